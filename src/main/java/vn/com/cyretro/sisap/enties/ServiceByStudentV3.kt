/*
 * Holds a student's service with its license, active flag and follow flag, and can be written with
 * Java serialization.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "ServiceTypeID" is mapped to the lower-camel serviceTypeID. IsActive and IsFollow
 * decode as Boolean, so numeric JSON values fail to parse.
 */
class ServiceByStudentV3(
    var objLicense: ObjLicense? = null,
    @SerializedName("StudentProfileServiceID")
    var StudentProfileServiceID: Int? = null,
    @SerializedName("ServiceTypeID")
    var serviceTypeID: Int? = null,
    @SerializedName("ServiceName")
    var ServiceName: String? = null,
    @SerializedName("IsActive")
    var IsActive: Boolean? = null,
    @SerializedName("IsFollow")
    var IsFollow: Boolean? = null,
    @SerializedName("StudentProfileID")
    var StudentProfileID: String? = null
) : Serializable
