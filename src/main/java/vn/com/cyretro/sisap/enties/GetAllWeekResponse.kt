package vn.com.cyretro.sisap.enties

import java.io.Serializable
import java.util.Date

/**
 * Serializable, so instances can be serialized and passed as a whole.
 */
class GetAllWeekResponse: Serializable {
    var EndDate: Date? = null
    var WeekNumber: Int? = null
    var StartDate: Date? = null
    var WeekNumberDisplay: String? = null
    var WeekName: String? = null
    /**
     * Defaults to false, so weeks start unselected.
     */
    var isSelected: Boolean? = false
}
