/*
 * Holds typed references to the four views of fragment_alert_dialog together with the one bindable
 * value that fills them, and offers the static ways to create or attach such a binding. Callers
 * set a FragmentDialogSetup through setDialogSetup. The subclass stores it in mDialogSetup, marks
 * it dirty and schedules a pass that copies the header, text and positive button values into the
 * views. The inflate and bind overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to the data binding
 * library.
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

/**
 * Typed view holder for fragment_alert_dialog: a header, a text and one button, all filled from
 * the bindable FragmentDialogSetup. The negative button of the setup is not used here.
 */
public abstract class FragmentAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout alertDialogRoot;
    @NonNull
    public final android.widget.TextView dialogHeader;
    @NonNull
    public final android.widget.TextView dialogText;
    @NonNull
    public final dk.garrivel.corelib.views.OneClickButton positiveButton;
    /**
     * Written only through setDialogSetup and read during the binding pass; null is allowed and
     * leaves the texts empty.
     */
    @Bindable
    protected dk.garrivel.corelib.fragment_dialog.FragmentDialogSetup mDialogSetup;

    /**
     * The subclass fills these from the slots that the data binding library found, in this exact
     * order.
     */
    protected FragmentAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout alertDialogRoot
        , android.widget.TextView dialogHeader
        , android.widget.TextView dialogText
        , dk.garrivel.corelib.views.OneClickButton positiveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertDialogRoot = alertDialogRoot;
        this.dialogHeader = dialogHeader;
        this.dialogText = dialogText;
        this.positiveButton = positiveButton;
    }

    /**
     * Implementations mark the value dirty and request a rebind; the views pick it up on the
     * next binding pass.
     */
    public abstract void setDialogSetup(@Nullable dk.garrivel.corelib.fragment_dialog.FragmentDialogSetup dialogSetup);

    /**
     * Returns the last value set, which the views may not show yet while a pass is still pending.
     */
    @Nullable
    public dk.garrivel.corelib.fragment_dialog.FragmentDialogSetup getDialogSetup() {
        return mDialogSetup;
    }

    @NonNull
    public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root may be null; the tree is added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.fragment_alert_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a tree with no parent; the caller must add alertDialogRoot to a container
        // itself.
        return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.fragment_alert_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAlertDialogBinding bind(@NonNull View view) {
        // Wraps a tree that was inflated elsewhere without creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_alert_dialog layout.
     */
    @Deprecated
    public static FragmentAlertDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAlertDialogBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.fragment_alert_dialog);
    }
}
