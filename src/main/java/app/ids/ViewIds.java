/*
 * Defines a flat table of public int identifiers, one static final field per name, which other
 * code reads as ViewIds.<name>; the class has no methods and no instance state. Most fields get
 * their number in their own declaration and are therefore compile-time constants, while the rest
 * are declared blank and receive their number in the static block at the end, when the class is
 * initialized. The values run from 2131296256 at ALT to 2131299281 at zxing_viewfinder_view,
 * written in decimal except for one stretch in hex. Each blank field traced below takes the number
 * that sits between its neighbours' values.
 */
package app.ids;

// View and resource identifiers used by the app's layouts.
public final class ViewIds {

    /**
     * ALT's 2131296256 equals 0x7f090000 exactly, so it serves as a common base for comparing the
     * decimal literals with the hex stretch further down: subtract either form of the base and
     * compare the offsets. Example: oval is 0x7f0905f2, an offset of 0x5f2, or 1522, so in decimal
     * it is 2131296256 + 1522 = 2131297778.
     */
    public static final int ALT = 2131296256;
    /**
     * CTRL, like every field here with a literal initializer, is a constant variable under the
     * Java rules, so its number is copied into each class that reads it when that class is
     * compiled. A changed number here reaches a reader only once the reader is recompiled; until
     * then the reader keeps the old value.
     */
    public static final int CTRL = 2131296257;
    /**
     * The numbers are literals, so the order of the declarations has no effect on them. In this
     * stretch they still follow character order of the names: uppercase-led names such as
     * FUNCTION, META and SYM come before accelerate at 2131296275, because 'A' to 'Z' sort ahead
     * of 'a' to 'z'.
     */
    public static final int FUNCTION = 2131296258;
    public static final int META = 2131296259;
    public static final int NO_DEBUG = 2131296260;
    /**
     * The nine SFCompactDisplay_ fields take 2131296261 to 2131296269 in the alphabetical order of
     * their suffixes: Black, Bold, Heavy, Light, Medium, Regular, Semibold, Thin, Ultralight.
     * SHIFT follows at 2131296270 because 'F' sorts before 'H'.
     */
    public static final int SFCompactDisplay_Black = 2131296261;
    public static final int SFCompactDisplay_Bold = 2131296262;
    public static final int SFCompactDisplay_Heavy = 2131296263;
    public static final int SFCompactDisplay_Light = 2131296264;
    public static final int SFCompactDisplay_Medium = 2131296265;
    public static final int SFCompactDisplay_Regular = 2131296266;
    public static final int SFCompactDisplay_Semibold = 2131296267;
    public static final int SFCompactDisplay_Thin = 2131296268;
    public static final int SFCompactDisplay_Ultralight = 2131296269;
    public static final int SHIFT = 2131296270;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive numbers, not separate bits, so
     * combining them with OR gives some other field's id. For example, 2131296271 | 2131296272 is
     * 0x7f09000f | 0x7f090010 = 0x7f09001f, which is 2131296287, the value of
     * accessibility_custom_action_18.
     */
    public static final int SHOW_ALL = 2131296271;
    public static final int SHOW_PATH = 2131296272;
    public static final int SHOW_PROGRESS = 2131296273;
    public static final int SYM = 2131296274;
    public static final int accelerate = 2131296275;
    /**
     * accessibility_action_clickable_span at 2131296276 comes just before
     * accessibility_custom_action_0 at 2131296277, because "action_" sorts before "custom_" ('a'
     * before 'c').
     */
    public static final int accessibility_action_clickable_span = 2131296276;
    /**
     * The custom action ids follow the text of the names, not the number at the end. _0 is
     * 2131296277 and _1 is 2131296278; _10 through _19 then take 2131296279 to 2131296288, and _2
     * only comes at 2131296289. Adding an index to _0's value therefore gives the wrong field:
     * 2131296277 + 2 = 2131296279, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131296277;
    public static final int accessibility_custom_action_1 = 2131296278;
    public static final int accessibility_custom_action_10 = 2131296279;
    public static final int accessibility_custom_action_11 = 2131296280;
    public static final int accessibility_custom_action_12 = 2131296281;
    public static final int accessibility_custom_action_13 = 2131296282;
    public static final int accessibility_custom_action_14 = 2131296283;
    public static final int accessibility_custom_action_15 = 2131296284;
    public static final int accessibility_custom_action_16 = 2131296285;
    public static final int accessibility_custom_action_17 = 2131296286;
    public static final int accessibility_custom_action_18 = 2131296287;
    public static final int accessibility_custom_action_19 = 2131296288;
    /**
     * accessibility_custom_action_2 at 2131296289 is followed by _20 to _29 at 2131296290 to
     * 2131296299, then _3 at 2131296300, _30 at 2131296301 and _31 at 2131296302. _4 to _9 take
     * 2131296303 to 2131296308, so the highest suffix, _31, falls between _3 and _4.
     */
    public static final int accessibility_custom_action_2 = 2131296289;
    public static final int accessibility_custom_action_20 = 2131296290;
    public static final int accessibility_custom_action_21 = 2131296291;
    public static final int accessibility_custom_action_22 = 2131296292;
    public static final int accessibility_custom_action_23 = 2131296293;
    public static final int accessibility_custom_action_24 = 2131296294;
    public static final int accessibility_custom_action_25 = 2131296295;
    public static final int accessibility_custom_action_26 = 2131296296;
    public static final int accessibility_custom_action_27 = 2131296297;
    public static final int accessibility_custom_action_28 = 2131296298;
    public static final int accessibility_custom_action_29 = 2131296299;
    public static final int accessibility_custom_action_3 = 2131296300;
    public static final int accessibility_custom_action_30 = 2131296301;
    public static final int accessibility_custom_action_31 = 2131296302;
    public static final int accessibility_custom_action_4 = 2131296303;
    public static final int accessibility_custom_action_5 = 2131296304;
    public static final int accessibility_custom_action_6 = 2131296305;
    public static final int accessibility_custom_action_7 = 2131296306;
    public static final int accessibility_custom_action_8 = 2131296307;
    public static final int accessibility_custom_action_9 = 2131296308;
    /**
     * action0 at 2131296309 comes before action_bar at 2131296310 because the digit '0' sorts
     * ahead of '_'. The action_* names continue through action_text at 2131296326, with actions at
     * 2131296327.
     */
    public static final int action0 = 2131296309;
    public static final int action_bar = 2131296310;
    public static final int action_bar_activity_content = 2131296311;
    public static final int action_bar_container = 2131296312;
    public static final int action_bar_root = 2131296313;
    public static final int action_bar_spinner = 2131296314;
    public static final int action_bar_subtitle = 2131296315;
    public static final int action_bar_title = 2131296316;
    public static final int action_container = 2131296317;
    public static final int action_context_bar = 2131296318;
    public static final int action_divider = 2131296319;
    public static final int action_image = 2131296320;
    public static final int action_menu_divider = 2131296321;
    public static final int action_menu_presenter = 2131296322;
    public static final int action_mode_bar = 2131296323;
    public static final int action_mode_bar_stub = 2131296324;
    public static final int action_mode_close_button = 2131296325;
    public static final int action_text = 2131296326;
    public static final int actions = 2131296327;
    public static final int activity_chooser_view_content = 2131296328;
    public static final int activity_main_tooltipframelayout = 2131296329;
    public static final int activity_mock = 2131296330;
    public static final int add = 2131296331;
    public static final int adjust_height = 2131296332;
    public static final int adjust_width = 2131296333;
    public static final int alertTitle = 2131296334;
    public static final int aligned = 2131296335;
    public static final int all = 2131296336;
    public static final int always = 2131296337;
    public static final int amPmPicker = 2131296338;
    public static final int animateToEnd = 2131296339;
    public static final int animateToStart = 2131296340;
    /**
     * animatedcheckbox, appBar and appbar are blank here. The static block gives them 2131296341,
     * 2131296342 and 2131296343, filling the gap between animateToStart at 2131296340 and
     * asConfigured at 2131296344. Blank finals are not constant expressions, so none of them can
     * be used as a switch case label or as an annotation value.
     */
    public static final int animatedcheckbox;
    /**
     * appBar and appbar differ only in the case of one letter. Java treats them as separate fields
     * holding separate numbers, 2131296342 and 2131296343, so a reader must use the exact spelling
     * it means.
     */
    public static final int appBar;
    public static final int appbar;
    /**
     * asConfigured takes up the literal values again at 2131296344, one above the 2131296343 that
     * the static block gives appbar.
     */
    public static final int asConfigured = 2131296344;
    public static final int async = 2131296345;
    public static final int attachButton = 2131296346;
    public static final int attachGridView = 2131296347;
    public static final int attach_audio_layout = 2131296348;
    public static final int attachment_preview_layout = 2131296349;
    public static final int audioProgressBar = 2131296350;
    public static final int audioSeekbar = 2131296351;
    public static final int audioTime = 2131296352;
    public static final int audio_cancel = 2131296353;
    public static final int audio_mic_imageview = 2131296354;
    public static final int audio_recording_text = 2131296355;
    public static final int audio_send = 2131296356;
    public static final int auto = 2131296357;
    public static final int autoComplete = 2131296358;
    public static final int autoCompleteToEnd = 2131296359;
    public static final int autoCompleteToStart = 2131296360;
    public static final int automatic = 2131296361;
    public static final int avatarImage = 2131296362;
    public static final int avatarLayout = 2131296363;
    public static final int avatarOneImage = 2131296364;
    public static final int avatarTwoImage = 2131296365;
    public static final int back = 2131296366;
    public static final int back_progress = 2131296367;
    public static final int backgroundView = 2131296368;
    public static final int barChart = 2131296369;
    public static final int barrier = 2131296370;
    public static final int baseline = 2131296371;
    public static final int beginning = 2131296372;
    /**
     * bgBackground is assigned 2131296373 in the static block, between beginning at 2131296372 and
     * blocking at 2131296374. Reading it makes the JVM initialize ViewIds first, unlike reading
     * beginning, because only constant variables are exempt from triggering class initialization.
     */
    public static final int bgBackground;
    public static final int blocking = 2131296374;
    public static final int bottom = 2131296375;
    public static final int bottomLayout = 2131296376;
    public static final int bottom_container = 2131296377;
    public static final int bottom_navigation = 2131296378;
    public static final int bottom_navigation_container = 2131296379;
    public static final int bottom_navigation_item_icon = 2131296380;
    public static final int bottom_navigation_item_title = 2131296381;
    public static final int bottom_navigation_notification = 2131296382;
    public static final int bottom_navigation_small_container = 2131296383;
    public static final int bottom_navigation_small_item_icon = 2131296384;
    public static final int bottom_navigation_small_item_title = 2131296385;
    public static final int bottom_sheet_background = 2131296386;
    public static final int bottom_to_top = 2131296387;
    public static final int bottomsheet = 2131296388;
    public static final int bottomsheetEvaluateStudent = 2131296389;
    public static final int bottomsheet_comment_student = 2131296390;
    public static final int bottomsheet_grant_partical = 2131296391;
    public static final int bottomsheet_more = 2131296392;
    public static final int bounce = 2131296393;
    public static final int browser_actions_header_text = 2131296394;
    public static final int browser_actions_menu_item_icon = 2131296395;
    public static final int browser_actions_menu_item_text = 2131296396;
    public static final int browser_actions_menu_items = 2131296397;
    public static final int browser_actions_menu_view = 2131296398;
    public static final int btnActive = 2131296399;
    public static final int btnAddContact = 2131296400;
    public static final int btnAddConversation = 2131296401;
    public static final int btnAddConversationEmpty = 2131296402;
    public static final int btnAllowDiligence = 2131296403;
    /**
     * btnApplyLeave gets 2131296404 in the static block, the number between btnAllowDiligence at
     * 2131296403 and btnCall at 2131296405.
     */
    public static final int btnApplyLeave;
    public static final int btnCall = 2131296405;
    public static final int btnCancel = 2131296406;
    public static final int btnCancelConversation = 2131296407;
    public static final int btnChangePassword = 2131296408;
    public static final int btnClose = 2131296409;
    public static final int btnConfirm = 2131296410;
    public static final int btnCreateConversation = 2131296411;
    public static final int btnCreateGroup = 2131296412;
    public static final int btnDeleteConversation = 2131296413;
    public static final int btnDetail = 2131296414;
    public static final int btnDeveloper = 2131296415;
    public static final int btnDone = 2131296416;
    public static final int btnEnterClass = 2131296417;
    /**
     * btnEnterGroup is set to 2131296418 in the static block; btnEnterClass above holds 2131296417
     * and btnFindSchool below holds 2131296419.
     */
    public static final int btnEnterGroup;
    public static final int btnFindSchool = 2131296419;
    public static final int btnGroup = 2131296420;
    public static final int btnInformationProduct = 2131296421;
    public static final int btnIntroductForFriend = 2131296422;
    /**
     * btnKey0 to btnKey9 run from 2131296423 to 2131296432 in digit order, because single digits
     * sort the same way as text and as numbers. With no two-digit key, btnKey0 + n gives
     * btnKey<n>: for example, 2131296423 + 7 = 2131296430, which is btnKey7.
     */
    public static final int btnKey0 = 2131296423;
    public static final int btnKey1 = 2131296424;
    public static final int btnKey2 = 2131296425;
    public static final int btnKey3 = 2131296426;
    public static final int btnKey4 = 2131296427;
    public static final int btnKey5 = 2131296428;
    public static final int btnKey6 = 2131296429;
    public static final int btnKey7 = 2131296430;
    public static final int btnKey8 = 2131296431;
    public static final int btnKey9 = 2131296432;
    public static final int btnLeftImage = 2131296433;
    public static final int btnLoginNextStep = 2131296434;
    public static final int btnLogout = 2131296435;
    public static final int btnMisaNotify = 2131296436;
    public static final int btnOpenPrincipal = 2131296437;
    public static final int btnParent = 2131296438;
    public static final int btnPasscode = 2131296439;
    public static final int btnReviewApp = 2131296440;
    public static final int btnShare = 2131296441;
    public static final int btnStudyStatic = 2131296442;
    public static final int btnSupport = 2131296443;
    /**
     * btnToday is assigned 2131296444 in the static block, which fits between btnSupport at
     * 2131296443 and btnUpdate at 2131296445.
     */
    public static final int btnToday;
    public static final int btnUpdate = 2131296445;
    public static final int btnUpdateInfo = 2131296446;
    public static final int btnUpdateProfile = 2131296447;
    public static final int btnVerify = 2131296448;
    /**
     * btn_answer at 2131296449 comes after btnVerify at 2131296448 because '_' sorts after
     * uppercase letters. The btn_ names then run to btn_video at 2131296456, and butt follows at
     * 2131296457.
     */
    public static final int btn_answer = 2131296449;
    public static final int btn_emoji_tab = 2131296450;
    public static final int btn_end = 2131296451;
    public static final int btn_gif_tab = 2131296452;
    public static final int btn_mute = 2131296453;
    public static final int btn_speaker = 2131296454;
    public static final int btn_switch = 2131296455;
    public static final int btn_video = 2131296456;
    public static final int butt = 2131296457;
    public static final int buttonOk = 2131296458;
    public static final int buttonPanel = 2131296459;
    public static final int buttonTab0 = 2131296460;
    public static final int buttonTab1 = 2131296461;
    public static final int calendar = 2131296462;
    /**
     * calendarView gets 2131296463 from the static block. calendar at 2131296462, calendarView and
     * calendar_grid at 2131296464 follow text order, in which 'V' sorts before '_'.
     */
    public static final int calendarView;
    public static final int calendar_grid = 2131296464;
    public static final int calendar_view = 2131296465;
    public static final int calligraphy_tag_id = 2131296466;
    public static final int camera = 2131296467;
    public static final int camera_container = 2131296468;
    public static final int cancel_action = 2131296469;
    public static final int cardView = 2131296470;
    public static final int cb_select = 2131296471;
    /**
     * The four ccvCalendar fields are blank. The static block gives them 2131296472 to 2131296475
     * in declaration order: ccvCalendar, ccvCalendarDevice, ccvCalendarOfficersDevice,
     * ccvCalendarScheduleDepartment. They sit between cb_select at 2131296471 and cdInfor at
     * 2131296476.
     */
    public static final int ccvCalendar;
    public static final int ccvCalendarDevice;
    public static final int ccvCalendarOfficersDevice;
    public static final int ccvCalendarScheduleDepartment;
    public static final int cdInfor = 2131296476;
    public static final int center = 2131296477;
    public static final int centerCrop = 2131296478;
    public static final int centerInside = 2131296479;
    public static final int center_horizontal = 2131296480;
    public static final int center_vertical = 2131296481;
    public static final int chain = 2131296482;
    public static final int chains = 2131296483;
    public static final int chat_location = 2131296484;
    public static final int chat_window_button = 2131296485;
    public static final int chat_window_progress = 2131296486;
    public static final int chat_window_status_container = 2131296487;
    public static final int chat_window_status_text = 2131296488;
    public static final int chat_window_view = 2131296489;
    public static final int chat_window_web_view = 2131296490;
    public static final int chat_window_web_view_popup = 2131296491;
    public static final int checkbox = 2131296492;
    public static final int checked = 2131296493;
    public static final int chronometer = 2131296494;
    /**
     * ciAvatar gets 2131296495, between chronometer at 2131296494 and circleView at 2131296496.
     * civAvatar below is a different field and holds 2131296498.
     */
    public static final int ciAvatar;
    public static final int circleView = 2131296496;
    public static final int circle_collapsed_target = 2131296497;
    public static final int civAvatar = 2131296498;
    /**
     * The static block fills ckAfternoon, ckAllDepartment, ckAllState and ckAllTeacher with
     * 2131296499 to 2131296502, after civAvatar's 2131296498 and before ckConfirm's 2131296503.
     */
    public static final int ckAfternoon;
    public static final int ckAllDepartment;
    public static final int ckAllState;
    public static final int ckAllTeacher;
    public static final int ckConfirm = 2131296503;
    /**
     * ckMonring takes 2131296504 from the static block, one below ckbProgramPrimary at 2131296505.
     * ckbProgramPrimary comes after it because lowercase 'b' sorts after uppercase 'M'.
     */
    public static final int ckMonring;
    public static final int ckbProgramPrimary = 2131296505;
    public static final int ckbReward = 2131296506;
    public static final int clCircleWhite = 2131296507;
    public static final int clDialog = 2131296508;
    public static final int clNoAssignmentTeaching = 2131296509;
    public static final int clNoData = 2131296510;
    public static final int clamp = 2131296511;
    public static final int clip_horizontal = 2131296512;
    public static final int clip_vertical = 2131296513;
    /**
     * collapseActionView, collapsingToolbar and collapsingToolbarLayout are assigned 2131296514,
     * 2131296515 and 2131296516 in the static block, right after clip_vertical at 2131296513.
     */
    public static final int collapseActionView;
    public static final int collapsingToolbar;
    public static final int collapsingToolbarLayout;
    /**
     * collapsing_toolbar at 2131296517 is a separate id from collapsingToolbar at 2131296515; the
     * two names differ only by the underscore and the letter case.
     */
    public static final int collapsing_toolbar = 2131296517;
    public static final int column = 2131296518;
    public static final int column_reverse = 2131296519;
    public static final int combineChart = 2131296520;
    /**
     * combineChartEffective is assigned 2131296521, the number after combineChart's 2131296520 and
     * before constraintLayout's 2131296522.
     */
    public static final int combineChartEffective;
    public static final int constraintLayout = 2131296522;
    public static final int contactImage = 2131296523;
    public static final int contactTime = 2131296524;
    public static final int contact_share_add_btn = 2131296525;
    public static final int contact_share_image = 2131296526;
    public static final int contact_share_layout = 2131296527;
    /**
     * container receives 2131296528 in the static block, between contact_share_layout at
     * 2131296527 and containerEditDevice at 2131296529.
     */
    public static final int container;
    public static final int containerEditDevice = 2131296529;
    public static final int containerLoading = 2131296530;
    public static final int content = 2131296531;
    public static final int contentPanel = 2131296532;
    public static final int contentView = 2131296533;
    public static final int contentViewEditBorrowed = 2131296534;
    public static final int coordinator = 2131296535;
    public static final int coordinatorLayout = 2131296536;
    public static final int cos = 2131296537;
    public static final int createdAtTime = 2131296538;
    /**
     * csItemData is set to 2131296539 in the static block, right after createdAtTime at 2131296538
     * and before cslItem at 2131296540.
     */
    public static final int csItemData;
    public static final int cslItem = 2131296540;
    public static final int ctData = 2131296541;
    public static final int ctInputPoint = 2131296542;
    /**
     * ctMutilChildrent and ctOneChildrent get 2131296543 and 2131296544 from the static block.
     * They sit inside the run from ctInputPoint at 2131296542 to ctRateComment at 2131296545.
     */
    public static final int ctMutilChildrent;
    public static final int ctOneChildrent;
    public static final int ctRateComment = 2131296545;
    /**
     * ctToolbar and ctView are assigned 2131296546 and 2131296547. ct_bg at 2131296548 follows
     * them because '_' sorts after uppercase 'T' and 'V'.
     */
    public static final int ctToolbar;
    public static final int ctView;
    public static final int ct_bg = 2131296548;
    /**
     * The static block fills ctbMonth, ctbToolbar, ctbWeek and ctbWeeks with 2131296549 to
     * 2131296552, ending just before ctlHeader at 2131296553. ctbWeek and ctbWeeks are distinct
     * fields with adjacent numbers.
     */
    public static final int ctbMonth;
    public static final int ctbToolbar;
    public static final int ctbWeek;
    public static final int ctbWeeks;
    public static final int ctlHeader = 2131296553;
    public static final int ctlImage = 2131296554;
    public static final int ctlView = 2131296555;
    public static final int ctsItemDevice = 2131296556;
    public static final int cus_toast_info_txtMessage = 2131296557;
    public static final int custom = 2131296558;
    public static final int customMessage = 2131296559;
    public static final int customPanel = 2131296560;
    /**
     * cvAdd gets 2131296561 in the static block, right after customPanel at 2131296560 and before
     * cvAmount at 2131296562.
     */
    public static final int cvAdd;
    public static final int cvAmount = 2131296562;
    /**
     * cvAmountCN at 2131296563, cvAmountI at 2131296564 and cvAmountII at 2131296565 follow text
     * order, so cvAmountCN comes before cvAmountI because 'C' sorts before 'I'.
     */
    public static final int cvAmountCN = 2131296563;
    public static final int cvAmountI = 2131296564;
    public static final int cvAmountII = 2131296565;
    /**
     * cvBanner and cvBannerInfo are assigned 2131296566 and 2131296567 in the static block,
     * between cvAmountII at 2131296565 and cvCall at 2131296568.
     */
    public static final int cvBanner;
    public static final int cvBannerInfo;
    public static final int cvCall = 2131296568;
    /**
     * cvCancel is set to 2131296569, one below cvCancelConversation at 2131296570. cvClass, two
     * lines down, gets 2131296571 the same way, just before cvCodeConfirm at 2131296572.
     */
    public static final int cvCancel;
    public static final int cvCancelConversation = 2131296570;
    public static final int cvClass;
    public static final int cvCodeConfirm = 2131296572;
    public static final int cvConfirmPassword = 2131296573;
    public static final int cvContent = 2131296574;
    public static final int cvData = 2131296575;
    public static final int cvDeleteImage = 2131296576;
    public static final int cvDevice = 2131296577;
    public static final int cvFeature = 2131296578;
    public static final int cvGrowth = 2131296579;
    public static final int cvHomeroomBook = 2131296580;
    public static final int cvImage = 2131296581;
    public static final int cvImageComment = 2131296582;
    public static final int cvInfor = 2131296583;
    public static final int cvInforAttendance = 2131296584;
    public static final int cvLink = 2131296585;
    public static final int cvListData = 2131296586;
    public static final int cvMajor = 2131296587;
    public static final int cvMeasurementSession = 2131296588;
    public static final int cvMoreDevice = 2131296589;
    public static final int cvNewPassword = 2131296590;
    public static final int cvNoData = 2131296591;
    public static final int cvNoDataAllSchool = 2131296592;
    public static final int cvNoDataByBlock = 2131296593;
    public static final int cvNoDataByClass = 2131296594;
    public static final int cvNoteHeight = 2131296595;
    public static final int cvNoteWeight = 2131296596;
    /**
     * cvOne is assigned 2131296597 in the static block, between cvNoteWeight at 2131296596 and
     * cvProgressInfor at 2131296598.
     */
    public static final int cvOne;
    public static final int cvProgressInfor = 2131296598;
    public static final int cvResult = 2131296599;
    public static final int cvSchool = 2131296600;
    public static final int cvSearch = 2131296601;
    /**
     * cvThree and cvTwo take 2131296602 and 2131296603 from the static block. The One, Two and
     * Three names are therefore not in counting order: cvOne is 2131296597, cvThree 2131296602 and
     * cvTwo 2131296603.
     */
    public static final int cvThree;
    public static final int cvTwo;
    public static final int cvView = 2131296604;
    public static final int cvWebView = 2131296605;
    public static final int dark = 2131296606;
    public static final int dashedLine = 2131296607;
    public static final int dataBinding = 2131296608;
    public static final int datetime = 2131296609;
    public static final int day_view_adapter_class = 2131296610;
    public static final int daysOfMonthPicker = 2131296611;
    public static final int daysPicker = 2131296612;
    public static final int decelerate = 2131296613;
    public static final int decelerateAndComplete = 2131296614;
    public static final int decor_content_parent = 2131296615;
    public static final int decorated_disabled = 2131296616;
    public static final int default_activity_button = 2131296617;
    public static final int defaults = 2131296618;
    public static final int deltaRelative = 2131296619;
    public static final int design_bottom_sheet = 2131296620;
    public static final int design_menu_item_action_area = 2131296621;
    public static final int design_menu_item_action_area_stub = 2131296622;
    public static final int design_menu_item_text = 2131296623;
    public static final int design_navigation_view = 2131296624;
    public static final int dialog_button = 2131296625;
    public static final int dimensions = 2131296626;
    public static final int direct = 2131296627;
    public static final int disableHome = 2131296628;
    public static final int dismissView = 2131296629;
    public static final int divider = 2131296630;
    public static final int dividerApp = 2131296631;
    public static final int dividerCellPhone = 2131296632;
    public static final int dividerEmail = 2131296633;
    public static final int donutProgress = 2131296634;
    public static final int dot = 2131296635;
    public static final int dots_indicator = 2131296636;
    public static final int dottedLine = 2131296637;
    public static final int downloadImageView = 2131296638;
    public static final int downloadLayout = 2131296639;
    public static final int dragDown = 2131296640;
    public static final int dragLeft = 2131296641;
    public static final int dragRight = 2131296642;
    public static final int dragUp = 2131296643;
    public static final int dtSelector = 2131296644;
    public static final int durationTextView = 2131296645;
    public static final int easeIn = 2131296646;
    public static final int easeInOut = 2131296647;
    public static final int easeOut = 2131296648;
    public static final int edActiveCode = 2131296649;
    public static final int edCodeOPT = 2131296650;
    public static final int edCodeTransaction = 2131296651;
    public static final int edComment = 2131296652;
    public static final int edConfirmPassword = 2131296653;
    /**
     * edContent is assigned 2131296654 in the static block, between edConfirmPassword at
     * 2131296653 and edDate at 2131296655.
     */
    public static final int edContent;
    public static final int edDate = 2131296655;
    public static final int edEmail = 2131296656;
    public static final int edFirstName = 2131296657;
    /**
     * edFullName and edHeight get 2131296658 and 2131296659, between edFirstName at 2131296657 and
     * edLastName at 2131296660.
     */
    public static final int edFullName;
    public static final int edHeight;
    public static final int edLastName = 2131296660;
    public static final int edMoney = 2131296661;
    public static final int edNameCard = 2131296662;
    /**
     * edNameLession and edNameLessonOfficers receive 2131296663 and 2131296664, with edNameCard at
     * 2131296662 and edNewPassword at 2131296665 on either side.
     */
    public static final int edNameLession;
    public static final int edNameLessonOfficers;
    public static final int edNewPassword = 2131296665;
    public static final int edNumberCard = 2131296666;
    /**
     * edOTP1 to edOTP6 are blank and set to 2131296667 through 2131296672 in the static block.
     * Each suffix is a single digit, so edOTP1 + (n - 1) gives edOTP<n>: for example, 2131296667 +
     * 5 = 2131296672, which is edOTP6. The run sits between edNumberCard at 2131296666 and
     * edOldPassword at 2131296673.
     */
    public static final int edOTP1;
    public static final int edOTP2;
    public static final int edOTP3;
    public static final int edOTP4;
    public static final int edOTP5;
    public static final int edOTP6;
    public static final int edOldPassword = 2131296673;
    public static final int edPassword = 2131296674;
    /**
     * edPhone gets 2131296675, between edPassword at 2131296674 and edReward at 2131296676.
     */
    public static final int edPhone;
    public static final int edReward = 2131296676;
    public static final int edSchool = 2131296677;
    public static final int edScore = 2131296678;
    /**
     * edSearch and edSearchPost take 2131296679 and 2131296680 from the static block, between
     * edScore at 2131296678 and edSession at 2131296681.
     */
    public static final int edSearch;
    public static final int edSearchPost;
    public static final int edSession = 2131296681;
    public static final int edSessionLecture = 2131296682;
    /**
     * edTitle is assigned 2131296683, one above edSessionLecture at 2131296682 and one below
     * edUnit at 2131296684.
     */
    public static final int edTitle;
    public static final int edUnit = 2131296684;
    public static final int edUserName = 2131296685;
    /**
     * edWeight gets 2131296686. edit_query follows at 2131296687 because uppercase 'W' sorts
     * before lowercase 'i'.
     */
    public static final int edWeight;
    public static final int edit_query = 2131296687;
    public static final int edit_text_id = 2131296688;
    public static final int edtComment = 2131296689;
    /**
     * edtContent is set to 2131296690 in the static block, between edtComment at 2131296689 and
     * edtInputCommentAll at 2131296691.
     */
    public static final int edtContent;
    public static final int edtInputCommentAll = 2131296691;
    public static final int edtInputCommentStudent = 2131296692;
    /**
     * edtMeasures is filled with 2131296693, after edtInputCommentStudent at 2131296692 and before
     * edtName at 2131296694.
     */
    public static final int edtMeasures;
    public static final int edtName = 2131296694;
    public static final int edtNewName = 2131296695;
    /**
     * edtNumber, edtNumberBroken, edtNumberLost and edtNumberNavigator are assigned 2131296696 to
     * 2131296699 in the static block. The run starts just after edtNewName at 2131296695 and ends
     * just before edtReason at 2131296700.
     */
    public static final int edtNumber;
    public static final int edtNumberBroken;
    public static final int edtNumberLost;
    public static final int edtNumberNavigator;
    public static final int edtReason = 2131296700;
    public static final int edtSchoolName = 2131296701;
    /**
     * edtSearch receives 2131296702. The next field, emoji_category_view_pager, goes back to a
     * literal initializer at 2131296703.
     */
    public static final int edtSearch;
    public static final int emoji_category_view_pager = 2131296703;
    public static final int emojicon_icon = 2131296704;
    public static final int emojis_backspace = 2131296705;
    public static final int emojis_tab = 2131296706;
    /**
     * The emojis_tab_N_ fields run from 2131296707 for _0_recents to 2131296715 for _8_flag. With
     * single-digit N, the tab index equals the offset from _0: for example, _5_cars is 2131296707
     * + 5 = 2131296712.
     */
    public static final int emojis_tab_0_recents = 2131296707;
    public static final int emojis_tab_1_people = 2131296708;
    public static final int emojis_tab_2_nature = 2131296709;
    public static final int emojis_tab_3_food = 2131296710;
    public static final int emojis_tab_4_sport = 2131296711;
    public static final int emojis_tab_5_cars = 2131296712;
    public static final int emojis_tab_6_elec = 2131296713;
    public static final int emojis_tab_7_sym = 2131296714;
    public static final int emojis_tab_8_flag = 2131296715;
    public static final int emoticon_list_grid = 2131296716;
    public static final int emoticon_search_list = 2131296717;
    public static final int emoticon_search_view_pager = 2131296718;
    public static final int end = 2131296719;
    public static final int end_padder = 2131296720;
    public static final int enterAlways = 2131296721;
    public static final int enterAlwaysCollapsed = 2131296722;
    public static final int error_textview = 2131296723;
    public static final int error_tv = 2131296724;
    /**
     * etAddress is assigned 2131296725 in the static block, between error_tv at 2131296724 and
     * etBirthDate at 2131296726.
     */
    public static final int etAddress;
    public static final int etBirthDate = 2131296726;
    public static final int etCodeActive = 2131296727;
    public static final int etCodeConfirm = 2131296728;
    /**
     * etCodeOTP gets 2131296729, one above etCodeConfirm at 2131296728 and one below
     * etCodeTransaction at 2131296730.
     */
    public static final int etCodeOTP;
    public static final int etCodeTransaction = 2131296730;
    public static final int etConfirmCodeTransaction = 2131296731;
    /**
     * etConfirmNewPassword receives 2131296732, between etConfirmCodeTransaction at 2131296731 and
     * etConfirmPassword at 2131296733.
     */
    public static final int etConfirmNewPassword;
    public static final int etConfirmPassword = 2131296733;
    /**
     * etContributionLevel, etDescription and etDescriptionPage are set to 2131296734, 2131296735
     * and 2131296736, ending right before etDistrict at 2131296737.
     */
    public static final int etContributionLevel;
    public static final int etDescription;
    public static final int etDescriptionPage;
    public static final int etDistrict = 2131296737;
    /**
     * etEmail is assigned 2131296738; etFirstName2 follows with the literal 2131296739.
     */
    public static final int etEmail;
    public static final int etFirstName2 = 2131296739;
    public static final int etFullName = 2131296740;
    /**
     * etGroupName gets 2131296741, between etFullName at 2131296740 and etLastName2 at 2131296742.
     */
    public static final int etGroupName;
    public static final int etLastName2 = 2131296742;
    public static final int etNameParent = 2131296743;
    /**
     * etNewPassword is filled with 2131296744 in the static block, after etNameParent at
     * 2131296743 and right before etNumber at 2131296745.
     */
    public static final int etNewPassword;
// Integer resource IDs of views and layout attribute values.
    public static final int etNumber = 2131296745;
    public static final int etNumberCard = 2131296746;
    public static final int etNumberCode = 2131296747;
    /**
     * etPageName is assigned 2131296748, between etNumberCode at 2131296747 and etPassword at
     * 2131296749.
     */
    public static final int etPageName;
    public static final int etPassword = 2131296749;
    /**
     * etPasswordHomeWord, etPasswordRegister and etPasswordSecurity receive 2131296750, 2131296751
     * and 2131296752 in the static block, just before etPeopleId at 2131296753.
     */
    public static final int etPasswordHomeWord;
    public static final int etPasswordRegister;
    public static final int etPasswordSecurity;
    public static final int etPeopleId = 2131296753;
    public static final int etPhone = 2131296754;
    /**
     * etPhoneNumber gets 2131296755, between etPhone at 2131296754 and etProvince at 2131296756.
     */
    public static final int etPhoneNumber;
    public static final int etProvince = 2131296756;
    public static final int etReasonDifference = 2131296757;
    /**
     * etSearch is set to 2131296758 in the static block, after etReasonDifference at 2131296757
     * and before etSearchLesson at 2131296759.
     */
    public static final int etSearch;
    public static final int etSearchLesson = 2131296759;
    /**
     * etStatus and etTheme get 2131296760 and 2131296761, which leaves etWard's literal 2131296762
     * as the next number.
     */
    public static final int etStatus;
    public static final int etTheme;
    public static final int etWard = 2131296762;
    public static final int exitUntilCollapsed = 2131296763;
    /**
     * The exo_ fields form an unbroken run of 23 literal values, from exo_artwork at 2131296764 to
     * exo_volume_up at 2131296786, ordered by name.
     */
    public static final int exo_artwork = 2131296764;
    public static final int exo_buffering = 2131296765;
    public static final int exo_content_frame = 2131296766;
    public static final int exo_controller = 2131296767;
    public static final int exo_controller_placeholder = 2131296768;
    public static final int exo_duration = 2131296769;
    public static final int exo_error_message = 2131296770;
    public static final int exo_ffwd = 2131296771;
    public static final int exo_next = 2131296772;
    public static final int exo_overlay = 2131296773;
    public static final int exo_pause = 2131296774;
    public static final int exo_play = 2131296775;
    public static final int exo_position = 2131296776;
    public static final int exo_prev = 2131296777;
    public static final int exo_progress = 2131296778;
    public static final int exo_repeat_toggle = 2131296779;
    public static final int exo_rew = 2131296780;
    public static final int exo_shuffle = 2131296781;
    public static final int exo_shutter = 2131296782;
    public static final int exo_subtitles = 2131296783;
    public static final int exo_track_selection_view = 2131296784;
    public static final int exo_volume_off = 2131296785;
    public static final int exo_volume_up = 2131296786;
    public static final int expand_activities_button = 2131296787;
    public static final int expanded_menu = 2131296788;
    public static final int fb_video_player = 2131296789;
    public static final int fileNameTextView = 2131296790;
    public static final int fileTime = 2131296791;
    public static final int fill = 2131296792;
    public static final int fill_horizontal = 2131296793;
    public static final int fill_vertical = 2131296794;
    public static final int filled = 2131296795;
    public static final int fit = 2131296796;
    public static final int fitCenter = 2131296797;
    public static final int fitEnd = 2131296798;
    public static final int fitStart = 2131296799;
    public static final int fitXY = 2131296800;
    public static final int fixed = 2131296801;
    public static final int fixed_height = 2131296802;
    public static final int fixed_width = 2131296803;
    public static final int flAdd = 2131296804;
    public static final int flAlertBackground = 2131296805;
    public static final int flBaseDialogBottomSheet = 2131296806;
    public static final int flBottomSheet = 2131296807;
    public static final int flClickShield = 2131296808;
    public static final int flComment = 2131296809;
    public static final int flDatePicker = 2131296810;
    public static final int flExtension = 2131296811;
    public static final int flImage = 2131296812;
    public static final int flMessage = 2131296813;
    /**
     * flRemove gets 2131296814 in the static block, between flMessage at 2131296813 and flRoot at
     * 2131296815.
     */
    public static final int flRemove;
    public static final int flRoot = 2131296815;
    public static final int flSchedule = 2131296816;
    public static final int flView = 2131296817;
    public static final int flex_end = 2131296818;
    public static final int flex_start = 2131296819;
    public static final int flip = 2131296820;
    public static final int focusCrop = 2131296821;
    public static final int footerAd = 2131296822;
    public static final int forever = 2131296823;
    public static final int four = 2131296824;
    public static final int fragment_container_view_tag = 2131296825;
    public static final int friday = 2131296826;
    public static final int frlDetailGroup = 2131296827;
    public static final int frlTeacherPrimary = 2131296828;
    public static final int frmAnswer = 2131296829;
    /**
     * frmContent is assigned 2131296830, after frmAnswer at 2131296829. frmProgress, three lines
     * down, gets 2131296833, after frmEndAction at 2131296832 and before front at 2131296834.
     */
    public static final int frmContent;
    public static final int frmEnd = 2131296831;
    public static final int frmEndAction = 2131296832;
    public static final int frmProgress;
    public static final int front = 2131296834;
    public static final int front_progress = 2131296835;
    public static final int ghost_view = 2131296836;
    public static final int gif_gridView = 2131296837;
    public static final int gif_iv = 2131296838;
    public static final int gif_search_list = 2131296839;
    public static final int gif_search_view_pager = 2131296840;
    public static final int gif_view_flipper = 2131296841;
    public static final int give_us_a_review_landmine_button = 2131296842;
    public static final int give_us_a_review_landmine_main_layout = 2131296843;
    public static final int give_us_a_review_landmine_text_1 = 2131296844;
    public static final int give_us_a_review_landmine_text_2 = 2131296845;
    public static final int glide_custom_view_target_tag = 2131296846;
    public static final int gone = 2131296847;
    public static final int graph = 2131296848;
    public static final int graph_wrap = 2131296849;
    public static final int grid = 2131296850;
    public static final int group_divider = 2131296851;
    public static final int groups = 2131296852;
    public static final int hardware = 2131296853;
    /**
     * heightStatusBar, heightStatusBarMonth and heightStatusBarWeek receive 2131296854, 2131296855
     * and 2131296856 in the static block, between hardware at 2131296853 and hide_ime_id at
     * 2131296857. Their values belong to the same sequence as the fields around them.
     */
    public static final int heightStatusBar;
    public static final int heightStatusBarMonth;
    public static final int heightStatusBarWeek;
    public static final int hide_ime_id = 2131296857;
    public static final int home = 2131296858;
    public static final int homeAsUp = 2131296859;
    public static final int horizontal = 2131296860;
    public static final int hoursPicker = 2131296861;
    public static final int hybrid = 2131296862;
    public static final int icArrowGroup = 2131296863;
    public static final int icBarChart = 2131296864;
    public static final int icChat = 2131296865;
    public static final int icType = 2131296866;
    /**
     * icTypeAward is assigned 2131296867, between icType at 2131296866 and ic_avatar_default at
     * 2131296868.
     */
    public static final int icTypeAward;
    public static final int ic_avatar_default = 2131296868;
    public static final int icon = 2131296869;
    public static final int iconLayout = 2131296870;
    public static final int iconNotify = 2131296871;
    public static final int icon_group = 2131296872;
    public static final int icon_only = 2131296873;
    public static final int ifRoom = 2131296874;
    public static final int ignore = 2131296875;
    public static final int imTitle = 2131296876;
    public static final int imTitle2 = 2131296877;
    public static final int im_file = 2131296878;
    public static final int im_type_file = 2131296879;
    public static final int image = 2131296880;
    public static final int image1 = 2131296881;
    public static final int image2 = 2131296882;
    public static final int image3 = 2131296883;
    public static final int image4 = 2131296884;
    public static final int imageView = 2131296885;
    public static final int imageView2 = 2131296886;
    public static final int imageViewShowCase = 2131296887;
    public static final int imageViewShowCaseClose = 2131296888;
    public static final int image_post_set = 2131296889;
    /**
     * imagesMember gets 2131296890, after image_post_set at 2131296889. It sorts after
     * image_post_set because 's' comes after '_'.
     */
    public static final int imagesMember;
    public static final int imbActiveClear = 2131296891;
    public static final int imbActiveCodeCheck = 2131296892;
    public static final int imbActiveCodeClear = 2131296893;
    public static final int imbClear = 2131296894;
    public static final int imbClearOldPass = 2131296895;
    public static final int imbClearUserName = 2131296896;
    public static final int imbCompanyClear = 2131296897;
    public static final int imbConfirmPassClear = 2131296898;
    /**
     * imbEmailClear is set to 2131296899 in the static block, between imbConfirmPassClear at
     * 2131296898 and imbEye at 2131296900.
     */
    public static final int imbEmailClear;
    public static final int imbEye = 2131296900;
    /**
     * imbEyeConfirmNewPassword receives 2131296901, and imbEyeNewPassword, two lines later,
     * receives 2131296903. They interleave with the literals imbEyeConfirmPassword at 2131296902
     * and imbEyePasswordNews at 2131296904.
     */
    public static final int imbEyeConfirmNewPassword;
    public static final int imbEyeConfirmPassword = 2131296902;
    public static final int imbEyeNewPassword;
    public static final int imbEyePasswordNews = 2131296904;
    public static final int imbNewPassClear = 2131296905;
    /**
     * imbPhoneClear is assigned 2131296906, between imbNewPassClear at 2131296905 and imbSearch at
     * 2131296907.
     */
    public static final int imbPhoneClear;
    public static final int imbSearch = 2131296907;
    public static final int imbSearchQuick = 2131296908;
    public static final int img = 2131296909;
    public static final int imgBack = 2131296910;
    public static final int imgCheck = 2131296911;
    public static final int imgIcon = 2131296912;
    public static final int imgPicture = 2131296913;
    public static final int info = 2131296914;
    public static final int invisible = 2131296915;
    public static final int italic = 2131296916;
    public static final int itemComment = 2131296917;
    public static final int itemLayoutHeader = 2131296918;
    /**
     * item_one at 2131296919, item_three at 2131296922 and item_two at 2131296924 are not in
     * counting order. The names sort alphabetically, which places item_setting_code_trans,
     * item_suggest_payment and item_touch_helper_previous_elevation between them.
     */
    public static final int item_one = 2131296919;
    public static final int item_setting_code_trans = 2131296920;
    public static final int item_suggest_payment = 2131296921;
    public static final int item_three = 2131296922;
    public static final int item_touch_helper_previous_elevation = 2131296923;
    public static final int item_two = 2131296924;
    /**
     * iv and iv1 to iv5 run from 2131296925 to 2131296930. iv6 is blank and gets 2131296931 in the
     * static block, so iv1 + 5 = iv6 still holds across literal and assigned fields.
     */
    public static final int iv = 2131296925;
    public static final int iv1 = 2131296926;
    public static final int iv2 = 2131296927;
    public static final int iv3 = 2131296928;
    public static final int iv4 = 2131296929;
    public static final int iv5 = 2131296930;
    public static final int iv6;
    /**
     * ivAbout gets 2131296932 from the static block, just before ivAccept at 2131296933.
     */
    public static final int ivAbout;
    public static final int ivAccept = 2131296933;
    public static final int ivAdd = 2131296934;
    /**
     * ivAddBill is assigned 2131296935 and ivAddChildrent, two lines down, 2131296937. They
     * alternate with the literals ivAddChild at 2131296936 and ivAddComment at 2131296938.
     */
    public static final int ivAddBill;
    public static final int ivAddChild = 2131296936;
    public static final int ivAddChildrent;
    public static final int ivAddComment = 2131296938;
    public static final int ivAddContact = 2131296939;
    public static final int ivAddStudent = 2131296940;
    public static final int ivAddress = 2131296941;
    public static final int ivAllow = 2131296942;
    public static final int ivApp = 2131296943;
    public static final int ivArrow = 2131296944;
    public static final int ivArrowButton = 2131296945;
    public static final int ivArrowDown = 2131296946;
    public static final int ivArrowDrop = 2131296947;
    public static final int ivArrowInland = 2131296948;
    /**
     * The static block assigns 2131296949 to 2131296954 to the six blank fields ivArrowLeft,
     * ivArrowPercent, ivArrowRight, ivArrowSubject, ivAuthGroup and ivAvatar. That fills every
     * number between ivArrowInland at 2131296948 and ivAvatar1 at 2131296955.
     */
    public static final int ivArrowLeft;
    public static final int ivArrowPercent;
    public static final int ivArrowRight;
    public static final int ivArrowSubject;
    public static final int ivAuthGroup;
    public static final int ivAvatar;
    public static final int ivAvatar1 = 2131296955;
    public static final int ivAvatar2 = 2131296956;
    /**
     * ivAvatar21, ivAvatar22 and ivAvatarChild get 2131296957, 2131296958 and 2131296959.
     * ivAvatar21 sorts after ivAvatar2 at 2131296956 as a longer name with the same start, so the
     * numbers do not follow the digits.
     */
    public static final int ivAvatar21;
    public static final int ivAvatar22;
    public static final int ivAvatarChild;
    public static final int ivAvatarLastComment = 2131296960;
    /**
     * ivAvatarPage is set to 2131296961, between ivAvatarLastComment at 2131296960 and
     * ivAvatarParent at 2131296962.
     */
    public static final int ivAvatarPage;
    public static final int ivAvatarParent = 2131296962;
    /**
     * ivAvatarRank1 to ivAvatarRank3 are assigned 2131296963, 2131296964 and 2131296965 in the
     * static block, before ivAvatarStudent at 2131296966.
     */
    public static final int ivAvatarRank1;
    public static final int ivAvatarRank2;
    public static final int ivAvatarRank3;
    public static final int ivAvatarStudent = 2131296966;
    public static final int ivAvatarUser = 2131296967;
    /**
     * ivBack, ivBackArow, ivBackGround and ivBackground receive 2131296968 to 2131296971.
     * ivBackGround at 2131296970 and ivBackground at 2131296971 differ only in the case of one
     * letter and hold different ids.
     */
    public static final int ivBack;
    public static final int ivBackArow;
    public static final int ivBackGround;
    public static final int ivBackground;
    public static final int ivBank = 2131296972;
    public static final int ivBee = 2131296973;
    public static final int ivBg = 2131296974;
    public static final int ivBgComment = 2131296975;
    /**
     * ivBirthdayHomeWork, ivBorrowedDay and ivBorrowedTime get 2131296976, 2131296977 and
     * 2131296978 in the static block, between ivBgComment at 2131296975 and ivBottomFourRight at
     * 2131296979.
     */
    public static final int ivBirthdayHomeWork;
    public static final int ivBorrowedDay;
    public static final int ivBorrowedTime;
    public static final int ivBottomFourRight = 2131296979;
    public static final int ivBottomLeftFour = 2131296980;
    public static final int ivBottomRight = 2131296981;
    public static final int ivBottomThreeRight = 2131296982;
    public static final int ivCalendar = 2131296983;
    public static final int ivCall = 2131296984;
    /**
     * ivCamera is assigned 2131296985 and ivCancel, two lines later, 2131296987, on either side of
     * the literal ivCameraMenu at 2131296986.
     */
    public static final int ivCamera;
    public static final int ivCameraMenu = 2131296986;
    public static final int ivCancel;
    public static final int ivCapacity = 2131296988;
    public static final int ivCapitalizeLetter = 2131296989;
    public static final int ivCard = 2131296990;
    public static final int ivChangeDirection = 2131296991;
    public static final int ivChanged = 2131296992;
    public static final int ivChat = 2131296993;
    public static final int ivCheck = 2131296994;
    /**
     * ivCheckActionNew gets 2131296995, between ivCheck at 2131296994 and ivCheckChoose at
     * 2131296996.
     */
    public static final int ivCheckActionNew;
    public static final int ivCheckChoose = 2131296996;
    public static final int ivCheckGoSchool = 2131296997;
    public static final int ivCheckLate = 2131296998;
    public static final int ivCheckMode = 2131296999;
    public static final int ivCheckNumber = 2131297000;
    public static final int ivCheckNumberCharacters = 2131297001;
    /**
     * ivCheckPostAgo receives 2131297002 from the static block, right after
     * ivCheckNumberCharacters at 2131297001 and before ivChild at 2131297003.
     */
    public static final int ivCheckPostAgo;
    public static final int ivChild = 2131297003;
    /**
     * ivChoose is set to 2131297004 and ivChooseImage to 2131297007. The literals ivChooseCity,
     * ivChooseDistrict and ivChooseMonth take 2131297005, 2131297006 and 2131297008 around them.
     */
    public static final int ivChoose;
    public static final int ivChooseCity = 2131297005;
    public static final int ivChooseDistrict = 2131297006;
    public static final int ivChooseImage;
    public static final int ivChooseMonth = 2131297008;
    public static final int ivChoseContact = 2131297009;
    /**
     * ivClear, ivClearConfirmPassWord, ivClearPassWord and ivClearPhone are assigned 2131297010 to
     * 2131297013 in the static block, between ivChoseContact at 2131297009 and ivClearSchoolName
     * at 2131297014.
     */
    public static final int ivClear;
    public static final int ivClearConfirmPassWord;
    public static final int ivClearPassWord;
    public static final int ivClearPhone;
    public static final int ivClearSchoolName = 2131297014;
    public static final int ivClearSearch = 2131297015;
    /**
     * ivClearText and ivClearTextPost get 2131297016 and 2131297017, after ivClearSearch at
     * 2131297015 and before ivClearUnit at 2131297018.
     */
    public static final int ivClearText;
    public static final int ivClearTextPost;
    public static final int ivClearUnit = 2131297018;
    /**
     * ivClose gets 2131297019 in the static block, one above ivClearUnit at 2131297018 and one
     * below ivCloseAlbum at 2131297020.
     */
    public static final int ivClose;
    public static final int ivCloseAlbum = 2131297020;
    public static final int ivCloseStillShotView = 2131297021;
    public static final int ivCloud = 2131297022;
    /**
     * ivCome is assigned 2131297023, between ivCloud at 2131297022 and ivComment at 2131297024.
     */
    public static final int ivCome;
    public static final int ivComment = 2131297024;
    public static final int ivContent = 2131297025;
    public static final int ivCopy = 2131297026;
    public static final int ivCopyAccountBank = 2131297027;
    public static final int ivCopyAmount = 2131297028;
    public static final int ivCopyContactCode = 2131297029;
    public static final int ivCopyDescription = 2131297030;
    /**
     * ivCreateEvent, ivDelete, ivDeleteAboutImage, ivDeleteComeImage, ivDeleteImage and
     * ivDeleteSearch are filled with 2131297031 to 2131297036 in the static block. The run ends
     * just before ivDetail at 2131297037.
     */
    public static final int ivCreateEvent;
    public static final int ivDelete;
    public static final int ivDeleteAboutImage;
    public static final int ivDeleteComeImage;
    public static final int ivDeleteImage;
    public static final int ivDeleteSearch;
    public static final int ivDetail = 2131297037;
    /**
     * ivDetailLetter receives 2131297038, between ivDetail at 2131297037 and ivDetailLetter2 at
     * 2131297039.
     */
    public static final int ivDetailLetter;
    public static final int ivDetailLetter2 = 2131297039;
    public static final int ivDot1 = 2131297040;
    public static final int ivDot2 = 2131297041;
    public static final int ivDotEnd = 2131297042;
    public static final int ivDotStart = 2131297043;
    /**
     * ivDownloadImage is assigned 2131297044, after ivDotStart at 2131297043 and before ivDropdown
     * at 2131297045.
     */
    public static final int ivDownloadImage;
    public static final int ivDropdown = 2131297045;
    public static final int ivEdit = 2131297046;
    /**
     * ivEditAvatar gets 2131297047 and ivEditWeight, three lines down, 2131297050. They bracket
     * ivEditBorrowed at 2131297048 and ivEditDone at 2131297049.
     */
    public static final int ivEditAvatar;
    public static final int ivEditBorrowed = 2131297048;
    public static final int ivEditDone = 2131297049;
    public static final int ivEditWeight;
    public static final int ivElectronicContactBook = 2131297051;
    public static final int ivEmptyData = 2131297052;
    public static final int ivEmptyStories = 2131297053;
    /**
     * ivFavourite is set to 2131297054 and ivFirework to 2131297056, with ivFile at 2131297055
     * between them.
     */
    public static final int ivFavourite;
    public static final int ivFile = 2131297055;
    public static final int ivFirework;
    public static final int ivFrameCenter = 2131297057;
    public static final int ivFrameLeft = 2131297058;
    public static final int ivFrameRight = 2131297059;
    public static final int ivFriday = 2131297060;
    public static final int ivGender = 2131297061;
    public static final int ivGiraffe = 2131297062;
    public static final int ivGlory = 2131297063;
    public static final int ivGoodBaby = 2131297064;
    /**
     * ivGroup, ivHeader, ivHeart and ivHomework are assigned 2131297065, 2131297067, 2131297068
     * and 2131297071. They alternate with the literals ivHasApply at 2131297066, ivHelp at
     * 2131297069 and ivHide at 2131297070.
     */
    public static final int ivGroup;
    public static final int ivHasApply = 2131297066;
    public static final int ivHeader;
    public static final int ivHeart;
    public static final int ivHelp = 2131297069;
    public static final int ivHide = 2131297070;
    public static final int ivHomework;
    public static final int ivIcon = 2131297072;
    public static final int ivIconCamera = 2131297073;
    public static final int ivIconLeft = 2131297074;
    public static final int ivIconListImage = 2131297075;
    public static final int ivIconRight = 2131297076;
    /**
     * ivImage is blank and gets 2131297077, right after ivIconRight at 2131297076.
     */
    public static final int ivImage;
    /**
     * ivImage1 to ivImage19 follow name order. ivImage1 is 2131297078, ivImage10 to ivImage19 take
     * 2131297079 to 2131297088, and ivImage2 to ivImage9 follow at 2131297089 to 2131297096.
     * Adding n to a single base gives the wrong field: 2131297077 + 2 = 2131297079, which is
     * ivImage10.
     */
    public static final int ivImage1 = 2131297078;
    public static final int ivImage10 = 2131297079;
    public static final int ivImage11 = 2131297080;
    public static final int ivImage12 = 2131297081;
    public static final int ivImage13 = 2131297082;
    public static final int ivImage14 = 2131297083;
    public static final int ivImage15 = 2131297084;
    public static final int ivImage16 = 2131297085;
    public static final int ivImage17 = 2131297086;
    public static final int ivImage18 = 2131297087;
    public static final int ivImage19 = 2131297088;
    public static final int ivImage2 = 2131297089;
    public static final int ivImage3 = 2131297090;
    public static final int ivImage4 = 2131297091;
    public static final int ivImage5 = 2131297092;
    public static final int ivImage6 = 2131297093;
    public static final int ivImage7 = 2131297094;
    public static final int ivImage8 = 2131297095;
    public static final int ivImage9 = 2131297096;
    public static final int ivImageAtm = 2131297097;
    public static final int ivImageDetail = 2131297098;
    /**
     * ivImageEvent and ivImageReminder receive 2131297099 and 2131297100, between ivImageDetail at
     * 2131297098 and ivImageService at 2131297101.
     */
    public static final int ivImageEvent;
    public static final int ivImageReminder;
    public static final int ivImageService = 2131297101;
    public static final int ivImageShare = 2131297102;
    public static final int ivImageUpload = 2131297103;
    public static final int ivInfoHeight = 2131297104;
    public static final int ivInfoWeight = 2131297105;
    public static final int ivInfor = 2131297106;
    public static final int ivInforFee = 2131297107;
    public static final int ivItem = 2131297108;
    public static final int ivItem1 = 2131297109;
    public static final int ivItem2 = 2131297110;
    public static final int ivItem3 = 2131297111;
    public static final int ivItem4 = 2131297112;
    public static final int ivItem5 = 2131297113;
    public static final int ivItemClear = 2131297114;
    public static final int ivItemSelectDevice = 2131297115;
    public static final int ivItemSlider = 2131297116;
    public static final int ivLate = 2131297117;
    public static final int ivLeft = 2131297118;
    public static final int ivLeftDrawAble = 2131297119;
    public static final int ivLeftThreeImage = 2131297120;
    public static final int ivLeftTow = 2131297121;
    public static final int ivLetter = 2131297122;
    public static final int ivLetterFooter = 2131297123;
    public static final int ivLibraryPhoto = 2131297124;
    /**
     * ivLike gets 2131297125 and ivLikePage 2131297128, on either side of ivLikeComment at
     * 2131297126 and ivLikeCount at 2131297127.
     */
    public static final int ivLike;
    public static final int ivLikeComment = 2131297126;
    public static final int ivLikeCount = 2131297127;
    public static final int ivLikePage;
    public static final int ivLoadingNewsFeed = 2131297129;
    public static final int ivLogo = 2131297130;
    public static final int ivMeal = 2131297131;
    public static final int ivMemberCardNoData = 2131297132;
    public static final int ivMessage = 2131297133;
    /**
     * ivMic, ivMinus, ivMinusBroken, ivMinusLost and ivMinusNavigator are assigned 2131297134 to
     * 2131297138 in the static block. The same suffixes Broken, Lost and Navigator appear again on
     * the ivPlus fields below, at 2131297162 to 2131297165.
     */
    public static final int ivMic;
    public static final int ivMinus;
    public static final int ivMinusBroken;
    public static final int ivMinusLost;
    public static final int ivMinusNavigator;
    public static final int ivMonday = 2131297139;
    public static final int ivMore = 2131297140;
    public static final int ivMoreInfor = 2131297141;
    public static final int ivMultiple = 2131297142;
    /**
     * ivNew, ivNext and ivNextWarehouseRoom are filled with 2131297143, 2131297144 and 2131297145,
     * after ivMultiple at 2131297142 and before ivNoApply at 2131297146.
     */
    public static final int ivNew;
    public static final int ivNext;
    public static final int ivNextWarehouseRoom;
    public static final int ivNoApply = 2131297146;
    /**
     * ivNoData is set to 2131297147 in the static block, between ivNoApply at 2131297146 and
     * ivNoInfor at 2131297148.
     */
    public static final int ivNoData;
    public static final int ivNoInfor = 2131297148;
    public static final int ivNotification = 2131297149;
    /**
     * ivNotify gets 2131297150, between ivNotification at 2131297149 and ivNotifyTime at
     * 2131297151. ivOne, two lines down, gets 2131297152.
     */
    public static final int ivNotify;
    public static final int ivNotifyTime = 2131297151;
    public static final int ivOne;
    public static final int ivParentingKnowLedge = 2131297153;
    /**
     * ivPassWordRegister and ivPassWordSecurity receive 2131297154 and 2131297155. The literals
     * ivPasscode1 to ivPasscode4 then run 2131297156 to 2131297159; they sort after the 'W' names
     * because lowercase 'c' comes after uppercase letters.
     */
    public static final int ivPassWordRegister;
    public static final int ivPassWordSecurity;
    public static final int ivPasscode1 = 2131297156;
    public static final int ivPasscode2 = 2131297157;
    public static final int ivPasscode3 = 2131297158;
    public static final int ivPasscode4 = 2131297159;
    public static final int ivPay = 2131297160;
    public static final int ivPlayVideo = 2131297161;
    /**
     * ivPlus, ivPlusBroken, ivPlusLost and ivPlusNavigator are assigned 2131297162 to 2131297165
     * in the static block, after ivPlayVideo at 2131297161 and before ivPopup at 2131297166.
     */
    public static final int ivPlus;
    public static final int ivPlusBroken;
    public static final int ivPlusLost;
    public static final int ivPlusNavigator;
    public static final int ivPopup = 2131297166;
    public static final int ivPress = 2131297167;
    public static final int ivProcessing = 2131297168;
    public static final int ivQRCode = 2131297169;
    public static final int ivQuoteLeft = 2131297170;
    public static final int ivQuoteRight = 2131297171;
    public static final int ivRank = 2131297172;
    public static final int ivRight = 2131297173;
    public static final int ivRightTow = 2131297174;
    public static final int ivSaturday = 2131297175;
    /**
     * ivSearch gets 2131297176, between ivSaturday at 2131297175 and ivSeeVideo at 2131297177.
     */
    public static final int ivSearch;
    public static final int ivSeeVideo = 2131297177;
    /**
     * ivSelectDevice and ivSelectTeacher receive 2131297178 and 2131297179, just before ivSelected
     * at 2131297180.
     */
    public static final int ivSelectDevice;
    public static final int ivSelectTeacher;
    public static final int ivSelected = 2131297180;
    /**
     * ivSendMessage and ivSentImage are set to 2131297181 and 2131297182. ivShare then gets
     * 2131297184, on the other side of the literal ivSetup at 2131297183.
     */
    public static final int ivSendMessage;
    public static final int ivSentImage;
    public static final int ivSetup = 2131297183;
    public static final int ivShare;
    public static final int ivShareGroup = 2131297185;
    public static final int ivShareNewFeed = 2131297186;
    public static final int ivShowConfirmPassword = 2131297187;
    /**
     * ivShowDetail is assigned 2131297188, between ivShowConfirmPassword at 2131297187 and
     * ivShowHelp at 2131297189.
     */
    public static final int ivShowDetail;
    public static final int ivShowHelp = 2131297189;
    public static final int ivShowNewMessage = 2131297190;
    public static final int ivShowNewPassword = 2131297191;
    public static final int ivShowPassword = 2131297192;
    /**
     * ivShowPasswordHomeWork gets 2131297193, after ivShowPassword at 2131297192 and before
     * ivSisap at 2131297194.
     */
    public static final int ivShowPasswordHomeWork;
    public static final int ivSisap = 2131297194;
    public static final int ivSkipSession = 2131297195;
    /**
     * ivSound and ivStar receive 2131297196 and 2131297197. ivStar1 to ivStar6 continue with the
     * literals 2131297198 to 2131297203, and ivStatus is then assigned 2131297204.
     */
    public static final int ivSound;
    public static final int ivStar;
    public static final int ivStar1 = 2131297198;
    public static final int ivStar2 = 2131297199;
    public static final int ivStar3 = 2131297200;
    public static final int ivStar4 = 2131297201;
    public static final int ivStar5 = 2131297202;
    public static final int ivStar6 = 2131297203;
    public static final int ivStatus;
    public static final int ivStepOne = 2131297205;
    public static final int ivStepTwo = 2131297206;
    public static final int ivStillShot = 2131297207;
    public static final int ivStillShotImageView = 2131297208;
    public static final int ivStudent = 2131297209;
    public static final int ivStudyOnline = 2131297210;
    /**
     * ivSubject and ivSun get 2131297211 and 2131297212. ivSuperman, two lines later, gets
     * 2131297214, on the other side of ivSunday at 2131297213.
     */
    public static final int ivSubject;
    public static final int ivSun;
    public static final int ivSunday = 2131297213;
    public static final int ivSuperman;
    public static final int ivSupport = 2131297215;
    public static final int ivSwitch = 2131297216;
    public static final int ivSwitchOrientationCamera = 2131297217;
    public static final int ivTakeShot = 2131297218;
    public static final int ivTeacher = 2131297219;
    /**
     * ivThree and ivThumbnail are assigned 2131297220 and 2131297221, after ivTeacher at
     * 2131297219 and before ivThursday at 2131297222.
     */
    public static final int ivThree;
    public static final int ivThumbnail;
    public static final int ivThursday = 2131297222;
    public static final int ivTitle = 2131297223;
    public static final int ivTopFourRight = 2131297224;
    public static final int ivTopLeftFour = 2131297225;
    public static final int ivTopThreeRight = 2131297226;
    public static final int ivTranslate = 2131297227;
    public static final int ivTuesday = 2131297228;
    public static final int ivTuitionOnline = 2131297229;
    /**
     * ivTwo and ivType get 2131297230 and 2131297231. As a result ivOne at 2131297152, ivThree at
     * 2131297220 and ivTwo at 2131297230 are far apart and out of counting order.
     */
    public static final int ivTwo;
    public static final int ivType;
    public static final int ivTypeHomeWork = 2131297232;
    public static final int ivTypeList1 = 2131297233;
    public static final int ivTypeList2 = 2131297234;
    public static final int ivTypePay = 2131297235;
    public static final int ivUnAllow = 2131297236;
    public static final int ivVideoCall = 2131297237;
    /**
     * ivViewImage is set to 2131297238, between ivVideoCall at 2131297237 and ivWarningLicense at
     * 2131297239.
     */
    public static final int ivViewImage;
    public static final int ivWarningLicense = 2131297239;
    public static final int ivWave = 2131297240;
    public static final int ivWednesday = 2131297241;
    /**
     * iv_icon_inside at 2131297242 follows ivWednesday at 2131297241 because '_' sorts after
     * uppercase 'W'.
     */
    public static final int iv_icon_inside = 2131297242;
    public static final int iv_item = 2131297243;
    public static final int iv_next = 2131297244;
    public static final int jumpToEnd = 2131297245;
    public static final int jumpToStart = 2131297246;
    public static final int keyboard_fragment_container = 2131297247;
    public static final int label = 2131297248;
    /**
     * labelAnswer, labelComment and labelContent are assigned 2131297249 to 2131297251, right
     * after label at 2131297248.
     */
    public static final int labelAnswer;
    public static final int labelComment;
    public static final int labelContent;
    public static final int labelDateline = 2131297252;
    /**
     * labelDocument and labelScore get 2131297253 and 2131297254, between the literals
     * labelDateline at 2131297252 and labelStartDay at 2131297255.
     */
    public static final int labelDocument;
    public static final int labelScore;
    public static final int labelStartDay = 2131297255;
    /**
     * labelStudentAnswer receives 2131297256 in the static block, the number just below the
     * 2131297257 held by labeled under the next comment.
     */
    public static final int labelStudentAnswer;
// Resource id constants for views. Ids declared here without a value are set elsewhere in
// this class.
  public static final int labeled = 2131297257;

