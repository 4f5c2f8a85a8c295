/*
 * Gson model for one room booking row of an equipment registration: day and date, room, grade,
 * subject, lesson, sessions, classes, linked equipment list and purpose. Every constructor
 * parameter has a default, so Kotlin generates a no-argument constructor that Gson can call.
 */
package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The IDs, SortOrder, state and purposeOrder default to 0 and the other properties to null, so a
 * missing key yields 0 or null respectively.
 */
class RoomRegistrationDetail(
    @Expose
    @SerializedName("ClassApply")
    var classApply: String? = null,
    @Expose
    @SerializedName("Day")
    var day: Int? = null,
    @Expose
    @SerializedName("DateOfDay")
    var dateOfDay: Date? = null,
    @Expose
    @SerializedName("EntityState")
    var entityState: Int? = null,
    @Expose
    @SerializedName("EquipmentRegistrationID")
    var equipmentRegistrationID: Int? = 0,
    @Expose
    @SerializedName("GradeID")
    var gradeID: Int? = 0,
    @Expose
    @SerializedName("LessonOfPracticeID")
    var lessonOfPracticeID: Int? = null,
    @Expose
    @SerializedName("LessonOfPracticeName")
    var lessonOfPracticeName: String? = null,
    @Expose
    @SerializedName("RoomID")
    var roomID: Int? = 0,
    @Expose
    @SerializedName("RoomName")
    var roomName: String? = null,
    @Expose
    @SerializedName("Sessions")
    var sessions: String? = null,
    @Expose
    @SerializedName("SortOrder")
    var SortOrder: Int? = 0,
    @Expose
    @SerializedName("State")
    var state: Int? = 0,
    @Expose
    @SerializedName("SubjectID")
    var subjectID: Int? = null,
    @Expose
    @SerializedName("SubjectName")
    var subjectName: String? = null,
    @Expose
    @SerializedName("ListEquipmentOrder")
    var listEquipmentOrder: String? = null,

    @Expose
    @SerializedName("PurposeOrder")
    var purposeOrder: Int? = 0
)
