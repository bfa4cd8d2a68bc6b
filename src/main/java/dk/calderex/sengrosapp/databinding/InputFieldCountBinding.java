/*
 * Describes the views of an input_field_count row: a label, a count text, and minus and plus
 * buttons, along with the InputField bound to them. The view fields are filled once by the
 * constructor from the views the implementing class supplies. The InputField reference changes
 * only through setItem. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the input_field_count layout id. Overloads without a component argument pass the
 * default component from DataBindingUtil.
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
 * One count field of an input dialog (input_field_count): its label, the count held by the
 * bindable InputField, and the minus and plus buttons around it.
 */
public abstract class InputFieldCountBinding extends ViewDataBinding {
    /**
     * All four views are TextViews, including the minus and plus buttons.
     */
    @NonNull
    public final android.widget.TextView inputFieldCountText;
    @NonNull
    public final android.widget.TextView inputFieldLabel;
    @NonNull
    public final android.widget.TextView inputFieldMinus;
    @NonNull
    public final android.widget.TextView inputFieldPlus;
    /**
     * The InputField last passed to setItem. It stays null until then.
     */
    @Bindable
    protected dk.calderex.sengrosapp.data.InputField mItem;

    /**
     * The view arguments come in the same order as the final fields they fill. _localFieldCount is
     * the number of observable slots the subclass watches.
     */
    protected InputFieldCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView inputFieldCountText
        , android.widget.TextView inputFieldLabel
        , android.widget.TextView inputFieldMinus
        , android.widget.TextView inputFieldPlus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFieldCountText = inputFieldCountText;
        this.inputFieldLabel = inputFieldLabel;
        this.inputFieldMinus = inputFieldMinus;
        this.inputFieldPlus = inputFieldPlus;
    }

    /**
     * Implementations mark the value dirty and request a rebind; the views pick it up on the
     * next binding pass.
     */
    public abstract void setItem(@Nullable dk.calderex.sengrosapp.data.InputField item);

    /**
     * Returns the stored reference as it is, which may be null.
     */
    @Nullable
    public dk.calderex.sengrosapp.data.InputField getItem() {
        return mItem;
    }

    /**
     * Passes the default component to the four-argument overload.
     */
    @NonNull
    public static InputFieldCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputFieldCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id comes from the app's R class. With attachToRoot false, root only supplies
        // the layout parameters.
        return ViewDataBinding.<InputFieldCountBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.input_field_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InputFieldCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputFieldCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InputFieldCountBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.input_field_count, null, false, bindingComponent);
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static InputFieldCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated input_field_count layout.
     */
    @Deprecated
    public static InputFieldCountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is input_field_count. A view from another layout
        // gives a binding of another class.
        return (InputFieldCountBinding) bind(bindingComponent, view, dk.calderex.sengrosapp.R.layout.input_field_count);
    }
}
