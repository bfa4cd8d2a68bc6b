/*
 * Gives typed access to the three child views of the opening_hours_layout layout and offers the
 * static ways to obtain an instance. The three views are a divider taken from item_menu_divider
 * and two text views, one for a day and one for its hours. Each inflate overload without a
 * component forwards to its partner with DataBindingUtil's default component, and that partner
 * passes R.layout.opening_hours_layout to ViewDataBinding.inflateInternal. bind does the same for
 * a view that is already inflated. OpeningHoursLayoutBindingImpl fills the final fields through
 * the protected constructor, so callers can read them but cannot reassign them.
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
 * Base for the opening_hours_layout layout binding: one day and its hours, with a divider.
 */
public abstract class OpeningHoursLayoutBinding extends ViewDataBinding {

    /**
     * This is the binding of the included divider layout, not a plain view.
     * OpeningHoursLayoutBindingImpl runs its bindings as part of its own rebind.
     */
    @NonNull
    public final dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding openingDivider;
    @NonNull
    public final android.widget.TextView openingHoursDay;
    @NonNull
    public final android.widget.TextView openingHoursOnDay;

    /**
     * Stores views the subclass has already located in the inflated tree. _localFieldCount is
     * handed to ViewDataBinding as the number of observable fields the subclass can register.
     */
    protected OpeningHoursLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding openingDivider,
        android.widget.TextView openingHoursDay,
        android.widget.TextView openingHoursOnDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openingDivider = openingDivider;
        this.openingHoursDay = openingHoursDay;
        this.openingHoursOnDay = openingHoursOnDay;
    }

    @NonNull
    public static OpeningHoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add
        // getRoot() to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OpeningHoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null. inflateInternal inflates the layout id and returns the
        // binding created for it.
        return ViewDataBinding.<OpeningHoursLayoutBinding>inflateInternal(inflater, R.layout.opening_hours_layout, root, attachToRoot, component);
    }
    @NonNull
    public static OpeningHoursLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OpeningHoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OpeningHoursLayoutBinding>inflateInternal(inflater, R.layout.opening_hours_layout, null, false, component);
    }
    @NonNull
    public static OpeningHoursLayoutBinding bind(@NonNull View view) {
        // view must be the root of an inflated opening_hours_layout, because the result of bind is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OpeningHoursLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OpeningHoursLayoutBinding)bind(component, view, R.layout.opening_hours_layout);
    }
}
