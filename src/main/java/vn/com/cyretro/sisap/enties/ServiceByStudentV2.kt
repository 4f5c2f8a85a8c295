/*
 * Gson model of one service linked to a student, with its license and homework config; every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ServiceByStudentV2 (
    var objLicense: ObjLicense? = null,
    @SerializedName("StudentProfileServiceID")
    var StudentProfileServiceID: Int? = null,
    @SerializedName("ServiceTypeID")
    var ServiceTypeID: Int? = null,
    @SerializedName("ServiceName")
    var ServiceName: String? = null,
    @SerializedName("IsActive")
    var IsActive: Int? = null,
    @SerializedName("Config")
    var Config: ConfigHomeWork? = null,
    @SerializedName("StudentProfileID")
    var StudentProfileID: String? = null

): Serializable {

}
