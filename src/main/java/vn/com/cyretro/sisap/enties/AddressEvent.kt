/*
 * Gson maps the JSON key Addresss, spelled with three s's, onto addresss.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class AddressEvent {
    @SerializedName("Addresss") var addresss: String? = null
}
