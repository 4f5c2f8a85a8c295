package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegistrationDetail(
        @Expose @SerializedName("Day") var Day: Int? = null,
        @Expose @SerializedName("DayName") var DayName: String? = null,
        @Expose @SerializedName("Sessions") var Sessions: String? = null,
        @Expose @SerializedName("ClassApply") var ClassApply: String? = null,
        @Expose @SerializedName("LessonOfPracticeName") var LessonOfPracticeName: String? = null,
        @Expose @SerializedName("LessonOfPracticeID") var LessonOfPracticeID: Int? = null,
        @Expose @SerializedName("PurposeOrder") var PurposeOrder: Int? = null,
        @Expose @SerializedName("IsManagementDetail") var IsManagementDetail: Boolean? = false,
        @Expose @SerializedName("DateOfDay") var DateOfDay: Date? = null,
        @Expose @SerializedName("EntityState") var EntityState: Int? = null,
        @Expose @SerializedName("EquipmentCategoryCode") var EquipmentCategoryCode: String? = null,
        @Expose @SerializedName("EquipmentCategoryID") var EquipmentCategoryID: Int? = null,
        @Expose @SerializedName("EquipmentCategoryName") var EquipmentCategoryName: String? = null,
        @Expose @SerializedName("EquipmentID") var EquipmentID: Int? = 0,
        @Expose @SerializedName("EquipmentRegistrationID") var EquipmentRegistrationID: Int? = 0,
        @Expose @SerializedName("GradeID") var GradeID: Int? = 0,
        @Expose @SerializedName("NumberInAvailable") var NumberInAvailable: Float? = 0f,
        @Expose @SerializedName("NumberInUse") var NumberInUse: Float? = 0f,
        @Expose @SerializedName("NumberOfDamage") var NumberOfDamage: Float? = 0f,
        @Expose @SerializedName("NumberOfLost") var NumberOfLost: Float? = 0f,
        @Expose @SerializedName("Quantity") var Quantity: Float? = 0f,
        @Expose @SerializedName("QuantityAvailableForOrder") var QuantityAvailableForOrder: Float? = 0f,
        @Expose @SerializedName("QuantityRegistration") var QuantityRegistration: Float? = 0f,
        @Expose @SerializedName("CategoryType") var CategoryType: Int? = 0,
        @Expose @SerializedName("CategoryTypeName") var CategoryTypeName: String? = null,
        @Expose @SerializedName("RoomID") var RoomID: Int? = 0,
        @Expose @SerializedName("RoomName") var RoomName: String? = null,
        @Expose @SerializedName("SortOrder") var SortOrder: Int? = 0,
        @Expose @SerializedName("State") var State: Int? = 0,
        @Expose @SerializedName("SubjectID") var SubjectID: Int? = null,
        @Expose @SerializedName("SubjectName") var SubjectName: String? = null,
        @Expose @SerializedName("UnitID") var UnitID: Int? = 0,
        @Expose @SerializedName("UnitName") var UnitName: String? = null,
        @Expose @SerializedName("OrganizationID") var OrganizationID: String? = null,
        @Expose @SerializedName("SchoolLevel") var SchoolLevel: Int? = null,
)
