package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date
import vn.com.cyretro.sisap.enties.study.TableRenlaTo

/**
 * DataScore holds TableRenlaTo rows, and TimePushNotify is a nullable Date field.
 */
class GetScoreListForScoreNotifyResponse {
    var ClassID: Int? = null
    @SerializedName("ClassName") var className: String? = null
    @SerializedName("DataScore") var dataScore: ArrayList<TableRenlaTo>? = null
    @SerializedName("StudentName") var studentName: String? = null
    var TimePushNotify: Date? = null
}
