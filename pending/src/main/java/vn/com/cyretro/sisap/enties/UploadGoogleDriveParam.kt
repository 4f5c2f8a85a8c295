package vn.com.cyretro.sisap.enties

import ra.c_2

/**
 * FolderName defaults to "SISAP" and FileExtension to "mp4". FileName is the only field that
 * starts null.
 */
class UploadGoogleDriveParam(
    @c_2("FileName") var FileName: String? = null,
    @c_2("FolderName") var FolderName: String? = "SISAP",
    @c_2("GroupName") var GroupName: String? = "",
    @c_2("FileExtension") var FileExtension: String? = "mp4"
) {

}
