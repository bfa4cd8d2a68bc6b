/*
 * Binds the sw360dp credit card item layout: it maps the layout's views to binding slots, records
 * pending changes as bits in mDirtyFlags, and on executeBindings writes the card's name and number
 * into the two text views. setCard sets bit 0x2 and invalidateAll sets bit 0x4, and both request a
 * rebind. A view model field change sets bit 0x1, but executeBindings only tests 0x6, so that
 * change alone rewrites no text.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Binds the sw360dp credit card item layout. Only the two text views get data (card name and
 * number); the other views are kept as references for callers.
 */
public class ItemCreditCardBindingSw360dpImpl extends ItemCreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 hold the views found by id. Slots 0 to 2 (the root and the two text views)
        // are found through their binding tags, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 3);
        sViewsWithIds.put(R.id.menu_card_img, 4);
        sViewsWithIds.put(R.id.menu_card_img_logo, 5);
        sViewsWithIds.put(R.id.card_barcode, 6);
        sViewsWithIds.put(R.id.number_name_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreditCardBindingSw360dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCreditCardBindingSw360dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange handles only field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuCardName.setTag(null);
        this.menuCardNo.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 makes the first executeBindings write the text views even before any
        // card is set, and then they get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier pending bits are dropped, but 0x4 alone
                // still passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only ids 9 and 52 are accepted, and any other id returns false without touching state.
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
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel ViewModel) {
        // The view model is only stored: no bit is set and no rebind is requested.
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
        // Only fieldId 0 marks the binding dirty and reports a change.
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
        // The flags are read and cleared under the lock, so a change made while binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field card
        dk.calderex.sengrosapp.data.CustomerCard card = mCard;
        // field card.cardNo
        java.lang.String cardNoCardNo = null;
        // field card.name
        java.lang.String cardName = null;

        // For example, after setCard the flags are 0x2, and 0x2 & 0x6 = 0x2 passes. After only a
        // view model change the flags are 0x1, and 0x1 & 0x6 = 0 skips both reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null card leaves both strings null, which clears the two text views.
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
