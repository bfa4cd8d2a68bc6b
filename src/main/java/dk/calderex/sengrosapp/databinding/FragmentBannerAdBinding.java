/*
 * Gives typed access to the single WebView of the fragment_banner_ad layout and to one bindable
 * String, the ad URL. An instance comes from inflate, which builds the layout, or from bind, which
 * wraps an existing view. setAdUrl is abstract, so a subclass writes mAdUrl, while getAdUrl here
 * only reads it back.
 */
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

public abstract class FragmentBannerAdBinding extends ViewDataBinding {
  @NonNull
  public final WebView adDetailsWebView;

  @Bindable
  protected String mAdUrl;

  /**
   * The WebView is stored once and never replaced; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView adDetailsWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDetailsWebView = adDetailsWebView;
  }

  public abstract void setAdUrl(@Nullable String adUrl);

  @Nullable
  public String getAdUrl() {
    return mAdUrl;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
   * to root.
   */
  @NonNull
  public static FragmentBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerAdBinding>inflateInternal(inflater, R.layout.fragment_banner_ad, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so nothing is attached and no container layout parameters
   * apply.
   */
  @NonNull
  public static FragmentBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerAdBinding>inflateInternal(inflater, R.layout.fragment_banner_ad, null, false, component);
  }

  public static FragmentBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view.
    return (FragmentBannerAdBinding)bind(component, view, R.layout.fragment_banner_ad);
  }
}
