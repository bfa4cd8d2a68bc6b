/*
 * Abstract holder for the fragment_segment layout's top bar, RecyclerView and FrameLayout, exposed
 * as final fields. Static inflate and bind factories route through ViewDataBinding with
 * R.layout.fragment_segment, and that call creates the concrete instance the factories return.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

public abstract class FragmentSegmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout onboardingPinFrame;

  @NonNull
  public final RecyclerView segmentRecyclerview;

  @NonNull
  public final TopbarLayout topBarSegment;

  /**
   * _localFieldCount is the number of observable slots the subclass registers with the base class.
   * The views are stored exactly as given.
   */
  protected FragmentSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout onboardingPinFrame, RecyclerView segmentRecyclerview,
      TopbarLayout topBarSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingPinFrame = onboardingPinFrame;
    this.segmentRecyclerview = segmentRecyclerview;
    this.topBarSegment = topBarSegment;
  }

  @NonNull
  public static FragmentSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSegmentBinding>inflateInternal(inflater, R.layout.fragment_segment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching. Placing the returned root view is left to
    // the caller.
    return ViewDataBinding.<FragmentSegmentBinding>inflateInternal(inflater, R.layout.fragment_segment, null, false, component);
  }

  public static FragmentSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for view against this layout id. The cast narrows the base
    // type it returns.
    return (FragmentSegmentBinding)bind(component, view, R.layout.fragment_segment);
  }
}
