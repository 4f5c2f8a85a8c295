package vn.com.cyretro.sisap.enties

import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse

/**
 * TotalCount is held separately from Data, so it need not equal the list size.
 */
class MemberResult {
    var TotalCount: Int? = null

    var Data: List<EmployeeReponse>? = null

}
