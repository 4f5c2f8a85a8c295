/*
 * One school week with its number, display label, name and date range, marked Serializable so it
 * can be passed as a java.io.Serializable value.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class GetAllWeekResponse: Serializable {
    @SerializedName("EndDate") var endDate: Date? = null
    @SerializedName("WeekNumber") var weekNumber: Int? = null
    @SerializedName("StartDate") var startDate: Date? = null
    @SerializedName("WeekNumberDisplay") var weekNumberDisplay: String? = null
    @SerializedName("WeekName") var weekName: String? = null
    var isSelected: Boolean? = false
}
