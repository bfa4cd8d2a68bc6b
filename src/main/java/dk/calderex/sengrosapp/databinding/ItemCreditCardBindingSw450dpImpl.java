/*
 * Binds a customer card's name and number to the two text views of the credit-card item layout
 * used at sw450dp. This layout has no card_layout view, so null is passed for it. Views are found
 * once through the static map. Setters and view-model field changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes and clears those bits under synchronized(this).
 * Text is rewritten only when the card bit or the full-refresh bit is set.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public class ItemCreditCardBindingSw450dpImpl extends ItemCreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 3 to 6. Slot 0 is the root and slots 1 and 2 hold the
        // name and number text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_card_img, 3);
        sViewsWithIds.put(R.id.menu_card_img_logo, 4);
        sViewsWithIds.put(R.id.card_barcode, 5);
        sViewsWithIds.put(R.id.number_name_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreditCardBindingSw450dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots here, one fewer than the sw400dp form, because card_layout is
        // absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCreditCardBindingSw450dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the bound views after they have been located.
        this.menuCardName.setTag(null);
        this.menuCardNo.setTag(null);
        setRootTag(root);
        // Requests the initial full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit 0x4, which the 0x6 mask in
                // executeBindings covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set. executeBindings clears them all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. It returns false when the id belongs to neither card (9) nor
        // view model (52).
        if (9 == variableId) {
            setCard((dk.calderex.sengrosapp.data.CustomerCard) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable dk.calderex.sengrosapp.data.CustomerCard Card) {
        // The field is stored before bit 0x2 is set, so the scheduled pass sees this card.
        // notifyPropertyChanged(9) then informs listeners of the card property.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel ViewModel) {
        // Holds the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel ViewModel, int fieldId) {
        // Marks bit 0x1 and returns true, so the base class queues a rebind. Other field ids are
        // ignored.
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
            // Copying and zeroing under one lock keeps bits set by another thread during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field card
        dk.calderex.sengrosapp.data.CustomerCard card = mCard;
        // field card.cardNo
        java.lang.String cardNoCardNo = null;
        // field card.name
        java.lang.String cardName = null;

        // 0x6 = card bit 0x2 | full bit 0x4. A dirty value of 0x4 from invalidateAll gives 0x4 &
        // 0x6 = 4, so both texts are set. The view-model bit 0x1 alone gives 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null card leaves both values null, which clears the two texts.
                if (card != null) {
                    // read card.cardNo
                    cardNoCardNo = card.getCardNo();
                    // read card.name
                    cardName = card.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuCardName, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuCardNo, cardNoCardNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): card
        flag 2 (0x4L): null
    flag mapping end*/
}
