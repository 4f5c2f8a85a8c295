package vn.com.cyretro.sisap.enties

/**
 * The paging fields skip and take are lowercase, and SubmitStatus is an Int.
 */
class GetListHomeWorkBySubjectIDParam {
    var ClassID: Int? = null
    var KeySearch: String? = null
    var StudentID: String? = null
    var SubjectID: Int? = null
    var SubmitStatus: Int? = null
    var skip: Int? = null
    var take: Int? = null
}
