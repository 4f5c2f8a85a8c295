package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

import ra.a_2
import ra.c_2

/**
 * EquipmentRegistrationID, GradeID, RoomID, SortOrder, State and PurposeOrder default to 0 rather
 * than null. An unset ID therefore reads as 0, so zero cannot be told apart from "not given"
 * without other fields.
 */
class RoomRegistrationDetail(
    @a_2
    @c_2("ClassApply")
    var ClassApply: String? = null,
    @a_2
    @c_2("Day")
    var Day: Int? = null,
    @a_2
    @c_2("DateOfDay")
    var DateOfDay: Date? = null,
    @a_2
    @c_2("EntityState")
    var EntityState: Int? = null,
    @a_2
    @c_2("EquipmentRegistrationID")
    var EquipmentRegistrationID: Int? = 0,
    @a_2
    @c_2("GradeID")
    var GradeID: Int? = 0,
    @a_2
    @c_2("LessonOfPracticeID")
    var LessonOfPracticeID: Int? = null,
    @a_2
    @c_2("LessonOfPracticeName")
    var LessonOfPracticeName: String? = null,
    @a_2
    @c_2("RoomID")
    var RoomID: Int? = 0,
    @a_2
    @c_2("RoomName")
    var RoomName: String? = null,
    @a_2
    @c_2("Sessions")
    var Sessions: String? = null,
    @a_2
    @c_2("SortOrder")
    var SortOrder: Int? = 0,
    @a_2
    @c_2("State")
    var State: Int? = 0,
    @a_2
    @c_2("SubjectID")
    var SubjectID: Int? = null,
    @a_2
    @c_2("SubjectName")
    var SubjectName: String? = null,
    @a_2
    @c_2("ListEquipmentOrder")
    var ListEquipmentOrder: String? = null,

    @a_2
    @c_2("PurposeOrder")
    var PurposeOrder: Int? = 0
)
