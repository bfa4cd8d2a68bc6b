/*
 * Binds a HorizontalListItemViewModel to one TextView inside a ConstraintLayout. The text comes
 * from the model's page data, and the background and text color come from its selected flag. A
 * click calls setAsSelectedAndCallback on the model. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * updates only the view properties each bit affects. The model is observed as local field 1 and
 * its selected field as local field 0.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.BR;
import dk.garrivel.corelib.R;

public class TopListItemBindingImpl extends TopListItemBinding implements dk.garrivel.corelib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TopListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the ConstraintLayout root and index 1 is the TextView, both found
        // by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the selected field (0) and the
        // model (1).
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dk.garrivel.corelib.generated.callback.OnClickListener(this, 1);
        // Starts from bit 0x4 alone, so the first rebind writes the text, the styling and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes all three masks in executeBindings (0x7, 0x6 and 0x4), so it is a
                // full rebind. It is the only bit that attaches the click listener.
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
        // Only the viewModel id is consumed. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((dk.garrivel.corelib.list_header_viewpager.HorizontalListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.garrivel.corelib.list_header_viewpager.HorizontalListItemViewModel ViewModel) {
        // Moves the slot-1 observer from the previous model to this one. Passing null just drops
        // it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes masks 0x7 and 0x6 but not 0x4. A new model therefore refreshes text
            // and styling and keeps the listener, which reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the index given to updateRegistration. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.garrivel.corelib.list_header_viewpager.HorizontalListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only a whole-object notification (BR._all, as ObservableField sends on set) marks
        // styling dirty with 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.garrivel.corelib.list_header_viewpager.HorizontalListItemViewModel ViewModel, int fieldId) {
        // A specific property id is ignored. Only a whole-model notification sets 0x2 and
        // refreshes text and styling.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageDataTopListItemText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        int viewModelSelectedGetMboundView1AndroidColorWhiteMboundView1AndroidColorBlack = 0;
        boolean viewModelSelectedGet = false;
        android.graphics.drawable.Drawable viewModelSelectedGetMboundView1AndroidDrawableOfferTypeRoundedCornersMboundView1AndroidDrawableOfferTypeRoundedCornersWhite = null;
        dk.garrivel.corelib.list_header_viewpager.HorizontalListItemViewModel viewModel = mViewModel;
        dk.garrivel.corelib.list_header_viewpager.PageData<dk.garrivel.corelib.list_header_viewpager.GenericPagerFragment> viewModelPageData = null;

        // Entered for any of 0x1, 0x2 or 0x4. For example, a selected change sets only 0x1 (0x1 &
        // 0x6 = 0), so styling is recomputed and the text block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelected = viewModel.getSelected();
            }
            // Re-observes whichever selected field the current model holds. A null model passes
            // null and drops the old observer.
            updateRegistration(0, viewModelSelected);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected.get())
            viewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
            // safeUnbox above turns a null field or null value into false, so a missing model gets
            // black text and the offer_type_rounded_corners_white drawable. The branch bits go
            // only into the local copy.
            dirtyFlags = viewModelSelectedGet ? (dirtyFlags | 0x10L | 0x40L) : (dirtyFlags | 0x8L | 0x20L);
            // read viewModelSelectedGet ? @color/white : @color/black
            viewModelSelectedGetMboundView1AndroidColorWhiteMboundView1AndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, viewModelSelectedGet ? R.color.white : R.color.black);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelSelectedGet ? R.drawable.offer_type_rounded_corners : R.drawable.offer_type_rounded_corners_white)
            viewModelSelectedGetMboundView1AndroidDrawableOfferTypeRoundedCornersMboundView1AndroidDrawableOfferTypeRoundedCornersWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelSelectedGet ? R.drawable.offer_type_rounded_corners : R.drawable.offer_type_rounded_corners_white);
            // Text is read only when the model changed or on the initial pass.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.pageData
                    viewModelPageData = viewModel.getPageData();
                }
                // With a null model or null pageData, the text stays null and is still written
                // below.
                if ((viewModelPageData) != (null)) {
                    // read viewModel.pageData.topListItemText
                    viewModelPageDataTopListItemText = viewModelPageData.getTopListItemText();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPageDataTopListItemText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelectedGetMboundView1AndroidDrawableOfferTypeRoundedCornersMboundView1AndroidDrawableOfferTypeRoundedCornersWhite);
            this.mboundView1.setTextColor(viewModelSelectedGetMboundView1AndroidColorWhiteMboundView1AndroidColorBlack);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.garrivel.corelib.list_header_viewpager.HorizontalListItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked, since this binding creates a single callback. A click with no
        // model does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.setAsSelectedAndCallback();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selected == false
        flag 4 (0x10L): viewModel.selected == true
        flag 5 (0x20L): viewModel.selected == false
        flag 6 (0x40L): viewModel.selected == true
    flag mapping end*/
}
