/*
 * Declares integer IDs for views and other items as public static final int constants, which
 * layouts and code use to refer to the same element. There are no methods, no mutable state and no
 * required call order, and nothing is computed at run time. Every member is a compile-time
 * constant, so code that reads one has the value copied in when that code is compiled. Each value
 * packs three parts, from high bits to low: 0x7f in the top byte, 0x0a in the next byte, and a
 * 16-bit entry index in the rest. The entry indices rise as the names go up in case-sensitive
 * character-code order, so a name's place in sorted order sets its number.
 */
package com.zaldeto.arccustomerapp;

/**
 * This file holds part of the R$id class: the resource identifier constants for view and item IDs.
 * It declares only fields and uses no other members of the class.
 */
public final class R$id {
  /**
   * Shows how a packed value reads: 0x7f0a0000 splits into 0x7f, 0x0a and entry index 0x0000. In
   * decimal that is 2130706432 plus 655360 plus 0, or 2131361792. The entry index is zero here,
   * but the whole value is not, so none of these constants equals 0, even at the lowest index.
   */
  public static final int AFRIKAANS = 0x7f0a0000;

  /**
   * Gets index 0x0001 because "ALT" sorts right after "AFRIKAANS": the first letters match, and
   * 'F' (0x46) is lower than 'L' (0x4C). A new name sorting between them would push ALT and every
   * later name up by one. These numbers therefore hold only for this exact set of names.
   */
  public static final int ALT = 0x7f0a0001;

  public static final int ARABIC = 0x7f0a0002;

  /**
   * Sorting goes by character code, not by the alphabet with case folded together, so uppercase
   * letters (0x41 to 0x5A) come before lowercase ones (0x61 to 0x7A). ARABIC (0x0002) is ahead of
   * ActivitiesLayout (0x0003) because 'R' is below 'c' at the second character. BASQUE (0x0004)
   * follows only after every name starting with 'A'.
   */
  public static final int ActivitiesLayout = 0x7f0a0003;

  public static final int BASQUE = 0x7f0a0004;

  public static final int BELARUSIAN = 0x7f0a0005;

  public static final int BENGALI = 0x7f0a0006;

  /**
   * Because this is a static final int set to a constant expression, Java copies 0x7f0a0007
   * straight into any class that uses BOTTOM_END when that class is compiled. A class compiled
   * against an older number keeps that old number until it is compiled again. Values here and the
   * code that reads them must therefore be changed and rebuilt together.
   */
  public static final int BOTTOM_END = 0x7f0a0007;

  public static final int BOTTOM_START = 0x7f0a0008;

  /**
   * As compile-time constants, these values can serve as case labels in a switch over an int ID.
   * That works only while the values stay distinct, because two fields with one value used in the
   * same switch fail to compile as a duplicate case label.
   */
  public static final int CENTER = 0x7f0a0009;

  public static final int CHINESE_SIMPLIFIED = 0x7f0a000a;

  public static final int CHINESE_TRADITIONAL = 0x7f0a000b;

  public static final int CTRL = 0x7f0a000c;

  public static final int CZECH = 0x7f0a000d;

  /**
   * ChasingDots (0x000e) follows CZECH (0x000d) because the second characters compare 'Z' (0x5A)
   * against 'h' (0x68), and every uppercase letter is below every lowercase one. Mixed-case names
   * in this run, such as Circle and CubeGrid, are placed by that same rule.
   */
  public static final int ChasingDots = 0x7f0a000e;

  public static final int Circle = 0x7f0a000f;

  public static final int CropOverlayView = 0x7f0a0010;

  public static final int CropProgressBar = 0x7f0a0011;

  public static final int CubeGrid = 0x7f0a0012;

  public static final int DANISH = 0x7f0a0013;

  public static final int DUTCH = 0x7f0a0014;

  public static final int DoAndDontLayout = 0x7f0a0015;

  public static final int DoubleBounce = 0x7f0a0016;

  public static final int ENGLISH = 0x7f0a0017;

  public static final int FAQLayout = 0x7f0a0018;

  public static final int FARSI = 0x7f0a0019;

  /**
   * FIXED_LINE (0x001a) sorts before FIXED_LINE_OR_MOBILE (0x001b) because it is a prefix of the
   * longer name, and a string that ends first counts as smaller. The same shorter-first rule puts
   * each short name ahead of the names that extend it.
   */
  public static final int FIXED_LINE = 0x7f0a001a;

  public static final int FIXED_LINE_OR_MOBILE = 0x7f0a001b;

  public static final int FRENCH = 0x7f0a001c;

  public static final int FUNCTION = 0x7f0a001d;

  public static final int FadingCircle = 0x7f0a001e;

  public static final int FoldingCube = 0x7f0a001f;

  public static final int GERMAN = 0x7f0a0020;

  public static final int GREEK = 0x7f0a0021;

  public static final int GUJARATI = 0x7f0a0022;

  public static final int GoalL = 0x7f0a0023;

  public static final int HAUSA = 0x7f0a0024;

  public static final int HEBREW = 0x7f0a0025;

  public static final int HINDI = 0x7f0a0026;

  public static final int HUNGARIAN = 0x7f0a0027;

  public static final int INDONESIA = 0x7f0a0028;

  public static final int ITALIAN = 0x7f0a0029;

  public static final int ImageView_image = 0x7f0a002a;

  public static final int ImgTick = 0x7f0a002b;

  public static final int ImgTickBox = 0x7f0a002c;

  public static final int JAPANESE = 0x7f0a002d;

  public static final int KAZAKH = 0x7f0a002e;

  public static final int KOREAN = 0x7f0a002f;

  public static final int LEFT = 0x7f0a0030;

  /**
   * This run shows multi-part names sorting one character at a time across the underscores:
   * LOCALE_NETWORK (0x0031), LOCALE_NETWORK_SIM (0x0032), LOCALE_ONLY (0x0033), LOCALE_SIM
   * (0x0034), LOCALE_SIM_NETWORK (0x0035). Layout (0x0036) comes after the whole run, since 'O'
   * (0x4F) in LOCALE is below 'a' (0x61) in Layout.
   */
  public static final int LOCALE_NETWORK = 0x7f0a0031;

  public static final int LOCALE_NETWORK_SIM = 0x7f0a0032;

  public static final int LOCALE_ONLY = 0x7f0a0033;

  public static final int LOCALE_SIM = 0x7f0a0034;

  public static final int LOCALE_SIM_NETWORK = 0x7f0a0035;

  public static final int Layout = 0x7f0a0036;

  public static final int MARATHI = 0x7f0a0037;

  public static final int META = 0x7f0a0038;

  public static final int MOBILE = 0x7f0a0039;

  public static final int MultiplePulse = 0x7f0a003a;

  public static final int MultiplePulseRing = 0x7f0a003b;

  public static final int NETWORK_LOCALE = 0x7f0a003c;

  public static final int NETWORK_LOCALE_SIM = 0x7f0a003d;

  public static final int NETWORK_ONLY = 0x7f0a003e;

  public static final int NETWORK_SIM = 0x7f0a003f;

  public static final int NETWORK_SIM_LOCALE = 0x7f0a0040;

  /**
   * Java forbids two fields with the same name, but it does not stop two fields from sharing a
   * value. Distinct values come from each name getting its own entry index, and that is what lets
   * an int compared against these constants match a single name.
   */
  public static final int NO_DEBUG = 0x7f0a0041;

  public static final int OFCard = 0x7f0a0042;

  public static final int OFListInfo = 0x7f0a0043;

  public static final int OFListLabel = 0x7f0a0044;

  public static final int OtherTextLayout = 0x7f0a0045;

  public static final int PAGER = 0x7f0a0046;

  public static final int PERSONAL_NUMBER = 0x7f0a0047;

