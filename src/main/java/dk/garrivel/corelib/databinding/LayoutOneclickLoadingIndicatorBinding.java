/*
 * Declares typed handles for the loading indicator and its surrounding frame in
 * layout_oneclick_loading_indicator, and offers the static ways to obtain a binding. The layout
 * has no variables, so the binding only gives access to the views. Each inflate and bind variant
 * without a component argument fetches DataBindingUtil's default component and passes it to the
 * variant that takes one. That variant inflates the layout or wraps an existing view.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout_oneclick_loading_indicator: a loading indicator shown over a one-click button
 * while its action runs.
 */
public abstract class LayoutOneclickLoadingIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar oneclickLoadingIndicator;
    /**
     * The frame that holds the indicator. In the implementation it is the first root view.
     */
    @NonNull
    public final android.widget.FrameLayout oneclickLoadingLayout;

    /**
     * _localFieldCount counts the observable fields the binding watches, and the implementation
     * passes 0. Both views arrive already found and cast.
     */
    protected LayoutOneclickLoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar oneclickLoadingIndicator
        , android.widget.FrameLayout oneclickLoadingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneclickLoadingIndicator = oneclickLoadingIndicator;
        this.oneclickLoadingLayout = oneclickLoadingLayout;
    }

    @NonNull
    public static LayoutOneclickLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument variant with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOneclickLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the views stay detached.
        return ViewDataBinding.<LayoutOneclickLoadingIndicatorBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.layout_oneclick_loading_indicator, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutOneclickLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOneclickLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must place the returned views in
        // a container.
        return ViewDataBinding.<LayoutOneclickLoadingIndicatorBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.layout_oneclick_loading_indicator, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutOneclickLoadingIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated layout_oneclick_loading_indicator layout.
     */
    @Deprecated
    public static LayoutOneclickLoadingIndicatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutOneclickLoadingIndicatorBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.layout_oneclick_loading_indicator);
    }
}
