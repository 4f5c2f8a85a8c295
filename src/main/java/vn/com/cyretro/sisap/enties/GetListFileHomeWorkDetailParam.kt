/*
 * Pairs a homework ID with a student ID, keyed HomeWorkID and StudentID in JSON.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetListFileHomeWorkDetailParam {
    @SerializedName("HomeWorkID") var homeWorkID: String? = null
    @SerializedName("StudentID") var studentID: String? = null
}
