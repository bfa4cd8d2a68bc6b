/*
 * Abstract holder for the fragment_questions layout's top bar, RecyclerView and FrameLayout,
 * exposed as final fields. Static factories either inflate the layout or bind a view that already
 * exists. Every factory ends in a ViewDataBinding library call with R.layout.fragment_questions,
 * and that call creates the concrete instance returned to the caller.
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

public abstract class FragmentQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout onboardingPinFrame;

  @NonNull
  public final RecyclerView questionsRecyclerview;

  @NonNull
  public final TopbarLayout topBarQuestions;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The three views are stored exactly as passed in.
   */
  protected FragmentQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout onboardingPinFrame, RecyclerView questionsRecyclerview,
      TopbarLayout topBarQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingPinFrame = onboardingPinFrame;
    this.questionsRecyclerview = questionsRecyclerview;
    this.topBarQuestions = topBarQuestions;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated view is
    // added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the resulting root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, null, false, component);
  }

  public static FragmentQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of the given view for this layout id. The cast narrows the base type
    // that the library returns.
    return (FragmentQuestionsBinding)bind(component, view, R.layout.fragment_questions);
  }
}
