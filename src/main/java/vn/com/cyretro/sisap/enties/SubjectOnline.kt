/*
 * Serializable subject entry with counts of new homework and unread items; TotalUnRead starts at 0
 * while every other field starts null.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubjectOnline: Serializable {
    var SubjectTypeID: Int? = null
    var SubjectID: Int? = null
    @SerializedName("SubjectName") var subjectName: String? = null
    var NumberNewHomeWork: Int? = null
    var EvaluateMethod: Int? = null
    var TotalUnRead: Int? = 0

}
