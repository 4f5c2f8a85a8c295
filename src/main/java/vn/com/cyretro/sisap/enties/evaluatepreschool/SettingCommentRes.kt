/*
 * Response pairing the preset comment list with per-class settings, where either list may be null.
 */
package vn.com.cyretro.sisap.enties.evaluatepreschool

import com.google.gson.annotations.SerializedName

class SettingCommentRes(
    @SerializedName("CommentDefault")
    var commentDefault: List<CommentDefault>?,
    @SerializedName("Settings")
    var settings: List<Settings>?
)
