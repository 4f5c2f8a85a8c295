package vn.com.cyretro.sisap.enties

/**
 * The paging fields skip and take are lowercase here, unlike Skip and Take.
 */
class GetLessonOfPracticePagingParam {
    var GradeID: Int? = null
    var Keyword: String? = null
    var SubjectID: Int? = null
    var skip: Int? = null
    var take: Int? = null
}
