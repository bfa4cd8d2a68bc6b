/*
 * Wraps the swipe list item layout, which has no variables and no id views on this type, so the
 * binding mainly gives the layout a typed handle. Callers create it by inflating
 * R.layout.swipe_list_item_layout with the static inflate methods or by wrapping an existing view
 * with bind. Every overload without a component passes DataBindingUtil.getDefaultComponent(). The
 * constructor passes the component, root and field count to ViewDataBinding, and
 * SwipeListItemLayoutBindingImpl calls it with a count of 0.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeListItemLayoutBinding extends ViewDataBinding {

    /**
     * Takes no view parameters because this type exposes no child views; callers reach the layout
     * through getRoot.
     */
    protected SwipeListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SwipeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument call with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwipeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return (SwipeListItemLayoutBinding)ViewDataBinding.<SwipeListItemLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.swipe_list_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SwipeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwipeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent leaves the layout detached and without parent layout params.
        return (SwipeListItemLayoutBinding)ViewDataBinding.<SwipeListItemLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.swipe_list_item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static SwipeListItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from swipe_list_item_layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwipeListItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout id is another
        // class.
        return (SwipeListItemLayoutBinding)bind(bindingComponent, view, dk.garrivel.corelib.R.layout.swipe_list_item_layout);
    }
}
