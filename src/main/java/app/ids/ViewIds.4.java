package app.ids;

// View resource id constants.
public final class ViewIds {
    /**
     * Every initialized value here shares the top two bytes 0x7f09, and only the low 16 bits
     * differ. The values rise by one in declaration order: outline is 0x7f0905f1 and oval is
     * 0x7f0905f2.
     */
    public static final int outline = 0x7f0905f1;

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

    /**
     * The count carries across a byte boundary as a plain increment: pcChart is 0x7f0905ff and
     * pdfViewer is 0x7f090600.
     */
    public static final int pdfViewer = 0x7f090600;

    public static final int percent = 0x7f090601;

    public static final int photoImageView = 0x7f090602;

    public static final int photoViewTakeShort;

    public static final int picker = 0x7f090604;

    public static final int pickerBirthDay;

    public static final int pickerTitleHeader = 0x7f090606;

    public static final int picker_tab_0 = 0x7f090607;

    public static final int picker_tab_1 = 0x7f090608;

    public static final int pieChart;

    public static final int pin = 0x7f09060a;

    public static final int playImageView = 0x7f09060b;

    public static final int player_state = 0x7f09060c;

    public static final int position = 0x7f09060d;

    public static final int postLayout = 0x7f09060e;

    public static final int prLoading = 0x7f09060f;

    public static final int prRound = 0x7f090610;

    public static final int preview = 0x7f090611;

    /**
     * progressBar and progress_bar differ only in spelling style, but they hold different values
     * (0x7f090612 and 0x7f090613). Looking up a view with the wrong one targets a different id.
     */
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

    public static final int rbAllow;

    public static final int rbCenter = 0x7f09061d;

    public static final int rbFemale = 0x7f09061e;

    public static final int rbGoSchool;

    public static final int rbLate;

    public static final int rbLeft = 0x7f090621;

    public static final int rbMale = 0x7f090622;

    public static final int rbNearLast = 0x7f090623;

    public static final int rbNotAllow;

    public static final int rbPrivate;

    public static final int rbPublic;

    public static final int rbRight = 0x7f090627;

    public static final int rbSecret;

    public static final int rcData = 0x7f090629;

    public static final int rcDataBorrowed = 0x7f09062a;

    public static final int rcDataStudy = 0x7f09062b;

    public static final int rcPayBack;

    public static final int rcvContent = 0x7f09062d;

    public static final int rcvData;

    public static final int rcvEquipment = 0x7f09062f;

    public static final int rcvFileHomeWorkAnswerAttachment;

    public static final int rcvFileHomeWorkSubmitAttachment;

    public static final int rcvHomeWorkAttachment;

    public static final int rcvService = 0x7f090633;

    public static final int rcvStudent;

    public static final int rdAllDay = 0x7f090635;

    public static final int rdChoose = 0x7f090636;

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

    public static final int reverse;

    public static final int reverseSawtooth = 0x7f090645;

    public static final int rgAllDay = 0x7f090646;

    public static final int rgGender = 0x7f090647;

    public static final int rgState;

    public static final int right = 0x7f090649;

    public static final int right_icon = 0x7f09064a;

    public static final int right_side = 0x7f09064b;

    public static final int right_to_left = 0x7f09064c;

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

    public static final int rlSearch;

    public static final int rlStatus = 0x7f090676;

    public static final int rlStillShotContainer = 0x7f090677;

    public static final int rlSwitchOrientationContainer = 0x7f090678;

    public static final int rlTitle = 0x7f090679;

    public static final int rlTitleGoClassAndGetHome = 0x7f09067a;

    public static final int rlTool = 0x7f09067b;

    public static final int rlToolbar = 0x7f09067c;

    public static final int rlView;

    public static final int rlWarehouse;