  public static final int POLISH = 0x7f0a0048;

  public static final int PORTUGUESE = 0x7f0a0049;

  public static final int PREMIUM_RATE = 0x7f0a004a;

  public static final int PUNJABI = 0x7f0a004b;

  public static final int Pulse = 0x7f0a004c;

  public static final int PulseRing = 0x7f0a004d;

  public static final int RIGHT = 0x7f0a004e;

  public static final int RUSSIAN = 0x7f0a004f;

  public static final int RotatingCircle = 0x7f0a0050;

  public static final int RotatingPlane = 0x7f0a0051;

  public static final int SERBIAN = 0x7f0a0052;

  public static final int SHARED_COST = 0x7f0a0053;

  public static final int SHIFT = 0x7f0a0054;

  public static final int SHOW_ALL = 0x7f0a0055;

  public static final int SHOW_PATH = 0x7f0a0056;

  public static final int SHOW_PROGRESS = 0x7f0a0057;

  public static final int SIM_LOCALE = 0x7f0a0058;

  public static final int SIM_LOCALE_NETWORK = 0x7f0a0059;

  public static final int SIM_NETWORK = 0x7f0a005a;

  /**
   * SIM_NETWORK_LOCALE (0x005b) precedes SIM_ONLY (0x005c) because 'N' is below 'O'. Word order
   * inside a name decides placement: SIM_LOCALE_NETWORK (0x0059) and SIM_NETWORK_LOCALE (0x005b)
   * use the same words yet land two apart, with SIM_NETWORK (0x005a) between them.
   */
  public static final int SIM_NETWORK_LOCALE = 0x7f0a005b;

  public static final int SIM_ONLY = 0x7f0a005c;

  public static final int SLOVAK = 0x7f0a005d;

  public static final int SLOVENIAN = 0x7f0a005e;

  public static final int SPANISH = 0x7f0a005f;

  public static final int SWEDISH = 0x7f0a0060;

  /**
   * SYM (0x0061) is placed ahead of ShoppingListLayout (0x0062) because their second characters
   * are 'Y' (0x59) and 'h' (0x68), and uppercase sorts first.
   */
  public static final int SYM = 0x7f0a0061;

  public static final int ShoppingListLayout = 0x7f0a0062;

  public static final int SnackListLayout = 0x7f0a0063;

  public static final int SnackbarBtn = 0x7f0a0064;

  public static final int StepsProgressCount = 0x7f0a0065;

  public static final int TAGALOG = 0x7f0a0066;

  public static final int TAMIL = 0x7f0a0067;

  public static final int THAI = 0x7f0a0068;

  public static final int TOLL_FREE = 0x7f0a0069;

  public static final int TOP_END = 0x7f0a006a;

  public static final int TOP_START = 0x7f0a006b;

  public static final int TURKISH = 0x7f0a006c;

  public static final int ThreeBounce = 0x7f0a006d;

  public static final int UAN = 0x7f0a006e;

  public static final int UKRAINIAN = 0x7f0a006f;

  public static final int UNKNOWN = 0x7f0a0070;

  public static final int URDU = 0x7f0a0071;

  public static final int UZBEK = 0x7f0a0072;

  public static final int VIETNAMESE = 0x7f0a0073;

  public static final int VOICEMAIL = 0x7f0a0074;

  public static final int VOIP = 0x7f0a0075;

  public static final int ViewMoreCheckInBtn = 0x7f0a0076;

  public static final int WanderingCubes = 0x7f0a0077;

  public static final int Wave = 0x7f0a0078;

  /**
   * Leading underscores make these names legal identifiers, since byte, double, float, long and
   * short are Java keywords and cannot name a field; _integer uses the same form. The underscore
   * (0x5F) sits between 'Z' (0x5A) and 'a' (0x61). That is why _byte (0x0079) comes right after
   * Wave (0x0078), and _short (0x007e) right before a (0x007f).
   */
  public static final int _byte = 0x7f0a0079;

  public static final int _double = 0x7f0a007a;

  public static final int _float = 0x7f0a007b;

  public static final int _integer = 0x7f0a007c;

  public static final int _long = 0x7f0a007d;

  public static final int _short = 0x7f0a007e;

  /**
   * Sorts first among the lowercase-initial names. Its entry index, 0x007f or 127, therefore
   * equals the count of names before it, which start with an uppercase letter or an underscore and
   * hold indices 0 to 126.
   */
  public static final int a = 0x7f0a007f;

  public static final int aboutLabel = 0x7f0a0080;

  public static final int aboutLayout = 0x7f0a0081;

  public static final int aboutUs = 0x7f0a0082;

  public static final int aboutUsLabel = 0x7f0a0083;

  public static final int accelerate = 0x7f0a0084;

  public static final int accessPointResultCV = 0x7f0a0085;

  public static final int accessPointResultIcon = 0x7f0a0086;

  public static final int accessPointResultTxt = 0x7f0a0087;

  public static final int accessPointResultTxtHEader = 0x7f0a0088;

  public static final int accessPointResultUnitTxt = 0x7f0a0089;

  public static final int accessPointResultUnitTxt1 = 0x7f0a008a;

  public static final int accessibility_action_clickable_span = 0x7f0a008b;

  public static final int accessibility_actions = 0x7f0a008c;

  /**
   * The numeric suffixes sort as text, not as numbers. accessibility_custom_action_1 is 0x008e,
   * then _10 through _19 take 0x008f to 0x0098, and only after them does _2 get 0x0099. Adding n
   * to the value of _0 (0x008d) gives the wrong constant for every n from 2 to 31. For example,
   * 0x008d + 10 = 0x0097, which is _18, not _10. Code that needs action n must name that field.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a008d;

  public static final int accessibility_custom_action_1 = 0x7f0a008e;

  public static final int accessibility_custom_action_10 = 0x7f0a008f;

  public static final int accessibility_custom_action_11 = 0x7f0a0090;

  public static final int accessibility_custom_action_12 = 0x7f0a0091;

  public static final int accessibility_custom_action_13 = 0x7f0a0092;

  public static final int accessibility_custom_action_14 = 0x7f0a0093;

  public static final int accessibility_custom_action_15 = 0x7f0a0094;

  public static final int accessibility_custom_action_16 = 0x7f0a0095;

  public static final int accessibility_custom_action_17 = 0x7f0a0096;

  public static final int accessibility_custom_action_18 = 0x7f0a0097;

  public static final int accessibility_custom_action_19 = 0x7f0a0098;

  public static final int accessibility_custom_action_2 = 0x7f0a0099;

  public static final int accessibility_custom_action_20 = 0x7f0a009a;

  public static final int accessibility_custom_action_21 = 0x7f0a009b;

  public static final int accessibility_custom_action_22 = 0x7f0a009c;

  public static final int accessibility_custom_action_23 = 0x7f0a009d;

  public static final int accessibility_custom_action_24 = 0x7f0a009e;

  public static final int accessibility_custom_action_25 = 0x7f0a009f;

  public static final int accessibility_custom_action_26 = 0x7f0a00a0;

  public static final int accessibility_custom_action_27 = 0x7f0a00a1;

  public static final int accessibility_custom_action_28 = 0x7f0a00a2;

  public static final int accessibility_custom_action_29 = 0x7f0a00a3;

  /**
   * _3 at 0x00a4 follows _29 (0x00a3) and precedes _30 (0x00a5) by the same text ordering. _4
   * through _9 then close the run at 0x00a7 to 0x00ac.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a00a4;

  public static final int accessibility_custom_action_30 = 0x7f0a00a5;

  public static final int accessibility_custom_action_31 = 0x7f0a00a6;

  public static final int accessibility_custom_action_4 = 0x7f0a00a7;

  public static final int accessibility_custom_action_5 = 0x7f0a00a8;

  public static final int accessibility_custom_action_6 = 0x7f0a00a9;

  public static final int accessibility_custom_action_7 = 0x7f0a00aa;

  public static final int accessibility_custom_action_8 = 0x7f0a00ab;

  public static final int accessibility_custom_action_9 = 0x7f0a00ac;

  public static final int accessibility_hint = 0x7f0a00ad;

  public static final int accessibility_label = 0x7f0a00ae;

  public static final int accessibility_role = 0x7f0a00af;

  public static final int accessibility_state = 0x7f0a00b0;

  public static final int accessibility_value = 0x7f0a00b1;

  public static final int account_number_edit_text = 0x7f0a00b2;

  public static final int account_number_text_input_layout = 0x7f0a00b3;

  public static final int achievementImg = 0x7f0a00b4;

  /**
   * action0 (0x00b5) precedes actionDown (0x00b6) because the digit '0' (0x30) is below uppercase
   * 'D' (0x44). Digits sort ahead of both letter cases.
   */
  public static final int action0 = 0x7f0a00b5;

