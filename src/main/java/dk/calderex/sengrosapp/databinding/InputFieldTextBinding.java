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
 * One clickable field of an input dialog (input_field_text): its label and the chosen text of
 * the bindable InputField, with an arrow telling that a tap opens a choice, and a line that
 * shows an error.
 */
public abstract class InputFieldTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView inputFieldArrow;
    @NonNull
    public final android.view.View inputFieldErrorLine;
    @NonNull
    public final android.widget.TextView inputFieldLabel;
    @NonNull
    public final android.widget.TextView inputFieldValue;
    @Bindable
    protected dk.calderex.sengrosapp.data.InputField mItem;

    protected InputFieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView inputFieldArrow
        , android.view.View inputFieldErrorLine
        , android.widget.TextView inputFieldLabel
        , android.widget.TextView inputFieldValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFieldArrow = inputFieldArrow;
        this.inputFieldErrorLine = inputFieldErrorLine;
        this.inputFieldLabel = inputFieldLabel;
        this.inputFieldValue = inputFieldValue;
    }

    /**
     * Implementations mark the value dirty and request a rebind; the views pick it up on the
     * next binding pass.
     */
    public abstract void setItem(@Nullable dk.calderex.sengrosapp.data.InputField item);

    @Nullable
    public dk.calderex.sengrosapp.data.InputField getItem() {
        return mItem;
    }

    @NonNull
    public static InputFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InputFieldTextBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.input_field_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InputFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InputFieldTextBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.input_field_text, null, false, bindingComponent);
    }

    @NonNull
    public static InputFieldTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated input_field_text layout.
     */
    @Deprecated
    public static InputFieldTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InputFieldTextBinding) bind(bindingComponent, view, dk.calderex.sengrosapp.R.layout.input_field_text);
    }
}
