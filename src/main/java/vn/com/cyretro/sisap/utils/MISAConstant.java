package vn.com.cyretro.sisap.utils;

/**
 * Các khóa cache, khóa truyền dữ liệu giữa màn hình và hằng số dùng chung của ứng dụng
 */
public class MISAConstant {

    //region Khóa truyền dữ liệu qua Intent/Bundle
    /**
     * Thông báo (FirebaseNotifyRecive) gửi kèm khi mở màn hình từ thông báo
     */
    public static final String NOTIFICATION_FIREBASE_RECIVE = "NOTIFICATION_FIREBASE_RECIVE";

    /**
     * Tham số chấm công (Parcelable) mở màn hình theo dõi đơn xin phép
     */
    public static final String ATTENDANCE_ARG = "ATTENDANCE_ARG";

    /**
     * Danh bạ (chuỗi JSON) mở màn hình thông tin liên hệ
     */
    public static final String CONTACT_EXTRA = "CONTACT_EXTRA";

    /**
     * Danh sách người tham gia (chuỗi JSON) khi tạo nhóm
     */
    public static final String LIST_PARTICIPANTS = "LIST_PARTICIPANTS";
    //endregion

    //region Khóa cache
    /**
     * Mã trường (CompanyCode) của tài khoản đang đăng nhập
     */
    public static final String COMPANY_CODE = "COMPANY_CODE";

    /**
     * Đã bật mã bảo vệ hay chưa
     */
    public static final String IsPassCode = "IsPassCode";

    /**
     * Mã bảo vệ người dùng đã đặt
     */
    public static final String PassCode = "PassCode";

    /**
     * Có dùng vân tay thay mã bảo vệ hay không
     */
    public static final String IsUseFinger = "IsUseFinger";

    /**
     * Đang sửa đơn xin phép nghỉ học hay tạo mới
     */
    public static final String EDIT_ATTENDANCE = "EDIT_ATTENDANCE";

    /**
     * Số thông báo chưa đọc
     */
    public static final String NOTIFICATION_COUNT = "NOTIFICATION_COUNT";
    //endregion

    //region Thông tin ứng dụng gửi khi lấy token
    /**
     * Khóa bí mật của ứng dụng phụ huynh
     */
    public static final String ClientSecret = "YOUR_CLIENT_SECRET";

    /**
     * Khóa bí mật của ứng dụng giáo viên
     */
    public static final String ClientSecretTeacher = "YOUR_CLIENT_SECRET_TEACHER";
    //endregion
}
