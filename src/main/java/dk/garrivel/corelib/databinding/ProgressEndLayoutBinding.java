/*
 * Gives callers typed access to the progress end layout: its root ConstraintLayout and its
 * progress text view, each set once in the constructor. A caller gets an instance either by
 * inflating R.layout.progress_end_layout through the static inflate methods or by wrapping an
 * already inflated view with bind. Every overload without a binding component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * ProgressEndLayoutBindingImpl finds the views and passes them to the protected constructor.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressEndLayoutBinding extends ViewDataBinding {
    /**
     * Root view of the layout; it is final, so replacing the root means creating a new binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefitCustomProgressbar;
    @NonNull
    public final android.widget.TextView progressText;

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * ProgressEndLayoutBindingImpl passes 0.
     */
    protected ProgressEndLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout benefitCustomProgressbar
        , android.widget.TextView progressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitCustomProgressbar = benefitCustomProgressbar;
        this.progressText = progressText;
    }
    @NonNull
    public static ProgressEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProgressEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProgressEndLayoutBinding)ViewDataBinding.<ProgressEndLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.progress_end_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProgressEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProgressEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new view detached and without parent
        // layout params; the caller must add it to a hierarchy.
        return (ProgressEndLayoutBinding)ViewDataBinding.<ProgressEndLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.progress_end_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ProgressEndLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProgressEndLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout id is not a
        // ProgressEndLayoutBinding.
        return (ProgressEndLayoutBinding)bind(bindingComponent, view, dk.garrivel.corelib.R.layout.progress_end_layout);
    }
}
