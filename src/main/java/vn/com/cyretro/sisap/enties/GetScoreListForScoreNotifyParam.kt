package vn.com.cyretro.sisap.enties

/**
 * NotifyID is a nullable String that defaults to null.
 */
class GetScoreListForScoreNotifyParam {
    var NotifyID: String? = null
}
