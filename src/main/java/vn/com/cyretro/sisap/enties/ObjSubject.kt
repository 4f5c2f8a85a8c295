/*
 * Holds a subject's id, name and code, each filled from its capitalised JSON key.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class ObjSubject(
    @SerializedName("Id")
    var Id: String?,
    @SerializedName("SubjectName")
    var subjectName: String?,
    @SerializedName("SubjectCode")
    var subjectCode: String?,
) {

}
