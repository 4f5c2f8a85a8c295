package vn.com.cyretro.sisap.enties

class WeekCopy {
    var FromDate: String? = null
    var ToDate: String? = null
    var WeekNumber: Int? = null

    constructor(fromDate: String? = null, toDate: String? = null, weekNumber: Int? = null) {
        FromDate = fromDate
        ToDate = toDate
        WeekNumber = weekNumber
    }

    /**
     * Delegates with three nulls, the same as calling the primary constructor with its defaults.
     */
    constructor() : this(null, null, null)
}
