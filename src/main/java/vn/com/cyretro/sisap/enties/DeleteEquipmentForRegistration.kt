package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Xóa trang thiết bị
 */
class DeleteEquipmentForRegistration {
    /**
     *Id lớp
     */
    @SerializedName("OrganizationID") var organizationID: String? = null

    /**Id nhân viên
     */
    @SerializedName("EmployeeID") var employeeID: String? = null

    /**
     * Ngày đăng ký
     */

    @SerializedName("RegistrationDate") var registrationDate: Date? = null

    /**
     * buổi áp dụng
     */
    @SerializedName("SessionApply") var sessionApply: String? = null

    /**
     * Năm học
     */
    @SerializedName("SchoolYear") var schoolYear: Int? = null

    /**
     * Chuỗi Json
     */
    @SerializedName("EquipmentList") var equipmentList: String? = null

    /**
     * Cấp học
     */
    @SerializedName("SchoolLevel") var schoolLevel: Int? = null
}
