package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable. The equipment IDs are carried in one String.
 */
class UndoReturnEquipmentParam {
    @SerializedName("SchoolYear") var schoolYear: Int? = null // Năm học
    @SerializedName("ListEquipment") var listEquipment: String? = null // ID phiếu hoàn trả cần hủy
}
