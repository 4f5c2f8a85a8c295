package app.ids;

// View and resource identifiers used by the app's layouts.
public final class ViewIds {

    /**
     * Each constant is a distinct int, and the values rise by exactly one in declaration order, so
     * a layout lookup by one of these ids matches only its own field. A new constant must take a
     * value not already used here, or two ids would resolve to the same entry.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296257;
    public static final int FUNCTION = 2131296258;
    public static final int META = 2131296259;
    public static final int NO_DEBUG = 2131296260;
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
    public static final int SHOW_ALL = 2131296271;
    public static final int SHOW_PATH = 2131296272;
    public static final int SHOW_PROGRESS = 2131296273;
    public static final int SYM = 2131296274;
    /**
     * The list runs in ASCII order: upper-case names come first, then lower-case names. Keeping
     * that order makes each value one more than the field above it.
     */
    public static final int accelerate = 2131296275;
    public static final int accessibility_action_clickable_span = 2131296276;
    /**
     * The numbered actions sort as text, so 10 through 19 fall between 1 and 2. The numeric suffix
     * therefore does not follow the value order: action_10 is 2131296279, two above action_0 at
     * 2131296277.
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
     * This field and the next two have no initializer. The sequence steps from 2131296340 on
     * animateToStart to 2131296344 on asConfigured, which leaves three values for these three
     * fields, in the same order.
     */
    public static final int animatedcheckbox;
    public static final int appBar;
    public static final int appbar;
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
     * This field has no initializer. It sits between 2131296372 and 2131296374, so the single
     * missing value falls at its position.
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
     * In this block, btnApplyLeave, btnEnterGroup and btnToday have no initializer. Each sits
     * where exactly one value is skipped between its neighbours.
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
    public static final int btnEnterGroup;
    public static final int btnFindSchool = 2131296419;
    public static final int btnGroup = 2131296420;
    public static final int btnInformationProduct = 2131296421;
    public static final int btnIntroductForFriend = 2131296422;
    /**
     * btnKey0 through btnKey9 take ten consecutive values, 2131296423 to 2131296432. Code that
     * derives a digit by subtracting btnKey0 from one of these ids depends on that run staying
     * unbroken and in order.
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
    public static final int btnToday;
    public static final int btnUpdate = 2131296445;
    public static final int btnUpdateInfo = 2131296446;
    public static final int btnUpdateProfile = 2131296447;
    public static final int btnVerify = 2131296448;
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
    /**
     * buttonTab0 and buttonTab1 are adjacent, 2131296460 and 2131296461, so they also form a
     * contiguous pair.
     */
    public static final int buttonTab0 = 2131296460;
    public static final int buttonTab1 = 2131296461;
    public static final int calendar = 2131296462;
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
     * These four ccv fields have no initializer. The sequence jumps from 2131296471 to 2131296476,
     * which leaves four values for the four fields.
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
    public static final int ciAvatar;
    public static final int circleView = 2131296496;
    public static final int circle_collapsed_target = 2131296497;
    public static final int civAvatar = 2131296498;
    /**
     * Several ck fields here have no initializer. Their neighbours ckConfirm at 2131296503 and
     * ckbProgramPrimary at 2131296505 show one skipped value for each of them.
     */
    public static final int ckAfternoon;
    public static final int ckAllDepartment;
    public static final int ckAllState;
    public static final int ckAllTeacher;
    public static final int ckConfirm = 2131296503;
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
     * The three collapsing fields that come before collapsing_toolbar have no initializer. They
     * fill the gap up to 2131296517, one value per field.
     */
    public static final int collapseActionView;
    public static final int collapsingToolbar;
    public static final int collapsingToolbarLayout;
    public static final int collapsing_toolbar = 2131296517;
    public static final int column = 2131296518;
    public static final int column_reverse = 2131296519;
    public static final int combineChart = 2131296520;
    public static final int combineChartEffective;
    public static final int constraintLayout = 2131296522;
    public static final int contactImage = 2131296523;
    public static final int contactTime = 2131296524;
    public static final int contact_share_add_btn = 2131296525;
    public static final int contact_share_image = 2131296526;
    public static final int contact_share_layout = 2131296527;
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
    public static final int csItemData;
    public static final int cslItem = 2131296540;
    public static final int ctData = 2131296541;
    public static final int ctInputPoint = 2131296542;
    /**
     * ctMutilChildrent, ctOneChildrent, ctToolbar and ctView have no initializer. Each fills one
     * skipped value between the initialized ct fields.
     */
    public static final int ctMutilChildrent;
    public static final int ctOneChildrent;
    public static final int ctRateComment = 2131296545;
    public static final int ctToolbar;
    public static final int ctView;
    public static final int ct_bg = 2131296548;
    /**
     * These four ctb fields have no initializer. The jump from 2131296548 to 2131296553 leaves one
     * value for each.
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
     * Several cv fields in this block have no initializer. Each one stands where its neighbours
     * leave a one-value gap, for example cvOne between 2131296596 and 2131296598.
     */
    public static final int cvAdd;
    public static final int cvAmount = 2131296562;
    public static final int cvAmountCN = 2131296563;
    public static final int cvAmountI = 2131296564;
    public static final int cvAmountII = 2131296565;
    public static final int cvBanner;
    public static final int cvBannerInfo;
    public static final int cvCall = 2131296568;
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
     * cvThree and cvTwo sort before cvView as text, not by number word, so they fill 2131296602
     * and 2131296603 in that order.
     */
    public static final int cvOne;
    public static final int cvProgressInfor = 2131296598;
    public static final int cvResult = 2131296599;
    public static final int cvSchool = 2131296600;
    public static final int cvSearch = 2131296601;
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
     * In the ed block, every field without an initializer takes the value skipped between the two
     * fields beside it. The six edOTP fields take the run after 2131296666.
     */
    public static final int edContent;
    public static final int edDate = 2131296655;
    public static final int edEmail = 2131296656;
    public static final int edFirstName = 2131296657;
    public static final int edFullName;
    public static final int edHeight;
    public static final int edLastName = 2131296660;
    public static final int edMoney = 2131296661;
    public static final int edNameCard = 2131296662;
    public static final int edNameLession;
    public static final int edNameLessonOfficers;
    public static final int edNewPassword = 2131296665;
    public static final int edNumberCard = 2131296666;
    /**
     * edOTP1 through edOTP6 are declared in order with no initializers. The surrounding values
     * 2131296666 and 2131296673 leave exactly six consecutive values for them.
     */
    public static final int edOTP1;
    public static final int edOTP2;
    public static final int edOTP3;
    public static final int edOTP4;
    public static final int edOTP5;
    public static final int edOTP6;
    public static final int edOldPassword = 2131296673;
    public static final int edPassword = 2131296674;
    public static final int edPhone;
    public static final int edReward = 2131296676;
    public static final int edSchool = 2131296677;
    public static final int edScore = 2131296678;
    public static final int edSearch;
    public static final int edSearchPost;
    public static final int edSession = 2131296681;
    public static final int edSessionLecture = 2131296682;
    public static final int edTitle;
    public static final int edUnit = 2131296684;
    public static final int edUserName = 2131296685;
    public static final int edWeight;
    public static final int edit_query = 2131296687;
    public static final int edit_text_id = 2131296688;
    public static final int edtComment = 2131296689;
    public static final int edtContent;
    public static final int edtInputCommentAll = 2131296691;
    public static final int edtInputCommentStudent = 2131296692;
    public static final int edtMeasures;
    public static final int edtName = 2131296694;
    public static final int edtNewName = 2131296695;
    public static final int edtNumber;
    public static final int edtNumberBroken;
    public static final int edtNumberLost;
    public static final int edtNumberNavigator;
    public static final int edtReason = 2131296700;
    public static final int edtSchoolName = 2131296701;
    public static final int edtSearch;
    public static final int emoji_category_view_pager = 2131296703;
    public static final int emojicon_icon = 2131296704;
    public static final int emojis_backspace = 2131296705;
    public static final int emojis_tab = 2131296706;
    /**
     * The emoji tab ids carry an index prefix of 0 to 8, so they sort the same way they are
     * numbered. Their values run from 2131296707 to 2131296715 with no gap.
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
     * The et fields without initializers follow the same one-gap-per-field pattern as the ed
     * fields. The list ends with etNewPassword, whose position after 2131296743 leaves the next
     * value for it.
     */
    public static final int etAddress;
    public static final int etBirthDate = 2131296726;
    public static final int etCodeActive = 2131296727;
    public static final int etCodeConfirm = 2131296728;
    public static final int etCodeOTP;
    public static final int etCodeTransaction = 2131296730;
    public static final int etConfirmCodeTransaction = 2131296731;
    public static final int etConfirmNewPassword;
    public static final int etConfirmPassword = 2131296733;
    public static final int etContributionLevel;
    public static final int etDescription;
    public static final int etDescriptionPage;
    public static final int etDistrict = 2131296737;
    public static final int etEmail;
    public static final int etFirstName2 = 2131296739;
    public static final int etFullName = 2131296740;
    public static final int etGroupName;
    public static final int etLastName2 = 2131296742;
    public static final int etNameParent = 2131296743;
    public static final int etNewPassword;
}
