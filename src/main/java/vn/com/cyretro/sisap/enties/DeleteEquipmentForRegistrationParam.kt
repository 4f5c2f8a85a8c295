/*
 * Wraps one JSON string that Gson reads and writes under "Data".
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class DeleteEquipmentForRegistrationParam {

    /**
     * Chuỗi JSON
     */
    @SerializedName("Data") var data: String? = null
}
