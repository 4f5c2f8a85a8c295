/*
 * Describes one fee registration period, with its fees listed in FeeRegistrationPeriodDetail.
 */
package vn.com.cyretro.sisap.enties.registerrevenuefee

import java.util.ArrayList
import java.util.Date

class GetFeeRegistrationPeriodDetailByIDResponse {
    var FeeRegistrationPeriodID :Int? = null
    var FeeRegistrationPeriodName :String? = null
    var SchoolYear :Int? = null
    var DateExpired :Date? = null
    var ConfirmStatus :Boolean? = null
    var Note :String? = null
    var FeeRegistrationPeriodDetail: ArrayList<RegisterRevenue>? = null
    /**
     * Starts as false rather than null, unlike the other fields, though null can still be
     * assigned.
     */
    var IsExpired :Boolean? = false
}
