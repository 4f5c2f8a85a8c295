package vn.com.cyretro.sisap.enties

/**
 * Description may stay null when no text was entered.
 */
class DescriptionEvent {
    /**
     * lưu mô tả sự kiện
     */
    var Description : String? = null
}
