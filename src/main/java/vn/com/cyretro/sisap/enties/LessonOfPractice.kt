package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * Fields are nullable and default to null, except isChoose, which starts false.
 */
class LessonOfPractice {
    var ModifiedDate: Date? = null
    var ProgramAllocationID: Int? = null
    var OldData: String? = null
    var NumberOfSection: Int? = null
    var Section: String? = null
    /**
     * Nullable despite its false default, so readers must still handle null if it is assigned
     * null.
     */
    var isChoose: Boolean? = false
    var CreatedDate: Date? = null
    var LessonOfPracticeID: Int? = null
    var StringOldData: String? = null
    var Metadata: String? = null
    var ModifiedBy: String? = null
    var SubjectName: String? = null
    var GradeID: String? = null
    var LessonPurpose: Int? = null
    var Description: String? = null
    var LessonOfPracticeName: String? = null
    var ProgramAllocationName: String? = null
    var SubjectID: Int? = null
    var CreatedBy: String? = null
    var OrganizationID: String? = null
    var GradeName: String? = null
    /**
     * Typed as String here, while InsertStudentProfileResponse types EntityState as Int.
     */
    var EntityState: String? = null
    var ModelDetailConfigs: String? = null
    var EditVersion: Int? = null
    var LessonOfPracticeDetail: String? = null
    var EditVersionConvert: Int? = null
}
