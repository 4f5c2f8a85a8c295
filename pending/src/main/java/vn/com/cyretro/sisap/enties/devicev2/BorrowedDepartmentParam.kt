package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

import ra.a_2
import ra.c_2

data class BorrowedDepartmentParam(
    @a_2
    @c_2("EquipmentRegistrationID")
    var EquipmentRegistrationID: Int? = 0,

    @a_2
    @c_2("RangeType")
    var RangeType: Int? = 1,

    @a_2
    @c_2("RangeValue")
    var RangeValue: Int? = 0,

    @a_2
    @c_2("FromDate")
    var FromDate: Date? = null,

    @a_2
    @c_2("ToDate")
    var ToDate: Date? = null,

    @a_2
    @c_2("CreateDate")
    var CreateDate: Date? = null,

    @a_2
    @c_2("TotalSession")
    var TotalSession: Int? = 0,

    @a_2
    @c_2("TotalRoom")
    var TotalRoom: Int? = 0,

    @a_2
    @c_2("EmployeeID")
    var EmployeeID: String? = null,

    @a_2
    @c_2("EmployeeName")
    var EmployeeName: String? = null,

    @a_2
    @c_2("FirstName")
    var FirstName: String? = null,

    @a_2
    @c_2("FullName")
    var FullName: String? = null,

    @a_2
    @c_2("ModifiedDate")
    var ModifiedDate: Date? = null,

    @a_2
    @c_2("ModifiedBy")
    var ModifiedBy: String? = null,

    @a_2
    @c_2("PhoneNumber")
    var PhoneNumber: String? = null,

    @a_2
    @c_2("SchoolLevel")
    var SchoolLevel: Int? = null,

    @a_2
    @c_2("SchoolYear")
    var SchoolYear: Int? = null,

    @a_2
    @c_2("OrganizationID")
    var OrganizationID: String? = null,

    @a_2
    @c_2("RegistrationDetail")
    var RegistrationDetail: String? = null,

    @a_2
    @c_2("State")
    var State: Int? = null,

    @a_2
    @c_2("EntityState")
    var EntityState: Int? = null,

    @a_2
    @c_2("StringOldData")
    var StringOldData: String? = null,

    @a_2
    @c_2("RoomRegistrationDetail")
    var RoomRegistrationDetail: String? = null,
)
