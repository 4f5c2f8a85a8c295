package app.ids;

/**
 * Holds int view identifiers, one per field, with no methods. Initialized fields are compile-time
 * constants, so Java copies their values into any class that reads them; changing a value here has
 * no effect on such a class until it is recompiled too. Fields declared without a value are blank
 * finals. Java requires each one to be assigned exactly once, in a static initializer, before
 * class initialization completes. They are not compile-time constants, so they cannot be used as
 * switch case labels or annotation values, and readers always load them at run time.
 */
public final class ViewIds {

    /**
     * Initialized values rise by exactly one per line, in declaration order. For example,
     * tvReplyComment is 2131298786 and tvReport is 2131298787. Blank finals sit in gaps of that
     * run: tvRequired falls between 2131298788 and 2131298790. Any new value placed here must not
     * repeat one already in use, or two views would resolve to the same id.
     */
    public static final int tvReplyComment        = 2131298786;
    public static final int tvReport              = 2131298787;
    public static final int tvRequestPermission   = 2131298788;
    /**
     * This is a blank final. It reads as 0 only if it is accessed while the class is still being
     * initialized, before its static assignment has run.
     */
    public static final int tvRequired;
    public static final int tvResidenceAddressCountry = 2131298790;
    public static final int tvResult              = 2131298791;
    public static final int tvReturnAmount        = 2131298792;
    public static final int tvRevenueBook         = 2131298793;
    public static final int tvReward              = 2131298794;
    /**
     * This is a blank final, so it cannot be a switch case label; compare it with if/else instead.
     */
    public static final int tvRight;
    public static final int tvRole                = 2131298796;
    public static final int tvRoom;
    public static final int tvSISAP               = 2131298798;
    public static final int tvSISAPCode           = 2131298799;
    public static final int tvSMS                 = 2131298800;
    /**
     * The day-of-week blank finals on this line and the following lines are separate fields from
     * the vMonday through vSunday fields below. Each field has its own id.
     */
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
    /**
     * This is a blank final. It is resolved at run time, unlike the initialized tvScore* fields
     * around it, whose values are copied into callers at compile time.
     */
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
    /**
     * tvSubTilte and tvSubTitle on the next lines are two different fields. Only tvSubTilte
     * carries a constant here, so code that uses one name will not match a view looked up with the
     * other.
     */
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
    /**
     * tvTitlPay, tvTitle and tvTittle are distinct ids and cannot stand in for one another.
     */
    public static final int tvTitlPay             = 2131298919;
    /**
     * This is a blank final. tvTitle1 and tvTitle2, which follow, are unrelated constants, not
     * indices derived from tvTitle.
     */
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
    /**
     * tvUserName here and tvUsername two lines below differ only in letter case. Java treats them
     * as separate fields with separate ids.
     */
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
    /**
     * Names from this point on use snake_case. They are still plain int fields in the same class
     * and follow the same one-per-line numbering.
     */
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
    /**
     * vDotStart is a blank final, but vDotStart2 is a constant one greater than the value in the
     * gap it leaves.
     */
    public static final int vDotStart;
    public static final int vDotStart2            = 2131299053;
    public static final int vDots                 = 2131299054;
    /**
     * The vHoliday*, vMonday through vSunday, and related day fields mix blank finals with
     * constants. Only the constants, such as vSchoolLine, can be used in switch labels.
     */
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
    /**
     * view, view1, view2 and view4 are blank finals, while view3 is a constant. Code that switches
     * over these four ids can name only view3 in a case label.
     */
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
    /**
     * These view_tree_* ids are looked up by AndroidX view-tree owner helpers. Keep each one
     * unique so that lookups on a view do not collide.
     */
    public static final int view_tree_lifecycle_owner = 2131299219;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131299220;
    public static final int view_tree_saved_state_registry_owner = 2131299221;
    public static final int view_tree_view_model_store_owner = 2131299222;
    public static final int viewline              = 2131299223;
    public static final int viewpager             = 2131299224;
    public static final int viewpagerMain         = 2131299225;
    /**
     * The viewpump_* ids are used as keys for values stored on views. A duplicate value would let
     * one stored value overwrite the other.
     */
    public static final int viewpump_layout_res   = 2131299226;
    public static final int viewpump_tag_id       = 2131299227;
    public static final int visible               = 2131299228;
    /**
     * Changing this constant requires recompiling every class that references it, because Java
     * inlines the value into those classes.
     */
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
    /**
     * webView is a blank final and is read at run time. The surrounding constants are inlined into
     * callers when they are compiled.
     */
    public static final int webView;
    public static final int wednesday             = 2131299251;
    public static final int week                  = 2131299252;
    /**
     * wheelPickerHour and wheelPickerMin are blank finals, while the wheel_date_picker_* ids below
     * them are constants.
     */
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
    /**
     * This is a blank final. Its value lies in the gap between 2131299267 and 2131299269.
     */
    public static final int wvContentDetail;
    public static final int yearPicker            = 2131299269;
    public static final int zoom                  = 2131299270;
    /**
     * The zxing_* ids continue the one-per-line numbering up to 2131299281, the last value in this
     * class. A new constant added after it must not reuse a value assigned earlier.
     */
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
}
