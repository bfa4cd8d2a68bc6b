/*
 * Declares the binding for the news details layout: a web view, a top bar and a bindable News
 * value that concrete subclasses set through setNews. Every static inflate and bind method
 * resolves to R.layout.fragment_news_details. They use the default binding component unless one is
 * passed in.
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
import dk.calderex.sengrosapp.data.News;

public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WebView newsDetailsWebView;

  @NonNull
  public final TopbarLayout topbarNewsDetails;

  /**
   * Holds the value that getNews returns; only subclasses write it, through setNews.
   */
  @Bindable
  protected News mNews;

  /**
   * Keeps the two views that the subclass found in the layout and passes the local field count on
   * to the base class.
   */
  protected FragmentNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView newsDetailsWebView, TopbarLayout topbarNewsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsDetailsWebView = newsDetailsWebView;
    this.topbarNewsDetails = topbarNewsDetails;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * Inflates with the default component; root and attachToRoot are passed through unchanged.
   */
  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast expects that view to come from
   * fragment_news_details.
   */
  public static FragmentNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsDetailsBinding)bind(component, view, R.layout.fragment_news_details);
  }
}
