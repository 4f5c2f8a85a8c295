/*
 * Gson-mapped teacher entry, used as the element type of the employee list in the in-day
 * registration response.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName

class EmployeeTeacher {
    /**
     * Unannotated, so Gson uses the field name as the JSON key.
     */
    var EmployeeCode: String? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
    @SerializedName("EmployeeName") var employeeName: String? = null
    @SerializedName("FirstName") var firstName: String? = null
}
