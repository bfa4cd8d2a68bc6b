/*
 * Concrete binding for animated_progress_drawable_layout that pushes its two Drawable variables
 * onto views as backgrounds. Each setter stores its value, sets its own dirty bit under
 * synchronized(this), notifies property observers, and requests a rebind. setVariable routes BR
 * ids to those setters. executeBindings takes a snapshot of mDirtyFlags, clears it, then applies
 * through BindingAdaptersKt.setViewBackground only the backgrounds whose bit or the 0x4
 * full-refresh bit is set.
 */
package dk.garrivel.corelib.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.BR;
import dk.garrivel.corelib.R;

@SuppressWarnings("unchecked")
public class AnimatedProgressDrawableLayoutBindingImpl extends AnimatedProgressDrawableLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // benefit_progress_image is not listed here because mapBindings finds it at slot 1 through
        // its binding tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_clip_view, 2);
        sViewsWithIds.put(R.id.progress_label, 3);
    }

    public AnimatedProgressDrawableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, clip view 2, label 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnimatedProgressDrawableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the two views that carry expressions, leaving those tags
        // free. The binding itself is then recorded on the root.
        this.benefitProgressImage.setTag(null);
        this.progressBackgroundCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks in executeBindings, so one invalidate re-applies
                // both backgrounds, including null ones.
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
        // The value is cast without a check, so an object that is not a Drawable throws
        // ClassCastException. An unrecognised id makes the method return false.
        if (BR.progressBackgroundColor == variableId) {
            setProgressBackgroundColor((Drawable) variable);
        }
        else if (BR.animationProgressImageResource == variableId) {
            setAnimationProgressImageResource((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressBackgroundColor(@Nullable Drawable ProgressBackgroundColor) {
        this.mProgressBackgroundColor = ProgressBackgroundColor;
        synchronized(this) {
            // Bit 0x1 selects the background of progressBackgroundCl in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified right away, but the view changes only when the rebind requested
        // next actually runs.
        notifyPropertyChanged(BR.progressBackgroundColor);
        super.requestRebind();
    }
    @Override
    public void setAnimationProgressImageResource(@Nullable Drawable AnimationProgressImageResource) {
        this.mAnimationProgressImageResource = AnimationProgressImageResource;
        synchronized(this) {
            // Bit 0x2 selects the background of benefitProgressImage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.animationProgressImageResource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set, so the binding is pending even before invalidateAll narrows the flags to
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Executes pending bindings and sets {@link #hasPendingBindings()} to false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setter called during this
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable progressBackgroundColor = mProgressBackgroundColor;
        android.graphics.drawable.Drawable animationProgressImageResource = mAnimationProgressImageResource;

        // Example: after only setAnimationProgressImageResource, dirtyFlags is 0x2. Since 0x2 &
        // 0x6 is nonzero the image updates, and since 0x2 & 0x5 is zero the container's background
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            dk.garrivel.corelib.utils.BindingAdaptersKt.setViewBackground(this.benefitProgressImage, animationProgressImageResource);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null Drawable reaches the adapter unchanged.
            dk.garrivel.corelib.utils.BindingAdaptersKt.setViewBackground(this.progressBackgroundCl, progressBackgroundColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): progressBackgroundColor
        flag 1 (0x2L): animationProgressImageResource
        flag 2 (0x4L): null
    */
}
