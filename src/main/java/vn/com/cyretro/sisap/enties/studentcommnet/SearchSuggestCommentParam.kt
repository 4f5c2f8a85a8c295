/*
 * Holds a constructor-built query for suggested comments, where both fields are non-null and Gson
 * writes them under capitalized names.
 */
package vn.com.cyretro.sisap.enties.studentcommnet

import com.google.gson.annotations.SerializedName

class SearchSuggestCommentParam (

    @SerializedName("CommentSide")
    var commentSide: Int,

    @SerializedName("QueryText")
    var queryText: String

)
