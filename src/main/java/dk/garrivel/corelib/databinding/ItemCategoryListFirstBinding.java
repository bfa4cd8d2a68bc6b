/*
 * Abstract binding for R.layout.item_category_list_first that exposes one view, the
 * chooseCategoryLabel TextView, and declares no bindable variables. The inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal, either into an optional parent or detached,
 * and the bind overloads wrap an already inflated root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public abstract class ItemCategoryListFirstBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseCategoryLabel;

    /**
     * The label is pulled from the inflated tree by the subclass, which passes a local field count
     * of 0 because it observes nothing.
     */
    protected ItemCategoryListFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView chooseCategoryLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseCategoryLabel = chooseCategoryLabel;
    }

    @NonNull
    public static ItemCategoryListFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryListFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, a non-null root only supplies layout params and does not
        // receive the new view.
        return ViewDataBinding.<ItemCategoryListFirstBinding>inflateInternal(inflater, R.layout.item_category_list_first, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoryListFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryListFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result is detached.
        return ViewDataBinding.<ItemCategoryListFirstBinding>inflateInternal(inflater, R.layout.item_category_list_first, null, false, bindingComponent);
    }

    public static ItemCategoryListFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryListFirstBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // The view is expected to be the root of an item_category_list_first layout so that the
        // cast holds.
        return (ItemCategoryListFirstBinding) bind(bindingComponent, view, R.layout.item_category_list_first);
    }
}
