package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * The ID is held as a single String, not as a number.
 */
class UnOrderEquipmentParam {
    @SerializedName("OrderIDString") var orderIDString: String? = null // ID của phiếu hủy
}