    /**
     * root, rootView and root_view are three separate ids (0x7f09067f, 0x7f090680 and 0x7f090681).
     * They are not interchangeable.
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

    public static final int rvAchievement;

    public static final int rvAddressList = 0x7f090689;

    public static final int rvBarChart;

    public static final int rvClass;

    public static final int rvContent;

    public static final int rvContentView;

    public static final int rvData;

    public static final int rvDataAchievement = 0x7f09068f;

    public static final int rvDataAfternoon;

    public static final int rvDataCaculator = 0x7f090691;

    public static final int rvDataContactSelected = 0x7f090692;

    public static final int rvDataCustomHomeWork;

    public static final int rvDataDetailVeldeVanTeacher;

    public static final int rvDataDevice;

    public static final int rvDataDocumentRefer = 0x7f090696;

    public static final int rvDataExtension = 0x7f090697;

    public static final int rvDataGrade;

    public static final int rvDataHistory;

    public static final int rvDataImage = 0x7f09069a;

    public static final int rvDataInstantMessage = 0x7f09069b;

    public static final int rvDataLearning = 0x7f09069c;

    public static final int rvDataLesson = 0x7f09069d;

    public static final int rvDataMorning;

    public static final int rvDataNoteChart = 0x7f09069f;

    public static final int rvDataFenraNo;

    public static final int rvDataOption = 0x7f0906a1;

    public static final int rvDataOverview = 0x7f0906a2;

    public static final int rvDataPackageDetails = 0x7f0906a3;

    public static final int rvDataPoint = 0x7f0906a4;

    public static final int rvDataReminder;

    public static final int rvDataReplyComment = 0x7f0906a6;

    public static final int rvDataResultHomeWork = 0x7f0906a7;

    public static final int rvDataRoomDepartment;

    public static final int rvDataSelsaNix;

    public static final int rvDataStudent = 0x7f0906aa;

    public static final int rvDataTarget;

    public static final int rvDataTeacher;

    public static final int rvDepartment;

    public static final int rvDetailMultipleChoice = 0x7f0906ae;

    public static final int rvFeature = 0x7f0906af;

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

    public static final int scrData;

    public static final int scrStaffInfo = 0x7f0906c9;

    public static final int screen = 0x7f0906ca;

    public static final int scroll = 0x7f0906cb;

    public static final int scrollIndicatorDown = 0x7f0906cc;

    public static final int scrollIndicatorUp = 0x7f0906cd;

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

    public static final int spinnerClass;

    public static final int spinnerCompany = 0x7f090704;

    public static final int spinnerContentBonus = 0x7f090705;

    public static final int spinnerEvaluateEducational = 0x7f090706;

    public static final int spinnerFilter = 0x7f090707;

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

    public static final int swDontAskAgain;

    public static final int swFingerPrint = 0x7f09073f;

    public static final int swPassCode = 0x7f090740;

    public static final int swSwipeRefreshLayout = 0x7f090741;

    public static final int swcNotification = 0x7f090742;

    public static final int sweep = 0x7f090743;

    public static final int swipe;

    public static final int swipeLayout;

    public static final int swipeRefresh;

    public static final int switchCompat;

    public static final int tab0 = 0x7f090748;

    public static final int tab1 = 0x7f090749;

    public static final int tabDashboard = 0x7f09074a;

    public static final int tabDiligence = 0x7f09074b;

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

    public static final int timePeriod;

    public static final int timeTextView = 0x7f09077e;

    public static final int title = 0x7f09077f;

    public static final int titleDividerNoCustom = 0x7f090780;

    public static final int titleIntroduction = 0x7f090781;

    public static final int title_template = 0x7f090782;

    public static final int tlDeviceEducation;

    public static final int tlTextInputAddress;

    public static final int tlTextInputDescription;

    public static final int tlTypeChartDiligence = 0x7f090786;

    public static final int tlTypeChartStatisticDiligenceByBlock = 0x7f090787;

    public static final int tlTypeChartStatisticDiligenceByClass = 0x7f090788;

    public static final int tlTypeChartUsing = 0x7f090789;

    public static final int toggle = 0x7f09078a;

    public static final int tooBar;

    /**
     * toobar is its own initialized id, 0x7f09078c. It is separate from the toolbar-spelled fields
     * around it.
     */
    public static final int toobar = 0x7f09078c;

    public static final int toolBar;

    public static final int toolBarCustomize = 0x7f09078e;

    public static final int toolBarWarning = 0x7f09078f;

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

    public static final int tv0 = 0x7f0907ad;

    public static final int tv1 = 0x7f0907ae;

    public static final int tv2 = 0x7f0907af;

    public static final int tv3 = 0x7f0907b0;

    public static final int tv4 = 0x7f0907b1;

    public static final int tv5 = 0x7f0907b2;

    public static final int tvAbsent = 0x7f0907b3;

    public static final int tvAbsentAllow = 0x7f0907b4;

    public static final int tvAbsentUnAllow = 0x7f0907b5;

    public static final int tvAccept;

    public static final int tvAccountName = 0x7f0907b7;

    public static final int tvActiveCodeAlert = 0x7f0907b8;

    public static final int tvAdd;

    public static final int tvAddChildren = 0x7f0907ba;

    public static final int tvAddLink = 0x7f0907bb;

    public static final int tvAddLinkChild = 0x7f0907bc;

    public static final int tvAddWeightHeight = 0x7f0907bd;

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

    public static final int tvAll;

    public static final int tvAllow = 0x7f0907ce;

    public static final int tvAllowedVacation = 0x7f0907cf;

    public static final int tvAmount = 0x7f0907d0;

    public static final int tvAmountCN = 0x7f0907d1;

    public static final int tvAmountI = 0x7f0907d2;

    public static final int tvAmountII = 0x7f0907d3;

    public static final int tvAmountMin = 0x7f0907d4;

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

    public static final int tvBee;

    public static final int tvBestComment = 0x7f0907e4;

    public static final int tvBirthDay;

    public static final int tvBirthday;

    public static final int tvBody = 0x7f0907e7;

    /**
     * This is the highest initialized value in the class, 0x7f0907e8, which is 0x1f7 (503) above
     * outline at 0x7f0905f1.
     */
    public static final int tvBorrowFromSession = 0x7f0907e8;
}
