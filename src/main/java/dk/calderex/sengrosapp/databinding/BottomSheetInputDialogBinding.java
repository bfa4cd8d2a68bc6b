/*
 * Exposes the input dialog's six views as typed, non-null fields. It also declares the single
 * bindable value, mItem, which is read through getItem and written through the abstract setItem.
 * Instances are created by inflating R.layout.bottom_sheet_input_dialog or by binding an existing
 * tree, using DataBindingUtil's default component unless one is passed. The concrete class
 * supplies the views through the protected constructor.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for bottom_sheet_input_dialog: a header, a container that holds one
 * input_field_* layout per field, and the cancel and save buttons. The texts come from the
 * bindable InputDialog; the fields are added to inputFieldContainer by the dialog.
 */
public abstract class BottomSheetInputDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button inputDialogCancel;
    @NonNull
    public final android.widget.TextView inputDialogHeader;
    @NonNull
    public final android.widget.ProgressBar inputDialogProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputDialogRoot;
    /**
     * Typed as OneClickButton from the corelib package, so its own methods are available without a
     * cast.
     */
    @NonNull
    public final dk.garrivel.corelib.views.OneClickButton inputDialogSave;
    @NonNull
    public final android.widget.LinearLayout inputFieldContainer;
    /**
     * getItem returns this reference directly. It stays null until an implementation stores a
     * value from setItem.
     */
    @Bindable
    protected dk.calderex.sengrosapp.data.InputDialog mItem;

    protected BottomSheetInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button inputDialogCancel
        , android.widget.TextView inputDialogHeader
        , android.widget.ProgressBar inputDialogProgress
        , androidx.constraintlayout.widget.ConstraintLayout inputDialogRoot
        , dk.garrivel.corelib.views.OneClickButton inputDialogSave
        , android.widget.LinearLayout inputFieldContainer
    ) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputDialogCancel = inputDialogCancel;
        this.inputDialogHeader = inputDialogHeader;
        this.inputDialogProgress = inputDialogProgress;
        this.inputDialogRoot = inputDialogRoot;
        this.inputDialogSave = inputDialogSave;
        this.inputFieldContainer = inputFieldContainer;
    }

    /**
     * Implementations mark the value dirty and request a rebind; the views pick it up on the
     * next binding pass.
     */
    public abstract void setItem(@Nullable dk.calderex.sengrosapp.data.InputDialog item);

    @Nullable
    public dk.calderex.sengrosapp.data.InputDialog getItem() {
        return mItem;
    }

    @NonNull
    public static BottomSheetInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the dialog root is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the bound subclass typed as this class.
        return ViewDataBinding.<BottomSheetInputDialogBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.bottom_sheet_input_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomSheetInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BottomSheetInputDialogBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.bottom_sheet_input_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static BottomSheetInputDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated bottom_sheet_input_dialog layout.
     */
    @Deprecated
    public static BottomSheetInputDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so that the library selects the binding class for
        // bottom_sheet_input_dialog.
        return (BottomSheetInputDialogBinding) bind(bindingComponent, view, dk.calderex.sengrosapp.R.layout.bottom_sheet_input_dialog);
    }
}
