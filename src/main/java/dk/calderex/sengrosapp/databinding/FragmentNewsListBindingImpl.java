/*
 * Keeps the news-source spinner and NewsViewModel in step in both directions. executeBindings
 * reads selectedNewsSource and sets the spinner's position. An item-selected listener, installed
 * only on a full rebind, sends each chosen position to filterNewsListForLocal. setViewModel, also
 * reached through setVariable with id 52, registers the model in observed slot 0. A whole-model
 * change or property 45 sets dirty bit 0x1 or 0x2, which the next executeBindings takes and clears
 * under the lock.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding implements dk.calderex.sengrosapp.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get fixed slots 2 to 5; the spinner, which carries
        // expressions, lands in slot 1 and the root in slot 0.
        sViewsWithIds.put(R.id.loader_animation_view, 2);
        sViewsWithIds.put(R.id.news_selection_layout, 3);
        sViewsWithIds.put(R.id.arrow_image, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback4;

    public FragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsSelectSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new dk.calderex.sengrosapp.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x7 mask for the selection and the 0x4 mask for the
                // listener, so a full invalidation redoes both.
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
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.NewsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.NewsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when no view model is set, so the spinner is moved to position 0.
        int viewModelSelectedNewsSource = 0;
        dk.calderex.sengrosapp.viewmodels.NewsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedNewsSource
                    viewModelSelectedNewsSource = viewModel.getSelectedNewsSource();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.newsSelectSpinner, viewModelSelectedNewsSource);
        }
        // Only the all bit installs the listener, so a model or property change updates the
        // selection without setting the listener again.
        if ((dirtyFlags & 0x4L) != 0) {

            // The two nulls leave no nothing-selected handler and no inverse-binding change
            // listener.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.newsSelectSpinner, mCallback4, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        dk.calderex.sengrosapp.viewmodels.NewsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Selections made while no view model is set are dropped.
        if (viewModelJavaLangObjectNull) {










            // Only the position argument is used; sourceId, the adapter view, the item view and
            // the row id are ignored.
            viewModel.filterNewsListForLocal(callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedNewsSource
        flag 2 (0x4L): _all
    flag mapping end*/
}
