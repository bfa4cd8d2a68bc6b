/*
 * Binds a card row to a CTAItem by putting the item's text into a TextView and its image drawable
 * into an ImageView. Setters record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under a lock, and pushes values to the views
 * only when the item bit or the full-rebuild bit is set. The view model is accepted as a variable
 * but is never read when the views are filled.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class ItemRememberBindingImpl extends ItemRememberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get fixed slots in the bindings array: slot 3
        // for the item layout and slot 4 for the status image. Slots 0 to 2 hold the root card,
        // the image and the text, as the constructor casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remember_item_layout, 3);
        sViewsWithIds.put(R.id.remember_status_image, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRememberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array (indexes 0 to 4), which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRememberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single view model slot handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rememberImage.setTag(null);
        this.rememberText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebuild bit pending, so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebuild bit, and executeBindings tests the mask 0x6, so this bit
                // alone is enough to refill the text and the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 52 are the variable ids for rememberItem and viewModel; any other id changes
        // nothing and returns false so the caller knows it was not consumed.
        if (42 == variableId) {
            setRememberItem((dk.calderex.sengrosapp.data.CTAItem) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRememberItem(@Nullable dk.calderex.sengrosapp.data.CTAItem RememberItem) {
        // Bit 0x2 lies inside the 0x6 mask, so the next executeBindings rereads the item's text
        // and image.
        this.mRememberItem = RememberItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.BaseViewModel ViewModel) {
        // Only stores the reference, with no dirty bit and no rebind request, so setting the view
        // model alone does not update the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.BaseViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed. It sets bit 0x1 and returns true, but 0x1 &
        // 0x6 = 0, so the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means changes that arrive during
            // binding set fresh bits and get a later pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.data.CTAItem rememberItem = mRememberItem;
        java.lang.String rememberItemText = null;
        android.graphics.drawable.Drawable rememberItemImage = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both locals null, so both views are handed null instead of
                // keeping old values.
                if (rememberItem != null) {
                    // read rememberItem.text
                    rememberItemText = rememberItem.getText();
                    // read rememberItem.image
                    rememberItemImage = rememberItem.getImage();
                }
        }
        // Example: after setRememberItem the flags are 0x2, and 0x2 & 0x6 = 0x2, so both adapters
        // run; with only 0x1 set, 0x1 & 0x6 = 0 and nothing is touched.
        if ((dirtyFlags & 0x6L) != 0) {

            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadImageDrawable(this.rememberImage, rememberItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rememberText, rememberItemText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): rememberItem
        flag 2 (0x4L): null
    flag mapping end*/
}
