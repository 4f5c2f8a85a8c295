package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Serialized keys come from the SerializedName annotations, so renaming properties leaves the wire names
 * unchanged.
 */
class AverageScore : Serializable {
    @SerializedName("SubjectName")
    var subjectName: String? = null

    @SerializedName("SubjectID")
    var subjectID: Int? = null

    @SerializedName("Semester")
    var semester: Int? = null

    @SerializedName("AverageScore")
    var averageScore: Float? = null

}
