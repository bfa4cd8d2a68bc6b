/*
 * Exposes the item_category_list_first layout through a binding that holds one view,
 * chooseCategoryLabel, and has no data variables. The inflate overloads all end in inflateInternal
 * with this layout's id, and bind wraps a view already inflated from it. Each shorter overload
 * adds DataBindingUtil's default component and forwards to its deprecated twin.
 * ItemCategoryListFirstBindingImpl fills in the view from its bindings array.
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
 * Base for the item_category_list_first layout binding: the label in front of the category list.
 */
public abstract class ItemCategoryListFirstBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView chooseCategoryLabel;

    /**
     * The subclass passes in the label and uses 0 for _localFieldCount, because nothing here is
     * observed.
     */
    protected ItemCategoryListFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView chooseCategoryLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseCategoryLabel = chooseCategoryLabel;
    }

    @NonNull
    public static ItemCategoryListFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component set through DataBindingUtil, if any, and behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemCategoryListFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryListFirstBinding>inflateInternal(inflater, R.layout.item_category_list_first, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCategoryListFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is left detached and gets no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemCategoryListFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryListFirstBinding>inflateInternal(inflater, R.layout.item_category_list_first, null, false, component);
    }
    @NonNull
    public static ItemCategoryListFirstBinding bind(@NonNull View view) {
        // Uses the default component, like the other short overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemCategoryListFirstBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCategoryListFirstBinding)bind(component, view, R.layout.item_category_list_first);
    }
}
