package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Every field is nullable and defaults to null, so a key absent from the payload stays null and
 * callers must handle null before using it. CategoryType is the exception: it defaults to 0, so an
 * absent value cannot be told apart from an explicit 0. The counts and quantities are Float, so
 * they can hold fractional values. EquipmentID and OrganizationID are String, while the other IDs
 * are Int. Each SerializedName string repeats its property name exactly, so keep the string unchanged if
 * a property is renamed. As a data class, equality and copy cover all these fields.
 */
data class DeviceReponse(
        @Expose
        @SerializedName("CategoryTypeID")
        var CategoryTypeID: Int? = null,

        @Expose
        @SerializedName("CategoryTypeName")
        var CategoryTypeName: String? = null,

        @Expose
        @SerializedName("Description")
        var Description: String? = null,

        @Expose
        @SerializedName("EquipmentCategoryCode")
        var EquipmentCategoryCode: String? = null,

        @Expose
        @SerializedName("EquipmentCategoryID")
        var EquipmentCategoryID: Int? = null,

        @Expose
        @SerializedName("EquipmentCategoryName")
        var EquipmentCategoryName: String? = null,

        @Expose
        @SerializedName("EquipmentCode")
        var EquipmentCode: String? = null,

        @Expose
        @SerializedName("EquipmentID")
        var EquipmentID: String? = null,

        @Expose
        @SerializedName("IsActive")
        var IsActive: Boolean? = null,

        @Expose
        @SerializedName("NumberInAvailable")
        var NumberInAvailable: Float? = null,

        @Expose
        @SerializedName("NumberInUse")
        var NumberInUse: Float? = null,

        @Expose
        @SerializedName("NumberOfDamage")
        var NumberOfDamage: Float? = null,

        @Expose
        @SerializedName("NumberOfLost")
        var NumberOfLost: Float? = null,

        @Expose
        @SerializedName("CategoryType")
        var CategoryType: Int? = 0,

        @Expose
        @SerializedName("OrganizationID")
        var OrganizationID: String? = null,

        @Expose
        @SerializedName("Quantity")
        var Quantity: Float? = null,

        @Expose
        @SerializedName("QuantityAvailableForOrder")
        var QuantityAvailableForOrder: Float? = null,

        @Expose
        @SerializedName("QuantityRegistration")
        var QuantityRegistration: Float? = null,

        @Expose
        @SerializedName("SubjectID")
        var SubjectID: Int? = null,

        @Expose
        @SerializedName("SubjectName")
        var SubjectName: String? = null,

        @Expose
        @SerializedName("UnitID")
        var UnitID: Int? = null,

    @Expose
    @SerializedName("GradeApply")
    var GradeApply: String? = null,

        @Expose
        @SerializedName("UnitName")
        var UnitName: String? = null
)
