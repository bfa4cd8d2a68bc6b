/*
 * Holds the WebView and TopbarLayout of the fragment_web layout plus one bindable WebDetails
 * value, and provides inflate and bind entry points. Callers set the value through setWebDetails,
 * which a subclass implements to store it and schedule a view update; getWebDetails returns
 * whatever was last stored, or null before any set.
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
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.data.WebDetails;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView newsDetailsWebView;

  @NonNull
  public final TopbarLayout topbarCatalogue;

  /**
   * Protected so subclasses can assign it in setWebDetails; the getter below only returns it.
   */
  @Bindable
  protected WebDetails mWebDetails;

  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView newsDetailsWebView, TopbarLayout topbarCatalogue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsDetailsWebView = newsDetailsWebView;
    this.topbarCatalogue = topbarCatalogue;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind along with storing the
   * value.
   */
  public abstract void setWebDetails(@Nullable WebDetails webDetails);

  @Nullable
  public WebDetails getWebDetails() {
    return mWebDetails;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every overload ends in inflateInternal or bind with R.layout.fragment_web, so the layout id
    // is fixed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
