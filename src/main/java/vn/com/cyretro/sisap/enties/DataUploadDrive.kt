package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * response để up dataa lên google drive
 */
class DataUploadDrive(
    @SerializedName("FileID")
    var FileID: String? = null,

    @SerializedName("FileUrl")
    var FileUrl: String? = null,

    @SerializedName("AccessToken")
    var AccessToken: String? = null
)