  /**
   * largeLabel at 2131297258 continues directly from labeled at 2131297257. The blank lines
   * between declarations in this stretch have no effect on the values.
   */
  public static final int largeLabel = 2131297258;

  public static final int lay_down = 2131297259;

  public static final int layout = 2131297260;

  public static final int layoutTexts = 2131297261;

  public static final int layout_background = 2131297262;

  public static final int layout_child_activity = 2131297263;

  public static final int layout_progress = 2131297264;

  public static final int layout_progress_holder = 2131297265;

  public static final int layout_secondary_progress = 2131297266;

  public static final int left = 2131297267;

  public static final int left_to_right = 2131297268;

  public static final int light = 2131297269;

  /**
   * line gets 2131297270 in the static block, between light at 2131297269 and line1 at 2131297271;
   * line1 and line3 then sit next to each other at 2131297271 and 2131297272.
   */
  public static final int line;

  public static final int line1 = 2131297271;

  public static final int line3 = 2131297272;

  /**
   * lineCenter1 and lineCenter2 are assigned 2131297273 and 2131297274, and lineHeightChart
   * follows with the literal 2131297275.
   */
  public static final int lineCenter1;

  public static final int lineCenter2;

  public static final int lineHeightChart = 2131297275;

  /**
   * lineLeft1, lineLeft2, lineRight1 and lineRight2 receive 2131297276 to 2131297279 in the static
   * block, between lineHeightChart at 2131297275 and lineWeightChart at 2131297280.
   */
  public static final int lineLeft1;

