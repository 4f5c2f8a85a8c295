/*
 * Holds the full record of one homework: content, attachments, class, subject, grade, author, edit
 * details and submission counters. With no SerializedName annotations, Gson matches each key to
 * the property name by default, so renaming a property changes its key. Every property, counters
 * included, is nullable, so callers must handle missing values.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

class HomeWorkData : Serializable {
    var HomeWorkID: String? = null
    var CreatedBy: String? = null
    var CreatedDate: String? = null
    var ModifiedBy: String? = null
    var ModifiedDate: String? = null
    var Title: String? = null
    var GroupID: String? = null
    var Content: String? = null
    var ClassName: String? = null
    var EditVersion: String? = null
    var SubjectID: Int? = null
    var SubjectName: String? = null
    var GradeName: String? = null
    var ClassID: Int? = null
    var FullName: String? = null
    var SchoolYear: Int? = null
    var UserID: String? = null
    var MISAEntityState: Int? = null
    var ExpireDate: String? = null
    var AttachmentInfo: String? = null
    var LessonWarehouseIDs: String? = null
    var CountSubmitStudent: Int? = null
    var CountStudent: Int? = null
    var CountSubmitLateStudent: Int? = null
    var NotifyStatus: Int? = null
    var OrderByDate : String?= null
    var DifferentDate : String?= null
}
