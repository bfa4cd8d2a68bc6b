/*
 * Declares the offer paper variable and the thumbnail view of the offer_paper_row_item layout,
 * plus static factories to inflate or bind it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * passes R.layout.offer_paper_row_item to the base ViewDataBinding.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Base for the offer_paper_row_item layout binding: an offer paper's image and title.
 */
public abstract class OfferPaperRowItemBinding extends ViewDataBinding {

    /**
     * Public so callers can reach the image view directly; the subclass constructor supplies it
     * from slot 1 of the mapped views.
     */
    @NonNull
    public final android.widget.ImageView thumbnail;

    /**
     * Set only through the abstract setter; getOfferpaper returns it as is, null until set.
     */
    @Bindable
    protected dk.calderex.sengrosapp.data.SengrosOfferPaper mOfferpaper;

    /**
     * The thumbnail arrives as an argument because the subclass finds its views with mapBindings
     * before calling this constructor.
     */
    protected OfferPaperRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

    public abstract void setOfferpaper(@Nullable dk.calderex.sengrosapp.data.SengrosOfferPaper offerpaper);

    @Nullable
    public dk.calderex.sengrosapp.data.SengrosOfferPaper getOfferpaper() {
        return mOfferpaper;
    }

    @NonNull
    public static OfferPaperRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OfferPaperRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfferPaperRowItemBinding>inflateInternal(inflater, R.layout.offer_paper_row_item, root, attachToRoot, component);
    }
    @NonNull
    public static OfferPaperRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OfferPaperRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller must add the returned root view.
        return ViewDataBinding.<OfferPaperRowItemBinding>inflateInternal(inflater, R.layout.offer_paper_row_item, null, false, component);
    }
    @NonNull
    public static OfferPaperRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OfferPaperRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the result is cast to the base type.
        return (OfferPaperRowItemBinding)bind(component, view, R.layout.offer_paper_row_item);
    }
}
