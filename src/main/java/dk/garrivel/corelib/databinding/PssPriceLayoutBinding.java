/*
 * Exposes the six views of the price layout to callers: the label container with its max amount
 * and discount labels, and the price, ore and old price text views. Each field is set once in the
 * protected constructor, which PssPriceLayoutBindingImpl calls after locating the views. Static
 * inflate methods create the views from R.layout.pss_price_layout, and bind wraps views already
 * inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). There are no variables, so callers set text on these
 * fields directly.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PssPriceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView discountLabel;
    @NonNull
    public final android.widget.LinearLayout labelContainer;
    @NonNull
    public final android.widget.TextView maxAmountLabel;
    @NonNull
    public final android.widget.TextView oldPrice;
    @NonNull
    public final android.widget.TextView oreText;
    @NonNull
    public final android.widget.TextView priceText;

    /**
     * The view parameters are in alphabetical field order, which differs from their slot order in
     * the subclass, so the subclass reorders them.
     */
    protected PssPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView discountLabel
        , android.widget.LinearLayout labelContainer
        , android.widget.TextView maxAmountLabel
        , android.widget.TextView oldPrice
        , android.widget.TextView oreText
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountLabel = discountLabel;
        this.labelContainer = labelContainer;
        this.maxAmountLabel = maxAmountLabel;
        this.oldPrice = oldPrice;
        this.oreText = oreText;
        this.priceText = priceText;
    }
    @NonNull
    public static PssPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches inflating with
        // DataBindingUtil's current default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PssPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the views to root; false uses root only for layout params.
        return (PssPriceLayoutBinding)ViewDataBinding.<PssPriceLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.pss_price_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PssPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PssPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false leave the inflated layout detached, and the caller attaches it.
        return (PssPriceLayoutBinding)ViewDataBinding.<PssPriceLayoutBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.pss_price_layout, null, false, bindingComponent);
    }
    @NonNull
    public static PssPriceLayoutBinding bind(@NonNull View view) {
        // Use on a view already inflated from pss_price_layout; bind wraps it rather than creating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PssPriceLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for this layout id is another
        // class.
        return (PssPriceLayoutBinding)bind(bindingComponent, view, dk.garrivel.corelib.R.layout.pss_price_layout);
    }
}
