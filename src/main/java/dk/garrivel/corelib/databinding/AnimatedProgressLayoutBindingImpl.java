/*
 * Concrete binding for animated_progress_layout that forwards its Boolean and Integer variables to
 * the AnimatedProgressForegroundLayout. Each setter stores its value, sets its bit in mDirtyFlags
 * under synchronized(this), notifies observers, and requests a rebind. executeBindings then takes
 * a snapshot of the flags, clears them, and calls setAnimationEnabled and setEndStyle only when
 * their bit or the 0x4 full-refresh bit is set. The constructor ends with invalidateAll, so the
 * first pass pushes both values, nulls included.
 */
package dk.garrivel.corelib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.BR;
import dk.garrivel.corelib.R;

@SuppressWarnings("unchecked")
public class AnimatedProgressLayoutBindingImpl extends AnimatedProgressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) and progress_drawable_layout (slot 1) are not listed; mapBindings
        // finds them through binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_dots, 2);
        sViewsWithIds.put(R.id.benefit_custom_progressbar, 3);
        sViewsWithIds.put(R.id.end_label, 4);
    }

    public AnimatedProgressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, foreground layout, dots, custom progressbar, end label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnimatedProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's order, not slot order: slot 3 is
        // benefitCustomProgressbar and slot 1 is the foreground layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (dk.garrivel.corelib.animated_progressbar.AnimatedProgressForegroundLayout) bindings[1]
            );
        // Clears the binding tags on the two tagged views; the binding is then recorded on the
        // root.
        this.animatedProgressLayout.setTag(null);
        this.progressDrawableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks in executeBindings, so this single bit makes the
                // next pass forward both values.
                mDirtyFlags = 0x4L;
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
        // The fully qualified BR is the same class as the imported BR used by the setters.
        if (dk.garrivel.corelib.BR.backgroundAnimationEnabled == variableId) {
            setBackgroundAnimationEnabled((Boolean) variable);
        }
        else if (dk.garrivel.corelib.BR.endStyle == variableId) {
            // The value is cast without a check, so an object that is not an Integer throws
            // ClassCastException. An unknown id returns false.
            setEndStyle((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundAnimationEnabled(@Nullable Boolean BackgroundAnimationEnabled) {
        this.mBackgroundAnimationEnabled = BackgroundAnimationEnabled;
        synchronized(this) {
            // Bit 0x1 selects the setAnimationEnabled call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundAnimationEnabled);
        super.requestRebind();
    }
    @Override
    public void setEndStyle(@Nullable Integer EndStyle) {
        this.mEndStyle = EndStyle;
        synchronized(this) {
            // Bit 0x2 selects the setEndStyle call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.endStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set, so the binding is pending before invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Executes pending bindings and sets {@link #hasPendingBindings()} to false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter called during this pass sets fresh bits for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean backgroundAnimationEnabled = mBackgroundAnimationEnabled;
        java.lang.Integer endStyle = mEndStyle;

        // Example: after only setEndStyle, dirtyFlags is 0x2. Since 0x2 & 0x5 is zero the
        // animation call is skipped, and since 0x2 & 0x6 is nonzero the end style is forwarded.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null Boolean is passed on unchanged, not converted to false.
            this.progressDrawableLayout.setAnimationEnabled(backgroundAnimationEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null Integer is passed on unchanged.
            this.progressDrawableLayout.setEndStyle(endStyle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backgroundAnimationEnabled
        flag 1 (0x2L): endStyle
        flag 2 (0x4L): null
    */
}
