package app.ids;

// Resource id constants for views. Ids declared here without a value are set elsewhere in
// this class.
public final class ViewIds {
  /**
   * Fields with a literal value are compile-time constants, so other classes copy the number in
   * when they are compiled. Changing a value here only reaches those classes once they are
   * recompiled.
   */
  public static final int labeled = 2131297257;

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
   * This blank final is not a constant expression, so it cannot be a case label in a switch. Java
   * requires it to be assigned exactly once, in this class's static initialisation, before any
   * read sees a value other than zero.
   */
  public static final int line;

  public static final int line1 = 2131297271;

  public static final int line3 = 2131297272;

  /**
   * Like line above, this has no value here. Code that needs a compile-time constant, such as a
   * switch case, must use a field that has a literal value.
   */
  public static final int lineCenter1;

  public static final int lineCenter2;

  public static final int lineHeightChart = 2131297275;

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
   * This blank final sits between llAlertTextContainer at 2131297287 and the field just before it.
   * That keeps the step of one intact only if the value assigned elsewhere fills the gap.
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

  public static final int llComment;

  public static final int llContainer = 2131297298;

  public static final int llContent;

  public static final int llContentEndTime = 2131297300;

  public static final int llContentStartTime = 2131297301;

  public static final int llCoppyAndDelete = 2131297302;

  public static final int llCreateGroup = 2131297303;

  public static final int llData;

  public static final int llDataContactSelected = 2131297305;

  public static final int llDate = 2131297306;

  public static final int llDay = 2131297307;

  public static final int llDevice;

  public static final int llEmail;

  public static final int llEmpty;

  public static final int llFilter = 2131297311;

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
   * Blank finals such as this one are read when the class initialises, not inlined at compile
   * time. A reader therefore always gets the value set elsewhere in this class.
   */
  public static final int llLike;

  public static final int llLink = 2131297322;

  public static final int llLinkCard = 2131297323;

  public static final int llLoadingView = 2131297324;

  public static final int llMessage = 2131297325;

  public static final int llMonth;

  public static final int llMore;

  public static final int llMoreDevice = 2131297328;

  public static final int llMoreDeviceEducation = 2131297329;

  public static final int llName = 2131297330;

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

  public static final int lnAccept = 2131297359;

  public static final int lnAccountBank = 2131297360;

  public static final int lnAccountName = 2131297361;

  public static final int lnActionBottom = 2131297362;

  /**
   * Renaming or removing any of these fields breaks every class that names it. Literal-valued ones
   * may keep their copied number in stale compiled code until rebuilt.
   */
  public static final int lnActionNews;

  public static final int lnActionTop = 2131297364;

  public static final int lnActiveCode = 2131297365;

  public static final int lnActiveCodeAlert = 2131297366;

  public static final int lnAdd;

  public static final int lnAddComment;

  public static final int lnAddLinked = 2131297369;

  public static final int lnAddMember;

  public static final int lnAddPost = 2131297371;

  public static final int lnAddPostSheet = 2131297372;

  public static final int lnAddStudent = 2131297373;

  public static final int lnAddressEvent;

  public static final int lnAfternoon;

  public static final int lnAlert = 2131297376;

  public static final int lnAllDepartment;

  public static final int lnAllState;

  public static final int lnAllStudent;

  public static final int lnAllTeacher;

  public static final int lnAllow = 2131297381;

  public static final int lnAllowDiligence = 2131297382;

  public static final int lnAmount = 2131297383;

  public static final int lnAttendance = 2131297384;

  public static final int lnAttendanceManager = 2131297385;

  public static final int lnAvatar;

  public static final int lnBackground;

  public static final int lnBankName = 2131297388;

  public static final int lnBirthday;

  public static final int lnBlankView1;

  public static final int lnObneLin = 2131297391;

  public static final int lnBorrowedDay;

  public static final int lnBorrowedReturn;

  public static final int lnBorrowedTime;

  public static final int lnBreakdown = 2131297395;

  public static final int lnBudgetCode = 2131297396;

  public static final int lnButton;

  public static final int lnCallOut = 2131297398;

  public static final int lnCamera = 2131297399;

  public static final int lnCapacity = 2131297400;

  public static final int lnCapitalizeLetter = 2131297401;

  public static final int lnCard = 2131297402;

  public static final int lnCenter = 2131297403;

  public static final int lnChangeAvatarMenu;

  public static final int lnChangePasscode = 2131297405;

  public static final int lnChangePermission = 2131297406;

  public static final int lnChart = 2131297407;

  public static final int lnCheckNumber = 2131297408;

  public static final int lnCheckNumberCharacters = 2131297409;

  public static final int lnChoose = 2131297410;

  public static final int lnChooseAdmin = 2131297411;

  public static final int lnChooseFromPhotoGallery;

  public static final int lnChooseImage = 2131297413;

  public static final int lnChooseTypeAttendance = 2131297414;

  public static final int lnChooseVideo = 2131297415;

  public static final int lnClass;

  public static final int lnClassDiary;

  public static final int lnClear = 2131297418;