  public static final int lineLeft2;

  public static final int lineRight1;

  public static final int lineRight2;

  public static final int lineWeightChart = 2131297280;

  public static final int linear = 2131297281;

  public static final int linearLayout = 2131297282;

  public static final int list = 2131297283;

  public static final int listMode = 2131297284;

  public static final int list_item = 2131297285;

  /**
   * llAddress gets 2131297286, after list_item at 2131297285 and before llAlertTextContainer at
   * 2131297287.
   */
  public static final int llAddress;

  public static final int llAlertTextContainer = 2131297287;

  public static final int llAllow = 2131297288;

  public static final int llArrow = 2131297289;

  public static final int llButton = 2131297290;

  public static final int llCall = 2131297291;

  public static final int llChangeAvatar = 2131297292;

  public static final int llCheck = 2131297293;

  public static final int llChose = 2131297294;

  public static final int llCircle = 2131297295;

  public static final int llCodeOTP = 2131297296;

  /**
   * llComment is set to 2131297297 and llContent to 2131297299, on either side of llContainer at
   * 2131297298.
   */
  public static final int llComment;

  public static final int llContainer = 2131297298;

  public static final int llContent;

  public static final int llContentEndTime = 2131297300;

  public static final int llContentStartTime = 2131297301;

  public static final int llCoppyAndDelete = 2131297302;

  public static final int llCreateGroup = 2131297303;

  /**
   * llData is assigned 2131297304, between llCreateGroup at 2131297303 and llDataContactSelected
   * at 2131297305.
   */
  public static final int llData;

  public static final int llDataContactSelected = 2131297305;

  public static final int llDate = 2131297306;

  public static final int llDay = 2131297307;

  /**
   * llDevice, llEmail and llEmpty get 2131297308, 2131297309 and 2131297310 in the static block,
   * between llDay at 2131297307 and llFilter at 2131297311.
   */
  public static final int llDevice;

  public static final int llEmail;

  public static final int llEmpty;

  public static final int llFilter = 2131297311;

  /**
   * llGroup1 to llGroup5 run from 2131297312 to 2131297316, so with single-digit suffixes llGroup1
   * + (n - 1) gives llGroup<n>, for example 2131297312 + 3 = 2131297315 for llGroup4.
   */
  public static final int llGroup1 = 2131297312;

  public static final int llGroup2 = 2131297313;

  public static final int llGroup3 = 2131297314;

  public static final int llGroup4 = 2131297315;

  public static final int llGroup5 = 2131297316;

  public static final int llHeader = 2131297317;

  public static final int llHealth = 2131297318;

  public static final int llImage = 2131297319;

  public static final int llInfor = 2131297320;

  /**
   * llLike is set to 2131297321, between llInfor at 2131297320 and llLink at 2131297322.
   */
  public static final int llLike;

  public static final int llLink = 2131297322;

  public static final int llLinkCard = 2131297323;

  public static final int llLoadingView = 2131297324;

  public static final int llMessage = 2131297325;

  /**
   * llMonth and llMore receive 2131297326 and 2131297327, after llMessage at 2131297325 and before
   * llMoreDevice at 2131297328.
   */
  public static final int llMonth;

  public static final int llMore;

  public static final int llMoreDevice = 2131297328;

  public static final int llMoreDeviceEducation = 2131297329;

  public static final int llName = 2131297330;

  /**
   * llNoData gets 2131297331, between llName at 2131297330 and llNoMenu at 2131297332.
   */
  public static final int llNoData;

  public static final int llNoMenu = 2131297332;

  public static final int llNumber = 2131297333;

  public static final int llNumberBroken = 2131297334;

  public static final int llNumberCard = 2131297335;

  public static final int llNumberCode = 2131297336;

  public static final int llNumberLost = 2131297337;

  public static final int llNumberNavigator = 2131297338;

  public static final int llOTP = 2131297339;

  public static final int llPayment = 2131297340;

  public static final int llPhone = 2131297341;

  public static final int llProgress = 2131297342;

  public static final int llRemoveMember = 2131297343;

  public static final int llReplyComment = 2131297344;

  public static final int llScore = 2131297345;

  public static final int llSelectDevice = 2131297346;

  public static final int llSelectDeviceEducation = 2131297347;

  public static final int llSpinner = 2131297348;

  /**
   * llStatus is assigned 2131297349, between llSpinner at 2131297348 and llSupport at 2131297350.
   */
  public static final int llStatus;

  public static final int llSupport = 2131297350;

  public static final int llSwitch = 2131297351;

  public static final int llToolBar = 2131297352;

  public static final int llUnAllow = 2131297353;

  public static final int llUpdateProfile = 2131297354;

  public static final int llVersionWeb = 2131297355;

  public static final int llView = 2131297356;

  public static final int llViewOrder = 2131297357;

  public static final int llWeek = 2131297358;

  /**
   * lnAccept at 2131297359 follows llWeek at 2131297358, because "ln" sorts after "ll".
   */
  public static final int lnAccept = 2131297359;

  public static final int lnAccountBank = 2131297360;

  public static final int lnAccountName = 2131297361;

  public static final int lnActionBottom = 2131297362;

  /**
   * lnActionNews gets 2131297363 in the static block, between lnActionBottom at 2131297362 and
   * lnActionTop at 2131297364.
   */
  public static final int lnActionNews;

  public static final int lnActionTop = 2131297364;

  public static final int lnActiveCode = 2131297365;

  public static final int lnActiveCodeAlert = 2131297366;

  /**
   * lnAdd and lnAddComment are set to 2131297367 and 2131297368. lnAddMember, after lnAddLinked,
   * gets 2131297370.
   */
  public static final int lnAdd;

  public static final int lnAddComment;

  public static final int lnAddLinked = 2131297369;

  public static final int lnAddMember;

  public static final int lnAddPost = 2131297371;

  public static final int lnAddPostSheet = 2131297372;

  public static final int lnAddStudent = 2131297373;

  /**
   * lnAddressEvent and lnAfternoon receive 2131297374 and 2131297375, between lnAddStudent at
   * 2131297373 and lnAlert at 2131297376.
   */
  public static final int lnAddressEvent;

  public static final int lnAfternoon;

  public static final int lnAlert = 2131297376;

  /**
   * lnAllDepartment, lnAllState, lnAllStudent and lnAllTeacher are assigned 2131297377 to
   * 2131297380, so lnAllow's literal 2131297381 follows them directly.
   */
  public static final int lnAllDepartment;

  public static final int lnAllState;

  public static final int lnAllStudent;

  public static final int lnAllTeacher;

  public static final int lnAllow = 2131297381;

  public static final int lnAllowDiligence = 2131297382;

  public static final int lnAmount = 2131297383;

  public static final int lnAttendance = 2131297384;

  public static final int lnAttendanceManager = 2131297385;

  /**
   * lnAvatar and lnBackground get 2131297386 and 2131297387 in the static block, between
   * lnAttendanceManager at 2131297385 and lnBankName at 2131297388.
   */
  public static final int lnAvatar;

  public static final int lnBackground;

  public static final int lnBankName = 2131297388;

  /**
   * lnBirthday and lnBlankView1 are set to 2131297389 and 2131297390. The literal lnObneLin at
   * 2131297391 comes next, and lnBorrowedDay, lnBorrowedReturn and lnBorrowedTime then receive
   * 2131297392 to 2131297394.
   */
  public static final int lnBirthday;

  public static final int lnBlankView1;

  public static final int lnObneLin = 2131297391;

  public static final int lnBorrowedDay;

  public static final int lnBorrowedReturn;

  public static final int lnBorrowedTime;

  public static final int lnBreakdown = 2131297395;

  public static final int lnBudgetCode = 2131297396;

  /**
   * lnButton gets 2131297397, between lnBudgetCode at 2131297396 and lnCallOut at 2131297398.
   */
  public static final int lnButton;

  public static final int lnCallOut = 2131297398;

  public static final int lnCamera = 2131297399;

  public static final int lnCapacity = 2131297400;

  public static final int lnCapitalizeLetter = 2131297401;

  public static final int lnCard = 2131297402;

  public static final int lnCenter = 2131297403;

  /**
   * lnChangeAvatarMenu is assigned 2131297404, after lnCenter at 2131297403 and before
   * lnChangePasscode at 2131297405.
   */
  public static final int lnChangeAvatarMenu;

  public static final int lnChangePasscode = 2131297405;

  public static final int lnChangePermission = 2131297406;

  public static final int lnChart = 2131297407;

  public static final int lnCheckNumber = 2131297408;

  public static final int lnCheckNumberCharacters = 2131297409;

  public static final int lnChoose = 2131297410;

  public static final int lnChooseAdmin = 2131297411;

  /**
   * lnChooseFromPhotoGallery receives 2131297412, between lnChooseAdmin at 2131297411 and
   * lnChooseImage at 2131297413.
   */
  public static final int lnChooseFromPhotoGallery;

  public static final int lnChooseImage = 2131297413;

  public static final int lnChooseTypeAttendance = 2131297414;

  public static final int lnChooseVideo = 2131297415;

  /**
   * lnClass and lnClassDiary are set to 2131297416 and 2131297417, and lnClose, further down, to
   * 2131297420.
   */
  public static final int lnClass;

  public static final int lnClassDiary;

  public static final int lnClear = 2131297418;

  public static final int lnClearUnit = 2131297419;

  public static final int lnClose;

  public static final int lnCode = 2131297421;

  public static final int lnCodeSisap = 2131297422;

  /**
   * lnCollapseExpand and lnComeAndAbout get 2131297423 and 2131297424. lnCompany and lnConfirm,
   * further down, get 2131297426 and 2131297427, on the other side of the literal lnComment at
   * 2131297425.
   */
  public static final int lnCollapseExpand;

  public static final int lnComeAndAbout;

  public static final int lnComment = 2131297425;

  public static final int lnCompany;

  public static final int lnConfirm;

  public static final int lnConfirmNewPassWord = 2131297428;

  /**
   * lnConfirmNewPasswordAlert is assigned 2131297429, between lnConfirmNewPassWord at 2131297428
   * and lnConfirmPasswordAlert at 2131297430.
   */
  public static final int lnConfirmNewPasswordAlert;

  public static final int lnConfirmPasswordAlert = 2131297430;

  public static final int lnContactInfo = 2131297431;

  /**
   * lnContainer gets 2131297432 and lnContent 2131297434. lnContainer1 at 2131297433 falls between
   * them because "lnContainer1" sorts after "lnContainer" and before "lnContent".
   */
  public static final int lnContainer;

  public static final int lnContainer1 = 2131297433;

  public static final int lnContent;

  public static final int lnContent2 = 2131297435;

  /**
   * lnContentView and lnContributedEvent receive 2131297436 and 2131297437. lnCountImage, further
   * down, gets 2131297439, on the other side of lnCopyRight at 2131297438.
   */
  public static final int lnContentView;

  public static final int lnContributedEvent;

  public static final int lnCopyRight = 2131297438;

  public static final int lnCountImage;

  public static final int lnCustomize = 2131297440;

  public static final int lnData = 2131297441;

  public static final int lnDataCaculator = 2131297442;

  public static final int lnDataChart = 2131297443;

  public static final int lnDataDiligence = 2131297444;

  public static final int lnDate = 2131297445;

  public static final int lnDateComment = 2131297446;

