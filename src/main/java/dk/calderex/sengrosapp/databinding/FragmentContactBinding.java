/*
 * Gives typed access to the WebView of the fragment_contact layout and to one bindable String, the
 * contact URL. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view, and each route passes R.layout.fragment_contact to ViewDataBinding. setContactUrl
 * is abstract, so a subclass writes mContactUrl, while getContactUrl only reads it back.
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

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final WebView contactDetailsWebView;

  @Bindable
  protected String mContactUrl;

  /**
   * Only the WebView is exposed; the layout's root view gets no public field here.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contactDetailsWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDetailsWebView = contactDetailsWebView;
  }

  public abstract void setContactUrl(@Nullable String contactUrl);

  @Nullable
  public String getContactUrl() {
    return mContactUrl;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the view joins root.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and has no container layout parameters.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create; the result is cast to this
    // type.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
