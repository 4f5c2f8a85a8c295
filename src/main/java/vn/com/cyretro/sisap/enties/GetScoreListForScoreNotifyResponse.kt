/*
 * Holds a class ID and name, a student name, a list of TableNotifyScore rows and a TimePushNotify
 * date; ClassID and TimePushNotify use their property names as keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date
import vn.com.cyretro.sisap.enties.study.TableNotifyScore

class GetScoreListForScoreNotifyResponse {
    var ClassID: Int? = null
    @SerializedName("ClassName") var className: String? = null
    @SerializedName("DataScore") var dataScore: ArrayList<TableNotifyScore>? = null
    @SerializedName("StudentName") var studentName: String? = null
    var TimePushNotify: Date? = null
}
