/*
 * Picks and builds the data-binding class for a layout. It takes an inflated root view and its
 * layout resource id and constructs the binding class that matches the view's tag. A lookup runs
 * in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns the R.layout id into a small local number that
 * drives a switch. The tag string on the root view then chooses among that layout's screen-size or
 * orientation variants. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric binding variable id back into its name.
 * All three tables are static and filled once by static initializers; no shown code writes to them
 * after that.
 */
package dk.calderex.sengrosapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.databinding.ActivityMainBindingImpl;
import dk.calderex.sengrosapp.databinding.ActivityOnboardingBindingImpl;
import dk.calderex.sengrosapp.databinding.ActivitySplashBindingImpl;
import dk.calderex.sengrosapp.databinding.AnswerPickerItemBindingImpl;
import dk.calderex.sengrosapp.databinding.BannerAdItemBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomSheetAlertTextBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomSheetInputDialogBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetAcceptMarketingBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetAcceptTermsBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetAlertDialogBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetAnswerPickerBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetDialogBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetFullscreenPickerBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetGridPickerBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetInfoBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetMenuBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetPinBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetProductFilterGridPickerBindingImpl;
import dk.calderex.sengrosapp.databinding.BottomsheetSignupPickerBindingImpl;
import dk.calderex.sengrosapp.databinding.FlexDetailsCategoryItemBindingImpl;
import dk.calderex.sengrosapp.databinding.FlexibleGridListItemBindingImpl;
import dk.calderex.sengrosapp.databinding.FlexibleOfferDetailsLayoutBindingImpl;
import dk.calderex.sengrosapp.databinding.FlexibleOfferItemBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentBannerAdBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentBonusBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentContactBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentCustomerCardAddBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentCustomerCardAddBindingSw380dpImpl;
import dk.calderex.sengrosapp.databinding.FragmentCustomerCardBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentFavoriteStoreBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentFindStoreBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentFlexibleOfferDetailsBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentFlexibleOfferDetailsBindingSw600dpImpl;
import dk.calderex.sengrosapp.databinding.FragmentFlexibleOfferDetailsBindingSw600dpLandImpl;
import dk.calderex.sengrosapp.databinding.FragmentFlexibleOfferListBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentHomeBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentMenuLayoutBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentMenuLayoutBindingSw600dpImpl;
import dk.calderex.sengrosapp.databinding.FragmentNewsDetailsBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentNewsListBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentNotificationListBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentOfferDetailsBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentOfferDetailsDeprecatedBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentOfferListBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentOfferMainBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentOfferPaperBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentOfferPaperListBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentOfferPaperListBindingSw600dpImpl;
import dk.calderex.sengrosapp.databinding.FragmentOnboardingBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentPlayAndWinFrontBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentPlayGameBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentProfileBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentQuestionsBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentSegmentBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentSelectPrimaryCardBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentSettingsBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentShoppingListBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentStoreDetailsBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentTermsBindingImpl;
import dk.calderex.sengrosapp.databinding.FragmentWebBindingImpl;
import dk.calderex.sengrosapp.databinding.FullscreenPickerItemBindingImpl;
import dk.calderex.sengrosapp.databinding.GridPickerItemBindingImpl;
import dk.calderex.sengrosapp.databinding.HeaderItemBindingImpl;
import dk.calderex.sengrosapp.databinding.InputFieldCountBindingImpl;
import dk.calderex.sengrosapp.databinding.InputFieldEditBindingImpl;
import dk.calderex.sengrosapp.databinding.InputFieldTextBindingImpl;
import dk.calderex.sengrosapp.databinding.ItemAutocompleteBindingImpl;
import dk.calderex.sengrosapp.databinding.ItemBannerBindingImpl;
import dk.calderex.sengrosapp.databinding.ItemCardRotatedBindingImpl;
import dk.calderex.sengrosapp.databinding.ItemCategoryListFirstBindingImpl;
import dk.calderex.sengrosapp.databinding.ItemCreditCardBindingImpl;
import dk.calderex.sengrosapp.databinding.ItemCreditCardBindingSw360dpImpl;
import dk.calderex.sengrosapp.databinding.ItemCreditCardBindingSw400dpImpl;
import dk.calderex.sengrosapp.databinding.ItemCreditCardBindingSw450dpImpl;
import dk.calderex.sengrosapp.databinding.ItemMenuBindingImpl;
import dk.calderex.sengrosapp.databinding.ItemMenuDividerBindingImpl;
import dk.calderex.sengrosapp.databinding.ItemRememberBindingImpl;
import dk.calderex.sengrosapp.databinding.ItemThemeBindingImpl;
import dk.calderex.sengrosapp.databinding.LayoutBottomSheetCardBindingImpl;
import dk.calderex.sengrosapp.databinding.NewsRowItemBindingImpl;
import dk.calderex.sengrosapp.databinding.NotificationHeaderItemBindingImpl;
import dk.calderex.sengrosapp.databinding.NotificationRowItemBindingImpl;
import dk.calderex.sengrosapp.databinding.OfferListDisclaimerBindingImpl;
import dk.calderex.sengrosapp.databinding.OfferPaperRowItemBindingImpl;
import dk.calderex.sengrosapp.databinding.OfferPaperRowItemBindingSw600dpImpl;
import dk.calderex.sengrosapp.databinding.OfferProductGridBindingImpl;
import dk.calderex.sengrosapp.databinding.OfferProductHeaderBindingImpl;
import dk.calderex.sengrosapp.databinding.OfferRowItemBindingImpl;
import dk.calderex.sengrosapp.databinding.OfferTypeItemBindingImpl;
import dk.calderex.sengrosapp.databinding.OpeningHoursLayoutBindingImpl;
import dk.calderex.sengrosapp.databinding.OpeningHoursLayoutSpecialBindingImpl;
import dk.calderex.sengrosapp.databinding.PinDigitLayoutBindingImpl;
import dk.calderex.sengrosapp.databinding.PrimaryCardDialogBindingImpl;
import dk.calderex.sengrosapp.databinding.PrimaryCardItemBindingImpl;
import dk.calderex.sengrosapp.databinding.PrioOfferHorizontalListBindingImpl;
import dk.calderex.sengrosapp.databinding.PrioOfferHorizontalListItemBindingImpl;
import dk.calderex.sengrosapp.databinding.PrioOfferHorizontalPagerBindingImpl;
import dk.calderex.sengrosapp.databinding.SearchLayoutBindingImpl;
import dk.calderex.sengrosapp.databinding.SettingsItemBindingImpl;
import dk.calderex.sengrosapp.databinding.ShoppinglistHeaderRowItemBindingImpl;
import dk.calderex.sengrosapp.databinding.ShoppinglistRowItemBindingImpl;
import dk.calderex.sengrosapp.databinding.TopbarLayoutBindingImpl;
import dk.calderex.sengrosapp.databinding.ValidityHeaderItemBindingImpl;
import dk.calderex.sengrosapp.databinding.ValidityHeaderItemEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts listed in this class, built on the data-binding library's
 * DataBinderMapper, whose four lookup methods are overridden below. A layout id or tag it does not
 * list gives null or 0 rather than an exception. That marks the layout as unknown to this mapper.
 * collectDependencies returns the other mappers that this one declares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats only values above 0 as known layouts. The constants are used
   * only as table values and switch labels, so each must stay unique and positive. They follow the
   * alphabetical order of the layout file names and run from 1 to 95.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ANSWERPICKERITEM = 4;

  private static final int LAYOUT_BANNERADITEM = 5;

  /**
   * bottom_sheet_alert_text and bottom_sheet_input_dialog take 6 and 7, ahead of the bottomsheet_
   * group that starts at 8. An underscore sorts before the letter s, so "bottom_" comes before
   * "bottoms".
   */
  private static final int LAYOUT_BOTTOMSHEETALERTTEXT = 6;

  private static final int LAYOUT_BOTTOMSHEETINPUTDIALOG = 7;

  private static final int LAYOUT_BOTTOMSHEETACCEPTMARKETING = 8;

  private static final int LAYOUT_BOTTOMSHEETACCEPTTERMS = 9;

  private static final int LAYOUT_BOTTOMSHEETALERTDIALOG = 10;

  private static final int LAYOUT_BOTTOMSHEETANSWERPICKER = 11;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 12;

  private static final int LAYOUT_BOTTOMSHEETFULLSCREENPICKER = 13;

  private static final int LAYOUT_BOTTOMSHEETGRIDPICKER = 14;

  private static final int LAYOUT_BOTTOMSHEETINFO = 15;

  private static final int LAYOUT_BOTTOMSHEETMENU = 16;

  private static final int LAYOUT_BOTTOMSHEETPIN = 17;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTFILTERGRIDPICKER = 18;

  private static final int LAYOUT_BOTTOMSHEETSIGNUPPICKER = 19;

  /**
   * Numbering is by file name alone, not by screen or purpose. flex_details_category_item gets 20,
   * before the flexible_ names at 21 to 23, because "flex_" sorts before "flexi".
   */
  private static final int LAYOUT_FLEXDETAILSCATEGORYITEM = 20;

  private static final int LAYOUT_FLEXIBLEGRIDLISTITEM = 21;

  private static final int LAYOUT_FLEXIBLEOFFERDETAILSLAYOUT = 22;

  private static final int LAYOUT_FLEXIBLEOFFERITEM = 23;

  private static final int LAYOUT_FRAGMENTBANNERAD = 24;

  private static final int LAYOUT_FRAGMENTBONUS = 25;

  private static final int LAYOUT_FRAGMENTCONTACT = 26;

  /**
   * fragment_customer_card gets 27 and fragment_customer_card_add gets 28. A name that is a prefix
   * of another name sorts first.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERCARD = 27;

  private static final int LAYOUT_FRAGMENTCUSTOMERCARDADD = 28;

  private static final int LAYOUT_FRAGMENTFAVORITESTORE = 29;

  private static final int LAYOUT_FRAGMENTFINDSTORE = 30;

  /**
   * fragment_flexible_offer_details has three binding classes but only this one number. All
   * qualifier variants of a layout share one R.layout id, so they also share one local number. The
   * tag string later decides which class to build.
   */
  private static final int LAYOUT_FRAGMENTFLEXIBLEOFFERDETAILS = 31;

  private static final int LAYOUT_FRAGMENTFLEXIBLEOFFERLIST = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  /**
   * fragment_menu_layout has two variants, a plain one and an sw600dp one, both reached through
   * 34.
   */
  private static final int LAYOUT_FRAGMENTMENULAYOUT = 34;

  private static final int LAYOUT_FRAGMENTNEWSDETAILS = 35;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 36;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 37;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 38;

  private static final int LAYOUT_FRAGMENTOFFERDETAILSDEPRECATED = 39;

  private static final int LAYOUT_FRAGMENTOFFERLIST = 40;

  private static final int LAYOUT_FRAGMENTOFFERMAIN = 41;

  private static final int LAYOUT_FRAGMENTOFFERPAPER = 42;

  /**
   * fragment_offer_paper_list, with its plain and sw600dp variants, is reached through 43, right
   * after fragment_offer_paper at 42.
   */
  private static final int LAYOUT_FRAGMENTOFFERPAPERLIST = 43;

  private static final int LAYOUT_FRAGMENTONBOARDING = 44;

  private static final int LAYOUT_FRAGMENTPLAYANDWINFRONT = 45;

  private static final int LAYOUT_FRAGMENTPLAYGAME = 46;

  private static final int LAYOUT_FRAGMENTPROFILE = 47;

  private static final int LAYOUT_FRAGMENTQUESTIONS = 48;

  private static final int LAYOUT_FRAGMENTSEGMENT = 49;

  private static final int LAYOUT_FRAGMENTSELECTPRIMARYCARD = 50;

  private static final int LAYOUT_FRAGMENTSETTINGS = 51;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 52;

  private static final int LAYOUT_FRAGMENTSTOREDETAILS = 53;

  private static final int LAYOUT_FRAGMENTTERMS = 54;

  private static final int LAYOUT_FRAGMENTWEB = 55;

  private static final int LAYOUT_FULLSCREENPICKERITEM = 56;

  private static final int LAYOUT_GRIDPICKERITEM = 57;

  private static final int LAYOUT_HEADERITEM = 58;

  private static final int LAYOUT_INPUTFIELDCOUNT = 59;

  private static final int LAYOUT_INPUTFIELDEDIT = 60;

  private static final int LAYOUT_INPUTFIELDTEXT = 61;

  private static final int LAYOUT_ITEMAUTOCOMPLETE = 62;

  private static final int LAYOUT_ITEMBANNER = 63;

  private static final int LAYOUT_ITEMCARDROTATED = 64;

  private static final int LAYOUT_ITEMCATEGORYLISTFIRST = 65;

  /**
   * item_credit_card has four variants (plain, sw360dp, sw400dp and sw450dp), and all of them
   * arrive through 66.
   */
  private static final int LAYOUT_ITEMCREDITCARD = 66;

  private static final int LAYOUT_ITEMMENU = 67;

  private static final int LAYOUT_ITEMMENUDIVIDER = 68;

  private static final int LAYOUT_ITEMREMEMBER = 69;

  private static final int LAYOUT_ITEMTHEME = 70;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCARD = 71;

  private static final int LAYOUT_NEWSROWITEM = 72;

  private static final int LAYOUT_NOTIFICATIONHEADERITEM = 73;

  private static final int LAYOUT_NOTIFICATIONROWITEM = 74;

  private static final int LAYOUT_OFFERLISTDISCLAIMER = 75;

  /**
   * offer_paper_row_item also has a plain and an sw600dp variant behind this single number.
   */
  private static final int LAYOUT_OFFERPAPERROWITEM = 76;

  private static final int LAYOUT_OFFERPRODUCTGRID = 77;

  private static final int LAYOUT_OFFERPRODUCTHEADER = 78;

  private static final int LAYOUT_OFFERROWITEM = 79;

  private static final int LAYOUT_OFFERTYPEITEM = 80;

  private static final int LAYOUT_OPENINGHOURSLAYOUT = 81;

  private static final int LAYOUT_OPENINGHOURSLAYOUTSPECIAL = 82;

  private static final int LAYOUT_PINDIGITLAYOUT = 83;

  private static final int LAYOUT_PRIMARYCARDDIALOG = 84;

  private static final int LAYOUT_PRIMARYCARDITEM = 85;

  private static final int LAYOUT_PRIOOFFERHORIZONTALLIST = 86;

  private static final int LAYOUT_PRIOOFFERHORIZONTALLISTITEM = 87;

  private static final int LAYOUT_PRIOOFFERHORIZONTALPAGER = 88;

  private static final int LAYOUT_SEARCHLAYOUT = 89;

  private static final int LAYOUT_SETTINGSITEM = 90;

  private static final int LAYOUT_SHOPPINGLISTHEADERROWITEM = 91;

  private static final int LAYOUT_SHOPPINGLISTROWITEM = 92;

  private static final int LAYOUT_TOPBARLAYOUT = 93;

  private static final int LAYOUT_VALIDITYHEADERITEM = 94;

  /**
   * 95 is the highest local number. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * below, which is one slot per layout.
   */
  private static final int LAYOUT_VALIDITYHEADERITEMEMPTY = 95;

  /**
   * Maps the app's R.layout resource ids to the local numbers above. It holds one entry per
   * layout, not one per variant, because all variants of a layout share a resource id. Sizing it
   * at 95 up front means the static block fills it without the backing arrays having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Runs once when the class is initialized, before any lookup method can read the table. If a
    // layout is missing here, getDataBinder returns null for it even when its case exists in the
    // switch. Each new constant therefore needs a matching put line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.answer_picker_item, LAYOUT_ANSWERPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.banner_ad_item, LAYOUT_BANNERADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottom_sheet_alert_text, LAYOUT_BOTTOMSHEETALERTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottom_sheet_input_dialog, LAYOUT_BOTTOMSHEETINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_accept_marketing, LAYOUT_BOTTOMSHEETACCEPTMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_accept_terms, LAYOUT_BOTTOMSHEETACCEPTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_alert_dialog, LAYOUT_BOTTOMSHEETALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_answer_picker, LAYOUT_BOTTOMSHEETANSWERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_fullscreen_picker, LAYOUT_BOTTOMSHEETFULLSCREENPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_grid_picker, LAYOUT_BOTTOMSHEETGRIDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_info, LAYOUT_BOTTOMSHEETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_menu, LAYOUT_BOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_pin, LAYOUT_BOTTOMSHEETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_product_filter_grid_picker, LAYOUT_BOTTOMSHEETPRODUCTFILTERGRIDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.bottomsheet_signup_picker, LAYOUT_BOTTOMSHEETSIGNUPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.flex_details_category_item, LAYOUT_FLEXDETAILSCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.flexible_grid_list_item, LAYOUT_FLEXIBLEGRIDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.flexible_offer_details_layout, LAYOUT_FLEXIBLEOFFERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.flexible_offer_item, LAYOUT_FLEXIBLEOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_banner_ad, LAYOUT_FRAGMENTBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_bonus, LAYOUT_FRAGMENTBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_customer_card, LAYOUT_FRAGMENTCUSTOMERCARD);
    // Only the single resource id of fragment_customer_card_add is registered. Its sw380dp variant
    // resolves to this same id, so it needs no entry of its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_customer_card_add, LAYOUT_FRAGMENTCUSTOMERCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_favorite_store, LAYOUT_FRAGMENTFAVORITESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_find_store, LAYOUT_FRAGMENTFINDSTORE);
    // One put covers all three variants of fragment_flexible_offer_details. They differ only in
    // the tag checked inside case 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_flexible_offer_details, LAYOUT_FRAGMENTFLEXIBLEOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_flexible_offer_list, LAYOUT_FRAGMENTFLEXIBLEOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_menu_layout, LAYOUT_FRAGMENTMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_offer_details_deprecated, LAYOUT_FRAGMENTOFFERDETAILSDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_offer_list, LAYOUT_FRAGMENTOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_offer_main, LAYOUT_FRAGMENTOFFERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_offer_paper, LAYOUT_FRAGMENTOFFERPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_offer_paper_list, LAYOUT_FRAGMENTOFFERPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_play_and_win_front, LAYOUT_FRAGMENTPLAYANDWINFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_play_game, LAYOUT_FRAGMENTPLAYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_segment, LAYOUT_FRAGMENTSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_select_primary_card, LAYOUT_FRAGMENTSELECTPRIMARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_store_details, LAYOUT_FRAGMENTSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.fullscreen_picker_item, LAYOUT_FULLSCREENPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.grid_picker_item, LAYOUT_GRIDPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.input_field_count, LAYOUT_INPUTFIELDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.input_field_edit, LAYOUT_INPUTFIELDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.input_field_text, LAYOUT_INPUTFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.item_autocomplete, LAYOUT_ITEMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.item_card_rotated, LAYOUT_ITEMCARDROTATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.item_category_list_first, LAYOUT_ITEMCATEGORYLISTFIRST);
    // One key for all four item_credit_card variants. Which of them was inflated is known only
    // from the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.item_menu_divider, LAYOUT_ITEMMENUDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.item_remember, LAYOUT_ITEMREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.layout_bottom_sheet_card, LAYOUT_LAYOUTBOTTOMSHEETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.news_row_item, LAYOUT_NEWSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.notification_header_item, LAYOUT_NOTIFICATIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.notification_row_item, LAYOUT_NOTIFICATIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.offer_list_disclaimer, LAYOUT_OFFERLISTDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.offer_paper_row_item, LAYOUT_OFFERPAPERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.offer_product_grid, LAYOUT_OFFERPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.offer_product_header, LAYOUT_OFFERPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.offer_row_item, LAYOUT_OFFERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.offer_type_item, LAYOUT_OFFERTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.opening_hours_layout, LAYOUT_OPENINGHOURSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.opening_hours_layout_special, LAYOUT_OPENINGHOURSLAYOUTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.pin_digit_layout, LAYOUT_PINDIGITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.primary_card_dialog, LAYOUT_PRIMARYCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.primary_card_item, LAYOUT_PRIMARYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.prio_offer_horizontal_list, LAYOUT_PRIOOFFERHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.prio_offer_horizontal_list_item, LAYOUT_PRIOOFFERHORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.prio_offer_horizontal_pager, LAYOUT_PRIOOFFERHORIZONTALPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.settings_item, LAYOUT_SETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.shoppinglist_header_row_item, LAYOUT_SHOPPINGLISTHEADERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.shoppinglist_row_item, LAYOUT_SHOPPINGLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.topbar_layout, LAYOUT_TOPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.validity_header_item, LAYOUT_VALIDITYHEADERITEM);
    // This is the last entry. The table now holds 95 keys, each mapped to a different value from 1
    // to 95, and every one of those values has a case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.calderex.sengrosapp.R.layout.validity_header_item_empty, LAYOUT_VALIDITYHEADERITEMEMPTY);
  }

  /**
   * Builds the binding for a layout with a single root view. layoutId must be an R.layout id, and
   * view must be the root inflated from it, carrying the layout-path tag compared below. Returns
   * null when the id is not in this mapper's table. Throws when the id is known but the tag is
   * null or matches no variant listed for it. Example: a root inflated from R.layout.fragment_home
   * maps to 33. Its tag "layout/fragment_home_0" matches, and a FragmentHomeBindingImpl is built
   * over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives SparseIntArray's default of 0. That fails the check below and
    // goes straight to the final return null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. It is the one value that tells apart the qualifier
      // variants that share a resource id.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant. Throwing here keeps
      // that case from being mistaken for an unknown layout, which would return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares by calling equals on the string literal, so a tag of another type, such
      // as an Integer, fails every comparison and reaches that case's IllegalArgumentException.
      // Every tag expected in this file ends in _0. Every value the table can produce has a case,
      // so control leaves the switch through a return or a throw.
      switch(localizedLayoutId) {
        // Only the plain-folder tag is accepted here. Any other string, including the same name
        // with a qualifier prefix such as "layout-sw600dp/", throws below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message adds the received tag by string concatenation, which calls its toString.
          // The tag cannot be null by this point because of the earlier check.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_onboarding and fragment_onboarding are separate layouts with separate numbers,
        // 2 and 44, and separate binding classes. The switch separates them before any tag is
        // compared.
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        // Like every case, this one is reachable only through the table. If activity_splash's put
        // line were removed, this branch would never run, even though the constant would still
        // compile.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // answer_picker_item (4) and bottomsheet_answer_picker (11) both hold "answer_picker" in
        // their names. Because each tag is compared as a whole string, neither case accepts the
        // other's tag.
        case  LAYOUT_ANSWERPICKERITEM: {
          if ("layout/answer_picker_item_0".equals(tag)) {
            return new AnswerPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_picker_item is invalid. Received: " + tag);
        }
        // banner_ad_item, fragment_banner_ad and item_banner are three different layouts with
        // numbers 5, 24 and 63. A banner_ad_item root tagged "layout/fragment_banner_ad_0" would
        // throw here rather than build the fragment binding.
        case  LAYOUT_BANNERADITEM: {
          if ("layout/banner_ad_item_0".equals(tag)) {
            return new BannerAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_item is invalid. Received: " + tag);
        }
        // The binding class is named BottomSheetAlertTextBindingImpl because the file name is
        // bottom_sheet_alert_text, with a capital at each underscore. The bottomsheet_ layouts
        // below therefore give names that start with Bottomsheet.
        case  LAYOUT_BOTTOMSHEETALERTTEXT: {
          if ("layout/bottom_sheet_alert_text_0".equals(tag)) {
            return new BottomSheetAlertTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_alert_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINPUTDIALOG: {
          if ("layout/bottom_sheet_input_dialog_0".equals(tag)) {
            return new BottomSheetInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_input_dialog is invalid. Received: " + tag);
        }
        // The tag must name bottomsheet_accept_marketing exactly. bottomsheet_accept_terms, the
        // case after this one, has its own tag and class even though the two names start the same
        // way.
        case  LAYOUT_BOTTOMSHEETACCEPTMARKETING: {
          if ("layout/bottomsheet_accept_marketing_0".equals(tag)) {
            return new BottomsheetAcceptMarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_accept_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETACCEPTTERMS: {
          if ("layout/bottomsheet_accept_terms_0".equals(tag)) {
            return new BottomsheetAcceptTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_accept_terms is invalid. Received: " + tag);
        }
        // bottomsheet_alert_dialog (10) and bottomsheet_dialog (12) both end in "dialog". The
        // whole-string equals keeps a tag for one from building the other's binding.
        case  LAYOUT_BOTTOMSHEETALERTDIALOG: {
          if ("layout/bottomsheet_alert_dialog_0".equals(tag)) {
            return new BottomsheetAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETANSWERPICKER: {
          if ("layout/bottomsheet_answer_picker_0".equals(tag)) {
            return new BottomsheetAnswerPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_answer_picker is invalid. Received: " + tag);
        }
        // This is the plain bottomsheet_dialog. Its tag lacks the "alert_" part that case 10
        // requires.
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          if ("layout/bottomsheet_dialog_0".equals(tag)) {
            return new BottomsheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFULLSCREENPICKER: {
          if ("layout/bottomsheet_fullscreen_picker_0".equals(tag)) {
            return new BottomsheetFullscreenPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_fullscreen_picker is invalid. Received: " + tag);
        }
        // bottomsheet_grid_picker is matched only by its own tag.
        // "layout/bottomsheet_product_filter_grid_picker_0" goes through case 18 instead.
        case  LAYOUT_BOTTOMSHEETGRIDPICKER: {
          if ("layout/bottomsheet_grid_picker_0".equals(tag)) {
            return new BottomsheetGridPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_grid_picker is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.bottomsheet_info, which the table maps to 15.
        case  LAYOUT_BOTTOMSHEETINFO: {
          if ("layout/bottomsheet_info_0".equals(tag)) {
            return new BottomsheetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMENU: {
          if ("layout/bottomsheet_menu_0".equals(tag)) {
            return new BottomsheetMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_menu is invalid. Received: " + tag);
        }
        // bottomsheet_pin (17) and pin_digit_layout (83) are separate layouts with separate
        // binding classes. Each is reached through its own resource id.
        case  LAYOUT_BOTTOMSHEETPIN: {
          if ("layout/bottomsheet_pin_0".equals(tag)) {
            return new BottomsheetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_pin is invalid. Received: " + tag);
        }
        // The longest tag in the file. Apart from the product_filter_ part, it matches
        // bottomsheet_grid_picker's tag, and the equality test tells the two apart.
        case  LAYOUT_BOTTOMSHEETPRODUCTFILTERGRIDPICKER: {
          if ("layout/bottomsheet_product_filter_grid_picker_0".equals(tag)) {
            return new BottomsheetProductFilterGridPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_product_filter_grid_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSIGNUPPICKER: {
          if ("layout/bottomsheet_signup_picker_0".equals(tag)) {
            return new BottomsheetSignupPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_signup_picker is invalid. Received: " + tag);
        }
        // flex_details_category_item is separate from flexible_offer_details_layout (22) and from
        // fragment_flexible_offer_details (31). Each has its own resource id and its own case.
        case  LAYOUT_FLEXDETAILSCATEGORYITEM: {
          if ("layout/flex_details_category_item_0".equals(tag)) {
            return new FlexDetailsCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_details_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXIBLEGRIDLISTITEM: {
          if ("layout/flexible_grid_list_item_0".equals(tag)) {
            return new FlexibleGridListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flexible_grid_list_item is invalid. Received: " + tag);
        }
        // flexible_offer_details_layout has only a plain variant. In contrast,
        // fragment_flexible_offer_details in case 31 accepts three tags.
        case  LAYOUT_FLEXIBLEOFFERDETAILSLAYOUT: {
          if ("layout/flexible_offer_details_layout_0".equals(tag)) {
            return new FlexibleOfferDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flexible_offer_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXIBLEOFFERITEM: {
          if ("layout/flexible_offer_item_0".equals(tag)) {
            return new FlexibleOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flexible_offer_item is invalid. Received: " + tag);
        }
        // fragment_banner_ad maps to 24 and accepts only its plain-folder tag.
        case  LAYOUT_FRAGMENTBANNERAD: {
          if ("layout/fragment_banner_ad_0".equals(tag)) {
            return new FragmentBannerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_ad is invalid. Received: " + tag);
        }
        // A root inflated from R.layout.fragment_bonus arrives as 25. It must carry
        // "layout/fragment_bonus_0", or the case throws.
        case  LAYOUT_FRAGMENTBONUS: {
          if ("layout/fragment_bonus_0".equals(tag)) {
            return new FragmentBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        // fragment_customer_card, unlike fragment_customer_card_add in the next case, has only one
        // variant. A tag of "layout/fragment_customer_card_add_0" would throw here because equals
        // compares the full string.
        case  LAYOUT_FRAGMENTCUSTOMERCARD: {
          if ("layout/fragment_customer_card_0".equals(tag)) {
            return new FragmentCustomerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_card is invalid. Received: " + tag);
        }
        // fragment_customer_card_add has two variants: one from the sw380dp qualifier folder and
        // the plain one. Each check is an exact string match, so their order has no effect.
        // "layout-sw380dp/fragment_customer_card_add_0" builds
        // FragmentCustomerCardAddBindingSw380dpImpl, and only the unprefixed tag builds the
        // default class. Both arrive as 28 because they share a resource id.
        case  LAYOUT_FRAGMENTCUSTOMERCARDADD: {
          if ("layout-sw380dp/fragment_customer_card_add_0".equals(tag)) {
            return new FragmentCustomerCardAddBindingSw380dpImpl(component, view);
          }
          // The plain variant is checked second. It still cannot be shadowed by the sw380dp check,
          // because that check needs the full prefixed string.
          if ("layout/fragment_customer_card_add_0".equals(tag)) {
            return new FragmentCustomerCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESTORE: {
          if ("layout/fragment_favorite_store_0".equals(tag)) {
            return new FragmentFavoriteStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_store is invalid. Received: " + tag);
        }
        // fragment_favorite_store (29) and fragment_find_store (30) are neighbours in the
        // numbering only because of sorting. Each has its own tag and class.
        case  LAYOUT_FRAGMENTFINDSTORE: {
          if ("layout/fragment_find_store_0".equals(tag)) {
            return new FragmentFindStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_store is invalid. Received: " + tag);
        }
        // Three variants share number 31: the plain one, sw600dp-land and sw600dp. A tag of
        // "layout-sw600dp/fragment_flexible_offer_details_0" fails the first two checks and builds
        // the Sw600dp class in the third. The -land variant has its own literal and is not found
        // by a prefix test, so any other qualifier string falls through to the throw.
        case  LAYOUT_FRAGMENTFLEXIBLEOFFERDETAILS: {
          if ("layout/fragment_flexible_offer_details_0".equals(tag)) {
            return new FragmentFlexibleOfferDetailsBindingImpl(component, view);
          }
          // Checked before the plain sw600dp variant. Since equals needs the whole string,
          // "layout-sw600dp/..." can never match this "layout-sw600dp-land/..." literal, so
          // swapping the two checks would not change the result.
          if ("layout-sw600dp-land/fragment_flexible_offer_details_0".equals(tag)) {
            return new FragmentFlexibleOfferDetailsBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp/fragment_flexible_offer_details_0".equals(tag)) {
            return new FragmentFlexibleOfferDetailsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flexible_offer_details is invalid. Received: " + tag);
        }
        // fragment_flexible_offer_list has one variant, so it accepts only the plain-folder tag.
        case  LAYOUT_FRAGMENTFLEXIBLEOFFERLIST: {
          if ("layout/fragment_flexible_offer_list_0".equals(tag)) {
            return new FragmentFlexibleOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flexible_offer_list is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_home maps to 33 in the table, which selects this case, and the
        // plain tag builds FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_menu_layout: "layout-sw600dp/fragment_menu_layout_0" builds the Sw600dp class,
        // and "layout/fragment_menu_layout_0" builds the default one. Any other tag throws.
        case  LAYOUT_FRAGMENTMENULAYOUT: {
          if ("layout-sw600dp/fragment_menu_layout_0".equals(tag)) {
            return new FragmentMenuLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_menu_layout_0".equals(tag)) {
            return new FragmentMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_layout is invalid. Received: " + tag);
        }
        // fragment_news_details (35) and fragment_news_list (36) are separate layouts. Each
        // accepts only its own plain tag.
        case  LAYOUT_FRAGMENTNEWSDETAILS: {
          if ("layout/fragment_news_details_0".equals(tag)) {
            return new FragmentNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        // fragment_offer_details and fragment_offer_details_deprecated are separate layouts with
        // numbers 38 and 39. The "_deprecated" tag cannot match here because equals compares the
        // whole string.
        case  LAYOUT_FRAGMENTOFFERDETAILS: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new FragmentOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        // Bound through its own class, FragmentOfferDetailsDeprecatedBindingImpl, with no link to
        // the case above apart from the shared name prefix.
        case  LAYOUT_FRAGMENTOFFERDETAILSDEPRECATED: {
          if ("layout/fragment_offer_details_deprecated_0".equals(tag)) {
            return new FragmentOfferDetailsDeprecatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details_deprecated is invalid. Received: " + tag);
        }
        // fragment_offer_list (40) and fragment_offer_main (41) each accept a single plain tag.
        case  LAYOUT_FRAGMENTOFFERLIST: {
          if ("layout/fragment_offer_list_0".equals(tag)) {
            return new FragmentOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERMAIN: {
          if ("layout/fragment_offer_main_0".equals(tag)) {
            return new FragmentOfferMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_main is invalid. Received: " + tag);
        }
        // fragment_offer_paper (42) is a different layout from fragment_offer_paper_list (43), and
        // only the first has a single variant.
        case  LAYOUT_FRAGMENTOFFERPAPER: {
          if ("layout/fragment_offer_paper_0".equals(tag)) {
            return new FragmentOfferPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_paper is invalid. Received: " + tag);
        }
        // fragment_offer_paper_list: the plain tag is checked first and the sw600dp tag second,
        // and each builds its own class. With exact matching, either order gives the same result.
        case  LAYOUT_FRAGMENTOFFERPAPERLIST: {
          if ("layout/fragment_offer_paper_list_0".equals(tag)) {
            return new FragmentOfferPaperListBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_offer_paper_list_0".equals(tag)) {
            return new FragmentOfferPaperListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        // fragment_play_and_win_front (45) and fragment_play_game (46) each have one variant.
        case  LAYOUT_FRAGMENTPLAYANDWINFRONT: {
          if ("layout/fragment_play_and_win_front_0".equals(tag)) {
            return new FragmentPlayAndWinFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_and_win_front is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYGAME: {
          if ("layout/fragment_play_game_0".equals(tag)) {
            return new FragmentPlayGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_game is invalid. Received: " + tag);
        }
        // From fragment_profile down to fragment_web, each case accepts exactly one tag, the
        // plain-folder one.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONS: {
          if ("layout/fragment_questions_0".equals(tag)) {
            return new FragmentQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEGMENT: {
          if ("layout/fragment_segment_0".equals(tag)) {
            return new FragmentSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_segment is invalid. Received: " + tag);
        }
        // fragment_select_primary_card (50) differs from primary_card_dialog (84) and
        // primary_card_item (85). Each resource id leads to its own case.
        case  LAYOUT_FRAGMENTSELECTPRIMARYCARD: {
          if ("layout/fragment_select_primary_card_0".equals(tag)) {
            return new FragmentSelectPrimaryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_primary_card is invalid. Received: " + tag);
        }
        // fragment_settings (51) and settings_item (90) are separate layouts. A settings_item tag
        // here would throw.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGLIST: {
          if ("layout/fragment_shopping_list_0".equals(tag)) {
            return new FragmentShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDETAILS: {
          if ("layout/fragment_store_details_0".equals(tag)) {
            return new FragmentStoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // fullscreen_picker_item (56) and grid_picker_item (57) are row layouts, separate from the
        // bottomsheet pickers at 13 and 14.
        case  LAYOUT_FULLSCREENPICKERITEM: {
          if ("layout/fullscreen_picker_item_0".equals(tag)) {
            return new FullscreenPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDPICKERITEM: {
          if ("layout/grid_picker_item_0".equals(tag)) {
            return new GridPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEM: {
          if ("layout/header_item_0".equals(tag)) {
            return new HeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
        }
        // input_field_count, input_field_edit and input_field_text take 59, 60 and 61. Each
        // accepts only its own tag.
        case  LAYOUT_INPUTFIELDCOUNT: {
          if ("layout/input_field_count_0".equals(tag)) {
            return new InputFieldCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_field_count is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTFIELDEDIT: {
          if ("layout/input_field_edit_0".equals(tag)) {
            return new InputFieldEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_field_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTFIELDTEXT: {
          if ("layout/input_field_text_0".equals(tag)) {
            return new InputFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_field_text is invalid. Received: " + tag);
        }
        // item_autocomplete through item_category_list_first each have a single variant, unlike
        // item_credit_card below.
        case  LAYOUT_ITEMAUTOCOMPLETE: {
          if ("layout/item_autocomplete_0".equals(tag)) {
            return new ItemAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDROTATED: {
          if ("layout/item_card_rotated_0".equals(tag)) {
            return new ItemCardRotatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_rotated is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLISTFIRST: {
          if ("layout/item_category_list_first_0".equals(tag)) {
            return new ItemCategoryListFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_list_first is invalid. Received: " + tag);
        }
        // Four variants of item_credit_card share 66, checked in the order sw400dp, sw360dp,
        // plain, sw450dp. That order is not by width, but each check is an equality test, so order
        // has no effect. "layout-sw450dp/item_credit_card_0" fails the first three checks and
        // builds ItemCreditCardBindingSw450dpImpl in the fourth.
        case  LAYOUT_ITEMCREDITCARD: {
          if ("layout-sw400dp/item_credit_card_0".equals(tag)) {
            return new ItemCreditCardBindingSw400dpImpl(component, view);
          }
          if ("layout-sw360dp/item_credit_card_0".equals(tag)) {
            return new ItemCreditCardBindingSw360dpImpl(component, view);
          }
          // The plain variant. It matches only the unprefixed tag, never one of the sw-prefixed
          // ones.
          if ("layout/item_credit_card_0".equals(tag)) {
            return new ItemCreditCardBindingImpl(component, view);
          }
          if ("layout-sw450dp/item_credit_card_0".equals(tag)) {
            return new ItemCreditCardBindingSw450dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
        }
        // item_menu (67) and item_menu_divider (68) are separate row layouts, each with its own
        // binding class.
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUDIVIDER: {
          if ("layout/item_menu_divider_0".equals(tag)) {
            return new ItemMenuDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMEMBER: {
          if ("layout/item_remember_0".equals(tag)) {
            return new ItemRememberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remember is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        // layout_bottom_sheet_card's file name starts with "layout_". Its tag therefore reads
        // "layout/layout_bottom_sheet_card_0", with the folder name and the file name joined by a
        // slash.
        case  LAYOUT_LAYOUTBOTTOMSHEETCARD: {
          if ("layout/layout_bottom_sheet_card_0".equals(tag)) {
            return new LayoutBottomSheetCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_card is invalid. Received: " + tag);
        }
        // news_row_item (72) is a separate layout from the news fragments at 35 and 36.
        case  LAYOUT_NEWSROWITEM: {
          if ("layout/news_row_item_0".equals(tag)) {
            return new NewsRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_row_item is invalid. Received: " + tag);
        }
        // notification_header_item (73) and notification_row_item (74) are separate layouts. A
        // root inflated from one cannot build the other's binding.
        case  LAYOUT_NOTIFICATIONHEADERITEM: {
          if ("layout/notification_header_item_0".equals(tag)) {
            return new NotificationHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONROWITEM: {
          if ("layout/notification_row_item_0".equals(tag)) {
            return new NotificationRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_row_item is invalid. Received: " + tag);
        }
        // offer_list_disclaimer has one variant and number 75.
        case  LAYOUT_OFFERLISTDISCLAIMER: {
          if ("layout/offer_list_disclaimer_0".equals(tag)) {
            return new OfferListDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_list_disclaimer is invalid. Received: " + tag);
        }
        // offer_paper_row_item has two variants: "layout/offer_paper_row_item_0" builds the
        // default class, and "layout-sw600dp/offer_paper_row_item_0" builds
        // OfferPaperRowItemBindingSw600dpImpl.
        case  LAYOUT_OFFERPAPERROWITEM: {
          if ("layout/offer_paper_row_item_0".equals(tag)) {
            return new OfferPaperRowItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/offer_paper_row_item_0".equals(tag)) {
            return new OfferPaperRowItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_paper_row_item is invalid. Received: " + tag);
        }
        // offer_product_grid (77) and offer_product_header (78) each accept one tag.
        case  LAYOUT_OFFERPRODUCTGRID: {
          if ("layout/offer_product_grid_0".equals(tag)) {
            return new OfferProductGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_product_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERPRODUCTHEADER: {
          if ("layout/offer_product_header_0".equals(tag)) {
            return new OfferProductHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_product_header is invalid. Received: " + tag);
        }
        // offer_row_item (79) and offer_type_item (80) are separate layouts.
        case  LAYOUT_OFFERROWITEM: {
          if ("layout/offer_row_item_0".equals(tag)) {
            return new OfferRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERTYPEITEM: {
          if ("layout/offer_type_item_0".equals(tag)) {
            return new OfferTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_type_item is invalid. Received: " + tag);
        }
        // opening_hours_layout (81) and opening_hours_layout_special (82) differ only by the
        // "_special" part of the tag. Because equals compares the whole string, neither accepts
        // the other's tag.
        case  LAYOUT_OPENINGHOURSLAYOUT: {
          if ("layout/opening_hours_layout_0".equals(tag)) {
            return new OpeningHoursLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opening_hours_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENINGHOURSLAYOUTSPECIAL: {
          if ("layout/opening_hours_layout_special_0".equals(tag)) {
            return new OpeningHoursLayoutSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opening_hours_layout_special is invalid. Received: " + tag);
        }
        case  LAYOUT_PINDIGITLAYOUT: {
          if ("layout/pin_digit_layout_0".equals(tag)) {
            return new PinDigitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_digit_layout is invalid. Received: " + tag);
        }
        // primary_card_dialog (84) and primary_card_item (85) each have their own binding class.
        case  LAYOUT_PRIMARYCARDDIALOG: {
          if ("layout/primary_card_dialog_0".equals(tag)) {
            return new PrimaryCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for primary_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMARYCARDITEM: {
          if ("layout/primary_card_item_0".equals(tag)) {
            return new PrimaryCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for primary_card_item is invalid. Received: " + tag);
        }
        // prio_offer_horizontal_list, prio_offer_horizontal_list_item and
        // prio_offer_horizontal_pager take 86, 87 and 88. The list tag is a prefix of the
        // list_item tag, but equality means neither can match the other.
        case  LAYOUT_PRIOOFFERHORIZONTALLIST: {
          if ("layout/prio_offer_horizontal_list_0".equals(tag)) {
            return new PrioOfferHorizontalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prio_offer_horizontal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIOOFFERHORIZONTALLISTITEM: {
          if ("layout/prio_offer_horizontal_list_item_0".equals(tag)) {
            return new PrioOfferHorizontalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prio_offer_horizontal_list_item is invalid. Received: " + tag);
        }
        // prio_offer_horizontal_pager accepts only its plain-folder tag.
        case  LAYOUT_PRIOOFFERHORIZONTALPAGER: {
          if ("layout/prio_offer_horizontal_pager_0".equals(tag)) {
            return new PrioOfferHorizontalPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prio_offer_horizontal_pager is invalid. Received: " + tag);
        }
        // search_layout has one variant and number 89.
        case  LAYOUT_SEARCHLAYOUT: {
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSITEM: {
          if ("layout/settings_item_0".equals(tag)) {
            return new SettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
        }
        // shoppinglist_header_row_item (91) and shoppinglist_row_item (92) are separate layouts.
        // Each root must carry its own tag.
        case  LAYOUT_SHOPPINGLISTHEADERROWITEM: {
          if ("layout/shoppinglist_header_row_item_0".equals(tag)) {
            return new ShoppinglistHeaderRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoppinglist_header_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGLISTROWITEM: {
          if ("layout/shoppinglist_row_item_0".equals(tag)) {
            return new ShoppinglistRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoppinglist_row_item is invalid. Received: " + tag);
        }
        // topbar_layout has one variant and number 93.
        case  LAYOUT_TOPBARLAYOUT: {
          if ("layout/topbar_layout_0".equals(tag)) {
            return new TopbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topbar_layout is invalid. Received: " + tag);
        }
        // validity_header_item (94) and validity_header_item_empty (95) have tags that differ only
        // by "_empty". Because equals compares the whole string, neither case accepts the other's
        // tag.
        case  LAYOUT_VALIDITYHEADERITEM: {
          if ("layout/validity_header_item_0".equals(tag)) {
            return new ValidityHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for validity_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VALIDITYHEADERITEMEMPTY: {
          if ("layout/validity_header_item_empty_0".equals(tag)) {
            return new ValidityHeaderItemEmptyBindingImpl(component, view);
          }
          // Last case. No default branch is needed, because the table maps only to 1 through 95
          // and each of those numbers has a case above.
          throw new IllegalArgumentException("The tag for validity_header_item_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not one of the resource ids
    // registered in the static block. Null tells the caller that this mapper has no binding for
    // it.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views, passed as an array. A null or empty
   * array returns null before any lookup, so views[0] below is always in range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload. Unknown ids skip straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout listed here builds a multi-root binding. A tagged
      // first view for a known layout passes the checks and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Returns 0 for a null tag or a
   * tag not in InnerLayoutIdLookup, so 0 is the not-found value here too. Several tags map to one
   * id. Both "layout-sw400dp/item_credit_card_0" and "layout/item_credit_card_0" give
   * R.layout.item_credit_card.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Using InnerLayoutIdLookup here starts its static initializer on first use. The 104-entry map
    // is therefore built only when a tag lookup is first made, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Unboxing null would throw, so the null test turns a miss
    // into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id. For example, 52 gives "viewModel" and 0
   * gives "_all". An id outside 0 to 54 returns null, because SparseArray.get gives null for a
   * missing key; no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, the same on-first-use pattern as the layout-tag
    // lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two more mappers: the data-binding library's base
   * adapters mapper and the mapper from the corelib package. This method only returns them;
   * nothing in this class calls them. The capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance of each mapper is created on each call, and this class keeps no reference to
    // them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.garrivel.corelib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps numeric binding variable ids to their names, used only by convertBrIdToString. As a
   * nested static class, it is initialized on first access, not when the outer class loads. The
   * ids run without gaps from 0 to 54, in the character-code order of the names, so the capacity
   * of 55 equals the number of entries.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray takes int keys without boxing them, and its get returns null for an id it does
     * not hold.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Id 0 is "_all", the data-binding library's id for a change to every property at once. The
      // ids that follow start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptText");
      // "acceptText" comes before "accept_listener" because uppercase T has a lower character code
      // than the underscore. The order is by code point, not by a case-insensitive comparison.
      sKeys.put(2, "accept_listener");
      sKeys.put(3, "adUrl");
      sKeys.put(4, "animationProgressImageResource");
      sKeys.put(5, "autoCompletionText");
      sKeys.put(6, "backgroundAnimationEnabled");
      sKeys.put(7, "banner");
      sKeys.put(8, "bonusUrl");
      sKeys.put(9, "card");
      sKeys.put(10, "clickHandler");
      sKeys.put(11, "contactUrl");
      sKeys.put(12, "customerCard");
      sKeys.put(13, "decline_listener");
      sKeys.put(14, "dialogSetup");
      sKeys.put(15, "endStyle");
      sKeys.put(16, "focusListener");
      // The four focusListenerPin names get consecutive ids, 17 to 20, because they sort directly
      // after the plain "focusListener" at 16.
      sKeys.put(17, "focusListenerPin1");
      sKeys.put(18, "focusListenerPin2");
      sKeys.put(19, "focusListenerPin3");
      sKeys.put(20, "focusListenerPin4");
      sKeys.put(21, "gameUrl");
      sKeys.put(22, "headerText");
      sKeys.put(23, "item");
      sKeys.put(24, "labelText");
      sKeys.put(25, "menuItem");
      sKeys.put(26, "news");
      sKeys.put(27, "newsUrl");
      sKeys.put(28, "notification");
      sKeys.put(29, "offer");
      // "offerPaper" (30) and "offerpaper" (31) are separate names with separate ids, because the
      // comparison is case-sensitive. Uppercase P sorts before lowercase p, so offerPaper gets the
      // lower id.
      sKeys.put(30, "offerPaper");
      sKeys.put(31, "offerpaper");
      sKeys.put(32, "phoneWatcher");
      // Each watcher name gets its own id. pin1 and pin2 have both a TextWatcher and a Watcher
      // entry, while pin3 and pin4 have only a TextWatcher entry, so the pin ids run from 33 to 38
      // without a repeating pattern.
      sKeys.put(33, "pin1TextWatcher");
      sKeys.put(34, "pin1Watcher");
      sKeys.put(35, "pin2TextWatcher");
      sKeys.put(36, "pin2Watcher");
      sKeys.put(37, "pin3TextWatcher");
      sKeys.put(38, "pin4TextWatcher");
      // "pinDigit" comes after the pin1 to pin4 names because digits have lower character codes
      // than uppercase letters.
      sKeys.put(39, "pinDigit");
      sKeys.put(40, "progressBackgroundColor");
      sKeys.put(41, "receipt");
      sKeys.put(42, "rememberItem");
      sKeys.put(43, "searchTextWatcher");
      sKeys.put(44, "selectedListener");
      sKeys.put(45, "selectedNewsSource");
      sKeys.put(46, "selectedOfferSource");
      sKeys.put(47, "selectionText");
      sKeys.put(48, "sharedViewModel");
      // "shopping_list_item" uses underscores, unlike its camel-case neighbours. It still sorts by
      // character code between "sharedViewModel" and "store".
      sKeys.put(49, "shopping_list_item");
      sKeys.put(50, "store");
      sKeys.put(51, "theme");
      sKeys.put(52, "viewModel");
      sKeys.put(53, "vm");
      // The last id is 54, which brings the count to the 55 given as the initial capacity.
      sKeys.put(54, "webDetails");
    }
  }

  /**
   * Maps a root view's tag to its R.layout id, used only by getLayoutId. It holds one entry per
   * variant, not per layout. The 95 layouts plus 9 extra qualifier variants make the 104 entries
   * given as the initial capacity: one more for fragment_customer_card_add, two for
   * fragment_flexible_offer_details, one for fragment_menu_layout, one for
   * fragment_offer_paper_list, three for item_credit_card and one for offer_paper_row_item.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by the full tag string. get returns null for an absent tag, and getLayoutId
     * turns that null into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // The keys repeat the literals compared in getDataBinder. If a tag is changed in one place
      // and not the other, getLayoutId and getDataBinder stop agreeing about that layout.
      sKeys.put("layout/activity_main_0", dk.calderex.sengrosapp.R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", dk.calderex.sengrosapp.R.layout.activity_onboarding);
      sKeys.put("layout/activity_splash_0", dk.calderex.sengrosapp.R.layout.activity_splash);
      sKeys.put("layout/answer_picker_item_0", dk.calderex.sengrosapp.R.layout.answer_picker_item);
      sKeys.put("layout/banner_ad_item_0", dk.calderex.sengrosapp.R.layout.banner_ad_item);
      sKeys.put("layout/bottom_sheet_alert_text_0", dk.calderex.sengrosapp.R.layout.bottom_sheet_alert_text);
      sKeys.put("layout/bottom_sheet_input_dialog_0", dk.calderex.sengrosapp.R.layout.bottom_sheet_input_dialog);
      sKeys.put("layout/bottomsheet_accept_marketing_0", dk.calderex.sengrosapp.R.layout.bottomsheet_accept_marketing);
      sKeys.put("layout/bottomsheet_accept_terms_0", dk.calderex.sengrosapp.R.layout.bottomsheet_accept_terms);
      sKeys.put("layout/bottomsheet_alert_dialog_0", dk.calderex.sengrosapp.R.layout.bottomsheet_alert_dialog);
      sKeys.put("layout/bottomsheet_answer_picker_0", dk.calderex.sengrosapp.R.layout.bottomsheet_answer_picker);
      sKeys.put("layout/bottomsheet_dialog_0", dk.calderex.sengrosapp.R.layout.bottomsheet_dialog);
      sKeys.put("layout/bottomsheet_fullscreen_picker_0", dk.calderex.sengrosapp.R.layout.bottomsheet_fullscreen_picker);
      sKeys.put("layout/bottomsheet_grid_picker_0", dk.calderex.sengrosapp.R.layout.bottomsheet_grid_picker);
      sKeys.put("layout/bottomsheet_info_0", dk.calderex.sengrosapp.R.layout.bottomsheet_info);
      sKeys.put("layout/bottomsheet_menu_0", dk.calderex.sengrosapp.R.layout.bottomsheet_menu);
      sKeys.put("layout/bottomsheet_pin_0", dk.calderex.sengrosapp.R.layout.bottomsheet_pin);
      sKeys.put("layout/bottomsheet_product_filter_grid_picker_0", dk.calderex.sengrosapp.R.layout.bottomsheet_product_filter_grid_picker);
      sKeys.put("layout/bottomsheet_signup_picker_0", dk.calderex.sengrosapp.R.layout.bottomsheet_signup_picker);
      sKeys.put("layout/flex_details_category_item_0", dk.calderex.sengrosapp.R.layout.flex_details_category_item);
      sKeys.put("layout/flexible_grid_list_item_0", dk.calderex.sengrosapp.R.layout.flexible_grid_list_item);
      sKeys.put("layout/flexible_offer_details_layout_0", dk.calderex.sengrosapp.R.layout.flexible_offer_details_layout);
      sKeys.put("layout/flexible_offer_item_0", dk.calderex.sengrosapp.R.layout.flexible_offer_item);
      sKeys.put("layout/fragment_banner_ad_0", dk.calderex.sengrosapp.R.layout.fragment_banner_ad);
      sKeys.put("layout/fragment_bonus_0", dk.calderex.sengrosapp.R.layout.fragment_bonus);
      sKeys.put("layout/fragment_contact_0", dk.calderex.sengrosapp.R.layout.fragment_contact);
      sKeys.put("layout/fragment_customer_card_0", dk.calderex.sengrosapp.R.layout.fragment_customer_card);
      // Two tags, one id. Both variants of fragment_customer_card_add resolve to the same
      // resource, which is what lets getDataBinder reach case 28 for either tag.
      sKeys.put("layout-sw380dp/fragment_customer_card_add_0", dk.calderex.sengrosapp.R.layout.fragment_customer_card_add);
      sKeys.put("layout/fragment_customer_card_add_0", dk.calderex.sengrosapp.R.layout.fragment_customer_card_add);
      sKeys.put("layout/fragment_favorite_store_0", dk.calderex.sengrosapp.R.layout.fragment_favorite_store);
      sKeys.put("layout/fragment_find_store_0", dk.calderex.sengrosapp.R.layout.fragment_find_store);
      // The three fragment_flexible_offer_details tags, the plain one and the sw600dp-land and
      // sw600dp ones, all map to one resource id. Which binding class is built depends only on the
      // tag inside getDataBinder.
      sKeys.put("layout/fragment_flexible_offer_details_0", dk.calderex.sengrosapp.R.layout.fragment_flexible_offer_details);
      sKeys.put("layout-sw600dp-land/fragment_flexible_offer_details_0", dk.calderex.sengrosapp.R.layout.fragment_flexible_offer_details);
      sKeys.put("layout-sw600dp/fragment_flexible_offer_details_0", dk.calderex.sengrosapp.R.layout.fragment_flexible_offer_details);
      sKeys.put("layout/fragment_flexible_offer_list_0", dk.calderex.sengrosapp.R.layout.fragment_flexible_offer_list);
      sKeys.put("layout/fragment_home_0", dk.calderex.sengrosapp.R.layout.fragment_home);
      // Both fragment_menu_layout tags give the same id, so getLayoutId cannot tell which variant
      // a tag came from. Only getDataBinder makes that distinction.
      sKeys.put("layout-sw600dp/fragment_menu_layout_0", dk.calderex.sengrosapp.R.layout.fragment_menu_layout);
      sKeys.put("layout/fragment_menu_layout_0", dk.calderex.sengrosapp.R.layout.fragment_menu_layout);
      sKeys.put("layout/fragment_news_details_0", dk.calderex.sengrosapp.R.layout.fragment_news_details);
      sKeys.put("layout/fragment_news_list_0", dk.calderex.sengrosapp.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_notification_list_0", dk.calderex.sengrosapp.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_offer_details_0", dk.calderex.sengrosapp.R.layout.fragment_offer_details);
      sKeys.put("layout/fragment_offer_details_deprecated_0", dk.calderex.sengrosapp.R.layout.fragment_offer_details_deprecated);
      sKeys.put("layout/fragment_offer_list_0", dk.calderex.sengrosapp.R.layout.fragment_offer_list);
      sKeys.put("layout/fragment_offer_main_0", dk.calderex.sengrosapp.R.layout.fragment_offer_main);
      sKeys.put("layout/fragment_offer_paper_0", dk.calderex.sengrosapp.R.layout.fragment_offer_paper);
      // The plain and sw600dp tags of fragment_offer_paper_list both resolve to
      // R.layout.fragment_offer_paper_list.
      sKeys.put("layout/fragment_offer_paper_list_0", dk.calderex.sengrosapp.R.layout.fragment_offer_paper_list);
      sKeys.put("layout-sw600dp/fragment_offer_paper_list_0", dk.calderex.sengrosapp.R.layout.fragment_offer_paper_list);
      sKeys.put("layout/fragment_onboarding_0", dk.calderex.sengrosapp.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_play_and_win_front_0", dk.calderex.sengrosapp.R.layout.fragment_play_and_win_front);
      sKeys.put("layout/fragment_play_game_0", dk.calderex.sengrosapp.R.layout.fragment_play_game);
      sKeys.put("layout/fragment_profile_0", dk.calderex.sengrosapp.R.layout.fragment_profile);
      sKeys.put("layout/fragment_questions_0", dk.calderex.sengrosapp.R.layout.fragment_questions);
      sKeys.put("layout/fragment_segment_0", dk.calderex.sengrosapp.R.layout.fragment_segment);
      sKeys.put("layout/fragment_select_primary_card_0", dk.calderex.sengrosapp.R.layout.fragment_select_primary_card);
      sKeys.put("layout/fragment_settings_0", dk.calderex.sengrosapp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shopping_list_0", dk.calderex.sengrosapp.R.layout.fragment_shopping_list);
      sKeys.put("layout/fragment_store_details_0", dk.calderex.sengrosapp.R.layout.fragment_store_details);
      sKeys.put("layout/fragment_terms_0", dk.calderex.sengrosapp.R.layout.fragment_terms);
      sKeys.put("layout/fragment_web_0", dk.calderex.sengrosapp.R.layout.fragment_web);
      sKeys.put("layout/fullscreen_picker_item_0", dk.calderex.sengrosapp.R.layout.fullscreen_picker_item);
      sKeys.put("layout/grid_picker_item_0", dk.calderex.sengrosapp.R.layout.grid_picker_item);
      sKeys.put("layout/header_item_0", dk.calderex.sengrosapp.R.layout.header_item);
      sKeys.put("layout/input_field_count_0", dk.calderex.sengrosapp.R.layout.input_field_count);
      sKeys.put("layout/input_field_edit_0", dk.calderex.sengrosapp.R.layout.input_field_edit);
      sKeys.put("layout/input_field_text_0", dk.calderex.sengrosapp.R.layout.input_field_text);
      sKeys.put("layout/item_autocomplete_0", dk.calderex.sengrosapp.R.layout.item_autocomplete);
      sKeys.put("layout/item_banner_0", dk.calderex.sengrosapp.R.layout.item_banner);
      sKeys.put("layout/item_card_rotated_0", dk.calderex.sengrosapp.R.layout.item_card_rotated);
      sKeys.put("layout/item_category_list_first_0", dk.calderex.sengrosapp.R.layout.item_category_list_first);
      // Four keys for item_credit_card, each a different string, all giving the same R.layout id.
      // The order of these puts has no effect, because every key is distinct.
      sKeys.put("layout-sw400dp/item_credit_card_0", dk.calderex.sengrosapp.R.layout.item_credit_card);
      sKeys.put("layout-sw360dp/item_credit_card_0", dk.calderex.sengrosapp.R.layout.item_credit_card);
      sKeys.put("layout/item_credit_card_0", dk.calderex.sengrosapp.R.layout.item_credit_card);
      sKeys.put("layout-sw450dp/item_credit_card_0", dk.calderex.sengrosapp.R.layout.item_credit_card);
      sKeys.put("layout/item_menu_0", dk.calderex.sengrosapp.R.layout.item_menu);
      sKeys.put("layout/item_menu_divider_0", dk.calderex.sengrosapp.R.layout.item_menu_divider);
      sKeys.put("layout/item_remember_0", dk.calderex.sengrosapp.R.layout.item_remember);
      sKeys.put("layout/item_theme_0", dk.calderex.sengrosapp.R.layout.item_theme);
      sKeys.put("layout/layout_bottom_sheet_card_0", dk.calderex.sengrosapp.R.layout.layout_bottom_sheet_card);
      sKeys.put("layout/news_row_item_0", dk.calderex.sengrosapp.R.layout.news_row_item);
      sKeys.put("layout/notification_header_item_0", dk.calderex.sengrosapp.R.layout.notification_header_item);
      sKeys.put("layout/notification_row_item_0", dk.calderex.sengrosapp.R.layout.notification_row_item);
      sKeys.put("layout/offer_list_disclaimer_0", dk.calderex.sengrosapp.R.layout.offer_list_disclaimer);
      // The offer_paper_row_item plain and sw600dp tags share one resource id, just like the
      // layout variants above.
      sKeys.put("layout/offer_paper_row_item_0", dk.calderex.sengrosapp.R.layout.offer_paper_row_item);
      sKeys.put("layout-sw600dp/offer_paper_row_item_0", dk.calderex.sengrosapp.R.layout.offer_paper_row_item);
      sKeys.put("layout/offer_product_grid_0", dk.calderex.sengrosapp.R.layout.offer_product_grid);
      sKeys.put("layout/offer_product_header_0", dk.calderex.sengrosapp.R.layout.offer_product_header);
      sKeys.put("layout/offer_row_item_0", dk.calderex.sengrosapp.R.layout.offer_row_item);
      sKeys.put("layout/offer_type_item_0", dk.calderex.sengrosapp.R.layout.offer_type_item);
      sKeys.put("layout/opening_hours_layout_0", dk.calderex.sengrosapp.R.layout.opening_hours_layout);
      sKeys.put("layout/opening_hours_layout_special_0", dk.calderex.sengrosapp.R.layout.opening_hours_layout_special);
      sKeys.put("layout/pin_digit_layout_0", dk.calderex.sengrosapp.R.layout.pin_digit_layout);
      sKeys.put("layout/primary_card_dialog_0", dk.calderex.sengrosapp.R.layout.primary_card_dialog);
      sKeys.put("layout/primary_card_item_0", dk.calderex.sengrosapp.R.layout.primary_card_item);
      sKeys.put("layout/prio_offer_horizontal_list_0", dk.calderex.sengrosapp.R.layout.prio_offer_horizontal_list);
      sKeys.put("layout/prio_offer_horizontal_list_item_0", dk.calderex.sengrosapp.R.layout.prio_offer_horizontal_list_item);
      sKeys.put("layout/prio_offer_horizontal_pager_0", dk.calderex.sengrosapp.R.layout.prio_offer_horizontal_pager);
      sKeys.put("layout/search_layout_0", dk.calderex.sengrosapp.R.layout.search_layout);
      sKeys.put("layout/settings_item_0", dk.calderex.sengrosapp.R.layout.settings_item);
      sKeys.put("layout/shoppinglist_header_row_item_0", dk.calderex.sengrosapp.R.layout.shoppinglist_header_row_item);
      sKeys.put("layout/shoppinglist_row_item_0", dk.calderex.sengrosapp.R.layout.shoppinglist_row_item);
      sKeys.put("layout/topbar_layout_0", dk.calderex.sengrosapp.R.layout.topbar_layout);
      sKeys.put("layout/validity_header_item_0", dk.calderex.sengrosapp.R.layout.validity_header_item);
      // Last of the 104 entries. Every tag that getDataBinder accepts appears as a key here.
      sKeys.put("layout/validity_header_item_empty_0", dk.calderex.sengrosapp.R.layout.validity_header_item_empty);
    }
  }
}
