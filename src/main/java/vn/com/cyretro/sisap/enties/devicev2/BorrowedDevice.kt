/*
 * Holds one device-borrowing registration in two forms: the fields Gson maps to and from the API,
 * and fields kept only on the client, such as session, grade and class lists, expand and edit
 * flags, and older registration lines. initWith fills an existing instance from a DetailDevice, an
 * optional list of other registrations and a start date, then returns the same object. It copies
 * listSessionMorning and listSessionAfternoon and marks the chosen sessions from the sessionApply
 * JSON, so those lists must be loaded before the call. The private getStringSession turns the
 * parsed sessions into the readable session label.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import dateutil.DateFormatter

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import vn.com.cyretro.sisap.enties.SettingDeviceResponse
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.Grade
import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

data class BorrowedDevice(
    @SerializedName("ID")
    @Expose
    var id: Int? = 0,
    @SerializedName("NameLession")
    @Expose
    var nameLession: String? = "",
    @SerializedName("LessonID")
    @Expose
    var lessonID: Int? = null,
    @SerializedName("Session")
    @Expose
    var session: String? = null,
    @SerializedName("Day")
    @Expose
    var day: Int? = null,
    @SerializedName("DayName")
    @Expose
    var dayName: String? = null,
    @SerializedName("DateOfDay")
    @Expose
    var dateOfDay: Date? = null,
    @SerializedName("Subject")
    @Expose
    var subject: Subject? = null,
    @SerializedName("TargetUsing")
    @Expose
    var targetUsing: Int? = null,
    @SerializedName("TargetData")
    @Expose
    var targetData: TargetData? = null,
    @SerializedName("DepartmentData")
    @Expose
    var departmentData: DepartmentData? = null,
    @SerializedName("ListDevice")
    @Expose
    var listDevice: ArrayList<Device> = ArrayList(),
    @SerializedName("StartDate")
    @Expose
    var startDate: Date? = null,
    @SerializedName("EndDate")
    @Expose
    var endDate: Date? = null,
    var rangeValue: Int? = null,
    var employee: Employee? = null,
    var listSessionMorning: ArrayList<SessionResponse> = ArrayList(),
    var listSessionAfternoon: ArrayList<SessionResponse> = ArrayList(),
    var listGrade: ArrayList<Grade> = ArrayList(),
    var listClass: ArrayList<ClassInSchool> = ArrayList(),
    var isExpand: Boolean = false,
    var isCollapse: Boolean = false,
    var nameBill: String? = null,
    var listEquipment: String? = null,
    var sessionApply: String? = null,
    var listEquipmentDetail: ArrayList<InfoDevice> = ArrayList(),
    var className: String? = null,
    var isEdit: Boolean? = false,
    var listRoomRegistration: ArrayList<RoomRegistrationDetail>? = null,
    var roomIDEdit: Int? = null,
    var sessionCodeEdit: Int? = null,
    var sessionTypeEdit: Int? = null,
    var settingDeviceResponse: SettingDeviceResponse? = null,
    var listDeviceOld: ArrayList<RegistrationDetail> = arrayListOf(),
    var classList: ArrayList<ClassInSchool>? = null

    ) : Serializable {
    // Joins the codes of the chosen sessions with commas, without a trailing comma.
    private fun getStringSession(list: List<SessionResponse>): StringBuilder {
        // The final trim drops the last character, which is the trailing comma whenever at least
        // one item has isChoose set; with no chosen item the builder stays empty.
        var session = StringBuilder()
        list.forEach {
            if (it.isChoose) {
                session.append(it.sessionCode)
                session.append(",")
            }
        }
        if (session.isNotEmpty()) {
            session = StringBuilder(session.substring(0, session.length - 1))
        }
        return session
    }

    // Mutates this instance rather than building a new one, and returns it for chaining. Fields
    // whose source is empty keep their earlier values: session, listClass and listDeviceOld.
    // listDevice, subject, employee and targetData are always replaced.
    fun initWith(
        device: DetailDevice?,
        list: ArrayList<DetailDevice>?,
        startDate: Date?
    ): BorrowedDevice {
        // The calendar is read only at the end, where it supplies the weekday stored in day.
        val calendar = Calendar.getInstance()
        if (startDate != null) {
            calendar.time = startDate
        } else {
            calendar.time = MISACommon.getCurrentDay()
        }
        id = device?.equipmentRegistrationID
        targetUsing = device?.purposeOrderID
        val data = TargetData()
        data.isChoose = true
        // With no purposeOrderID, targetID falls back to CommonEnum.TargetUser.Render, while
        // targetUsing above stays null.
        data.targetID = device?.purposeOrderID ?: CommonEnum.TargetUser.Render.value
        this.targetData = data

        // Each session is replaced by its copy() result, so setting isChoose below changes this
        // instance's lists and not the SessionResponse objects they were filled from. Flags
        // already set on the originals carry over, because the code only ever sets isChoose to
        // true.
        val morningCopies = ArrayList<SessionResponse>()
        listSessionMorning.forEach {
            morningCopies.add(it.copy())
        }
        listSessionMorning = morningCopies

        val afternoonCopies = ArrayList<SessionResponse>()
        listSessionAfternoon.forEach {
            afternoonCopies.add(it.copy())
        }
        listSessionAfternoon = afternoonCopies

        this.className = device?.className

        this.listEquipment = device?.listEquipment
        this.sessionApply = device?.sessionApply
        if (startDate != null) {
            this.startDate = startDate
            dateOfDay = startDate
        } else {
            this.startDate = MISACommon.getCurrentDay()
            dateOfDay = MISACommon.getCurrentDay()
        }
        // This value is overwritten near the end by the calendar weekday.
        this.day = device?.day?.toInt()
        if (!device?.sessionApply.isNullOrEmpty()) {
            // sessionApply holds a JSON array of SessionResponse that is split by sessionType.
            // Entries that are neither morning nor afternoon are dropped.
            val type = object : TypeToken<List<SessionResponse>>() {}.type
            val listSession: List<SessionResponse> =
                GsonHelper.getInstance().fromJson(device?.sessionApply, type)
            val listMorning = ArrayList<SessionResponse>()
            listSession.forEach {
                if (it.sessionType == CommonEnum.TypeTimeDay.Morning.value) {
                    listMorning.add(it)
                }
            }
            val listAfterMoon = ArrayList<SessionResponse>()
            listSession.forEach {
                if (it.sessionType == CommonEnum.TypeTimeDay.Afternoon.value) {
                    listAfterMoon.add(it)
                }
            }
            // A session in the copied list is marked when its sessionCode matches any parsed entry
            // of the same half-day. Parsed codes with no match in the copies are ignored.
            if (listMorning.isNotEmpty()) {
                this.listSessionMorning.forEach { sessionResponse ->
                    listMorning.forEach {
                        if (sessionResponse.sessionCode == it.sessionCode) {
                            sessionResponse.isChoose = true
                        }
                    }
                }
            }

            if (listAfterMoon.isNotEmpty()) {
                this.listSessionAfternoon.forEach { sessionResponse ->
                    listAfterMoon.forEach {
                        if (sessionResponse.sessionCode == it.sessionCode) {
                            sessionResponse.isChoose = true
                        }
                    }
                }
            }
            // The check reads the copied lists, but the text comes from the parsed lists, where
            // getStringSession keeps only entries whose own isChoose is set. For example, parsed
            // morning codes 1 and 2 plus afternoon code 5, all with isChoose, give "1,2 Sáng - 5
            // Chiều".
            var builder = StringBuilder()
            if (listSessionMorning.any { it.isChoose } && listSessionAfternoon.any { it.isChoose }) {
                builder = getStringSession(listMorning)
                builder.append(" Sáng").append(" - ").append(getStringSession(listAfterMoon))
                    .append(" Chiều")
            } else {
                // When only one half-day has a chosen session, the result is that half's codes
                // followed by " Sáng" for morning or " Chiều" for afternoon. The second if
                // replaces the builder rather than appending to it. With nothing chosen, session
                // becomes an empty string.
                if (listSessionMorning.any { it.isChoose }) {
                    builder = getStringSession(listMorning)
                    builder.append(" Sáng")
                }
                if (listSessionAfternoon.any { it.isChoose }) {
                    builder = getStringSession(listAfterMoon)
                    builder.append(" Chiều")
                }
            }
            this.session = builder.toString()
        }

        val listDevice = ArrayList<Device>()
        val listDeviceOld = ArrayList<RegistrationDetail>()
        // Each equipment line of the main registration becomes a Device marked isV2. categoryRest
        // starts equal to numberInAvailable.
        val sizeListDetail = device?.equipmentdetails?.size ?: 0
        if (sizeListDetail > 0) {
            device?.equipmentdetails?.forEach {
                // Inside this lambda, device names the new Device, which shadows the method
                // parameter.
                val device = Device()
                device.equipmentCategoryCode = it.equipmentCategoryCode
                device.equipmentCategoryName = it.equipmentCategoryName
                // equipmentID receives the category ID, so equipmentID and equipmentCategoryID
                // hold the same number.
                device.equipmentID = it.equipmentCategoryID
                device.categoryName = it.equipmentCategoryName
                device.equipmentCategoryID = it.equipmentCategoryID.toInt()
                device.numberInAvailable = it.numberInAvailable
                device.quantityAvailableForOrder = it.quantityAvailableForOrder
                device.equipmentCategoryName = it.equipmentCategoryName
                device.numberOfEquipment = it.quantity
                device.unit = it.unitName
                device.unitID = it.unitID
                device.isV2 = true
                device.categoryRest = it.numberInAvailable
                listDevice.add(device)
            }
        }
        // Flattens every equipment line of every registration in list into one RegistrationDetail
        // each. Each item joins registration-level fields (ID, day, class, purpose, lesson,
        // subject, sessions) with the line's own category, quantity, unit and state. A
        // registration with three lines yields three items.
        if (!list.isNullOrEmpty()) {
            list.forEach { detail ->
                val sizeDetail = detail.equipmentdetails?.size ?: 0
                if (sizeDetail > 0) {
                    detail.equipmentdetails?.forEach { category ->
                        val itemRegistration = RegistrationDetail().apply {
                            equipmentCategoryCode = category.equipmentCategoryCode
                            equipmentCategoryName = category.equipmentCategoryName
                            equipmentCategoryID = category.equipmentCategoryID?.toInt()
                            equipmentCategoryCode = category.equipmentCategoryCode
                            equipmentRegistrationID = detail.equipmentRegistrationID
                            // day is set only when detail.day passes MISACommon.isNullOrEmpty.
                            // Otherwise it keeps the RegistrationDetail default.
                            if (!MISACommon.isNullOrEmpty(detail.day)) {
                                day = detail.day.toInt()
                            }
                            organizationID = detail.organizationID
                            // schoolLevel comes from the linked teacher account, not from the
                            // registration.
                            schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel
                            classApply = detail.classApply
                            // dayName and dateOfDay use the startDate argument as passed, without
                            // the current-day fallback.
                            dayName = DateFormatter.formatDayName(startDate)

                            if (!MISACommon.isNullOrEmpty(detail.classApply)) {
                                val typeToken =
                                    object : TypeToken<List<ClassInSchool>>() {}.type
                                // The gradeID is taken from the first class of the registration's
                                // classApply.
                                val listClass: List<ClassInSchool>? = GsonHelper.getInstance()
                                    .fromJson(detail.classApply, typeToken)
                                if (!listClass.isNullOrEmpty()) {
                                    gradeID = listClass.first().gradeID
                                }
                            }
                            dateOfDay = startDate
                            purposeOrder = detail.purposeOrderID
                            lessonOfPracticeName = detail.lessonName
                            lessonOfPracticeID = detail.lessonID
                            entityState = detail.entityState
                            state = category.state
                            numberInAvailable = category.numberInAvailable
                            quantity = category.quantity
                            quantityAvailableForOrder = category.quantityAvailableForOrder
                            subjectID = detail.subjectID.toInt()
                            subjectName = detail.subjectName
                            unitID = category.unitID
                            unitName = category.unitName
                            sessions = detail.sessionApply
                        }
                        listDeviceOld.add(itemRegistration)
                    }
                }

            }
        }

        // An empty result leaves the earlier listDeviceOld in place instead of clearing it.
        if (!listDeviceOld.isNullOrEmpty()) {
            this.listDeviceOld = listDeviceOld
        }


        this.listDevice = listDevice
        this.nameLession = device?.lessonName
        this.lessonID = device?.lessonID
        val subject = Subject()
        subject.subjectID = device?.subjectID?.toInt()
        subject.subjectName = device?.subjectName
        subject.isChoose = true
        this.subject = subject
        // classApply is parsed into listClass, and every parsed class is marked chosen. classID is
        // copied from classRoomID so the class can be matched by classID.
        if (!device?.classApply.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<ClassInSchool>>() {}.type
            this.listClass = GsonHelper.getInstance().fromJson(device?.classApply, type)


            this.listClass.forEach {
                it.isChoose = true
                it.classID = it.classRoomID
            }
        }
        val employee = Employee()
        employee.employeeID = device?.employeeID
        employee.fullName = device?.employeeName
        this.employee = employee
        // Replaces the day taken from device.day with the calendar weekday. Calendar.DAY_OF_WEEK
        // runs from 1 for Sunday to 7 for Saturday, and the calendar uses the current day when
        // startDate is null.
        this.day = calendar[Calendar.DAY_OF_WEEK]
        // Formats the startDate argument itself, not the calendar, so a null startDate is passed
        // through to formatDayName.
        this.dayName = DateFormatter.formatDayName(startDate)


        return this
    }
}