  public static final int lnDeadLine = 2131297447;

  public static final int lnDelete = 2131297448;

  /**
   * lnDeleteAndSentImage, lnDeleteCome, lnDeleteComeAndAbout and lnDeleteGetHome are assigned
   * 2131297449 to 2131297452, between lnDelete at 2131297448 and lnDeleteImage at 2131297453.
   */
  public static final int lnDeleteAndSentImage;

  public static final int lnDeleteCome;

  public static final int lnDeleteComeAndAbout;

  public static final int lnDeleteGetHome;

  public static final int lnDeleteImage = 2131297453;

  public static final int lnDeletePost = 2131297454;

  /**
   * lnDepartment, lnDepartmentRoom and lnDescription get 2131297455 to 2131297457 in the static
   * block, following lnDeletePost at 2131297454.
   */
  public static final int lnDepartment;

  public static final int lnDepartmentRoom;

  public static final int lnDescription;

  public static final int lnDetail = 2131297458;

  public static final int lnDetailGroup = 2131297459;

  /**
   * lnDetailImage, lnDevice and lnDeviceRoomCommonlyUsed are set to 2131297460, 2131297461 and
   * 2131297462, after lnDetailGroup at 2131297459 and before lnDiligence at 2131297463.
   */
  public static final int lnDetailImage;

  public static final int lnDevice;

  public static final int lnDeviceRoomCommonlyUsed;

  public static final int lnDiligence = 2131297463;

  public static final int lnDiligence2 = 2131297464;

  public static final int lnDiligences = 2131297465;

  public static final int lnDiligences2 = 2131297466;

  public static final int lnDoneProgramPrimary = 2131297467;

  /**
   * lnDontAskAgain, lnEdit, lnEditAvatarGroup and lnEditAvatarPage receive 2131297468 to
   * 2131297471, between lnDoneProgramPrimary at 2131297467 and lnEditPost at 2131297472.
   */
  public static final int lnDontAskAgain;

  public static final int lnEdit;

  public static final int lnEditAvatarGroup;

  public static final int lnEditAvatarPage;

  public static final int lnEditPost = 2131297472;

  public static final int lnElectronicContactBook = 2131297473;

  /**
   * lnEmail is assigned 2131297474, after lnElectronicContactBook at 2131297473 and before
   * lnEmotion at 2131297475.
   */
  public static final int lnEmail;

  public static final int lnEmotion = 2131297475;

  public static final int lnEmpty = 2131297476;

  /**
   * lnEndDate, lnEndTerm and lnEvaluate get 2131297477, 2131297478 and 2131297479, after lnEmpty
   * at 2131297476 and before lnEvaluateEducationalResults at 2131297480.
   */
  public static final int lnEndDate;

  public static final int lnEndTerm;

  public static final int lnEvaluate;

  public static final int lnEvaluateEducationalResults = 2131297480;

  public static final int lnEvaluation = 2131297481;

  public static final int lnExaminationMedical = 2131297482;

  public static final int lnExpire = 2131297483;

  public static final int lnExpiryDateSelsaNix = 2131297484;

  /**
   * lnFeedBack is set to 2131297485. lnFilter and lnFilterReminder, further down, get 2131297487
   * and 2131297488, on the other side of lnFile at 2131297486.
   */
  public static final int lnFeedBack;

  public static final int lnFile = 2131297486;

  public static final int lnFilter;

  public static final int lnFilterReminder;

  public static final int lnFingerPrint = 2131297489;

  public static final int lnFirstBook = 2131297490;

  public static final int lnFirstName = 2131297491;

  public static final int lnFood = 2131297492;

  public static final int lnFooter = 2131297493;

  /**
   * lnFromDate receives 2131297494, between lnFooter at 2131297493 and lnGetOTPApp at 2131297495.
   */
  public static final int lnFromDate;

  public static final int lnGetOTPApp = 2131297495;

  public static final int lnGetOTPPhoneNumber = 2131297496;

  public static final int lnGoSchool = 2131297497;

  public static final int lnGrantMoreMedias = 2131297498;

  public static final int lnHasApply = 2131297499;

  /**
   * lnHavenMeasuredHeight is assigned 2131297500, between lnHasApply at 2131297499 and lnHeader at
   * 2131297501.
   */
  public static final int lnHavenMeasuredHeight;

  public static final int lnHeader = 2131297501;

  public static final int lnHeaderTemp = 2131297502;

  public static final int lnHealth = 2131297503;

  public static final int lnHealth2 = 2131297504;

  public static final int lnHeight = 2131297505;

  public static final int lnHelp = 2131297506;

  public static final int lnHelps = 2131297507;

  public static final int lnHighSchool = 2131297508;

  public static final int lnHistoryPrivacyPolicy = 2131297509;

  public static final int lnHistoryServiceAgreement = 2131297510;

  /**
   * lnHomeroomBook gets 2131297511, after lnHistoryServiceAgreement at 2131297510. lnImageDetail,
   * further down, gets 2131297514, after lnImage at 2131297513.
   */
  public static final int lnHomeroomBook;

  public static final int lnIconDeadLine = 2131297512;

  public static final int lnImage = 2131297513;

  public static final int lnImageDetail;

  public static final int lnInLate = 2131297515;

  public static final int lnInRegulation = 2131297516;

  /**
   * lnInfo is set to 2131297517, after lnInRegulation at 2131297516. lnInLate and lnInRegulation,
   * with uppercase 'L' and 'R', sort before lnInfo's lowercase 'f'.
   */
  public static final int lnInfo;

  public static final int lnInfoAccountHomeWork = 2131297518;

  public static final int lnInfoDevice = 2131297519;

  public static final int lnInfoPage = 2131297520;

  public static final int lnInfor = 2131297521;

  public static final int lnIntro = 2131297522;

  /**
   * lnItem receives 2131297523, between lnIntro at 2131297522 and lnLable at 2131297524.
   */
  public static final int lnItem;

  public static final int lnLable = 2131297524;

  public static final int lnLastName = 2131297525;

  public static final int lnLateSession = 2131297526;

  public static final int lnLateStudent = 2131297527;

  /**
   * lnLeaveSchool is assigned 2131297528, lnLesson 2131297531 and lnLessonOfficers 2131297533.
   * They interleave with the literals lnLeftDashLine, lnLession and lnLessonOfPractise at
   * 2131297529, 2131297530 and 2131297532.
   */
  public static final int lnLeaveSchool;

  public static final int lnLeftDashLine = 2131297529;

  public static final int lnLession = 2131297530;

  public static final int lnLesson;

  public static final int lnLessonOfPractise = 2131297532;

  public static final int lnLessonOfficers;

  public static final int lnLevelAchieved = 2131297534;

  public static final int lnLevelAchieved2 = 2131297535;

  public static final int lnLike = 2131297536;

  public static final int lnLink = 2131297537;

  /**
   * lnListDevice and lnListDeviceView get 2131297538 and 2131297539, between lnLink at 2131297537
   * and lnLiveStudy at 2131297540.
   */
  public static final int lnListDevice;

  public static final int lnListDeviceView;

  public static final int lnLiveStudy = 2131297540;

  public static final int lnLogin = 2131297541;

  public static final int lnLoginZalo = 2131297542;

  public static final int lnMWow = 2131297543;

  public static final int lnMain = 2131297544;

  public static final int lnManagerDiligence = 2131297545;

  public static final int lnMediacalHealth = 2131297546;

  public static final int lnMedical = 2131297547;

  public static final int lnMedical2 = 2131297548;

  /**
   * lnMedium is set to 2131297549, after lnMedical2 at 2131297548 and before lnMenu at 2131297550.
   */
  public static final int lnMedium;

  public static final int lnMenu = 2131297550;

  public static final int lnMenu2 = 2131297551;

  /**
   * lnMenuTeacher, lnMidTerm and lnMoney receive 2131297552, 2131297553 and 2131297554, after
   * lnMenu2 at 2131297551. lnMorning, further down, gets 2131297556.
   */
  public static final int lnMenuTeacher;

  public static final int lnMidTerm;

  public static final int lnMoney;

  public static final int lnMore = 2131297555;

  public static final int lnMorning;

  public static final int lnMove = 2131297557;

  public static final int lnName = 2131297558;

  public static final int lnNameCard = 2131297559;

  public static final int lnNameClass = 2131297560;

  /**
   * lnNameClassGroup is assigned 2131297561 and lnNameTeacher 2131297564. They bracket
   * lnNameDetail at 2131297562 and lnNameGroup at 2131297563.
   */
  public static final int lnNameClassGroup;

  public static final int lnNameDetail = 2131297562;

  public static final int lnNameGroup = 2131297563;

  public static final int lnNameTeacher;

  public static final int lnNewPassWord = 2131297565;

  public static final int lnNewPassword = 2131297566;

  /**
   * lnNewPasswordAlert gets 2131297567, between lnNewPassword at 2131297566 and lnNext at
   * 2131297568. lnNewPassWord above holds a different number, 2131297565.
   */
  public static final int lnNewPasswordAlert;

  public static final int lnNext = 2131297568;

  public static final int lnNoApply = 2131297569;

  /**
   * lnNoChildGoSchool receives 2131297570, between lnNoApply at 2131297569 and lnNoChildren at
   * 2131297571.
   */
  public static final int lnNoChildGoSchool;

  public static final int lnNoChildren = 2131297571;

  public static final int lnNoChildrent = 2131297572;

  /**
   * lnNoData is set to 2131297573, lnNoDataEldeTia to 2131297575 and lnNoDataChildGoClass to
   * 2131297577. They alternate with the literals lnNoData2, lnNoDataChart and lnNoDataChildren at
   * 2131297574, 2131297576 and 2131297578.
   */
  public static final int lnNoData;

  public static final int lnNoData2 = 2131297574;

  public static final int lnNoDataEldeTia;

  public static final int lnNoDataChart = 2131297576;

  public static final int lnNoDataChildGoClass;

  public static final int lnNoDataChildren = 2131297578;

  /**
   * The eight blank fields from lnNoDataDepartment to lnNoDataScheduleBorrowed are assigned
   * 2131297579 through 2131297586 in declaration order. lnNoEvaluate's literal 2131297587 follows
   * them.
   */
  public static final int lnNoDataDepartment;

  public static final int lnNoDataDevice;

  public static final int lnNoDataLesson;

  public static final int lnNoDataLibrary;

  public static final int lnNoDataPayBackBorrowed;

  public static final int lnNoDataBrireBex;

  public static final int lnNoDataReminder;

  public static final int lnNoDataScheduleBorrowed;

  public static final int lnNoEvaluate = 2131297587;

  /**
   * lnNotRecord and lnNotYetWeighed get 2131297588 and 2131297589, after lnNoEvaluate at
   * 2131297587 and before lnNote at 2131297590.
   */
  public static final int lnNotRecord;

  public static final int lnNotYetWeighed;

  public static final int lnNote = 2131297590;

  public static final int lnNotification = 2131297591;

  public static final int lnNotificationToParent = 2131297592;

  /**
   * lnNotifyAll is set to 2131297593, after lnNotificationToParent at 2131297592. lnOutside,
   * further down, gets 2131297596.
   */
  public static final int lnNotifyAll;

  public static final int lnNumberPeopleRegister = 2131297594;

  public static final int lnOldPassAlert = 2131297595;

  public static final int lnOutside;

  public static final int lnOutsideSearch = 2131297597;

  public static final int lnParentingKnowledge = 2131297598;

  public static final int lnPassCode = 2131297599;

  public static final int lnPassWord = 2131297600;

  /**
   * lnPassWordSecurity receives 2131297601, between lnPassWord at 2131297600 and lnPassword at
   * 2131297602. These three names differ only by letter case and suffix, and each holds its own
   * id.
   */
  public static final int lnPassWordSecurity;

  public static final int lnPassword = 2131297602;

  public static final int lnPasswordAlert = 2131297603;

  public static final int lnPayTuitionFeesOnline = 2131297604;

  /**
   * lnPhone and lnPhoneAlert are assigned 2131297605 and 2131297606, between
   * lnPayTuitionFeesOnline at 2131297604 and lnPhoneNumber at 2131297607.
   */
  public static final int lnPhone;

  public static final int lnPhoneAlert;

  public static final int lnPhoneNumber = 2131297607;

  public static final int lnPin = 2131297608;

  /**
   * lnPopulationComeAndAbout gets 2131297609, right before lnPosition0 at 2131297610.
   */
  public static final int lnPopulationComeAndAbout;

  /**
   * lnPosition0 to lnPosition6 run from 2131297610 to 2131297616. With single-digit suffixes,
   * lnPosition0 + n is lnPosition<n>: for example, 2131297610 + 4 = 2131297614.
   */
  public static final int lnPosition0 = 2131297610;

  public static final int lnPosition1 = 2131297611;

  public static final int lnPosition2 = 2131297612;

  public static final int lnPosition3 = 2131297613;

  public static final int lnPosition4 = 2131297614;

  public static final int lnPosition5 = 2131297615;

  public static final int lnPosition6 = 2131297616;

  /**
   * lnPostAgo is set to 2131297617 and lnPostStatus to 2131297619, on either side of lnPostImage
   * at 2131297618. lnProcess then gets 2131297621.
   */
  public static final int lnPostAgo;

  public static final int lnPostImage = 2131297618;

  public static final int lnPostStatus;

  public static final int lnPractiseNotComplete = 2131297620;

  public static final int lnProcess;

  public static final int lnProfile = 2131297622;

  public static final int lnQRPay = 2131297623;

  public static final int lnRank2 = 2131297624;

  public static final int lnRanking = 2131297625;

  public static final int lnRate = 2131297626;

  public static final int lnRateChildrent = 2131297627;

  /**
   * lnRecord, lnRecordFeedBack, lnRecordReminder, lnRegisterTerm and lnReminder receive 2131297628
   * to 2131297632 in the static block, after lnRateChildrent at 2131297627 and before
   * lnRemoveLinked at 2131297633.
   */
  public static final int lnRecord;

  public static final int lnRecordFeedBack;

  public static final int lnRecordReminder;

  public static final int lnRegisterTerm;

  public static final int lnReminder;

  public static final int lnRemoveLinked = 2131297633;

  public static final int lnRequestPermission = 2131297634;

  public static final int lnReturnAmount = 2131297635;

  public static final int lnReward = 2131297636;

  public static final int lnRolePage = 2131297637;

  public static final int lnSave = 2131297638;

  /**
   * lnSaveMeasure is assigned 2131297639. lnSchedule, further down, gets 2131297642, after
   * lnSaveQRCode at 2131297641.
   */
  public static final int lnSaveMeasure;

  public static final int lnSavePost = 2131297640;

  public static final int lnSaveQRCode = 2131297641;

  public static final int lnSchedule;

  /**
   * lnSelsanix at 2131297643 and lnDorlario at 2131297644 follow the 2131297642 that lnSchedule
   * receives, and lnScore at 2131297645 comes after them.
   */
  public static final int lnSelsanix = 2131297643;

  public static final int lnDorlario = 2131297644;

  public static final int lnScore = 2131297645;

  /**
   * lnScoreBook, lnScoreOften, lnSearch and lnSeeAll get 2131297646 to 2131297649, between lnScore
   * at 2131297645 and lnSeeDetail at 2131297650.
   */
  public static final int lnScoreBook;

  public static final int lnScoreOften;

  public static final int lnSearch;

  public static final int lnSeeAll;

  public static final int lnSeeDetail = 2131297650;

  public static final int lnSeePostExercise = 2131297651;

  /**
   * lnSentOTP and lnSession are set to 2131297652 and 2131297653, before lnSetupTwoVerify at
   * 2131297654.
   */
  public static final int lnSentOTP;

  public static final int lnSession;

  public static final int lnSetupTwoVerify = 2131297654;

  public static final int lnShare = 2131297655;

  public static final int lnSkipSession = 2131297656;

  /**
   * lnSortByCorrectPercent, lnSortByName and lnSortByPercent receive 2131297657, 2131297658 and
   * 2131297659. lnSortByPractise holds the literal 2131297660, and lnSortBySubject, lnSound,
   * lnStartDate and lnStatisticBook then get 2131297661 to 2131297664.
   */
  public static final int lnSortByCorrectPercent;

  public static final int lnSortByName;

  public static final int lnSortByPercent;

  public static final int lnSortByPractise = 2131297660;

  public static final int lnSortBySubject;

  public static final int lnSound;

  public static final int lnStartDate;

  public static final int lnStatisticBook;

  public static final int lnStatusAccept = 2131297665;

  public static final int lnStep = 2131297666;

  public static final int lnStudent = 2131297667;

  public static final int lnStudy = 2131297668;

  public static final int lnStudy2 = 2131297669;

  /**
   * lnSubject is assigned 2131297670, after lnStudy2 at 2131297669 and before lnSubjectNameBack at
   * 2131297671.
   */
  public static final int lnSubject;

  public static final int lnSubjectNameBack = 2131297671;

  public static final int lnSupport = 2131297672;

  /**
   * lnObreLor holds 2131297673, the number between lnSupport at 2131297672 and lnTag at
   * 2131297674.
   */
  public static final int lnObreLor = 2131297673;

  public static final int lnTag = 2131297674;

  /**
   * lnTakeToPhoto and lnTarget get 2131297675 and 2131297676, before lnTargetSetUp at 2131297677.
   */
  public static final int lnTakeToPhoto;

  public static final int lnTarget;

  public static final int lnTargetSetUp = 2131297677;

  public static final int lnTargetUsing = 2131297678;

  /**
   * The seven blank fields lnTeacher, lnTileBirthday, lnTimeRegisterEvent, lnTitle,
   * lnTitleComeClass, lnTitleGetHome and lnTitleGroup are set to 2131297679 through 2131297685,
   * ending before lnTitleSchedule at 2131297686. lnTitleSession and lnTitleWeek, further down, get
   * 2131297687 and 2131297689.
   */
  public static final int lnTeacher;

  public static final int lnTileBirthday;

  public static final int lnTimeRegisterEvent;

  public static final int lnTitle;

  public static final int lnTitleComeClass;

  public static final int lnTitleGetHome;

  public static final int lnTitleGroup;

  public static final int lnTitleSchedule = 2131297686;

  public static final int lnTitleSession;

  public static final int lnTitleToolbar = 2131297688;

  public static final int lnTitleWeek;

  public static final int lnTittle = 2131297690;

  /**
   * lnToDate receives 2131297691, between lnTittle at 2131297690 and lnTool at 2131297692.
   */
  public static final int lnToDate;

  public static final int lnTool = 2131297692;

  public static final int lnToolBar = 2131297693;

  /**
   * lnToolbar and lnTwo are assigned 2131297694 and 2131297695. lnToolBar above holds a different
   * number, 2131297693.
   */
  public static final int lnToolbar;

  public static final int lnTwo;

  public static final int lnTypeComment = 2131297696;

  public static final int lnUnAllow = 2131297697;

  public static final int lnUnSavePost = 2131297698;

  public static final int lnUnit = 2131297699;

  public static final int lnUserName = 2131297700;

  public static final int lnVideo = 2131297701;

  /**
   * lnView, lnView1, lnView2, lnViewAvatarMenu, lnViewCol21, lnViewImage, lnViewInfoStudent and
   * lnWeighed are filled with 2131297702 through 2131297709, just before lnWeight at 2131297710.
   */
  public static final int lnView;

  public static final int lnView1;

  public static final int lnView2;

  public static final int lnViewAvatarMenu;

  public static final int lnViewCol21;

  public static final int lnViewImage;

  public static final int lnViewInfoStudent;

  public static final int lnWeighed;

  public static final int lnWeight = 2131297710;

  public static final int locationIcon = 2131297711;

  public static final int lottie_layer_name = 2131297712;

  public static final int lvView = 2131297713;

  public static final int lv_file = 2131297714;

  /**
   * mSwipe gets 2131297715 and mSwipeRefreshLayout 2131297717, on either side of mSwipe1 at
   * 2131297716.
   */
  public static final int mSwipe;

  public static final int mSwipe1 = 2131297716;

  public static final int mSwipeRefreshLayout;

  public static final int map = 2131297718;

  public static final int masked = 2131297719;

  public static final int match_parent = 2131297720;

  public static final int max_progress = 2131297721;

  /**
   * mcvMonth and mcvWeek receive 2131297722 and 2131297723, between max_progress at 2131297721 and
   * mcv_pager at 2131297724.
   */
  public static final int mcvMonth;

  public static final int mcvWeek;

  public static final int mcv_pager = 2131297724;

  public static final int media_actions = 2131297725;

  public static final int menu_video_call = 2131297726;

  public static final int menu_voice_call = 2131297727;

  public static final int message = 2131297728;

  public static final int messageEditText = 2131297729;

  public static final int messageLayout = 2131297730;

  public static final int messagesRecyclerView = 2131297731;

  public static final int middle = 2131297732;

  public static final int mini = 2131297733;

  public static final int minutesPicker = 2131297734;

  public static final int mirror = 2131297735;

  public static final int monday = 2131297736;

  public static final int month = 2131297737;

  public static final int monthPicker = 2131297738;

  /**
   * motionLayout is assigned 2131297739, between monthPicker at 2131297738 and motion_base at
   * 2131297740.
   */
  public static final int motionLayout;

  public static final int motion_base = 2131297740;

  public static final int mtrl_child_content_container = 2131297741;

  public static final int mtrl_internal_children_alpha_tag = 2131297742;

  public static final int multiple = 2131297743;

  public static final int multiply = 2131297744;

  public static final int navigation_contacts = 2131297745;

  public static final int navigation_header_container = 2131297746;

  public static final int navigation_more = 2131297747;

  public static final int navigation_notification = 2131297748;

  public static final int navigation_selsanix = 2131297749;

  public static final int ncvView = 2131297750;

  public static final int never = 2131297751;

  public static final int node_header = 2131297752;

  public static final int node_items = 2131297753;

  public static final int none = 2131297754;

  public static final int normal = 2131297755;

  public static final int notEnd = 2131297756;

  public static final int notStart = 2131297757;

  public static final int notification_background = 2131297758;

  public static final int notification_main_column = 2131297759;

  public static final int notification_main_column_container = 2131297760;

  public static final int nowrap = 2131297761;

  public static final int npDay = 2131297762;

  public static final int npLession = 2131297763;

  public static final int npMonth = 2131297764;

  public static final int npRate = 2131297765;

  public static final int npSession = 2131297766;

  public static final int npYear = 2131297767;

  public static final int nsvOTP = 2131297768;

  public static final int off = 2131297769;

  public static final int on = 2131297770;

  public static final int onAttachStateChangeListener = 2131297771;

  public static final int onDateChanged = 2131297772;

  public static final int onTouch = 2131297773;

  public static final int one = 2131297774;

  public static final int other_months = 2131297775;

  /**
   * out_of_range at 2131297776 is the last decimal literal before the run of hex literals that
   * starts with outline below. outline's 0x7f0905f1 is 2131297777, one more.
   */
  public static final int out_of_range = 2131297776;
// View resource id constants.
    public static final int outline = 0x7f0905f1;

    /**
     * From this point the literals are written in hex. Because the base 0x7f090000 equals
     * 2131296256, oval's 0x7f0905f2 is 2131296256 + 0x5f2 (1522) = 2131297778; converting by that
     * offset lets hex and decimal entries be compared.
     */
    public static final int oval = 0x7f0905f2;

    public static final int packed = 0x7f0905f3;

    public static final int pager = 0x7f0905f4;

    public static final int parallax = 0x7f0905f5;

    public static final int parent = 0x7f0905f6;

    public static final int parentPanel = 0x7f0905f7;

    public static final int parentRelative = 0x7f0905f8;

    public static final int parent_layout = 0x7f0905f9;

    public static final int parent_matrix = 0x7f0905fa;

    public static final int path = 0x7f0905fb;

    public static final int pathRelative = 0x7f0905fc;

    public static final int pbProgress = 0x7f0905fd;

    public static final int pbProgressBarLoading = 0x7f0905fe;

    public static final int pcChart = 0x7f0905ff;

    public static final int pdfViewer = 0x7f090600;

    public static final int percent = 0x7f090601;

    public static final int photoImageView = 0x7f090602;

    /**
     * photoViewTakeShort is blank and receives 2131297795 in the static block, written there in
     * decimal. That is 0x7f090603, the number between photoImageView at 0x7f090602 and picker at
     * 0x7f090604.
     */
    public static final int photoViewTakeShort;

    public static final int picker = 0x7f090604;

    /**
     * pickerBirthDay gets 2131297797, which is 0x7f090605, between picker at 0x7f090604 and
     * pickerTitleHeader at 0x7f090606.
     */
    public static final int pickerBirthDay;

    public static final int pickerTitleHeader = 0x7f090606;

    public static final int picker_tab_0 = 0x7f090607;

    public static final int picker_tab_1 = 0x7f090608;

    /**
     * pieChart is assigned 2131297801 in the static block. Since 2131297801 - 2131296256 = 1545 =
     * 0x609, it falls between picker_tab_1 at 0x7f090608 and pin at 0x7f09060a.
     */
    public static final int pieChart;

    public static final int pin = 0x7f09060a;

    public static final int playImageView = 0x7f09060b;

    public static final int player_state = 0x7f09060c;

    public static final int position = 0x7f09060d;

    public static final int postLayout = 0x7f09060e;

    public static final int prLoading = 0x7f09060f;

    public static final int prRound = 0x7f090610;

    public static final int preview = 0x7f090611;

    public static final int progressBar = 0x7f090612;

    public static final int progress_bar = 0x7f090613;

    public static final int progress_circular = 0x7f090614;

    public static final int progress_horizontal = 0x7f090615;

    public static final int pull_out = 0x7f090616;

    public static final int radial = 0x7f090617;

    public static final int radio = 0x7f090618;

    public static final int radioGroup = 0x7f090619;

    public static final int range = 0x7f09061a;

    public static final int ratio = 0x7f09061b;

    /**
     * rbAllow receives 2131297820, which is 0x7f09061c, between ratio at 0x7f09061b and rbCenter
     * at 0x7f09061d.
     */
    public static final int rbAllow;

    public static final int rbCenter = 0x7f09061d;

    public static final int rbFemale = 0x7f09061e;

    /**
     * rbGoSchool and rbLate are set to 2131297823 and 2131297824, that is 0x7f09061f and
     * 0x7f090620, between rbFemale at 0x7f09061e and rbLeft at 0x7f090621.
     */
    public static final int rbGoSchool;

    public static final int rbLate;

    public static final int rbLeft = 0x7f090621;

    public static final int rbMale = 0x7f090622;

    public static final int rbNearLast = 0x7f090623;

    /**
     * rbNotAllow, rbPrivate and rbPublic get 2131297828, 2131297829 and 2131297830, equal to
     * 0x7f090624 through 0x7f090626. They sit between rbNearLast at 0x7f090623 and rbRight at
     * 0x7f090627.
     */
    public static final int rbNotAllow;

    public static final int rbPrivate;

    public static final int rbPublic;

    public static final int rbRight = 0x7f090627;

