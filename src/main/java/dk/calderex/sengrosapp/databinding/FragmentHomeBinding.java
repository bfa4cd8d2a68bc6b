/*
 * Declares the view references for the fragment_home layout and the static ways to obtain them.
 * Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which works
 * with R.layout.fragment_home. The constructor receives twenty-four views already located by a
 * subclass and stores them in final fields, so each reference is set once. No variable or view
 * model is declared, so nothing in this class is bound to data.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.garrivel.corelib.views.OneClickButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Like every field below it is declared non-null, so fragment_home needs a view with the
   * matching id; FragmentHomeBindingImpl fills this one from slot 9.
   */
  @NonNull
  public final OneClickButton allOffersButtonLarge;

  @NonNull
  public final OneClickButton allOffersButtonSmall;

  /**
   * One of three RecyclerView fields; the banner, themes and remember lists each have their own
   * instance.
   */
  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final TextView dagrofaText;

  @NonNull
  public final ConstraintLayout favoriteActionLayout;

  @NonNull
  public final RelativeLayout favoriteHeader;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView favoriteNameText;

  @NonNull
  public final ImageView favoriteNavigationImage;

  @NonNull
  public final ImageView favoriteOpeninghoursImage;

  @NonNull
  public final ConstraintLayout favoriteStore;

  @NonNull
  public final CardView favoriteStoreLayout;

  @NonNull
  public final ConstraintLayout homeNavigationLayout;

  @NonNull
  public final ConstraintLayout homeOpeninghoursLayout;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View horizontalDividerHome;

  @NonNull
  public final ConstraintLayout prioHeader;

  @NonNull
  public final FrameLayout prioLayout;

  @NonNull
  public final RelativeLayout rememberHeader;

  @NonNull
  public final ConstraintLayout rememberLayout;

  @NonNull
  public final RecyclerView rememberRecyclerview;

  /**
   * A material TabLayout, taken from slot 3 of the mapped views.
   */
  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final RelativeLayout themesHeader;

  @NonNull
  public final RecyclerView themesRecyclerView;

  /**
   * Filled from slot 1, the first id mapped after the root.
   */
  @NonNull
  public final TopbarLayout topbarHome;

  /**
   * Parameters follow alphabetical field order rather than the order of the id table, so each view
   * must be passed in its matching position; many neighbours share a type, so a swap would still
   * compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneClickButton allOffersButtonLarge, OneClickButton allOffersButtonSmall,
      RecyclerView bannerRecyclerView, TextView dagrofaText, ConstraintLayout favoriteActionLayout,
      RelativeLayout favoriteHeader, ImageView favoriteImage, TextView favoriteNameText,
      ImageView favoriteNavigationImage, ImageView favoriteOpeninghoursImage,
      ConstraintLayout favoriteStore, CardView favoriteStoreLayout,
      ConstraintLayout homeNavigationLayout, ConstraintLayout homeOpeninghoursLayout,
      View horizontalDividerHome, ConstraintLayout prioHeader, FrameLayout prioLayout,
      RelativeLayout rememberHeader, ConstraintLayout rememberLayout,
      RecyclerView rememberRecyclerview, TabLayout tabDots, RelativeLayout themesHeader,
      RecyclerView themesRecyclerView, TopbarLayout topbarHome) {
    // The parent is set up before any field is assigned; FragmentHomeBindingImpl passes 0 as the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.allOffersButtonLarge = allOffersButtonLarge;
    this.allOffersButtonSmall = allOffersButtonSmall;
    this.bannerRecyclerView = bannerRecyclerView;
    this.dagrofaText = dagrofaText;
    this.favoriteActionLayout = favoriteActionLayout;
    this.favoriteHeader = favoriteHeader;
    this.favoriteImage = favoriteImage;
    this.favoriteNameText = favoriteNameText;
    this.favoriteNavigationImage = favoriteNavigationImage;
    this.favoriteOpeninghoursImage = favoriteOpeninghoursImage;
    this.favoriteStore = favoriteStore;
    this.favoriteStoreLayout = favoriteStoreLayout;
    this.homeNavigationLayout = homeNavigationLayout;
    this.homeOpeninghoursLayout = homeOpeninghoursLayout;
    this.horizontalDividerHome = horizontalDividerHome;
    this.prioHeader = prioHeader;
    this.prioLayout = prioLayout;
    this.rememberHeader = rememberHeader;
    this.rememberLayout = rememberLayout;
    this.rememberRecyclerview = rememberRecyclerview;
    this.tabDots = tabDots;
    this.themesHeader = themesHeader;
    this.themesRecyclerView = themesRecyclerView;
    this.topbarHome = topbarHome;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * Prefer the other {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * if you do not use custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-root variant, so R.layout.fragment_home is the
    // only layout this class inflates.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-root overload, so the view is created with no parent and no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater)}.
   * Prefer the other {@link #inflate(LayoutInflater)}
   * if you do not use custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view detached; the caller must add it to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #bind(View)}.
   * Prefer the other {@link #bind(View)}
   * if you do not use custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind looks up the binding for the fragment_home layout id, and the result is
    // cast down to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
