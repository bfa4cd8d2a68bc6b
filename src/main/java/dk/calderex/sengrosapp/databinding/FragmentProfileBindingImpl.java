/*
 * Connects the profile screen's views to a ProfileViewModel. Four EditTexts show phone, email, new
 * PIN and repeated PIN from the view model's ObservableFields, and they write what the user types
 * back into those fields. A ProgressBar follows a Boolean loading field, three TextWatchers taken
 * from the view model are attached to the text fields, and a click on countryCodeLayout calls
 * onClickCountry. Change notices from setViewModel and from the registered observables only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose mask matches. Every path that reads mViewModel checks it for null
 * first.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

/**
 * Implements the callback Listener so that the shared OnClickListener held in mCallback6 can route
 * clicks back into _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that this class only holds, and never writes to, onto slots 7
     * to 20 of the bindings array. Slots 0 to 6 are the views bound directly in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_profile, 7);
        sViewsWithIds.put(R.id.phone_container, 8);
        sViewsWithIds.put(R.id.phone_title, 9);
        sViewsWithIds.put(R.id.phone_divider, 10);
        sViewsWithIds.put(R.id.flag_image, 11);
        sViewsWithIds.put(R.id.email_title, 12);
        sViewsWithIds.put(R.id.profile_pin_title, 13);
        sViewsWithIds.put(R.id.profile_settings_container, 14);
        sViewsWithIds.put(R.id.segment_container, 15);
        sViewsWithIds.put(R.id.new_pin_title, 16);
        sViewsWithIds.put(R.id.store_container, 17);
        sViewsWithIds.put(R.id.repeat_pin_title, 18);
        sViewsWithIds.put(R.id.onboarding_pin_frame, 19);
        sViewsWithIds.put(R.id.delete_profile_button, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden according to loadingIndicatorVisibleObservable, under dirty bit 0x2.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Phone text field. Its text comes from phoneObservable, and typing is copied back through
     * mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Email text field. Its text comes from emailObservable, and typing is copied back through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes, once the 0x200 block of executeBindings has
        // installed it as that field's watcher. Setting phoneObservable fires
        // onChangeViewModelPhoneObservable, which marks bit 0x4, so the next pass writes the value
        // back into the same field.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneObservable.get()
            //         is viewModel.phoneObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            dk.calderex.sengrosapp.viewmodels.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneObservable = null;
            // viewModel.phoneObservable != null
            boolean viewModelPhoneObservableJavaLangObjectNull = false;



            // If there is no view model or no phoneObservable, the typed text is dropped and
            // nothing else is updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneObservable = viewModel.getPhoneObservable();

                viewModelPhoneObservableJavaLangObjectNull = (viewModelPhoneObservable) != (null);
                if (viewModelPhoneObservableJavaLangObjectNull) {




                    viewModelPhoneObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the phone listener, but for the email field: the text goes to
        // emailObservable, and that notice marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailObservable.get()
            //         is viewModel.emailObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            dk.calderex.sengrosapp.viewmodels.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailObservable = null;
            // viewModel.emailObservable != null
            boolean viewModelEmailObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailObservable = viewModel.getEmailObservable();

                viewModelEmailObservableJavaLangObjectNull = (viewModelEmailObservable) != (null);
                if (viewModelEmailObservableJavaLangObjectNull) {




                    viewModelEmailObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pin1EtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies pin1Et's text into newPinObservable. The resulting notice marks bit 0x1, which
        // rewrites pin1Et on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPinObservable.get()
            //         is viewModel.newPinObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin1Et);
            // localize variables for thread safety
            // viewModel
            dk.calderex.sengrosapp.viewmodels.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPinObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPinObservable = null;
            // viewModel.newPinObservable != null
            boolean viewModelNewPinObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPinObservable = viewModel.getNewPinObservable();

                viewModelNewPinObservableJavaLangObjectNull = (viewModelNewPinObservable) != (null);
                if (viewModelNewPinObservableJavaLangObjectNull) {




                    viewModelNewPinObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pin2EtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies pin2Et's text into repeatPinObservable. The resulting notice marks bit 0x20,
        // which rewrites pin2Et on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatPinObservable.get()
            //         is viewModel.repeatPinObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin2Et);
            // localize variables for thread safety
            // viewModel
            dk.calderex.sengrosapp.viewmodels.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.repeatPinObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelRepeatPinObservable = null;
            // viewModel.repeatPinObservable != null
            boolean viewModelRepeatPinObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRepeatPinObservable = viewModel.getRepeatPinObservable();

                viewModelRepeatPinObservableJavaLangObjectNull = (viewModelRepeatPinObservable) != (null);
                if (viewModelRepeatPinObservableJavaLangObjectNull) {




                    viewModelRepeatPinObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 21 slots, indices 0 to 20. The views listed in
     * sViewsWithIds go to slots 7 to 20, and the directly bound views take the lower slots.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, used by updateRegistration and
        // onFieldChange. The remaining arguments pass array slots to the superclass view fields in
        // its parameter order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[7]
            );
        // The tags of the directly bound views are reset to null once they have been picked out of
        // the bindings array.
        this.countryCodeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.pin1Et.setTag(null);
        this.pin2Et.setTag(null);
        // Stores this binding on root, so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. That pass also installs the click listener and the four
        // inverse text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x200, so
                // this single bit selects every read and write block. The all-ones starting value
                // is replaced here.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update. This includes the
            // all-ones value that the field holds before invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the only variable id this layout accepts. For any other id the method returns
        // false, meaning the variable was not set.
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.ProfileViewModel ViewModel) {
        // Registers the view model in observable slot 4 so that its own property notices come back
        // through onFieldChange case 4. Passing null drops whatever was registered in that slot.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every read mask in executeBindings. A new or null view model
            // therefore re-reads all four text fields, the three watchers and the loading flag on
            // the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the new PIN, 1 the
        // loading flag, 2 phone, 3 email, 4 the view model itself, and 5 the repeated PIN. A true
        // result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPinObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingIndicatorVisibleObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.ProfileViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelRepeatPinObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPinObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPinObservable, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, marks the bit.
        // Any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisibleObservable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingIndicatorVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.ProfileViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, so it marks 0x10 and everything is
        // refreshed. Property ids 32, 34 and 36 mark 0x40, 0x80 and 0x100. executeBindings tests
        // those bits with masks 0x250, 0x290 and 0x310 to re-read phoneWatcher, pin1Watcher and
        // pin2Watcher.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatPinObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRepeatPinObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the bits and clears the field while holding the lock. A change that
        // arrives while the views are being updated then sets fresh bits for another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxLoadingIndicatorVisibleObservableGet = 0;
        java.lang.Boolean dynamicLoadingIndicatorVisibleObservableGet = null;
        java.lang.String viewModelRepeatPinObservableGet = null;
        java.lang.String viewModelPhoneObservableGet = null;
        java.lang.String viewModelNewPinObservableGet = null;
        // Reads mViewModel once, so all the reads below come from the same view model even if
        // setViewModel runs during the pass.
        dk.calderex.sengrosapp.viewmodels.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailObservableGet = null;
        android.text.TextWatcher viewModelPin1Watcher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingIndicatorVisibleObservable = null;
        android.text.TextWatcher viewModelPin2Watcher = null;
        android.text.TextWatcher viewModelPhoneWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepeatPinObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingIndicatorVisibleObservableGetViewModel = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPinObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailObservable = null;

        // The bits are: 0x1 new PIN, 0x2 loading flag, 0x4 phone, 0x8 email, 0x10 view model, 0x20
        // repeated PIN, 0x40, 0x80 and 0x100 for the phone, pin1 and pin2 watchers, and 0x200 for
        // full invalidation. 0x3ff covers all ten bits. Each block's mask ORs its own bit with
        // 0x10 and 0x200; for example, 0x211 is 0x200 plus 0x10 plus 0x1.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPinObservable
                    viewModelNewPinObservable = viewModel.getNewPinObservable();
                }
                // Runs even when the observable is null, so a field left over from an earlier view
                // model stops reporting into slot 0.
                updateRegistration(0, viewModelNewPinObservable);

                if (viewModelNewPinObservable != null) {
                    // read viewModel.newPinObservable.get()
                    viewModelNewPinObservableGet = viewModelNewPinObservable.get();
                }
            }
                // Watchers are plain values, not observables. They are only re-read when the view
                // model announces property 34 (bit 0x80), when a new view model is set, or after
                // invalidateAll.
                if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin1Watcher
                        viewModelPin1Watcher = viewModel.getPin1Watcher();
                    }
                }
            if ((dirtyFlags & 0x212L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingIndicatorVisibleObservable
                    viewModelLoadingIndicatorVisibleObservable = viewModel.getLoadingIndicatorVisibleObservable();
                }
                // Registering slot 1 makes later set calls on the loading field mark bit 0x2
                // through onChangeViewModelLoadingIndicatorVisibleObservable.
                updateRegistration(1, viewModelLoadingIndicatorVisibleObservable);

                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // hides the bar. For example, null becomes false and then View.GONE, while
                // Boolean.TRUE becomes View.VISIBLE.
                if (viewModelLoadingIndicatorVisibleObservable != null) {
                    // read viewModel.loadingIndicatorVisibleObservable.get()
                    dynamicLoadingIndicatorVisibleObservableGet = viewModelLoadingIndicatorVisibleObservable.get();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingIndicatorVisibleObservable.get())
                    androidxDatabindingViewDataBindingSafeUnboxLoadingIndicatorVisibleObservableGetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(dynamicLoadingIndicatorVisibleObservableGet);
                if ((dirtyFlags & 0x212L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLoadingIndicatorVisibleObservableGetViewModel) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingIndicatorVisibleObservable.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLoadingIndicatorVisibleObservableGet = ((androidxDatabindingViewDataBindingSafeUnboxLoadingIndicatorVisibleObservableGetViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneWatcher
                        viewModelPhoneWatcher = viewModel.getPhoneWatcher();
                    }
                }
            // The phone field is re-read for bit 0x4 from its own notices, for bit 0x10 from a new
            // view model, or for bit 0x200.
            if ((dirtyFlags & 0x214L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneObservable
                    viewModelPhoneObservable = viewModel.getPhoneObservable();
                }
                updateRegistration(2, viewModelPhoneObservable);

                if (viewModelPhoneObservable != null) {
                    // read viewModel.phoneObservable.get()
                    viewModelPhoneObservableGet = viewModelPhoneObservable.get();
                }
            }
            if ((dirtyFlags & 0x218L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailObservable
                    viewModelEmailObservable = viewModel.getEmailObservable();
                }
                updateRegistration(3, viewModelEmailObservable);

                if (viewModelEmailObservable != null) {
                    // read viewModel.emailObservable.get()
                    viewModelEmailObservableGet = viewModelEmailObservable.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                if (viewModel != null) {
                    // read viewModel.repeatPinObservable
                    viewModelRepeatPinObservable = viewModel.getRepeatPinObservable();
                }
                // Slot 5 links repeatPinObservable to onChangeViewModelRepeatPinObservable and bit
                // 0x20.
                updateRegistration(5, viewModelRepeatPinObservable);

                if (viewModelRepeatPinObservable != null) {
                    // read viewModel.repeatPinObservable.get()
                    viewModelRepeatPinObservableGet = viewModelRepeatPinObservable.get();
                }
            }
                if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin2Watcher
                        viewModelPin2Watcher = viewModel.getPin2Watcher();
                    }
                }
        }
        // Runs only when bit 0x200 is set, which happens through invalidateAll. Passes triggered
        // by a single field or watcher change never reach this block.
        if ((dirtyFlags & 0x200L) != 0) {

            this.countryCodeLayout.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin1Et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pin1EtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin2Et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pin2EtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // Receives View.VISIBLE or View.GONE as computed in the 0x212 read block above.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingIndicatorVisibleObservableGet);
        }
        // For example, phoneObservable.set marks 0x4. Only 0x214 contains that bit, so only
        // mboundView3's text is rewritten, and every other block tests zero and leaves its view
        // alone.
        if ((dirtyFlags & 0x214L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneObservableGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // Reattached when bit 0x40, 0x10 or 0x200 is set. The value is null if there is no
            // view model.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.bindTextWatcher(this.mboundView3, viewModelPhoneWatcher);
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.bindTextWatcher(this.mboundView4, viewModelPhoneWatcher);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmailObservableGet);
        }
        // The new PIN value is written to pin1Et only when bit 0x1, 0x10 or 0x200 is set.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin1Et, viewModelNewPinObservableGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // pin1Watcher is attached under mask 0x290, which is separate from the text mask
            // 0x211. Typing in pin1Et therefore does not reattach the watcher.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.bindTextWatcher(this.pin1Et, viewModelPin1Watcher);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin2Et, viewModelRepeatPinObservableGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // pin2Watcher is attached under mask 0x310, which is driven by property id 36, a new
            // view model or bit 0x200.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.bindTextWatcher(this.pin2Et, viewModelPin2Watcher);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.calderex.sengrosapp.viewmodels.ProfileViewModel viewModel = mViewModel;
        // viewModel != null


        boolean viewModelJavaLangObjectNull = false;



        // Handles clicks on countryCodeLayout delivered through mCallback6. sourceId is not
        // examined because only one callback exists. Without a view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickCountry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
