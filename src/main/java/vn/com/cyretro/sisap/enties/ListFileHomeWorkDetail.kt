/*
 * Groups three lists of FileHomeWorkDetail items under capitalized JSON keys; each list stays null
 * when its key is absent.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class ListFileHomeWorkDetail {
    @SerializedName("FileHomeWorkAttachment") var fileHomeWorkAttachment: List<FileHomeWorkDetail>? = null
    @SerializedName("FileHomeWorkAnswerAttachment") var fileHomeWorkAnswerAttachment: List<FileHomeWorkDetail>? = null
    @SerializedName("FileHomeWorkSubmitAttachment") var fileHomeWorkSubmitAttachment: List<FileHomeWorkDetail>? = null
}
