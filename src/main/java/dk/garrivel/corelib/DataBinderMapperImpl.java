/*
 * Turns an inflated layout's resource id and root-view tag into the matching binding object for
 * the 27 layouts registered here, and also maps tags back to layout ids and binding-variable ids
 * to names. In getDataBinder, the resource id is translated through INTERNAL_LAYOUT_ID_LOOKUP into
 * a small local code from 1 to 27. A switch on that code then checks that the root tag is exactly
 * "layout/<name>_0" before constructing the binding, and throws on a wrong tag. getLayoutId runs
 * the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All lookup state is static, filled once by
 * static initializers, and only read afterwards.
 */
package dk.garrivel.corelib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.databinding.AnimatedBackgroundLayoutBindingImpl;
import dk.garrivel.corelib.databinding.AnimatedProgressDrawableLayoutBindingImpl;
import dk.garrivel.corelib.databinding.AnimatedProgressLayoutBindingImpl;
import dk.garrivel.corelib.databinding.BottomsheetDoublePickerBindingImpl;
import dk.garrivel.corelib.databinding.BottomsheetPickerBindingImpl;
import dk.garrivel.corelib.databinding.EmptystateLayoutBindingImpl;
import dk.garrivel.corelib.databinding.FragmentAlertDialogBindingImpl;
import dk.garrivel.corelib.databinding.FragmentBottomsheetExpandFullscreenBackgroundBindingImpl;
import dk.garrivel.corelib.databinding.FragmentBottomsheetMenuBindingImpl;
import dk.garrivel.corelib.databinding.FragmentDialogCustomBindingImpl;
import dk.garrivel.corelib.databinding.FragmentHeaderListViewpagerBindingImpl;
import dk.garrivel.corelib.databinding.ItemBindingImpl;
import dk.garrivel.corelib.databinding.ItemCategoryListFirstBindingImpl;
import dk.garrivel.corelib.databinding.ItemMenuOptionBindingImpl;
import dk.garrivel.corelib.databinding.ItemMenuOptionDividerBindingImpl;
import dk.garrivel.corelib.databinding.ItemSelectablePickerBindingImpl;
import dk.garrivel.corelib.databinding.ItemSelectableStdTextBindingImpl;
import dk.garrivel.corelib.databinding.LayoutOneclickLoadingIndicatorBindingImpl;
import dk.garrivel.corelib.databinding.ProgressDotLayoutBindingImpl;
import dk.garrivel.corelib.databinding.ProgressEndLayoutBindingImpl;
import dk.garrivel.corelib.databinding.PssPriceLayoutBindingImpl;
import dk.garrivel.corelib.databinding.SectionHeaderItemBindingImpl;
import dk.garrivel.corelib.databinding.SwipeAcceptLayoutBindingImpl;
import dk.garrivel.corelib.databinding.SwipeListItemLayoutBindingImpl;
import dk.garrivel.corelib.databinding.ToolbarDropdownConstraintLayoutBindingImpl;
import dk.garrivel.corelib.databinding.TopListItemBindingImpl;
import dk.garrivel.corelib.databinding.TopListStretchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden method answers only for this module's layouts: an id or tag it does not know
 * gives null or 0 instead of an exception, while a known layout with a bad tag does throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run from 1 to 27 without gaps and deliberately skip 0, because
     * SparseIntArray.get returns 0 for a missing key, so 0 must keep meaning "not a layout of this
     * module".
     */
    private static final int LAYOUT_ANIMATEDBACKGROUNDLAYOUT = 1;

    private static final int LAYOUT_ANIMATEDPROGRESSDRAWABLELAYOUT = 2;

    private static final int LAYOUT_ANIMATEDPROGRESSLAYOUT = 3;

    private static final int LAYOUT_BOTTOMSHEETDOUBLEPICKER = 4;

    private static final int LAYOUT_BOTTOMSHEETPICKER = 5;

    private static final int LAYOUT_EMPTYSTATELAYOUT = 6;

    private static final int LAYOUT_FRAGMENTALERTDIALOG = 7;

    private static final int LAYOUT_FRAGMENTBOTTOMSHEETEXPANDFULLSCREENBACKGROUND = 8;

    private static final int LAYOUT_FRAGMENTBOTTOMSHEETMENU = 9;

    private static final int LAYOUT_FRAGMENTDIALOGCUSTOM = 10;

    private static final int LAYOUT_FRAGMENTHEADERLISTVIEWPAGER = 11;

    private static final int LAYOUT_ITEM = 12;

    private static final int LAYOUT_ITEMCATEGORYLISTFIRST = 13;

    private static final int LAYOUT_ITEMMENUOPTION = 14;

    private static final int LAYOUT_ITEMMENUOPTIONDIVIDER = 15;

    private static final int LAYOUT_ITEMSELECTABLEPICKER = 16;

    private static final int LAYOUT_ITEMSELECTABLESTDTEXT = 17;

    private static final int LAYOUT_LAYOUTONECLICKLOADINGINDICATOR = 18;

    private static final int LAYOUT_PROGRESSDOTLAYOUT = 19;

    private static final int LAYOUT_PROGRESSENDLAYOUT = 20;

    private static final int LAYOUT_PSSPRICELAYOUT = 21;

    private static final int LAYOUT_SECTIONHEADERITEM = 22;

    private static final int LAYOUT_SWIPEACCEPTLAYOUT = 23;

    private static final int LAYOUT_SWIPELISTITEMLAYOUT = 24;

    private static final int LAYOUT_TOOLBARDROPDOWNCONSTRAINTLAYOUT = 25;

    private static final int LAYOUT_TOPLISTITEM = 26;

    /**
     * The highest code, 27, equals the number of registered layouts and the capacity hint given to
     * both lookup tables; a new layout needs the next code, 28.
     */
    private static final int LAYOUT_TOPLISTSTRETCHITEM = 27;

    /**
     * Keys are R.layout resource ids, which are large and scattered, so a sparse int map is used
     * instead of an array indexed by id; 27 is only an initial capacity, not a limit.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Runs once when the class is initialized. Adding a layout means keeping four places in
        // step: a new constant, a put here, a case in each getDataBinder that should handle it,
        // and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.animated_background_layout, LAYOUT_ANIMATEDBACKGROUNDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.animated_progress_drawable_layout, LAYOUT_ANIMATEDPROGRESSDRAWABLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.animated_progress_layout, LAYOUT_ANIMATEDPROGRESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.bottomsheet_double_picker, LAYOUT_BOTTOMSHEETDOUBLEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.bottomsheet_picker, LAYOUT_BOTTOMSHEETPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.emptystate_layout, LAYOUT_EMPTYSTATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.fragment_bottomsheet_expand_fullscreen_background, LAYOUT_FRAGMENTBOTTOMSHEETEXPANDFULLSCREENBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.fragment_bottomsheet_menu, LAYOUT_FRAGMENTBOTTOMSHEETMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.fragment_dialog_custom, LAYOUT_FRAGMENTDIALOGCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.fragment_header_list_viewpager, LAYOUT_FRAGMENTHEADERLISTVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.item, LAYOUT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.item_category_list_first, LAYOUT_ITEMCATEGORYLISTFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.item_menu_option, LAYOUT_ITEMMENUOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.item_menu_option_divider, LAYOUT_ITEMMENUOPTIONDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.item_selectable_picker, LAYOUT_ITEMSELECTABLEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.item_selectable_std_text, LAYOUT_ITEMSELECTABLESTDTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.layout_oneclick_loading_indicator, LAYOUT_LAYOUTONECLICKLOADINGINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.progress_dot_layout, LAYOUT_PROGRESSDOTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.progress_end_layout, LAYOUT_PROGRESSENDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.pss_price_layout, LAYOUT_PSSPRICELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.section_header_item, LAYOUT_SECTIONHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.swipe_accept_layout, LAYOUT_SWIPEACCEPTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.swipe_list_item_layout, LAYOUT_SWIPELISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.toolbar_dropdown_constraint_layout, LAYOUT_TOOLBARDROPDOWNCONSTRAINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.top_list_item, LAYOUT_TOPLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(dk.garrivel.corelib.R.layout.top_list_stretch_item, LAYOUT_TOPLISTSTRETCHITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId that is not registered here yields 0, skips the whole block and ends in
        // return null; any value above 0 is one of the 27 codes that the switch covers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag is what tells a correctly prepared layout apart; a registered
            // layout whose root has no tag fails with a RuntimeException instead of returning
            // null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every one of the 27 codes has a case, and each case either returns a binding or
            // throws, so a registered id never falls through to the final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ANIMATEDBACKGROUNDLAYOUT: {
                    // The literal is the receiver of equals, so a tag that is not a String, or a
                    // different string such as "layout/animated_background_layout_1", fails the
                    // test and reaches the throw instead of causing a ClassCastException.
                    if ("layout/animated_background_layout_0".equals(tag)) {
                        return new AnimatedBackgroundLayoutBindingImpl(component, view);
                    }
                    // The message includes the received tag, so the error shows the value that was
                    // actually on the view.
                    throw new IllegalArgumentException("The tag for animated_background_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ANIMATEDPROGRESSDRAWABLELAYOUT: {
                    if ("layout/animated_progress_drawable_layout_0".equals(tag)) {
                        return new AnimatedProgressDrawableLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for animated_progress_drawable_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ANIMATEDPROGRESSLAYOUT: {
                    if ("layout/animated_progress_layout_0".equals(tag)) {
                        return new AnimatedProgressLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for animated_progress_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETDOUBLEPICKER: {
                    if ("layout/bottomsheet_double_picker_0".equals(tag)) {
                        return new BottomsheetDoublePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_double_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETPICKER: {
                    if ("layout/bottomsheet_picker_0".equals(tag)) {
                        return new BottomsheetPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_EMPTYSTATELAYOUT: {
                    if ("layout/emptystate_layout_0".equals(tag)) {
                        return new EmptystateLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emptystate_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALERTDIALOG: {
                    if ("layout/fragment_alert_dialog_0".equals(tag)) {
                        return new FragmentAlertDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMSHEETEXPANDFULLSCREENBACKGROUND: {
                    if ("layout/fragment_bottomsheet_expand_fullscreen_background_0".equals(tag)) {
                        return new FragmentBottomsheetExpandFullscreenBackgroundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottomsheet_expand_fullscreen_background is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMSHEETMENU: {
                    if ("layout/fragment_bottomsheet_menu_0".equals(tag)) {
                        return new FragmentBottomsheetMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottomsheet_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIALOGCUSTOM: {
                    if ("layout/fragment_dialog_custom_0".equals(tag)) {
                        return new FragmentDialogCustomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_custom is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHEADERLISTVIEWPAGER: {
                    if ("layout/fragment_header_list_viewpager_0".equals(tag)) {
                        return new FragmentHeaderListViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_header_list_viewpager is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM: {
                    // Matching is exact on the whole string, so "layout/item_0" builds
                    // ItemBindingImpl while a tag of another layout, for example
                    // "layout/item_menu_option_0", is rejected here even though it begins with the
                    // same text.
                    if ("layout/item_0".equals(tag)) {
                        return new ItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORYLISTFIRST: {
                    if ("layout/item_category_list_first_0".equals(tag)) {
                        return new ItemCategoryListFirstBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_list_first is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUOPTION: {
                    if ("layout/item_menu_option_0".equals(tag)) {
                        return new ItemMenuOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUOPTIONDIVIDER: {
                    if ("layout/item_menu_option_divider_0".equals(tag)) {
                        return new ItemMenuOptionDividerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_option_divider is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTABLEPICKER: {
                    if ("layout/item_selectable_picker_0".equals(tag)) {
                        return new ItemSelectablePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selectable_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTABLESTDTEXT: {
                    if ("layout/item_selectable_std_text_0".equals(tag)) {
                        return new ItemSelectableStdTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selectable_std_text is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTONECLICKLOADINGINDICATOR: {
                    if ("layout/layout_oneclick_loading_indicator_0".equals(tag)) {
                        // The constructor for this binding takes a View array, so the single root
                        // is wrapped in a one-element array; pss_price_layout,
                        // swipe_list_item_layout and toolbar_dropdown_constraint_layout are
                        // handled the same way, and these four are the only cases in the array
                        // overload below.
                        return new LayoutOneclickLoadingIndicatorBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_oneclick_loading_indicator is invalid. Received: " + tag);
                }
                case  LAYOUT_PROGRESSDOTLAYOUT: {
                    if ("layout/progress_dot_layout_0".equals(tag)) {
                        return new ProgressDotLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_dot_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PROGRESSENDLAYOUT: {
                    if ("layout/progress_end_layout_0".equals(tag)) {
                        return new ProgressEndLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_end_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PSSPRICELAYOUT: {
                    if ("layout/pss_price_layout_0".equals(tag)) {
                        return new PssPriceLayoutBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for pss_price_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SECTIONHEADERITEM: {
                    if ("layout/section_header_item_0".equals(tag)) {
                        return new SectionHeaderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for section_header_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SWIPEACCEPTLAYOUT: {
                    if ("layout/swipe_accept_layout_0".equals(tag)) {
                        return new SwipeAcceptLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for swipe_accept_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SWIPELISTITEMLAYOUT: {
                    if ("layout/swipe_list_item_layout_0".equals(tag)) {
                        return new SwipeListItemLayoutBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for swipe_list_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARDROPDOWNCONSTRAINTLAYOUT: {
                    if ("layout/toolbar_dropdown_constraint_layout_0".equals(tag)) {
                        return new ToolbarDropdownConstraintLayoutBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for toolbar_dropdown_constraint_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TOPLISTITEM: {
                    if ("layout/top_list_item_0".equals(tag)) {
                        return new TopListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for top_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TOPLISTSTRETCHITEM: {
                    if ("layout/top_list_stretch_item_0".equals(tag)) {
                        return new TopListStretchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for top_list_stretch_item is invalid. Received: " + tag);
                }
            }
        }
        // Only reached for a layoutId that is not among this module's 27 layouts, because every
        // registered code either returns or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, which also keeps the views[0] read
        // below in bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; any further roots in the array are handed to
            // the binding constructor without being inspected here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch lists only the four array-based layouts; a registered single-root layout
            // such as item matches no case here and falls through to return null instead of
            // throwing.
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTONECLICKLOADINGINDICATOR: {
                    if ("layout/layout_oneclick_loading_indicator_0".equals(tag)) {
                        return new LayoutOneclickLoadingIndicatorBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_oneclick_loading_indicator is invalid. Received: " + tag);
                }
                case  LAYOUT_PSSPRICELAYOUT: {
                    if ("layout/pss_price_layout_0".equals(tag)) {
                        return new PssPriceLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for pss_price_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SWIPELISTITEMLAYOUT: {
                    if ("layout/swipe_list_item_layout_0".equals(tag)) {
                        return new SwipeListItemLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for swipe_list_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARDROPDOWNCONSTRAINTLAYOUT: {
                    if ("layout/toolbar_dropdown_constraint_layout_0".equals(tag)) {
                        return new ToolbarDropdownConstraintLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_dropdown_constraint_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, a value that Android never assigns to a
        // resource, so callers can treat 0 as "no layout".
        if (tag == null) {
            return 0;
        }
        // For example, "layout/item_0" yields R.layout.item; the null check is needed because
        // unboxing a missing entry straight into the int return would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 9 map to names, for example 4 gives "dialogSetup"; for any other id
        // SparseArray.get returns null, which is passed back unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new one-element list on every call, with capacity 1 matching the single
        // dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the mapper from the androidx data binding base adapters library, which holds
        // bindings outside this module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Being a nested holder class, it is initialized only when sKeys is first read, so this table
     * is built on the first convertBrIdToString call and not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Keys form the contiguous range 0 to 9, with 0 reserved for "_all"; the capacity 10
         * matches the number of entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "acceptText");
            sKeys.put(2, "animationProgressImageResource");
            sKeys.put(3, "backgroundAnimationEnabled");
            sKeys.put(4, "dialogSetup");
            sKeys.put(5, "endStyle");
            sKeys.put(6, "item");
            sKeys.put(7, "progressBackgroundColor");
            sKeys.put(8, "receipt");
            sKeys.put(9, "viewModel");
        }
    }

    /**
     * Holds the reverse of the tag checks in getDataBinder; like InnerBrLookup it is built only
     * when getLayoutId first reads sKeys.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Each key must be the same string that getDataBinder compares against the root tag, and
         * each value the resource id registered in INTERNAL_LAYOUT_ID_LOOKUP; if they drift apart,
         * a tag can resolve to an id whose binding then rejects that same tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            sKeys.put("layout/animated_background_layout_0", dk.garrivel.corelib.R.layout.animated_background_layout);
            sKeys.put("layout/animated_progress_drawable_layout_0", dk.garrivel.corelib.R.layout.animated_progress_drawable_layout);
            sKeys.put("layout/animated_progress_layout_0", dk.garrivel.corelib.R.layout.animated_progress_layout);
            sKeys.put("layout/bottomsheet_double_picker_0", dk.garrivel.corelib.R.layout.bottomsheet_double_picker);
            sKeys.put("layout/bottomsheet_picker_0", dk.garrivel.corelib.R.layout.bottomsheet_picker);
            sKeys.put("layout/emptystate_layout_0", dk.garrivel.corelib.R.layout.emptystate_layout);
            sKeys.put("layout/fragment_alert_dialog_0", dk.garrivel.corelib.R.layout.fragment_alert_dialog);
            sKeys.put("layout/fragment_bottomsheet_expand_fullscreen_background_0", dk.garrivel.corelib.R.layout.fragment_bottomsheet_expand_fullscreen_background);
            sKeys.put("layout/fragment_bottomsheet_menu_0", dk.garrivel.corelib.R.layout.fragment_bottomsheet_menu);
            sKeys.put("layout/fragment_dialog_custom_0", dk.garrivel.corelib.R.layout.fragment_dialog_custom);
            sKeys.put("layout/fragment_header_list_viewpager_0", dk.garrivel.corelib.R.layout.fragment_header_list_viewpager);
            sKeys.put("layout/item_0", dk.garrivel.corelib.R.layout.item);
            sKeys.put("layout/item_category_list_first_0", dk.garrivel.corelib.R.layout.item_category_list_first);
            sKeys.put("layout/item_menu_option_0", dk.garrivel.corelib.R.layout.item_menu_option);
            sKeys.put("layout/item_menu_option_divider_0", dk.garrivel.corelib.R.layout.item_menu_option_divider);
            sKeys.put("layout/item_selectable_picker_0", dk.garrivel.corelib.R.layout.item_selectable_picker);
            sKeys.put("layout/item_selectable_std_text_0", dk.garrivel.corelib.R.layout.item_selectable_std_text);
            sKeys.put("layout/layout_oneclick_loading_indicator_0", dk.garrivel.corelib.R.layout.layout_oneclick_loading_indicator);
            sKeys.put("layout/progress_dot_layout_0", dk.garrivel.corelib.R.layout.progress_dot_layout);
            sKeys.put("layout/progress_end_layout_0", dk.garrivel.corelib.R.layout.progress_end_layout);
            sKeys.put("layout/pss_price_layout_0", dk.garrivel.corelib.R.layout.pss_price_layout);
            sKeys.put("layout/section_header_item_0", dk.garrivel.corelib.R.layout.section_header_item);
            sKeys.put("layout/swipe_accept_layout_0", dk.garrivel.corelib.R.layout.swipe_accept_layout);
            sKeys.put("layout/swipe_list_item_layout_0", dk.garrivel.corelib.R.layout.swipe_list_item_layout);
            sKeys.put("layout/toolbar_dropdown_constraint_layout_0", dk.garrivel.corelib.R.layout.toolbar_dropdown_constraint_layout);
            sKeys.put("layout/top_list_item_0", dk.garrivel.corelib.R.layout.top_list_item);
            sKeys.put("layout/top_list_stretch_item_0", dk.garrivel.corelib.R.layout.top_list_stretch_item);
        }
    }
}
