/*
 * Gives typed access to the grid and OK button of the bottomsheet_grid_picker layout, and creates
 * that access through static factories. Every factory ends in one of two base-class calls.
 * inflateInternal inflates the layout resource and returns its binding. bind wraps a view that was
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Overloads without a parent pass null and false, so the
 * caller must attach the returned root itself.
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
 * Base for the bottomsheet_grid_picker layout binding: the category grid and its OK button.
 */
public abstract class BottomsheetGridPickerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button gridPickerOk;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pickerGrid;

    /**
     * Subclasses pass the views they found in the inflated tree. The local field count is the
     * number of observed fields; the implementation passes zero.
     */
    protected BottomsheetGridPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button gridPickerOk,
        androidx.recyclerview.widget.RecyclerView pickerGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridPickerOk = gridPickerOk;
        this.pickerGrid = pickerGrid;
    }

    @NonNull
    public static BottomsheetGridPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, so callers never have to
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static BottomsheetGridPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what ties every factory to bottomsheet_grid_picker; the
        // returned object is cast to this abstract type.
        return ViewDataBinding.<BottomsheetGridPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_grid_picker, root, attachToRoot, component);
    }
    @NonNull
    public static BottomsheetGridPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static BottomsheetGridPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root's layout params from the XML are not applied until the
        // caller adds it to a container.
        return ViewDataBinding.<BottomsheetGridPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_grid_picker, null, false, component);
    }
    @NonNull
    public static BottomsheetGridPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static BottomsheetGridPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a bottomsheet_grid_picker inflation. The base call looks
        // up or creates the binding for it, and the result is cast to this type.
        return (BottomsheetGridPickerBinding)bind(component, view, R.layout.bottomsheet_grid_picker);
    }
}