  public static final int lnClearUnit = 2131297419;

  public static final int lnClose;

  public static final int lnCode = 2131297421;

  public static final int lnCodeSisap = 2131297422;

  public static final int lnCollapseExpand;

  public static final int lnComeAndAbout;

  public static final int lnComment = 2131297425;

  public static final int lnCompany;

  public static final int lnConfirm;

  public static final int lnConfirmNewPassWord = 2131297428;

  public static final int lnConfirmNewPasswordAlert;

  public static final int lnConfirmPasswordAlert = 2131297430;

  public static final int lnContactInfo = 2131297431;

  public static final int lnContainer;

  public static final int lnContainer1 = 2131297433;

  public static final int lnContent;

  public static final int lnContent2 = 2131297435;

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

  public static final int lnDeleteAndSentImage;

  public static final int lnDeleteCome;

  public static final int lnDeleteComeAndAbout;

  public static final int lnDeleteGetHome;

  public static final int lnDeleteImage = 2131297453;

  public static final int lnDeletePost = 2131297454;

  public static final int lnDepartment;

  public static final int lnDepartmentRoom;

  public static final int lnDescription;

  public static final int lnDetail = 2131297458;

  public static final int lnDetailGroup = 2131297459;

  public static final int lnDetailImage;

  public static final int lnDevice;

  public static final int lnDeviceRoomCommonlyUsed;

  public static final int lnDiligence = 2131297463;

  public static final int lnDiligence2 = 2131297464;

  public static final int lnDiligences = 2131297465;

  public static final int lnDiligences2 = 2131297466;

  public static final int lnDoneProgramPrimary = 2131297467;

  public static final int lnDontAskAgain;

  public static final int lnEdit;

  public static final int lnEditAvatarGroup;

  public static final int lnEditAvatarPage;

  public static final int lnEditPost = 2131297472;

  public static final int lnElectronicContactBook = 2131297473;

  public static final int lnEmail;

  public static final int lnEmotion = 2131297475;

  public static final int lnEmpty = 2131297476;

  public static final int lnEndDate;

  public static final int lnEndTerm;

  public static final int lnEvaluate;

  public static final int lnEvaluateEducationalResults = 2131297480;

  public static final int lnEvaluation = 2131297481;

  public static final int lnExaminationMedical = 2131297482;

  public static final int lnExpire = 2131297483;

  public static final int lnExpiryDateSelsaNix = 2131297484;

  public static final int lnFeedBack;

  public static final int lnFile = 2131297486;

  public static final int lnFilter;

  public static final int lnFilterReminder;

  public static final int lnFingerPrint = 2131297489;

  public static final int lnFirstBook = 2131297490;

  public static final int lnFirstName = 2131297491;

  public static final int lnFood = 2131297492;

  public static final int lnFooter = 2131297493;

  public static final int lnFromDate;

  public static final int lnGetOTPApp = 2131297495;

  public static final int lnGetOTPPhoneNumber = 2131297496;

  public static final int lnGoSchool = 2131297497;

  public static final int lnGrantMoreMedias = 2131297498;

  public static final int lnHasApply = 2131297499;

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

  public static final int lnHomeroomBook;

  public static final int lnIconDeadLine = 2131297512;

  public static final int lnImage = 2131297513;

  public static final int lnImageDetail;

  public static final int lnInLate = 2131297515;

  public static final int lnInRegulation = 2131297516;

  public static final int lnInfo;

  public static final int lnInfoAccountHomeWork = 2131297518;

  public static final int lnInfoDevice = 2131297519;

  public static final int lnInfoPage = 2131297520;

  public static final int lnInfor = 2131297521;

  public static final int lnIntro = 2131297522;

  public static final int lnItem;

  public static final int lnLable = 2131297524;

  public static final int lnLastName = 2131297525;

  public static final int lnLateSession = 2131297526;

  public static final int lnLateStudent = 2131297527;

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

  public static final int lnMedium;

  public static final int lnMenu = 2131297550;

  public static final int lnMenu2 = 2131297551;

  public static final int lnMenuTeacher;

  public static final int lnMidTerm;

  public static final int lnMoney;

  public static final int lnMore = 2131297555;

  public static final int lnMorning;

  public static final int lnMove = 2131297557;

  public static final int lnName = 2131297558;

  public static final int lnNameCard = 2131297559;

  public static final int lnNameClass = 2131297560;

  public static final int lnNameClassGroup;

  public static final int lnNameDetail = 2131297562;

  public static final int lnNameGroup = 2131297563;

  public static final int lnNameTeacher;

  /**
   * lnNewPassWord and lnNewPassword differ only in letter case. Java treats them as separate
   * fields with separate ids, 2131297565 and 2131297566.
   */
  public static final int lnNewPassWord = 2131297565;

  public static final int lnNewPassword = 2131297566;

  public static final int lnNewPasswordAlert;

  public static final int lnNext = 2131297568;

  public static final int lnNoApply = 2131297569;

  public static final int lnNoChildGoSchool;

  public static final int lnNoChildren = 2131297571;

  public static final int lnNoChildrent = 2131297572;

