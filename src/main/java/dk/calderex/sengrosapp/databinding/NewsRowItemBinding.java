/*
 * Exposes typed handles to the views of the news row layout, and keeps the bindable news item and
 * view model for the subclass that fills those views. Callers get an instance through the static
 * inflate or bind factories, each ending in a ViewDataBinding helper with the news_row_item layout
 * id. Data is then handed over through the abstract setNews and setViewModel, and read back
 * through the matching getters.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public abstract class NewsRowItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so the handles stay fixed for
     * the life of the binding.
     */
    @NonNull
    public final RelativeLayout newsLayout;
    @NonNull
    public final TextView newsStoreTextview;
    @NonNull
    public final TextView newsTextTextview;
    @NonNull
    public final ImageView rectWhiteBottom;
    @NonNull
    public final TextView shoppinglistQuantityTextview;
    @NonNull
    public final RelativeLayout textLayout;
    @NonNull
    public final ImageView thumbnail;

    @Bindable
    protected dk.calderex.sengrosapp.viewmodels.NewsViewModel mViewModel;
    @Bindable
    protected dk.calderex.sengrosapp.data.News mNews;

    /**
     * Parameters follow the field order; _localFieldCount tells the base class how many observed
     * fields the subclass will register.
     */
    protected NewsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout newsLayout,
        TextView newsStoreTextview,
        TextView newsTextTextview,
        ImageView rectWhiteBottom,
        TextView shoppinglistQuantityTextview,
        RelativeLayout textLayout,
        ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsLayout = newsLayout;
        this.newsStoreTextview = newsStoreTextview;
        this.newsTextTextview = newsTextTextview;
        this.rectWhiteBottom = rectWhiteBottom;
        this.shoppinglistQuantityTextview = shoppinglistQuantityTextview;
        this.textLayout = textLayout;
        this.thumbnail = thumbnail;
    }

    /**
     * Abstract so the implementation decides whether to observe the value or mark it dirty;
     * getViewModel just returns whatever was last stored.
     */
    public abstract void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.NewsViewModel viewModel);
    @Nullable
    public dk.calderex.sengrosapp.viewmodels.NewsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Like setViewModel, the implementation handles storing and refreshing; getNews returns the
     * stored field as is.
     */
    public abstract void setNews(@Nullable dk.calderex.sengrosapp.data.News news);
    @Nullable
    public dk.calderex.sengrosapp.data.News getNews() {
        return mNews;
    }

    @NonNull
    public static NewsRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static NewsRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<NewsRowItemBinding>inflateInternal(inflater, R.layout.news_row_item, root, attachToRoot, component);
    }
    @NonNull
    public static NewsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static NewsRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<NewsRowItemBinding>inflateInternal(inflater, R.layout.news_row_item, null, false, component);
    }
    @NonNull
    public static NewsRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static NewsRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from news_row_item; the result is cast to this type.
        return (NewsRowItemBinding)bind(component, view, R.layout.news_row_item);
    }
}
