/*
 * Wires the play-and-win front layout to a PlayAndWinViewModel. The checked image's visibility
 * follows the view model's privacy ObservableBoolean, a click on the root layout calls
 * preventClickThrough, and a click on the unchecked image calls togglePrivacy. Two observed
 * sources are tracked: slot 0 for the privacy observable and slot 1 for the view model itself. A
 * change to either sets a bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, then applies only the updates whose bits were set; the click listeners are attached on
 * the full pass and read mViewModel at click time.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.generated.callback.OnClickListener;
import dk.calderex.sengrosapp.viewmodels.PlayAndWinViewModel;

public class FragmentPlayAndWinFrontBindingImpl extends FragmentPlayAndWinFrontBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 go to the root and the two image views set up in the
        // constructor.
        sViewsWithIds.put(R.id.flex_details_box, 3);
        sViewsWithIds.put(R.id.flex_details_header, 4);
        sViewsWithIds.put(R.id.flex_details_subheader, 5);
        sViewsWithIds.put(R.id.phone_edittext, 6);
        sViewsWithIds.put(R.id.accept_privacy_text, 7);
        sViewsWithIds.put(R.id.lets_play_button, 8);
    }

    /**
     * Bit 0x1 means the privacy observable changed, 0x2 means the view model was replaced or
     * notified, and 0x4 requests a full pass. The starting value -1 lasts only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentPlayAndWinFrontBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPlayAndWinFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed sources, matching slots 0 and 1 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[1]
                );
        this.checkedImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uncheckedImage.setTag(null);
        setRootTag(root);

        // Source id 1: root layout, source id 2: unchecked image
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone causes a full pass: executeBindings tests mask 0x7 for the visibility and
            // 0x4 for the listeners, and both tests pass with 4.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the same id setViewModel passes to notifyPropertyChanged. Any other id is left
        // unset and reported as false.
        if (52 == variableId) {
            setViewModel((PlayAndWinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PlayAndWinViewModel ViewModel) {
        // Registers the new view model as source 1, so a notification from it reaches
        // onChangeViewModel and sets bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The OR keeps any bits from earlier changes that have not been bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.PlayAndWinViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrivacyObservable(ObservableBoolean ViewModelPrivacyObservable, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PlayAndWinViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelPrivacyObservable = null;
        boolean viewModelPrivacyObservableGet = false;
        PlayAndWinViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.privacyObservable
                    viewModelPrivacyObservable = viewModel.getPrivacyObservable();
                }
                // This runs even when the value is null. Switching view models therefore drops the
                // watch on the old privacy observable and watches the new one, if there is one, as
                // source 0.
                updateRegistration(0, viewModelPrivacyObservable);


                // With no view model or no observable, the value stays false and false is what the
                // visibility adapter receives.
                if (viewModelPrivacyObservable != null) {
                    // read viewModel.privacyObservable.get()
                    viewModelPrivacyObservableGet = viewModelPrivacyObservable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            dk.calderex.sengrosapp.utils.BindingAdaptersKt.setViewVisibility(this.checkedImage, viewModelPrivacyObservableGet);
        }
        // Example: right after construction dirtyFlags is 4, so 4 & 7 and 4 & 4 are both nonzero,
        // and both the visibility and the listeners are applied. A later privacy change gives 1,
        // and 1 & 4 is 0, so only the visibility updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
            this.uncheckedImage.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        boolean viewModelJavaLangObjectNull = false;


        // Read at click time, so the listeners attached earlier use whichever view model is
        // current.
        PlayAndWinViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {

                // A click while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.preventClickThrough();
                }
                break;
            }
            case 2: {

                // Same null check as source 1; togglePrivacy runs only when a view model is
                // present.
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.togglePrivacy();
                }
                break;
            }
        }
    }
}
