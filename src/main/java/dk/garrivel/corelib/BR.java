/*
 * Holds named integer ids, one per variable or property name, for code that refers to these names
 * by number. Every constant is distinct, and together they run from 0 to 54 without gaps. The
 * numbers follow the names in character-code order, with uppercase letters before an underscore
 * and an underscore before lowercase letters.
 */
package dk.garrivel.corelib;

public class BR {
  /**
   * Takes 0 because an underscore sorts before lowercase letters, and every other name starts with
   * a lowercase letter.
   */
  public static final int _all = 0;

  public static final int acceptText = 1;

  /**
   * Comes after acceptText because an uppercase T sorts before an underscore, which gives
   * acceptText 1 and accept_listener 2.
   */
  public static final int accept_listener = 2;

  public static final int adUrl = 3;

  public static final int animationProgressImageResource = 4;

  public static final int autoCompletionText = 5;

  public static final int backgroundAnimationEnabled = 6;

  public static final int banner = 7;

  public static final int bonusUrl = 8;

  public static final int card = 9;

  public static final int clickHandler = 10;

  public static final int contactUrl = 11;

  public static final int customerCard = 12;

  public static final int decline_listener = 13;

  public static final int dialogSetup = 14;

  public static final int endStyle = 15;

  public static final int focusListener = 16;

  public static final int focusListenerPin1 = 17;

  public static final int focusListenerPin2 = 18;

  public static final int focusListenerPin3 = 19;

  public static final int focusListenerPin4 = 20;

  public static final int gameUrl = 21;

  public static final int headerText = 22;

  public static final int item = 23;

  public static final int labelText = 24;

  public static final int menuItem = 25;

  public static final int news = 26;

  public static final int newsUrl = 27;

  public static final int notification = 28;

  public static final int offer = 29;

  public static final int offerPaper = 30;

  /**
   * offerPaper and offerpaper differ only in case and get separate ids, 30 and 31. An uppercase P
   * sorts before a lowercase p, which places offerPaper first.
   */
  public static final int offerpaper = 31;

  public static final int phoneWatcher = 32;

  public static final int pin1TextWatcher = 33;

  public static final int pin1Watcher = 34;

  public static final int pin2TextWatcher = 35;

  public static final int pin2Watcher = 36;

  public static final int pin3TextWatcher = 37;

  public static final int pin4TextWatcher = 38;

  public static final int pinDigit = 39;

  public static final int progressBackgroundColor = 40;

  public static final int receipt = 41;

  public static final int rememberItem = 42;

  public static final int searchTextWatcher = 43;

  public static final int selectedListener = 44;

  public static final int selectedNewsSource = 45;

  public static final int selectedOfferSource = 46;

  public static final int selectionText = 47;

  public static final int sharedViewModel = 48;

  public static final int shopping_list_item = 49;

  public static final int store = 50;

  public static final int theme = 51;

  public static final int viewModel = 52;

  /**
   * vm and viewModel are separate names with ids 53 and 52. viewModel comes first because i sorts
   * before m.
   */
  public static final int vm = 53;

  public static final int webDetails = 54;
}
