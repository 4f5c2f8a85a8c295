/*
 * Four nullable Date bounds, with no check that starts precede ends.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class TimeEvent {
    var startDate: Date? = null
    var endDate: Date? = null
    var fromDate: Date? = null
    var toDate: Date? = null
}
