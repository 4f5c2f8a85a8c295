package vn.com.cyretro.sisap.enties.records

import java.io.Serializable

/**
 * Enrollment status for one record; the status and reason fields are Int codes, with RejectReason
 * holding the free text.
 */
class StatusRecords:Serializable {
    /// <summary>
    /// Id lớp
    /// </summary>
    var ClassID: Int? = null

    /// <summary>
    /// Tên lớp
    /// </summary>
    var ClassName: String? = null

    /// <summary>
    /// Mã học sinh
    /// </summary>
    var EnrollmentStudentCode: String? = null

    /// <summary>
    /// Trạng thái ghi danh
    /// **/
    var EnrollmentStatus: Int? = null

    /// <summary>
    /// Mã lý do không đồng ý nhập trường (tuyển không đạt)
    /// **/
    var ReasonNotQuality: Int? = null

    /// <summary>
    /// lý do từ chối
    /// **/
    var RejectReason: String? = null

    /// <summary>
    /// tên trường
    /// **/
    var OrganizationName: String? = null

    /// <summary>
    /// Trạng thái hoàn thành hồ sơ
    /// **/
    var AdmissionCompleteStatus: Int? = null
}
