/*
 * Holds typed references to the header text and the option list of fragment_bottomsheet_menu, and
 * offers the static ways to create or attach such a binding. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * pass the layout id to the data binding library, which finds the views and hands them to the
 * protected constructor. The list is a plain LinearLayout with no adapter, so its rows are
 * whatever child views the caller adds to menuOptionList.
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
 * Views of fragment_bottomsheet_menu: a header above a list that holds one item_menu_option per
 * menu option.
 */
public abstract class FragmentBottomsheetMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView menuHeader;
    @NonNull
    public final android.widget.LinearLayout menuOptionList;

    /**
     * The subclass fills these in this order from the views that the data binding library found.
     */
    protected FragmentBottomsheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView menuHeader
        , android.widget.LinearLayout menuOptionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuHeader = menuHeader;
        this.menuOptionList = menuOptionList;
    }

    @NonNull
    public static FragmentBottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null; the new tree is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBottomsheetMenuBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.fragment_bottomsheet_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned root must be added to a container by the caller.
        return ViewDataBinding.<FragmentBottomsheetMenuBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.fragment_bottomsheet_menu, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBottomsheetMenuBinding bind(@NonNull View view) {
        // Wraps a tree that was inflated elsewhere, without creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_bottomsheet_menu layout.
     */
    @Deprecated
    public static FragmentBottomsheetMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBottomsheetMenuBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.fragment_bottomsheet_menu);
    }
}
