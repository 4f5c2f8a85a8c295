package app.ids;

// Integer resource IDs of views and layout attribute values.
public final class ViewIds {
    /**
     * Each initialised value is a compile-time constant, so Java copies it into every class that
     * reads it. Changing a number here has no effect on those classes until they are recompiled
     * too.
     */
    public static final int etNumber = 2131296745;
    public static final int etNumberCard = 2131296746;
    public static final int etNumberCode = 2131296747;
    /**
     * A static final field with no initialiser is a blank final. Java requires each one to be
     * assigned exactly once in a static initializer before the class finishes loading.
     */
    public static final int etPageName;
    public static final int etPassword = 2131296749;
    /**
     * This is a blank final, like etPageName. The literal numbers around it jump from 2131296749
     * to 2131296753, leaving three numbers unused by literals for this field and the next two.
     */
    public static final int etPasswordHomeWord;
    public static final int etPasswordRegister;
    public static final int etPasswordSecurity;
    public static final int etPeopleId = 2131296753;
    public static final int etPhone = 2131296754;
    public static final int etPhoneNumber;
    public static final int etProvince = 2131296756;
    public static final int etReasonDifference = 2131296757;
    /**
     * This is a blank final. The literal neighbours are 2131296757 and 2131296759.
     */
    public static final int etSearch;
    public static final int etSearchLesson = 2131296759;
    /**
     * These two blank finals sit between etSearchLesson at 2131296759 and etWard at 2131296762.
     */
    public static final int etStatus;
    public static final int etTheme;
    public static final int etWard = 2131296762;
    /**
     * exitUntilCollapsed and the plain words that follow it, such as fill, fit, fitXY, gone and
     * horizontal, are attribute values rather than views. They share one numbering run with the
     * view IDs.
     */
    public static final int exitUntilCollapsed = 2131296763;
    /**
     * The exo_ names form one contiguous block, from 2131296764 to 2131296786, with no gaps.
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
    /**
     * The values fill through fixed_width, 2131296792 to 2131296803, are layout attribute values.
     * They follow straight on from the view IDs before them.
     */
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
     * This is a blank final. The literal numbers jump from flMessage at 2131296813 to flRoot at
     * 2131296815.
     */
    public static final int flRemove;
    public static final int flRoot = 2131296815;
    public static final int flSchedule = 2131296816;
    public static final int flView = 2131296817;
    /**
     * The values flex_end and flex_start are attribute values, not views, even though they sit
     * among the fl and frl view names.
     */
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
     * This is a blank final, set between frmAnswer at 2131296829 and frmEnd at 2131296831.
     */
    public static final int frmContent;
    public static final int frmEnd = 2131296831;
    public static final int frmEndAction = 2131296832;
    /**
     * This is a blank final, set between frmEndAction at 2131296832 and front at 2131296834.
     */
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
    /**
     * The value gone, like invisible further down, is an attribute value and not a view ID.
     */
    public static final int gone = 2131296847;
    public static final int graph = 2131296848;
    public static final int graph_wrap = 2131296849;
    public static final int grid = 2131296850;
    public static final int group_divider = 2131296851;
    public static final int groups = 2131296852;
    public static final int hardware = 2131296853;
    /**
     * These three consecutive blank finals sit between hardware at 2131296853 and hide_ime_id at
     * 2131296857.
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
     * This is a blank final, set between icType at 2131296866 and ic_avatar_default at 2131296868.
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
     * This is a blank final. Its literal neighbours are 2131296889 and 2131296891.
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
     * Blank finals are mixed in with the imb names. Each one must still receive exactly one
     * assignment during static initialisation.
     */
    public static final int imbEmailClear;
    public static final int imbEye = 2131296900;
    public static final int imbEyeConfirmNewPassword;
    public static final int imbEyeConfirmPassword = 2131296902;
    public static final int imbEyeNewPassword;
    public static final int imbEyePasswordNews = 2131296904;
    public static final int imbNewPassClear = 2131296905;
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
    public static final int item_one = 2131296919;
    public static final int item_setting_code_trans = 2131296920;
    public static final int item_suggest_payment = 2131296921;
    public static final int item_three = 2131296922;
    public static final int item_touch_helper_previous_elevation = 2131296923;
    public static final int item_two = 2131296924;
    /**
     * The iv names run from 2131296925 to 2131297244. Many of them are blank finals, and any name
     * here may be either kind.
     */
    public static final int iv = 2131296925;
    public static final int iv1 = 2131296926;
    public static final int iv2 = 2131296927;
    public static final int iv3 = 2131296928;
    public static final int iv4 = 2131296929;
    public static final int iv5 = 2131296930;
    /**
     * The literal run iv1 through iv5, 2131296925 to 2131296930, stops here. From this field on,
     * blank finals are mixed in.
     */
    public static final int iv6;
    public static final int ivAbout;
    public static final int ivAccept = 2131296933;
    public static final int ivAdd = 2131296934;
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
     * Six blank finals follow one another here. They sit between ivArrowInland at 2131296948 and
     * ivAvatar1 at 2131296955.
     */
    public static final int ivArrowLeft;
    public static final int ivArrowPercent;
    public static final int ivArrowRight;
    public static final int ivArrowSubject;
    public static final int ivAuthGroup;
    public static final int ivAvatar;
    public static final int ivAvatar1 = 2131296955;
    public static final int ivAvatar2 = 2131296956;
    public static final int ivAvatar21;
    public static final int ivAvatar22;
    public static final int ivAvatarChild;
    public static final int ivAvatarLastComment = 2131296960;
    public static final int ivAvatarPage;
    public static final int ivAvatarParent = 2131296962;
    public static final int ivAvatarRank1;
    public static final int ivAvatarRank2;
    public static final int ivAvatarRank3;
    public static final int ivAvatarStudent = 2131296966;
    public static final int ivAvatarUser = 2131296967;
    /**
     * Four consecutive blank finals sit between ivAvatarUser at 2131296967 and ivBank at
     * 2131296972.
     */
    public static final int ivBack;
    public static final int ivBackArow;
    public static final int ivBackGround;
    public static final int ivBackground;
    public static final int ivBank = 2131296972;
    public static final int ivBee = 2131296973;
    public static final int ivBg = 2131296974;
    public static final int ivBgComment = 2131296975;
    public static final int ivBirthdayHomeWork;
    public static final int ivBorrowedDay;
    public static final int ivBorrowedTime;
    public static final int ivBottomFourRight = 2131296979;
    public static final int ivBottomLeftFour = 2131296980;
    public static final int ivBottomRight = 2131296981;
    public static final int ivBottomThreeRight = 2131296982;
    public static final int ivCalendar = 2131296983;
    public static final int ivCall = 2131296984;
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
    public static final int ivCheckActionNew;
    public static final int ivCheckChoose = 2131296996;
    public static final int ivCheckGoSchool = 2131296997;
    public static final int ivCheckLate = 2131296998;
    public static final int ivCheckMode = 2131296999;
    public static final int ivCheckNumber = 2131297000;
    public static final int ivCheckNumberCharacters = 2131297001;
    public static final int ivCheckPostAgo;
    public static final int ivChild = 2131297003;
    public static final int ivChoose;
    public static final int ivChooseCity = 2131297005;
    public static final int ivChooseDistrict = 2131297006;
    public static final int ivChooseImage;
    public static final int ivChooseMonth = 2131297008;
    public static final int ivChoseContact = 2131297009;
    public static final int ivClear;
    public static final int ivClearConfirmPassWord;
    public static final int ivClearPassWord;
    public static final int ivClearPhone;
    public static final int ivClearSchoolName = 2131297014;
    public static final int ivClearSearch = 2131297015;
    public static final int ivClearText;
    public static final int ivClearTextPost;
    public static final int ivClearUnit = 2131297018;
    public static final int ivClose;
    public static final int ivCloseAlbum = 2131297020;
    public static final int ivCloseStillShotView = 2131297021;
    public static final int ivCloud = 2131297022;
    public static final int ivCome;
    public static final int ivComment = 2131297024;
    public static final int ivContent = 2131297025;
    public static final int ivCopy = 2131297026;
    public static final int ivCopyAccountBank = 2131297027;
    public static final int ivCopyAmount = 2131297028;
    public static final int ivCopyContactCode = 2131297029;
    public static final int ivCopyDescription = 2131297030;
    public static final int ivCreateEvent;
    public static final int ivDelete;
    public static final int ivDeleteAboutImage;
    public static final int ivDeleteComeImage;
    public static final int ivDeleteImage;
    public static final int ivDeleteSearch;
    public static final int ivDetail = 2131297037;
    public static final int ivDetailLetter;
    public static final int ivDetailLetter2 = 2131297039;
    public static final int ivDot1 = 2131297040;
    public static final int ivDot2 = 2131297041;
    public static final int ivDotEnd = 2131297042;
    public static final int ivDotStart = 2131297043;
    public static final int ivDownloadImage;
    public static final int ivDropdown = 2131297045;
    public static final int ivEdit = 2131297046;
    public static final int ivEditAvatar;
    public static final int ivEditBorrowed = 2131297048;
    public static final int ivEditDone = 2131297049;
    public static final int ivEditWeight;
    public static final int ivElectronicContactBook = 2131297051;
    public static final int ivEmptyData = 2131297052;
    public static final int ivEmptyStories = 2131297053;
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
    public static final int ivImage;
    /**
     * The ivImage1 through ivImage19 numbers follow string order, not numeric order. So ivImage10
     * is 2131297079 and comes before ivImage2 at 2131297089.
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
     * Five consecutive blank finals sit between ivMessage at 2131297133 and ivMonday at
     * 2131297139.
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
    public static final int ivNew;
    public static final int ivNext;
    public static final int ivNextWarehouseRoom;
    public static final int ivNoApply = 2131297146;
    public static final int ivNoData;
    public static final int ivNoInfor = 2131297148;
    public static final int ivNotification = 2131297149;
    public static final int ivNotify;
    public static final int ivNotifyTime = 2131297151;
    public static final int ivOne;
    public static final int ivParentingKnowLedge = 2131297153;
    public static final int ivPassWordRegister;
    public static final int ivPassWordSecurity;
    public static final int ivPasscode1 = 2131297156;
    public static final int ivPasscode2 = 2131297157;
    public static final int ivPasscode3 = 2131297158;
    public static final int ivPasscode4 = 2131297159;
    public static final int ivPay = 2131297160;
    public static final int ivPlayVideo = 2131297161;
    /**
     * Four consecutive blank finals sit between ivPlayVideo at 2131297161 and ivPopup at
     * 2131297166.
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
    public static final int ivSearch;
    public static final int ivSeeVideo = 2131297177;
    public static final int ivSelectDevice;
    public static final int ivSelectTeacher;
    public static final int ivSelected = 2131297180;
    public static final int ivSendMessage;
    public static final int ivSentImage;
    public static final int ivSetup = 2131297183;
    public static final int ivShare;
    public static final int ivShareGroup = 2131297185;
    public static final int ivShareNewFeed = 2131297186;
    public static final int ivShowConfirmPassword = 2131297187;
    public static final int ivShowDetail;
    public static final int ivShowHelp = 2131297189;
    public static final int ivShowNewMessage = 2131297190;
    public static final int ivShowNewPassword = 2131297191;
    public static final int ivShowPassword = 2131297192;
    public static final int ivShowPasswordHomeWork;
    public static final int ivSisap = 2131297194;
    public static final int ivSkipSession = 2131297195;
    public static final int ivSound;
    public static final int ivStar;
    /**
     * The star IDs from ivStar1 to ivStar6 are consecutive, from 2131297198 to 2131297203.
     */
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
    public static final int ivSubject;
    public static final int ivSun;
    public static final int ivSunday = 2131297213;
    public static final int ivSuperman;
    public static final int ivSupport = 2131297215;
    public static final int ivSwitch = 2131297216;
    public static final int ivSwitchOrientationCamera = 2131297217;
    public static final int ivTakeShot = 2131297218;
    public static final int ivTeacher = 2131297219;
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
    public static final int ivTwo;
    public static final int ivType;
    public static final int ivTypeHomeWork = 2131297232;
    public static final int ivTypeList1 = 2131297233;
    public static final int ivTypeList2 = 2131297234;
    public static final int ivTypePay = 2131297235;
    public static final int ivUnAllow = 2131297236;
    public static final int ivVideoCall = 2131297237;
    public static final int ivViewImage;
    public static final int ivWarningLicense = 2131297239;
    public static final int ivWave = 2131297240;
    public static final int ivWednesday = 2131297241;
    /**
     * Names with an underscore sort after the camel-case iv names. So iv_icon_inside takes the
     * next number, 2131297242, after ivWednesday at 2131297241.
     */
    public static final int iv_icon_inside = 2131297242;
    public static final int iv_item = 2131297243;
    public static final int iv_next = 2131297244;
    /**
     * The values jumpToEnd and jumpToStart are attribute values. They keep the same one-step
     * numbering as the view IDs.
     */
    public static final int jumpToEnd = 2131297245;
    public static final int jumpToStart = 2131297246;
    public static final int keyboard_fragment_container = 2131297247;
    public static final int label = 2131297248;
    /**
     * Three consecutive blank finals sit between label at 2131297248 and labelDateline at
     * 2131297252.
     */
    public static final int labelAnswer;
    public static final int labelComment;
    public static final int labelContent;
    public static final int labelDateline = 2131297252;
    public static final int labelDocument;
    public static final int labelScore;
    public static final int labelStartDay = 2131297255;
    /**
     * This last field is a blank final. The highest literal value in the class is labelStartDay at
     * 2131297255.
     */
    public static final int labelStudentAnswer;
}
