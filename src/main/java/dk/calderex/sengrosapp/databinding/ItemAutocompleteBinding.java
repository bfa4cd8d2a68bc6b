/*
 * Base binding for the item_autocomplete layout, keeping the row's layout and text view plus the
 * bindable autoCompletionText string; the generated subclass writes the text. Each inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the item_autocomplete
 * resource. The overloads without a component pass DataBindingUtil's default one.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Holds the views of item_autocomplete and its autoCompletionText variable.
 */
public abstract class ItemAutocompleteBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout autocompletionLayout;
    @NonNull
    public final TextView autocompletionTextview;

    /**
     * Null until setAutoCompletionText runs. getAutoCompletionText returns the last value set,
     * which can be ahead of what the text view shows before the next binding pass.
     */
    @Bindable
    protected String mAutoCompletionText;

    protected ItemAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout autocompletionLayout
        , TextView autocompletionTextview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autocompletionLayout = autocompletionLayout;
        this.autocompletionTextview = autocompletionTextview;
    }

    /**
     * Implementations store the string, mark it dirty and request a rebind, so the text view
     * changes on a later binding pass.
     */
    public abstract void setAutoCompletionText(@Nullable String autoCompletionText);

    @Nullable
    public String getAutoCompletionText() {
        return mAutoCompletionText;
    }

    @NonNull
    public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root, as with LayoutInflater.inflate.
        return ViewDataBinding.<ItemAutocompleteBinding>inflateInternal(inflater, R.layout.item_autocomplete, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAutocompleteBinding>inflateInternal(inflater, R.layout.item_autocomplete, null, false, component);
    }
    public static ItemAutocompleteBinding bind(@NonNull View view) {
        // Wraps an already inflated item_autocomplete view, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAutocompleteBinding) bind(component, view, R.layout.item_autocomplete);
    }
}
