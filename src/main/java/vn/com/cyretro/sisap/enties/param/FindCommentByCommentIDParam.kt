package vn.com.cyretro.sisap.enties.param

/**
 * Single-field request body, one comment ID per lookup.
 */
class FindCommentByCommentIDParam(
    var CommentID: String? = null
)
