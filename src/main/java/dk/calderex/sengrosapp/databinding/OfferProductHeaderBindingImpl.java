/*
 * Concrete binding for offer_product_header, using two dirty bits: 0x1 when headerText has changed
 * and 0x2 for a full invalidation. setHeaderText, called directly or through setVariable with id
 * 22, sets 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, and writes the header text if either bit was set.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfferProductHeaderBindingImpl extends OfferProductHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, both views are found by position: the frame as root at slot 0 and the header
   * at slot 1. That is why mapBindings gets 2 slots.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public OfferProductHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private OfferProductHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.gridItemFrame.setTag(null);
    this.offerPaperCategoryHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes the first executeBindings write the header text even if setHeaderText was
        // never called, so the header starts with null text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 is the id this binding uses for headerText. Any other id returns false, which tells the
    // caller the variable does not belong to this layout.
    if (22 == variableId) {
      setHeaderText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderText(@Nullable String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding about the new value, and requestRebind
    // schedules executeBindings instead of running it now.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags in one locked block means a setter that runs during the
        // rest of this pass sets a fresh bit and causes another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String headerText = mHeaderText;
    // The mask 0x3 covers both bits. For example, after only setHeaderText the flags are 0x1, and
    // 0x1 & 0x3 = 1, so the text is written. A pass whose flags are 0 writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.offerPaperCategoryHeader, headerText);
    }
  }
}
