package vn.com.cyretro.sisap.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

/**
 * Các kiểu liệt kê dùng chung của ứng dụng. Giá trị của mỗi hằng là giá trị trao đổi với máy chủ
 * (hoặc giữa các màn hình), các enum dùng chung một trường dữ liệu thì cùng giá trị.
 */
public class CommonEnum {

    /**
     * Màn hình mở chức năng chọn ngày / tiết
     */
    public enum ActionByActivity {
        BookLecture(1),
        StudentComment(2),
        CommentAction(3);

        private final int value;

        ActionByActivity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Hành động trên nhóm (intent action của màn thêm thành viên)
     */
    public enum ActionGroup {
        CREATE("CREATE"),
        EDIT("EDIT"),
        INVITE("INVITE");

        private final String value;

        ActionGroup(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Luồng xác thực OTP được mở từ màn nào
     */
    public enum ActionTyeLogin {
        RegisterGalnoNoActivity("RegisterGalnoNoActivity"),
        ForgetPassword("ForgetPassword"),
        SecurityUpgradeActivity("SecurityUpgradeActivity"),
        TwoFactorAuthen("TwoFactorAuthen");

        private final String value;

        ActionTyeLogin(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Loại mã kích hoạt gửi về điện thoại
     */
    public enum ActiveCodeType {
        Register(1),
        RegisterTeacher(2);

        private final int value;

        ActiveCodeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái điểm danh theo tiết (0: chưa điểm danh)
     */
    public enum AttendaceType {
        NoAttendace(0),
        LateSession(1),
        SkipSession(2);

        private final int value;

        AttendaceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Quyền riêng tư của nhóm (cùng giá trị với TypeGroupMXH)
     */
    public enum AuthPrivacy {
        Public(1),
        Private(2),
        Protected(3);

        private final int value;

        AuthPrivacy(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Khen thưởng hay kỷ luật
     */
    public enum AwardAndDisciplineType {
        Award(1),
        Discipline(2);

        private final int value;

        AwardAndDisciplineType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Nghiệp vụ gửi thông báo điểm danh
     */
    public enum BusinessNotifyType {
        BusinessNotify(1);

        private final int value;

        BusinessNotifyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Nghiệp vụ đánh giá: giáo viên chủ nhiệm hay giáo viên bộ môn
     */
    public enum BussinessTypeEvaluate {
        EvaluateHomeroomTeacher(1),
        EvaluateSubjecteacher(2);

        private final int value;

        BussinessTypeEvaluate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại nội dung đánh giá tiểu học (trùng giá trị với TypeCommentPrimary)
     */
    public enum CapacityType {
        SubjectAndActive(1),
        Capacity(2),
        Quantity(3),
        GeneralCompetencies(4),
        SpecificAbilities(5),
        MajorQualities(6);

        private final int value;

        CapacityType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Nhận thông báo của nhóm chat
     */
    public enum ChatNotifyType {
        USE(1);

        private final int value;

        ChatNotifyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Lọc lớp khi lấy danh sách lớp học trực tuyến
     */
    public enum ClassType {
        OK(1);

        private final int value;

        ClassType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mục nhận xét hằng ngày của trẻ mầm non. Các mục bữa ăn dùng chung khóa với mã bữa ăn
     * (MNMealID, xem Meal) vì màn nhận xét lưu ô nhập của bữa ăn và của mục nhận xét trong cùng
     * một bảng theo mã.
     */
    public enum CommentDefaultType {
        Breakfast(1, R.string.breakfast),
        BreakfastSnack(2, R.string.breakfast_meal),
        Lunch(3, R.string.lunch),
        AfternoonSnack(4, R.string.afternoon_meal),
        Afternoon(5, R.string.dinner),
        WC(6, 0),
        Sleep(7, R.string.label_sleeping),
        General(8, R.string.comment_common),
        Eating(9, 0);

        private final int value;
        private final int strValue;

        CommentDefaultType(int value, int strValue) {
            this.value = value;
            this.strValue = strValue;
        }

        public int getValue() {
            return value;
        }

        /**
         * Chuỗi tiêu đề của mục, 0 khi mục không có tiêu đề riêng
         */
        public int getStrValue() {
            return strValue;
        }

        /**
         * Mục nhận xét theo mã CommentSide; mã không có trong danh sách được coi là nhận xét chung
         */
        public static CommentDefaultType getValueByType(int type) {
            for (CommentDefaultType item : values()) {
                if (item.value == type) {
                    return item;
                }
            }
            return General;
        }
    }

    /**
     * Khóa truyền danh sách đã chọn sang màn chọn thiết bị
     */
    public static final class DATA_SELECTED {
        public static final String value = "DATA_SELECTED";

        private DATA_SELECTED() {
        }
    }

    /**
     * Thứ trong tuần theo cách ghi của danh sách ngày học (LearningDay): thứ 2 là "2" ... thứ 7 là
     * "7", chủ nhật là "8". Thứ 2 đến thứ 7 trùng Calendar.DAY_OF_WEEK, chủ nhật lớn hơn 7.
     */
    public enum DayInWeek {
        Monday("2"),
        Tuesday("3"),
        Wednesday("4"),
        Thursday("5"),
        Friday("6"),
        Saturday("7"),
        Sunday("8");

        private final String value;

        DayInWeek(String value) {
            this.value = value;
        }

        public String getString() {
            return value;
        }
    }

    /**
     * Mã tùy chọn hệ thống
     */
    public enum DBOptionID {
        StopInputScore("StopInputScore");

        private final String value;

        DBOptionID(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Chế độ mở màn lập phiếu mượn thiết bị
     */
    public enum DeviceModeType {
        Add(1),
        Edit(2),
        Clone(3);

        private final int value;

        DeviceModeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại thiết bị đăng ký nhận thông báo
     */
    public enum DeviceType {
        Android(1);

        private final int value;

        DeviceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Môi trường build
     */
    public enum EnumBuildType {
        TEST(1),
        PILOT(2),
        RELEASE(3);

        private final int value;

        EnumBuildType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái kết nối tài khoản
     */
    public enum EnumConnectAccount {
        ForgetPassword(1),
        AccountConnected(2);

        private final int value;

        EnumConnectAccount(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại người dùng: giáo viên / phụ huynh (cùng giá trị với TypeUser, TypeMemberMXH)
     */
    public enum EnumContactType {
        TEACHER(1),
        PARENT(2);

        private final int value;

        EnumContactType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Giới tính
     */
    public enum EnumGender {
        Girl(0),
        Boy(1);

        private final int value;

        EnumGender(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại ảnh tải lên
     */
    public enum EnumImageUploadType {
        AvatarStudent(1);

        private final int value;

        EnumImageUploadType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại thông báo đẩy (khóa NotificationType của tin nhắn và của thông báo trong danh sách)
     */
    public enum EnumNotifyType {
        SCHEDULE(1),
        NOTIFICATION_TIME_TABLE(2),
        NOTIFICATION_ATTENDANCE_APPROVE_REMINDER(3),
        NOTIFICATION_PARENT_SENT_REMINDER(4),
        NOTIFICATION_PARENT_SENT_FEED_BACK(5),
        NOTIFICATION_ACCEPT_DILIGENCE(6),
        STUDENT_LEAVE(7),
        COMMENT_DAY(8),
        SUMMARY(9),
        MN_WEEK_COMMENT(10),
        MN_DAILY_COMMENT(11),
        NOTIFICATION_PLAN_ACTIVITY_WEEK(12),
        MN_GOOD_CHILD(13),
        TEACHER_COMMENT(14),
        PARENT_APPLY(15),
        NOTIFCATION_PAYMENT(16),
        STOP_PAYMENT(17),
        CONTINUE_PAYMENT(18),
        NO_DILIGENCE(19),
        YES_DILIGENCE(20),
        LATE_SESSION(21),
        SKIP_SESSION(22),
        UNEXPECTED_REWARD(23),
        DISCIPLINE(24),
        GO_SCHOOL(25),
        NOTIFY_PARENT_GENERAL(26),
        NOTIFY_SEMESTER_SUBJECT(27),
        NOTIFICATION_IMPORT_POINT(28),
        NOTIFY_SUMMARY_TO_HOMEROOM_TEACHER(29),
        NOTIFY_SUMMARY_TO_PARENT(30),
        NOTIFICATION_NEW_GROUP(31),
        NOTIFICATION_AUTO_ADD_MEMBER(32),
        NOTIFICATION_ADD_MANAGER(33),
        NOTIFICATION_SCORE_GK(34),
        NOTIFICATION_GROUP_NEWFEED(35),
        NOTIFICATION_GROUP_NEWFEED_LIKE(36),
        NOTIFICATION_GROUP_NEWFEED_COMMENT(37),
        NOTIFICATION_THE_MEDIA_SCHOOL(38),
        NOTIFICATION_COMMENT_LEVEL_1(39),
        NOTIFICATION_COMMENT_LEVEL_2(40),
        NOTIFICATION_INSERT_EVENT(41),
        NOTIFICATION_EDIT_EVENT(42),
        NOTIFICATION_CANCEL_EVENT(43),
        NOTIFICATION_REMOVE_EVENT(44),
        NOTIFICATION_ZOOM_SCHEDULE(45),
        ONLINE_LEARNING_ANSWER(46),
        ONLINE_LEARNING_HOME_WORK(47),
        ONLINE_LEARNING_TEACHER_COMMENT(48),
        ONLINE_LEARNING_HOME_WORK_SEND_FROM_WEB(49),
        ONLINE_LEARNING_HOME_WORK_SEND_FROM_APP(50),
        NOTIFICATION_REGISTER_EQUIPMENT(51),
        NOTIFICATION_REGISTER_EQUIPMENT_ROOM(52),
        NOTIFICATION_RETURN_EQUIPMENT(53),
        NOTIFICATION_BORROWED_EQUIPMENT(54),
        NOTIFICATION_BORROWED_ROOM(55);

        private final int value;

        EnumNotifyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Loại thông báo theo mã NotificationType, null khi mã không thuộc loại nào
         */
        public static EnumNotifyType getType(int type) {
            for (EnumNotifyType item : values()) {
                if (item.value == type) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Loại ngày trong lịch báo giảng
     */
    public enum EnumSchedule {
        Study(1),
        Holiday(2),
        Weekend(3);

        private final int value;

        EnumSchedule(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái điểm danh của học sinh (0: đi học)
     */
    public enum EnumStatusCheck {
        None(0),
        Allow(1),
        UnAllow(2),
        Late(3),
        NoCheck(4);

        private final int value;

        EnumStatusCheck(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Buổi học (cùng giá trị với TypeTimeDay)
     */
    public enum EnumTime {
        Morning(1),
        Afternoon(2);

        private final int value;

        EnumTime(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Chế độ của màn sổ điểm: nhập điểm mới hay sửa điểm đã có
     */
    public enum EnumTypePoint {
        INPUT_MODE(1),
        EDIT_MODE(2);

        private final int value;

        EnumTypePoint(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Chế độ theo mã; mã không hợp lệ được coi là nhập điểm
         */
        public static EnumTypePoint getTypeAttendance(int value) {
            return value == EDIT_MODE.value ? EDIT_MODE : INPUT_MODE;
        }
    }

    /**
     * Mã lỗi (trả trong Data) khi đổi mật khẩu tài khoản giáo viên của trường
     */
    public enum ErrorChangePasswordTeacher {
        OldPasswordIsIncorrect("OldPasswordIsIncorrect"),
        PasswordIsTooShort("PasswordIsTooShort"),
        OldPasswordOtherNewPassword("OldPasswordOtherNewPassword");

        private final String error;

        ErrorChangePasswordTeacher(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }

        /**
         * Mã lỗi ứng với dữ liệu máy chủ trả về (không phân biệt hoa thường, bỏ khoảng trắng và
         * dấu nháy bao ngoài), null khi không phải lỗi đã biết
         */
        public static String getErrorCode(String data) {
            if (data == null) {
                return null;
            }
            String code = data.replace("\"", "").trim();
            for (ErrorChangePasswordTeacher item : values()) {
                if (item.error.equalsIgnoreCase(code)) {
                    return item.error;
                }
            }
            return null;
        }
    }

    /**
     * Mã lỗi nghiệp vụ trong ErrorCode của kết quả API
     */
    public enum ErrorCode {
        Exception("Exception"),
        UserExist("UserExist"),
        UserNotExist("UserNotExist"),
        SendSMSError("SendSMSError"),
        InvalidActiveCode("InvalidActiveCode"),
        PhoneNumberNotValidLength("PhoneNumberNotValidLength"),
        PhoneNumberExistSymbolNotNumber("PhoneNumberExistSymbolNotNumber"),
        ExistParentAttendance("ExistParentAttendance"),
        ExistTeacherAttendance("ExistTeacherAttendance"),
        ErrorCoincidence("ErrorCoincidence"),
        ErrorCoincidence2("ErrorCoincidence2"),
        ErrorOverlappingSchedules("ErrorOverlappingSchedules");

        private final String error;

        ErrorCode(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }
    }

    /**
     * Mã lỗi khi lấy lại mật khẩu giáo viên
     */
    public enum ErrorMessageTeacher {
        MessageAuthenticator("MessageAuthenticator");

        private final String error;

        ErrorMessageTeacher(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }
    }

    /**
     * Đánh giá theo học sinh / theo môn
     */
    public enum EvaluateType {
        ByStudent(1),
        BySubject(2);

        private final int value;

        EvaluateType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Phương thức đánh giá môn học (môn tính điểm trùng TypeSubject.TypeScore)
     */
    public enum EvaluateTypeEnum {
        SUBJECT_NORMAL(1);

        private final int value;

        EvaluateTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Điểm của môn đánh giá bằng nhận xét: đạt / chưa đạt (trùng TypeCommentSubject)
     */
    public enum EvalumentEnum {
        SUCCESS(1),
        FAIL(0);

        private final int value;

        EvalumentEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Cột sắp xếp kết quả học tập theo chủ đề
     */
    public enum FilterLearningOutcomesType {
        TopicName("TopicName"),
        CorrectRate("CorrectRate");

        private final String value;

        FilterLearningOutcomesType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Cột sắp xếp năng lực học tập
     */
    public enum FilterAbilityOfStudyType {
        Title("Title"),
        CorrectRate("CorrectRate"),
        TotalCorrect("TotalCorrect");

        private final String value;

        FilterAbilityOfStudyType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Khóa cho biết màn chọn thiết bị được mở từ trang chủ
     */
    public static final class FROM_HOME {
        public static final String value = "FROM_HOME";

        private FROM_HOME() {
        }
    }

    /**
     * Khối tiểu học
     */
    public enum Grade {
        Grade5(5);

        private final int value;

        Grade(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Khối THPT (0: toàn trường)
     */
    public enum GradeHightSchool {
        Grade10(10),
        Grade11(11),
        Grade12(12),
        AllSchool(0);

        private final int value;

        GradeHightSchool(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Khối THCS (0: toàn trường)
     */
    public enum GradeSecondarySchool {
        Grade6(6),
        Grade7(7),
        Grade8(8),
        Grade9(9),
        AllSchool(0);

        private final int value;

        GradeSecondarySchool(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái nộp bài tập
     */
    public enum HomeWorkStatus {
        NONSUBMITTED(0),
        SUBMITTED(1);

        private final int value;

        HomeWorkStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kích cỡ ảnh đại diện
     */
    public enum ImageAvatarType {
        AvatarNormal(1);

        private final int value;

        ImageAvatarType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mã tùy chọn hệ thống lấy theo danh sách
     */
    public enum InfoDBOptionByMultiOptionID {
        IsAccessEditForHomeroomClass("IsAccessEditForHomeroomClass");

        private final String value;

        InfoDBOptionByMultiOptionID(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Loại đối tượng cần chọn khi mở màn chọn (value là khóa truyền qua Intent)
     */
    public enum ITEM_MODE {
        DEVICE(1);

        public static final String value = "ITEM_MODE";

        private final int mode;

        ITEM_MODE(int mode) {
            this.mode = mode;
        }

        public int getValue() {
            return mode;
        }
    }

    /**
     * Loại thống kê: học lực / hạnh kiểm
     */
    public enum LearningType {
        LearningPower(1),
        Conduct(2);

        private final int value;

        LearningType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Khóa truyền mã bài học sang màn chọn thiết bị
     */
    public static final class LESSION_ID {
        public static final String value = "LESSION_ID";

        private LESSION_ID() {
        }
    }

    /**
     * Mức hoàn thành chương trình lớp học
     */
    public enum LevelComplete {
        COMPLETE(1);

        private final int value;

        LevelComplete(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Gói bản quyền của ứng dụng
     */
    public enum LicenseApp {
        STUDENT(1),
        DEVICE(2),
        SCHOOL_FEE(3);

        private final int value;

        LicenseApp(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại bản quyền thu hộ của phụ huynh
     */
    public enum LicenseRevenue {
        Guest(1);

        private final int value;

        LicenseRevenue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Khóa truyền danh sách lớp sang màn chọn thiết bị
     */
    public static final class LIST_CLASS {
        public static final String value = "LIST_CLASS";

        private LIST_CLASS() {
        }
    }

    /**
     * Danh sách con hiển thị ở màn nào
     */
    public enum ListChildType {
        LIST_CHILD(1),
        EDIT_PROFILE(2);

        private final int value;

        ListChildType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kiểu mở màn đăng nhập
     */
    public enum LOGIN {
        LOGIN_AUTHEN(1);

        private final int value;

        LOGIN(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Bữa ăn và hoạt động trong ngày của trẻ mầm non (MNMealID)
     */
    public enum Meal {
        Breakfast(1, "Bữa sáng", R.drawable.ic_breakfast_pre_school),
        BreakfastMeal(2, "Bữa phụ sáng", R.drawable.ic_breakfast_meal_pre_school),
        Lunch(3, "Bữa trưa", R.drawable.ic_luch_pre_school),
        AfternoonMeal(4, "Bữa phụ chiều", R.drawable.ic_afternoon_meal),
        Dinner(5, "Bữa chiều", R.drawable.ic_afternoon),
        Toilet(6, "Vệ sinh", R.drawable.ic_menu_health),
        Sleep(7, "Ngủ", R.drawable.ic_title_living_light_blue);

        private final int value;
        private final String name;
        private final int icon;

        Meal(int value, String name, int icon) {
            this.value = value;
            this.name = name;
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        /**
         * Bữa ăn theo mã; mã không hợp lệ ném IllegalArgumentException
         */
        public static Meal valueOf(int value) {
            for (Meal item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            throw new IllegalArgumentException("Mã bữa ăn không hợp lệ: " + value);
        }
    }

    /**
     * Loại mục trong danh sách chức năng mở rộng
     */
    public enum MoreItem {
    }

    /**
     * Mục trong màn tùy chỉnh luyện tập
     */
    public enum MoveCustomHomeWork {
        LearningEfficiency(1),
        AbilityOfStudy(2),
        LearningOutcomesByTopic(3);

        private final int value;

        MoveCustomHomeWork(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trang hướng dẫn của từng chức năng
     */
    public enum NameActivityHelp {
        InputPoint("InputPoint"),
        RegisterDevice("RegisterDevice"),
        RegisterRoom("RegisterRoom"),
        Comment("Comment"),
        Diligence("Diligence"),
        ObreLor("ObreLor");

        private final String value;

        NameActivityHelp(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Chế độ mở màn mã bảo vệ
     */
    public enum Passcode {
        Add(1),
        Edit(2),
        Delete(3),
        FromSplash(4);

        private final int value;

        Passcode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mã nhà cung cấp thanh toán trực tuyến
     */
    public enum PayOnlineType {
        VNPAY("VNPAY"),
        VIETTEL_PAY("VIETTEL_PAY"),
        MSBPAY("MSBPAY"),
        VIETCOMBANKPAY("VIETCOMBANKPAY"),
        BIDV("BIDV"),
        MBBANK("MBBANK");

        private final String value;

        PayOnlineType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Khoảng thời gian thống kê
     */
    public enum PeriodType {
        TODAY(1),
        WEEK(2),
        MONTH(3);

        private final int value;

        PeriodType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Nhóm hoạt động trong kế hoạch ngày của trẻ
     */
    public enum PlanGroup {
        ActivityExcersice(1),
        ActivityStudy(2),
        ActivityCorner(3),
        ActivityAfternoon(4),
        ActivityOutDoor(5),
        ActivityPayChildrent(6),
        ActivityDifference(7);

        private final int value;

        PlanGroup(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Vai trò của giáo viên
     */
    public enum PositionTeacher {
        Principal(1),
        AdminSystem(2),
        SubjectTeacher(3),
        HomeroomTeacher(4),
        SuperVisor(5);

        private final int value;

        PositionTeacher(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Sắp xếp bài đăng trong nhóm
     */
    public enum PostSort {
        ActionNews(1),
        PostAgo(2);

        private final int value;

        PostSort(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Khóa chính của bản ghi lưu cache
     */
    public enum PrimaryKey {
        NEWS(1),
        STUDY(2);

        private final int value;

        PrimaryKey(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mức đánh giá tiểu học (1: chưa hoàn thành, 2: hoàn thành, 3: hoàn thành tốt)
     */
    public enum RankLevel {
        NotDone(1),
        Done(2),
        Good(3);

        private final int value;

        RankLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Xếp loại nhận xét
     */
    public enum RankStudyType {
        A1(1),
        A2(2),
        A3(3),
        B1(4),
        B2(5),
        B3(6),
        C1(7),
        C2(8),
        C3(9),
        D1(10),
        D2(11),
        D3(12),
        E1(13),
        E2(14);

        private final int value;

        RankStudyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kết quả cả năm của học sinh THCS/THPT
     */
    public enum ResultEnum {
        LevelUp(1, R.string.levelup_secondary_school),
        NotLevelUp(2, R.string.no_levelup_secondary_school);

        private final int value;
        private final int nameRes;

        ResultEnum(int value, int nameRes) {
            this.value = value;
            this.nameRes = nameRes;
        }

        /**
         * Tên kết quả theo mã, chuỗi rỗng khi mã trống hoặc không thuộc kết quả nào
         */
        public static String getStringValue(Integer value, Context context) {
            if (value != null) {
                for (ResultEnum item : values()) {
                    if (item.value == value) {
                        return context.getString(item.nameRes);
                    }
                }
            }
            return "";
        }
    }

    /**
     * Mã cấu hình làm tròn số
     */
    public enum RoundingNumberSettingType {
        NumberDecimalDigits("NumberDecimalDigits");

        private final String value;

        RoundingNumberSettingType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Cấp học (1: tiểu học, 2: THCS, 3: THPT như TeacherLinkAccount.SchoolLevel)
     */
    public enum SchoolLevel {
        PrimarySchool(1),
        SecondarySchool(2),
        HighSchool(3),
        PreSchool(4),
        NurserySchool(5),
        Kindergarten(6),
        InterLevel1_2(7);

        private final int value;

        SchoolLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái của điểm khi lưu
     */
    public enum ScoreState {
        NewScore(1),
        EditScore(2),
        DeleteScore(3);

        private final int value;

        ScoreState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại điểm THCS/THPT
     */
    public enum ScoreType {
        ScoreTypeMouth(1, R.string.Score_Often, null),
        ScoreType15M(2, 0, "Điểm 15 phút"),
        ScoreTypeLession(3, R.string.Score_Mid_Term, null),
        ScoreTypePractice(4, 0, "Điểm thực hành"),
        ScoreTypeSemester(5, R.string.Score_End, null);

        private final int value;
        private final int nameRes;
        private final String name;

        ScoreType(int value, int nameRes, String name) {
            this.value = value;
            this.nameRes = nameRes;
            this.name = name;
        }

        /**
         * Tên loại điểm theo mã, chuỗi rỗng khi mã không thuộc loại nào
         */
        public static String getString(int value, Context context) {
            for (ScoreType item : values()) {
                if (item.value == value) {
                    return item.nameRes != 0 ? context.getString(item.nameRes) : item.name;
                }
            }
            return "";
        }

        public int getValue() {
            return value;
        }

        /**
         * Loại điểm theo mã; mã không hợp lệ được coi là điểm thường xuyên (miệng)
         */
        public static ScoreType getType(int value) {
            for (ScoreType item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return ScoreTypeMouth;
        }
    }

    /**
     * Kỳ đánh giá tiểu học
     */
    public enum Semester {
        MidSemesterI(1),
        SemesterI(2),
        MidSemesterII(3),
        SemesterII(4);

        private final int value;

        Semester(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Học kỳ THCS/THPT (0: cả năm, trùng SemesterTimeTypeEnum)
     */
    public enum SemesterHightSchool {
        SemesterI(1),
        SemesterII(2),
        AllYear(0);

        private final int value;

        SemesterHightSchool(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kỳ học THCS/THPT (0: cả năm)
     */
    public enum SemesterTimeTypeEnum {
        ALL_YEAR(0, R.string.label_all_year),
        SEMESTER_FIRST(1, R.string.label_first),
        SEMESTER_SECOND(2, R.string.label_second);

        private final int value;
        private final int nameRes;

        SemesterTimeTypeEnum(int value, int nameRes) {
            this.value = value;
            this.nameRes = nameRes;
        }

        public int getValue() {
            return value;
        }

        /**
         * Tên kỳ theo mã, chuỗi rỗng khi mã trống hoặc không thuộc kỳ nào
         */
        public static String getStringValue(Integer value, Context context) {
            if (value != null) {
                for (SemesterTimeTypeEnum item : values()) {
                    if (item.value == value) {
                        return context.getString(item.nameRes);
                    }
                }
            }
            return "";
        }
    }

    /**
     * Kỳ của nhận xét THCS/THPT (0: cả năm, trùng SemesterTimeTypeEnum)
     */
    public enum SemesterType {
        AllYear(0, "Cả năm", R.drawable.ic_cup),
        SemesterI(1, "Học kỳ I", R.drawable.ic_notification_calendar),
        SemesterII(2, "Học kỳ II", R.drawable.ic_schedule_svg_notify);

        private final int value;
        private final String name;
        private final int icon;

        SemesterType(int value, String name, int icon) {
            this.value = value;
            this.name = name;
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        /**
         * Kỳ theo mã, null khi mã không thuộc kỳ nào
         */
        public static SemesterType getSemester(int value) {
            for (SemesterType item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Dịch vụ phụ huynh đã đăng ký (ServiceTypeID; các giá trị ghép do app tự tính)
     */
    public enum ServiceType {
        NoData(0),
        ElectronicContactBook(1),
        TuitionOnline(2),
        StudyOnline(3),
        All(4),
        ElectronicContactBookAndTuitionOnline(5);

        private final int value;

        ServiceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Buổi (trùng TypeTimeDay)
     */
    public enum SessionType {
        Morning(1),
        Afternoon(2);

        private final int value;

        SessionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trường trong cấu hình phiếu mượn thiết bị (Field của cấu hình trùng tên hằng)
     */
    public enum SettingDeviceType {
        EquipmentCategoryName,
        UnitName,
        Quantity,
        ListEquipmentOrder,
        GradeApply,
        ClassApply,
        SubjectName,
        LessonOfPracticeName,
        Sessions,
        PurposeOrder,
        Warehouse;

        /**
         * Trường theo tên (không phân biệt hoa thường), null khi không có trường đó
         */
        public static SettingDeviceType getValueByType(String field) {
            if (field == null) {
                return null;
            }
            for (SettingDeviceType item : values()) {
                if (item.name().equalsIgnoreCase(field.trim())) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Kiểu hiển thị danh sách thiết bị (0: chưa cấu hình)
     */
    public enum SettingEQType {
        Detail(1),
        Collapse(2);

        private final int value;

        SettingEQType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Chiều sắp xếp
     */
    public enum SortType {
        ASC(0),
        DESC(1);

        private final int value;

        SortType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái tài khoản khi đăng nhập
     */
    public enum StatusAccount {
        NONE(0),
        SISAP(1),
        GALNONO_ACTIVE(2),
        GALNONO_SISAP_ACTIVE(3),
        GALNONO_SISAP_NOT_ACTIVE(4);

        private final int value;

        StatusAccount(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái đơn xin nghỉ
     */
    public enum StatusAttendance {
        WatingAccept(1),
        Accpet(2),
        UnAccpet(3);

        private final int value;

        StatusAttendance(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái nhận thông báo của thiết bị
     */
    public enum StatusDevice {
        ON(1);

        private final int value;

        StatusDevice(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Danh hiệu cuối năm theo mã StudentAwardCode (cùng mã với StudentAwardIDEnum)
     */
    public enum StudentAwardCode {
        Advanced(1, "Học sinh Tiên tiến"),
        Good(2, "Học sinh Giỏi"),
        Excellent(3, "Học sinh Xuất sắc");

        private final int value;
        private final String name;

        StudentAwardCode(int value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Tên danh hiệu theo mã, chuỗi rỗng khi mã không thuộc danh hiệu nào
         */
        public static String getStringValue(int value, Context context) {
            for (StudentAwardCode item : values()) {
                if (item.value == value) {
                    return item.name;
                }
            }
            return "";
        }
    }

    /**
     * Loại khen thưởng cuối năm của học sinh THCS/THPT
     */
    public enum StudentAwardIDEnum {
        STUDENT_ADVANCED(1, "Học sinh tiên tiến"),
        STUDENT_GOOD(2, "Học sinh giỏi"),
        STUDENT_AWARD_EXCELLENT(3, "Học sinh xuất sắc");

        private final int value;
        private final String name;

        StudentAwardIDEnum(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        /**
         * Tên loại khen thưởng theo mã, chuỗi rỗng khi mã trống hoặc không thuộc loại nào
         */
        public static String getStringVaule(Integer value, Context context) {
            if (value != null) {
                for (StudentAwardIDEnum item : values()) {
                    if (item.value == value) {
                        return item.name;
                    }
                }
            }
            return "";
        }
    }

    /**
     * Học lực của học sinh THCS/THPT
     */
    public enum StudentCapacityType {
        Excellent(1, "Giỏi"),
        Good(2, "Khá"),
        Average(3, "Trung bình"),
        Weak(4, "Yếu"),
        Poor(5, "Kém");

        private final int value;
        private final String name;

        StudentCapacityType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Tên học lực theo mã, chuỗi rỗng khi mã trống hoặc không thuộc mức nào
         */
        public static String getStringValue(Integer value, Context context) {
            if (value != null) {
                for (StudentCapacityType item : values()) {
                    if (item.value == value) {
                        return item.name;
                    }
                }
            }
            return "";
        }
    }

    /**
     * Hạnh kiểm của học sinh THCS/THPT
     */
    public enum StudentConductType {
        Good(1, "Tốt"),
        Fair(2, "Khá"),
        Average(3, "Trung bình"),
        Weak(4, "Yếu");

        private final int value;
        private final String name;

        StudentConductType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Tên hạnh kiểm theo mã, chuỗi rỗng khi mã trống hoặc không thuộc mức nào
         */
        public static String getStringValue(Integer value, Context context) {
            if (value != null) {
                for (StudentConductType item : values()) {
                    if (item.value == value) {
                        return item.name;
                    }
                }
            }
            return "";
        }
    }

    /**
     * Trạng thái học sinh
     */
    public enum StudentStatus {
        SKIP_SCHOOL(2);

        private final int value;

        StudentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Môn học THCS/THPT, nhận theo tên môn
     */
    public enum Subject {
        Math("Toán", R.drawable.ic_teacher_score_new),
        Literature("Ngữ văn", R.drawable.ic_teacher_book_new),
        English("Tiếng Anh", R.drawable.ic_english_v2),
        Physics("Vật lí", R.drawable.ic_result_stuty_new),
        Chemistry("Hóa học", R.drawable.ic_result_stuty_new),
        Biology("Sinh học", R.drawable.ic_result_stuty_new),
        History("Lịch sử", R.drawable.ic_look_back),
        Geography("Địa lí", R.drawable.ic_look_back),
        Civic("Giáo dục công dân", R.drawable.ic_good_child),
        Informatics("Tin học", R.drawable.ic_app),
        Technology("Công nghệ", R.drawable.ic_settings_4),
        PhysicalEducation("Giáo dục thể chất", R.drawable.ic_healthy_new),
        Music("Âm nhạc", R.drawable.ic_type_audio),
        Art("Mĩ thuật", R.drawable.ic_type_image),
        NaturalScience("Khoa học tự nhiên", R.drawable.ic_result_stuty_new),
        HistoryAndGeography("Lịch sử và Địa lí", R.drawable.ic_look_back);

        private final String name;
        private final int icon;

        Subject(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Môn theo tên, null khi tên không thuộc môn nào
         */
        public static Subject getSubject(String subjectName) {
            String key = normalizeName(subjectName);
            for (Subject item : values()) {
                if (normalizeName(item.name).equals(key)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Khóa truyền mã môn sang màn chọn thiết bị
     */
    public static final class SUBJECT_ID {
        public static final String value = "SUBJECT_ID";

        private SUBJECT_ID() {
        }
    }

    /**
     * Mã môn của lựa chọn "Không" (không gắn môn)
     */
    public static final class SUBJECT_ID_NONE {
        public static final int value = -1;

        private SUBJECT_ID_NONE() {
        }
    }

    /**
     * Môn học tiểu học, nhận theo tên môn
     */
    public enum SubjectPrimary {
        Vietnamese("Tiếng Việt", R.drawable.ic_teacher_book_new),
        Math("Toán", R.drawable.ic_teacher_score_new),
        English("Tiếng Anh", R.drawable.ic_english_v2),
        Ethics("Đạo đức", R.drawable.ic_good_child),
        NatureAndSociety("Tự nhiên và Xã hội", R.drawable.ic_look_back),
        Science("Khoa học", R.drawable.ic_result_stuty_new),
        HistoryAndGeography("Lịch sử và Địa lí", R.drawable.ic_look_back),
        Music("Âm nhạc", R.drawable.ic_type_audio),
        Art("Mĩ thuật", R.drawable.ic_type_image),
        Technology("Công nghệ", R.drawable.ic_settings_4),
        Informatics("Tin học", R.drawable.ic_app),
        PhysicalEducation("Giáo dục thể chất", R.drawable.ic_healthy_new),
        Experience("Hoạt động trải nghiệm", R.drawable.ic_activity_outdoor);

        private final String name;
        private final int icon;

        SubjectPrimary(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Môn theo tên, null khi tên không thuộc môn nào
         */
        public static SubjectPrimary getSubject(String subjectName) {
            String key = normalizeName(subjectName);
            for (SubjectPrimary item : values()) {
                if (normalizeName(item.name).equals(key)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Đối tượng chọn của hộp chọn lớp: bảng lớp học
     */
    public static final class TABLE_CLASS {
        public static final int value = 1;

        private TABLE_CLASS() {
        }
    }

    /**
     * Mục đích sử dụng thiết bị (trùng TargetUserV2)
     */
    public enum TargetUser {
        Render(1),
        PRATICES(2);

        private final int value;

        TargetUser(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mục đích sử dụng thiết bị / phòng
     */
    public enum TargetUserV2 {
        Render(1),
        PRATICES(2);

        private final int value;

        TargetUserV2(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Khoảng thời gian gần đây để xem kết quả luyện tập (giá trị là số ngày)
     */
    public enum TimePeriodFilter {
        DAY_7(7),
        DAY_15(15),
        DAY_30(30);

        private final int value;

        TimePeriodFilter(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Ngày bắt đầu của khoảng: hôm nay lùi lại số ngày của khoảng
         */
        public static Calendar getNumberDay(int value) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -value);
            return calendar;
        }
    }

    /**
     * Tiêu đề nhóm trong bảng tin mầm non
     */
    public enum TitleMenuItem {
        Dailyactivites,
        Living
    }

    /**
     * Chế độ mở màn phiếu mượn
     */
    public enum TypeBorrowed {
        Insert(0),
        Edit(1),
        Copy(2);

        private final int value;

        TypeBorrowed(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mượn theo ngày hay mượn dài hạn
     */
    public enum TypeBorrowedLongTerm {
        borrowedDay(0),
        longTerm(1);

        private final int value;

        TypeBorrowedLongTerm(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Thời gian mượn thiết bị dài hạn
     */
    public enum TypeBorrowedTime {
        byMonth(1, "Theo tháng"),
        bySemester(2, "Theo học kỳ"),
        allYear(3, "Cả năm học"),
        customTime(4, "Tùy chọn");

        private final int value;
        private final String name;

        TypeBorrowedTime(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        /**
         * Tên hiển thị theo mã, chuỗi rỗng khi mã không hợp lệ
         */
        public static String getString(int value) {
            for (TypeBorrowedTime item : values()) {
                if (item.value == value) {
                    return item.name;
                }
            }
            return "";
        }
    }

    /**
     * Năng lực (đánh giá tiểu học theo Thông tư 22), theo THAssessmentTypeDetailID
     */
    public enum TypeCapacity {
        SelfServe(1, "Tự phục vụ, tự quản", R.drawable.ic_self_service),
        Cooperate(2, "Hợp tác", R.drawable.ic_show_group),
        SelfStudy(3, "Tự học, giải quyết vấn đề", R.drawable.ic_study_hard);

        private final int value;
        private final String name;
        private final int icon;

        TypeCapacity(int value, String name, int icon) {
            this.value = value;
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Năng lực theo mã, null khi mã không thuộc năng lực nào
         */
        public static TypeCapacity getCapacity(int value) {
            for (TypeCapacity item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Loại tài khoản đổi mật khẩu
     */
    public enum TypeChangePassword {
        SISAP(1),
        GALNONO(2);

        private final int value;

        TypeChangePassword(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại biểu đồ thống kê của giáo viên
     */
    public enum TypeChartTeacher {
        Principal(1),
        HomeRoomTeacherLearning(2),
        HomeRoomTeacherSubject(3);

        private final int value;

        TypeChartTeacher(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại nhóm chat
     */
    public enum TypeChat {
        SMS(1);

        private final int value;

        TypeChat(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại nội dung đánh giá tiểu học (THAssessmentTypeID, trùng CapacityType)
     */
    public enum TypeCommentPrimary {
        Capacity(2),
        Quality(3),
        GeneralCompetencies(4),
        SpecificAbilities(5),
        MajorQualities(6);

        private final int value;

        TypeCommentPrimary(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kết quả môn đánh giá bằng nhận xét
     */
    public enum TypeCommentSubject {
        PASS(1),
        NOPASS(0);

        private final int value;

        TypeCommentSubject(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại ngày trong kế hoạch mầm non
     */
    public enum TypeDailyPreSchool {
        ActivityPlan(1),
        Holiday(2),
        Weekly(3),
        CommentDay(4);

        private final int value;

        TypeDailyPreSchool(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại dữ liệu bảng tin mầm non
     */
    public enum TypeDataNewsFeed {
        MenuWeek(1),
        ActiveDay(2),
        Diligence(3);

        private final int value;

        TypeDataNewsFeed(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái phiếu mượn thiết bị
     */
    public enum TypeDevice {
        NotBorrowed(1),
        Borrowed(2),
        NotPaidEnough(3),
        HavePaid(4);

        private final int value;

        TypeDevice(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Danh hiệu trong biểu đồ khen thưởng của nhật ký năm học THCS/THPT, nhận theo tên
     */
    public enum TypeDiaryAward {
        Excellent("Học sinh Xuất sắc", "#9B51E0", R.drawable.bg_item_note_chart_violet),
        Good("Học sinh Giỏi", "#2F80ED", R.drawable.bg_item_note_chart_blue),
        Advanced("Học sinh Tiên tiến", "#F2C94C", R.drawable.bg_item_note_chart_yellow),
        None("Không đạt danh hiệu", "#EB5757", R.drawable.bg_item_note_chart_pink);

        private final String name;
        private final String color;
        private final int background;

        TypeDiaryAward(String name, String color, int background) {
            this.name = name;
            this.color = color;
            this.background = background;
        }

        public String getColor() {
            return color;
        }

        public int getBackground() {
            return background;
        }

        /**
         * Danh hiệu theo tên, null khi tên không thuộc danh hiệu nào
         */
        public static TypeDiaryAward valueOf1(String name) {
            String key = normalizeName(name);
            for (TypeDiaryAward item : values()) {
                if (normalizeName(item.name).equals(key)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Loại trang trong nhật ký năm học THCS/THPT (Type của dữ liệu nhìn lại)
     */
    public enum TypeDiaryHighschool {
        award(1),
        studyResult(2),
        studyResult2(3),
        reward(4),
        topRanking(5),
        subject_Math(6),
        subject_Literature(7),
        subject_English(8);

        private final int value;

        TypeDiaryHighschool(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Loại trang theo mã, null khi mã không thuộc loại nào
         */
        public static TypeDiaryHighschool valueOf(int value) {
            for (TypeDiaryHighschool item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Loại chuyên cần theo tiết
     */
    public enum TypeDiligence {
        LeaveLessonLicensed(1),
        LeaveLessonNoLicensed(2),
        RemoveLesson(3),
        LateLesson(4);

        private final int value;

        TypeDiligence(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại nghỉ học tiểu học (trùng TypeDiligence)
     */
    public enum TypeDiligencePrimary {
        LeaveLessonLicensed(1),
        LeaveLessonNoLicensed(2);

        private final int value;

        TypeDiligencePrimary(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Điểm danh do phụ huynh gửi thì giám thị không được sửa (IsParentSend = 1)
     */
    public enum TypeEditSuperVisor {
        NoEdit(1);

        private final int value;

        TypeEditSuperVisor(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kết quả giáo dục tiểu học
     */
    public enum TypeEvaluateEducationalResults {
        Excellent(1),
        DoneGood(2),
        Done(3),
        NotDone(4);

        private final int value;

        TypeEvaluateEducationalResults(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Biến động của học sinh
     */
    public enum TypeEvaluationStudent {
        GoSchool(1),
        TransferTo(2),
        BackToSchool(3),
        MovedAway(4),
        ChangeClass(5),
        LongTermAbsence(6),
        Dropout(7);

        private final int value;

        TypeEvaluationStudent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Chức năng trên màn giáo viên mầm non / tiểu học
     */
    public enum TypeFeatureOption {
        diligence(1),
        comment(2),
        childGoClass(3),
        statistic(4),
        reminder(5),
        feedBack(6),
        health(7),
        lookBackSchoolYear(8),
        device(9),
        scoreBook(10),
        homeroomBook(11),
        roomAndHome(12),
        schedule(13);

        private final int value;

        TypeFeatureOption(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Chức năng trên màn giáo viên THCS/THPT
     */
    public enum TypeFeatureSecondAndHighOption {
        ScoreBook(1),
        HomeRoomBook(2),
        device(3),
        DepartmentRoom(4),
        Timetable(5),
        Statistic(6),
        FeedBack(7),
        ClassDiary(8);

        private final int value;

        TypeFeatureSecondAndHighOption(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Bộ lọc lời nhắn
     */
    public enum TypeFilterReminder {
        today(1),
        tomorrow(2),
        thisWeek(3),
        thisMonth(4),
        reminderOld(5);

        private final int value;

        TypeFilterReminder(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Năng lực chung (đánh giá tiểu học theo Thông tư 27), theo THAssessmentTypeDetailID
     */
    public enum TypeGeneralCompetencies {
        SelfControl(13, "Tự chủ và tự học", R.drawable.ic_self_service),
        Communication(14, "Giao tiếp và hợp tác", R.drawable.ic_message_for_teacher),
        ProblemSolving(15, "Giải quyết vấn đề và sáng tạo", R.drawable.ic_progress);

        private final int value;
        private final String name;
        private final int icon;

        TypeGeneralCompetencies(int value, String name, int icon) {
            this.value = value;
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Năng lực theo mã, null khi mã không thuộc năng lực nào
         */
        public static TypeGeneralCompetencies value(int value) {
            for (TypeGeneralCompetencies item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Loại dòng trong đánh giá tổng hợp tiểu học
     */
    public enum TypeGerenalAssessment {
        Recomment(1),
        Award(2),
        AwardUnexpected(3),
        AwardExpected(4);

        private final int value;

        TypeGerenalAssessment(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Quyền riêng tư khi tạo/sửa nhóm (trùng AuthPrivacy)
     */
    public enum TypeGroupMXH {
        PUBLIC(1),
        PRIVATE(2),
        SECRET(3);

        private final int value;

        TypeGroupMXH(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại bài tập khi lọc môn
     */
    public enum TypeHomeWork {
        All(0);

        private final int value;

        TypeHomeWork(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Tiện ích trên thẻ thông tin của con (màn phụ huynh)
     */
    public enum TypeItemInforStudent {
        Notification(1),
        Selsanix(2),
        Attendance(3),
        ActiveDay(4),
        Menu(5),
        Contact(6),
        Diligence(7),
        Study(8),
        Healthy(9),
        TimeTable(10),
        StudyOnline(11),
        Homework(12),
        ReviewOnline(13);

        private final int value;

        TypeItemInforStudent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Các tiện ích được hiển thị theo cấp học của con (role, giá trị SchoolLevel) và dịch vụ
         * đã đăng ký (giá trị ServiceType). Sổ liên lạc điện tử mở các tiện ích học tập theo cấp
         * (mầm non: hoạt động, thực đơn, sức khỏe; các cấp khác: kết quả học tập, thời khóa biểu),
         * thu hộ trực tuyến mở tiện ích thu phí, học trực tuyến mở lịch học, bài tập và ôn luyện.
         */
        public static List<TypeItemInforStudent> getListWidgetByService(int role, int service) {
            boolean eContact = service == ServiceType.All.getValue()
                    || service == ServiceType.ElectronicContactBookAndTuitionOnline.getValue()
                    || service == ServiceType.ElectronicContactBook.getValue();
            boolean tuition = service == ServiceType.All.getValue()
                    || service == ServiceType.ElectronicContactBookAndTuitionOnline.getValue()
                    || service == ServiceType.TuitionOnline.getValue();
            boolean studyOnline = service == ServiceType.All.getValue()
                    || service == ServiceType.StudyOnline.getValue();
            boolean preSchool = role == SchoolLevel.PreSchool.getValue()
                    || role == SchoolLevel.NurserySchool.getValue()
                    || role == SchoolLevel.Kindergarten.getValue();
            List<TypeItemInforStudent> list = new ArrayList<>();
            list.add(Notification);
            if (tuition) {
                list.add(Selsanix);
            }
            if (eContact) {
                list.add(Attendance);
                if (preSchool) {
                    list.addAll(Arrays.asList(ActiveDay, Menu, Healthy));
                } else {
                    list.addAll(Arrays.asList(Study, TimeTable));
                }
                list.add(Diligence);
            }
            if (studyOnline) {
                list.addAll(Arrays.asList(StudyOnline, Homework, ReviewOnline));
            }
            list.add(Contact);
            return list;
        }
    }

    /**
     * Mức kết quả học tập trong biểu đồ nhật ký năm học THCS/THPT, nhận theo tên
     */
    public enum TypeLearningOutcomeHighSchool {
        Good("Tốt", "#2F80ED", R.drawable.bg_item_note_chart_blue),
        Fair("Khá", "#9B51E0", R.drawable.bg_item_note_chart_violet),
        Pass("Đạt", "#F2C94C", R.drawable.bg_item_note_chart_yellow),
        NotPass("Chưa đạt", "#EB5757", R.drawable.bg_item_note_chart_pink);

        private final String name;
        private final String color;
        private final int background;

        TypeLearningOutcomeHighSchool(String name, String color, int background) {
            this.name = name;
            this.color = color;
            this.background = background;
        }

        public String getColor() {
            return color;
        }

        public int getBackground() {
            return background;
        }

        /**
         * Mức theo tên, null khi tên không thuộc mức nào
         */
        public static TypeLearningOutcomeHighSchool valueOf1(String name) {
            String key = normalizeName(name);
            for (TypeLearningOutcomeHighSchool item : values()) {
                if (normalizeName(item.name).equals(key)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Tải thêm bình luận ở đầu hay cuối danh sách
     */
    public enum TypeLoadMoreComment {
        Top(1),
        Button(2);

        private final int value;

        TypeLoadMoreComment(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái khóa nhập điểm
     */
    public enum TypeLockScore {
        Open(0),
        Close(1);

        private final int value;

        TypeLockScore(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Phẩm chất chủ yếu (đánh giá tiểu học theo Thông tư 27), theo THAssessmentTypeDetailID
     */
    public enum TypeMajorQualities {
        Patriotism(8, "Yêu nước", R.drawable.ic_flag),
        Kindness(9, "Nhân ái", R.drawable.ic_favourite_comment),
        Diligence(10, "Chăm chỉ", R.drawable.ic_study_hard),
        Honesty(11, "Trung thực", R.drawable.ic_check_circle_blue),
        Responsibility(12, "Trách nhiệm", R.drawable.ic_good_child);

        private final int value;
        private final String name;
        private final int icon;

        TypeMajorQualities(int value, String name, int icon) {
            this.value = value;
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Phẩm chất theo mã, null khi mã không thuộc phẩm chất nào
         */
        public static TypeMajorQualities getCapacity(int value) {
            for (TypeMajorQualities item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Vai trò trong nhóm
     */
    public enum TypeManager {
        Admin(1),
        Manager(2),
        Member(3);

        private final int value;

        TypeManager(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Tab thành viên nhóm
     */
    public enum TypeMember {
        Admin(1),
        Member(2);

        private final int value;

        TypeMember(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại thành viên mạng xã hội (trùng EnumContactType)
     */
    public enum TypeMemberMXH {
        TEACHER(1),
        PARENT(2);

        private final int value;

        TypeMemberMXH(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Tình trạng dinh dưỡng
     */
    public enum TypeNutri {
        Low(1),
        LightWeight(2),
        Overweight(3),
        Fat(4);

        private final int value;

        TypeNutri(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mục chọn trên bảng tin
     */
    public enum TypeOptionNewFeed {
        NewsFeed(1),
        Group(2),
        Page(3),
        SavePost(4);

        private final int value;

        TypeOptionNewFeed(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Hoàn thành chương trình học
     */
    public enum TypeProgramStudy {
        NotComplete(0),
        Complete(1);

        private final int value;

        TypeProgramStudy(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Phẩm chất (đánh giá tiểu học theo Thông tư 22), theo THAssessmentTypeDetailID
     */
    public enum TypeQuality {
        StudyHard(4, "Chăm học, chăm làm", R.drawable.ic_study_hard),
        Confident(5, "Tự tin, trách nhiệm", R.drawable.ic_smile_1),
        Honest(6, "Trung thực, kỉ luật", R.drawable.ic_check_circle_blue),
        Solidarity(7, "Đoàn kết, yêu thương", R.drawable.ic_show_group);

        private final int value;
        private final String name;
        private final int icon;

        TypeQuality(int value, String name, int icon) {
            this.value = value;
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Phẩm chất theo mã, null khi mã không thuộc phẩm chất nào
         */
        public static TypeQuality getQuality(int value) {
            for (TypeQuality item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Cách nhận mã xác thực
     */
    public enum TypeReceiveCode {
        PhoneNumber(1),
        Email(2),
        AppAuthenticator(3);

        private final int value;

        TypeReceiveCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kết quả học tập tiểu học trong thống kê
     */
    public enum TypeResultStudyPrimary {
        GOOD(1),
        DONE(2);

        private final int value;

        TypeResultStudyPrimary(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mức đánh giá môn học trong biểu đồ nhật ký năm học tiểu học, nhận theo tên
     */
    public enum TypeResultSubjectChart {
        DoneGood("Hoàn thành tốt", "#F48FB1", R.drawable.bg_item_note_chart_pink1),
        Done("Hoàn thành", "#F2C94C", R.drawable.bg_item_note_chart_yellow),
        NotDone("Chưa hoàn thành", "#9B51E0", R.drawable.bg_item_note_chart_violet);

        private final String name;
        private final String color;
        private final int background;

        TypeResultSubjectChart(String name, String color, int background) {
            this.name = name;
            this.color = color;
            this.background = background;
        }

        public String getColor() {
            return color;
        }

        public int getBackground() {
            return background;
        }

        /**
         * Mức theo tên, null khi tên không thuộc mức nào
         */
        public static TypeResultSubjectChart valueOf1(String name) {
            String key = normalizeName(name);
            for (TypeResultSubjectChart item : values()) {
                if (normalizeName(item.name).equals(key)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Loại ngày trong thời khóa biểu
     */
    public enum TypeSchedule {
        FullDay(1),
        Morning(2),
        Afternoon(3),
        Holiday(4),
        Weekend(5),
        NoStudy(6),
        CommentDay(7);

        private final int value;

        TypeSchedule(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại ngày trong thực đơn mầm non
     */
    public enum TypeSchedulePre {
        Study(1),
        Holiday(2),
        Weekend(3);

        private final int value;

        TypeSchedulePre(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Màn mở danh sách liên hệ / chat
     */
    public enum TypeScreen {
        CALL(1),
        GROUP(2),
        SEARCH_CHAT(3),
        NEWS(4),
        DILIGENCE(5);

        private final int value;

        TypeScreen(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Màn mở chi tiết bài đăng
     */
    public enum TypeSeeMoreAndComment {
        DetailGroup("DetailGroup"),
        SeeMore("SeeMore");

        private final String value;

        TypeSeeMoreAndComment(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Danh sách trang
     */
    public enum TypeSeePage {
        PageManager(1),
        PageFollow(2),
        PageDiscovery(3);

        private final int value;

        TypeSeePage(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Cách gửi mã lấy lại mật khẩu
     */
    public enum TypeSendMethod {
        Phone(1),
        Email(2);

        private final int value;

        TypeSendMethod(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Năng lực đặc thù (đánh giá tiểu học theo Thông tư 27), theo THAssessmentTypeDetailID
     */
    public enum TypeSpecificAbilities {
        Language(16, "Ngôn ngữ", R.drawable.ic_comment),
        Calculation(17, "Tính toán", R.drawable.ic_teacher_score_new),
        Science(18, "Khoa học", R.drawable.ic_result_stuty_new),
        Technology(19, "Công nghệ", R.drawable.ic_settings_4),
        Informatics(20, "Tin học", R.drawable.ic_app),
        Aesthetics(21, "Thẩm mĩ", R.drawable.ic_type_image),
        Physical(22, "Thể chất", R.drawable.ic_healthy_new);

        private final int value;
        private final String name;
        private final int icon;

        TypeSpecificAbilities(int value, String name, int icon) {
            this.value = value;
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Năng lực theo mã, null khi mã không thuộc năng lực nào
         */
        public static TypeSpecificAbilities value(int value) {
            for (TypeSpecificAbilities item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Thống kê chuyên cần theo học sinh / theo lượt
     */
    public enum TypeStatisticDiligencePrimary {
        ByStudent(1),
        ByTurn(2);

        private final int value;

        TypeStatisticDiligencePrimary(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Đón / trả trẻ
     */
    public enum TypeStatusCheckInAndCheckOut {
        CheckIn(1),
        CheckOut(2);

        private final int value;

        TypeStatusCheckInAndCheckOut(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Thao tác với ảnh đón trả trẻ
     */
    public enum TypeStatusChildGoClass {
        Delete(1);

        private final int value;

        TypeStatusChildGoClass(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái sự kiện
     */
    public enum TypeStatusEvent {
        UpComing(1),
        Happening(2),
        Finished(3);

        private final int value;

        TypeStatusEvent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Trạng thái lời nhắn (0: chưa ghi nhận)
     */
    public enum TypeStatusReminder {
        notRecord(0);

        private final int value;

        TypeStatusReminder(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại trang trong nhìn lại năm học mầm non (Type của dữ liệu nhìn lại)
     */
    public enum TypeStoriesLookBack {
        percentCompleteYear(1),
        bestHeight(2),
        topRanking(3),
        hardWorking(4);

        private final int value;

        TypeStoriesLookBack(int value) {
            this.value = value;
        }

        /**
         * Loại trang theo mã, null khi mã không thuộc loại nào
         */
        public static TypeStoriesLookBack valueOf(int value) {
            for (TypeStoriesLookBack item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Loại trang trong nhìn lại năm học tiểu học (Type của dữ liệu nhìn lại)
     */
    public enum TypeStoriesLookBackPrimary {
        resultProgram(1),
        reward(2),
        subject(3),
        tall(4),
        hardWorking(5);

        private final int value;

        TypeStoriesLookBackPrimary(int value) {
            this.value = value;
        }

        /**
         * Loại trang theo mã, null khi mã không thuộc loại nào
         */
        public static TypeStoriesLookBackPrimary valueOf(int value) {
            for (TypeStoriesLookBackPrimary item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Môn tính điểm hay môn nhận xét
     */
    public enum TypeSubject {
        TypeScore(1),
        TypeComment(2);

        private final int value;

        TypeSubject(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Nguồn danh sách môn của giáo viên
     */
    public enum TypeSubjectTeacher {
        SubjectTeacherAssignment(1),
        SubjectHomeroomClass(2);

        private final int value;

        TypeSubjectTeacher(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Tab hộp thư góp ý (0: tất cả)
     */
    public enum TypeSuggestionBox {
        all(0),
        unConfirm(1),
        confirm(2);

        private final int value;

        TypeSuggestionBox(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kênh hỗ trợ
     */
    public enum TypeSupport {
        HELP(1),
        LiveChat(2),
        FANPAGE(3),
        EMAIL(4),
        CALL(5);

        private final int value;

        TypeSupport(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Đối tượng sử dụng thiết bị
     */
    public enum TypeTargetUsingDevice {
        UsingTeacher(1),
        UsingOrther(2);

        private final int value;

        TypeTargetUsingDevice(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Buổi học trong ngày
     */
    public enum TypeTimeDay {
        Morning(1),
        Afternoon(2),
        FullDay(3);

        private final int value;

        TypeTimeDay(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loại ngày trong thời khóa biểu (trùng TypeSchedule)
     */
    public enum TypeTimeTable {
        Holiday(4),
        Weekend(5),
        NoStudy(6),
        CommentDay(7);

        private final int value;

        TypeTimeTable(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Mã lỗi yêu cầu xác thực hai bước
     */
    public enum TypeTwoVerify {
        VERIFY("VERIFY");

        private final String value;

        TypeTwoVerify(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Loại người dùng đăng ký thiết bị (trùng EnumContactType)
     */
    public enum TypeUser {
        TEACHER(1),
        PARENT(2);

        private final int value;

        TypeUser(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Khen thưởng đột xuất / cuối năm
     */
    public enum UnexpectedRewardAndEnOfYearReward {
        EnOfYearReward(1),
        UnexpectedReward(2);

        private final int value;

        UnexpectedRewardAndEnOfYearReward(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Phần cần vẽ lại của bài đăng
     */
    public enum UpdateUI {
        LIKE(1),
        COMMENT(2);

        private final int value;

        UpdateUI(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Tên để so khớp: bỏ khoảng trắng thừa, chữ thường, bỏ dấu tiếng Việt (đ thành d)
     */
    static String normalizeName(String name) {
        if (name == null) {
            return "";
        }
        String text = java.text.Normalizer.normalize(name.trim().toLowerCase(), java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}+", "")
                .replace('đ', 'd');
        return text.replaceAll("\\s+", " ");
    }
}