  public static final int lnNoData;

  public static final int lnNoData2 = 2131297574;

  public static final int lnNoDataEldeTia;

  public static final int lnNoDataChart = 2131297576;

  public static final int lnNoDataChildGoClass;

  public static final int lnNoDataChildren = 2131297578;

  public static final int lnNoDataDepartment;

  public static final int lnNoDataDevice;

  public static final int lnNoDataLesson;

  public static final int lnNoDataLibrary;

  public static final int lnNoDataPayBackBorrowed;

  public static final int lnNoDataBrireBex;

  public static final int lnNoDataReminder;

  public static final int lnNoDataScheduleBorrowed;

  public static final int lnNoEvaluate = 2131297587;

  public static final int lnNotRecord;

  public static final int lnNotYetWeighed;

  public static final int lnNote = 2131297590;

  public static final int lnNotification = 2131297591;

  public static final int lnNotificationToParent = 2131297592;

  public static final int lnNotifyAll;

  public static final int lnNumberPeopleRegister = 2131297594;

  public static final int lnOldPassAlert = 2131297595;

  public static final int lnOutside;

  public static final int lnOutsideSearch = 2131297597;

  public static final int lnParentingKnowledge = 2131297598;

  public static final int lnPassCode = 2131297599;

  public static final int lnPassWord = 2131297600;

  public static final int lnPassWordSecurity;

  /**
   * lnPassword at 2131297602 and lnPassWord at 2131297600 are also distinct fields that differ
   * only by case. Pick the exact spelling the view uses.
   */
  public static final int lnPassword = 2131297602;

  public static final int lnPasswordAlert = 2131297603;

  public static final int lnPayTuitionFeesOnline = 2131297604;

  public static final int lnPhone;

  public static final int lnPhoneAlert;

  public static final int lnPhoneNumber = 2131297607;

  public static final int lnPin = 2131297608;

  public static final int lnPopulationComeAndAbout;

  public static final int lnPosition0 = 2131297610;

  public static final int lnPosition1 = 2131297611;

  public static final int lnPosition2 = 2131297612;

  public static final int lnPosition3 = 2131297613;

  public static final int lnPosition4 = 2131297614;

  public static final int lnPosition5 = 2131297615;

  public static final int lnPosition6 = 2131297616;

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

  public static final int lnSaveMeasure;

  public static final int lnSavePost = 2131297640;

  public static final int lnSaveQRCode = 2131297641;

  public static final int lnSchedule;

  public static final int lnSelsanix = 2131297643;

  public static final int lnDorlario = 2131297644;

  public static final int lnScore = 2131297645;

  public static final int lnScoreBook;

  public static final int lnScoreOften;

  public static final int lnSearch;

  public static final int lnSeeAll;

  public static final int lnSeeDetail = 2131297650;

  public static final int lnSeePostExercise = 2131297651;

  public static final int lnSentOTP;

  public static final int lnSession;

  public static final int lnSetupTwoVerify = 2131297654;

  public static final int lnShare = 2131297655;

  public static final int lnSkipSession = 2131297656;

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

  public static final int lnSubject;

  public static final int lnSubjectNameBack = 2131297671;

  public static final int lnSupport = 2131297672;

  public static final int lnObreLor = 2131297673;

  public static final int lnTag = 2131297674;

  public static final int lnTakeToPhoto;

  public static final int lnTarget;

  public static final int lnTargetSetUp = 2131297677;

  public static final int lnTargetUsing = 2131297678;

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

  public static final int lnToDate;

  public static final int lnTool = 2131297692;

  /**
   * lnToolBar (2131297693) and lnToolbar, which gets its value elsewhere, are separate fields.
   * Using the wrong case yields a different id.
   */
  public static final int lnToolBar = 2131297693;

  public static final int lnToolbar;

  public static final int lnTwo;

  public static final int lnTypeComment = 2131297696;

  public static final int lnUnAllow = 2131297697;

  public static final int lnUnSavePost = 2131297698;

  public static final int lnUnit = 2131297699;

  public static final int lnUserName = 2131297700;

  public static final int lnVideo = 2131297701;

  public static final int lnView;

  public static final int lnView1;

  public static final int lnView2;

  public static final int lnViewAvatarMenu;

  public static final int lnViewCol21;

  public static final int lnViewImage;

  public static final int lnViewInfoStudent;

  public static final int lnWeighed;

  /**
   * Ids must stay unique across this class. A duplicate value would make lookups by id match the
   * wrong view.
   */
  public static final int lnWeight = 2131297710;

  public static final int locationIcon = 2131297711;

  public static final int lottie_layer_name = 2131297712;

  public static final int lvView = 2131297713;

  public static final int lv_file = 2131297714;

  public static final int mSwipe;

  public static final int mSwipe1 = 2131297716;

  public static final int mSwipeRefreshLayout;

  public static final int map = 2131297718;

  public static final int masked = 2131297719;

  public static final int match_parent = 2131297720;

  public static final int max_progress = 2131297721;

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

  public static final int out_of_range = 2131297776;
}
