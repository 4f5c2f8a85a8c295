/*
 * Preset comment row parsed by Gson, holding a type, side, text, usage count and row index.
 */
package vn.com.cyretro.sisap.enties.evaluatepreschool

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null in Kotlin, yet Gson can leave them null or zero when keys are missing.
 */
class CommentDefault(
    @SerializedName("CommentTypeID")
    var commentTypeID: Int,
    @SerializedName("CommentSide")
    var commentSide: Int,
    @SerializedName("CommentContent")
    var commentContent: String,
    @SerializedName("CountComment")
    var countComment: Int,
    @SerializedName("RowIndex")
    var rowIndex: Int
)
