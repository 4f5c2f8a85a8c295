/*
 * Holds one equipment registration detail row as a Gson-mapped model, tying a day and session to
 * the equipment, room, subject and quantity figures involved. Each property carries @Expose, so it
 * stays in the JSON even when Gson only handles exposed fields. @SerializedName maps the
 * PascalCase JSON keys onto the properties.
 */
package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, and keys missing from the JSON keep these defaults: 0 or 0f for the ID and
 * quantity fields, false for IsManagementDetail, null elsewhere. An explicit JSON null still sets
 * the property to null. The counts are Float, so fractional quantities such as 2.5 are kept. How
 * dateOfDay is parsed depends on the Gson instance's date settings.
 */
data class RegistrationDetail(
        @Expose @SerializedName("Day") var day: Int? = null,
        @Expose @SerializedName("DayName") var dayName: String? = null,
        @Expose @SerializedName("Sessions") var sessions: String? = null,
        @Expose @SerializedName("ClassApply") var classApply: String? = null,
        @Expose @SerializedName("LessonOfPracticeName") var lessonOfPracticeName: String? = null,
        @Expose @SerializedName("LessonOfPracticeID") var lessonOfPracticeID: Int? = null,
        @Expose @SerializedName("PurposeOrder") var purposeOrder: Int? = null,
        @Expose @SerializedName("IsManagementDetail") var IsManagementDetail: Boolean? = false,
        @Expose @SerializedName("DateOfDay") var dateOfDay: Date? = null,
        @Expose @SerializedName("EntityState") var entityState: Int? = null,
        @Expose @SerializedName("EquipmentCategoryCode") var equipmentCategoryCode: String? = null,
        @Expose @SerializedName("EquipmentCategoryID") var equipmentCategoryID: Int? = null,
        @Expose @SerializedName("EquipmentCategoryName") var equipmentCategoryName: String? = null,
        @Expose @SerializedName("EquipmentID") var equipmentID: Int? = 0,
        @Expose @SerializedName("EquipmentRegistrationID") var equipmentRegistrationID: Int? = 0,
        @Expose @SerializedName("GradeID") var gradeID: Int? = 0,
        @Expose @SerializedName("NumberInAvailable") var numberInAvailable: Float? = 0f,
        @Expose @SerializedName("NumberInUse") var numberInUse: Float? = 0f,
        @Expose @SerializedName("NumberOfDamage") var NumberOfDamage: Float? = 0f,
        @Expose @SerializedName("NumberOfLost") var NumberOfLost: Float? = 0f,
        @Expose @SerializedName("Quantity") var quantity: Float? = 0f,
        @Expose @SerializedName("QuantityAvailableForOrder") var quantityAvailableForOrder: Float? = 0f,
        @Expose @SerializedName("QuantityRegistration") var quantityRegistration: Float? = 0f,
        @Expose @SerializedName("CategoryType") var categoryType: Int? = 0,
        @Expose @SerializedName("CategoryTypeName") var categoryTypeName: String? = null,
        @Expose @SerializedName("RoomID") var roomID: Int? = 0,
        @Expose @SerializedName("RoomName") var roomName: String? = null,
        @Expose @SerializedName("SortOrder") var SortOrder: Int? = 0,
        @Expose @SerializedName("State") var state: Int? = 0,
        @Expose @SerializedName("SubjectID") var subjectID: Int? = null,
        @Expose @SerializedName("SubjectName") var subjectName: String? = null,
        @Expose @SerializedName("UnitID") var unitID: Int? = 0,
        @Expose @SerializedName("UnitName") var unitName: String? = null,
        @Expose @SerializedName("OrganizationID") var organizationID: String? = null,
        @Expose @SerializedName("SchoolLevel") var schoolLevel: Int? = null,
)
