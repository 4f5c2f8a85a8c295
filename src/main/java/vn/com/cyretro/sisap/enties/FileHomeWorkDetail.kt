/*
 * Gson-mapped description of an attached file: its identifiers, name, size, extension, cloud type
 * and links. Properties without @SerializedName use their own capitalised names as JSON keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class FileHomeWorkDetail {
    var AttachmentFileCloudID: String? = null
    var FileID: String? = null
    @SerializedName("FileName") var fileName: String? = null
    var FileSize: Double? = null
    var CloudType: String? = null
    @SerializedName("FileExtension") var fileExtension: String? = null
    var FileLink: String? = null
    @SerializedName("UrlDownloadFile") var urlDownloadFile: String? = null
    @SerializedName("UrlPreviewFile") var urlPreviewFile: String? = null
}