    /**
     * rbSecret receives 2131297832, which is 0x7f090628, one below rcData at 0x7f090629.
     */
    public static final int rbSecret;

    public static final int rcData = 0x7f090629;

    public static final int rcDataBorrowed = 0x7f09062a;

    public static final int rcDataStudy = 0x7f09062b;

    /**
     * rcPayBack is assigned 2131297836, equal to 0x7f09062c, between rcDataStudy at 0x7f09062b and
     * rcvContent at 0x7f09062d. rcvData, two lines down, gets 2131297838, which is 0x7f09062e.
     */
    public static final int rcPayBack;

    public static final int rcvContent = 0x7f09062d;

    public static final int rcvData;

    public static final int rcvEquipment = 0x7f09062f;

    /**
     * The three rcv Attachment fields receive 2131297840, 2131297841 and 2131297842, that is
     * 0x7f090630 to 0x7f090632, between rcvEquipment at 0x7f09062f and rcvService at 0x7f090633.
     */
    public static final int rcvFileHomeWorkAnswerAttachment;

    public static final int rcvFileHomeWorkSubmitAttachment;

    public static final int rcvHomeWorkAttachment;

    public static final int rcvService = 0x7f090633;

    /**
     * rcvStudent gets 2131297844, which is 0x7f090634, one below rdAllDay at 0x7f090635.
     */
    public static final int rcvStudent;

    public static final int rdAllDay = 0x7f090635;

    public static final int rdChoose = 0x7f090636;

    /**
     * rdGetHome and rdGoClass are set to 2131297847 and 2131297848, that is 0x7f090637 and
     * 0x7f090638, between rdChoose at 0x7f090636 and rdUsingOrcher at 0x7f090639.
     */
    public static final int rdGetHome;

    public static final int rdGoClass;

    public static final int rdUsingOrcher = 0x7f090639;

    public static final int rdUsingTeacher = 0x7f09063a;

    public static final int reactionVIew = 0x7f09063b;

    public static final int recent_emoticon_flipper = 0x7f09063c;

    public static final int recordButton = 0x7f09063d;

    public static final int rectangle = 0x7f09063e;

    public static final int rectangles = 0x7f09063f;

    public static final int recycler_view = 0x7f090640;

    public static final int redEye = 0x7f090641;

    public static final int repeat = 0x7f090642;

    public static final int restart = 0x7f090643;

    /**
     * reverse receives 2131297860, equal to 0x7f090644, between restart at 0x7f090643 and
     * reverseSawtooth at 0x7f090645.
     */
    public static final int reverse;

    public static final int reverseSawtooth = 0x7f090645;

    public static final int rgAllDay = 0x7f090646;

    public static final int rgGender = 0x7f090647;

    /**
     * rgState is assigned 2131297864, which is 0x7f090648, after rgGender at 0x7f090647 and before
     * right at 0x7f090649.
     */
    public static final int rgState;

    public static final int right = 0x7f090649;

    public static final int right_icon = 0x7f09064a;

    public static final int right_side = 0x7f09064b;

    public static final int right_to_left = 0x7f09064c;

    /**
     * rkRanking1, rkRanking2 and rkRanking3 get 2131297869 to 2131297871, that is 0x7f09064d to
     * 0x7f09064f. They fill the gap between right_to_left at 0x7f09064c and rlAvatarMeal at
     * 0x7f090650.
     */
    public static final int rkRanking1;

    public static final int rkRanking2;

    public static final int rkRanking3;

    public static final int rlAvatarMeal = 0x7f090650;

    public static final int rlBack = 0x7f090651;

    public static final int rlBirthday = 0x7f090652;

    public static final int rlButton = 0x7f090653;

    public static final int rlCancel = 0x7f090654;

    public static final int rlCaptureButtonContainer = 0x7f090655;

    public static final int rlCaptureButtonSecondaryContainer = 0x7f090656;

    public static final int rlCenter = 0x7f090657;

    public static final int rlChildrent = 0x7f090658;

    public static final int rlClose = 0x7f090659;

    public static final int rlColRank1 = 0x7f09065a;

    public static final int rlContainer = 0x7f09065b;

    public static final int rlContent = 0x7f09065c;

    public static final int rlDetailLetter2 = 0x7f09065d;

    public static final int rlDetailMenu = 0x7f09065e;

    public static final int rlFrameCenter = 0x7f09065f;

    public static final int rlFrameLeft = 0x7f090660;

    public static final int rlFrameRight = 0x7f090661;

    public static final int rlHeader = 0x7f090662;

    public static final int rlHealth = 0x7f090663;

    public static final int rlHealthTool = 0x7f090664;

    public static final int rlIcon = 0x7f090665;

    public static final int rlImage = 0x7f090666;

    public static final int rlKeyDelete = 0x7f090667;

    public static final int rlLetter = 0x7f090668;

    public static final int rlLibary2 = 0x7f090669;

    public static final int rlLoginType = 0x7f09066a;

    /**
     * rlNoData, rlNumber, rlFenraNo and rlOne receive 2131297899 to 2131297902 in the static
     * block, equal to 0x7f09066b to 0x7f09066e. They sit between rlLoginType at 0x7f09066a and
     * rlPhotoLibrary at 0x7f09066f.
     */
    public static final int rlNoData;

    public static final int rlNumber;

    public static final int rlFenraNo;

    public static final int rlOne;

    public static final int rlPhotoLibrary = 0x7f09066f;

    public static final int rlProcessHomeWork = 0x7f090670;

    public static final int rlProgress = 0x7f090671;

    public static final int rlRank = 0x7f090672;

    public static final int rlRank1 = 0x7f090673;

    public static final int rlRoot = 0x7f090674;

    /**
     * rlSearch is set to 2131297909, that is 0x7f090675, between rlRoot at 0x7f090674 and rlStatus
     * at 0x7f090676.
     */
    public static final int rlSearch;

    public static final int rlStatus = 0x7f090676;

    public static final int rlStillShotContainer = 0x7f090677;

    public static final int rlSwitchOrientationContainer = 0x7f090678;

    public static final int rlTitle = 0x7f090679;

    public static final int rlTitleGoClassAndGetHome = 0x7f09067a;

    public static final int rlTool = 0x7f09067b;

    public static final int rlToolbar = 0x7f09067c;

    /**
     * rlView and rlWarehouse get 2131297917 and 2131297918, which are 0x7f09067d and 0x7f09067e,
     * just before root at 0x7f09067f.
     */
    public static final int rlView;

    public static final int rlWarehouse;

    /**
     * root, rootView and root_view are three separate fields with the consecutive values
     * 0x7f09067f, 0x7f090680 and 0x7f090681, so a reader must use the exact spelling it means.
     */
    public static final int root = 0x7f09067f;

    public static final int rootView = 0x7f090680;

    public static final int root_view = 0x7f090681;

    public static final int round = 0x7f090682;

    public static final int row = 0x7f090683;

    public static final int row_reverse = 0x7f090684;

    public static final int rplOne = 0x7f090685;

    public static final int rplThree = 0x7f090686;

    public static final int rplTwo = 0x7f090687;

    /**
     * rvAchievement is assigned 2131297928, which is 0x7f090688, between rplTwo at 0x7f090687 and
     * rvAddressList at 0x7f090689.
     */
    public static final int rvAchievement;

    public static final int rvAddressList = 0x7f090689;

    /**
     * rvBarChart, rvClass, rvContent, rvContentView and rvData receive 2131297930 to 2131297934,
     * that is 0x7f09068a to 0x7f09068e, ending just before rvDataAchievement at 0x7f09068f.
     */
    public static final int rvBarChart;

    public static final int rvClass;

    public static final int rvContent;

    public static final int rvContentView;

    public static final int rvData;

    public static final int rvDataAchievement = 0x7f09068f;

    /**
     * rvDataAfternoon gets 2131297936, which is 0x7f090690, between rvDataAchievement at
     * 0x7f09068f and rvDataCaculator at 0x7f090691.
     */
    public static final int rvDataAfternoon;

    public static final int rvDataCaculator = 0x7f090691;

    public static final int rvDataContactSelected = 0x7f090692;

    /**
     * rvDataCustomHomeWork, rvDataDetailVeldeVanTeacher and rvDataDevice are set to 2131297939,
     * 2131297940 and 2131297941, that is 0x7f090693 to 0x7f090695, before rvDataDocumentRefer at
     * 0x7f090696.
     */
    public static final int rvDataCustomHomeWork;

    public static final int rvDataDetailVeldeVanTeacher;

    public static final int rvDataDevice;

    public static final int rvDataDocumentRefer = 0x7f090696;

    public static final int rvDataExtension = 0x7f090697;

    /**
     * rvDataGrade and rvDataHistory receive 2131297944 and 2131297945, which are 0x7f090698 and
     * 0x7f090699, between rvDataExtension at 0x7f090697 and rvDataImage at 0x7f09069a.
     */
    public static final int rvDataGrade;

    public static final int rvDataHistory;

    public static final int rvDataImage = 0x7f09069a;

    public static final int rvDataInstantMessage = 0x7f09069b;

    public static final int rvDataLearning = 0x7f09069c;

    public static final int rvDataLesson = 0x7f09069d;

    /**
     * rvDataMorning is assigned 2131297950, which is 0x7f09069e. rvDataFenraNo, two fields later,
     * gets 2131297952, which is 0x7f0906a0, on the other side of rvDataNoteChart at 0x7f09069f.
     */
    public static final int rvDataMorning;

    public static final int rvDataNoteChart = 0x7f09069f;

    public static final int rvDataFenraNo;

    public static final int rvDataOption = 0x7f0906a1;

    public static final int rvDataOverview = 0x7f0906a2;

    public static final int rvDataPackageDetails = 0x7f0906a3;

    public static final int rvDataPoint = 0x7f0906a4;

    /**
     * rvDataReminder gets 2131297957, which is 0x7f0906a5, between rvDataPoint at 0x7f0906a4 and
     * rvDataReplyComment at 0x7f0906a6.
     */
    public static final int rvDataReminder;

    public static final int rvDataReplyComment = 0x7f0906a6;

    public static final int rvDataResultHomeWork = 0x7f0906a7;

    /**
     * rvDataRoomDepartment and rvDataSelsaNix are set to 2131297960 and 2131297961, that is
     * 0x7f0906a8 and 0x7f0906a9, before rvDataStudent at 0x7f0906aa.
     */
    public static final int rvDataRoomDepartment;

    public static final int rvDataSelsaNix;

    public static final int rvDataStudent = 0x7f0906aa;

    /**
     * rvDataTarget, rvDataTeacher and rvDepartment receive 2131297963, 2131297964 and 2131297965,
     * which are 0x7f0906ab to 0x7f0906ad, after rvDataStudent at 0x7f0906aa.
     */
    public static final int rvDataTarget;

    public static final int rvDataTeacher;

    public static final int rvDepartment;

    public static final int rvDetailMultipleChoice = 0x7f0906ae;

    public static final int rvFeature = 0x7f0906af;

    /**
     * rvImage and rvImageData get 2131297968 and 2131297969, which are 0x7f0906b0 and 0x7f0906b1,
     * between rvFeature at 0x7f0906af and rvLessonPractise at 0x7f0906b2.
     */
    public static final int rvImage;

    public static final int rvImageData;

    public static final int rvLessonPractise = 0x7f0906b2;

    public static final int rvLinkedList = 0x7f0906b3;

    public static final int rvMenuDay = 0x7f0906b4;

    public static final int rvOption = 0x7f0906b5;

    public static final int rvOptionData = 0x7f0906b6;

    public static final int rvPopup = 0x7f0906b7;

    public static final int rvRecyclerView = 0x7f0906b8;

    public static final int rvScheduleBy = 0x7f0906b9;

    public static final int rvSessionAfternoon = 0x7f0906ba;

    public static final int rvSessionMorning = 0x7f0906bb;

    /**
     * rvState and rvTeacher are assigned 2131297980 and 2131297981, which are 0x7f0906bc and
     * 0x7f0906bd, between rvSessionMorning at 0x7f0906bb and rvTimeTable at 0x7f0906be.
     */
    public static final int rvState;

    public static final int rvTeacher;

    public static final int rvTimeTable = 0x7f0906be;

    public static final int rvTypePointItem = 0x7f0906bf;

    public static final int sClass = 0x7f0906c0;

    public static final int satellite = 0x7f0906c1;

    public static final int saturday = 0x7f0906c2;

    public static final int save_image_matrix = 0x7f0906c3;

    public static final int save_non_transition_alpha = 0x7f0906c4;

    public static final int save_scale_type = 0x7f0906c5;

    public static final int sawtooth = 0x7f0906c6;

    public static final int scContent = 0x7f0906c7;

    /**
     * scrData receives 2131297992, equal to 0x7f0906c8, between scContent at 0x7f0906c7 and
     * scrStaffInfo at 0x7f0906c9.
     */
    public static final int scrData;

    public static final int scrStaffInfo = 0x7f0906c9;

    public static final int screen = 0x7f0906ca;

    public static final int scroll = 0x7f0906cb;

    public static final int scrollIndicatorDown = 0x7f0906cc;

    public static final int scrollIndicatorUp = 0x7f0906cd;

    /**
     * scrollView gets 2131297998, which is 0x7f0906ce, between scrollIndicatorUp at 0x7f0906cd and
     * scroll_choice at 0x7f0906cf.
     */
    public static final int scrollView;

    public static final int scroll_choice = 0x7f0906cf;

    public static final int scrollable = 0x7f0906d0;

    public static final int search_badge = 0x7f0906d1;

    public static final int search_bar = 0x7f0906d2;

    public static final int search_box_et = 0x7f0906d3;

    public static final int search_btn = 0x7f0906d4;

    public static final int search_button = 0x7f0906d5;

    public static final int search_close_btn = 0x7f0906d6;

    public static final int search_edit_frame = 0x7f0906d7;

    public static final int search_go_btn = 0x7f0906d8;

    public static final int search_mag_icon = 0x7f0906d9;

    public static final int search_plate = 0x7f0906da;

    public static final int search_src_text = 0x7f0906db;

    public static final int search_voice_btn = 0x7f0906dc;

    public static final int select_dialog_listview = 0x7f0906dd;

    public static final int selected = 0x7f0906de;

    public static final int sendLayout = 0x7f0906df;

    public static final int sendLocation = 0x7f0906e0;

    public static final int sendMessageButton = 0x7f0906e1;

    public static final int shadow_top = 0x7f0906e2;

    public static final int sheetContentLayout = 0x7f0906e3;

    public static final int sheetTitle = 0x7f0906e4;

    public static final int sheetTitleLayout = 0x7f0906e5;

    public static final int shortcut = 0x7f0906e6;

    public static final int showCaseMessageViewLayout = 0x7f0906e7;

    public static final int showCustom = 0x7f0906e8;

    public static final int showHome = 0x7f0906e9;

    public static final int showTitle = 0x7f0906ea;

    public static final int sin = 0x7f0906eb;

    public static final int single = 0x7f0906ec;

    /**
     * skip is set to 2131298029, that is 0x7f0906ed, between single at 0x7f0906ec and
     * smContentView at 0x7f0906ee.
     */
    public static final int skip;

    public static final int smContentView = 0x7f0906ee;

    public static final int smMenuView = 0x7f0906ef;

    public static final int smallLabel = 0x7f0906f0;

    public static final int snackbar_action = 0x7f0906f1;

    public static final int snackbar_text = 0x7f0906f2;

    public static final int snap = 0x7f0906f3;

    public static final int snapMargins = 0x7f0906f4;

    public static final int software = 0x7f0906f5;

    public static final int solid = 0x7f0906f6;

    public static final int solid_line = 0x7f0906f7;

    /**
     * sortByPercent is assigned 2131298040, which is 0x7f0906f8, between solid_line at 0x7f0906f7
     * and spDoneProgram at 0x7f0906f9.
     */
    public static final int sortByPercent;

    public static final int spDoneProgram = 0x7f0906f9;

    public static final int space_around = 0x7f0906fa;

    public static final int space_between = 0x7f0906fb;

    public static final int space_evenly = 0x7f0906fc;

    public static final int spacer = 0x7f0906fd;

    public static final int special_effects_controller_view_tag = 0x7f0906fe;

    public static final int spherical_view = 0x7f0906ff;

    public static final int spinner = 0x7f090700;

    public static final int spinnerCapacity = 0x7f090701;

    public static final int spinnerChooseGrade = 0x7f090702;

    /**
     * spinnerClass receives 2131298051, which is 0x7f090703, between spinnerChooseGrade at
     * 0x7f090702 and spinnerCompany at 0x7f090704.
     */
    public static final int spinnerClass;

    public static final int spinnerCompany = 0x7f090704;

    public static final int spinnerContentBonus = 0x7f090705;

    public static final int spinnerEvaluateEducational = 0x7f090706;

    public static final int spinnerFilter = 0x7f090707;

    /**
     * spinnerFilter1 to spinnerFilter3 are 0x7f090708 to 0x7f09070a, directly after spinnerFilter
     * at 0x7f090707, so spinnerFilter + n gives spinnerFilter<n> for n from 1 to 3.
     */
    public static final int spinnerFilter1 = 0x7f090708;

    public static final int spinnerFilter2 = 0x7f090709;

    public static final int spinnerFilter3 = 0x7f09070a;

    public static final int spinnerFilterBorrow = 0x7f09070b;

    public static final int spinnerFilterByBlock = 0x7f09070c;

    public static final int spinnerFilterByClass = 0x7f09070d;

    public static final int spinnerFilterClass = 0x7f09070e;

    public static final int spinnerFilterDepartment = 0x7f09070f;

    public static final int spinnerFilterGrade = 0x7f090710;

    public static final int spinnerFilterLession = 0x7f090711;

    public static final int spinnerFilterSubject = 0x7f090712;

    public static final int spinnerFilterTargetUser = 0x7f090713;

    public static final int spinnerGrade = 0x7f090714;

    public static final int spinnerGradeView = 0x7f090715;

    public static final int spinnerImageView = 0x7f090716;

    public static final int spinnerMeasurementSession = 0x7f090717;

    public static final int spinnerNameSelsanix = 0x7f090718;

    public static final int spinnerPosition = 0x7f090719;

    public static final int spinnerSchool = 0x7f09071a;

    public static final int spinnerSearchCompany = 0x7f09071b;

    public static final int spinnerSearchLocation = 0x7f09071c;

    public static final int spinnerSemester = 0x7f09071d;

    public static final int spinnerStatus = 0x7f09071e;

    /**
     * spinnerSubject and spinnerTimePeriod get 2131298079 and 2131298081, that is 0x7f09071f and
     * 0x7f090721, on either side of spinnerTime at 0x7f090720.
     */
    public static final int spinnerSubject;

    public static final int spinnerTime = 0x7f090720;

    public static final int spinnerTimePeriod;

    public static final int spline = 0x7f090722;

    public static final int split_action_bar = 0x7f090723;

    public static final int spread = 0x7f090724;

    public static final int spread_inside = 0x7f090725;

    public static final int spring_dot = 0x7f090726;

    public static final int square = 0x7f090727;

    public static final int src_atop = 0x7f090728;

    public static final int src_in = 0x7f090729;

    public static final int src_over = 0x7f09072a;

    public static final int standard = 0x7f09072b;

    public static final int start = 0x7f09072c;

    public static final int startHorizontal = 0x7f09072d;

    public static final int startVertical = 0x7f09072e;

    public static final int staticLayout = 0x7f09072f;

    public static final int staticPostLayout = 0x7f090730;

    public static final int static_mapview = 0x7f090731;

    public static final int status_bar_latest_event_content = 0x7f090732;

    public static final int stop = 0x7f090733;

    /**
     * storiesProgressView is set to 2131298100, which is 0x7f090734, between stop at 0x7f090733
     * and stretch at 0x7f090735.
     */
    public static final int storiesProgressView;

    public static final int stretch = 0x7f090735;

    public static final int stringee_multimedia_text = 0x7f090736;

    public static final int stroke = 0x7f090737;

    public static final int subTitle = 0x7f090738;

    public static final int submenuarrow = 0x7f090739;

    public static final int submit_area = 0x7f09073a;

    public static final int sunday = 0x7f09073b;

    public static final int surface_view = 0x7f09073c;

    public static final int svDataChart = 0x7f09073d;

    /**
     * swDontAskAgain receives 2131298110, which is 0x7f09073e, just before swFingerPrint at
     * 0x7f09073f.
     */
    public static final int swDontAskAgain;

    public static final int swFingerPrint = 0x7f09073f;

    public static final int swPassCode = 0x7f090740;

    public static final int swSwipeRefreshLayout = 0x7f090741;

    public static final int swcNotification = 0x7f090742;

    public static final int sweep = 0x7f090743;

    /**
     * swipe, swipeLayout, swipeRefresh and switchCompat are assigned 2131298116 to 2131298119,
     * that is 0x7f090744 to 0x7f090747, between sweep at 0x7f090743 and tab0 at 0x7f090748.
     */
    public static final int swipe;

    public static final int swipeLayout;

    public static final int swipeRefresh;

    public static final int switchCompat;

    public static final int tab0 = 0x7f090748;

    public static final int tab1 = 0x7f090749;

    public static final int tabDashboard = 0x7f09074a;

    public static final int tabDiligence = 0x7f09074b;

    /**
     * tabLayout, tabLayoutBorrowed, tabLayoutFeedBack and tabLayoutSemester get 2131298124 to
     * 2131298127, which are 0x7f09074c to 0x7f09074f, between tabDiligence at 0x7f09074b and
     * tabMode at 0x7f090750.
     */
    public static final int tabLayout;

    public static final int tabLayoutBorrowed;

    public static final int tabLayoutFeedBack;

    public static final int tabLayoutSemester;

    public static final int tabMode = 0x7f090750;

    public static final int tabSemester = 0x7f090751;

    public static final int tabStudy = 0x7f090752;

    public static final int tabStudyPrimary = 0x7f090753;

    public static final int tab_fragment_container = 0x7f090754;

    public static final int tag_accessibility_actions = 0x7f090755;

    public static final int tag_accessibility_clickable_spans = 0x7f090756;

    public static final int tag_accessibility_heading = 0x7f090757;

    public static final int tag_accessibility_pane_title = 0x7f090758;

    public static final int tag_on_apply_window_listener = 0x7f090759;

    public static final int tag_on_receive_content_listener = 0x7f09075a;

    public static final int tag_on_receive_content_mime_types = 0x7f09075b;

    public static final int tag_screen_reader_focusable = 0x7f09075c;

    public static final int tag_state_description = 0x7f09075d;

    public static final int tag_transition_group = 0x7f09075e;

    public static final int tag_unhandled_key_event_manager = 0x7f09075f;

    public static final int tag_unhandled_key_listeners = 0x7f090760;

    public static final int tag_window_insets_animation_callback = 0x7f090761;

    public static final int tbChat = 0x7f090762;

    public static final int tbDevice = 0x7f090763;

    public static final int tbLoginType = 0x7f090764;

    public static final int tbTimeTable = 0x7f090765;

    public static final int tcAccountBank = 0x7f090766;

    public static final int terrain = 0x7f090767;

    public static final int text = 0x7f090768;

    public static final int text2 = 0x7f090769;

    public static final int textSpacerNoButtons = 0x7f09076a;

    public static final int textSpacerNoTitle = 0x7f09076b;

    public static final int textStart = 0x7f09076c;

    public static final int textView5 = 0x7f09076d;

    public static final int textView6 = 0x7f09076e;

    public static final int textViewShowCaseText = 0x7f09076f;

    public static final int textViewShowCaseTitle = 0x7f090770;

    public static final int textWatcher = 0x7f090771;

    public static final int text_chatroom_header = 0x7f090772;

    public static final int text_input_password_toggle = 0x7f090773;

    public static final int textinput_counter = 0x7f090774;

    public static final int textinput_error = 0x7f090775;

    public static final int textinput_helper_text = 0x7f090776;

    public static final int texture = 0x7f090777;

    public static final int texture_view = 0x7f090778;

    public static final int three = 0x7f090779;

    public static final int thumb = 0x7f09077a;

    public static final int thursday = 0x7f09077b;

    public static final int time = 0x7f09077c;

    /**
     * timePeriod is set to 2131298173, which is 0x7f09077d, between time at 0x7f09077c and
     * timeTextView at 0x7f09077e.
     */
    public static final int timePeriod;

    public static final int timeTextView = 0x7f09077e;

    public static final int title = 0x7f09077f;

    public static final int titleDividerNoCustom = 0x7f090780;

    public static final int titleIntroduction = 0x7f090781;

    public static final int title_template = 0x7f090782;

    /**
     * tlDeviceEducation, tlTextInputAddress and tlTextInputDescription receive 2131298179 to
     * 2131298181, that is 0x7f090783 to 0x7f090785, after title_template at 0x7f090782.
     */
    public static final int tlDeviceEducation;

    public static final int tlTextInputAddress;

    public static final int tlTextInputDescription;

    public static final int tlTypeChartDiligence = 0x7f090786;

    public static final int tlTypeChartStatisticDiligenceByBlock = 0x7f090787;

    public static final int tlTypeChartStatisticDiligenceByClass = 0x7f090788;

    public static final int tlTypeChartUsing = 0x7f090789;

    public static final int toggle = 0x7f09078a;

    /**
     * tooBar is assigned 2131298187 (0x7f09078b), and toolBar, two lines later, 2131298189
     * (0x7f09078d), on either side of toobar at 0x7f09078c. tooBar, toobar, toolBar and toolbar
     * are four distinct fields.
     */
    public static final int tooBar;

    public static final int toobar = 0x7f09078c;

    public static final int toolBar;

    public static final int toolBarCustomize = 0x7f09078e;

    public static final int toolBarWarning = 0x7f09078f;

    /**
     * toolbar, toolbarCollapsing and toolbarComment get 2131298192 to 2131298194, which are
     * 0x7f090790 to 0x7f090792, after toolBarWarning at 0x7f09078f.
     */
    public static final int toolbar;

    public static final int toolbarCollapsing;

    public static final int toolbarComment;

    public static final int toolbar_map_screen = 0x7f090793;

    public static final int tooltip_bottomframe = 0x7f090794;

    public static final int tooltip_contentholder = 0x7f090795;

    public static final int tooltip_contenttv = 0x7f090796;

    public static final int tooltip_pointer_down = 0x7f090797;

    public static final int tooltip_pointer_up = 0x7f090798;

    public static final int tooltip_shadow = 0x7f090799;

    public static final int tooltip_topframe = 0x7f09079a;

    public static final int top = 0x7f09079b;

    public static final int topPanel = 0x7f09079c;

    public static final int top_to_bottom = 0x7f09079d;

    public static final int torch = 0x7f09079e;

    public static final int touch_outside = 0x7f09079f;

    public static final int transitionToEnd = 0x7f0907a0;

    public static final int transitionToStart = 0x7f0907a1;

    public static final int transition_current_scene = 0x7f0907a2;

    public static final int transition_layout_save = 0x7f0907a3;

    public static final int transition_position = 0x7f0907a4;

    public static final int transition_scene_layoutid_cache = 0x7f0907a5;

