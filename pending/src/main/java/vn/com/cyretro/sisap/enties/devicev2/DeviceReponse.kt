package vn.com.cyretro.sisap.enties.devicev2

import ra.ApiField
import ra.StudentPointRecordAdapter

/**
 * Every field is nullable and defaults to null, so a key absent from the payload stays null and
 * callers must handle null before using it. CategoryType is the exception: it defaults to 0, so an
 * absent value cannot be told apart from an explicit 0. The counts and quantities are Float, so
 * they can hold fractional values. EquipmentID and OrganizationID are String, while the other IDs
 * are Int. Each ApiField string repeats its property name exactly, so keep the string unchanged if
 * a property is renamed. As a data class, equality and copy cover all these fields.
 */
data class DeviceReponse(
        @StudentPointRecordAdapter
        @ApiField("CategoryTypeID")
        var CategoryTypeID: Int? = null,

        @StudentPointRecordAdapter
        @ApiField("CategoryTypeName")
        var CategoryTypeName: String? = null,

        @StudentPointRecordAdapter
        @ApiField("Description")
        var Description: String? = null,

        @StudentPointRecordAdapter
        @ApiField("EquipmentCategoryCode")
        var EquipmentCategoryCode: String? = null,

        @StudentPointRecordAdapter
        @ApiField("EquipmentCategoryID")
        var EquipmentCategoryID: Int? = null,

        @StudentPointRecordAdapter
        @ApiField("EquipmentCategoryName")
        var EquipmentCategoryName: String? = null,

        @StudentPointRecordAdapter
        @ApiField("EquipmentCode")
        var EquipmentCode: String? = null,

        @StudentPointRecordAdapter
        @ApiField("EquipmentID")
        var EquipmentID: String? = null,

        @StudentPointRecordAdapter
        @ApiField("IsActive")
        var IsActive: Boolean? = null,

        @StudentPointRecordAdapter
        @ApiField("NumberInAvailable")
        var NumberInAvailable: Float? = null,

        @StudentPointRecordAdapter
        @ApiField("NumberInUse")
        var NumberInUse: Float? = null,

        @StudentPointRecordAdapter
        @ApiField("NumberOfDamage")
        var NumberOfDamage: Float? = null,

        @StudentPointRecordAdapter
        @ApiField("NumberOfLost")
        var NumberOfLost: Float? = null,

        @StudentPointRecordAdapter
        @ApiField("CategoryType")
        var CategoryType: Int? = 0,

        @StudentPointRecordAdapter
        @ApiField("OrganizationID")
        var OrganizationID: String? = null,

        @StudentPointRecordAdapter
        @ApiField("Quantity")
        var Quantity: Float? = null,

        @StudentPointRecordAdapter
        @ApiField("QuantityAvailableForOrder")
        var QuantityAvailableForOrder: Float? = null,

        @StudentPointRecordAdapter
        @ApiField("QuantityRegistration")
        var QuantityRegistration: Float? = null,

        @StudentPointRecordAdapter
        @ApiField("SubjectID")
        var SubjectID: Int? = null,

        @StudentPointRecordAdapter
        @ApiField("SubjectName")
        var SubjectName: String? = null,

        @StudentPointRecordAdapter
        @ApiField("UnitID")
        var UnitID: Int? = null,

    @StudentPointRecordAdapter
    @ApiField("GradeApply")
    var GradeApply: String? = null,

        @StudentPointRecordAdapter
        @ApiField("UnitName")
        var UnitName: String? = null
)
