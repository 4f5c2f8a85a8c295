/*
 * Holds parameters for updating a homework account, and Gson serializes the annotated fields under
 * their capitalized names.
 */
package vn.com.cyretro.sisap.enties.reviewonline

import com.google.gson.annotations.SerializedName
import java.util.Date

class UpdateInfoAccountHomeWorkParam {
    @SerializedName("StudentID") var studentID :String? =null
    @SerializedName("Password") var password :String? =null
    @SerializedName("Birthday") var birthday :Date? =null
    /**
     * This field has no SerializedName, so Gson writes it under the field name isLogout.
     */
    var isLogout :Boolean? =null
}
