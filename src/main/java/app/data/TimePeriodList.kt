/*
 * Wraps a nullable list of TimePeriodStudy entries, null until assigned.
 */
package app.data

import vn.com.cyretro.sisap.enties.TimePeriodStudy

class TimePeriodList(
    var timePeriods: ArrayList<TimePeriodStudy>? = null
)
