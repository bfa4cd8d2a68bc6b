/*
 * Base binding for the input_field_edit layout, holding the three views the layout exposes and the
 * bindable InputField, while the generated subclass writes the view values. Each static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with the input_field_edit
 * resource. The overloads without a component argument pass DataBindingUtil's default component.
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
 * One typed field of an input dialog (input_field_edit): its label, the edit text holding the
 * bindable InputField's text, and a line under it that shows an error.
 */
public abstract class InputFieldEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText inputFieldEditText;
    @NonNull
    public final android.view.View inputFieldErrorLine;
    @NonNull
    public final android.widget.TextView inputFieldLabel;
    /**
     * Written only through the subclass's setItem. getItem returns the last value set, or null
     * before any set.
     */
    @Bindable
    protected dk.calderex.sengrosapp.data.InputField mItem;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding. The subclass gives zero, so no
     * observable field is watched.
     */
    protected InputFieldEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputFieldEditText
        , android.view.View inputFieldErrorLine
        , android.widget.TextView inputFieldLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFieldEditText = inputFieldEditText;
        this.inputFieldErrorLine = inputFieldErrorLine;
        this.inputFieldLabel = inputFieldLabel;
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
    public static InputFieldEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputFieldEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InputFieldEditBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.input_field_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InputFieldEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputFieldEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InputFieldEditBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.input_field_edit, null, false, bindingComponent);
    }

    @NonNull
    public static InputFieldEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated input_field_edit layout.
     */
    @Deprecated
    public static InputFieldEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InputFieldEditBinding) bind(bindingComponent, view, dk.calderex.sengrosapp.R.layout.input_field_edit);
    }
}
