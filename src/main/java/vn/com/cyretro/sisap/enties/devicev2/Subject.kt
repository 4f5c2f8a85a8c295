/*
 * Subject entry that Gson fills from capitalized keys such as SubjectID and StoreSubjectSchoolID.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Subject(
    @Expose
    @SerializedName("SubjectID")
    var subjectID: Int? = null,
    @Expose
    @SerializedName("SubjectName")
    var subjectName: String? = null,
    var isChoose: Boolean = false,
    @Expose
    @SerializedName("SubjectCode")
    var subjectCode: String? = null,
    @Expose
    @SerializedName("StoreSubjectSchoolID")
    var storeSubjectSchoolID: Int? = null
)
