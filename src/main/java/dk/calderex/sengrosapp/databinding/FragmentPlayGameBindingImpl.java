/*
 * Passes the bound game URL to the WebView through the loadUrl binding adapter. setGameUrl stores
 * the URL, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * calls loadUrl when either bit is set, and because nothing is observed, only these two calls make
 * the binding dirty.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPlayGameBindingImpl extends FragmentPlayGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is used: the two slots mapBindings fills, the root and the WebView, have
        // their tags cleared in the constructor.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentPlayGameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPlayGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[1]
        );

        this.gameWebView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id setGameUrl passes to notifyPropertyChanged. Any other id reports false.
        if (21 == variableId) {
            setGameUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setGameUrl(@Nullable String GameUrl) {
        this.mGameUrl = GameUrl;
        synchronized(this) {
            // Bit 0x1 marks a new URL. The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String gameUrl = mGameUrl;

        // Mask 3 covers both bits, so the URL is loaded after a new URL and on the first pass.
        // Example: after construction the flags are 2, and 2 & 3 = 2, so loadUrl runs with
        // whatever mGameUrl holds at that point, even if it is null.
        if ((dirtyFlags & 3L) != 0) {
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadUrl(this.gameWebView, gameUrl);
        }
    }
}
