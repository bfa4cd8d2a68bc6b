/*
 * Binds a store-details screen: it copies a Store's name, address, phone, email and first two
 * contacts into views and routes seven clickable views to a ClickStoreDetailHandlers object.
 * Setters record each changed input as a bit in mDirtyFlags and request a rebind; executeBindings
 * then snapshots and clears the bits and updates only what they require. Click listeners are
 * attached once, on the full-invalidate bit, and read mStore and mClickHandler only when a click
 * arrives. An included opening-hours binding is kept in step by forwarding invalidation, pending
 * checks, lifecycle owner and execution to it.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

/**
 * Implements the callback Listener interface so that each of the seven callback objects can hand
 * its click back to _internalCallbackOnClick with its own source id.
 */
public class FragmentStoreDetailsBindingImpl extends FragmentStoreDetailsBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings where included layouts sit; here the view at binding index 12 hosts an
     * opening_hours_layout whose binding is stored at index 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression, so
     * mapBindings can still place them into the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // 42 is the total number of binding slots; it must match the count passed to mapBindings
        // in the public constructor, since indices 0 to 41 are all used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The arrays are parallel (include name, target slot, layout resource), and one entry
        // means only one include sits under slot 12.
        sIncludes.setIncludes(12, new String[]{"opening_hours_layout"}, new int[]{19}, new int[]{R.layout.opening_hours_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20 to 41 follow the tagged views and the include, so they do not overlap the
        // tagged slots 0 to 18 or the include slot 19.
        sViewsWithIds.put(R.id.storedetails_scroll, 20);
        sViewsWithIds.put(R.id.close_store_details_layout, 21);
        sViewsWithIds.put(R.id.top_background, 22);
        sViewsWithIds.put(R.id.divider_top, 23);
        sViewsWithIds.put(R.id.buttons, 24);
        sViewsWithIds.put(R.id.call_store, 25);
        sViewsWithIds.put(R.id.main_store, 26);
        sViewsWithIds.put(R.id.navigate_store, 27);
        sViewsWithIds.put(R.id.favorite_store, 28);
        sViewsWithIds.put(R.id.contact, 29);
        sViewsWithIds.put(R.id.contact_phone_prefix, 30);
        sViewsWithIds.put(R.id.contact_email_prefix, 31);
        sViewsWithIds.put(R.id.opening_hours_label, 32);
        sViewsWithIds.put(R.id.opening_hours, 33);
        sViewsWithIds.put(R.id.divider, 34);
        sViewsWithIds.put(R.id.contact_person_label, 35);
        sViewsWithIds.put(R.id.special_opening_hours, 36);
        sViewsWithIds.put(R.id.contact1, 37);
        sViewsWithIds.put(R.id.contact1_bottom, 38);
        sViewsWithIds.put(R.id.contact2, 39);
        sViewsWithIds.put(R.id.contact2_bottom, 40);
        sViewsWithIds.put(R.id.draw_down_layout, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding for the included opening-hours layout, taken from slot 19; each lifecycle call on
     * this binding is forwarded to it.
     */
    @Nullable
    private final dk.calderex.sengrosapp.databinding.OpeningHoursLayoutBinding mboundView12;
    /**
     * The four ConstraintLayouts in slots 4 to 7 are kept here so click listeners can be set on
     * them in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * One listener per clickable view; the number given to each at construction is the sourceId
     * that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Inflation path: mapBindings walks the inflated tree and fills a 42-slot array using the tags
     * and the two static tables, then the private constructor unpacks it.
     */
    public FragmentStoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slot contents to the base class in the order its constructor declares; a
        // wrong slot index here would cause a ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            );
        this.close.setTag(null);
        this.contact1Image.setTag(null);
        this.contact1Name.setTag(null);
        this.contact1Title.setTag(null);
        this.contact2Image.setTag(null);
        this.contact2Name.setTag(null);
        this.contact2Title.setTag(null);
        this.contactEmailP.setTag(null);
        this.contactEmailRel.setTag(null);
        this.contactPhone.setTag(null);
        this.contactPhoneRel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include's binding as contained in this one.
        this.mboundView12 = (dk.calderex.sengrosapp.databinding.OpeningHoursLayoutBinding) bindings[19];
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.openingHoursLinearLayout.setTag(null);
        this.storeAddress.setTag(null);
        this.storeName.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 2);
        // Listeners are created after the views are assigned, and invalidateAll runs last so that
        // the first executeBindings sees every field set.
        mCallback30 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 5);
        mCallback28 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 3);
        mCallback32 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 7);
        mCallback31 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 6);
        mCallback29 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 4);
        mCallback26 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial mDirtyFlags with 0x4, the full-rebind bit, so the first
        // pass attaches listeners and, through the 0x5 mask, fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x4 alone is enough for a full pass: it matches both the 0x5 mask for data and the 0x4
     * mask for listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, because its flags are kept apart from this binding's.
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding's flags are non-zero or the included binding still has work,
     * checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 50 goes to setStore and 10 to setClickHandler, the same ids
     * those setters pass to notifyPropertyChanged; any other id leaves state unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setStore((dk.calderex.sengrosapp.data.Store) variable);
        }
        else if (10 == variableId) {
            setClickHandler((dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference as given and sets bit 0x1, which falls under the 0x5 mask, so every
     * store-derived view is refreshed on the next pass.
     */
    public void setStore(@Nullable dk.calderex.sengrosapp.data.Store Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which neither mask in executeBindings tests, so no view is touched; the new
     * handler takes effect on the next click because listeners read mClickHandler then.
     */
    public void setClickHandler(@Nullable dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Propagates the owner to the include so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing observable is registered (the constructor passes a local field count of 0), so no
     * field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the flag snapshot and clears mDirtyFlags under the lock, so a setter that runs during
     * binding sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied into locals once so a setter running meanwhile cannot change them
        // mid-pass.
        dk.calderex.sengrosapp.data.Store store = mStore;
        dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers clickHandler = mClickHandler;
        dk.calderex.sengrosapp.data.ImageMeta contact2Image2Image = null;
        java.lang.String contact2Image2ImageImageURL = null;
        boolean contact2Image2ImageImageURLNotNull = false;
        java.lang.String storeNameStoreName = null;
        java.lang.String storePhone = null;
        java.lang.String storeAddress = null;
        java.lang.String contact2Image2JobTitle = null;
        java.util.List<dk.calderex.sengrosapp.data.Contact> storeContacts = null;
        boolean contact1ImageImageURLNotNull = false;
        dk.calderex.sengrosapp.data.Contact contact2Image = null;
        dk.calderex.sengrosapp.data.Contact contact1Image = null;
        dk.calderex.sengrosapp.data.ImageMeta contact1ImageImage2 = null;
        java.lang.String contact1Image1JobTitle = null;
        java.lang.String contact1Image1Name = null;
        java.lang.String contact1ImageImageImageURL = null;
        java.lang.String contact2Image2Name = null;
        java.lang.String storeEmail = null;

        // Example: after setStore the flags are 0x1, and 0x1 & 0x5 is non-zero, so this block
        // runs; after only setClickHandler they are 0x2 and it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null store leaves every string null, so the text views below are set to null
                // rather than skipped.
                if (store != null) {
                    // read store.phone
                    storePhone = store.getPhone();
                    // read store.name
                    storeNameStoreName = store.getName();
                    // read store.address
                    storeAddress = store.getAddress();
                    // read store.email
                    storeEmail = store.getEmail();
                    // read store.contacts
                    storeContacts = store.getContacts();
                }


                // getFromList returns null for an index past the end, so a store with a single
                // contact yields a null second contact instead of an exception.
                if (storeContacts != null) {
                    // read store.contacts[1]
                    contact2Image = getFromList(storeContacts, 1);
                    // read store.contacts[0]
                    contact1Image = getFromList(storeContacts, 0);
                }


                // Each link of the chain contact, image, imageURL is null-checked separately, so a
                // missing link anywhere leaves the later values null.
                if (contact2Image != null) {
                    // read contact2Image.jobTitle
                    contact2Image2JobTitle = contact2Image.getJobTitle();
                    // read contact2Image.name
                    contact2Image2Name = contact2Image.getName();
                    // read contact2Image.image
                    contact2Image2Image = contact2Image.getImage();
                }

                if (contact1Image != null) {
                    // read contact1Image.jobTitle
                    contact1Image1JobTitle = contact1Image.getJobTitle();
                    // read contact1Image.name
                    contact1Image1Name = contact1Image.getName();
                    // read contact1Image.image
                    contact1ImageImage2 = contact1Image.getImage();
                }


                if (contact2Image2Image != null) {
                    // read contact2Image.image.imageURL
                    contact2Image2ImageImageURL = contact2Image2Image.getImageURL();
                }

                if (contact1ImageImage2 != null) {
                    // read contact1Image.image.imageURL
                    contact1ImageImageImageURL = contact1ImageImage2.getImageURL();
                }


            // read !(contact2Image.image.imageURL == null)
            contact2Image2ImageImageURLNotNull = !(contact2Image2ImageImageURL == null);
            // read !(contact1Image.image.imageURL == null)
            contact1ImageImageURLNotNull = !(contact1ImageImageImageURL == null);
        }
        // Only the full-invalidate bit attaches listeners, which happens in the first pass; later
        // store updates leave the existing listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.close.setOnClickListener(mCallback26);
            this.contactEmailRel.setOnClickListener(mCallback32);
            this.contactPhoneRel.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback27);
            this.mboundView5.setOnClickListener(mCallback28);
            this.mboundView6.setOnClickListener(mCallback29);
            this.mboundView7.setOnClickListener(mCallback30);
        }
        // Same 0x5 mask as the read block, so views are written only in a pass where the values
        // above were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null image URL is replaced with an empty string before loadImage is called; with
            // one contact, contact2Image also gets an empty string.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadImage(this.contact1Image, contact1ImageImageURLNotNull ? contact1ImageImageImageURL : "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact1Name, contact1Image1JobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact1Title, contact1Image1Name);
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadImage(this.contact2Image, contact2Image2ImageImageURLNotNull ? contact2Image2ImageImageURL : "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact2Name, contact2Image2JobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact2Title, contact2Image2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmailP, storeEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, storePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddress, storeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, storeNameStoreName);
        }
        // Runs the included binding's pending work at the end of this pass whether or not any bit
        // was set here.
        executeBindingsOn(mboundView12);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id given to each callback at construction: 1 close, 2 to 5 the four
        // layouts in slots 4 to 7, 6 the phone row, 7 the email row. mStore is passed as read at
        // click time and may be null; with no handler set, the click is ignored.
        switch(sourceId) {
            case 1: {
                dk.calderex.sengrosapp.data.Store clickStoreCloseStoreDetailsClickedStore = mStore;
                dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers clickHandlerOnCloseStoreDetailsClickedClickHandler = mClickHandler;

                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandlerOnCloseStoreDetailsClickedClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandlerOnCloseStoreDetailsClickedClickHandler.onCloseStoreDetailsClicked(clickStoreCloseStoreDetailsClickedStore);
                }
                break;
            }
            case 2: {
                dk.calderex.sengrosapp.data.Store clickStoreCallStoreClickedStore = mStore;
                dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers clickHandlerOnCallStoreClickedClickHandler = mClickHandler;

                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandlerOnCallStoreClickedClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandlerOnCallStoreClickedClickHandler.onCallStoreClicked(clickStoreCallStoreClickedStore);
                }
                break;
            }
            case 3: {
                dk.calderex.sengrosapp.data.Store clickStoreMailStoreClickedStore = mStore;
                dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers clickHandlerOnMailStoreClickedClickHandler = mClickHandler;

                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandlerOnMailStoreClickedClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandlerOnMailStoreClickedClickHandler.onMailStoreClicked(clickStoreMailStoreClickedStore);
                }
                break;
            }
            case 4: {
                dk.calderex.sengrosapp.data.Store clickStoreNavToStoreClickedStore = mStore;
                dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers clickHandlerOnNavToStoreClickedClickHandler = mClickHandler;

                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandlerOnNavToStoreClickedClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandlerOnNavToStoreClickedClickHandler.onNavToStoreClicked(clickStoreNavToStoreClickedStore);
                }
                break;
            }
            case 5: {
                dk.calderex.sengrosapp.data.Store clickStoreChangeFavoriteClickedStore = mStore;
                dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers clickHandlerOnChangeFavoriteClickedClickHandler = mClickHandler;

                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandlerOnChangeFavoriteClickedClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandlerOnChangeFavoriteClickedClickHandler.onChangeFavoriteClicked(clickStoreChangeFavoriteClickedStore);
                }
                break;
            }
            // Case 6, from the phone row, calls the same onCallStoreClicked as case 2, so both
            // views lead to one handler method.
            case 6: {
                dk.calderex.sengrosapp.data.Store clickStoreCall2StoreClickedStore = mStore;
                dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers clickHandlerOnCallStoreClickedClickHandler = mClickHandler;

                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandlerOnCallStoreClickedClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandlerOnCallStoreClickedClickHandler.onCallStoreClicked(clickStoreCall2StoreClickedStore);
                }
                break;
            }
            // Case 7, from the email row, calls onMailStoreClicked like case 3.
            case 7: {
                dk.calderex.sengrosapp.data.Store clickStoreMailStoreClickedStore = mStore;
                dk.calderex.sengrosapp.fragments.StoreDetailsFragment.ClickStoreDetailHandlers clickHandlerOnMailStoreClickedClickHandler = mClickHandler;

                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandlerOnMailStoreClickedClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandlerOnMailStoreClickedClickHandler.onMailStoreClicked(clickStoreMailStoreClickedStore);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
