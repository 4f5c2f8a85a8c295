/*
 * Holds one comment id, which Gson sends under the CommentID key.
 */
package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName

class FindCommentByCommentIDParam(
    @SerializedName("CommentID") var commentID: String? = null
)
