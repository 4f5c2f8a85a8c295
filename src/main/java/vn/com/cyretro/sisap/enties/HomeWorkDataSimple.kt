/*
 * Keeps a small subset of homework fields: ID, full name and subject.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

class HomeWorkDataSimple : Serializable {
    var HomeWorkID: String? = null
    var FullName : String ? = null
    var SubjectID : Int ? = null
    var SubjectName : String ? = null
}
