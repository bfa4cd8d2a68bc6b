/*
 * Concrete binding for the grid item layout, whose only view is its root GridLayout. It accepts
 * News and NewsViewModel values through typed setters or by variable id. It handles whole-object
 * change notifications for two local field slots, setting one dirty bit for each variable.
 * executeBindings clears the flags without writing values to the grid, so hasPendingBindings turns
 * false after each pass.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.BR;
import dk.calderex.sengrosapp.data.News;
import dk.calderex.sengrosapp.viewmodels.NewsViewModel;

public class FlexibleGridListItemBindingImpl extends FlexibleGridListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child view carries an id, so no id-to-slot map is needed; the single slot holds the
        // root.
        sViewsWithIds = null;
    }

    public FlexibleGridListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FlexibleGridListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one observable slot per bindable variable, matching
        // the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.GridLayout) bindings[0]
            );
        // Clears the mapping tag on the root, then setRootTag links the root view back to this
        // binding.
        this.gridLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x4 alone, leaving the news and viewModel bits clear
                // until a change notification sets them.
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
        // Id 26 goes to setNews and id 52 to setViewModel. Any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (26 == variableId) {
            setNews((News) variable);
        }
        else if (52 == variableId) {
            setViewModel((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable News News) {
        // Stores the reference only; it neither sets a dirty bit nor requests a rebind.
        this.mNews = News;
    }

    public void setViewModel(@Nullable NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the news object and slot 1 the view model. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((News) object, fieldId);
            case 1 :
                return onChangeViewModel((NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(News News, int fieldId) {
        // Only a notification for BR._all, meaning the whole object changed, marks news dirty with
        // 0x1. A single-property change returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NewsViewModel ViewModel, int fieldId) {
        // The same rule for the view model, using bit 0x2. For example, after invalidateAll and
        // one whole-object news change, the flags are 0x4 | 0x1 = 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, including any bit set by a notification that arrived after
            // the rebind was scheduled.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
