/*
 * Abstract binding for R.layout.item that exposes no views and declares two bindable String
 * variables, item and viewModel. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view, with the
 * shorter overloads using DataBindingUtil.getDefaultComponent(). The getters return the stored
 * strings; the setters are abstract, and in the shown subclass they only store the value.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public abstract class ItemBinding extends ViewDataBinding {
    @Bindable
    protected String mItem;
    @Bindable
    protected String mViewModel;

    /**
     * Takes no view references because the layout exposes none; the subclass keeps its root view
     * privately.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot false the new view is not added to root.
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, null, false, bindingComponent);
    }

    public static ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an item layout so that the cast holds.
        return (ItemBinding) bind(bindingComponent, view, R.layout.item);
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    /**
     * Both setters can be reached directly or through setVariable with BR.item or BR.viewModel.
     */
    public abstract void setViewModel(@Nullable String viewModel);
}