  public static final int actionDown = 0x7f0a00b6;

  public static final int actionDownUp = 0x7f0a00b7;

  public static final int actionItemsRV = 0x7f0a00b8;

  public static final int actionUp = 0x7f0a00b9;

  /**
   * actionUp (0x00b9) comes before action_bar (0x00ba) because 'U' (0x55) is below '_' (0x5F).
   * actions (0x00ce) comes after all the action_ names because 's' (0x73) is above '_', so it
   * follows action_text (0x00cd).
   */
  public static final int action_bar = 0x7f0a00ba;

  public static final int action_bar_activity_content = 0x7f0a00bb;

  public static final int action_bar_container = 0x7f0a00bc;

  public static final int action_bar_root = 0x7f0a00bd;

  public static final int action_bar_spinner = 0x7f0a00be;

  public static final int action_bar_subtitle = 0x7f0a00bf;

  public static final int action_bar_title = 0x7f0a00c0;

  public static final int action_close = 0x7f0a00c1;

  public static final int action_container = 0x7f0a00c2;

  public static final int action_context_bar = 0x7f0a00c3;

  public static final int action_divider = 0x7f0a00c4;

  public static final int action_done = 0x7f0a00c5;

  public static final int action_image = 0x7f0a00c6;

  public static final int action_menu_divider = 0x7f0a00c7;

  public static final int action_menu_presenter = 0x7f0a00c8;

  public static final int action_mode_bar = 0x7f0a00c9;

  public static final int action_mode_bar_stub = 0x7f0a00ca;

  public static final int action_mode_close_button = 0x7f0a00cb;

  public static final int action_save = 0x7f0a00cc;

  public static final int action_text = 0x7f0a00cd;

  public static final int actions = 0x7f0a00ce;

  public static final int actionsContainer = 0x7f0a00cf;

  public static final int actionsView = 0x7f0a00d0;

  public static final int activitiesRV = 0x7f0a00d1;

  public static final int activityField = 0x7f0a00d2;

  public static final int activityLbl = 0x7f0a00d3;

  public static final int activityName = 0x7f0a00d4;

  public static final int activityPoints = 0x7f0a00d5;

  public static final int activity_chooser_view_content = 0x7f0a00d6;

  public static final int add = 0x7f0a00d7;

  public static final int addBtn = 0x7f0a00d8;

  public static final int addCommentLayout = 0x7f0a00d9;

  public static final int addDeleteLayout = 0x7f0a00da;

  public static final int addFoodImg = 0x7f0a00db;

  public static final int addMeal = 0x7f0a00dc;

  public static final int addNewLayout = 0x7f0a00dd;

  public static final int addNewSetBtn = 0x7f0a00de;

  public static final int addPostImg = 0x7f0a00df;

  public static final int addPostLbl = 0x7f0a00e0;

  public static final int addPostRelative = 0x7f0a00e1;

  public static final int addPostTxt = 0x7f0a00e2;

  public static final int addRatingLayout = 0x7f0a00e3;

  public static final int addRecipeRelative = 0x7f0a00e4;

  public static final int addSetCard = 0x7f0a00e5;

  public static final int addSetTitle = 0x7f0a00e6;

  public static final int addUpdateLbl = 0x7f0a00e7;

  public static final int add_button = 0x7f0a00e8;

  public static final int add_payment_method_card = 0x7f0a00e9;

  public static final int add_payment_method_header = 0x7f0a00ea;

  public static final int additionalDetails = 0x7f0a00eb;

  public static final int additionalDetailsHeader = 0x7f0a00ec;

  /**
   * address1 (0x00ed) precedes address1_divider and address1_layout by the shorter-first rule. The
   * whole address1 group precedes address2 (0x00f0) because '1' is below '2'.
   */
  public static final int address1 = 0x7f0a00ed;

  public static final int address1_divider = 0x7f0a00ee;

  public static final int address1_layout = 0x7f0a00ef;

  public static final int address2 = 0x7f0a00f0;

  public static final int address2_divider = 0x7f0a00f1;

  public static final int address2_layout = 0x7f0a00f2;

  public static final int addressCard = 0x7f0a00f3;

  public static final int addressHEader = 0x7f0a00f4;

  public static final int addressTitle = 0x7f0a00f5;

  public static final int adjust_height = 0x7f0a00f6;

  public static final int adjust_width = 0x7f0a00f7;

  public static final int advertisementLayout = 0x7f0a00f8;

  public static final int advertisementRV = 0x7f0a00f9;

  public static final int ageField = 0x7f0a00fa;

  public static final int alcoholLayout = 0x7f0a00fb;

  public static final int alertTitle = 0x7f0a00fc;

  public static final int aligned = 0x7f0a00fd;

  public static final int all = 0x7f0a00fe;

  public static final int allStates = 0x7f0a00ff;

  public static final int allTrainerLayout = 0x7f0a0100;

  public static final int allTrainerLbl = 0x7f0a0101;

  public static final int allTrainersRV = 0x7f0a0102;

  public static final int alreadyMemberL = 0x7f0a0103;

  public static final int always = 0x7f0a0104;

  public static final int alwaysHide = 0x7f0a0105;

  public static final int alwaysShow = 0x7f0a0106;

  public static final int alwaysShowAfterTouch = 0x7f0a0107;

  public static final int amp_eeInfo_btn_copyDeviceId = 0x7f0a0108;

  public static final int amp_eeInfo_btn_copyUserId = 0x7f0a0109;

  public static final int amp_eeInfo_iv_close = 0x7f0a010a;

  public static final int amp_eeInfo_tv_deviceId = 0x7f0a010b;

  public static final int amp_eeInfo_tv_userId = 0x7f0a010c;

  public static final int ampmLabel = 0x7f0a010d;

  public static final int analysisAndDietTrackLayout = 0x7f0a010e;

  public static final int analysisImg = 0x7f0a010f;

  public static final int analysisReport = 0x7f0a0110;

  public static final int analysisView = 0x7f0a0111;

  /**
   * android_pay, android_pay_dark, android_pay_light and android_pay_light_with_border are four
   * separate constants, 0x0112 to 0x0115. A view given one of these IDs is matched only by code
   * that asks for that same constant.
   */
  public static final int android_pay = 0x7f0a0112;

  public static final int android_pay_dark = 0x7f0a0113;

  public static final int android_pay_light = 0x7f0a0114;

  public static final int android_pay_light_with_border = 0x7f0a0115;

  public static final int animateToEnd = 0x7f0a0116;

  public static final int animateToStart = 0x7f0a0117;

  public static final int anlysisLayout = 0x7f0a0118;

  public static final int antiClockwise = 0x7f0a0119;

  public static final int anticipate = 0x7f0a011a;

