package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import ra.c_2

/**
 * Serialized keys come from the c_2 annotations, so renaming properties leaves the wire names
 * unchanged.
 */
class AverageScore : Serializable {
    @c_2("SubjectName")
    var subjectName: String? = null

    @c_2("SubjectID")
    var subjectID: Int? = null

    @c_2("Semester")
    var semester: Int? = null

    @c_2("AverageScore")
    var averageScore: Float? = null

}
