/*
 * Binds the swipe-to-accept layout: a swipe pay container, an animated background, a swipe button
 * and a swipe label, plus one string variable, acceptText. The view fields are fixed in the
 * constructor, which SwipeAcceptLayoutBindingImpl calls once the views are mapped. Callers set the
 * text through the abstract setAcceptText, which the subclass implements by storing the value and
 * scheduling a rebind. getAcceptText returns the stored value. Static inflate methods build
 * R.layout.swipe_accept_layout, and bind wraps an existing view of that layout, with
 * DataBindingUtil.getDefaultComponent() as the default component.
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

public abstract class SwipeAcceptLayoutBinding extends ViewDataBinding {
    /**
     * Last value given to setAcceptText, or null before the first call; the subclass copies it
     * into a text view during a rebind.
     */
    @Bindable
    protected String mAcceptText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pssSwipePayLayout;
    /**
     * A custom background view type from this library; the binding only holds the reference and
     * calls nothing on it.
     */
    @NonNull
    public final dk.garrivel.corelib.animated_background.AnimatedBackgroundLayout swipeBackground;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout swipeButton;
    @NonNull
    public final android.widget.TextView swipeLabel;

    /**
     * The parameters follow alphabetical field order, so the subclass must reorder its mapped
     * slots to match.
     */
    protected SwipeAcceptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout pssSwipePayLayout
        , dk.garrivel.corelib.animated_background.AnimatedBackgroundLayout swipeBackground
        , androidx.constraintlayout.widget.ConstraintLayout swipeButton
        , android.widget.TextView swipeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pssSwipePayLayout = pssSwipePayLayout;
        this.swipeBackground = swipeBackground;
        this.swipeButton = swipeButton;
        this.swipeLabel = swipeLabel;
    }
    /**
     * Implemented by the subclass, which marks the text dirty and requests a rebind; setVariable
     * also routes the acceptText id here.
     */
    public abstract void setAcceptText(@Nullable String acceptText);
    public String getAcceptText() {
        // Returns the stored string as is, possibly null.
        return mAcceptText;
    }
    @NonNull
    public static SwipeAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwipeAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the layout to root; false uses root only for layout params.
        return (SwipeAcceptLayoutBinding)ViewDataBinding.<SwipeAcceptLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.swipe_accept_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SwipeAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwipeAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent leaves the new layout detached, and the caller must attach it.
        return (SwipeAcceptLayoutBinding)ViewDataBinding.<SwipeAcceptLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.swipe_accept_layout, null, false, bindingComponent);
    }
    @NonNull
    public static SwipeAcceptLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from swipe_accept_layout; it wraps that view rather than
        // creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwipeAcceptLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout id is another
        // class.
        return (SwipeAcceptLayoutBinding)bind(bindingComponent, view, dk.garrivel.corelib.R.layout.swipe_accept_layout);
    }
}
