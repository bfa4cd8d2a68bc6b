/*
 * Binds one product-group choice. The TextView shows the view model's product group name, and the
 * root LinearLayout is marked selected when the view model's selected value holds TRUE. A tap on
 * the root calls filterOffersByProductGroup. setViewModel stores the view model, sets 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings refreshes text and selection on
 * either bit but attaches the click listener only on 0x2. The click handler reads mViewModel at
 * tap time, so it uses the view model set most recently.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class OfferTypeItemBindingImpl extends OfferTypeItemBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OfferTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OfferTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never receives a change and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the view model variable is known here; other ids return false.
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.OfferTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.OfferTypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.viewmodels.OfferTypeItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is null when either the view model or its product group is null, and
            // setText then shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel != null && viewModel.getProductGroup() != null ? viewModel.getProductGroup().getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Boolean.TRUE.equals turns a null or FALSE value into false, so the row is unselected
            // unless the value is exactly TRUE; a null view model also gives false.
            this.mboundView0.setSelected(viewModel != null && java.lang.Boolean.TRUE.equals(viewModel.getSelected().get()));
        }
        // Set once on a full rebind; a new view model needs no new listener because the handler
        // reads mViewModel when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        dk.calderex.sengrosapp.viewmodels.OfferTypeItemViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // A tap with no view model set does nothing.
                if (viewModel != null) {
                    viewModel.filterOffersByProductGroup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
