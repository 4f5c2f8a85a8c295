/*
 * Holds the date bounds of a registration term and a flag for it.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class RegisterTerm {
    var endDate: Date? = null
    var fromDate: Date? = null
    var isOnAndOffRegisterTerm: Boolean? = null
    var startDate: Date? = null
    var toDate: Date? = null
}
