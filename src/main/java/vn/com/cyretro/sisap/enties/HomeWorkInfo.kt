/*
 * Holds one homework's details, including score and comment, as read-only nullable values; Score
 * is a string, not a number.
 */
package vn.com.cyretro.sisap.enties

class HomeWorkInfo {
    val HomeWorkID: String? = null
    val Title: String? = null
    val SubjectID: Int? = null
    val ExpireDate:String?=null
    val Score:String?=null
    val SubmitStatus: Int? = null
    val Content:String?=null
    val Comment:String?=null
    val CreatedDate:String?=null
}
