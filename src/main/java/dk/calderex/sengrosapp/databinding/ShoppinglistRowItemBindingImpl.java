/*
 * Implements the shopping-list row binding. The view model's itemCompleted flag drives the checked
 * image and the styling of the name and quantity texts, the item's expiration drives the valid-to
 * text, and three click listeners forward taps to the view model. State flows through mDirtyFlags:
 * setters and observable callbacks set bits under the object lock and request a rebind, and
 * executeBindings swaps the flags to zero, recomputes only values whose bits are set and pushes
 * them to the views. The view model (slot 1) and its itemCompleted field (slot 0) are registered
 * as observables, so a change inside them redraws the row without a setter call.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public class ShoppinglistRowItemBindingImpl extends ShoppinglistRowItemBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id; the values 7 to 9 are their slots
        // in the bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 7);
        sViewsWithIds.put(R.id.horizontal_separator, 8);
        sViewsWithIds.put(R.id.unchecked_image, 9);
    }
    /**
     * All three listeners use one callback class, each carrying a source id (1 delete button, 2
     * offer layout, 3 quantity text) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ShoppinglistRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots: 0 to 6 come from tagged views in the layout, 7 to 9
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShoppinglistRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for viewModel.itemCompleted and slot 1 for viewModel itself,
        // matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (dk.calderex.sengrosapp.SwipeRevealLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        this.checkedImage.setTag(null);
        this.deleteButton.setTag(null);
        this.offerItemLayout.setTag(null);
        this.shoppingListItemLayout.setTag(null);
        this.shoppinglistNameTextview.setTag(null);
        this.shoppinglistQuantityTextview.setTag(null);
        this.shoppinglistValidtoTextview.setTag(null);
        setRootTag(root);
        // Listeners are created once here but only attached in executeBindings under bit 0x8,
        // which the invalidateAll call just below sets.
        mCallback2 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; it is part of both masks 0xb and 0xc and is the only
                // bit that attaches the click listeners, so a full invalidation rebuilds every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 52 routes to the view model setter and id 49 to the item setter; any other id returns
        // false.
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel) variable);
        }
        else if (49 == variableId) {
            setShoppingListItem((dk.calderex.sengrosapp.data.ShoppingListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel ViewModel) {
        // Re-registering slot 1 moves the change listener from the previous view model to this
        // one, so only the current model can dirty the binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls under mask 0xb, so the completion flag is re-read from the new model
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setShoppingListItem(@Nullable dk.calderex.sengrosapp.data.ShoppingListItem ShoppingListItem) {
        this.mShoppingListItem = ShoppingListItem;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xc, so only the expiration-driven visibility is
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemCompleted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemCompleted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemCompleted, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (id 0) of the view model dirties the row; notifications for
        // single properties return false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel viewModel = mViewModel;
        java.lang.String shoppingListItemExpiration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemCompleted = null;
        java.lang.Boolean viewModelItemCompletedGet = null;
        dk.calderex.sengrosapp.data.ShoppingListItem shoppingListItem = mShoppingListItem;
        boolean viewModelItemCompletedJavaLangBooleanFalse = false;
        boolean shoppingListItemExpirationJavaLangObjectNull = false;
        boolean shoppingListItemExpirationLengthInt0 = false;
        boolean shoppingListItemExpirationJavaLangStringEmpty = false;

        // Mask 0xb is itemCompleted (0x1), viewModel (0x2) or the catch-all (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemCompleted
                    viewModelItemCompleted = viewModel.getItemCompleted();
                }
            // Registering slot 0 on every pass keeps the listener on the current model's field, or
            // drops it when the model or its field is null.
            updateRegistration(0, viewModelItemCompleted);


                // A null model or field leaves the Boolean null; safeUnbox then yields false, so
                // the negated value becomes true.
                if (viewModelItemCompleted != null) {
                    // read viewModel.itemCompleted.get()
                    viewModelItemCompletedGet = viewModelItemCompleted.get();
                }


            // read !safeUnbox(viewModel.itemCompleted.get())
            viewModelItemCompletedJavaLangBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCompletedGet);
        }
        // Mask 0xc is the item (0x4) or the catch-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (shoppingListItem != null) {
                    // read shoppingListItem.expiration
                    shoppingListItemExpiration = shoppingListItem.getExpiration();
                }


                // read shoppingListItem.expiration == null
                shoppingListItemExpirationJavaLangObjectNull = (shoppingListItemExpiration) == (null);
            // The null test picks one of two branch bits, 0x20 for null and 0x10 for non-null;
            // they are set only on the local copy and steer the length check below.
            if((dirtyFlags & 0xcL) != 0) {
                if(shoppingListItemExpirationJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Length is computed only on the non-null branch; for example "abc" gives false and ""
        // gives true.
        if ((dirtyFlags & 0x10L) != 0) {

                // read shoppingListItem.expiration.length() == 0
                shoppingListItemExpirationLengthInt0 = ((shoppingListItemExpiration != null) ? (shoppingListItemExpiration.length()) : (0)) == 0;
        }
        // Null and empty both end as true: null takes the first branch directly, "" comes through
        // the length check, and any non-empty text gives false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read shoppingListItem.expiration == null ? true : shoppingListItem.expiration.length() == 0
                shoppingListItemExpirationJavaLangStringEmpty = ((shoppingListItemExpirationJavaLangObjectNull) ? (true) : (shoppingListItemExpirationLengthInt0));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The checked image receives the negated completion flag, while the name and quantity
            // texts receive the raw and possibly null Boolean.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.setVisibility(this.checkedImage, viewModelItemCompletedJavaLangBooleanFalse);
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.shoppingItemCompleted(this.shoppinglistNameTextview, viewModelItemCompletedGet);
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.shoppingItemHighlighted(this.shoppinglistQuantityTextview, viewModelItemCompletedGet);
        }
        // The listeners depend on no variable, so only the catch-all bit attaches them, and they
        // stay in place across later rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteButton.setOnClickListener(mCallback1);
            this.offerItemLayout.setOnClickListener(mCallback2);
            this.shoppinglistQuantityTextview.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The valid-to text receives true when the expiration is null or empty, false
            // otherwise.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.setVisibility(this.shoppinglistValidtoTextview, shoppingListItemExpirationJavaLangStringEmpty);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before its null check, so a setter running at
        // the same time cannot clear it between check and call; with no model the tap does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2: tap on offerItemLayout.
                    viewModel.itemClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3: tap on the quantity text.
                    viewModel.changeQuantity();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1: tap on the delete button.
                    viewModel.deleteShoppingListItem();
                }
                break;
            }
        }
    }
    /**
     * Starts fully set until the constructor's invalidateAll narrows it to 0x8; bits 0x10 and 0x20
     * are only ever set on executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemCompleted
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): shoppingListItem
        flag 3 (0x8L): null
        flag 4 (0x10L): shoppingListItem.expiration != null
        flag 5 (0x20L): shoppingListItem.expiration == null
    flag mapping end*/
}
