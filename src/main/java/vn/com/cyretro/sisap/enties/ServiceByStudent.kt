/*
 * Describes one service attached to a student profile, filled by Gson from the JSON keys in its
 * annotations.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * objLicense has no SerializedName annotation, so Gson reads it under its own property name.
 * IsOwner is filled from the key "IsOwer".
 */
class ServiceByStudent(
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
    @SerializedName("Config")
    var Config: String? = null,
    @SerializedName("StudentProfileID")
    var StudentProfileID: String? = null,
    @SerializedName("IsOwer")
    var IsOwner: Boolean? = null
) : Serializable