    public static final int transition_transform = 0x7f0907a6;

    public static final int tree_items = 0x7f0907a7;

    public static final int triangle = 0x7f0907a8;

    public static final int trimModeLength = 0x7f0907a9;

    public static final int trimModeLine = 0x7f0907aa;

    public static final int tuesday = 0x7f0907ab;

    public static final int tv = 0x7f0907ac;

    /**
     * tv0 to tv5 run from 0x7f0907ad to 0x7f0907b2, so tv0 + n is tv<n> for n up to 5: for
     * example, 0x7f0907ad + 3 = 0x7f0907b0, which is tv3.
     */
    public static final int tv0 = 0x7f0907ad;

    public static final int tv1 = 0x7f0907ae;

    public static final int tv2 = 0x7f0907af;

    public static final int tv3 = 0x7f0907b0;

    public static final int tv4 = 0x7f0907b1;

    public static final int tv5 = 0x7f0907b2;

    public static final int tvAbsent = 0x7f0907b3;

    public static final int tvAbsentAllow = 0x7f0907b4;

    public static final int tvAbsentUnAllow = 0x7f0907b5;

    /**
     * tvAccept receives 2131298230, which is 0x7f0907b6, between tvAbsentUnAllow at 0x7f0907b5 and
     * tvAccountName at 0x7f0907b7. tvAdd, further down, gets 2131298233, which is 0x7f0907b9.
     */
    public static final int tvAccept;

    public static final int tvAccountName = 0x7f0907b7;

    public static final int tvActiveCodeAlert = 0x7f0907b8;

    public static final int tvAdd;

    public static final int tvAddChildren = 0x7f0907ba;

    public static final int tvAddLink = 0x7f0907bb;

    public static final int tvAddLinkChild = 0x7f0907bc;

    public static final int tvAddWeightHeight = 0x7f0907bd;

    /**
     * tvAddress is set to 2131298238, which is 0x7f0907be. tvAddressEvent and tvAddressIP, further
     * down, get 2131298241 and 2131298242, which are 0x7f0907c1 and 0x7f0907c2.
     */
    public static final int tvAddress;

    public static final int tvAddressCountry = 0x7f0907bf;

    public static final int tvAddressDistrict = 0x7f0907c0;

    public static final int tvAddressEvent;

    public static final int tvAddressIP;

    public static final int tvAddressName = 0x7f0907c3;

    public static final int tvAddressProvince = 0x7f0907c4;

    public static final int tvAddressWard = 0x7f0907c5;

    public static final int tvAdmin = 0x7f0907c6;

    public static final int tvAdmissionCompleteStatus = 0x7f0907c7;

    public static final int tvAfternoon = 0x7f0907c8;

    public static final int tvAge = 0x7f0907c9;

    public static final int tvAgree = 0x7f0907ca;

    public static final int tvAgreementNumber = 0x7f0907cb;

    public static final int tvAlert = 0x7f0907cc;

    /**
     * tvAll is assigned 2131298253, which is 0x7f0907cd, between tvAlert at 0x7f0907cc and tvAllow
     * at 0x7f0907ce.
     */
    public static final int tvAll;

    public static final int tvAllow = 0x7f0907ce;

    public static final int tvAllowedVacation = 0x7f0907cf;

    public static final int tvAmount = 0x7f0907d0;

    public static final int tvAmountCN = 0x7f0907d1;

    public static final int tvAmountI = 0x7f0907d2;

    public static final int tvAmountII = 0x7f0907d3;

    public static final int tvAmountMin = 0x7f0907d4;

    /**
     * tvAmountPaid and tvApplication get 2131298261 and 2131298262, that is 0x7f0907d5 and
     * 0x7f0907d6, between tvAmountMin at 0x7f0907d4 and tvApplicationUnit at 0x7f0907d7.
     */
    public static final int tvAmountPaid;

    public static final int tvApplication;

    public static final int tvApplicationUnit = 0x7f0907d7;

    public static final int tvApplyForLeave = 0x7f0907d8;

    public static final int tvArrow = 0x7f0907d9;

    public static final int tvAssign = 0x7f0907da;

    public static final int tvAvatar = 0x7f0907db;

    public static final int tvAward = 0x7f0907dc;

    public static final int tvBack = 0x7f0907dd;

    public static final int tvBackground = 0x7f0907de;

    public static final int tvBadge = 0x7f0907df;

    public static final int tvBalance = 0x7f0907e0;

    public static final int tvBankName = 0x7f0907e1;

    public static final int tvBankSupport = 0x7f0907e2;

    /**
     * tvBee receives 2131298275, which is 0x7f0907e3, between tvBankSupport at 0x7f0907e2 and
     * tvBestComment at 0x7f0907e4.
     */
    public static final int tvBee;

    public static final int tvBestComment = 0x7f0907e4;

    /**
     * tvBirthDay and tvBirthday are set to 2131298277 and 2131298278, which are 0x7f0907e5 and
     * 0x7f0907e6. The two names differ only in the case of one letter.
     */
    public static final int tvBirthDay;

    public static final int tvBirthday;

    public static final int tvBody = 0x7f0907e7;

    /**
     * tvBorrowFromSession's 0x7f0907e8 equals 2131298280 and is the last hex literal. The decimal
     * values after it continue from there, starting with the 2131298281 that the static block
     * gives tvBorrowed.
     */
    public static final int tvBorrowFromSession = 0x7f0907e8;
// View identifier constants, mostly for text and label views.
    public static final int tvBorrowed;
    /**
     * tvBorrowed, tvBorrowedDay, tvVeldeVan, tvBorrowedReturn and tvBorrowedTime are assigned
     * 2131298281 to 2131298285 in the static block, in that declaration order. tvVeldeVan's
     * 2131298283 thus sits between tvBorrowedDay and tvBorrowedReturn, and tvBudgetCode's literal
     * 2131298286 follows.
     */
    public static final int tvBorrowedDay;
    public static final int tvVeldeVan;
    public static final int tvBorrowedReturn;
    public static final int tvBorrowedTime;
    public static final int tvBudgetCode = 2131298286;
    public static final int tvCallOut = 2131298287;
    /**
     * tvCamera, tvCancel, tvCancelDetailEvent and tvCancelEvent receive 2131298288 to 2131298291,
     * between tvCallOut at 2131298287 and tvCancelLink at 2131298292. tvCancelSearch, further
     * down, gets 2131298294.
     */
    public static final int tvCamera;
    public static final int tvCancel;
    public static final int tvCancelDetailEvent;
    public static final int tvCancelEvent;
    public static final int tvCancelLink = 2131298292;
    public static final int tvCancelReply = 2131298293;
    public static final int tvCancelSearch;
    public static final int tvCancels = 2131298295;
    public static final int tvCapacity = 2131298296;
    public static final int tvCapitalizeLetter = 2131298297;
    public static final int tvCaptureAndSend = 2131298298;
    public static final int tvCard = 2131298299;
    /**
     * tvCategory and tvCategoryName get 2131298300 and 2131298301. tvCenterPercent and
     * tvChangeSelectAll then get 2131298303 and 2131298306, among the literals tvCellPhone,
     * tvCentimet and tvChangePassword.
     */
    public static final int tvCategory;
    public static final int tvCategoryName;
    public static final int tvCellPhone = 2131298302;
    public static final int tvCenterPercent;
    public static final int tvCentimet = 2131298304;
    public static final int tvChangePassword = 2131298305;
    public static final int tvChangeSelectAll;
    public static final int tvCheckNumber = 2131298307;
    public static final int tvCheckNumberCharacters = 2131298308;
    public static final int tvChooseAdmin = 2131298309;
    public static final int tvChooseStudent = 2131298310;
    public static final int tvChooseWrongDate = 2131298311;
    public static final int tvChoseAll = 2131298312;
    public static final int tvCity = 2131298313;
    /**
     * tvClass and tvClassAssignment are set to 2131298314 and 2131298315. tvClassName, further
     * down, gets 2131298317, between tvClassCorrectPercent at 2131298316 and tvClassPercent at
     * 2131298318.
     */
    public static final int tvClass;
    public static final int tvClassAssignment;
    public static final int tvClassCorrectPercent = 2131298316;
    public static final int tvClassName;
    public static final int tvClassPercent = 2131298318;
    public static final int tvClassSize = 2131298319;
    public static final int tvClassStudy = 2131298320;
    public static final int tvClear = 2131298321;
    public static final int tvClickLogin = 2131298322;
    public static final int tvClickSpannableSuggest = 2131298323;
    public static final int tvClone;
    public static final int tvCloneBill;
    public static final int tvClose;
    public static final int tvCodeConfirmAlert = 2131298327;
    public static final int tvCodeOTP = 2131298328;
    public static final int tvCodeOTPAlert;
    public static final int tvCodeRecords = 2131298330;
    public static final int tvCodeSendToPhone = 2131298331;
    public static final int tvCodeTitle = 2131298332;
    public static final int tvCollapseExpand;
    public static final int tvComment;
    public static final int tvCommentAll = 2131298335;
    public static final int tvCommentCommon = 2131298336;
    public static final int tvCommentStudent = 2131298337;
    public static final int tvCommonError = 2131298338;
    public static final int tvCommonLabelError = 2131298339;
    public static final int tvCompany = 2131298340;
    public static final int tvCompanyAlert;
    public static final int tvCompanyCode = 2131298342;
    public static final int tvCompanyUrl = 2131298343;
    public static final int tvCompleteYear;
    public static final int tvConclude = 2131298345;
    public static final int tvConduct = 2131298346;
    public static final int tvConfirm;
    public static final int tvConfirmDelete = 2131298348;
    public static final int tvConfirmNewPasswordAlert;
    public static final int tvConfirmOne = 2131298350;
    public static final int tvConfirmPasswordAlert = 2131298351;
    public static final int tvConfirmTwo = 2131298352;
    public static final int tvContact;
    public static final int tvConteReminder;
    public static final int tvContent;
    public static final int tvContent1 = 2131298356;
    public static final int tvContent2 = 2131298357;
    public static final int tvContentCodeToPhone = 2131298358;
    public static final int tvContentComment = 2131298359;
    public static final int tvContentDetail;
    public static final int tvContentEvaluate = 2131298361;
    public static final int tvContentFeedBack;
    public static final int tvContentHistoryPayment = 2131298363;
    public static final int tvContentHomework = 2131298364;
    public static final int tvContentInfo = 2131298365;
    public static final int tvContentNotification = 2131298366;
    public static final int tvContentOutsing = 2131298367;
    public static final int tvContentReason = 2131298368;
    public static final int tvContentReward = 2131298369;
    public static final int tvContentStudy = 2131298370;
    public static final int tvContentWait = 2131298371;
    public static final int tvContinue = 2131298372;
    public static final int tvContinueLogin = 2131298373;
    public static final int tvContinues;
    public static final int tvCopy = 2131298375;
    public static final int tvCopyright = 2131298376;
    public static final int tvCorrectPercent = 2131298377;
    public static final int tvCount;
    public static final int tvCountChildComment = 2131298379;
    public static final int tvCountComment = 2131298380;
    public static final int tvCountDayDiligence = 2131298381;
    public static final int tvCountImage;
    public static final int tvCountInTurn = 2131298383;
    public static final int tvCountLike = 2131298384;
    public static final int tvCountNotification = 2131298385;
    public static final int tvCountRate = 2131298386;
    public static final int tvCountRegistration;
    public static final int tvCountShare = 2131298388;
    public static final int tvCreatDate = 2131298389;
    public static final int tvCreateAccount = 2131298390;
    public static final int tvCreateAccountStudy = 2131298391;
    public static final int tvCreateDate = 2131298392;
    public static final int tvCreateDateNotRecord;
    public static final int tvCreateDateRecord;
    public static final int tvCreateDateReminder;
    public static final int tvCreateEvent;
    public static final int tvCreateGroup;
    public static final int tvDate;
    public static final int tvDateAbout;
    public static final int tvDateBorrow;
    public static final int tvDateCome;
    public static final int tvDateComment = 2131298402;
    public static final int tvDateConfirm;
    public static final int tvDateEnd = 2131298404;
    public static final int tvDateFeedBack;
    public static final int tvDateFriday;
    public static final int tvDateMonday;
    public static final int tvDateOfWeek;
    public static final int tvDatePayAppointment;
    public static final int tvDateRegister = 2131298410;
    public static final int tvDateReminder;
    public static final int tvDateReturn = 2131298412;
    public static final int tvDateSaturday;
    public static final int tvDateSave;
    public static final int tvDateSunday;
    public static final int tvDateThursday;
    public static final int tvDateTuesday;
    public static final int tvDateWednesday;
    public static final int tvDateline;
    public static final int tvDay = 2131298420;
    public static final int tvDeadLine = 2131298421;
    public static final int tvDeadline;
    public static final int tvDecisionDate;
    public static final int tvDelete;
    public static final int tvDeleteGroup;
    public static final int tvDeliveryDate = 2131298426;
    public static final int tvDepartment = 2131298427;
    public static final int tvDepartmentName = 2131298428;
    public static final int tvDesc;
    public static final int tvDesc1 = 2131298430;
    public static final int tvDesc2 = 2131298431;
    public static final int tvDesc3 = 2131298432;
    public static final int tvDescription;
    public static final int tvDescriptionContent;
    public static final int tvDetail;
    public static final int tvDetailAbout;
    public static final int tvDetailCome;
    public static final int tvDetailDiligenceAllSchool = 2131298438;
    public static final int tvDetailDiligenceByBlock = 2131298439;
    public static final int tvDetailDiligenceClass = 2131298440;
    public static final int tvDetailGroup;
    public static final int tvDetailMenu = 2131298442;
    public static final int tvDetailStatistic = 2131298443;
    public static final int tvDetailStatisticDiligence = 2131298444;
    public static final int tvDetailWeight;
    public static final int tvDiligence = 2131298446;
    public static final int tvDistrict = 2131298447;
    public static final int tvDone;
    public static final int tvDoneProgram = 2131298449;
    public static final int tvDropout = 2131298450;
    public static final int tvDuration = 2131298451;
    public static final int tvEContactCode = 2131298452;
    public static final int tvEdit = 2131298453;
    public static final int tvEditAndSave;
    public static final int tvEditBorrowed;
    public static final int tvEditComment = 2131298456;
    public static final int tvEditContinues = 2131298457;
    public static final int tvEditEvent;
    public static final int tvEditPoint = 2131298459;
    public static final int tvEditPoint2;
    public static final int tvEmail;
    public static final int tvEmailAlert;
    public static final int tvEmpty;
    public static final int tvEmptySearch;
    public static final int tvEndDate;
    public static final int tvEndDay;
    public static final int tvEndHour;
    public static final int tvEndTerm;
    public static final int tvEnterPoint = 2131298469;
    public static final int tvEquipmentCode;
    public static final int tvEvaluateEducationalResults = 2131298471;
    public static final int tvEvaluationBy = 2131298472;
    public static final int tvEvent;
    public static final int tvExempt = 2131298474;
    public static final int tvExerise;
    public static final int tvExpence;
    public static final int tvExpiredDate = 2131298477;
    public static final int tvExpiryDateSelsaNix = 2131298478;
    public static final int tvExtension = 2131298479;
    public static final int tvFastComment = 2131298480;
    public static final int tvFatWeight = 2131298481;
    public static final int tvFatherIDNumber = 2131298482;
    public static final int tvFileExtension;
    public static final int tvFileName;
    public static final int tvFileNameHomeWork = 2131298485;
    public static final int tvFilingDate = 2131298486;
    public static final int tvFilter;
    public static final int tvFindOut = 2131298488;
    public static final int tvFinish;
    public static final int tvForgetPassword = 2131298490;
    public static final int tvFriday;
    public static final int tvFullName;
    public static final int tvFullNameAlert;
    public static final int tvGallery;
    public static final int tvGender = 2131298495;
    public static final int tvGetHome;
    public static final int tvGetOut = 2131298497;
    public static final int tvGoClass;
    public static final int tvGoodBaby = 2131298499;
    public static final int tvGradeClass = 2131298500;
    public static final int tvGroupName;
    public static final int tvGroupTime = 2131298502;
    public static final int tvHandling = 2131298503;
    public static final int tvHasApply = 2131298504;
    public static final int tvHasTagContent = 2131298505;
    public static final int tvHavenMeasuredHeight;
    public static final int tvHeader;
    public static final int tvHealthGrade = 2131298508;
    public static final int tvHealthProblem = 2131298509;
    public static final int tvHeight = 2131298510;
    public static final int tvHeightRank1;
    public static final int tvHeightRank2;
    public static final int tvHeightRank3;
    public static final int tvHelp = 2131298514;
    public static final int tvHint;
    public static final int tvHomePhone = 2131298516;
    public static final int tvHour = 2131298517;
    public static final int tvImageDetail;
    public static final int tvInLate = 2131298519;
    public static final int tvInforContact = 2131298520;
    public static final int tvInforStudent = 2131298521;
    public static final int tvInputPoint = 2131298522;
    public static final int tvIntro;
    public static final int tvIntroduce;
    public static final int tvItem = 2131298525;
    public static final int tvItemName = 2131298526;
    public static final int tvJoinDiscoveryGroup;
    public static final int tvKg = 2131298528;
    public static final int tvLabel = 2131298529;
    public static final int tvLabel2 = 2131298530;
    public static final int tvLabelCommentAll = 2131298531;
    public static final int tvLabelCommentFromStudent = 2131298532;
    public static final int tvLabelDay = 2131298533;
    public static final int tvLabelEndDate = 2131298534;
    public static final int tvLabelHistory = 2131298535;
    public static final int tvLabelLearningType = 2131298536;
    public static final int tvLabelNameLecture = 2131298537;
    public static final int tvLabelNoData = 2131298538;
    public static final int tvLabelSessionLecture = 2131298539;
    public static final int tvLabelSubject = 2131298540;
    public static final int tvLate = 2131298541;
    public static final int tvLateDropout = 2131298542;
    public static final int tvLateStudent = 2131298543;
    public static final int tvLater = 2131298544;
    public static final int tvLearnMore = 2131298545;
    public static final int tvLeave = 2131298546;
    public static final int tvLeaveGroup;
    public static final int tvLeaveSchool = 2131298548;
    public static final int tvLeft;
    public static final int tvLesson = 2131298550;
    public static final int tvLessonName = 2131298551;
    public static final int tvLevel = 2131298552;
    public static final int tvLevelComplete = 2131298553;
    public static final int tvLike = 2131298554;
    public static final int tvLikeComment = 2131298555;
    public static final int tvLine = 2131298556;
    public static final int tvLink = 2131298557;
    public static final int tvLinkAccount = 2131298558;
    public static final int tvLinkHelp;
    public static final int tvLoading = 2131298560;
    public static final int tvLocation = 2131298561;
    public static final int tvLogin = 2131298562;
    public static final int tvLoginApp;
    public static final int tvLoginName = 2131298564;
    public static final int tvLoginWithAccountOther = 2131298565;
    public static final int tvLogout = 2131298566;
    public static final int tvLogoutDevice = 2131298567;
    public static final int tvLookingForMoreInformation = 2131298568;
    public static final int tvLow = 2131298569;
    public static final int tvMM = 2131298570;
    public static final int tvMalnition = 2131298571;
    public static final int tvManagerDiligence = 2131298572;
    public static final int tvManagerServiceChildren = 2131298573;
    public static final int tvManual = 2131298574;
    public static final int tvMeUnderstood = 2131298575;
    public static final int tvMeal;
    public static final int tvMealName;
    public static final int tvMeasure = 2131298578;
    public static final int tvMediaPermissionPartial = 2131298579;
    public static final int tvMedium;
    public static final int tvMeetingID = 2131298581;
    public static final int tvMember = 2131298582;
    public static final int tvMessage = 2131298583;
    public static final int tvMessageForDay;
    public static final int tvMidTerm;
    public static final int tvMisaJSC = 2131298586;
    public static final int tvMonday;
    public static final int tvMoney;
    public static final int tvMoneyPaid;
    public static final int tvMoneyRemain;
    public static final int tvMontYearStart = 2131298591;
    public static final int tvMonth = 2131298592;
    public static final int tvMonthTitle = 2131298593;
    public static final int tvMonthYear = 2131298594;
    public static final int tvMonthYearEnd = 2131298595;
    public static final int tvMore = 2131298596;
    public static final int tvMoreDevice = 2131298597;
    public static final int tvMorning = 2131298598;
    public static final int tvMotherIDNumber = 2131298599;
    public static final int tvMotherPhone = 2131298600;
    public static final int tvMyGroup;
    public static final int tvName;
    public static final int tvName2 = 2131298603;
    public static final int tvName21;
    public static final int tvName22;
    public static final int tvName3 = 2131298606;
    public static final int tvName4 = 2131298607;
    public static final int tvName5 = 2131298608;
    public static final int tvNameApplication = 2131298609;
    public static final int tvNameAtm = 2131298610;
    public static final int tvNameBank = 2131298611;
    public static final int tvNameBusiness = 2131298612;
    public static final int tvNameCard = 2131298613;
    public static final int tvNameChildren = 2131298614;
    public static final int tvNameCity = 2131298615;
    public static final int tvNameClass;
    public static final int tvNameContact;
    public static final int tvNameDetail = 2131298618;
    public static final int tvNameDevice;
    public static final int tvNameDevicePayBack;
    public static final int tvNameEvaluation = 2131298621;
    public static final int tvNameFat = 2131298622;
    public static final int tvNameFather = 2131298623;
    public static final int tvNameFilingDate = 2131298624;
    public static final int tvNameFood = 2131298625;
    public static final int tvNameGroup;
    public static final int tvNameHomeWork = 2131298627;
    public static final int tvNameLecture = 2131298628;
    public static final int tvNameLession = 2131298629;
    public static final int tvNameLesson;
    public static final int tvNameLessonOfficers = 2131298631;
    public static final int tvNameLow = 2131298632;
    public static final int tvNameMalnition = 2131298633;
    public static final int tvNameMother = 2131298634;
    public static final int tvNameNormal = 2131298635;
    public static final int tvNameNormalWeight = 2131298636;
    public static final int tvNameOne;
    public static final int tvNameParent;
    public static final int tvNamePeople = 2131298639;
    public static final int tvNameRank1;
    public static final int tvNameRank2;
    public static final int tvNameRank3;
    public static final int tvNameRegister = 2131298643;
    public static final int tvNameRelationship = 2131298644;
    public static final int tvNameReminder;
    public static final int tvNameResult = 2131298646;
    public static final int tvNameRoom;
    public static final int tvNameRoomDepartment;
    public static final int tvNameSchool = 2131298649;
    public static final int tvNameSelsanix = 2131298650;
    public static final int tvNameService = 2131298651;
    public static final int tvNameSession;
    public static final int tvNameSessionAndRoom;
    public static final int tvNameStudent;
    public static final int tvNameSubject;
    public static final int tvNameTeacher;
    public static final int tvNameTeacherPayBack;
    public static final int tvNameTypeRecords = 2131298658;
    public static final int tvNameUser = 2131298659;
    public static final int tvNameVeryHeight = 2131298660;
    public static final int tvNameWarehouse = 2131298661;
    public static final int tvNameWarehouseRoom;
    public static final int tvNation = 2131298663;
    public static final int tvNationality = 2131298664;
    public static final int tvNewName = 2131298665;
    public static final int tvNewPasswordAlert;
    public static final int tvNickName;
    public static final int tvNoAccept = 2131298668;
    public static final int tvNoActiveCode;
    public static final int tvNoAllow = 2131298670;
    public static final int tvNoAllowedVacation = 2131298671;
    public static final int tvNoApply = 2131298672;
    public static final int tvNoBookLecture = 2131298673;
    public static final int tvNoCommentStudent = 2131298674;
    public static final int tvNoData = 2131298675;
    public static final int tvNoDataChildGoClass;
    public static final int tvNoDataSavePost = 2131298677;
    public static final int tvNoGroup;
    public static final int tvNoSchedule = 2131298679;
    public static final int tvNoStudent = 2131298680;
    public static final int tvNoTitleGroup = 2131298681;
    public static final int tvNoUpdate = 2131298682;
    public static final int tvNormal = 2131298683;
    public static final int tvNormalWeight = 2131298684;
    public static final int tvNotEnough;
    public static final int tvNotYetWeighed;
    public static final int tvNote = 2131298687;
    public static final int tvNotePasscode = 2131298688;
    public static final int tvNoteSchool = 2131298689;
    public static final int tvNotification = 2131298690;
    public static final int tvNotificationToParent = 2131298691;
    public static final int tvNotify1 = 2131298692;
    public static final int tvNotify2 = 2131298693;
    public static final int tvNotify3 = 2131298694;
    public static final int tvNotify4 = 2131298695;
    public static final int tvNotify5 = 2131298696;
    public static final int tvNumber = 2131298697;
    public static final int tvNumberAllow = 2131298698;
    public static final int tvFenraNoName;
    public static final int tvNumberCard = 2131298700;
    public static final int tvNumberCard1 = 2131298701;
    public static final int tvNumberCode = 2131298702;
    public static final int tvNumberComment;
    public static final int tvNumberCommentChild = 2131298704;
    public static final int tvNumberDevice;
    public static final int tvNumberDevicePayBack;
    public static final int tvNumberFollow;
    public static final int tvNumberGetHome;
    public static final int tvNumberGoClass;
    public static final int tvNumberHomeWork = 2131298710;
    public static final int tvNumberItem;
    public static final int tvNumberLike;
    public static final int tvNumberLikeChild = 2131298713;
    public static final int tvNumberMember;
    public static final int tvNumberNoGoSchool = 2131298715;
    public static final int tvNumberNotification = 2131298716;
    public static final int tvNumberNotify = 2131298717;
    public static final int tvNumberNotifyStudent = 2131298718;
    public static final int tvNumberOfHoliday = 2131298719;
    public static final int tvNumberPayment = 2131298720;
    public static final int tvNumberPeople;
    public static final int tvNumberPeopleRegister;
    public static final int tvNumberSelectDevice = 2131298723;
    public static final int tvNumberTicket1;
    public static final int tvNumberTicket2;
    public static final int tvNumberTicket3;
    public static final int tvNumberTotal = 2131298727;
    public static final int tvNumberUnAlow = 2131298728;
    public static final int tvOldPassAlert = 2131298729;
    public static final int tvOnlineLearning;
    public static final int tvOpenNotification;
    public static final int tvOperatingSystem;
    public static final int tvOrder = 2131298733;
    public static final int tvOrginalName = 2131298734;
    public static final int tvOutDate = 2131298735;
    public static final int tvOutOfTime = 2131298736;
    public static final int tvPassWordSecurity;
    public static final int tvPassword = 2131298738;
    public static final int tvPasswordAlert;
    public static final int tvPath = 2131298740;
    public static final int tvPayment = 2131298741;
    public static final int tvPeopleConfirm;
    public static final int tvPercent;
    public static final int tvPercentAttendanceRate;
    public static final int tvPercentExcusedAbsenceRate;
    public static final int tvPercentUnexcusedAbsenceRate;
    public static final int tvPhenomena = 2131298747;
    public static final int tvPhone;
    public static final int tvPhoneAlert;
    public static final int tvPhoneNumber;
    public static final int tvPhoneNumberAlert = 2131298751;
    public static final int tvPhotoLibrary = 2131298752;
    public static final int tvPhotoLibrary2 = 2131298753;
    public static final int tvPin = 2131298754;
    public static final int tvPinPost = 2131298755;
    public static final int tvPoint = 2131298756;
    public static final int tvPointEight = 2131298757;
    public static final int tvPointFive = 2131298758;
    public static final int tvPointFour = 2131298759;
    public static final int tvPointNice = 2131298760;
    public static final int tvPointOne = 2131298761;
    public static final int tvPointSeven = 2131298762;
    public static final int tvPointSix = 2131298763;
    public static final int tvPointTen = 2131298764;
    public static final int tvPointThree = 2131298765;
    public static final int tvPointTwo = 2131298766;
    public static final int tvPosition;
    public static final int tvPrice = 2131298768;
    public static final int tvQuantity = 2131298769;
    public static final int tvRank = 2131298770;
    public static final int tvRankName = 2131298771;
    public static final int tvRate = 2131298772;
    public static final int tvReadMore = 2131298773;
    public static final int tvReason = 2131298774;
    public static final int tvReasonOther = 2131298775;
    public static final int tvRecharge = 2131298776;
    public static final int tvRecord = 2131298777;
    public static final int tvRecordFeedBack = 2131298778;
    public static final int tvRecordReminder = 2131298779;
    public static final int tvRegister;
    public static final int tvRegisterDepartment;
    public static final int tvRegisterRoom;
    public static final int tvRejectReason = 2131298783;
    public static final int tvReleaseDate;
    public static final int tvReply = 2131298785;

