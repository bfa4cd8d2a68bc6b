/*
 * Holds the play-game layout's WebView and the URL string bound into it. setGameUrl and the
 * binding work are left to a subclass. The inflate and bind overloads all resolve to
 * R.layout.fragment_play_game, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

public abstract class FragmentPlayGameBinding extends ViewDataBinding {
  @NonNull
  public final WebView gameWebView;

  /**
   * Null until setGameUrl is called. The subclass reads it when bindings run.
   */
  @Bindable
  protected String mGameUrl;

  /**
   * The WebView is the only view exposed as a field.
   */
  protected FragmentPlayGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView gameWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameWebView = gameWebView;
  }

  public abstract void setGameUrl(@Nullable String gameUrl);

  @Nullable
  public String getGameUrl() {
    return mGameUrl;
  }

  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayGameBinding>inflateInternal(inflater, R.layout.fragment_play_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached; the caller adds the root view to its
    // container.
    return ViewDataBinding.<FragmentPlayGameBinding>inflateInternal(inflater, R.layout.fragment_play_game, null, false, component);
  }

  public static FragmentPlayGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_play_game.
    return (FragmentPlayGameBinding)bind(component, view, R.layout.fragment_play_game);
  }
}
