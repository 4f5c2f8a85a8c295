/*
 * Holds one employee record mapped to JSON by Gson, plus a local selection flag; it is also
 * Java-serializable.
 */
package vn.com.cyretro.sisap.enties.devicev2

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Employee(
    @SerializedName("EmployeeCode")
    @Expose
    var EmployeeCode: String? = null,
    @SerializedName("EmployeeID")
    @Expose
    var employeeID: String? = null,
    @SerializedName("FirstName")
    @Expose
    var firstName: String? = null,
    @SerializedName("FullName")
    @Expose
    var fullName: String? = null,
    @SerializedName("DepartmentName")
    @Expose
    var departmentName: String? = null,
    @SerializedName("SubjectID")
    @Expose
    var subjectID: Int? = null,
    @SerializedName("SubjectName")
    @Expose
    var subjectName: String? = null,
    var isChoose:Boolean = false
):Serializable
