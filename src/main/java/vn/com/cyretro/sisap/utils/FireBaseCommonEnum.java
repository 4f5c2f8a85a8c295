/*
 * Groups string constants into nested enums. Each constant carries a display text in value, and
 * the category enums also carry a second name string; callers pick a constant and read getValue or
 * getName. Each constant's fields are set in its constructor and can be overwritten through the
 * public setters. Since an enum constant exists once per class loader, such a change is seen by
 * every caller for the rest of the process. Most getName strings equal the constant's own
 * identifier, but two in ParentBusinessType do not.
 */
package vn.com.cyretro.sisap.utils;

/**
 * Only a holder for the nested enums; it has no fields or methods of its own.
 */
public class FireBaseCommonEnum {
    /**
     * getValue returns the label given in the constant's declaration unless setValue has since
     * replaced it.
     */
    public enum Subsystem {
        Review("Ôn tập"),
        SchoolFee("Học phí"),
        ElectronicContactBook("SLLDT"),
        Feed("Feed");

        /**
         * Not final, so setValue can change it, and the change lands on the one shared constant.
         */
        private String value;

        Subsystem(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Overwrites the label on the shared constant itself, so after Feed.setValue(x) every
         * later Feed.getValue() returns x until it is set again.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same shape as Subsystem: one mutable label per constant.
     */
    public enum ReviewOnline {
        DashBoard("Dashboard"),
        ListHomework("Danh sách bài tập");

        private String value;

        ReviewOnline(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    //Kết quả gọi api
    public enum ActionType {
        /**
         * Constant identifiers are lower-case, so valueOf accepts exactly "success" or "failed"
         * and throws for "Success".
         */
        success("Thành công"),
        failed("Thất bại");

        private String value;

        ActionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Most values here are relative request paths, but FromDashBoard and FromSetting hold plain
     * labels instead, so code that treats getValue as a path must not assume every constant is
     * one.
     */
    public enum LogFirebaseDescription {
        Register("api/Account/GALNONO/Register"),// Đăng ký
        LoginTwoVerify("api/Account/GALNONO/LoginTwoVerify"),
        LoginTeacher("api/User/Teacher/Login"),// Đăng nhập giáo viên
        SendOTPMISAID("api/Account/GALNONO/SendOTPMISAID"),//api get otp
        ConfirmGALNONO("api/Account/GALNONO/ConfirmGALNONO"),//api verify otp
        ResetPassWordTeacher("api/User/Teacher/Reset"),// Giáo viên đổi mật khẩu
        ForgotTeacher("api/User/Teacher/Forgot"),// Giáo viên quên mật khẩu gửi lại mã otp
        VerifyOTPTeacher("api/User/Teacher/Verify"),// Xác nhận mã OTP
        ChangePassword("api/Account/ChangePassword"),
        ChangePasswordGALNONO("api/Account/GALNONO/ChangePasswordGALNONO"),// api đổi mật khẩu
        ChangePasswordLocalTeacher("api/Account/ChangePasswordLocalTeacher"),
        ConnectStringeeV2("api/Stringee/ConnectStringeeV2"),
        InsertPost("api/Post/Insert"),	//API Tạo bài viết
        ConnectStringee("api/Stringee/ConnectStringee"),
        GetContactByClassIDForConversation("api/Conversation/GetContactByClassIDForConversation"),
        FromDashBoard("Từ dasboard"),
        FromSetting("Từ setting");// Lấy ở setting

        private String value;

        LogFirebaseDescription(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    // Nhóm tính năng
    public enum BusinessGroup {
        /**
         * Constants here carry only a label, while each per-feature enum below adds a name string
         * as well.
         */
        Login("Đăng nhập"),
        Business("Nghiệp vụ"),
        Chat("Chat"),
        Social("Mạng xã hội"),
        Notification("Thông báo"),
        Setting("Cài đặt"),
        Common("Chung");

        private String value;

        BusinessGroup(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    // Tính năng nhóm login
    public enum LoginBusinessType {
        /**
         * Each constant passes the label first and the name second; here every name matches its
         * identifier, so getName() and name() agree until setName is called.
         */
        apiLogin("API Đăng nhập","apiLogin"),// api đăng nhập
        register("Đăng ký","register"),
        apiRegister("API đăng ký","apiRegister"),// api đăng ký
        apiOTPRegister("API OTP đăng ký","apiOTPRegister"),// api otp đăng ký
        forgotPass("API OTP quên mật khẩu","forgotPass"),//api gửi otp quên mật khẩu
        apiOTPForgotPass("API Nhập xác nhận OTP","apiOTPForgotPass"),// api nhập otp quên mật khẩu
        apiConfirmForgotPass("API Đổi mật khẩu","apiConfirmForgotPass"),// api đổi mật khẩu
        changePassword("Quên mật khẩu","changePassword"),
        /**
         * The lone semicolon after the trailing comma closes the constant list; new constants go
         * before it.
         */
        ;

        private String value;
        /**
         * A private field of its own, separate from Enum.name(), which is final and always returns
         * the declared identifier.
         */
        private String name;

        LoginBusinessType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * Changes only this field; name() and valueOf still use the declared identifier.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    // Tính năng nhóm business
    public enum TeacherBusinessType {
        attendance("Điểm danh","attendance"),
        attendanceImage("Bé đến lớp","attendanceImage"),
        evaluate("Nhận xét","evaluate"),
        equipment("Thiết bị","equipment"),
        statistical("Thống kê","statistical"),
        reminder("Lời nhắn","reminder"),
        feedback("Góp ý","feedback"),
        menuChild("Thực đơn","menuChild"),
        activity("Hoạt động","activity"),
        lookback("Nhìn lại cả lớp","lookback"),
        health("Sức khỏe","health"),
        study("Học tập","study"),
        lectureSchedule("Lịch báo giảng","lectureSchedule"),
        evaluatePri("Đánh giá","evaluatePri"),
        /**
         * Capitalised unlike its siblings, and its name string keeps that capital, so lookups by
         * name must use "Schedule".
         */
        Schedule("Thời khóa biểu","Schedule"),
        scoreBook("Sổ điểm","scoreBook"),
        logbook("Sổ chủ nghiệm","logbook");

        private String value;
        private String name;

        /**
         * Parameter order is label then name, the same as LoginBusinessType, even though the
         * second parameter is called str.
         */
        TeacherBusinessType(String value, String str) {
            this.value = value;
            this.name = str;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    // Tính năng nhóm business
    public enum ParentBusinessType {
        healthy("Sức khoẻ","healthy"),
        study("Học tập","study"),
        attendance("Xin nghỉ","attendance"),
        menuChild("Thực đơn","menuChild"),
        /**
         * schoolFee and collectionPeriod share the name string "selsaNix", which differs from both
         * identifiers, so getName alone cannot tell them apart; getValue or the constant itself
         * does.
         */
        schoolFee("Tiền học","selsaNix"),
        collectionPeriod("Đợt thu","selsaNix"),
        activity("Hoạt động","activity"),
        notification("Thông báo, thư mới","notification"),
        attendanceImage("Bé đến lớp","attendanceImage"),
        /**
         * attendance and attendancev2 coexist with different labels; both name strings match their
         * identifiers.
         */
        attendancev2("Điểm danh","attendancev2"),
        homework("Bài tập","homework"),
        studyCalendar("Thời khóa biểu","studyCalendar"),
        homeOnline("Học Online","homeOnline"),
        registerSISAP("Đăng ký gói SISAP","registerSISAP"),
        /**
         * The name string repeats the identifier's spelling exactly, so any string matched against
         * it must use that spelling too.
         */
        stutyPayment("Thanh toán học phí online","stutyPayment")
        ;

        private String value;
        private String name;

        ParentBusinessType(String value, String str) {
            this.value = value;
            this.name = str;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    // Tính năng nhóm chat
    public enum ChatBusinessType {
        /**
         * Each name string here equals its constant's identifier.
         */
        connectStringee("Kết nối stringee","connectStringee"),
        callAudio("Gọi audio","callAudio"),
        callVideo("Gọi video","callVideo"),
        contactList("Danh sách liên hệ","contactList"),
        createGroup("Tạo nhóm chat","createGroup"),
        recentConversationList("Danh sách cuộc hội thoại","recentConversationList"),
        conversationDetail("Chi tiết cuộc hội thoại","conversationDetail")
        ;

        private String value;
        private String name;

        ChatBusinessType(String value, String str) {
            this.value = value;
            this.name = str;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    // Tính năng nhóm mạng xh
    public enum SocialBusinessType {
        newfeed("Bảng tin","newfeed"),
        reviewNewfeed("Xem bài viết","reviewNewfeed"),
        newfeedDetail("Chi tiết bài viết","newfeedDetail"),
        /**
         * The label keeps a trailing space as written, so exact comparisons against getValue must
         * include it.
         */
        newfeedGroup("Nhóm ","newfeedGroup"),
        createPost("Đăng bài","createPost"),
        comment("Bình luận","comment"),
        like("Thích","like"),
        createEvent("Tạo sự kiện","createEvent"),
        likeListPost("Danh sách thích bài viết","likeListPost")
        ;

        private String value;
        private String name;

        SocialBusinessType(String value, String str) {
            this.value = value;
            this.name = str;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    // Tính năng nhóm thông báo
    public enum NotificationBusinessType {
        /**
         * Same label-and-name pair shape as the other feature enums, with names equal to
         * identifiers.
         */
        commonNoti("Thông báo chung","commonNoti"),
        dashboardNoti("Thông báo dashboard","dashboardNoti"),
        deviceNoti("Thông báo thiết bị","deviceNoti")
        ;

        private String value;
        private String name;

        NotificationBusinessType(String value, String str) {
            this.value = value;
            this.name = str;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    // Tính năng nhóm cài đặt
    public enum SettingBusinessType {
        changePassword("Đổi password","changePassword"),
        addChild("Thêm con","addChild"),
        registerSISAP("Đăng ký dịch vụ SISAP","registerSISAP"),
        group("Nhóm","group"),
        codeSecurity("Mã bảo vệ","codeSecurity"),
        notificationFromMisa("Thông báo từ nhà phát triển","notificationFromMisa"),
        rateApp("Đánh giá ứng dụng","rateApp"),
        rateSuggestionForApp("Góp ý nhà phát triển","rateSuggestionForApp"),
        /**
         * The value text is the label logged for each entry; the constants are used by name, so
         * only the display text is affected.
         */
        productInfo("Thông tin sản phẩm","productInfo"),
        shareForFriend("Giới thiệu cho bạn","shareForFriend"),
        changeInfo("Đổi thông tin tài khoản","changeInfo"),
        help("Hỗ trợ","help")
        ;

        private String value;
        private String name;

        SettingBusinessType(String value, String str) {
            this.value = value;
            this.name = str;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
    // Tính năng mở ứng dụng
    public enum OpenAppBusinessType {
        /**
         * Single constant, in the same label-and-name shape as the feature enums above.
         */
        openApp("mở ứng dụng","openApp")
        ;

        private String value;
        private String name;

        OpenAppBusinessType(String value, String str) {
            this.value = value;
            this.name = str;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
