/*
 * Holds the two views of the fragment_terms layout, a WebView and a TopbarLayout, and offers
 * static ways to obtain a binding: inflate the layout, with or without a parent, or bind a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, so both routes end in
 * the same library call.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final TopbarLayout toolbarTerms;

  /**
   * Subclasses pass the views they located; the fields are final, so they stay fixed for the
   * binding's life.
   */
  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView termsWebView, TopbarLayout toolbarTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsWebView = termsWebView;
    this.toolbarTerms = toolbarTerms;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the inflated view's
   * parent, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  public static FragmentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_terms; the result is cast to this type.
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }
}
