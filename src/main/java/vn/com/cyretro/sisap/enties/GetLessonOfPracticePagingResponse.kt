/*
 * Holds one page of LessonOfPractice items under PageData, together with a TotalCount integer.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetLessonOfPracticePagingResponse {
    @SerializedName("PageData") var pageData: ArrayList<LessonOfPractice>? = null
    var TotalCount: Int? = null
}
