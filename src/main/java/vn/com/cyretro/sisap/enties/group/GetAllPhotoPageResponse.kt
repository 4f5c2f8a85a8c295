package vn.com.cyretro.sisap.enties.group

/**
 * All fields are nullable, so any value may be missing.
 */
class GetAllPhotoPageResponse {
    var Ext: String? = null
    var Link: String? = null
    var MediaID: String? = null
    var Name: String? = null
    var Type: Int? = null
}