  public static final int anyDizzinessLayout = 0x7f0a011b;

  public static final int anyJointProblemLayout = 0x7f0a011c;

  public static final int apiKeyInput = 0x7f0a011d;

  public static final int appVersionLbl = 0x7f0a011e;

  public static final int app_icon = 0x7f0a011f;

  public static final int app_name = 0x7f0a0120;

  public static final int appbar = 0x7f0a0121;

  public static final int appointmentsRV = 0x7f0a0122;

  public static final int arc = 0x7f0a0123;

  public static final int arrowImg = 0x7f0a0124;

  public static final int asConfigured = 0x7f0a0125;

  public static final int async = 0x7f0a0126;

  public static final int attributionContainer = 0x7f0a0127;

  public static final int authCodeEditTxt = 0x7f0a0128;

  public static final int authCodeInfoTxt = 0x7f0a0129;

  public static final int authCodeLayout = 0x7f0a012a;

  public static final int auto = 0x7f0a012b;

  public static final int autoComplete = 0x7f0a012c;

  public static final int autoCompleteToEnd = 0x7f0a012d;

  public static final int autoCompleteToStart = 0x7f0a012e;

  public static final int autofill_inline_suggestion_end_icon = 0x7f0a012f;

  public static final int autofill_inline_suggestion_start_icon = 0x7f0a0130;

  public static final int autofill_inline_suggestion_subtitle = 0x7f0a0131;

  public static final int autofill_inline_suggestion_title = 0x7f0a0132;

  public static final int automatic = 0x7f0a0133;

  public static final int avatarTopGuideline = 0x7f0a0134;

  public static final int avgIntakeL = 0x7f0a0135;

  public static final int avgTimeAsleepL = 0x7f0a0136;

  public static final int avgWOTime = 0x7f0a0137;

  public static final int avgWOTimeLabel = 0x7f0a0138;

  public static final int awardL = 0x7f0a0139;

  public static final int awardsDiv = 0x7f0a013a;

  public static final int awardsRV = 0x7f0a013b;

  /**
   * backBtn, backBtnLayout, backHeader, backLay and backLayout are distinct IDs (0x013c to 0x0140)
   * whose names differ by a few characters. Looking a view up with the wrong one returns whatever
   * view carries that other ID, or null from findViewById when no view carries it.
   */
  public static final int backBtn = 0x7f0a013c;

  public static final int backBtnLayout = 0x7f0a013d;

  public static final int backHeader = 0x7f0a013e;

  public static final int backLay = 0x7f0a013f;

  public static final int backLayout = 0x7f0a0140;

  public static final int backgroundImg = 0x7f0a0141;

  public static final int bank_list = 0x7f0a0142;

  public static final int bannerImage = 0x7f0a0143;

  public static final int bannerImg = 0x7f0a0144;

  public static final int bannerLayout = 0x7f0a0145;

  public static final int bannerLyt = 0x7f0a0146;

  public static final int barrier = 0x7f0a0147;

  public static final int baseline = 0x7f0a0148;

  public static final int basicDetailsHeader = 0x7f0a0149;

  public static final int basicDiv = 0x7f0a014a;

  public static final int batchInfoLayout = 0x7f0a014b;

  public static final int batchesLbl = 0x7f0a014c;

  public static final int bdayLabel = 0x7f0a014d;

  public static final int beginOnFirstDraw = 0x7f0a014e;

  public static final int beginning = 0x7f0a014f;

  public static final int bestChoice = 0x7f0a0150;

  public static final int bgView = 0x7f0a0151;

  public static final int billDetailsLayout = 0x7f0a0152;

  public static final int billLayout = 0x7f0a0153;

  public static final int billing_address = 0x7f0a0154;

  public static final int billing_address_label = 0x7f0a0155;

  public static final int billing_address_widget = 0x7f0a0156;

  public static final int billing_errors = 0x7f0a0157;

  public static final int block = 0x7f0a0158;

  public static final int blocking = 0x7f0a0159;

  public static final int blogList = 0x7f0a015a;

  public static final int blogTitle = 0x7f0a015b;

  public static final int blogsLayout = 0x7f0a015c;

  public static final int blogsRV = 0x7f0a015d;

  public static final int bloodPressureLayout = 0x7f0a015e;

  public static final int bmaInputLayout = 0x7f0a015f;

  public static final int bmiBodyFatSumLayout = 0x7f0a0160;

  public static final int bmiLayout = 0x7f0a0161;

  public static final int bmiResultCV = 0x7f0a0162;

  public static final int bmiResultIcon = 0x7f0a0163;

  public static final int bmiResultTxt = 0x7f0a0164;

  public static final int bmiResultTxtHEader = 0x7f0a0165;

  public static final int bmiResultUnitTxt = 0x7f0a0166;

  public static final int bmiResultUnitTxt1 = 0x7f0a0167;

  public static final int bmrLayout = 0x7f0a0168;

  public static final int bmrResultCV = 0x7f0a0169;

  public static final int bmrResultIcon = 0x7f0a016a;

  public static final int bmrResultTxt = 0x7f0a016b;

  public static final int bmrResultTxtHEader = 0x7f0a016c;

  public static final int bmrResultUnitTxt = 0x7f0a016d;

  public static final int bmrResultUnitTxt1 = 0x7f0a016e;

  public static final int bntPerformanceStats = 0x7f0a016f;

  public static final int body = 0x7f0a0170;

  public static final int bodyFatCV = 0x7f0a0171;

  public static final int bodyFatField = 0x7f0a0172;

  public static final int bodyFatInputLayout = 0x7f0a0173;

  public static final int bodyFatLayout = 0x7f0a0174;

  public static final int bodyFatResultIcon = 0x7f0a0175;

  public static final int bodyFatResultTxt = 0x7f0a0176;

  public static final int bodyFatResultUnitTxt = 0x7f0a0177;

  public static final int bodyFatResultUnitTxt1 = 0x7f0a0178;

  public static final int bodyFatTxtHEader = 0x7f0a0179;

  public static final int bodyLayout = 0x7f0a017a;

  public static final int bodyMeasurementImg = 0x7f0a017b;

  public static final int bodyPart = 0x7f0a017c;

  public static final int bodyPartLayout = 0x7f0a017d;

  public static final int bodyPartList = 0x7f0a017e;

  public static final int bodyPartListLayout = 0x7f0a017f;

  public static final int bodyPartRV = 0x7f0a0180;

  public static final int bodyPartsRV = 0x7f0a0181;

  public static final int bodyStatsHeader = 0x7f0a0182;

  public static final int bodyStatsView = 0x7f0a0183;

  public static final int book_now = 0x7f0a0184;

  public static final int bookedBg = 0x7f0a0185;

  public static final int bookedClassesRV = 0x7f0a0186;

  public static final int bookedInfoL = 0x7f0a0187;

  public static final int bookedLayout = 0x7f0a0188;

  public static final int borderless = 0x7f0a0189;

  public static final int botImg = 0x7f0a018a;

  /**
   * bottom (0x018b) sits before bottomNavigationView (0x018c) by the shorter-first rule.
   * bottom_sheet (0x0191) lands after bottomSheetTitleTxt (0x0190), because 'S' (0x53) is below
   * '_' (0x5F).
   */
  public static final int bottom = 0x7f0a018b;

  public static final int bottomNavigationView = 0x7f0a018c;

  public static final int bottomScrolling = 0x7f0a018d;

  public static final int bottomSheetCancelImg = 0x7f0a018e;

  public static final int bottomSheetContainer = 0x7f0a018f;

  public static final int bottomSheetTitleTxt = 0x7f0a0190;

  public static final int bottom_sheet = 0x7f0a0191;

  public static final int bottom_space = 0x7f0a0192;

  public static final int bounce = 0x7f0a0193;

