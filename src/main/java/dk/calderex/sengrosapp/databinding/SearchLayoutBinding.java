/*
 * Gives typed access to the search_layout views: the text field, its cancel container and the
 * autocompletion RecyclerView. It also holds one bindable variable, a SearchViewModel.
 * setViewModel is abstract, so storing the value and requesting a rebind are left to the subclass,
 * while getViewModel returns the stored field. The static inflate and bind methods reach
 * R.layout.search_layout through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default component.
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
 * Base for the search_layout layout binding: the search field, its cancel button and the suggestions.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {

    /**
     * A RecyclerView for suggestions. No adapter is set in this class, so one must be attached
     * before items show.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView autocompletionList;
    /**
     * A RelativeLayout container rather than a button, so any click handling is attached to the
     * layout itself.
     */
    @NonNull
    public final android.widget.RelativeLayout cancelSearchLayout;
    @NonNull
    public final android.widget.EditText topBarSearch;

    @Bindable
    protected dk.calderex.sengrosapp.viewmodels.SearchViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass may register.
     */
    protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView autocompletionList,
        android.widget.RelativeLayout cancelSearchLayout,
        android.widget.EditText topBarSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autocompletionList = autocompletionList;
        this.cancelSearchLayout = cancelSearchLayout;
        this.topBarSearch = topBarSearch;
    }

    /**
     * May be called with null to detach the view model.
     */
    public abstract void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.SearchViewModel viewModel);

    @Nullable
    public dk.calderex.sengrosapp.viewmodels.SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add getRoot() to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is accepted and passed on to inflateInternal.
        return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so XML layout params are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
    }
    @NonNull
    public static SearchLayoutBinding bind(@NonNull View view) {
        // view must be the root of an inflated search_layout, or the cast in the overload below
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding DataBindingUtil returns for view and the search_layout id.
        return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
    }
}
