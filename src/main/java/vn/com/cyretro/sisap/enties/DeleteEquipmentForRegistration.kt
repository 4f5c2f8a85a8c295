package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * Xóa trang thiết bị
 */
class DeleteEquipmentForRegistration {
    /**
     *Id lớp
     */
    var OrganizationID: String? = null

    /**Id nhân viên
     */
    var EmployeeID: String? = null

    /**
     * Ngày đăng ký
     */

    var RegistrationDate: Date? = null

    /**
     * buổi áp dụng
     */
    var SessionApply: String? = null

    /**
     * Năm học
     */
    var SchoolYear: Int? = null

    /**
     * Chuỗi Json
     */
    var EquipmentList: String? = null

    /**
     * Cấp học
     */
    var SchoolLevel: Int? = null
}
