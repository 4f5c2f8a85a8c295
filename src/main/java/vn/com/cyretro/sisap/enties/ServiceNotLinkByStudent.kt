/*
 * Describes a service type that is not linked to a student; unlike the ServiceByStudent classes,
 * it is not Serializable.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * IsActive and IsFollow are Int here, so JSON true/false will not decode into them.
 */
class ServiceNotLinkByStudent(
    @SerializedName("ServiceTypeID")
    var ServiceTypeID: Int? = null,
    @SerializedName("ServiceName")
    var ServiceName: String? = null,
    @SerializedName("IsActive")
    var IsActive: Int? = null,
    @SerializedName("IsFollow")
    var IsFollow: Int? = null
)
