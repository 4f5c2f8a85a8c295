/*
 * Wraps a total count with a list of EmployeeReponse items read from the Data key.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse

class MemberResult {
    var TotalCount: Int? = null

    @SerializedName("Data") var data: List<EmployeeReponse>? = null

}
