/*
 * Holds a group id, search key, skip, Take and load type, all nullable; only skip is bound through
 * @SerializedName, to the key Skip.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class GetAllPhotoPageParam {
    var GroupID: String? = null
    var KeySearch: String? = null
    @SerializedName("Skip") var skip: Int? = null
    var Take: Int? = null
    var TypeLoad: Int? = null
}
