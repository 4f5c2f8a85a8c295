/*
 * One media entry with extension, link, id, name and numeric type; link and type are bound to the
 * keys Link and Type.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class GetAllPhotoPageResponse {
    var Ext: String? = null
    @SerializedName("Link") var link: String? = null
    var MediaID: String? = null
    var Name: String? = null
    @SerializedName("Type") var type: Int? = null
}
