/*
 * Binds the menu layout variant for screens at least 600dp wide to a MenuViewModel, holding four
 * menu item bindings and three dividers included in one linear container. In this variant the
 * first item slot is held as shoppingListMenuItem, and the base class receives null for the
 * inspiration slot. The constructor maps views into an 18-slot array and ends with invalidateAll.
 * Setters and change handlers mark bits in mDirtyFlags under the instance lock. executeBindings
 * consumes those bits, hands menu items 0 to 3 and the model to the item bindings, and then
 * executes all seven included bindings.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class FragmentMenuLayoutBindingSw600dpImpl extends FragmentMenuLayoutBinding {

    /**
     * The container at slot 1 includes seven layouts at slots 2 to 8, with item layouts on even
     * slots and dividers on odd slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have an id but no expression at slots 9 to 17 of the mapped array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"item_menu", "item_menu_divider", "item_menu", "item_menu_divider", "item_menu", "item_menu_divider", "item_menu"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.item_menu, R.layout.item_menu_divider, R.layout.item_menu, R.layout.item_menu_divider, R.layout.item_menu, R.layout.item_menu_divider, R.layout.item_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_background_top, 9);
        sViewsWithIds.put(R.id.profile_card, 10);
        sViewsWithIds.put(R.id.menu_item_layout, 11);
        sViewsWithIds.put(R.id.menu_user_image, 12);
        sViewsWithIds.put(R.id.menu_primary_card_name, 13);
        sViewsWithIds.put(R.id.menu_segment_name, 14);
        sViewsWithIds.put(R.id.menu_settings_image, 15);
        sViewsWithIds.put(R.id.menu_items, 16);
        sViewsWithIds.put(R.id.app_version_info, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Dividers at slots 3, 5 and 7 take part in invalidation, pending checks, lifecycle and
     * execution, but never receive data.
     */
    @Nullable
    private final dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding mboundView11;
    @Nullable
    private final dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding mboundView12;
    @Nullable
    private final dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding mboundView13;

    /**
     * The 18 passed to mapBindings must cover every slot index used in the static tables, which
     * run up to 17.
     */
    public FragmentMenuLayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMenuLayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches onFieldChange ids 0 to 4. The fourth view argument is
        // null here, and slot 2 is passed last.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[17]
            , (dk.calderex.sengrosapp.databinding.ItemMenuBinding) bindings[8]
            , (dk.calderex.sengrosapp.databinding.ItemMenuBinding) bindings[6]
            , null
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (dk.calderex.sengrosapp.databinding.ItemMenuBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (dk.calderex.sengrosapp.databinding.ItemMenuBinding) bindings[2]
            );
        // Contained bindings are tied to this binding's lifecycle and rebind cycle; slot 2 is
        // registered below as the shopping list item.
        setContainedBinding(this.contactMenuItem);
        setContainedBinding(this.findStoreMenuItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping marker from the root and the container so it does not remain as a
        // view tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        setContainedBinding(this.newsMenuItem);
        setContainedBinding(this.shoppingListMenuItem);
        // Associates the root view with this binding so the static bind methods can find it.
        setRootTag(root);
        // Called after all fields are set, since it invalidates every included binding.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x40 rather than OR-ing it in, then invalidates each included
     * binding and requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        shoppingListMenuItem.invalidateAll();
        mboundView11.invalidateAll();
        newsMenuItem.invalidateAll();
        mboundView12.invalidateAll();
        findStoreMenuItem.invalidateAll();
        mboundView13.invalidateAll();
        contactMenuItem.invalidateAll();
        requestRebind();
    }

    /**
     * Short-circuits: this binding's own dirty bits are checked first, then each included binding
     * in layout order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shoppingListMenuItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (newsMenuItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (findStoreMenuItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (contactMenuItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 52 maps to setViewModel. Other ids return false without any change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before its bit 0x20 so a later executeBindings reads this model;
     * requestRebind then schedules that pass.
     */
    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each of the seven included bindings after setting it on this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shoppingListMenuItem.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        newsMenuItem.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        findStoreMenuItem.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        contactMenuItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 4 each map to a handler with its own bit from 0x1 to 0x10; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListMenuItem((dk.calderex.sengrosapp.databinding.ItemMenuBinding) object, fieldId);
            case 1 :
                return onChangeNewsMenuItem((dk.calderex.sengrosapp.databinding.ItemMenuBinding) object, fieldId);
            case 2 :
                return onChangeContactMenuItem((dk.calderex.sengrosapp.databinding.ItemMenuBinding) object, fieldId);
            case 3 :
                return onChangeFindStoreMenuItem((dk.calderex.sengrosapp.databinding.ItemMenuBinding) object, fieldId);
            case 4 :
                return onChangeInspirationMenuItem((dk.calderex.sengrosapp.databinding.ItemMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingListMenuItem(dk.calderex.sengrosapp.databinding.ItemMenuBinding ShoppingListMenuItem, int fieldId) {
        // A change with field id 0 marks the bit and returns true. Any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsMenuItem(dk.calderex.sengrosapp.databinding.ItemMenuBinding NewsMenuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactMenuItem(dk.calderex.sengrosapp.databinding.ItemMenuBinding ContactMenuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindStoreMenuItem(dk.calderex.sengrosapp.databinding.ItemMenuBinding FindStoreMenuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInspirationMenuItem(dk.calderex.sengrosapp.databinding.ItemMenuBinding InspirationMenuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps changes made while binding for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.viewmodels.MenuViewModel viewModel = mViewModel;
        dk.calderex.sengrosapp.data.MenuItem viewModelGetMenuItem3 = null;
        dk.calderex.sengrosapp.data.MenuItem viewModelGetMenuItem2 = null;
        dk.calderex.sengrosapp.data.MenuItem viewModelGetMenuItem0 = null;
        dk.calderex.sengrosapp.data.MenuItem viewModelGetMenuItem1 = null;

        // Only the view-model bit 0x20 or the full-rebind bit 0x40 passes this test. For example,
        // flags 0x48 give 0x48 & 0x60 = 0x40, so the items are reloaded.
        if ((dirtyFlags & 0x60L) != 0) {



                // A null model leaves all four items null, and they are still passed on to clear
                // the item bindings.
                if (viewModel != null) {
                    // read viewModel.getMenuItem(3)
                    viewModelGetMenuItem3 = viewModel.getMenuItem(3);
                    // read viewModel.getMenuItem(2)
                    viewModelGetMenuItem2 = viewModel.getMenuItem(2);
                    // read viewModel.getMenuItem(0)
                    viewModelGetMenuItem0 = viewModel.getMenuItem(0);
                    // read viewModel.getMenuItem(1)
                    viewModelGetMenuItem1 = viewModel.getMenuItem(1);
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Index 0 goes to shoppingListMenuItem, 1 to newsMenuItem, 2 to findStoreMenuItem
                // and 3 to contactMenuItem, and each of them also receives the model.
                this.contactMenuItem.setViewModel(viewModel);
                this.contactMenuItem.setMenuItem(viewModelGetMenuItem3);
                this.findStoreMenuItem.setViewModel(viewModel);
                this.findStoreMenuItem.setMenuItem(viewModelGetMenuItem2);
                this.newsMenuItem.setViewModel(viewModel);
                this.newsMenuItem.setMenuItem(viewModelGetMenuItem1);
                this.shoppingListMenuItem.setMenuItem(viewModelGetMenuItem0);
                this.shoppingListMenuItem.setViewModel(viewModel);
        }
        // Always runs each included binding's own pending work, even when this pass set no new
        // data on it.
        executeBindingsOn(shoppingListMenuItem);
        executeBindingsOn(mboundView11);
        executeBindingsOn(newsMenuItem);
        executeBindingsOn(mboundView12);
        executeBindingsOn(findStoreMenuItem);
        executeBindingsOn(mboundView13);
        executeBindingsOn(contactMenuItem);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
