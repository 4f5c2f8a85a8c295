package vn.com.cyretro.sisap.enties

/**
 * TotalCount is separate from PageData, so it can exceed the page size.
 */
class GetLessonOfPracticePagingResponse {
    var PageData: ArrayList<LessonOfPractice>? = null
    var TotalCount: Int? = null
}
