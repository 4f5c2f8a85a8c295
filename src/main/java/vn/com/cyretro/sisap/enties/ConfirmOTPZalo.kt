package vn.com.cyretro.sisap.enties

/**
 * DTO Login
 */
class ConfirmOTPZalo {
    /////userName thường là số phone
    var UserName: String? = null

    ////mã xác thực
    var Code: String? = null

    ///Khách hàng gọi API
    var ClientId: String? = null

    ///khách hàng  gọi API
    var ClientSecret: String? = null

    ////nguồn cung cấp otp
    var ProviderType: Int? = null

    ///loại mã otp
    var OTPCodeType: String? = null

    ///thông tin thiết bị
    var DeviceInfo: String? = null

    ///chuỗi token
    var TokenProvider: String? = null
}
