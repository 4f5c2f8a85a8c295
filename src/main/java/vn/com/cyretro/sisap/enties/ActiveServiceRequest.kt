package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Fields are serialized under the names given in SerializedName, matching the property names.
 */
class ActiveServiceRequest(
    @SerializedName("ServiceTypeID")
    var ServiceTypeID: Int? = null,
    @SerializedName("IsActive")
    var IsActive: Int? = null,
    @SerializedName("StudentID")
    var StudentID: String? = null,
    @SerializedName("StudentProfileServiceID")
    var StudentProfileServiceID: Int? = -1,
)
