/*
 * Declares the typed view fields and the view-model variable for the fragment_news_list layout,
 * plus static factories that inflate or bind that layout. Each factory without a component
 * argument forwards to its deprecated overload with the default component. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result. The concrete
 * subclass supplies setViewModel and the binding logic.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LottieAnimationView loaderAnimationView;
    @NonNull
    public final Spinner newsSelectSpinner;
    @NonNull
    public final RelativeLayout newsSelectionLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Protected so the subclass setter can store it; getViewModel returns whatever was last set,
     * and null before that.
     */
    @Bindable
    protected dk.calderex.sengrosapp.viewmodels.NewsViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass will register; the views arrive
     * in the order the subclass pulls them from its bindings array.
     */
    protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowImage, LottieAnimationView loaderAnimationView, Spinner newsSelectSpinner,
        RelativeLayout newsSelectionLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.loaderAnimationView = loaderAnimationView;
        this.newsSelectSpinner = newsSelectSpinner;
        this.newsSelectionLayout = newsSelectionLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The version in FragmentNewsListBindingImpl stores the model, observes it in slot 0 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.NewsViewModel viewModel);

    @Nullable
    public dk.calderex.sengrosapp.viewmodels.NewsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout params; with attachToRoot true the inflated view is also added to it.
     */
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.fragment_news_list, root, attachToRoot, component);
    }
    /**
     * With no parent, this is the same as passing a null root and false, as the overload below
     * does.
     */
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.fragment_news_list, null, false, component);
    }
    /**
     * Binds to a view already inflated from fragment_news_list instead of inflating a new one.
     */
    @NonNull
    public static FragmentNewsListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentNewsListBinding)bind(component, view, dk.calderex.sengrosapp.R.layout.fragment_news_list);
    }
}
