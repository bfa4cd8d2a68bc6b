/*
 * Gives typed access to three views of the fragment_bonus layout and to one bindable String, the
 * bonus URL. The views are a WebView, a TopbarLayout and the root CoordinatorLayout. An instance
 * comes from inflate, which builds the layout, or from bind, which wraps an existing view.
 * setBonusUrl is abstract, so a subclass stores the URL in mBonusUrl and getBonusUrl reads it
 * back.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

public abstract class FragmentBonusBinding extends ViewDataBinding {
  @NonNull
  public final WebView contactDetailsWebView;

  /**
   * Exposed as the app's TopbarLayout type, so callers reach its own methods without a cast.
   */
  @NonNull
  public final TopbarLayout topbarWeb;

  @NonNull
  public final CoordinatorLayout webMainLayout;

  @Bindable
  protected String mBonusUrl;

  /**
   * All three views are stored once, in the order given; the WebView and the CoordinatorLayout
   * differ in type, so swapped arguments would not compile.
   */
  protected FragmentBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contactDetailsWebView, TopbarLayout topbarWeb, CoordinatorLayout webMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDetailsWebView = contactDetailsWebView;
    this.topbarWeb = topbarWeb;
    this.webMainLayout = webMainLayout;
  }

  public abstract void setBonusUrl(@Nullable String bonusUrl);

  @Nullable
  public String getBonusUrl() {
    return mBonusUrl;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is unattached.
   */
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, null, false, component);
  }

  public static FragmentBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create; the result is cast to this
    // type.
    return (FragmentBonusBinding)bind(component, view, R.layout.fragment_bonus);
  }
}
