/*
 * Start and end Dates of a study period, both nullable and unchecked.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class TimePeriodStudy(
    var startTime: Date? = null, var endTime: Date? = null
)
