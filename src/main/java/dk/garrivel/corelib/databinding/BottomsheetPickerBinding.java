/*
 * Holds typed references to the views of the bottomsheet_picker layout and offers the static ways
 * to create or attach such a binding. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to its deprecated twin. That twin
 * passes the layout id to the data binding library, which builds the binding and hands the found
 * views to the protected constructor. The fields are final and set once, so they stay tied to one
 * inflated view tree for the binding's lifetime.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of bottomsheet_picker: a header, one number picker showing a list of texts, and an OK
 * text. dialogStringPickerRoot is the layout root.
 */
public abstract class BottomsheetPickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogStringPickerRoot;
    @NonNull
    public final android.widget.TextView pickerHeader;
    @NonNull
    public final android.widget.TextView pickerOk;
    @NonNull
    public final android.widget.NumberPicker stringPicker;

    /**
     * The subclass decides which found view fills which parameter, so its casts must follow this
     * parameter order exactly.
     */
    protected BottomsheetPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout dialogStringPickerRoot
        , android.widget.TextView pickerHeader
        , android.widget.TextView pickerOk
        , android.widget.NumberPicker stringPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogStringPickerRoot = dialogStringPickerRoot;
        this.pickerHeader = pickerHeader;
        this.pickerOk = pickerOk;
        this.stringPicker = stringPicker;
    }

    @NonNull
    public static BottomsheetPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null; the inflated tree is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BottomsheetPickerBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.bottomsheet_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomsheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout parameters from XML are not resolved against a
        // container, and the caller must add the returned root itself.
        return ViewDataBinding.<BottomsheetPickerBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.bottomsheet_picker, null, false, bindingComponent);
    }

    @NonNull
    public static BottomsheetPickerBinding bind(@NonNull View view) {
        // For a view tree that was inflated without this class; the binding is built over the
        // existing views instead of new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated bottomsheet_picker layout.
     */
    @Deprecated
    public static BottomsheetPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BottomsheetPickerBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.bottomsheet_picker);
    }
}
