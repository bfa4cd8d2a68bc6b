/*
 * Holds typed references to the views of emptystate_layout and offers the static ways to create or
 * attach such a binding. The overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads, which give the layout id to the data binding
 * library. The library finds the views and passes them, in the order the protected constructor
 * lists them, to the concrete subclass. All four fields are final and non-null, so they keep
 * pointing at the same inflated views for as long as the binding lives.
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
 * Views of emptystate_layout, shown in place of a list that has nothing to show: an image, a
 * header and a text. emptystateLayout is the layout root.
 */
public abstract class EmptystateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptystateHeader;
    @NonNull
    public final android.widget.ImageView emptystateImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptystateLayout;
    @NonNull
    public final android.widget.TextView emptystateText;

    /**
     * The parameter order here is not the order of the views in the layout; the subclass's casts
     * must match this list one for one.
     */
    protected EmptystateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptystateHeader
        , android.widget.ImageView emptystateImage
        , androidx.constraintlayout.widget.ConstraintLayout emptystateLayout
        , android.widget.TextView emptystateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptystateHeader = emptystateHeader;
        this.emptystateImage = emptystateImage;
        this.emptystateLayout = emptystateLayout;
        this.emptystateText = emptystateText;
    }

    @NonNull
    public static EmptystateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null; the new tree joins root only when attachToRoot is true, otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptystateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<EmptystateLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.emptystate_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmptystateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptystateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and false: the caller gets a detached tree and must add emptystateLayout's
        // root itself.
        return ViewDataBinding.<EmptystateLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.emptystate_layout, null, false, bindingComponent);
    }

    @NonNull
    public static EmptystateLayoutBinding bind(@NonNull View view) {
        // For a tree already inflated some other way, the binding wraps the existing views instead
        // of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated emptystate_layout layout.
     */
    @Deprecated
    public static EmptystateLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EmptystateLayoutBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.emptystate_layout);
    }
}
