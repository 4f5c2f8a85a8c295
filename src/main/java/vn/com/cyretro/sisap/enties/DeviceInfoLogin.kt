package vn.com.cyretro.sisap.enties

/**
 * Every field is a nullable string. Unknown device details can be left unset.
 */
class DeviceInfoLogin {

    ////DeviceID : Mã máy

    var DeviceId: String? = null

    ////Thiết bị đăng kí

    var DeviceName: String? = null

    ////DeviceBranch: Tên hãng

    var DeviceBranch: String? = null

    ////DeviceModel: Kiểu máy

    var DeviceModel: String? = null

    ////OSName: Tên hệ điều hành

    var OSName: String? = null

    var DeviceType: String? = null
}
