/*
 * Binds the offer paper list layout, which embeds two header layouts and one product grid layout
 * as included bindings. The constructor maps nine view slots and hands the included bindings, top
 * bar, scroll view and RecyclerView to the base class. It then registers each included binding as
 * a child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * the three children, so a pass here also runs theirs. The only work done here is setting the two
 * fixed header texts after a full invalidation.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOfferPaperListBindingImpl extends FragmentOfferPaperListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all: 0 is the root, 1 and 2 are the LinearLayouts holding
        // includes, 3 to 5 are the included bindings, and 6 to 8 are views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The LinearLayout in slot 1 holds two offer_product_header includes, bound to slots 3 and
        // 5. Slot 5 becomes offerPaperHeader and slot 3 becomes productCatalogueHeader.
        sIncludes.setIncludes(1, 
            new String[] {"offer_product_header", "offer_product_header"},
            new int[] {3, 5},
            new int[] {dk.calderex.sengrosapp.R.layout.offer_product_header,
                dk.calderex.sengrosapp.R.layout.offer_product_header});
        // The LinearLayout in slot 2, productCatalogueGridLayout, holds the grid include, which is
        // bound to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"offer_product_grid"},
            new int[] {4},
            new int[] {dk.calderex.sengrosapp.R.layout.offer_product_grid});
        sViewsWithIds = new SparseIntArray();
        // These IDs are looked up directly and stored in slots 6, 7 and 8.
        sViewsWithIds.put(dk.calderex.sengrosapp.R.id.topbar_inspiration, 6);
        sViewsWithIds.put(dk.calderex.sengrosapp.R.id.scrollView, 7);
        sViewsWithIds.put(dk.calderex.sengrosapp.R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentOfferPaperListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOfferPaperListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed local fields are the included bindings, numbered as in onFieldChange:
        // 0 offerPaperHeader, 1 productCatalogueHeader and 2 productCatalogueGrid.
        super(bindingComponent, root, 3
            , (dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding) bindings[5]
            , (dk.calderex.sengrosapp.databinding.OfferProductGridBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching each included binding as a child lets its changes reach onFieldChange here.
        setContainedBinding(this.offerPaperHeader);
        setContainedBinding(this.productCatalogueGrid);
        this.productCatalogueGridLayout.setTag(null);
        setContainedBinding(this.productCatalogueHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here; the children are invalidated separately just below and
                // keep their own flags.
                mDirtyFlags = 0x8L;
        }
        productCatalogueHeader.invalidateAll();
        productCatalogueGrid.invalidateAll();
        offerPaperHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending, since executeBindings runs the children as
        // part of this pass.
        if (productCatalogueHeader.hasPendingBindings()) {
            return true;
        }
        if (productCatalogueGrid.hasPendingBindings()) {
            return true;
        }
        if (offerPaperHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding.
        productCatalogueHeader.setLifecycleOwner(lifecycleOwner);
        productCatalogueGrid.setLifecycleOwner(lifecycleOwner);
        offerPaperHeader.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId outside 0 to 2 falls through to false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOfferPaperHeader((dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding) object, fieldId);
            case 1 :
                return onChangeProductCatalogueHeader((dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding) object, fieldId);
            case 2 :
                return onChangeProductCatalogueGrid((dk.calderex.sengrosapp.databinding.OfferProductGridBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeOfferPaperHeader(dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding OfferPaperHeader, int fieldId) {
        // Any other field id from the child is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductCatalogueHeader(dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding ProductCatalogueHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductCatalogueGrid(dk.calderex.sengrosapp.databinding.OfferProductGridBinding ProductCatalogueGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fixed header texts, set on full invalidation only
        if ((dirtyFlags & 0x8L) != 0) {

            this.offerPaperHeader.setHeaderText("LEVERENDØRKATALOG");
            this.productCatalogueHeader.setHeaderText("PRODUKTKATALOG");
        }
        // The children run after the header texts are set, so those texts apply in this same pass.
        // Bits 0x1 to 0x4 are never tested, so the children run on every pass. For example, a
        // header change sets 0x2, the 0x8 block is skipped, and only the children rebind.
        executeBindingsOn(productCatalogueHeader);
        executeBindingsOn(productCatalogueGrid);
        executeBindingsOn(offerPaperHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerPaperHeader
        flag 1 (0x2L): productCatalogueHeader
        flag 2 (0x4L): productCatalogueGrid
        flag 3 (0x8L): null
    flag mapping end*/
}