  public static final int bounceBoth = 0x7f0a0194;

  public static final int bounceEnd = 0x7f0a0195;

  public static final int bounceStart = 0x7f0a0196;

  public static final int branchName = 0x7f0a0197;

  public static final int branchTxt = 0x7f0a0198;

  public static final int brand_icon = 0x7f0a0199;

  public static final int brand_logo = 0x7f0a019a;

  public static final int browseBtnContainer = 0x7f0a019b;

  public static final int browseCV = 0x7f0a019c;

  public static final int browseMemberShipsBtn = 0x7f0a019d;

  public static final int browseMemberShipsBtn2 = 0x7f0a019e;

  public static final int browser_actions_header_text = 0x7f0a019f;

  public static final int browser_actions_menu_item_icon = 0x7f0a01a0;

  public static final int browser_actions_menu_item_text = 0x7f0a01a1;

  public static final int browser_actions_menu_items = 0x7f0a01a2;

  public static final int browser_actions_menu_view = 0x7f0a01a3;

  public static final int bsb_edit_text = 0x7f0a01a4;

  /**
   * These numbers fit use within one build only. A build that adds a name sorting earlier shifts
   * this field's entry index up. A value written to storage and read back by such a build would
   * then match another field, or none.
   */
  public static final int bsb_text_input_layout = 0x7f0a01a5;


  /**
   * txtGoalDays (0x0f47) and txtGoalDaysL (0x0f48) follow the shorter-first rule. The entry index
   * 0x0f47 is 15 × 256 + 4 × 16 + 7 = 3911, well below 0xffff (65535), the ceiling of a 16-bit
   * index.
   */
  public static final int txtGoalDays = 0x7f0a0f47;

  public static final int txtGoalDaysL = 0x7f0a0f48;

  public static final int txtGoalEndDate = 0x7f0a0f49;

  public static final int txtGoalHeader = 0x7f0a0f4a;

  public static final int txtGst = 0x7f0a0f4b;

  /**
   * Names are case-sensitive, so txtGuideLines, txtGuideLinesL, txtGuidelines and txtGuidelinesL
   * are four fields. 'L' (0x4C) is below 'l' (0x6C), so the capital-L pair takes 0x0f4c and 0x0f4d
   * and the lowercase pair follows at 0x0f4e and 0x0f4f. Using the wrong spelling compiles without
   * complaint but looks for a different ID.
   */
  public static final int txtGuideLines = 0x7f0a0f4c;

  public static final int txtGuideLinesL = 0x7f0a0f4d;

  public static final int txtGuidelines = 0x7f0a0f4e;

  public static final int txtGuidelinesL = 0x7f0a0f4f;

  public static final int txtGymDesc = 0x7f0a0f50;

  public static final int txtHeader = 0x7f0a0f51;

  public static final int txtHeading = 0x7f0a0f52;

  public static final int txtHeartRate = 0x7f0a0f53;

  public static final int txtHeight = 0x7f0a0f54;

  public static final int txtHips = 0x7f0a0f55;

  public static final int txtImpNotification = 0x7f0a0f56;

  public static final int txtInfo = 0x7f0a0f57;

  public static final int txtInputLayout = 0x7f0a0f58;

  public static final int txtJoinSession = 0x7f0a0f59;

  public static final int txtKg = 0x7f0a0f5a;

  public static final int txtKnees = 0x7f0a0f5b;

  public static final int txtLabel = 0x7f0a0f5c;

  public static final int txtLastLogDetails = 0x7f0a0f5d;

  public static final int txtLayout = 0x7f0a0f5e;

  public static final int txtLevel = 0x7f0a0f5f;

  public static final int txtLocation = 0x7f0a0f60;

  public static final int txtLowerAbdomen = 0x7f0a0f61;

  public static final int txtLunch = 0x7f0a0f62;

  public static final int txtLytName = 0x7f0a0f63;

  public static final int txtLytNote = 0x7f0a0f64;

  public static final int txtMale = 0x7f0a0f65;

  public static final int txtMalesCount = 0x7f0a0f66;

  public static final int txtMalesLabel = 0x7f0a0f67;

  public static final int txtMealsLogged = 0x7f0a0f68;

  public static final int txtMeasureDate = 0x7f0a0f69;

  public static final int txtMeasuredDate = 0x7f0a0f6a;

  public static final int txtMeasuredId = 0x7f0a0f6b;

  public static final int txtMeasurementId = 0x7f0a0f6c;

  public static final int txtMemberId = 0x7f0a0f6d;

  public static final int txtMembershipInfo = 0x7f0a0f6e;

  public static final int txtMembershipTitle = 0x7f0a0f6f;

  public static final int txtMembershipType = 0x7f0a0f70;

  public static final int txtMessage = 0x7f0a0f71;

  public static final int txtMidway = 0x7f0a0f72;

  public static final int txtMonday = 0x7f0a0f73;

  public static final int txtMoreInfo = 0x7f0a0f74;

  public static final int txtMuscleMass = 0x7f0a0f75;

  public static final int txtName = 0x7f0a0f76;

  public static final int txtNeck = 0x7f0a0f77;

  public static final int txtNewPrice = 0x7f0a0f78;

  public static final int txtNoCustomer = 0x7f0a0f79;

  public static final int txtNoData = 0x7f0a0f7a;

  public static final int txtNoFound = 0x7f0a0f7b;

  public static final int txtNoLogsLabel = 0x7f0a0f7c;

  public static final int txtNoSession = 0x7f0a0f7d;

  public static final int txtNoShow = 0x7f0a0f7e;

  public static final int txtNote = 0x7f0a0f7f;

  public static final int txtNotification = 0x7f0a0f80;

  public static final int txtOccupation = 0x7f0a0f81;

  public static final int txtOffer = 0x7f0a0f82;

  public static final int txtOldPrice = 0x7f0a0f83;

  public static final int txtOptionalL = 0x7f0a0f84;

  public static final int txtOriginalPrice = 0x7f0a0f85;

  public static final int txtOther = 0x7f0a0f86;

  public static final int txtOtherText = 0x7f0a0f87;

  public static final int txtOtherTextL = 0x7f0a0f88;

  public static final int txtOthersCount = 0x7f0a0f89;

  public static final int txtOthersLabel = 0x7f0a0f8a;

  public static final int txtPTQRCode = 0x7f0a0f8b;

  public static final int txtPackagingCharges = 0x7f0a0f8c;

  public static final int txtPaidFree = 0x7f0a0f8d;

  public static final int txtPaymentDetailInfo = 0x7f0a0f8e;

  public static final int txtPaymentStatus = 0x7f0a0f8f;

  public static final int txtPendingSession = 0x7f0a0f90;

  public static final int txtPhone = 0x7f0a0f91;

  public static final int txtPlanDescription = 0x7f0a0f92;

  public static final int txtPlanName = 0x7f0a0f93;

  public static final int txtPlanStatus = 0x7f0a0f94;

  public static final int txtPrice = 0x7f0a0f95;

  public static final int txtPricing = 0x7f0a0f96;

  public static final int txtPricingL = 0x7f0a0f97;

  public static final int txtProdDesc = 0x7f0a0f98;

  public static final int txtProdName = 0x7f0a0f99;

  public static final int txtProductDesc = 0x7f0a0f9a;

  public static final int txtProductName = 0x7f0a0f9b;

  public static final int txtProductPrice = 0x7f0a0f9c;

  public static final int txtProfileInfo = 0x7f0a0f9d;

  public static final int txtProtein = 0x7f0a0f9e;

  public static final int txtQRMsg = 0x7f0a0f9f;

  public static final int txtQuestion = 0x7f0a0fa0;

  public static final int txtQuestionName = 0x7f0a0fa1;

  public static final int txtRank = 0x7f0a0fa2;

