/*
 * Carries class, school year, semester and student values, and SerializedName maps each camelCase
 * property to its PascalCase key.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetLearningOutcomesDetailParentParam {
    @SerializedName("ClassID") var classID: Int? = null
    @SerializedName("SchoolYear") var schoolYear: Int? = null
    @SerializedName("Semester") var semester: Int? = null
    @SerializedName("StudentID") var studentID: String? = null
}