    public static final int tvReplyComment        = 2131298786;
    public static final int tvReport              = 2131298787;
    public static final int tvRequestPermission   = 2131298788;
    public static final int tvRequired;
    public static final int tvResidenceAddressCountry = 2131298790;
    public static final int tvResult              = 2131298791;
    public static final int tvReturnAmount        = 2131298792;
    public static final int tvRevenueBook         = 2131298793;
    public static final int tvReward              = 2131298794;
    public static final int tvRight;
    public static final int tvRole                = 2131298796;
    public static final int tvRoom;
    public static final int tvSISAP               = 2131298798;
    public static final int tvSISAPCode           = 2131298799;
    public static final int tvSMS                 = 2131298800;
    public static final int tvSaturday;
    public static final int tvSave;
    public static final int tvSaveComment         = 2131298803;
    public static final int tvSaveEdit;
    public static final int tvSaveImage           = 2131298805;
    public static final int tvSavePost            = 2131298806;
    public static final int tvScheduleBook        = 2131298807;
    public static final int tvSchool              = 2131298808;
    public static final int tvSchoolName          = 2131298809;
    public static final int tvSchoolYear;
    public static final int tvScore;
    public static final int tvScoreCN             = 2131298812;
    public static final int tvScoreHKI            = 2131298813;
    public static final int tvScoreHKII           = 2131298814;
    public static final int tvScoreList           = 2131298815;
    public static final int tvScoreOften;
    public static final int tvScoreSummary        = 2131298817;
    public static final int tvSearchChildToCodeSisap;
    public static final int tvSearchLesson;
    public static final int tvSection;
    public static final int tvSeeAccount          = 2131298821;
    public static final int tvSeeAgreement;
    public static final int tvSeeAll              = 2131298823;
    public static final int tvSeeDetail           = 2131298824;
    public static final int tvSeeEdit             = 2131298825;
    public static final int tvSeeMore             = 2131298826;
    public static final int tvSeeNow;
    public static final int tvSeeSuggest          = 2131298828;
    public static final int tvSelect;
    public static final int tvSelectAll           = 2131298830;
    public static final int tvSelectDevice;
    public static final int tvSemester            = 2131298832;
    public static final int tvSemesterName        = 2131298833;
    public static final int tvSendAgain           = 2131298834;
    public static final int tvSendCodeVerify;
    public static final int tvSentOTP;
    public static final int tvSentParent;
    public static final int tvSession;
    public static final int tvSessionClass        = 2131298839;
    public static final int tvSessionInDay;
    public static final int tvSessionName         = 2131298841;
    public static final int tvSessionStatus;
    public static final int tvSessionUsing        = 2131298843;
    public static final int tvSettingMessage      = 2131298844;
    public static final int tvSetupDevice         = 2131298845;
    public static final int tvShare               = 2131298846;
    public static final int tvSisapCode           = 2131298847;
    public static final int tvSisapEcontactCode   = 2131298848;
    public static final int tvSkipSessionStudent  = 2131298849;
    public static final int tvSort;
    public static final int tvSpeciesDevice       = 2131298851;
    public static final int tvStandard            = 2131298852;
    public static final int tvStandardHeight      = 2131298853;
    public static final int tvStandardWeight      = 2131298854;
    public static final int tvStartDate;
    public static final int tvStartDay;
    public static final int tvStartHour;
    public static final int tvStartSurvey         = 2131298858;
    public static final int tvStartUsing          = 2131298859;
    public static final int tvStatisticBy         = 2131298860;
    public static final int tvStatus;
    public static final int tvStatusAccept        = 2131298862;
    public static final int tvStatusDiligence     = 2131298863;
    public static final int tvStatusExtension     = 2131298864;
    public static final int tvStatusRecords       = 2131298865;
    public static final int tvStatusShare         = 2131298866;
    public static final int tvStudentName;
    public static final int tvSubLike;
    public static final int tvSubName             = 2131298869;
    public static final int tvSubTilte            = 2131298870;
    public static final int tvSubTitle;
    public static final int tvSubject;
    public static final int tvSubjectName;
    public static final int tvSubjectNameBack     = 2131298874;
    public static final int tvSubjectNameNext     = 2131298875;
    public static final int tvSubmit;
    public static final int tvSubmitted           = 2131298877;
    public static final int tvSubscribe           = 2131298878;
    public static final int tvSubscription        = 2131298879;
    public static final int tvSuggest             = 2131298880;
    public static final int tvSuggestPoint        = 2131298881;
    public static final int tvSuggestPoint2       = 2131298882;
    public static final int tvSumDayHasApplyPrimary = 2131298883;
    public static final int tvSumDayNoHasApplyPrimary = 2131298884;
    public static final int tvSumDayOff           = 2131298885;
    public static final int tvSumDiligence        = 2131298886;
    public static final int tvSumMoney;
    public static final int tvSumOfMonth          = 2131298888;
    public static final int tvSumdayLatePrimary   = 2131298889;
    public static final int tvSummary             = 2131298890;
    public static final int tvSunday;
    public static final int tvSynthetic           = 2131298892;
    public static final int tvTakePicturesInSeries = 2131298893;
    public static final int tvTarget;
    public static final int tvTargetUse           = 2131298895;
    public static final int tvTeacher;
    public static final int tvTeacherActiveCode   = 2131298897;
    public static final int tvTeacherName;
    public static final int tvTeacherPhone;
    public static final int tvTeachingAnalysis;
    public static final int tvText                = 2131298901;
    public static final int tvTextSpan            = 2131298902;
    public static final int tvThEnd               = 2131298903;
    public static final int tvThStart             = 2131298904;
    public static final int tvThursday;
    public static final int tvTile;
    public static final int tvTime;
    public static final int tvTimeComment         = 2131298908;
    public static final int tvTimeDayEnd;
    public static final int tvTimeDayStart;
    public static final int tvTimeEvent;
    public static final int tvTimeMonthEnd;
    public static final int tvTimeMonthStart;
    public static final int tvTimeNotification    = 2131298914;
    public static final int tvTimeOfTheEvent      = 2131298915;
    public static final int tvTimeRegister;
    public static final int tvTimeRegisterEvent;
    public static final int tvTimeWeek            = 2131298918;
    public static final int tvTitlPay             = 2131298919;
    public static final int tvTitle;
    public static final int tvTitle1              = 2131298921;
    public static final int tvTitle2              = 2131298922;
    public static final int tvTitleAbsent         = 2131298923;
    public static final int tvTitleAmount         = 2131298924;
    public static final int tvTitleAmountCN       = 2131298925;
    public static final int tvTitleAmountI        = 2131298926;
    public static final int tvTitleAmountII       = 2131298927;
    public static final int tvTitleCard           = 2131298928;
    public static final int tvTitleComment        = 2131298929;
    public static final int tvTitleConfirm        = 2131298930;
    public static final int tvTitleContent        = 2131298931;
    public static final int tvTitleCopyright      = 2131298932;
    public static final int tvTitleDate           = 2131298933;
    public static final int tvTitleDetail;
    public static final int tvTitleEvent;
    public static final int tvTitleHasApply       = 2131298936;
    public static final int tvTitleHasApplyPrimary = 2131298937;
    public static final int tvTitleHeight         = 2131298938;
    public static final int tvTitleInfo           = 2131298939;
    public static final int tvTitleInforPayment   = 2131298940;
    public static final int tvTitleIntro          = 2131298941;
    public static final int tvTitleLate           = 2131298942;
    public static final int tvTitleLateAbsent     = 2131298943;
    public static final int tvTitleLatePrimary    = 2131298944;
    public static final int tvTitleLesson;
    public static final int tvTitleLink           = 2131298946;
    public static final int tvTitleGalnoNo         = 2131298947;
    public static final int tvTitleMoney          = 2131298948;
    public static final int tvTitleName           = 2131298949;
    public static final int tvTitleNo             = 2131298950;
    public static final int tvTitleNoApply        = 2131298951;
    public static final int tvTitleNoData         = 2131298952;
    public static final int tvTitleNoHasApplyPrimary = 2131298953;
    public static final int tvTitleNoti           = 2131298954;
    public static final int tvTitleNotification   = 2131298955;
    public static final int tvTitleNotify         = 2131298956;
    public static final int tvTitleOrder          = 2131298957;
    public static final int tvTitleRegister       = 2131298958;
    public static final int tvTitleResult         = 2131298959;
    public static final int tvTitleResultHomeWord = 2131298960;
    public static final int tvTitleSelsaNix;
    public static final int tvTitleSetupPassword  = 2131298962;
    public static final int tvTitleStatic         = 2131298963;
    public static final int tvTitleSumDayOff      = 2131298964;
    public static final int tvTitleTeacher        = 2131298965;
    public static final int tvTitleToolbar;
    public static final int tvTitleWeek;
    public static final int tvTitleWeight         = 2131298968;
    public static final int tvTittle              = 2131298969;
    public static final int tvToExpiredDate       = 2131298970;
    public static final int tvTopRight            = 2131298971;
    public static final int tvTotal               = 2131298972;
    public static final int tvTotalSessions       = 2131298973;
    public static final int tvTotalStudent        = 2131298974;
    public static final int tvTotalStudentRankHomework = 2131298975;
    public static final int tvTrash;
    public static final int tvTryAgainOther;
    public static final int tvTuesday;
    public static final int tvType;
    public static final int tvTypeCode            = 2131298980;
    public static final int tvTypeDiligence       = 2131298981;
    public static final int tvTypeHealth          = 2131298982;
    public static final int tvTypeName            = 2131298983;
    public static final int tvTypePay             = 2131298984;
    public static final int tvTypePoint           = 2131298985;
    public static final int tvTypeScore           = 2131298986;
    public static final int tvTypeStudent         = 2131298987;
    public static final int tvTypeTeacher         = 2131298988;
    public static final int tvUnAllow             = 2131298989;
    public static final int tvUnBorrowed;
    public static final int tvUnPayBack;
    public static final int tvUnitDevice;
    public static final int tvUnitDevicePayBack;
    public static final int tvUnitMoneyAppWeb     = 2131298994;
    public static final int tvUpdate;
    public static final int tvUseTeacher          = 2131298996;
    public static final int tvUserManual          = 2131298997;
    public static final int tvUserName;
    public static final int tvUserNameHomework    = 2131298999;
    public static final int tvUsername            = 2131299000;
    public static final int tvValue               = 2131299001;
    public static final int tvVersionApp          = 2131299002;
    public static final int tvVeryHeight          = 2131299003;
    public static final int tvView                = 2131299004;
    public static final int tvViewOrder           = 2131299005;
    public static final int tvWaitingProcess      = 2131299006;
    public static final int tvWarning             = 2131299007;
    public static final int tvWarningBody         = 2131299008;
    public static final int tvWednesday;
    public static final int tvWeek                = 2131299010;
    public static final int tvWeekend             = 2131299011;
    public static final int tvWeighed;
    public static final int tvWeight              = 2131299013;
    public static final int tvYY                  = 2131299014;
    public static final int tvYearBirthday        = 2131299015;
    public static final int tv_contact_alphabetic = 2131299016;
    public static final int tv_contact_name       = 2131299017;
    public static final int tv_contact_phone      = 2131299018;
    public static final int tv_file_name          = 2131299019;
    public static final int tv_file_sum           = 2131299020;
    public static final int tv_from               = 2131299021;
    public static final int tv_from_accpet        = 2131299022;
    public static final int tv_state              = 2131299023;
    public static final int tv_title              = 2131299024;
    public static final int tv_to                 = 2131299025;
    public static final int two                   = 2131299026;
    public static final int txtDialogHeader       = 2131299027;
    public static final int txtcount              = 2131299028;
    public static final int unchecked             = 2131299029;
    public static final int uniform               = 2131299030;
    public static final int unlabeled             = 2131299031;
    public static final int up                    = 2131299032;
    public static final int up_arrow              = 2131299033;
    public static final int url                   = 2131299034;
    public static final int useLogo               = 2131299035;
    public static final int vActionTop            = 2131299036;
    public static final int vActiveCodeLine       = 2131299037;
    public static final int vAvatar               = 2131299038;
    public static final int vBackground           = 2131299039;
    public static final int vBottomBar            = 2131299040;
    public static final int vBottomShadow         = 2131299041;
    public static final int vCamera               = 2131299042;
    public static final int vChooseMonth          = 2131299043;
    public static final int vCircleTwo            = 2131299044;
    public static final int vCityLine             = 2131299045;
    public static final int vClass                = 2131299046;
    public static final int vColor                = 2131299047;
    public static final int vConfirmPasswordLine  = 2131299048;
    public static final int vDepartment           = 2131299049;
    public static final int vDistrictLine         = 2131299050;
    public static final int vDotEnd               = 2131299051;
    public static final int vDotStart;
    public static final int vDotStart2            = 2131299053;
    public static final int vDots                 = 2131299054;
    public static final int vFriday;
    public static final int vHolidayFriday;
    public static final int vHolidayMonday;
    public static final int vHolidaySaturday;
    public static final int vHolidaySunday;
    public static final int vHolidayThursday;
    public static final int vHolidayTuesday;
    public static final int vHolidayWednesday;
    public static final int vInRegulation         = 2131299063;
    public static final int vLike                 = 2131299064;
    public static final int vLine                 = 2131299065;
    public static final int vLine1                = 2131299066;
    public static final int vLine2                = 2131299067;
    public static final int vLine3                = 2131299068;
    public static final int vLine4                = 2131299069;
    public static final int vMonday;
    public static final int vNameSession          = 2131299071;
    public static final int vNewPasswordLine      = 2131299072;
    public static final int vOldPasswordLine      = 2131299073;
    public static final int vOutSide              = 2131299074;
    public static final int vPasswordLine         = 2131299075;
    public static final int vPhoneLine            = 2131299076;
    public static final int vSaturday;
    public static final int vSchoolLine           = 2131299078;
    public static final int vSeparate             = 2131299079;
    public static final int vSeparate1            = 2131299080;
    public static final int vSeparate2            = 2131299081;
    public static final int vSeparateBottom       = 2131299082;
    public static final int vSession              = 2131299083;
    public static final int vSettingMessage       = 2131299084;
    public static final int vShadow               = 2131299085;
    public static final int vSubject              = 2131299086;
    public static final int vSunday;
    public static final int vTargetUsing          = 2131299088;
    public static final int vThursday;
    public static final int vTuesday;
    public static final int vUserNameLine         = 2131299091;
    public static final int vView                 = 2131299092;
    public static final int vView1                = 2131299093;
    public static final int vView2                = 2131299094;
    public static final int vView3                = 2131299095;
    public static final int vWednesday;
    public static final int v_attach_icon         = 2131299097;
    public static final int v_avatar              = 2131299098;
    public static final int v_control             = 2131299099;
    public static final int v_local               = 2131299100;
    public static final int v_remote              = 2131299101;
    public static final int v_select              = 2131299102;
    public static final int v_type_file           = 2131299103;
    public static final int vertical              = 2131299104;
    public static final int verticalLine          = 2131299105;
    public static final int viAvatarTeacher       = 2131299106;
    public static final int video_icon            = 2131299107;
    public static final int view;
    public static final int view1;
    public static final int view2;
    public static final int view3                 = 2131299111;
    public static final int view4;
    public static final int viewAll               = 2131299113;
    public static final int viewAppBar            = 2131299114;
    public static final int viewAttendaceDetail   = 2131299115;
    public static final int viewBackgroundText    = 2131299116;
    public static final int viewBg                = 2131299117;
    public static final int viewBottomSeparator   = 2131299118;
    public static final int viewBottomSheet       = 2131299119;
    public static final int viewBtnApply          = 2131299120;
    public static final int viewButton5           = 2131299121;
    public static final int viewCard              = 2131299122;
    public static final int viewCellPhone         = 2131299123;
    public static final int viewChoseTime         = 2131299124;
    public static final int viewClickTitle        = 2131299125;
    public static final int viewColor             = 2131299126;
    public static final int viewComment           = 2131299127;
    public static final int viewCommonError       = 2131299128;
    public static final int viewContent           = 2131299129;
    public static final int viewContentComment    = 2131299130;
    public static final int viewCountStatus       = 2131299131;
    public static final int viewDate              = 2131299132;
    public static final int viewDepartment;
    public static final int viewDetail            = 2131299134;
    public static final int viewDivider           = 2131299135;
    public static final int viewDivider1          = 2131299136;
    public static final int viewDivider2          = 2131299137;
    public static final int viewDot               = 2131299138;
    public static final int viewEdit              = 2131299139;
    public static final int viewElevation         = 2131299140;
    public static final int viewEmail             = 2131299141;
    public static final int viewFeedCenter;
    public static final int viewFeedLeft;
    public static final int viewFeedRight;
    public static final int viewFourImage         = 2131299145;
    public static final int viewGroup             = 2131299146;
    public static final int viewHeader            = 2131299147;
    public static final int viewHorizontalLine;
    public static final int viewImage             = 2131299149;
    public static final int viewImageFake         = 2131299150;
    public static final int viewInforContact      = 2131299151;
    public static final int viewInforStudent      = 2131299152;
    public static final int viewItem              = 2131299153;
    public static final int viewItemContent       = 2131299154;
    public static final int viewItemTitle         = 2131299155;
    public static final int viewIvAction          = 2131299156;
    public static final int viewLabel             = 2131299157;
    public static final int viewLearningType      = 2131299158;
    public static final int viewLesson;
    public static final int viewLike              = 2131299160;
    public static final int viewLine;
    public static final int viewLoading           = 2131299162;
    public static final int viewName              = 2131299163;
    public static final int viewNameCard          = 2131299164;
    public static final int viewNoData;
    public static final int viewNoDataStatic      = 2131299166;
    public static final int viewNormal            = 2131299167;
    public static final int viewNote              = 2131299168;
    public static final int viewNumberCard        = 2131299169;
    public static final int viewOTP               = 2131299170;
    public static final int viewOfficers;
    public static final int viewOutSide;
    public static final int viewOutSideHeader;
    public static final int viewPager;
    public static final int viewPagerBorrowed;
    public static final int viewPagerFeedBack;
    public static final int viewPagerImageFeedBack;
    public static final int viewPagerImageReminder;
    public static final int viewPercent;
    public static final int viewPercent2;
    public static final int viewPercentHomeWork   = 2131299181;
    public static final int viewPhoto             = 2131299182;
    public static final int viewPin               = 2131299183;
    public static final int viewPostCoverPicture  = 2131299184;
    public static final int viewPostImage         = 2131299185;
    public static final int viewPostVideo         = 2131299186;
    public static final int viewPrimary           = 2131299187;
    public static final int viewProfileStudent    = 2131299188;
    public static final int viewProgress          = 2131299189;
    public static final int viewProgressGray;
    public static final int viewRoot              = 2131299191;
    public static final int viewRootActivity      = 2131299192;
    public static final int viewSave              = 2131299193;
    public static final int viewSchoolInfor       = 2131299194;
    public static final int viewSearch            = 2131299195;
    public static final int viewSendMessage       = 2131299196;
    public static final int viewShare             = 2131299197;
    public static final int viewShareGroup        = 2131299198;
    public static final int viewShareNewFeed      = 2131299199;
    public static final int viewSpace             = 2131299200;
    public static final int viewSpace1            = 2131299201;
    public static final int viewStar1             = 2131299202;
    public static final int viewStar2             = 2131299203;
    public static final int viewStar3             = 2131299204;
    public static final int viewStatus;
    public static final int viewSuggest           = 2131299206;
    public static final int viewThreeImage        = 2131299207;
    public static final int viewTimeSetting;
    public static final int viewToImage           = 2131299209;
    public static final int viewTop               = 2131299210;
    public static final int viewTowImage          = 2131299211;
    public static final int viewTransaction       = 2131299212;
    public static final int viewTransparent       = 2131299213;
    public static final int viewUnbound           = 2131299214;
    public static final int viewUpdateProfile     = 2131299215;
    public static final int view_content_chat     = 2131299216;
    public static final int view_line             = 2131299217;
    public static final int view_offset_helper    = 2131299218;
    public static final int view_tree_lifecycle_owner = 2131299219;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131299220;
    public static final int view_tree_saved_state_registry_owner = 2131299221;
    public static final int view_tree_view_model_store_owner = 2131299222;
    public static final int viewline              = 2131299223;
    public static final int viewpager             = 2131299224;
    public static final int viewpagerMain         = 2131299225;
    public static final int viewpump_layout_res   = 2131299226;
    public static final int viewpump_tag_id       = 2131299227;
    public static final int visible               = 2131299228;
    public static final int visible_removing_fragment_view_tag = 2131299229;
    public static final int volume_bar            = 2131299230;
    public static final int vpChartStatisticDiligence = 2131299231;
    public static final int vpChartStatisticDiligenceByBlock = 2131299232;
    public static final int vpChartStatisticDiligenceByClass = 2131299233;
    public static final int vpChartStatisticUsingConfig = 2131299234;
    public static final int vpChat                = 2131299235;
    public static final int vpComment             = 2131299236;
    public static final int vpDashboard           = 2131299237;
    public static final int vpData;
    public static final int vpDataStudent         = 2131299239;
    public static final int vpDate                = 2131299240;
    public static final int vpDevice              = 2131299241;
    public static final int vpDiligence           = 2131299242;
    public static final int vpImage               = 2131299243;
    public static final int vpLoginType           = 2131299244;
    public static final int vpMenuDay             = 2131299245;
    public static final int vpSchedule            = 2131299246;
    public static final int vpSemester            = 2131299247;
    public static final int vpStatistic           = 2131299248;
    public static final int vpStudyPrimary        = 2131299249;
    public static final int webView;
    public static final int wednesday             = 2131299251;
    public static final int week                  = 2131299252;
    public static final int wheelPickerHour;
    public static final int wheelPickerMin;
    public static final int wheel_date_picker_day = 2131299255;
    public static final int wheel_date_picker_day_tv = 2131299256;
    public static final int wheel_date_picker_month = 2131299257;
    public static final int wheel_date_picker_month_tv = 2131299258;
    public static final int wheel_date_picker_year = 2131299259;
    public static final int wheel_date_picker_year_tv = 2131299260;
    public static final int when_playing          = 2131299261;
    public static final int wide                  = 2131299262;
    public static final int withText              = 2131299263;
    public static final int worm_dot              = 2131299264;
    public static final int wrap                  = 2131299265;
    public static final int wrap_content          = 2131299266;
    public static final int wrap_reverse          = 2131299267;
    public static final int wvContentDetail;
    public static final int yearPicker            = 2131299269;
    public static final int zoom                  = 2131299270;
    public static final int zxing_back_button     = 2131299271;
    public static final int zxing_barcode_scanner = 2131299272;
    public static final int zxing_barcode_surface = 2131299273;
    public static final int zxing_camera_error    = 2131299274;
    public static final int zxing_decode          = 2131299275;
    public static final int zxing_decode_failed   = 2131299276;
    public static final int zxing_decode_succeeded = 2131299277;
    public static final int zxing_possible_result_points = 2131299278;
    public static final int zxing_prewiew_size_ready = 2131299279;
    public static final int zxing_status_view     = 2131299280;
    public static final int zxing_viewfinder_view = 2131299281;
// View resource id constants.

