/*
 * Binds a full-screen bottom sheet whose only bound data lives in three included picker items. The
 * constructor maps the layout into 14 slots, passes them to the superclass, links the includes to
 * this binding and queues a first pass. Each include is watched as a local field, and a change to
 * it sets that include's bit in mDirtyFlags. executeBindings clears the flags and then runs the
 * includes' own bindings; invalidation, pending checks and the lifecycle owner are passed down to
 * all three.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.BR;
import dk.calderex.sengrosapp.R;

public class BottomsheetFullscreenPickerBindingImpl extends BottomsheetFullscreenPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 is nearestStoresLayout, 2–4 are the included items and 5–13
        // are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three includes sit inside the view at slot 1 and fill slots 2, 3 and 4, the slots
        // that nearestOne, nearestTwo and nearestThree are read from.
        sIncludes.setIncludes(1, 
            new String[] {"fullscreen_picker_item", "fullscreen_picker_item", "fullscreen_picker_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.fullscreen_picker_item,
                R.layout.fullscreen_picker_item,
                R.layout.fullscreen_picker_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_select, 5);
        sViewsWithIds.put(R.id.nearest_stores_header, 6);
        sViewsWithIds.put(R.id.other_stores_header, 7);
        sViewsWithIds.put(R.id.fullscreen_picker_list, 8);
        sViewsWithIds.put(R.id.fullscreen_picker_header, 9);
        sViewsWithIds.put(R.id.flex_list_category_grid, 10);
        sViewsWithIds.put(R.id.shopping_list_remove_box, 11);
        sViewsWithIds.put(R.id.remove_filter_btn, 12);
        sViewsWithIds.put(R.id.apply_filter_btn, 13);
    }

    public BottomsheetFullscreenPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 has to match the size of sIncludes so that slots 0 to 13 exist for the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomsheetFullscreenPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per include. The casts are positional and follow the
        // superclass parameters, not slot order, so nearestThree comes from slot 4 ahead of
        // nearestTwo at slot 3.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding) bindings[4]
            , (dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[5]
            );
        // Mapping found these two views by their binding tags, which are cleared once read.
        this.bottomsheetFullscreenBackground.setTag(null);
        // Linking each include to this binding sends its rebind requests through the sheet, so all
        // of them refresh in one pass.
        setContainedBinding(this.nearestOne);
        this.nearestStoresLayout.setTag(null);
        setContainedBinding(this.nearestThree);
        setContainedBinding(this.nearestTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, above the include bits 0x1, 0x2 and 0x4, so the sheet
                // counts as pending even when no include changed.
                mDirtyFlags = 0x8L;
        }
        nearestOne.invalidateAll();
        nearestTwo.invalidateAll();
        nearestThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The sheet's own flags are checked first; the includes are asked only when those are
        // clear, and the first include with work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nearestOne.hasPendingBindings()) {
            return true;
        }
        if (nearestTwo.hasPendingBindings()) {
            return true;
        }
        if (nearestThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData inside each include follow the sheet's lifecycle.
        nearestOne.setLifecycleOwner(lifecycleOwner);
        nearestTwo.setLifecycleOwner(lifecycleOwner);
        nearestThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids do not follow slot order: 0 is nearestTwo, 1 is nearestOne and 2 is
        // nearestThree; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNearestTwo((dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding) object, fieldId);
            case 1 :
                return onChangeNearestOne((dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding) object, fieldId);
            case 2 :
                return onChangeNearestThree((dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNearestTwo(dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding NearestTwo, int fieldId) {
        switch (fieldId) {
            // Only a change to the include as a whole counts; setting its bit and returning true
            // makes the sheet request a rebind.
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNearestOne(dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding NearestOne, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNearestThree(dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding NearestThree, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported while they bind
            // sets a bit for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nearestOne);
        executeBindingsOn(nearestTwo);
        executeBindingsOn(nearestThree);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
