package vn.com.cyretro.sisap.enties

/**
 * Each list is nullable, so an absent attachment group is null, not empty.
 */
class ListFileHomeWorkDetail {
    var FileHomeWorkAttachment: List<FileHomeWorkDetail>? = null
    var FileHomeWorkAnswerAttachment: List<FileHomeWorkDetail>? = null
    var FileHomeWorkSubmitAttachment: List<FileHomeWorkDetail>? = null
}
