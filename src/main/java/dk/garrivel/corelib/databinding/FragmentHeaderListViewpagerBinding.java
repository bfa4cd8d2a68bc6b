/*
 * Abstract binding for the fragment_header_list_viewpager layout, exposing its ViewPager2 pager,
 * horizontal RecyclerView header list and FrameLayout root as final fields, plus a bindable
 * HeaderListViewPagerViewModel. The inflate overloads inflate
 * R.layout.fragment_header_list_viewpager through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root view; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view model is read through getViewModel and replaced
 * through the abstract setViewModel, whose shown implementation observes the new model and
 * schedules a rebind.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import dk.garrivel.corelib.R;
import dk.garrivel.corelib.list_header_viewpager.HeaderListViewPagerViewModel;

public abstract class FragmentHeaderListViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 headerListPager;
    @NonNull
    public final RecyclerView horizontalHeaderList;
    @NonNull
    public final FrameLayout mainOfferLayout;
    /**
     * Written only through setViewModel; it may be null, in which case the subclass binds a
     * translation of 0.
     */
    @Bindable
    protected HeaderListViewPagerViewModel mViewModel;

    /**
     * The three views are pulled from the inflated tree by the subclass; _localFieldCount is the
     * number of observable slots the subclass tracks, which is 3 in the shown implementation.
     */
    protected FragmentHeaderListViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ViewPager2 headerListPager, RecyclerView horizontalHeaderList,
                                                 FrameLayout mainOfferLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerListPager = headerListPager;
        this.horizontalHeaderList = horizontalHeaderList;
        this.mainOfferLayout = mainOfferLayout;
    }

    @NonNull
    public static FragmentHeaderListViewpagerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeaderListViewpagerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; when attachToRoot is false the returned view is not added to root.
        return ViewDataBinding.<FragmentHeaderListViewpagerBinding>inflateInternal(inflater, R.layout.fragment_header_list_viewpager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHeaderListViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeaderListViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent to supply layout params.
        return ViewDataBinding.<FragmentHeaderListViewpagerBinding>inflateInternal(inflater, R.layout.fragment_header_list_viewpager, null, false, bindingComponent);
    }

    public static FragmentHeaderListViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeaderListViewpagerBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // The view is expected to be the root of a fragment_header_list_viewpager layout so that
        // the cast holds.
        return (FragmentHeaderListViewpagerBinding) bind(bindingComponent, view, R.layout.fragment_header_list_viewpager);
    }

    @Nullable
    public HeaderListViewPagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The shown implementation moves observable slot 2 to the new model, sets dirty bit 0x4,
     * notifies BR.viewModel and requests a rebind.
     */
    public abstract void setViewModel(@Nullable HeaderListViewPagerViewModel viewModel);
}
