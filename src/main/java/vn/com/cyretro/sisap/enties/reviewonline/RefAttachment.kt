/*
 * Describes one attached file by id, name, extension, size, URL and storage flags, with every
 * field nullable and starting null.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class RefAttachment {

    var FileID: String? = null
    var OwnerID: Boolean? = null
    var FileExtension: String? = null
    var FileSize: Int? = null
    var FileName: String? = null
    var FileUrl: String? = null
    var IsTemp: Boolean? = null
    var StorageType: Int? = null

}
