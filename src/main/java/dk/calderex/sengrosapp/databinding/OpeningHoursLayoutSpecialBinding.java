/*
 * Gives typed access to the one text view of the opening_hours_layout_special layout and offers
 * the static ways to obtain an instance. Inflate overloads without a component add
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with
 * R.layout.opening_hours_layout_special. bind casts the binding found for an inflated view.
 * OpeningHoursLayoutSpecialBindingImpl supplies the text view through the protected constructor.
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

import dk.calderex.sengrosapp.R;

/**
 * Base for the opening_hours_layout_special layout binding: the heading above special opening hours.
 */
public abstract class OpeningHoursLayoutSpecialBinding extends ViewDataBinding {

    /**
     * This is the layout's only view and also its root, since OpeningHoursLayoutSpecialBindingImpl
     * takes it from slot 0.
     */
    @NonNull
    public final android.widget.TextView specialOpeningHours;

    /**
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected OpeningHoursLayoutSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView specialOpeningHours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialOpeningHours = specialOpeningHours;
    }

    @NonNull
    public static OpeningHoursLayoutSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add getRoot() to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OpeningHoursLayoutSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is accepted and passed on to inflateInternal.
        return ViewDataBinding.<OpeningHoursLayoutSpecialBinding>inflateInternal(inflater, R.layout.opening_hours_layout_special, root, attachToRoot, component);
    }
    @NonNull
    public static OpeningHoursLayoutSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OpeningHoursLayoutSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OpeningHoursLayoutSpecialBinding>inflateInternal(inflater, R.layout.opening_hours_layout_special, null, false, component);
    }
    @NonNull
    public static OpeningHoursLayoutSpecialBinding bind(@NonNull View view) {
        // view must be an opening_hours_layout_special root, or the cast in the overload below
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OpeningHoursLayoutSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding DataBindingUtil returns for view and layout id.
        return (OpeningHoursLayoutSpecialBinding)bind(component, view, R.layout.opening_hours_layout_special);
    }
}