  public static final int txtRankCount = 0x7f0a0fa3;

  public static final int txtRecipeName = 0x7f0a0fa4;

  public static final int txtRedeem = 0x7f0a0fa5;

  public static final int txtRedeemDate = 0x7f0a0fa6;

  public static final int txtReordName = 0x7f0a0fa7;

  public static final int txtRepCount = 0x7f0a0fa8;

  public static final int txtReps = 0x7f0a0fa9;

  public static final int txtRescheduledFrom = 0x7f0a0faa;

  public static final int txtRescheduledTo = 0x7f0a0fab;

  public static final int txtReset = 0x7f0a0fac;

  public static final int txtResultMsg = 0x7f0a0fad;

  public static final int txtResultMsgDesc = 0x7f0a0fae;

  public static final int txtReviews = 0x7f0a0faf;

  public static final int txtSatudrday = 0x7f0a0fb0;

  public static final int txtScreenHeading = 0x7f0a0fb1;

  public static final int txtSecondVariant = 0x7f0a0fb2;

  public static final int txtSelectCategory = 0x7f0a0fb3;

  public static final int txtSelectFilter = 0x7f0a0fb4;

  public static final int txtSelectedDate = 0x7f0a0fb5;

  public static final int txtSelectedFilter = 0x7f0a0fb6;

  public static final int txtSelectedPriceRange = 0x7f0a0fb7;

  public static final int txtSelectedType = 0x7f0a0fb8;

  public static final int txtSessionLog = 0x7f0a0fb9;

  public static final int txtSessionRecorded = 0x7f0a0fba;

  public static final int txtSessionType = 0x7f0a0fbb;

  public static final int txtShoppingList = 0x7f0a0fbc;

  public static final int txtShoppingListL = 0x7f0a0fbd;

  public static final int txtShoulder = 0x7f0a0fbe;

  public static final int txtSignIn = 0x7f0a0fbf;

  public static final int txtSignUp = 0x7f0a0fc0;

  public static final int txtSlot = 0x7f0a0fc1;

  public static final int txtSnackList = 0x7f0a0fc2;

  public static final int txtSnackListL = 0x7f0a0fc3;

  public static final int txtStartVideo = 0x7f0a0fc4;

  public static final int txtStatus = 0x7f0a0fc5;

  public static final int txtStepCount = 0x7f0a0fc6;

  public static final int txtStockCount = 0x7f0a0fc7;

  public static final int txtStoreListScreenHeading = 0x7f0a0fc8;

  public static final int txtStoreName = 0x7f0a0fc9;

  public static final int txtSubCutaneous = 0x7f0a0fca;

  public static final int txtSubTitle = 0x7f0a0fcb;

  public static final int txtSubmit = 0x7f0a0fcc;

  public static final int txtSubscription = 0x7f0a0fcd;

  public static final int txtSubscriptionDetail = 0x7f0a0fce;

  public static final int txtSubscriptionName = 0x7f0a0fcf;

  public static final int txtSubtitle = 0x7f0a0fd0;

  public static final int txtSunday = 0x7f0a0fd1;

  public static final int txtSurveyTitle = 0x7f0a0fd2;

  public static final int txtSync = 0x7f0a0fd3;

  public static final int txtTargetWeight = 0x7f0a0fd4;

  public static final int txtTargetWeightL = 0x7f0a0fd5;

  public static final int txtTdee = 0x7f0a0fd6;

  public static final int txtTdeeL = 0x7f0a0fd7;

  public static final int txtTenure = 0x7f0a0fd8;

  public static final int txtTenureL = 0x7f0a0fd9;

  public static final int txtTenureName = 0x7f0a0fda;

  public static final int txtTerms = 0x7f0a0fdb;

  public static final int txtTermsL = 0x7f0a0fdc;

  public static final int txtTermsTitle = 0x7f0a0fdd;

  public static final int txtThighs = 0x7f0a0fde;

  public static final int txtThursday = 0x7f0a0fdf;

  public static final int txtTime = 0x7f0a0fe0;

  public static final int txtTiming = 0x7f0a0fe1;

  public static final int txtTimings = 0x7f0a0fe2;

  /**
   * txtTitle, txtTitle1 and txtTitle2 take 0x0fe3 to 0x0fe5 in suffix order only because each
   * suffix is one digit. A txtTitle10 would sort between txtTitle1 and txtTitle2, as the numbered
   * accessibility names show.
   */
  public static final int txtTitle = 0x7f0a0fe3;

  public static final int txtTitle1 = 0x7f0a0fe4;

  public static final int txtTitle2 = 0x7f0a0fe5;

  public static final int txtTmoCalTarget = 0x7f0a0fe6;

  public static final int txtTotalCheckIns = 0x7f0a0fe7;

  public static final int txtTotalQuestionsCount = 0x7f0a0fe8;

  public static final int txtTotalRedeem = 0x7f0a0fe9;

  public static final int txtTotalReps = 0x7f0a0fea;

  public static final int txtTotalSession = 0x7f0a0feb;

  public static final int txtTotalSet = 0x7f0a0fec;

  public static final int txtTotalSets = 0x7f0a0fed;

  public static final int txtTotalVolume = 0x7f0a0fee;

  public static final int txtTotalWorkout = 0x7f0a0fef;

  public static final int txtTrafficInfo = 0x7f0a0ff0;

  public static final int txtTrafficTitle = 0x7f0a0ff1;

  public static final int txtTrainer = 0x7f0a0ff2;

  public static final int txtTrainerChange = 0x7f0a0ff3;

  public static final int txtTrainerHeader = 0x7f0a0ff4;

  public static final int txtTrainerName = 0x7f0a0ff5;

  public static final int txtTuesday = 0x7f0a0ff6;

  public static final int txtUpperAbdomen = 0x7f0a0ff7;

  public static final int txtUpperArm = 0x7f0a0ff8;

  public static final int txtUserName = 0x7f0a0ff9;

  public static final int txtValidity = 0x7f0a0ffa;

  public static final int txtValidityDate = 0x7f0a0ffb;

  public static final int txtValue = 0x7f0a0ffc;

  public static final int txtVideoCancel = 0x7f0a0ffd;

  public static final int txtVideoLength = 0x7f0a0ffe;

  /**
   * The entry index rolls over a hex digit here: txtVideoTrimSeconds is 0x0fff (4095) and
   * txtVideoUpload is 0x1000 (4096). The carry stays inside the low 16 bits, so the 0x7f0a upper
   * half is unchanged.
   */
  public static final int txtVideoTrimSeconds = 0x7f0a0fff;

  public static final int txtVideoUpload = 0x7f0a1000;

  public static final int txtViewDetails = 0x7f0a1001;

  public static final int txtViewHistory = 0x7f0a1002;

  public static final int txtViewResults = 0x7f0a1003;

  public static final int txtVisceral = 0x7f0a1004;

  public static final int txtWaist = 0x7f0a1005;

  public static final int txtWaterCount = 0x7f0a1006;

  public static final int txtWednesday = 0x7f0a1007;

  public static final int txtWeeklyTarget = 0x7f0a1008;

  public static final int txtWeeklyWeightGoalL = 0x7f0a1009;

  public static final int txtWeeklyWeightTarget = 0x7f0a100a;

  public static final int txtWeeklyWeightgoal = 0x7f0a100b;

  public static final int txtWeight = 0x7f0a100c;

  public static final int txtWeightGoal = 0x7f0a100d;

  public static final int txtWeightGoalL = 0x7f0a100e;

  public static final int txtWorkoutTime = 0x7f0a100f;

  public static final int txtWrist = 0x7f0a1010;

