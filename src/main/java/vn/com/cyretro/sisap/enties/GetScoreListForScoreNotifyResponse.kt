package vn.com.cyretro.sisap.enties

import java.util.Date
import vn.com.cyretro.sisap.enties.study.TableRenlaTo

/**
 * DataScore holds TableRenlaTo rows, and TimePushNotify is a nullable Date field.
 */
class GetScoreListForScoreNotifyResponse {
    var ClassID: Int? = null
    var ClassName: String? = null
    var DataScore: ArrayList<TableRenlaTo>? = null
    var StudentName: String? = null
    var TimePushNotify: Date? = null
}
