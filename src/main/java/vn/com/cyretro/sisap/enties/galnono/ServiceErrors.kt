package vn.com.cyretro.sisap.enties.galnono

/**
 * Error entry returned by the service; both fields stay null when absent.
 */
class ServiceErrors{
    //mã lỗi
    var ErrorCode: Int? = null
    //Thông tin lỗi
    var Message: String? = null

}
