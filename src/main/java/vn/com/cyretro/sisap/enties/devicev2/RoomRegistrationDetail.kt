package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * EquipmentRegistrationID, GradeID, RoomID, SortOrder, State and PurposeOrder default to 0 rather
 * than null. An unset ID therefore reads as 0, so zero cannot be told apart from "not given"
 * without other fields.
 */
class RoomRegistrationDetail(
    @Expose
    @SerializedName("ClassApply")
    var ClassApply: String? = null,
    @Expose
    @SerializedName("Day")
    var Day: Int? = null,
    @Expose
    @SerializedName("DateOfDay")
    var DateOfDay: Date? = null,
    @Expose
    @SerializedName("EntityState")
    var EntityState: Int? = null,
    @Expose
    @SerializedName("EquipmentRegistrationID")
    var EquipmentRegistrationID: Int? = 0,
    @Expose
    @SerializedName("GradeID")
    var GradeID: Int? = 0,
    @Expose
    @SerializedName("LessonOfPracticeID")
    var LessonOfPracticeID: Int? = null,
    @Expose
    @SerializedName("LessonOfPracticeName")
    var LessonOfPracticeName: String? = null,
    @Expose
    @SerializedName("RoomID")
    var RoomID: Int? = 0,
    @Expose
    @SerializedName("RoomName")
    var RoomName: String? = null,
    @Expose
    @SerializedName("Sessions")
    var Sessions: String? = null,
    @Expose
    @SerializedName("SortOrder")
    var SortOrder: Int? = 0,
    @Expose
    @SerializedName("State")
    var State: Int? = 0,
    @Expose
    @SerializedName("SubjectID")
    var SubjectID: Int? = null,
    @Expose
    @SerializedName("SubjectName")
    var SubjectName: String? = null,
    @Expose
    @SerializedName("ListEquipmentOrder")
    var ListEquipmentOrder: String? = null,

    @Expose
    @SerializedName("PurposeOrder")
    var PurposeOrder: Int? = 0
)