    static {
        animatedcheckbox = 2131296341;
        appBar = 2131296342;
        appbar = 2131296343;
        bgBackground = 2131296373;
        btnApplyLeave = 2131296404;
        btnEnterGroup = 2131296418;
        btnToday = 2131296444;
        calendarView = 2131296463;
        ccvCalendar = 2131296472;
        ccvCalendarDevice = 2131296473;
        ccvCalendarOfficersDevice = 2131296474;
        ccvCalendarScheduleDepartment = 2131296475;
        ciAvatar = 2131296495;
        ckAfternoon = 2131296499;
        ckAllDepartment = 2131296500;
        ckAllState = 2131296501;
        ckAllTeacher = 2131296502;
        ckMonring = 2131296504;
        collapseActionView = 2131296514;
        collapsingToolbar = 2131296515;
        collapsingToolbarLayout = 2131296516;
        combineChartEffective = 2131296521;
        container = 2131296528;
        csItemData = 2131296539;
        ctMutilChildrent = 2131296543;
        ctOneChildrent = 2131296544;
        ctToolbar = 2131296546;
        ctView = 2131296547;
        ctbMonth = 2131296549;
        ctbToolbar = 2131296550;
        ctbWeek = 2131296551;
        ctbWeeks = 2131296552;
        cvAdd = 2131296561;
        cvBanner = 2131296566;
        cvBannerInfo = 2131296567;
        cvCancel = 2131296569;
        cvClass = 2131296571;
        cvOne = 2131296597;
        cvThree = 2131296602;
        cvTwo = 2131296603;
        edContent = 2131296654;
        edFullName = 2131296658;
        edHeight = 2131296659;
        edNameLession = 2131296663;
        edNameLessonOfficers = 2131296664;
        edOTP1 = 2131296667;
        edOTP2 = 2131296668;
        edOTP3 = 2131296669;
        edOTP4 = 2131296670;
        edOTP5 = 2131296671;
        edOTP6 = 2131296672;
        edPhone = 2131296675;
        edSearch = 2131296679;
        edSearchPost = 2131296680;
        edTitle = 2131296683;
        edWeight = 2131296686;
        edtContent = 2131296690;
        edtMeasures = 2131296693;
        edtNumber = 2131296696;
        edtNumberBroken = 2131296697;
        edtNumberLost = 2131296698;
        edtNumberNavigator = 2131296699;
        edtSearch = 2131296702;
        etAddress = 2131296725;
        etCodeOTP = 2131296729;
        etConfirmNewPassword = 2131296732;
        etContributionLevel = 2131296734;
        etDescription = 2131296735;
        etDescriptionPage = 2131296736;
        etEmail = 2131296738;
        etGroupName = 2131296741;
        etNewPassword = 2131296744;
        etPageName = 2131296748;
        etPasswordHomeWord = 2131296750;
        etPasswordRegister = 2131296751;
        etPasswordSecurity = 2131296752;
        etPhoneNumber = 2131296755;
        etSearch = 2131296758;
        etStatus = 2131296760;
        etTheme = 2131296761;
        flRemove = 2131296814;
        frmContent = 2131296830;
        frmProgress = 2131296833;
        heightStatusBar = 2131296854;
        heightStatusBarMonth = 2131296855;
        heightStatusBarWeek = 2131296856;
        icTypeAward = 2131296867;
        imagesMember = 2131296890;
        imbEmailClear = 2131296899;
        imbEyeConfirmNewPassword = 2131296901;
        imbEyeNewPassword = 2131296903;
        imbPhoneClear = 2131296906;
        iv6 = 2131296931;
        ivAbout = 2131296932;
        ivAddBill = 2131296935;
        ivAddChildrent = 2131296937;
        ivArrowLeft = 2131296949;
        ivArrowPercent = 2131296950;
        ivArrowRight = 2131296951;
        ivArrowSubject = 2131296952;
        ivAuthGroup = 2131296953;
        ivAvatar = 2131296954;
        ivAvatar21 = 2131296957;
        ivAvatar22 = 2131296958;
        ivAvatarChild = 2131296959;
        ivAvatarPage = 2131296961;
        ivAvatarRank1 = 2131296963;
        ivAvatarRank2 = 2131296964;
        ivAvatarRank3 = 2131296965;
        ivBack = 2131296968;
        ivBackArow = 2131296969;
        ivBackGround = 2131296970;
        ivBackground = 2131296971;
        ivBirthdayHomeWork = 2131296976;
        ivBorrowedDay = 2131296977;
        ivBorrowedTime = 2131296978;
        ivCamera = 2131296985;
        ivCancel = 2131296987;
        ivCheckActionNew = 2131296995;
        ivCheckPostAgo = 2131297002;
        ivChoose = 2131297004;
        ivChooseImage = 2131297007;
        ivClear = 2131297010;
        ivClearConfirmPassWord = 2131297011;
        ivClearPassWord = 2131297012;
        ivClearPhone = 2131297013;
        ivClearText = 2131297016;
        ivClearTextPost = 2131297017;
        ivClose = 2131297019;
        ivCome = 2131297023;
        ivCreateEvent = 2131297031;
        ivDelete = 2131297032;
        ivDeleteAboutImage = 2131297033;
        ivDeleteComeImage = 2131297034;
        ivDeleteImage = 2131297035;
        ivDeleteSearch = 2131297036;
        ivDetailLetter = 2131297038;
        ivDownloadImage = 2131297044;
        ivEditAvatar = 2131297047;
        ivEditWeight = 2131297050;
        ivFavourite = 2131297054;
        ivFirework = 2131297056;
        ivGroup = 2131297065;
        ivHeader = 2131297067;
        ivHeart = 2131297068;
        ivHomework = 2131297071;
        ivImage = 2131297077;
        ivImageEvent = 2131297099;
        ivImageReminder = 2131297100;
        ivLike = 2131297125;
        ivLikePage = 2131297128;
        ivMic = 2131297134;
        ivMinus = 2131297135;
        ivMinusBroken = 2131297136;
        ivMinusLost = 2131297137;
        ivMinusNavigator = 2131297138;
        ivNew = 2131297143;
        ivNext = 2131297144;
        ivNextWarehouseRoom = 2131297145;
        ivNoData = 2131297147;
        ivNotify = 2131297150;
        ivOne = 2131297152;
        ivPassWordRegister = 2131297154;
        ivPassWordSecurity = 2131297155;
        ivPlus = 2131297162;
        ivPlusBroken = 2131297163;
        ivPlusLost = 2131297164;
        ivPlusNavigator = 2131297165;
        ivSearch = 2131297176;
        ivSelectDevice = 2131297178;
        ivSelectTeacher = 2131297179;
        ivSendMessage = 2131297181;
        ivSentImage = 2131297182;
        ivShare = 2131297184;
        ivShowDetail = 2131297188;
        ivShowPasswordHomeWork = 2131297193;
        ivSound = 2131297196;
        ivStar = 2131297197;
        ivStatus = 2131297204;
        ivSubject = 2131297211;
        ivSun = 2131297212;
        ivSuperman = 2131297214;
        ivThree = 2131297220;
        ivThumbnail = 2131297221;
        ivTwo = 2131297230;
        ivType = 2131297231;
        ivViewImage = 2131297238;
        labelAnswer = 2131297249;
        labelComment = 2131297250;
        labelContent = 2131297251;
        labelDocument = 2131297253;
        labelScore = 2131297254;
        labelStudentAnswer = 2131297256;
        line = 2131297270;
        lineCenter1 = 2131297273;
        lineCenter2 = 2131297274;
        lineLeft1 = 2131297276;
        lineLeft2 = 2131297277;
        lineRight1 = 2131297278;
        lineRight2 = 2131297279;
        llAddress = 2131297286;
        llComment = 2131297297;
        llContent = 2131297299;
        llData = 2131297304;
        llDevice = 2131297308;
        llEmail = 2131297309;
        llEmpty = 2131297310;
        llLike = 2131297321;
        llMonth = 2131297326;
        llMore = 2131297327;
        llNoData = 2131297331;
        llStatus = 2131297349;
        lnActionNews = 2131297363;
        lnAdd = 2131297367;
        lnAddComment = 2131297368;
        lnAddMember = 2131297370;
        lnAddressEvent = 2131297374;
        lnAfternoon = 2131297375;
        lnAllDepartment = 2131297377;
        lnAllState = 2131297378;
        lnAllStudent = 2131297379;
        lnAllTeacher = 2131297380;
        lnAvatar = 2131297386;
        lnBackground = 2131297387;
        lnBirthday = 2131297389;
        lnBlankView1 = 2131297390;
        lnBorrowedDay = 2131297392;
        lnBorrowedReturn = 2131297393;
        lnBorrowedTime = 2131297394;
        lnButton = 2131297397;
        lnChangeAvatarMenu = 2131297404;
        lnChooseFromPhotoGallery = 2131297412;
        lnClass = 2131297416;
        lnClassDiary = 2131297417;
        lnClose = 2131297420;
        lnCollapseExpand = 2131297423;
        lnComeAndAbout = 2131297424;
        lnCompany = 2131297426;
        lnConfirm = 2131297427;
        lnConfirmNewPasswordAlert = 2131297429;
        lnContainer = 2131297432;
        lnContent = 2131297434;
        lnContentView = 2131297436;
        lnContributedEvent = 2131297437;
        lnCountImage = 2131297439;
        lnDeleteAndSentImage = 2131297449;
        lnDeleteCome = 2131297450;
        lnDeleteComeAndAbout = 2131297451;
        lnDeleteGetHome = 2131297452;
        lnDepartment = 2131297455;
        lnDepartmentRoom = 2131297456;
        lnDescription = 2131297457;
        lnDetailImage = 2131297460;
        lnDevice = 2131297461;
        lnDeviceRoomCommonlyUsed = 2131297462;
        lnDontAskAgain = 2131297468;
        lnEdit = 2131297469;
        lnEditAvatarGroup = 2131297470;
        lnEditAvatarPage = 2131297471;
        lnEmail = 2131297474;
        lnEndDate = 2131297477;
        lnEndTerm = 2131297478;
        lnEvaluate = 2131297479;
        lnFeedBack = 2131297485;
        lnFilter = 2131297487;
        lnFilterReminder = 2131297488;
        lnFromDate = 2131297494;
        lnHavenMeasuredHeight = 2131297500;
        lnHomeroomBook = 2131297511;
        lnImageDetail = 2131297514;
        lnInfo = 2131297517;
        lnItem = 2131297523;
        lnLeaveSchool = 2131297528;
        lnLesson = 2131297531;
        lnLessonOfficers = 2131297533;
        lnListDevice = 2131297538;
        lnListDeviceView = 2131297539;
        lnMedium = 2131297549;
        lnMenuTeacher = 2131297552;
        lnMidTerm = 2131297553;
        lnMoney = 2131297554;
        lnMorning = 2131297556;
        lnNameClassGroup = 2131297561;
        lnNameTeacher = 2131297564;
        lnNewPasswordAlert = 2131297567;
        lnNoChildGoSchool = 2131297570;
        lnNoData = 2131297573;
        lnNoDataEldeTia = 2131297575;
        lnNoDataChildGoClass = 2131297577;
        lnNoDataDepartment = 2131297579;
        lnNoDataDevice = 2131297580;
        lnNoDataLesson = 2131297581;
        lnNoDataLibrary = 2131297582;
        lnNoDataPayBackBorrowed = 2131297583;
        lnNoDataBrireBex = 2131297584;
        lnNoDataReminder = 2131297585;
        lnNoDataScheduleBorrowed = 2131297586;
        lnNotRecord = 2131297588;
        lnNotYetWeighed = 2131297589;
        lnNotifyAll = 2131297593;
        lnOutside = 2131297596;
        lnPassWordSecurity = 2131297601;
        lnPhone = 2131297605;
        lnPhoneAlert = 2131297606;
        lnPopulationComeAndAbout = 2131297609;
        lnPostAgo = 2131297617;
        lnPostStatus = 2131297619;
        lnProcess = 2131297621;
        lnRecord = 2131297628;
        lnRecordFeedBack = 2131297629;
        lnRecordReminder = 2131297630;
        lnRegisterTerm = 2131297631;
        lnReminder = 2131297632;
        lnSaveMeasure = 2131297639;
        lnSchedule = 2131297642;
        lnScoreBook = 2131297646;
        lnScoreOften = 2131297647;
        lnSearch = 2131297648;
        lnSeeAll = 2131297649;
        lnSentOTP = 2131297652;
        lnSession = 2131297653;
        lnSortByCorrectPercent = 2131297657;
        lnSortByName = 2131297658;
        lnSortByPercent = 2131297659;
        lnSortBySubject = 2131297661;
        lnSound = 2131297662;
        lnStartDate = 2131297663;
        lnStatisticBook = 2131297664;
        lnSubject = 2131297670;
        lnTakeToPhoto = 2131297675;
        lnTarget = 2131297676;
        lnTeacher = 2131297679;
        lnTileBirthday = 2131297680;
        lnTimeRegisterEvent = 2131297681;
        lnTitle = 2131297682;
        lnTitleComeClass = 2131297683;
        lnTitleGetHome = 2131297684;
        lnTitleGroup = 2131297685;
        lnTitleSession = 2131297687;
        lnTitleWeek = 2131297689;
        lnToDate = 2131297691;
        lnToolbar = 2131297694;
        lnTwo = 2131297695;
        lnView = 2131297702;
        lnView1 = 2131297703;
        lnView2 = 2131297704;
        lnViewAvatarMenu = 2131297705;
        lnViewCol21 = 2131297706;
        lnViewImage = 2131297707;
        lnViewInfoStudent = 2131297708;
        lnWeighed = 2131297709;
        mSwipe = 2131297715;
        mSwipeRefreshLayout = 2131297717;
        mcvMonth = 2131297722;
        mcvWeek = 2131297723;
        motionLayout = 2131297739;
        photoViewTakeShort = 2131297795;
        pickerBirthDay = 2131297797;
        pieChart = 2131297801;
        rbAllow = 2131297820;
        rbGoSchool = 2131297823;
        rbLate = 2131297824;
        rbNotAllow = 2131297828;
        rbPrivate = 2131297829;
        rbPublic = 2131297830;
        rbSecret = 2131297832;
        rcPayBack = 2131297836;
        rcvData = 2131297838;
        rcvFileHomeWorkAnswerAttachment = 2131297840;
        rcvFileHomeWorkSubmitAttachment = 2131297841;
        rcvHomeWorkAttachment = 2131297842;
        rcvStudent = 2131297844;
        rdGetHome = 2131297847;
        rdGoClass = 2131297848;
        reverse = 2131297860;
        rgState = 2131297864;
        rkRanking1 = 2131297869;
        rkRanking2 = 2131297870;
        rkRanking3 = 2131297871;
        rlNoData = 2131297899;
        rlNumber = 2131297900;
        rlFenraNo = 2131297901;
        rlOne = 2131297902;
        rlSearch = 2131297909;
        rlView = 2131297917;
        rlWarehouse = 2131297918;
        rvAchievement = 2131297928;
        rvBarChart = 2131297930;
        rvClass = 2131297931;
        rvContent = 2131297932;
        rvContentView = 2131297933;
        rvData = 2131297934;
        rvDataAfternoon = 2131297936;
        rvDataCustomHomeWork = 2131297939;
        rvDataDetailVeldeVanTeacher = 2131297940;
        rvDataDevice = 2131297941;
        rvDataGrade = 2131297944;
        rvDataHistory = 2131297945;
        rvDataMorning = 2131297950;
        rvDataFenraNo = 2131297952;
        rvDataReminder = 2131297957;
        rvDataRoomDepartment = 2131297960;
        rvDataSelsaNix = 2131297961;
        rvDataTarget = 2131297963;
        rvDataTeacher = 2131297964;
        rvDepartment = 2131297965;
        rvImage = 2131297968;
        rvImageData = 2131297969;
        rvState = 2131297980;
        rvTeacher = 2131297981;
        scrData = 2131297992;
        scrollView = 2131297998;
        skip = 2131298029;
        sortByPercent = 2131298040;
        spinnerClass = 2131298051;
        spinnerSubject = 2131298079;
        spinnerTimePeriod = 2131298081;
        storiesProgressView = 2131298100;
        swDontAskAgain = 2131298110;
        swipe = 2131298116;
        swipeLayout = 2131298117;
        swipeRefresh = 2131298118;
        switchCompat = 2131298119;
        tabLayout = 2131298124;
        tabLayoutBorrowed = 2131298125;
        tabLayoutFeedBack = 2131298126;
        tabLayoutSemester = 2131298127;
        timePeriod = 2131298173;
        tlDeviceEducation = 2131298179;
        tlTextInputAddress = 2131298180;
        tlTextInputDescription = 2131298181;
        tooBar = 2131298187;
        toolBar = 2131298189;
        toolbar = 2131298192;
        toolbarCollapsing = 2131298193;
        toolbarComment = 2131298194;
        tvAccept = 2131298230;
        tvAdd = 2131298233;
        tvAddress = 2131298238;
        tvAddressEvent = 2131298241;
        tvAddressIP = 2131298242;
        tvAll = 2131298253;
        tvAmountPaid = 2131298261;
        tvApplication = 2131298262;
        tvBee = 2131298275;
        tvBirthDay = 2131298277;
        tvBirthday = 2131298278;
        tvBorrowed = 2131298281;
        tvBorrowedDay = 2131298282;
        tvVeldeVan = 2131298283;
        tvBorrowedReturn = 2131298284;
        tvBorrowedTime = 2131298285;
        tvCamera = 2131298288;
        tvCancel = 2131298289;
        tvCancelDetailEvent = 2131298290;
        tvCancelEvent = 2131298291;
        tvCancelSearch = 2131298294;
        tvCategory = 2131298300;
        tvCategoryName = 2131298301;
        tvCenterPercent = 2131298303;
        tvChangeSelectAll = 2131298306;
        tvClass = 2131298314;
        tvClassAssignment = 2131298315;
        tvClassName = 2131298317;
        tvClone = 2131298324;
        tvCloneBill = 2131298325;
        tvClose = 2131298326;
        tvCodeOTPAlert = 2131298329;
        tvCollapseExpand = 2131298333;
        tvComment = 2131298334;
        tvCompanyAlert = 2131298341;
        tvCompleteYear = 2131298344;
        tvConfirm = 2131298347;
        tvConfirmNewPasswordAlert = 2131298349;
        tvContact = 2131298353;
        tvConteReminder = 2131298354;
        tvContent = 2131298355;
        tvContentDetail = 2131298360;
        tvContentFeedBack = 2131298362;
        tvContinues = 2131298374;
        tvCount = 2131298378;
        tvCountImage = 2131298382;
        tvCountRegistration = 2131298387;
        tvCreateDateNotRecord = 2131298393;
        tvCreateDateRecord = 2131298394;
        tvCreateDateReminder = 2131298395;
        tvCreateEvent = 2131298396;
        tvCreateGroup = 2131298397;
        tvDate = 2131298398;
        tvDateAbout = 2131298399;
        tvDateBorrow = 2131298400;
        tvDateCome = 2131298401;
        tvDateConfirm = 2131298403;
        tvDateFeedBack = 2131298405;
        tvDateFriday = 2131298406;
        tvDateMonday = 2131298407;
        tvDateOfWeek = 2131298408;
        tvDatePayAppointment = 2131298409;
        tvDateReminder = 2131298411;
        tvDateSaturday = 2131298413;
        tvDateSave = 2131298414;
        tvDateSunday = 2131298415;
        tvDateThursday = 2131298416;
        tvDateTuesday = 2131298417;
        tvDateWednesday = 2131298418;
        tvDateline = 2131298419;
        tvDeadline = 2131298422;
        tvDecisionDate = 2131298423;
        tvDelete = 2131298424;
        tvDeleteGroup = 2131298425;
        tvDesc = 2131298429;
        tvDescription = 2131298433;
        tvDescriptionContent = 2131298434;
        tvDetail = 2131298435;
        tvDetailAbout = 2131298436;
        tvDetailCome = 2131298437;
        tvDetailGroup = 2131298441;
        tvDetailWeight = 2131298445;
        tvDone = 2131298448;
        tvEditAndSave = 2131298454;
        tvEditBorrowed = 2131298455;
        tvEditEvent = 2131298458;
        tvEditPoint2 = 2131298460;
        tvEmail = 2131298461;
        tvEmailAlert = 2131298462;
        tvEmpty = 2131298463;
        tvEmptySearch = 2131298464;
        tvEndDate = 2131298465;
        tvEndDay = 2131298466;
        tvEndHour = 2131298467;
        tvEndTerm = 2131298468;
        tvEquipmentCode = 2131298470;
        tvEvent = 2131298473;
        tvExerise = 2131298475;
        tvExpence = 2131298476;
        tvFileExtension = 2131298483;
        tvFileName = 2131298484;
        tvFilter = 2131298487;
        tvFinish = 2131298489;
        tvFriday = 2131298491;
        tvFullName = 2131298492;
        tvFullNameAlert = 2131298493;
        tvGallery = 2131298494;
        tvGetHome = 2131298496;
        tvGoClass = 2131298498;
        tvGroupName = 2131298501;
        tvHavenMeasuredHeight = 2131298506;
        tvHeader = 2131298507;
        tvHeightRank1 = 2131298511;
        tvHeightRank2 = 2131298512;
        tvHeightRank3 = 2131298513;
        tvHint = 2131298515;
        tvImageDetail = 2131298518;
        tvIntro = 2131298523;
        tvIntroduce = 2131298524;
        tvJoinDiscoveryGroup = 2131298527;
        tvLeaveGroup = 2131298547;
        tvLeft = 2131298549;
        tvLinkHelp = 2131298559;
        tvLoginApp = 2131298563;
        tvMeal = 2131298576;
        tvMealName = 2131298577;
        tvMedium = 2131298580;
        tvMessageForDay = 2131298584;
        tvMidTerm = 2131298585;
        tvMonday = 2131298587;
        tvMoney = 2131298588;
        tvMoneyPaid = 2131298589;
        tvMoneyRemain = 2131298590;
        tvMyGroup = 2131298601;
        tvName = 2131298602;
        tvName21 = 2131298604;
        tvName22 = 2131298605;
        tvNameClass = 2131298616;
        tvNameContact = 2131298617;
        tvNameDevice = 2131298619;
        tvNameDevicePayBack = 2131298620;
        tvNameGroup = 2131298626;
        tvNameLesson = 2131298630;
        tvNameOne = 2131298637;
        tvNameParent = 2131298638;
        tvNameRank1 = 2131298640;
        tvNameRank2 = 2131298641;
        tvNameRank3 = 2131298642;
        tvNameReminder = 2131298645;
        tvNameRoom = 2131298647;
        tvNameRoomDepartment = 2131298648;
        tvNameSession = 2131298652;
        tvNameSessionAndRoom = 2131298653;
        tvNameStudent = 2131298654;
        tvNameSubject = 2131298655;
        tvNameTeacher = 2131298656;
        tvNameTeacherPayBack = 2131298657;
        tvNameWarehouseRoom = 2131298662;
        tvNewPasswordAlert = 2131298666;
        tvNickName = 2131298667;
        tvNoActiveCode = 2131298669;
        tvNoDataChildGoClass = 2131298676;
        tvNoGroup = 2131298678;
        tvNotEnough = 2131298685;
        tvNotYetWeighed = 2131298686;
        tvFenraNoName = 2131298699;
        tvNumberComment = 2131298703;
        tvNumberDevice = 2131298705;
        tvNumberDevicePayBack = 2131298706;
        tvNumberFollow = 2131298707;
        tvNumberGetHome = 2131298708;
        tvNumberGoClass = 2131298709;
        tvNumberItem = 2131298711;
        tvNumberLike = 2131298712;
        tvNumberMember = 2131298714;
        tvNumberPeople = 2131298721;
        tvNumberPeopleRegister = 2131298722;
        tvNumberTicket1 = 2131298724;
        tvNumberTicket2 = 2131298725;
        tvNumberTicket3 = 2131298726;
        tvOnlineLearning = 2131298730;
        tvOpenNotification = 2131298731;
        tvOperatingSystem = 2131298732;
        tvPassWordSecurity = 2131298737;
        tvPasswordAlert = 2131298739;
        tvPeopleConfirm = 2131298742;
        tvPercent = 2131298743;
        tvPercentAttendanceRate = 2131298744;
        tvPercentExcusedAbsenceRate = 2131298745;
        tvPercentUnexcusedAbsenceRate = 2131298746;
        tvPhone = 2131298748;
        tvPhoneAlert = 2131298749;
        tvPhoneNumber = 2131298750;
        tvPosition = 2131298767;
        tvRegister = 2131298780;
        tvRegisterDepartment = 2131298781;
        tvRegisterRoom = 2131298782;
        tvReleaseDate = 2131298784;
        tvRequired = 2131298789;
        tvRight = 2131298795;
        tvRoom = 2131298797;
        tvSaturday = 2131298801;
        tvSave = 2131298802;
        tvSaveEdit = 2131298804;
        tvSchoolYear = 2131298810;
        tvScore = 2131298811;
        tvScoreOften = 2131298816;
        tvSearchChildToCodeSisap = 2131298818;
        tvSearchLesson = 2131298819;
        tvSection = 2131298820;
        tvSeeAgreement = 2131298822;
        tvSeeNow = 2131298827;
        tvSelect = 2131298829;
        tvSelectDevice = 2131298831;
        tvSendCodeVerify = 2131298835;
        tvSentOTP = 2131298836;
        tvSentParent = 2131298837;
        tvSession = 2131298838;
        tvSessionInDay = 2131298840;
        tvSessionStatus = 2131298842;
        tvSort = 2131298850;
        tvStartDate = 2131298855;
        tvStartDay = 2131298856;
        tvStartHour = 2131298857;
        tvStatus = 2131298861;
        tvStudentName = 2131298867;
        tvSubLike = 2131298868;
        tvSubTitle = 2131298871;
        tvSubject = 2131298872;
        tvSubjectName = 2131298873;
        tvSubmit = 2131298876;
        tvSumMoney = 2131298887;
        tvSunday = 2131298891;
        tvTarget = 2131298894;
        tvTeacher = 2131298896;
        tvTeacherName = 2131298898;
        tvTeacherPhone = 2131298899;
        tvTeachingAnalysis = 2131298900;
        tvThursday = 2131298905;
        tvTile = 2131298906;
        tvTime = 2131298907;
        tvTimeDayEnd = 2131298909;
        tvTimeDayStart = 2131298910;
        tvTimeEvent = 2131298911;
        tvTimeMonthEnd = 2131298912;
        tvTimeMonthStart = 2131298913;
        tvTimeRegister = 2131298916;
        tvTimeRegisterEvent = 2131298917;
        tvTitle = 2131298920;
        tvTitleDetail = 2131298934;
        tvTitleEvent = 2131298935;
        tvTitleLesson = 2131298945;
        tvTitleSelsaNix = 2131298961;
        tvTitleToolbar = 2131298966;
        tvTitleWeek = 2131298967;
        tvTrash = 2131298976;
        tvTryAgainOther = 2131298977;
        tvTuesday = 2131298978;
        tvType = 2131298979;
        tvUnBorrowed = 2131298990;
        tvUnPayBack = 2131298991;
        tvUnitDevice = 2131298992;
        tvUnitDevicePayBack = 2131298993;
        tvUpdate = 2131298995;
        tvUserName = 2131298998;
        tvWednesday = 2131299009;
        tvWeighed = 2131299012;
        vDotStart = 2131299052;
        vFriday = 2131299055;
        vHolidayFriday = 2131299056;
        vHolidayMonday = 2131299057;
        vHolidaySaturday = 2131299058;
        vHolidaySunday = 2131299059;
        vHolidayThursday = 2131299060;
        vHolidayTuesday = 2131299061;
        vHolidayWednesday = 2131299062;
        vMonday = 2131299070;
        vSaturday = 2131299077;
        vSunday = 2131299087;
        vThursday = 2131299089;
        vTuesday = 2131299090;
        vWednesday = 2131299096;
        view = 2131299108;
        view1 = 2131299109;
        view2 = 2131299110;
        view4 = 2131299112;
        viewDepartment = 2131299133;
        viewFeedCenter = 2131299142;
        viewFeedLeft = 2131299143;
        viewFeedRight = 2131299144;
        viewHorizontalLine = 2131299148;
        viewLesson = 2131299159;
        viewLine = 2131299161;
        viewNoData = 2131299165;
        viewOfficers = 2131299171;
        viewOutSide = 2131299172;
        viewOutSideHeader = 2131299173;
        viewPager = 2131299174;
        viewPagerBorrowed = 2131299175;
        viewPagerFeedBack = 2131299176;
        viewPagerImageFeedBack = 2131299177;
        viewPagerImageReminder = 2131299178;
        viewPercent = 2131299179;
        viewPercent2 = 2131299180;
        viewProgressGray = 2131299190;
        viewStatus = 2131299205;
        viewTimeSetting = 2131299208;
        vpData = 2131299238;
        webView = 2131299250;
        wheelPickerHour = 2131299253;
        wheelPickerMin = 2131299254;
        wvContentDetail = 2131299268;
    }
}
