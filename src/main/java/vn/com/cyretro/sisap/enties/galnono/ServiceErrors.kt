package vn.com.cyretro.sisap.enties.galnono

import com.google.gson.annotations.SerializedName

/**
 * Error entry returned by the service; both fields stay null when absent.
 */
class ServiceErrors{
    //mã lỗi
    var ErrorCode: Int? = null
    //Thông tin lỗi
    @SerializedName("Message") var message: String? = null

}
