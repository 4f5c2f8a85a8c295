/*
 * Mutable holder of one practice lesson's subject, grade, section, program allocation and audit
 * fields; every property is nullable and starts as null, except isChoose.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class LessonOfPractice {
    var ModifiedDate: Date? = null
    var ProgramAllocationID: Int? = null
    var OldData: String? = null
    var NumberOfSection: Int? = null
    var Section: String? = null
    /**
     * Starts as false instead of null, so an instance read without this key counts as unselected.
     */
    var isChoose: Boolean? = false
    var CreatedDate: Date? = null
    /**
     * Annotated properties read capitalized JSON keys into lower camel case names, while the rest
     * match by their own capitalized names.
     */
    @SerializedName("LessonOfPracticeID") var lessonOfPracticeID: Int? = null
    var StringOldData: String? = null
    var Metadata: String? = null
    var ModifiedBy: String? = null
    @SerializedName("SubjectName") var subjectName: String? = null
    @SerializedName("GradeID") var gradeID: String? = null
    @SerializedName("LessonPurpose") var lessonPurpose: Int? = null
    var Description: String? = null
    @SerializedName("LessonOfPracticeName") var lessonOfPracticeName: String? = null
    var ProgramAllocationName: String? = null
    @SerializedName("SubjectID") var subjectID: Int? = null
    var CreatedBy: String? = null
    @SerializedName("OrganizationID") var organizationID: String? = null
    var GradeName: String? = null
    @SerializedName("EntityState") var entityState: String? = null
    var ModelDetailConfigs: String? = null
    var EditVersion: Int? = null
    /**
     * Detail and metadata are kept as plain strings; any inner structure is left for callers to
     * parse.
     */
    @SerializedName("LessonOfPracticeDetail") var lessonOfPracticeDetail: String? = null
    var EditVersionConvert: Int? = null
}
