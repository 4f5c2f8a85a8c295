package errors;

/**
 * Lỗi khi chuyển dữ liệu máy chủ (nhân viên, liên hệ) thành thành viên danh bạ.
 */
public class MappingException extends RuntimeException {
    public MappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
