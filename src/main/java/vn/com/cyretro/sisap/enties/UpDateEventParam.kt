/*
 * Mutable event-update values: text fields, Date bounds, a Boolean status and a nested AdminEvent;
 * all start null.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class UpDateEventParam {
    var Id: String? = null
    var Link: String? = null
    /**
     * This, IsDonate and DonateValue are typed String, so flag and amount values travel as text.
     */
    var IsExpiredRegisterDate: String? = null
    var EventName: String? = null
    var EventPlace: String? = null
    var Description: String? = null
    var EventStatus: Boolean? = null
    var StartDate: Date? = null
    var EndDate: Date? = null
    var IsDonate: String? = null
    var DonateValue: String? = null
    var EventInGroup: String? = null
    var ExpiredRegisterDate: Date? = null
    var Admin: AdminEvent? = null
}
