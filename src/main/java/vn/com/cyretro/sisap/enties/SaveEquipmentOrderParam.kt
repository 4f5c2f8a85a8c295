/*
 * Holds a save mode and its payload as a single string.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class SaveEquipmentOrderParam {
    @SerializedName("Data") var data: String? = null
    @SerializedName("Mode") var mode: Int? = null
}
