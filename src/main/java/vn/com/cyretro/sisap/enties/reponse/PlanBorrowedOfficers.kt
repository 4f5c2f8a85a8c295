/*
 * Gson fills each property from a JSON key of the same name; employeeID and fullName are
 * lower-cased in Kotlin, so SerializedName keeps their capitalised keys.
 */
package vn.com.cyretro.sisap.enties.reponse

import com.google.gson.annotations.SerializedName
import java.util.Date

class PlanBorrowedOfficers {
    var DepartmentID: String? = null
    var DepartmentName : String? = null
    var EmployeeCode : String? = null
    @SerializedName("EmployeeID") var employeeID : String? = null
    var FirstName : String? = null
    var FromDate : Date? = null
    @SerializedName("FullName") var fullName : String? = null
    var PhoneNumber : String? = null
    var ReturnDate : Date? = null
    var ToDate : Date? = null
}
