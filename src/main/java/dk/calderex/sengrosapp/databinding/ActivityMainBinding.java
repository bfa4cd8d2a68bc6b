/*
 * Holds direct references to the views of activity_main that have ids, so callers reach them
 * without findViewById. Every static inflate and bind method ends in ViewDataBinding. The inflate
 * forms inflate R.layout.activity_main, and the bind forms wrap a view that has already been
 * inflated. The forms without a component pass DataBindingUtil's default one.
 * ActivityMainBindingImpl supplies each view to the protected constructor.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import dk.callarel.beziercurves.BezierCurveView;

import dk.calderex.sengrosapp.R;

/**
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomSpaceLayout;

  @NonNull
  public final LottieAnimationView cardButtonAnimationView;

  @NonNull
  public final ConstraintLayout cardsButtonLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout chooseCategoryLayout;

  @NonNull
  public final FrameLayout dialogFragmentLayout;

  @NonNull
  public final FrameLayout loadingIndicatorView;

  @NonNull
  public final BottomNavigationView mainNavigation2;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final BezierCurveView navigationBackground;

  @NonNull
  public final View navigationGradient;

  @NonNull
  public final View notificationNoCards;

  @NonNull
  public final FrameLayout onboardingPinFrame;

  /**
   * ActivityMainBindingImpl passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomSpaceLayout, LottieAnimationView cardButtonAnimationView, ConstraintLayout cardsButtonLayout, RecyclerView categoryList, ConstraintLayout chooseCategoryLayout, FrameLayout dialogFragmentLayout, FrameLayout loadingIndicatorView, BottomNavigationView mainNavigation2, FragmentContainerView navHost, BezierCurveView navigationBackground, View navigationGradient, View notificationNoCards, FrameLayout onboardingPinFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpaceLayout = bottomSpaceLayout;
    this.cardButtonAnimationView = cardButtonAnimationView;
    this.cardsButtonLayout = cardsButtonLayout;
    this.categoryList = categoryList;
    this.chooseCategoryLayout = chooseCategoryLayout;
    this.dialogFragmentLayout = dialogFragmentLayout;
    this.loadingIndicatorView = loadingIndicatorView;
    this.mainNavigation2 = mainNavigation2;
    this.navHost = navHost;
    this.navigationBackground = navigationBackground;
    this.navigationGradient = navigationGradient;
    this.notificationNoCards = notificationNoCards;
    this.onboardingPinFrame = onboardingPinFrame;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.activity_main, so the view must come
    // from that layout for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
