/*
 * Abstract data-binding class for the fragment_dialog_custom layout: it holds final references to
 * the header and body text views, two constraint layouts and the negative and positive buttons,
 * plus a bindable FragmentDialogSetup that the subclass turns into view state. The static inflate
 * methods inflate R.layout.fragment_dialog_custom through ViewDataBinding.inflateInternal, and the
 * bind methods wrap an already inflated root view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers read the setup through getDialogSetup and change
 * it through the abstract setDialogSetup, which in the shown subclass marks it dirty and schedules
 * a rebind.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;
import dk.garrivel.corelib.fragment_dialog.FragmentDialogSetup;
import dk.garrivel.corelib.views.OneClickButton;

public abstract class FragmentDialogCustomBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogHeader;
    @NonNull
    public final ConstraintLayout dialogStringPickerRoot;
    @NonNull
    public final TextView dialogText1;
    @NonNull
    public final ConstraintLayout mainDialogLayout;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final OneClickButton positiveButton;
    /**
     * Written only by setDialogSetup; null is accepted, and on the next pass it leaves both text
     * views and both button labels null and passes false for both button visibilities.
     */
    @Bindable
    protected FragmentDialogSetup mDialogSetup;

    /**
     * Stores the view references that the subclass pulls out of the inflated tree;
     * _localFieldCount goes to ViewDataBinding, and the shown subclass passes 0 because it
     * observes no fields.
     */
    protected FragmentDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView dialogHeader, ConstraintLayout dialogStringPickerRoot,
                                          TextView dialogText1, ConstraintLayout mainDialogLayout,
                                          Button negativeButton, OneClickButton positiveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHeader = dialogHeader;
        this.dialogStringPickerRoot = dialogStringPickerRoot;
        this.dialogText1 = dialogText1;
        this.mainDialogLayout = mainDialogLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public static FragmentDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot false the new view only takes layout params from
        // root and is not added to it.
        return ViewDataBinding.<FragmentDialogCustomBinding>inflateInternal(inflater, R.layout.fragment_dialog_custom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a container.
        return ViewDataBinding.<FragmentDialogCustomBinding>inflateInternal(inflater, R.layout.fragment_dialog_custom, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDialogCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogCustomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a fragment_dialog_custom layout so that the cast
        // holds.
        return (FragmentDialogCustomBinding) bind(bindingComponent, view, R.layout.fragment_dialog_custom);
    }

    @Nullable
    public FragmentDialogSetup getDialogSetup() {
        return mDialogSetup;
    }

    public abstract void setDialogSetup(@Nullable FragmentDialogSetup dialogSetup);
}
