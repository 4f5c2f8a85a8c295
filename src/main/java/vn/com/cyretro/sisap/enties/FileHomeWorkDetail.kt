package vn.com.cyretro.sisap.enties

/**
 * Describes one homework attachment. Every field may be null.
 */
class FileHomeWorkDetail {
    var AttachmentFileCloudID: String? = null
    var FileID: String? = null
    var FileName: String? = null
    /**
     * A Double, so fractional sizes are allowed.
     */
    var FileSize: Double? = null
    var CloudType: String? = null
    var FileExtension: String? = null
    /**
     * Separate link, download and preview URLs are kept for each file.
     */
    var FileLink: String? = null
    var UrlDownloadFile: String? = null
    var UrlPreviewFile: String? = null
}
