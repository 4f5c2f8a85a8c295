/*
 * Serializable media record holding id, name, extension, link and numeric type, all nullable.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult

import java.io.Serializable

class MediaSavePost : Serializable {
    var MediaID: String? = null
    var Name: String? = null
    var Ext: String? = null
    var Link: String? = null
    var Type: Int? = null
}
