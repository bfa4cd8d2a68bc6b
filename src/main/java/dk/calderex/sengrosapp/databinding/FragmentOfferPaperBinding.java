package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.data.SengrosOfferPaper;

/**
 * Binding for the <code>fragment_offer_paper</code> layout, giving access to its views with IDs and its
 * <code>offerPaper</code> variable.
 */
@SuppressWarnings("unused")
public abstract class FragmentOfferPaperBinding extends ViewDataBinding {

    /**
     * <code>WebView</code> in the layout.
     */
    @NonNull
    public final WebView newsDetailsWebView;

    /**
     * <code>dk.calderex.sengrosapp.customlayouts.TopbarLayout</code> in the layout.
     */
    @NonNull
    public final TopbarLayout topbarCatalogue;

    /**
     * Holds the last value given to setOfferPaper and may be null. Assigning it directly skips the
     * dirty flag, so the views would not refresh.
     */
    @Bindable
    protected SengrosOfferPaper mOfferPaper;

    /**
     * Creates the binding over the given root view.
     *
     * @param _bindingComponent the binding component
     * @param _root the root <code>View</code> of the layout
     * @param _localFieldCount number of locally observed fields
     * @param newsDetailsWebView <code>WebView</code> in the layout
     * @param topbarCatalogue <code>dk.calderex.sengrosapp.customlayouts.TopbarLayout</code> in the layout
     */
    protected FragmentOfferPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView newsDetailsWebView, TopbarLayout topbarCatalogue) {
        // The implementation passes 0 here because this layout observes no fields. Changes inside
        // the offer paper reach the views only through a new setOfferPaper call.
        super(_bindingComponent, _root, _localFieldCount);
        this.newsDetailsWebView = newsDetailsWebView;
        this.topbarCatalogue = topbarCatalogue;
    }

    /**
     * Sets the Bindable <code>variable mOfferPaper</code>
     *
     * @param offerPaper the value to set the Bindable
     */
    public abstract void setOfferPaper(@Nullable SengrosOfferPaper offerPaper);

    /**
     * Gets the value for the Bindable <code>variable mOfferPaper</code>
     */
    public SengrosOfferPaper getOfferPaper() {
        // Returns the stored variable, not anything read back from the views.
        return mOfferPaper;
    }

    /**
     * Inflates with no parent, so no parent layout params are applied to the root view.
     */
    @Nullable
    public static FragmentOfferPaperBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentOfferPaperBinding inflate(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        // With a null root and attachToParent false, the caller must add the returned root view to
        // a parent.
        return inflate(_inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentOfferPaperBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // root may be null. When attachToParent is false, root only supplies layout params.
        return inflate(_inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentOfferPaperBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root, boolean attachToParent,
            Object _bindingComponent) {
        // Every inflate overload ends here. The layout resource decides which binding class is
        // built.
        return ViewDataBinding.<FragmentOfferPaperBinding>inflateInternal(_inflater, R.layout.fragment_offer_paper, root, attachToParent, _bindingComponent);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static FragmentOfferPaperBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfferPaperBinding bind(@NonNull View _root, Object _bindingComponent) {
        // The cast holds only when _root was inflated from fragment_offer_paper.
        return (FragmentOfferPaperBinding)bind(_bindingComponent, _root, R.layout.fragment_offer_paper);
    }
}
