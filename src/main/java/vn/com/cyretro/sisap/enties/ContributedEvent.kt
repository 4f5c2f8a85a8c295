package vn.com.cyretro.sisap.enties

/**
 * Both fields may be null. The amount is kept as text, so it must be parsed before any arithmetic.
 */
class ContributedEvent {
    /**
     * bật mở sự kiện đóng góp
     */
    var isOnAndOffContributedEvent: Boolean? = null

    /**
     * số tiền quyên góp của sự kiện đóng góp
     */
    var money: String? = null

}
