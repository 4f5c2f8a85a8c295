package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * Date-like flags (IsDonate, IsExpiredRegisterDate) are held as strings, not booleans, in this
 * payload.
 */
class AddEventParam {
    var Admin: AdminEvent? = null
    var Description: String? = null //miêu tả sự kiện
    var DonateValue: String? = null //giá trị mỗi lần đóng góp
    var EndDate: Date? = null
    var EventInGroup: String? = null
    var EventName: String? = null
    var EventPlace: String? = null
    /**
     * Only meaningful when IsExpiredRegisterDate says registration has a deadline.
     */
    var ExpiredRegisterDate: Date? = null
    var IsDonate: String? = null //có phải sự kiện quyên góp không
    var IsExpiredRegisterDate: String? = null  //có hạn đăng ký không
    var Link: String? = null
    var StartDate: Date? = null
}
