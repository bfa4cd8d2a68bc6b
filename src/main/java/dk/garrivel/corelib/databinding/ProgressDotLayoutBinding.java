/*
 * Holds the two views of the progress_dot_layout layout as final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout's id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads pass DataBindingUtil's default binding component to
 * the deprecated ones. Callers get a binding only through these static methods, because the
 * constructor is protected.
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
 * Views of progress_dot_layout: one dot of a progress row. dotLayout is the layout root.
 */
public abstract class ProgressDotLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dotImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dotLayout;

    /**
     * Receives the root view and the child views already found in it. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ProgressDotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dotImage
        , androidx.constraintlayout.widget.ConstraintLayout dotLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotImage = dotImage;
        this.dotLayout = dotLayout;
    }

    @NonNull
    public static ProgressDotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressDotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, but the returned binding
        // still describes the inflated layout and not root.
        return ViewDataBinding.<ProgressDotLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.progress_dot_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent: the overload it calls passes a null root and attachToRoot false, so
     * the caller must add the binding's root to a view tree itself.
     */
    @NonNull
    public static ProgressDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressDotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProgressDotLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.progress_dot_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ProgressDotLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated progress_dot_layout layout.
     */
    @Deprecated
    public static ProgressDotLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that already exists instead of inflating one. The layout id tells
        // ViewDataBinding which binding to build for it.
        return (ProgressDotLayoutBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.progress_dot_layout);
    }
}
