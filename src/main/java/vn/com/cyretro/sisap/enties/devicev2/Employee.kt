package vn.com.cyretro.sisap.enties.devicev2

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null so the object can be built empty. isChoose has no annotations and
 * only tracks selection on this side.
 */
data class Employee(
    @SerializedName("EmployeeCode")
    @Expose
    var EmployeeCode: String? = null,
    @SerializedName("EmployeeID")
    @Expose
    var EmployeeID: String? = null,
    @SerializedName("FirstName")
    @Expose
    var FirstName: String? = null,
    @SerializedName("FullName")
    @Expose
    var FullName: String? = null,
    @SerializedName("DepartmentName")
    @Expose
    var DepartmentName: String? = null,
    @SerializedName("SubjectID")
    @Expose
    var SubjectID: Int? = null,
    @SerializedName("SubjectName")
    @Expose
    var SubjectName: String? = null,
    var isChoose:Boolean = false
):Serializable
