/*
 * Gson-mapped week range holding string from and to dates and a week number.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class WeekCopy {
    @SerializedName("FromDate") var fromDate: String? = null
    @SerializedName("ToDate") var toDate: String? = null
    @SerializedName("WeekNumber") var weekNumber: Int? = null

    constructor(fromDate: String? = null, toDate: String? = null, weekNumber: Int? = null) {
        this.fromDate = fromDate
        this.toDate = toDate
        this.weekNumber = weekNumber
    }

    /**
     * Delegates to the three-argument constructor with nulls, giving the same state as that
     * constructor's defaults.
     */
    constructor() : this(null, null, null)
}
