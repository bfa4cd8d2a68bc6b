/*
 * Binds the header list's vertical translation to a value nested three observables deep: the view
 * model, its settings ObservableField, and that settings object's topListTranslationY
 * ObservableField<Integer>. Each level is registered as a local observable slot (2 for the model,
 * 0 for settings, 1 for the translation). A change notification on any slot ORs that slot's bit
 * into mDirtyFlags and returns true, so the base class requests a rebind. executeBindings
 * snapshots the mask, walks the chain null-safely, re-registers slots 0 and 1 against whatever
 * objects it finds so that later replacements are observed, and then sets horizontalHeaderList's
 * translationY.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import dk.garrivel.corelib.BR;
import dk.garrivel.corelib.R;
import dk.garrivel.corelib.list_header_viewpager.HeaderListViewPagerSettings;
import dk.garrivel.corelib.list_header_viewpager.HeaderListViewPagerViewModel;

public class FragmentHeaderListViewpagerBindingImpl extends FragmentHeaderListViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only header_list_pager is looked up by id, at slot 2; slots 0 and 1 are the tagged root
        // and header list, whose tags the constructor clears.
        sViewsWithIds.put(R.id.header_list_pager, 2);
    }

    /**
     * Bits: 0x1 settings field, 0x2 translation field, 0x4 view model, 0x8 invalidateAll; starts
     * at -1 so it is non-zero until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHeaderListViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHeaderListViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three slots used by updateRegistration; the views
        // come from slots 2 (pager), 1 (header list) and 0 (root frame layout).
        super(bindingComponent, root, 3
                , (ViewPager2) bindings[2]
                , (RecyclerView) bindings[1]
                , (FrameLayout) bindings[0]
        );
        this.horizontalHeaderList.setTag(null);
        this.mainOfferLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because executeBindings tests 0xf, which includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HeaderListViewPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HeaderListViewPagerViewModel ViewModel) {
        // Moves slot 2 from the old model to the new one before storing it, so notifications from
        // a replaced model no longer mark this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // These slot numbers must match the ones passed to updateRegistration in
                // setViewModel and executeBindings; an unknown slot returns false and causes no
                // rebind.
                return onChangeViewModelSettings((ObservableField<HeaderListViewPagerSettings>) object, fieldId);
            case 1:
                return onChangeViewModelSettingsTopListTranslationY((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModel((HeaderListViewPagerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSettings(ObservableField<HeaderListViewPagerSettings> ViewModelSettings, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField sends from set, marks the
        // settings dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSettingsTopListTranslationY(ObservableField<Integer> ViewModelSettingsTopListTranslationY, int fieldId) {
        // Sets bit 0x2 when the Integer held by topListTranslationY is replaced through set.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(HeaderListViewPagerViewModel ViewModel, int fieldId) {
        // Only BR._all counts here; a change reported for a single bindable property of the model
        // returns false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that a change notified during this pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderListViewPagerViewModel viewModel = mViewModel;
        ObservableField<HeaderListViewPagerSettings> viewModelSettings = null;
        HeaderListViewPagerSettings viewModelSettingsGetValue = null;
        ObservableField<Integer> viewModelSettingsTopListTranslationY = null;
        int viewModelSettingsTopListTranslationYInt = 0;
        Integer viewModelSettingsTopListTranslationYGet = null;

        // 0xf covers all four bits, so every trigger recomputes the whole chain from the model
        // down.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.settings
                viewModelSettings = viewModel.getSettings();
            }
            // Called even when the settings are null so slot 0 drops any previous settings object;
            // the same holds for slot 1 below.
            updateRegistration(0, viewModelSettings);


            if (viewModelSettings != null) {
                // read viewModel.settings.get()
                viewModelSettingsGetValue = viewModelSettings.get();
            }


            if (viewModelSettingsGetValue != null) {
                // read viewModel.settings.get().topListTranslationY
                viewModelSettingsTopListTranslationY = viewModelSettingsGetValue.getTopListTranslationY();
            }
            updateRegistration(1, viewModelSettingsTopListTranslationY);


            if (viewModelSettingsTopListTranslationY != null) {
                // read viewModel.settings.get().topListTranslationY.get()
                viewModelSettingsTopListTranslationYGet = viewModelSettingsTopListTranslationY.get();
            }


            // read safeUnbox(viewModel.settings.get().topListTranslationY.get())
            viewModelSettingsTopListTranslationYInt = ViewDataBinding.safeUnbox(viewModelSettingsTopListTranslationYGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // setTranslationY exists from API 11, so older SDK levels skip the write; otherwise a
            // value of -120, for example, sets translationY to -120f, moving the list 120 pixels
            // up.
            if (getBuildSdkInt() >= 11) {
                this.horizontalHeaderList.setTranslationY((float) viewModelSettingsTopListTranslationYInt);
            }
        }
    }

}
