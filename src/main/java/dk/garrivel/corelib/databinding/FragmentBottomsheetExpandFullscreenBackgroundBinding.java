/*
 * Holds typed references to the background view and the container of the
 * fragment_bottomsheet_expand_fullscreen_background layout, and offers the static ways to create
 * or attach such a binding. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to the data
 * binding library, which finds the views and hands them to the protected constructor. The layout
 * root itself is not exposed here: only bottomsheetBackground and bottomsheetContainer are fields,
 * and any other view must be reached through getRoot or the container.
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
 * Views of fragment_bottomsheet_expand_fullscreen_background: a background view behind a
 * container that a bottom sheet fills and that can expand to the full screen.
 */
public abstract class FragmentBottomsheetExpandFullscreenBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomsheetBackground;
    @NonNull
    public final android.widget.FrameLayout bottomsheetContainer;

    /**
     * The subclass passes slot 1 as the background and slot 2 as the container; the order must
     * match these parameters.
     */
    protected FragmentBottomsheetExpandFullscreenBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomsheetBackground
        , android.widget.FrameLayout bottomsheetContainer
    ) {
        // Both views come from the inflated tree and are fixed for the binding's lifetime, since
        // the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomsheetBackground = bottomsheetBackground;
        this.bottomsheetContainer = bottomsheetContainer;
    }

    @NonNull
    public static FragmentBottomsheetExpandFullscreenBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null; the tree becomes a child of root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBottomsheetExpandFullscreenBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBottomsheetExpandFullscreenBackgroundBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.fragment_bottomsheet_expand_fullscreen_background, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBottomsheetExpandFullscreenBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBottomsheetExpandFullscreenBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The tree comes back without a parent, so the caller must place the root in a container
        // itself.
        return ViewDataBinding.<FragmentBottomsheetExpandFullscreenBackgroundBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.fragment_bottomsheet_expand_fullscreen_background, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBottomsheetExpandFullscreenBackgroundBinding bind(@NonNull View view) {
        // Builds the binding over views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_bottomsheet_expand_fullscreen_background layout.
     */
    @Deprecated
    public static FragmentBottomsheetExpandFullscreenBackgroundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBottomsheetExpandFullscreenBackgroundBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.fragment_bottomsheet_expand_fullscreen_background);
    }
}
