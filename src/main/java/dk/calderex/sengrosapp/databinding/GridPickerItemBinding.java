/*
 * Gives typed access to a grid_picker_item cell: its frame, image, label and check mark. The
 * layout has no variables, so callers set these views directly through the public fields. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.grid_picker_item. Overloads without a component argument pass the default component
 * from DataBindingUtil. GridPickerItemBindingImpl supplies the concrete views by index.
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
 * Base for the grid_picker_item layout binding: one category cell with its check mark.
 */
public abstract class GridPickerItemBinding extends ViewDataBinding {

    /**
     * The check mark and the category image are both ImageViews, so they can be told apart only by
     * their field names.
     */
    @NonNull
    public final android.widget.ImageView categoryChecked;
    @NonNull
    public final android.widget.ImageView categoryImage;
    @NonNull
    public final android.widget.TextView categoryText;
    /**
     * The cell's root view, stored at index 0 of the bindings array by the implementing class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gridItemFrame;

    /**
     * The argument order is check mark, image, text and frame, which differs from the order of the
     * indexes in the implementing class's table.
     */
    protected GridPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView categoryChecked,
        android.widget.ImageView categoryImage,
        android.widget.TextView categoryText,
        androidx.constraintlayout.widget.ConstraintLayout gridItemFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryChecked = categoryChecked;
        this.categoryImage = categoryImage;
        this.categoryText = categoryText;
        this.gridItemFrame = gridItemFrame;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static GridPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static GridPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies the layout parameters.
        return ViewDataBinding.<GridPickerItemBinding>inflateInternal(inflater, R.layout.grid_picker_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent container and does not attach the view.
     */
    @NonNull
    public static GridPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static GridPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GridPickerItemBinding>inflateInternal(inflater, R.layout.grid_picker_item, null, false, component);
    }
    /**
     * The view passed in must be the root of an inflated grid_picker_item.
     */
    @NonNull
    public static GridPickerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static GridPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is grid_picker_item.
        return (GridPickerItemBinding)bind(component, view, R.layout.grid_picker_item);
    }
}
