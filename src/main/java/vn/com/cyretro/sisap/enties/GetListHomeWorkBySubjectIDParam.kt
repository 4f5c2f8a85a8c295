/*
 * KeySearch, SubjectID, skip and take have no annotation, so Gson keys them by property name,
 * which leaves skip and take lowercase.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetListHomeWorkBySubjectIDParam {
    @SerializedName("ClassID") var classID: Int? = null
    var KeySearch: String? = null
    @SerializedName("StudentID") var studentID: String? = null
    var SubjectID: Int? = null
    @SerializedName("SubmitStatus") var submitStatus: Int? = null
    var skip: Int? = null
    var take: Int? = null
}
