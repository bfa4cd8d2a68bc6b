/*
 * Typed handle for the offer_product_header layout: it exposes the outer frame, the category
 * header TextView and a bindable headerText string. The concrete subclass implements setHeaderText
 * so that it stores the string and schedules a rebind that writes it into
 * offerPaperCategoryHeader. getHeaderText returns the last stored value, which is null until a
 * value is set. The static inflate and bind overloads all resolve to
 * R.layout.offer_product_header, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class OfferProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout gridItemFrame;

  @NonNull
  public final TextView offerPaperCategoryHeader;

  @Bindable
  protected String mHeaderText;

  protected OfferProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout gridItemFrame, TextView offerPaperCategoryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemFrame = gridItemFrame;
    this.offerPaperCategoryHeader = offerPaperCategoryHeader;
  }

  /**
   * Declared abstract so that the implementation can set dirty bits and request a rebind along
   * with storing the value.
   */
  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  @NonNull
  public static OfferProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The passed root sets the layout params, and attachToRoot decides whether the header is added
    // to it at once.
    return ViewDataBinding.<OfferProductHeaderBinding>inflateInternal(inflater, R.layout.offer_product_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OfferProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OfferProductHeaderBinding>inflateInternal(inflater, R.layout.offer_product_header, null, false, bindingComponent);
  }

  @NonNull
  public static OfferProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferProductHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from offer_product_header, the layout id the framework uses
    // to choose the binding class.
    return (OfferProductHeaderBinding)bind(bindingComponent, view, R.layout.offer_product_header);
  }
}
