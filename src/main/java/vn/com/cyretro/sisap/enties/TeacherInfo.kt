/*
 * Holds a teacher's contact and class details; only FullName can be set from outside, while every
 * other property has a private setter.
 */
package vn.com.cyretro.sisap.enties

class TeacherInfo {
    var FullName: String? = null
    /**
     * With private setters and no constructor arguments, outside code can read these values but
     * can fill them only by reflection on the backing fields.
     */
    var Address: String? = null
        private set
    var BirthDate: String? = null
        private set
    var ChatID: String? = null
        private set
    var ClassID: String? = null
        private set
    var ClassName: String? = null
        private set
    var EmployeeID: String? = null
        private set
    var FirstName: String? = null
        private set
    /**
     * Gender and the Is-prefixed values are Int rather than Boolean, so callers compare numbers.
     */
    var Gender: Int? = null
        private set
    var IsHomeRoomTeacher: Int? = null
        private set
    var IsPaid: Int? = null
        private set
    var IsTeacher: Int? = null
        private set
    var LastName: String? = null
        private set
    var Mobile: String? = null
        private set
    var NotifyType: Int? = null
        private set
    var OfficeEmail: String? = null
        private set
    var OfficeTel: String? = null
        private set
    var OrganizationUnitName: String? = null
        private set
    var ParentFullName: String? = null
        private set
    var Relationship: String? = null
        private set
    var SubjectName: String? = null
        private set
    var MobileConvert: String? = null
        private set

}
