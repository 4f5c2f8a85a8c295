package vn.com.cyretro.sisap.enties

/**
 * Param get dashBoard dữ liệu
 */
class DashboardDataParam(
    var StudentID: String? = null,

    var ChartIDs: String? = null,

    var FromDate: String? = null,

    var ToDate: String? = null,

    var Take: Int? = null
)
