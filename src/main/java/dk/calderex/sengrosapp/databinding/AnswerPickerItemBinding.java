/*
 * Holds typed references to the four views of one answer picker cell: the root ConstraintLayout
 * gridItemFrame, the text, the check image and a progress indicator. Instances come from the
 * inflate overloads, which build the tree from R.layout.answer_picker_item, or from bind on an
 * existing tree. The overloads without a component use DataBindingUtil's default one. The layout
 * has no bindable values, so any content has to be set on the views directly.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Typed holder for the views of answer_picker_item. The layout has no variables.
 */
public abstract class AnswerPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activityIndicator;

  @NonNull
  public final ImageView categoryChecked;

  @NonNull
  public final TextView categoryText;

  /**
   * The implementation fills gridItemFrame from slot 0, which is the layout's root, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gridItemFrame;

  /**
   * Parameters follow the field order. The implementation passes the root as the last argument.
   */
  protected AnswerPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityIndicator, ImageView categoryChecked, TextView categoryText,
      ConstraintLayout gridItemFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndicator = activityIndicator;
    this.categoryChecked = categoryChecked;
    this.categoryText = categoryText;
    this.gridItemFrame = gridItemFrame;
  }

  /**
   * With a parent and attachToRoot false, the cell gets layout params from that parent but is not
   * added to it.
   */
  @NonNull
  public static AnswerPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.answer_picker_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AnswerPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerPickerItemBinding>inflateInternal(inflater, R.layout.answer_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.answer_picker_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AnswerPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the cell unattached.
    return ViewDataBinding.<AnswerPickerItemBinding>inflateInternal(inflater, R.layout.answer_picker_item, null, false, component);
  }

  public static AnswerPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AnswerPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from answer_picker_item.
    return (AnswerPickerItemBinding)bind(component, view, R.layout.answer_picker_item);
  }
}
