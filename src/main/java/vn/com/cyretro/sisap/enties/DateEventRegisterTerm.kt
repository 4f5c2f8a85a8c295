package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * Same shape as DateEvent but a separate type. The two cannot be used in place of each other.
 */
class DateEventRegisterTerm(
    /**
     * thời gian bắt đầu
     */
    var startDate: Date? = null,

    /**
     * thời gian kết thúc
     */
    var endDate: Date? = null,

    /**
     * ngày bắt đầu
     */
    var fromDate: Date? = null,

    /**
     * ngày kết thúc
     */
    var toDate: Date? = null
)
