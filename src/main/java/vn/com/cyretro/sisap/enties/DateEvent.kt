package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * All four dates are optional. Nothing here checks that a start comes before its end.
 */
class DateEvent (
    /**
     * thời gian bắt đầu
     */
    var startDate : Date? = null,
    /**
     * thời gian kết thúc
     */
    var endDate : Date ? = null,

    /**
     * ngày bắt đầu
     */
    var fromDate : Date? = null,

    /**
     * ngày kết thúc
     */
    var toDate : Date? = null
)