  /**
   * txtWrist (0x1010) precedes txt_cancel (0x1011) because 'W' (0x57) is below '_' (0x5F). The
   * txt_ group ends at txt_start_duration (0x1014), before txtweight (0x1015), since lowercase 'w'
   * (0x77) is above '_'. txtweight and txtWeight (0x100c) are different fields whose values are
   * nine apart.
   */
  public static final int txt_cancel = 0x7f0a1011;

  public static final int txt_end_duration = 0x7f0a1012;

  public static final int txt_process = 0x7f0a1013;

  public static final int txt_start_duration = 0x7f0a1014;

  public static final int txtweight = 0x7f0a1015;

  public static final int unchecked = 0x7f0a1016;

  public static final int uniform = 0x7f0a1017;

  public static final int unitQtyDetailsLay = 0x7f0a1018;

  public static final int unlabeled = 0x7f0a1019;

  public static final int up = 0x7f0a101a;

  public static final int upcomingPlan = 0x7f0a101b;

  public static final int upcomingPlanLayout = 0x7f0a101c;

  public static final int updateWalletBtn = 0x7f0a101d;

  public static final int updateWeightBtn = 0x7f0a101e;

  public static final int upgradeMembrshipImg = 0x7f0a101f;

  public static final int upgradeMembrshipLay = 0x7f0a1020;

  public static final int upgradeTxtLayout = 0x7f0a1021;

  public static final int uploadButtonLayout = 0x7f0a1022;

  public static final int uploadPhotoLayout = 0x7f0a1023;

  public static final int uploadProgressLayout = 0x7f0a1024;

  public static final int uploadProgressTxt = 0x7f0a1025;

  public static final int uploadWOVideoLayout = 0x7f0a1026;

  public static final int uploadingLayout = 0x7f0a1027;

  public static final int upperAbdomenInputLayout = 0x7f0a1028;

  public static final int upperArmsInputLayout = 0x7f0a1029;

  public static final int useLogo = 0x7f0a102a;

  public static final int userAttrContainer = 0x7f0a102b;

  public static final int userChannelGifAvatar = 0x7f0a102c;

  public static final int userCommentImg = 0x7f0a102d;

  public static final int userCommentMsgTxt = 0x7f0a102e;

  public static final int userCommentNameTxt = 0x7f0a102f;

  public static final int userCommentRelative = 0x7f0a1030;

  public static final int userFollow = 0x7f0a1031;

  public static final int userIdInputLayout = 0x7f0a1032;

  public static final int userImage = 0x7f0a1033;

  public static final int userImg = 0x7f0a1034;

  public static final int userName = 0x7f0a1035;

  public static final int vegDaysLayout = 0x7f0a1036;

  public static final int vegImg = 0x7f0a1037;

  public static final int verifiedBadge = 0x7f0a1038;

  public static final int verify = 0x7f0a1039;

  /**
   * vertical (0x103a) leads by the shorter-first rule. verticalExercisesLayout,
   * verticalExercisesRV and verticalRV (0x103b to 0x103d) follow because 'E' and 'R' are below
   * '_'. vertical_only (0x103e) comes last.
   */
  public static final int vertical = 0x7f0a103a;

  public static final int verticalExercisesLayout = 0x7f0a103b;

  public static final int verticalExercisesRV = 0x7f0a103c;

  public static final int verticalRV = 0x7f0a103d;

  public static final int vertical_only = 0x7f0a103e;

  public static final int videoCallLayout = 0x7f0a103f;

  public static final int videoControls = 0x7f0a1040;

  public static final int videoImg = 0x7f0a1041;

  public static final int videoLay = 0x7f0a1042;

  public static final int videoLayout = 0x7f0a1043;

  public static final int videoPlayerView = 0x7f0a1044;

  public static final int videoTitle = 0x7f0a1045;

  /**
   * videoView (0x1046), video_decoder_gl_surface_view (0x1047), video_title (0x1048) and videoview
   * (0x1049) sort as 'V' (0x56), then '_' (0x5F), then 'v' (0x76). The two names that differ only
   * in case are not adjacent.
   */
  public static final int videoView = 0x7f0a1046;

  public static final int video_decoder_gl_surface_view = 0x7f0a1047;

  public static final int video_title = 0x7f0a1048;

  public static final int videoview = 0x7f0a1049;

  public static final int view1 = 0x7f0a104a;

  public static final int view2 = 0x7f0a104b;

  public static final int viewActivities = 0x7f0a104c;

  public static final int viewBookedClassesBtn = 0x7f0a104d;

  public static final int viewBreakfast = 0x7f0a104e;

  public static final int viewDarkBlue = 0x7f0a104f;

  public static final int viewDescription = 0x7f0a1050;

  public static final int viewDetailsLayout = 0x7f0a1051;

  public static final int viewDinner = 0x7f0a1052;

  public static final int viewDoAndDont = 0x7f0a1053;

  public static final int viewFAQ = 0x7f0a1054;

  public static final int viewFcInfo = 0x7f0a1055;

  public static final int viewFcVideo = 0x7f0a1056;

  public static final int viewFriday = 0x7f0a1057;

  /**
   * viewGuideLines (0x1058) and viewGuidelines (0x1059) are separate constants that differ only in
   * the case of one letter. Each matches only a view given that exact ID.
   */
  public static final int viewGuideLines = 0x7f0a1058;

  public static final int viewGuidelines = 0x7f0a1059;

  public static final int viewHistoryLayout = 0x7f0a105a;

  public static final int viewImg = 0x7f0a105b;

  public static final int viewLunch = 0x7f0a105c;

  public static final int viewMainPost = 0x7f0a105d;

  public static final int viewMonday = 0x7f0a105e;

  public static final int viewOfferDiv = 0x7f0a105f;

  public static final int viewOfferImg = 0x7f0a1060;

  public static final int viewOtherText = 0x7f0a1061;

  public static final int viewPaymentDetailsBtn = 0x7f0a1062;

  public static final int viewPlanDiv = 0x7f0a1063;

  public static final int viewPlanImg = 0x7f0a1064;

  public static final int viewPrLbl = 0x7f0a1065;

  public static final int viewPrice = 0x7f0a1066;

  public static final int viewReplyPost = 0x7f0a1067;

  public static final int viewSaturday = 0x7f0a1068;

  public static final int viewShoppingList = 0x7f0a1069;

  public static final int viewSkyBlue = 0x7f0a106a;

  public static final int viewSnackList = 0x7f0a106b;

  public static final int viewSunday = 0x7f0a106c;

  public static final int viewTerms = 0x7f0a106d;

  public static final int viewTermsConditions = 0x7f0a106e;

  public static final int viewThursday = 0x7f0a106f;

  public static final int viewTimelineDiv = 0x7f0a1070;

  public static final int viewTuesday = 0x7f0a1071;

  public static final int viewVideo = 0x7f0a1072;

  public static final int viewVideoLabel = 0x7f0a1073;

  public static final int viewWOBtn = 0x7f0a1074;

  public static final int viewWednesday = 0x7f0a1075;

  public static final int view_image = 0x7f0a1076;

  public static final int view_offset_helper = 0x7f0a1077;

  public static final int view_stub = 0x7f0a1078;

  /**
   * The view_ names begin after viewWednesday (0x1075), with view_image at 0x1076, because every
   * name with a letter after "view" sorts below the underscore.
   */
  public static final int view_tag_instance_handle = 0x7f0a1079;

  public static final int view_tag_native_id = 0x7f0a107a;

  public static final int view_transition = 0x7f0a107b;

  public static final int view_tree_lifecycle_owner = 0x7f0a107c;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a107d;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a107e;

  public static final int view_tree_view_model_store_owner = 0x7f0a107f;

  public static final int visceralInputLayout = 0x7f0a1080;

  public static final int visible = 0x7f0a1081;

  public static final int visible_removing_fragment_view_tag = 0x7f0a1082;

