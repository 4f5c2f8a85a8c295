/*
 * Holds one long-term equipment borrowing registration as a Gson-mapped, Serializable data class
 * and rebuilds it from server registration records. initWith changes the receiver in place. It
 * takes one DetailDevice for the registration being shown, a list of DetailDevice for earlier
 * registrations, and a date. From these it fills the identity, purpose, session choices, devices,
 * subject, classes, employee and weekday fields. Session choice works on the receiver's morning
 * and afternoon session lists, so those must be filled before initWith is called, since only their
 * entries can be marked chosen. getStringSession turns the chosen session codes into the
 * comma-separated part of the session label.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import dateutil.DateFormatter
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.Grade
import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

data class BorrowedLongTerm(
    @Expose @SerializedName("ID") var ID: Int? = 0,
    @Expose @SerializedName("NameLession") var nameLession: String? = "",
    @Expose @SerializedName("LessonID") var lessonID: Int? = null,
    @Expose @SerializedName("Session") var session: String? = null,
    @Expose @SerializedName("Day") var day: Int? = null,
    @Expose @SerializedName("DayName") var dayName: String? = null,
    @Expose @SerializedName("DateOfDay") var dateOfDay: Date? = null,
    @Expose @SerializedName("Subject") var subject: Subject? = null,
    @Expose @SerializedName("TargetUsing") var targetUsing: Int? = null,
    @Expose @SerializedName("TargetData") var targetData: TargetData? = null,
    @Expose @SerializedName("DepartmentData") var DepartmentData: DepartmentData? = null,
    @Expose @SerializedName("ListDevice") var listDevice: ArrayList<Device> = arrayListOf(),
    @Expose @SerializedName("StartDate") var startDate: Date? = null,
    @Expose @SerializedName("EndDate") var endDate: Date? = null,

    @SerializedName("RangeValue") var rangeValue: Int? = null,
    var employee: Employee? = null,
    var listSessionMorning: ArrayList<SessionResponse> = arrayListOf(),
    var listSessionAfternoon: ArrayList<SessionResponse> = arrayListOf(),
    var listGrade: ArrayList<Grade> = arrayListOf(),
    var listClass: ArrayList<ClassInSchool> = arrayListOf(),
    var isExpand: Boolean = false,
    var isCollapse: Boolean = false,
    var nameBill: String? = null,
    @SerializedName("ListEquipment") var listEquipment: String? = null,
    @SerializedName("SessionApply") var sessionApply: String? = null,
    var ListEquipmentDetail: ArrayList<InfoDevice> = arrayListOf(),
    @SerializedName("ClassName") var className: String? = null,
    var isEdit: Boolean? = false,
    var ListRoomRegistration: ArrayList<RoomRegistrationDetail>? = null,
    // id phòng
    var roomIDEdit: Int? = null,
    var sessionCodeEdit: Int? = null,
    var sessionTypeEdit: Int? = null,

    var chooseBorrowedTime: ChooseBorrowedTime? = null,
    var chooseSemester: ChooseSemester? = null,
    var dateToMonth: MonthData? = null,
    @SerializedName("ListDeviceOld") var listDeviceOld: ArrayList<RegistrationDetail> = arrayListOf()
) : Serializable {

    // Joins the sessionCode of every entry whose isChoose is true, each followed by a comma, then
    // drops the final character. For chosen codes 1 and 3 the builder holds "1,3," and the result
    // is "1,3". Dropping the last character assumes at least one chosen entry, because an empty
    // builder would give substring(0, -1).
    private fun getStringSession(list: List<SessionResponse>): StringBuilder {
        val tempSession = StringBuilder()
        list.forEach {
            if (it.isChoose) {
                tempSession.append(it.sessionCode)
                tempSession.append(",")
            }
        }
        return StringBuilder(tempSession.substring(0, tempSession.length - 1))
    }

    fun initWith(
        data: DetailDevice?,
        list: ArrayList<DetailDevice>?,
        dateTime: Date?
    ): BorrowedLongTerm {
        // The calendar is only read at the end, where it supplies the day of week. A null dateTime
        // falls back to the current day here, and again below for startDate and dateOfDay.
        val mCalendar = Calendar.getInstance()
        if (dateTime != null) {
            mCalendar.setTime(dateTime)
        } else {
            mCalendar.setTime(MISACommon.getCurrentDay())
        }
        // With a null data, every data-derived field becomes null, since each read goes through a
        // safe call.
        this.ID = data?.getEquipmentRegistrationID()?.toInt()
        this.targetUsing = data?.getPurposeOrderID()?.toInt()
        // The purpose is wrapped as an already chosen TargetData. When data or its purpose ID is
        // missing, targetID falls back to the Render target value.
        TargetData()
            .apply {
                this.isChoose = true
                this.targetID = (
                    data?.getPurposeOrderID()?.toInt()
                        ?: CommonEnum.TargetUser.Render.getValue()
                )
            }
            .also {
                this.targetData = it
            }

        // The list is replaced by copies of its own entries, so later flags do not touch the
        // original objects.
        this.listSessionMorning = ArrayList(listSessionMorning.map { it.copy() })
        // Same copy as the morning list.
        this.listSessionAfternoon = ArrayList(listSessionAfternoon.map { it.copy() })
        this.className = data?.getClassName()
        this.listEquipment = data?.getListEquipment()
        this.sessionApply = data?.getSessionApply()

        // startDate and dateOfDay use the same source as the calendar, so all three agree on the
        // day.
        if (dateTime != null) {
            this.startDate = dateTime
            this.dateOfDay = dateTime
        } else {
            this.startDate = MISACommon.getCurrentDay()
            this.dateOfDay = MISACommon.getCurrentDay()
        }

        this.day = data?.getDay()?.toInt()

        // Session choice and the session label are only rebuilt when SessionApply holds JSON;
        // otherwise session keeps whatever value it had.
        if (!data?.getSessionApply().isNullOrEmpty()) {
            val sessionApply = GsonHelper.getGson()
                .fromJson<List<SessionResponse>>(
                    data?.getSessionApply(),
                    object : TypeToken<List<SessionResponse>>() {}.type
                )

            // The parsed SessionApply entries are split by sessionType into a morning group (temp)
            // and an afternoon group (temp1).
            val temp = sessionApply.filter { it.sessionType == CommonEnum.TypeTimeDay.Morning.getValue() }
            val temp1 = sessionApply.filter { it.sessionType == CommonEnum.TypeTimeDay.Afternoon.getValue() }
            val tempSession: StringBuilder

            // Each copied morning session whose sessionCode appears among the parsed morning
            // entries is marked chosen. Flags are only set here, never cleared, so entries that
            // were already chosen stay chosen.
            if (temp.isNotEmpty()) {
                //Check data morning
                this.listSessionMorning.forEach { sessionTemp ->
                    temp.forEach {
                        if (sessionTemp.sessionCode == it.sessionCode) {
                            sessionTemp.isChoose = true
                        }
                    }
                }

            }

            // The afternoon copies are matched the same way against temp1.
            if (temp1.isNotEmpty()) {
                //Check data afternoon
                this.listSessionAfternoon.forEach { sessionTemp ->
                    temp1.forEach {
                        if (sessionTemp.sessionCode == it.sessionCode) {
                            sessionTemp.isChoose = true
                        }
                    }
                }

            }

            // The copied lists decide which label form is used, but the codes in the label come
            // from the parsed entries passed to getStringSession. With morning codes 1,2 and
            // afternoon code 3 chosen, the label is "1,2 Sáng - 3 Chiều"; with only morning chosen
            // it is "1,2 Sáng".
            tempSession = if (listSessionMorning.any { it.isChoose }
                && listSessionAfternoon.any { it.isChoose }) {
                getStringSession(temp)
                    .append(" Sáng - ")
                    .append(getStringSession(temp1))
                    .append(" Chiều")
            } else {
                // When neither list has a chosen entry, both builders stay empty and session
                // becomes an empty string.
                val tempSessionM = StringBuilder()
                val tempSessionA = StringBuilder()
                if (listSessionMorning.any { it.isChoose }) {
                    getStringSession(temp)
                        .append(" Sáng")
                        .let {
                            tempSessionM.append(it)
                        }
                }
                if (listSessionAfternoon.any { it.isChoose }) {
                    getStringSession(temp1)
                        .append(" Chiều")
                        .let {
                            tempSessionA.append(it)
                        }
                }
                // In this branch at most one of the two builders is non-empty, so appending them
                // gives a single-part label with no separator.
                tempSessionM.append(tempSessionA)
            }

            this.session = tempSession.toString()
        }

        // Fresh lists are built on each call, so no entries from a previous initWith call are kept
        // in them.
        val listDevice: ArrayList<Device> = arrayListOf()
        val listDeviceOld: ArrayList<RegistrationDetail> = arrayListOf()

        if ((data?.getEquipmentdetails()?.size ?: 0) > 0) {
            // Each equipment detail of the main registration becomes one Device. The equipment ID
            // and the category ID both come from the detail's category ID, and the remaining count
            // (categoryRest) equals the number available.
            data?.getEquipmentdetails()?.forEach {
                Device().also { deviceRes ->
                    deviceRes.setEquipmentCategoryCode(it.getEquipmentCategoryCode())
                    deviceRes.setEquipmentCategoryName(it.getEquipmentCategoryName())
                    deviceRes.setEquipmentID(it.getEquipmentCategoryID())
                    deviceRes.setCategoryName(it.getEquipmentCategoryName())
                    deviceRes.setEquipmentCategoryID(it.getEquipmentCategoryID().toInt())
                    deviceRes.setNumberInAvailable(it.getNumberInAvailable())
                    deviceRes.setQuantityAvailableForOrder(it.getQuantityAvailableForOrder())
                    deviceRes.setEquipmentCategoryName(it.getEquipmentCategoryName())
                    deviceRes.setNumberOfEquipment(it.getQuantity())
                    deviceRes.setUnit(it.getUnitName())
                    deviceRes.setUnitID(it.getUnitID())
                    deviceRes.setV2(true)
                    deviceRes.setCategoryRest(it.getNumberInAvailable())
                }.let { de -> listDevice.add(de) }
            }
        }

        // Earlier registrations are flattened: each equipment detail of each registration in list
        // becomes one RegistrationDetail. It mixes registration-level fields (ID, day, classes,
        // purpose, lesson, subject, sessions) with detail-level state, counts and unit.
        if (!list.isNullOrEmpty()) {
            list.forEach { detailDevice ->
                if ((detailDevice.getEquipmentdetails()?.size ?: 0) > 0) {
                    detailDevice.getEquipmentdetails()?.forEach {
                        RegistrationDetail().also { registrationDetail ->
                            registrationDetail.equipmentCategoryCode = it.getEquipmentCategoryCode()
                            registrationDetail.equipmentCategoryName = it.getEquipmentCategoryName()
                            registrationDetail.equipmentCategoryID = it.getEquipmentCategoryID()?.toInt()
                            registrationDetail.equipmentCategoryCode = it.getEquipmentCategoryCode()
                            registrationDetail.equipmentRegistrationID = detailDevice.getEquipmentRegistrationID()
                            registrationDetail.day = detailDevice.getDay().toInt()
                            registrationDetail.organizationID = detailDevice.getOrganizationID()
                            // schoolLevel comes from the linked teacher account, not from the
                            // registration.
                            registrationDetail.schoolLevel = MISACommon.getTeacherLinkAccountObject().getSchoolLevel()
                            registrationDetail.classApply = detailDevice.getClassApply()
                            // Every entry gets the same dayName and dateOfDay from the dateTime
                            // argument, not from the registration's own day.
                            registrationDetail.dayName = DateFormatter.getDayName(dateTime)
                            // Grade is read from the first class in the parsed list
                            val listClassInSchool = GsonHelper.getGson()
                                .fromJson<List<ClassInSchool>>(
                                    detailDevice.getClassApply(),
                                    object : TypeToken<List<ClassInSchool>>() {}.type
                                )
                            // Grade comes from the first class of the registration's ClassApply and
                            // is left unset when that list is empty; this JSON is parsed again for
                            // every equipment detail of every registration.
                            if (!listClassInSchool.isNullOrEmpty()) {
                                registrationDetail.gradeID = listClassInSchool.first().getGradeID()
                            }
                            registrationDetail.dateOfDay = dateTime
                            registrationDetail.purposeOrder = detailDevice.getPurposeOrderID()
                            registrationDetail.lessonOfPracticeName = detailDevice.getLessonName()
                            registrationDetail.lessonOfPracticeID = detailDevice.getLessonID()
                            registrationDetail.entityState = detailDevice.getEntityState()
                            registrationDetail.state = it.getState()
                            registrationDetail.numberInAvailable = it.getNumberInAvailable()
                            registrationDetail.quantity = it.getQuantity()
                            registrationDetail.quantityAvailableForOrder = it.getQuantityAvailableForOrder()
                            registrationDetail.subjectID = detailDevice.getSubjectID().toInt()
                            registrationDetail.subjectName = detailDevice.getSubjectName()
                            registrationDetail.unitID = it.getUnitID()
                            registrationDetail.unitName = it.getUnitName()
                            registrationDetail.sessions = detailDevice.getSessionApply()
                        }.let { de -> listDeviceOld.add(de) }
                    }
                }
            }
        }

        // listDeviceOld is only replaced when something was built, so an empty or null list leaves
        // the previous value in place. listDevice below, by contrast, is always replaced, even by
        // an empty list.
        if (listDeviceOld.isNotEmpty()) {
            this.listDeviceOld = listDeviceOld
        }

        this.listDevice = listDevice

        this.nameLession = data?.getLessonName()
        this.lessonID = data?.getLessonID()?.toInt()

        // Subject is always recreated and marked chosen, with a null ID and name when data is
        // null.
        this.subject = Subject().apply {
            this.subjectID = data?.getSubjectID()?.toInt()
            this.subjectName = data?.getSubjectName()
            this.isChoose = true
        }

        // Classes parsed from ClassApply are marked chosen and get classID copied from
        // classRoomID. Without ClassApply the previous listClass is kept.
        if (!data?.getClassApply().isNullOrEmpty()) {
            this.listClass =
                GsonHelper.getGson().fromJson<ArrayList<ClassInSchool>>(
                    data?.getClassApply(),
                    object : TypeToken<ArrayList<ClassInSchool>>() {}.type
                ).apply {
                    this.forEach {
                        it.isChoose = true
                        it.setClassID(it.getClassRoomID())
                    }
                }
        }
        this.employee = Employee().apply {
            this.employeeID = data?.getEmployeeID()
            this.fullName = data?.getEmployeeName()
        }
        // day ends as the Calendar day of week of dateTime, or of the current day, from Sunday 1
        // through Saturday 7. This replaces the value read from data earlier.
        this.day = mCalendar.get(Calendar.DAY_OF_WEEK)
        // dayName is derived from the raw dateTime argument, not from the calendar, so a null
        // dateTime is passed through as is.
        this.dayName = DateFormatter.getDayName(dateTime)
        // Returns the same instance, so the call can be chained after construction.
        return this
    }
}
