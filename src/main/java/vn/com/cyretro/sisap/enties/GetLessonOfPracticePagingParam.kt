/*
 * Carries a grade, keyword and subject; skip and take have no annotation, so their JSON keys stay
 * lowercase.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetLessonOfPracticePagingParam {
    @SerializedName("GradeID") var gradeID: Int? = null
    @SerializedName("Keyword") var keyword: String? = null
    @SerializedName("SubjectID") var subjectID: Int? = null
    var skip: Int? = null
    var take: Int? = null
}