  public static final int waistField = 0x7f0a1083;

  public static final int waistFieldInCm = 0x7f0a1084;

  public static final int waistFieldInInches = 0x7f0a1085;

  public static final int waistInputLayout = 0x7f0a1086;

  public static final int walletDetailsLayout = 0x7f0a1087;

  public static final int walletProgressLayout = 0x7f0a1088;

  public static final int waterCountLayout = 0x7f0a1089;

  public static final int waterGlassLayout = 0x7f0a108a;

  public static final int waterHeaderLay = 0x7f0a108b;

  public static final int waterIcon = 0x7f0a108c;

  public static final int waterIntakeLayout = 0x7f0a108d;

  public static final int waterL = 0x7f0a108e;

  public static final int waterProgressBar = 0x7f0a108f;

  public static final int waterProgressBarLayout = 0x7f0a1090;

  public static final int waterReminderCV = 0x7f0a1091;

  public static final int waterTargetLabel = 0x7f0a1092;

  public static final int waterTrackLayout = 0x7f0a1093;

  public static final int waterTxt = 0x7f0a1094;

  /**
   * webView (0x1095) and web_view (0x1096) are distinct IDs despite their similar names. A layout
   * that uses one, while code looks up the other, gets either a different view or null from
   * findViewById.
   */
  public static final int webView = 0x7f0a1095;

  public static final int web_view = 0x7f0a1096;

  public static final int web_view_container = 0x7f0a1097;

  public static final int websiteUrl = 0x7f0a1098;

  public static final int wednesday = 0x7f0a1099;

  public static final int week = 0x7f0a109a;

  public static final int weeklyImg = 0x7f0a109b;

  public static final int weight = 0x7f0a109c;

  public static final int weightDetailsLayout = 0x7f0a109d;

  public static final int weightDiff = 0x7f0a109e;

  public static final int weightField = 0x7f0a109f;

  public static final int weightHeaderL = 0x7f0a10a0;

  public static final int weightL = 0x7f0a10a1;

  public static final int weightLabel = 0x7f0a10a2;

  public static final int weightLayout = 0x7f0a10a3;

  public static final int weightLbl = 0x7f0a10a4;

  public static final int weightLoss = 0x7f0a10a5;

  public static final int weightLossInfo = 0x7f0a10a6;

  public static final int weightProgressBar = 0x7f0a10a7;

  public static final int weightProgressLayout = 0x7f0a10a8;

  public static final int weightRepsHeader = 0x7f0a10a9;

  public static final int weightRepsLbl = 0x7f0a10aa;

  public static final int weightTargetHeaderL = 0x7f0a10ab;

  public static final int weightTargetL = 0x7f0a10ac;

  public static final int weightTextInput = 0x7f0a10ad;

  public static final int weightTitleTxt = 0x7f0a10ae;

  public static final int weightTxt = 0x7f0a10af;

  public static final int weightUnit = 0x7f0a10b0;

  public static final int weightUnitL = 0x7f0a10b1;

  public static final int weightUnitLbl = 0x7f0a10b2;

  public static final int welcomeTxt = 0x7f0a10b3;

  public static final int west = 0x7f0a10b4;

  public static final int whatsAppBtn = 0x7f0a10b5;

  public static final int when_playing = 0x7f0a10b6;

  public static final int why_arrow = 0x7f0a10b7;

  public static final int why_container = 0x7f0a10b8;

  public static final int why_label = 0x7f0a10b9;

  public static final int why_text = 0x7f0a10ba;

  public static final int wide = 0x7f0a10bb;

  public static final int winnerImg = 0x7f0a10bc;

  public static final int winnerRV = 0x7f0a10bd;

  public static final int withText = 0x7f0a10be;

  /**
   * withText (0x10be) precedes with_icon (0x10bf) since 'T' is below '_'. with_icon precedes
   * withinBounds (0x10c0) since '_' is below 'i'.
   */
  public static final int with_icon = 0x7f0a10bf;

  public static final int withinBounds = 0x7f0a10c0;

  public static final int woBenefits = 0x7f0a10c1;

  public static final int woBenefitsLabel = 0x7f0a10c2;

  public static final int woBodyPart = 0x7f0a10c3;

  public static final int woDescription = 0x7f0a10c4;

  public static final int woDescriptionLabel = 0x7f0a10c5;

  public static final int woDivider = 0x7f0a10c6;

  public static final int woGif = 0x7f0a10c7;

  public static final int woImg = 0x7f0a10c8;

  public static final int woInstruction = 0x7f0a10c9;

  public static final int woInstructionLabel = 0x7f0a10ca;

  public static final int woName = 0x7f0a10cb;

  public static final int woORLabel = 0x7f0a10cc;

  public static final int woSectionL = 0x7f0a10cd;

  public static final int woTimeInfoL = 0x7f0a10ce;

  public static final int woTips = 0x7f0a10cf;

  public static final int woTipsLabel = 0x7f0a10d0;

  public static final int woType = 0x7f0a10d1;

  public static final int woVideo = 0x7f0a10d2;

  public static final int woVideoLabel = 0x7f0a10d3;

  public static final int workout = 0x7f0a10d4;

  public static final int workoutAnlysisLayout = 0x7f0a10d5;

  public static final int workoutDayNameLabel = 0x7f0a10d6;

  public static final int workoutDayRecyler = 0x7f0a10d7;

  public static final int workoutHrs = 0x7f0a10d8;

  public static final int workoutHrsLabel = 0x7f0a10d9;

  public static final int workoutImg = 0x7f0a10da;

  public static final int workoutL = 0x7f0a10db;

  public static final int workoutLbl = 0x7f0a10dc;

  public static final int workoutMissedInfoL = 0x7f0a10dd;

  public static final int workoutMuscle = 0x7f0a10de;

  public static final int workoutName = 0x7f0a10df;

  public static final int workoutRecordedInfoL = 0x7f0a10e0;

  public static final int workoutSets = 0x7f0a10e1;

  public static final int workoutTime = 0x7f0a10e2;

  public static final int workoutTitle = 0x7f0a10e3;

  public static final int workoutType = 0x7f0a10e4;

  public static final int workoutWeight = 0x7f0a10e5;

  public static final int workoutreps = 0x7f0a10e6;

  public static final int workoutsLayout = 0x7f0a10e7;

  public static final int workshopLayout = 0x7f0a10e8;

  public static final int workshopRV = 0x7f0a10e9;

  public static final int workshopSMBtn = 0x7f0a10ea;

  public static final int workshopTitle = 0x7f0a10eb;

  public static final int worm = 0x7f0a10ec;

  public static final int wrap = 0x7f0a10ed;

  /**
   * wrap (0x10ed), wrap_content (0x10ee) and wrap_content_constrained (0x10ef) run in
   * shorter-first order. wristInputLayout (0x10f0) follows because 'a' is below 'i' at the third
   * character.
   */
  public static final int wrap_content = 0x7f0a10ee;

  public static final int wrap_content_constrained = 0x7f0a10ef;

  public static final int wristInputLayout = 0x7f0a10f0;

  public static final int wtExerciseLogHeader = 0x7f0a10f1;

  public static final int x_left = 0x7f0a10f2;

  public static final int x_right = 0x7f0a10f3;

  public static final int youtube_button = 0x7f0a10f4;

  public static final int youtube_player_seekbar = 0x7f0a10f5;

  public static final int youtube_player_view = 0x7f0a10f6;

  /**
   * Holds the highest value in the class: 0x7f0a10f7, which is 2131361792 + 4343 = 2131366135. The
   * top byte 0x7f keeps bit 31 clear, so this and every other constant here is a positive int. Any
   * int below 0x7f0a0000 or above this value matches none of these constants.
   */
  public static final int zoom = 0x7f0a10f7;
}
