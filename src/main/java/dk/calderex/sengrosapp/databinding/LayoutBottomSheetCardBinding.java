/*
 * Holds typed handles to the edit and delete rows of the bottom sheet card layout. Static
 * factories inflate that layout, or bind to a view already inflated from it, through the
 * ViewDataBinding helpers using the layout_bottom_sheet_card id. No bindable variables are
 * declared, so callers work with the two LinearLayout fields directly.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public abstract class LayoutBottomSheetCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomSheetCardDelete;
    @NonNull
    public final LinearLayout bottomSheetCardEdit;

    protected LayoutBottomSheetCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomSheetCardDelete,
        LinearLayout bottomSheetCardEdit) {
        // The rows arrive already found; the subclass passes them in from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetCardDelete = bottomSheetCardDelete;
        this.bottomSheetCardEdit = bottomSheetCardEdit;
    }

    @NonNull
    public static LayoutBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static LayoutBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<LayoutBottomSheetCardBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_card, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static LayoutBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<LayoutBottomSheetCardBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_card, null, false, component);
    }
    @NonNull
    public static LayoutBottomSheetCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static LayoutBottomSheetCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_bottom_sheet_card; the result is cast to this type.
        return (LayoutBottomSheetCardBinding)bind(component, view, R.layout.layout_bottom_sheet_card);
    }
}
