package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Description may stay null when no text was entered.
 */
class DescriptionEvent {
    /**
     * lưu mô tả sự kiện
     */
    @SerializedName("Description") var description : String? = null
}
