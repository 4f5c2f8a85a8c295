/*
 * Upload names for Google Drive; with no arguments the folder is SISAP, the group empty and the
 * extension mp4, while FileName stays null.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class UploadGoogleDriveParam(
    @SerializedName("FileName") var FileName: String? = null,
    @SerializedName("FolderName") var FolderName: String? = "SISAP",
    @SerializedName("GroupName") var GroupName: String? = "",
    @SerializedName("FileExtension") var FileExtension: String? = "mp4"
) {

}
