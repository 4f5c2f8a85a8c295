/*
 * Turns server data and cached settings into values that screens display: home-screen widget lists
 * and widget items chosen from a student's active services, session labels parsed from a JSON
 * field, remaining-time strings, week and date ranges, number formatting and full-screen image
 * previews. Widget selection runs in steps. The private has*Service checks classify the service
 * list into a ServiceType. getListEnumWidget, or its V2 twin, maps that type and the user's role
 * to widget kinds, and buildWidgetByType turns each kind into a display item.
 * checkLicenseStudyOnline writes a study-online flag into MISACache, and buildWidgetByType reads
 * that flag for the ReviewOnline item. Many helpers catch exceptions, pass them to
 * MISACommon.handleException and return a neutral value such as false, "", 0 or null instead of
 * throwing.
 */
package vn.com.cyretro.sisap.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import app.preview.ui.PreviewOverlayView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.google.gson.reflect.TypeToken
import com.stfalcon.frescoimageviewer.ImageViewer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import vn.com.cyretro.sisap.base.MyApplication
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.ServiceByStudent
import vn.com.cyretro.sisap.enties.ServiceByStudentResponse
import vn.com.cyretro.sisap.enties.ServiceByStudentV3
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.enties.inforstudentv2.CountNewNotificationRespone
import vn.com.cyretro.sisap.enties.inforstudentv2.ItemInforChildren
import vn.com.cyretro.sisap.enties.preschool.dataservice.LicenseInfoResult
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.utils.CommonEnum.SchoolLevel
import vn.com.cyretro.sisap.utils.CommonEnum.ServiceType
import vn.com.cyretro.sisap.utils.CommonEnum.SettingEQType
import vn.com.cyretro.sisap.utils.CommonEnum.TypeItemInforStudent
import vn.com.cyretro.sisap.utils.CommonEnum.TypeTimeDay
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Holds no mutable fields; any value kept between calls goes through MISACache.
 */
object MISACommonV2 {
    /**
     * Default pattern for formatPercent: digits grouped in threes with up to two fraction digits,
     * though formatPercent replaces the fraction limits with its own minimum and maximum.
     */
    const val DECIMAL_FORMAT_STRING = "#,###.##"
    const val LANGUAGE_VIETNAM = "vi"
    /**
     * LANGUAGE_DEFAULT is the same "vi" code, so every formatting helper called without a language
     * builds a Vietnamese locale.
     */
    const val LANGUAGE_DEFAULT = LANGUAGE_VIETNAM
    const val LANGUAGE_ENGLISH = "en"
    /**
     * Integer pattern with digit grouping and no fraction part.
     */
    const val INT_FORMAT_STRING = "#,###"

    /**
     * @param listService : danh sach service
     * check có service nào ko
     */
    private fun checkListServiceActive(listService: ArrayList<ServiceByStudent>?): Boolean {
        // Returns true on the first entry whose IsActive is true, whatever its service type; a
        // null list or a list with no active entry gives false. getListEnumWidget calls this only
        // after the type checks found none of the three known services active.
        try {
            listService?.forEach {
                if (it?.IsActive == true) {
                    return true
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return false
        }
        return false
    }

    /**
     * @param listService : danh sach service
     * check có service nào ko
     */
    private fun checkListServiceActiveV2(listService: ArrayList<ServiceByStudentV3>?): Boolean {
        // Same check as checkListServiceActive, applied to the ServiceByStudentV3 list used by
        // getListEnumWidgetV2.
        try {
            listService?.forEach {
                if (it?.IsActive == true) {
                    return true
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return false
        }
        return false
    }

    /**
     * @param deadlineDate : ngày cần check
     * kiểm tra ngày cần check có phải hôm nay không
     */
    private fun deadlineIsToday(deadlineDate: Date): Boolean {
        // Compares the year, month and day-of-month fields of both dates in the device's default
        // time zone, so the time of day is ignored: 23:59 tonight counts as today, and 00:01
        // tomorrow does not. checkCalTimeRemain uses this so that a deadline earlier today,
        // already passed, still counts.
        try {
            val calToday = Calendar.getInstance()
            val calDeadline = Calendar.getInstance()
            calDeadline.time = deadlineDate

            if (calToday.get(Calendar.YEAR) == calDeadline.get(Calendar.YEAR)
                && calToday.get(Calendar.MONTH) == calDeadline.get(Calendar.MONTH)
                && calToday.get(Calendar.DATE) == calDeadline.get(Calendar.DATE)
            ) {
                return true
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return false
        }
        return false
    }

    /**
     * @param listSession: ds ca
     * truyen vào tùng chuỗi ca sáng hoặc chiều
     * return ra chuỗi ca cách nhau bởi dấu ,
     */
    private fun getStringSession(listSession: List<SessionResponse>): StringBuilder {
        // Appends each sessionCode followed by a comma, then drops the last character, so codes 1
        // and 3 give "1,3". The list must be non-empty, because an empty list makes the substring
        // end index -1 and throws; buildSession calls this only after its isNotEmpty checks.
        var listS = ""
        for (session in listSession) {
            listS += session.sessionCode.toString() + ","
        }
        return StringBuilder(listS.substring(0, listS.length - 1))
    }

    /**
     * @param listService: ds service
     * trả ra loại service đction sử dụng
     */
    private fun getTypeUsingService(listService: ArrayList<ServiceByStudent>?): ServiceType {
        // Takes the first matching case in a fixed order, so combinations that are not listed
        // collapse into one service: tuition plus homework gives TuitionOnline, and contact book
        // plus homework gives ElectronicContactBook. Each has* call walks the list again, and a
        // null list gives NoData.
        return if (hasEContactService(listService) && hasOnlineFeeService(listService) && hasHomeWorkService(
                listService
            )
        ) {
            ServiceType.All
        } else if (hasEContactService(listService) && hasOnlineFeeService(listService)) {
            ServiceType.ElectronicContactBookAndTuitionOnline
        } else if (hasOnlineFeeService(listService)) {
            ServiceType.TuitionOnline
        } else if (hasEContactService(listService)) {
            ServiceType.ElectronicContactBook
        } else if (hasHomeWorkService(listService)) {
            ServiceType.StudyOnline
        } else {
            ServiceType.NoData
        }
    }

    /**
     * @param listService: ds service
     * trả ra loại service đction sử dụng (V2)
     */
    private fun getTypeUsingServiceV2(listService: ArrayList<ServiceByStudentV3>?): ServiceType {
        // Same precedence as getTypeUsingService, applied to the ServiceByStudentV3 list through
        // the V2 checks.
        return if (hasEContactServiceV2(listService) && hasOnlineFeeServiceV2(listService) && hasHomeWorkServiceV2(
                listService
            )
        ) {
            ServiceType.All
        } else if (hasEContactServiceV2(listService) && hasOnlineFeeServiceV2(listService)) {
            ServiceType.ElectronicContactBookAndTuitionOnline
        } else if (hasOnlineFeeServiceV2(listService)) {
            ServiceType.TuitionOnline
        } else if (hasEContactServiceV2(listService)) {
            ServiceType.ElectronicContactBook
        } else if (hasHomeWorkServiceV2(listService)) {
            ServiceType.StudyOnline
        } else {
            ServiceType.NoData
        }
    }

    /**
     * @param listService: ds service coi
     *
     * có sử dụng s-edu hay k
     */
    private fun hasEContactService(listService: ArrayList<ServiceByStudent>?): Boolean {
        // True only when some entry both has the ElectronicContactBook type ID and is active; an
        // inactive entry of that type does not count, which lets getTypeUsingService skip services
        // that are switched off.
        listService?.forEach {
            if (it?.serviceTypeID == ServiceType.ElectronicContactBook.value && it.IsActive == true) {
                return true
            }
        }
        return false
    }

    /**
     * @param listService: ds service coi
     *
     * có sử dụng s-edu hay k (V2)
     */
    private fun hasEContactServiceV2(listService: ArrayList<ServiceByStudentV3>?): Boolean {
        // V2 twin of hasEContactService for ServiceByStudentV3 entries, with the same
        // type-plus-active rule.
        listService?.forEach {
            if (it?.serviceTypeID == ServiceType.ElectronicContactBook.value && it.IsActive == true) {
                return true
            }
        }
        return false
    }


    /**
     * @param listService: check danh sach service
     * has study online service or not
     */
    private fun hasHomeWorkService(listService: ArrayList<ServiceByStudent>?): Boolean {
        // True when some active entry has the StudyOnline type ID; a null list gives false.
        listService?.forEach {
            if (it?.serviceTypeID == ServiceType.StudyOnline.value && it.IsActive == true) {
                return true
            }
        }
        return false
    }

    /**
     * @param listService: check danh sach service
     * has study online service or not (V2)
     */
    private fun hasHomeWorkServiceV2(listService: ArrayList<ServiceByStudentV3>?): Boolean {
        // V2 twin of hasHomeWorkService, with the same type-plus-active rule.
        listService?.forEach {
            if (it?.serviceTypeID == ServiceType.StudyOnline.value && it.IsActive == true) {
                return true
            }
        }
        return false
    }


    /**
     * @param listService: danh sach service
     * có dùng SHPU k
     */
    private fun hasOnlineFeeService(listService: ArrayList<ServiceByStudent>?): Boolean {
        // True when some active entry has the TuitionOnline type ID; a null list gives false.
        listService?.forEach {
            if (it?.serviceTypeID == ServiceType.TuitionOnline.value && it.IsActive == true) {
                return true
            }
        }
        return false
    }

    /**
     * @param listService: danh sach service
     * có dùng SHPU k (V2)
     */
    private fun hasOnlineFeeServiceV2(listService: ArrayList<ServiceByStudentV3>?): Boolean {
        // V2 twin of hasOnlineFeeService, with the same type-plus-active rule.
        listService?.forEach {
            if (it?.serviceTypeID == ServiceType.TuitionOnline.value && it.IsActive == true) {
                return true
            }
        }
        return false
    }

    /**
     *
     * false chưa cấp quyền, true đã cấp
     */
    fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        // The app-level permission is checked first; if it is off, the result is false without
        // looking at channels.
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        if (areNotificationsEnabled) {
            // Channels exist only from API 26 (O). There the app counts as enabled only if no
            // channel is set to IMPORTANCE_NONE, so one blocked channel makes the whole result
            // false. An empty channel list gives true, and on older versions the app-level flag
            // alone decides.
            val channelsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val list = notificationManager.notificationChannels
                list.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE } == null
            } else {
                true
            }

            if (channelsEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * @param item : data chi tiết phiếu mượn
     * build ra ca cho maý sáng chiều
     */
    fun buildSession(item: DetailDevice): String {
        try {
            // An empty or missing sessionApply returns "" before any JSON parsing.
            if (MISACommon.isNullOrEmpty(item.sessionApply)) {
                return ""
            }
            // sessionApply holds a JSON array of session objects. The TypeToken carries the
            // List<SessionResponse> element type, which generic erasure would otherwise hide from
            // Gson. Malformed JSON throws and reaches the catch, which returns "".
            val listAll: List<SessionResponse> = GsonHelper.getGson().fromJson<List<SessionResponse>>(
                item.sessionApply,
                object : TypeToken<List<SessionResponse>>() {}.type
            )
            // Sessions whose sessionType is neither Morning nor Afternoon land in neither list and
            // are never shown.
            val listMorning = ArrayList<SessionResponse>()
            for (session in listAll) {
                if (session.sessionType == TypeTimeDay.Morning.value) {
                    listMorning.add(session)
                }
            }
            val listAfternoon = ArrayList<SessionResponse>()
            for (session in listAll) {
                if (session.sessionType == TypeTimeDay.Afternoon.value) {
                    listAfternoon.add(session)
                }
            }
            // Example: morning codes 1 and 2 plus afternoon code 3 give "1,2 (Sáng)  - 3 (Chiều)".
            // There are two spaces because the morning label ends with a space and the separator
            // starts with one. Only afternoon sessions give "3 (Chiều)", and neither kind gives
            // "".
            val str = StringBuilder()
            if (listMorning.isNotEmpty()) {
                str.append(getStringSession(listMorning))
                str.append(" (Sáng) ")
                if (listAfternoon.isNotEmpty()) {
                    str.append(" - " + getStringSession(listAfternoon))
                    str.append(" (Chiều)")
                }
            } else {
                if (listAfternoon.isNotEmpty()) {
                    str.append(getStringSession(listAfternoon))
                    str.append(" (Chiều)")
                }
            }
            return str.toString()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return ""
        }
    }

    /**
     * Builds one home-screen widget item for a widget kind: a label string, an icon, the type
     * value, a license flag from MISACache and, for kinds with a badge, a count. The count comes
     * from itemInfor when it is given, otherwise from the cached student info returned by
     * MISACommon.getStudentInfor(). Kinds without a branch, and any exception, give null, so a
     * caller receives null for them.
     */
    fun buildWidgetByType(
        type: TypeItemInforStudent,
        itemInfor: CountNewNotificationRespone?
    ): ItemInforChildren? {
        try {
            when (type) {
                TypeItemInforStudent.Notification -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.notification_invite)
                    item.icon = R.drawable.ic_notification_new
                    item.type = TypeItemInforStudent.Notification.value
                    // Every kind except ReviewOnline takes its license flag from the
                    // "LISENCE_USER" cache key.
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    // The Notification badge shows totalNotify from the fresh response and falls
                    // back to the cached totalNewNotify.
                    item.countNoti =
                        if (itemInfor != null) itemInfor.totalNotify else MISACommon.getStudentInfor().totalNewNotify
                    return item
                }
                TypeItemInforStudent.Selsanix -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.selsanix)
                    item.icon = R.drawable.ic_selsanix_new
                    item.type = TypeItemInforStudent.Selsanix.value
                    item.countNoti =
                        if (itemInfor != null) itemInfor.totalNewFee else MISACommon.getStudentInfor().totalNewFee
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    return item
                }
                TypeItemInforStudent.Attendance -> {
                    // Attendance, ActiveDay, Menu, Contact, Diligence, Study, Healthy and
                    // TimeTable set no countNoti here, so they carry no badge count from this
                    // method.
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.label_check)
                    item.icon = R.drawable.ic_attendence_new
                    item.type = TypeItemInforStudent.Attendance.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    return item
                }
                TypeItemInforStudent.ActiveDay -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.active_day)
                    item.icon = R.drawable.ic_activity_regularly_new
                    item.type = TypeItemInforStudent.ActiveDay.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    return item
                }
                TypeItemInforStudent.Menu -> {
                    val item = ItemInforChildren()
                    // Preschool students get the menu_children label; every other school level
                    // gets menu_children_v2.
                    val schoolLevel = MISACommon.getStudentInfor().schoolLevel
                    if (schoolLevel.toInt() == SchoolLevel.PreSchool.value) {
                        item.name = MyApplication.getInstance().getString(R.string.menu_children)
                    } else {
                        item.name = MyApplication.getInstance().getString(R.string.menu_children_v2)
                    }
                    item.icon = R.drawable.ic_menu_baby_new
                    item.type = TypeItemInforStudent.Menu.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    return item
                }
                TypeItemInforStudent.Contact -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.contact_v2)
                    item.icon = R.drawable.ic_contact_new
                    item.type = TypeItemInforStudent.Contact.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    return item
                }
                TypeItemInforStudent.Diligence -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.for_leave)
                    item.icon = R.drawable.ic_diligence_new
                    item.type = TypeItemInforStudent.Diligence.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    return item
                }
                TypeItemInforStudent.Study -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.resutl_study)
                    item.icon = R.drawable.ic_result_stuty_new
                    item.type = TypeItemInforStudent.Study.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    return item
                }
                TypeItemInforStudent.Healthy -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.health)
                    item.icon = R.drawable.ic_healthy_new
                    item.type = TypeItemInforStudent.Healthy.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    return item
                }
                TypeItemInforStudent.TimeTable -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.time_table)
                    item.icon = R.drawable.ic_time_table_new
                    item.type = TypeItemInforStudent.TimeTable.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    return item
                }
                TypeItemInforStudent.StudyOnline -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.online_learning_schedule_v2)
                    item.icon = R.drawable.ic_online_schedule
                    item.type = TypeItemInforStudent.StudyOnline.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    // The online-schedule badge counts calendar entries through totalCalendar.
                    item.countNoti = if (itemInfor != null) itemInfor.totalCalendar
                    else MISACommon.getStudentInfor().totalCalendar

                    return item
                }
                TypeItemInforStudent.Homework -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.homework)
                    item.icon = R.drawable.ic_home_work
                    item.type = TypeItemInforStudent.Homework.value
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("LISENCE_USER")
                    item.countNoti = if (itemInfor != null) itemInfor.totalHomeWork
                    else MISACommon.getStudentInfor().totalHomeWork
                    return item
                }
                TypeItemInforStudent.ReviewOnline -> {
                    val item = ItemInforChildren()
                    item.name = MyApplication.getInstance().getString(R.string.study_online)
                    item.icon = R.drawable.ic_review_online_new
                    item.type = TypeItemInforStudent.ReviewOnline.value
                    // ReviewOnline reads the "License_Study_Online" flag written by
                    // checkLicenseStudyOnline, so its license state is only as current as the last
                    // call to that method.
                    item.isLisence =
                        MISACache.getInstance().getBooleanValue("License_Study_Online")
                    // ReviewOnline shows the same homework count as the Homework item.
                    item.countNoti = if (itemInfor != null) itemInfor.totalHomeWork
                    else MISACommon.getStudentInfor().totalHomeWork
                    return item
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return null
    }

    /**
     * @param deadlineDate: ngày
     * tính thời gian còn lại
     */
    fun calTimeRemain(deadlineDate: Date, context: Context?): String {
        try {
            // diff is the deadline minus now, in milliseconds, and it picks one unit. Under
            // 3,600,000 (one hour) the result is in minutes, under 86,400,000 (one day) in hours,
            // up to 259,200,000 (three days) in days, and beyond that the result is "". Each value
            // is rounded to the nearest whole unit: 90 minutes is 5,400,000 ms, which falls in the
            // hour band, and 1.5 hours rounds to 2.
            val diff = deadlineDate.time - Calendar.getInstance().timeInMillis
            // A deadline that has already passed gives a negative diff, which also falls in this
            // branch and yields a negative minute count.
            if (diff < 3600000) { // hours
                val minute = (diff.toDouble() / 60000).roundToInt()
                // With a null context the format string is "", so the result is "" whatever the
                // number.
                return String.format(context?.getString(R.string.time_remain_minute) ?: "", minute)
            } else if (diff < 86400000) { // days
                val hour = (diff.toDouble() / 3600000).roundToInt()
                return String.format(context?.getString(R.string.time_remain_hour) ?: "", hour)
            } else if (diff <= 259200000) {
                // Anything from just over one day is shown in days: 25 hours (90,000,000 ms)
                // becomes 1, and 2.5 days (216,000,000 ms) rounds up to 3.
                val days = (diff.toDouble() / 86400000).roundToInt()
                return String.format(context?.getString(R.string.time_remain_day) ?: "", days)
            }
            return ""
        } catch (e: Exception) {
            MISACommon.handleException(e)
            return ""
        }
    }

    /**
     * @param deadlineDate: ngày
     * check việc cần tính thời gian còn lại
     */
    fun checkCalTimeRemain(deadlineDate: Date): Boolean {
        // Decides whether a remaining time should be shown. The result is true for any deadline
        // today, for any diff under one day including deadlines already past, and for any diff up
        // to three days. Later deadlines give false.
        try {
            val diff = deadlineDate.time - Calendar.getInstance().timeInMillis
            if (deadlineIsToday(deadlineDate)) {
                return true
            } else if (diff < 86400000) { // hours
                val hours = (diff / (60 * 60 * 1000))
                return true
            } else if (diff <= 259200000) {
                val days = (diff / (24 * 60 * 60 * 1000))
                return true
            }
            return false
        } catch (e: Exception) {
            MISACommon.handleException(e)
            return false
        }
    }

    /**
     * True when any equipment detail has a state equal to 2; an empty equipmentdetails list gives
     * false.
     */
    fun checkEquipmentIsBorrow(listData: DetailDevice): Boolean {
        for (item in listData.equipmentdetails) {
            if (item.state == 2) {
                return true
            }
        }
        return false
    }

    fun checkLicenseStudyOnline(listInfo: LicenseInfoResult) {
        // Stores in MISACache, under "License_Study_Online", whether currentDate lies inside the
        // license window, with both ends inclusive. A missing start or expiry date leaves that
        // side open, and with neither date the license counts as valid. Dates are compared as
        // millisecond values after conversion by MISACommon.formatDate. Example: with start on day
        // 1 and expiry on day 30, a current day of 30 gives true and a current day of 31 gives
        // false.
        if (listInfo.startDate != null && listInfo.expireDate != null) {
            if (MISACommon.formatDate(listInfo.currentDate).time >= MISACommon.formatDate(listInfo.startDate).time
                && MISACommon.formatDate(listInfo.currentDate).time <= MISACommon.formatDate(listInfo.expireDate).time
            ) {
                MISACache.getInstance()
                    .putBooleanValue("License_Study_Online", true)
            } else {
                MISACache.getInstance()
                    .putBooleanValue("License_Study_Online", false)
            }
        } else {
            // Only a start date: the license is valid from that moment on, with no end.
            if (listInfo.startDate != null) {
                if (MISACommon.formatDate(listInfo.currentDate).time >= MISACommon.formatDate(listInfo.startDate).time
                ) {
                    MISACache.getInstance()
                        .putBooleanValue("License_Study_Online", true)
                } else {
                    MISACache.getInstance()
                        .putBooleanValue("License_Study_Online", false)
                }
            } else {
                // Only an expiry date: the license is valid up to and including that moment.
                if (listInfo.expireDate != null) {
                    if (MISACommon.formatDate(listInfo.currentDate).time <= MISACommon.formatDate(
                            listInfo.expireDate
                        ).time
                    ) {
                        MISACache.getInstance()
                            .putBooleanValue("License_Study_Online", true)
                    } else {
                        MISACache.getInstance()
                            .putBooleanValue("License_Study_Online", false)
                    }
                } else {
                    // No bounds at all: the flag is set to true.
                    MISACache.getInstance()
                        .putBooleanValue("License_Study_Online", true)
                }
            }
        }
    }

    fun checkRole(): Boolean {
        // Under the Detail equipment setting the result is always true; under any other setting
        // the cached "KEY_IsOrderAndReturn" flag decides.
        return if (MISACache.getInstance().settingEQ == SettingEQType.Detail.value) {
            true
        } else {
            MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn")
        }
    }

    fun checkStartByClassName(className: String?): Boolean {
        try {
            // Splits on single spaces and checks only the first word. That word goes through
            // MISACommon.removeVietnameseSign, is lower-cased with the default locale and must
            // equal "lop". A null name gives false through the isNullOrEmpty check. A name
            // starting with a space has an empty first word and gives false.
            val listSpace = className?.split(" ")
            if (listSpace.isNullOrEmpty()) {
                return false
            }
            val valueName = MISACommon.removeVietnameseSign(listSpace[0])
            return valueName.lowercase(Locale.getDefault()) == "lop"
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return false
        }
    }

    /**
     * @param listService ds service
     * tìm ra dịch vụ đang sử dụng
     */
    fun findServiceActive(listService: ServiceByStudentResponse): ServiceByStudent? {

        try {
            // Returns the first active service in listStudentService order, or null when the list
            // is null or has no active service.
            listService.listStudentService?.forEach {
                if (it.IsActive == true) {
                    return it
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        return null
    }

    /**
     * @param value giá trị cần format số
     * @param pattern kiểu hiển thị format như "#,###.##"
     * @param minCharDigital độ dài tối thiểu của phần cần sau dấu phẩy
     * @param maxCharDigital độ dài tối đa của phần sau dấu phẩy
     * @param language : kiểu hiển thị ngôn ngữ như ("vi", "en", ...)
     *
     * [Lưu ý:]
     *      - trường hợp exception thì return ra giá trị mặc định : "0"
     *
     */
    fun <T : Number?> formatPercent(
        value: T,
        pattern: String = DECIMAL_FORMAT_STRING,
        minCharDigital: Int = 0,
        maxCharDigital: Int = 1,
        language: String = LANGUAGE_DEFAULT
    ): CharSequence {
        return try {
            // A null value is formatted as 0. minCharDigital and maxCharDigital replace the
            // fraction limits taken from the pattern, so with the defaults 0 and 1 the ".##" in
            // DECIMAL_FORMAT_STRING shows at most one digit. For example, 1234.56 with "en" gives
            // "1,234.6", since DecimalFormat rounds half-even. Any exception, such as an invalid
            // pattern, gives "0" without calling handleException.
            val value1: Number = value ?: 0
            val formatSymbols = getDecimalFormatSymbols(language)
            val decimalFormat = DecimalFormat(pattern, formatSymbols)
            decimalFormat.minimumFractionDigits = minCharDigital
            decimalFormat.maximumFractionDigits = maxCharDigital
            decimalFormat.format(value1)
        } catch (ex: Exception) {
            "0"
        }
    }

    fun getCurrentWeek(
        listWeek: ArrayList<GetAllWeekResponse>,
        selectedDate: Date
    ): GetAllWeekResponse? {
        // Returns the first week whose startDate is at or before selectedDate and whose endDate is
        // strictly after it, so a date equal to endDate does not match that week. A week with a
        // null start or end never matches, and no match gives null.
        listWeek.forEach { item ->
            if (item.startDate?.after(selectedDate) == false && item.endDate?.after(
                    selectedDate
                ) == true
            ) {
                return item
            }
        }
        return null
    }

    /**
     * hàm lấy ra khoảng các ngày giữ 2 ngày bất kì.
     *
     * @param start ngày thứ 1.
     * @param end   ngày thứ 2.
     * @param date: ngày phép
     * @return ArrayList<Calendar>    .
     */
    fun getDateRangeBetween(start: Date, end: Date, date: Date?): ArrayList<Calendar> {
        val calMax = Calendar.getInstance()
        val calMin = Calendar.getInstance()
        // Whatever the argument order, calMax ends up holding the earlier date and calMin the
        // later one, so the loop below always runs forward.
        when {
            start.after(end) -> {
                calMax.time = end
                calMin.time = start
            }
            else -> {
                calMin.time = end
                calMax.time = start
            }
        }
        val startDate = calMax.time
        val endDate = calMin.time
        val dateio = ArrayList<Calendar>()
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // Adds one Calendar per day from the earlier date to the later one, both inclusive,
        // keeping the earlier date's time of day. A day for which MISACommon.compareDate(date,
        // day) is true is left out. Because the time of day is kept, a range from day 1 at 10:00
        // to day 3 at 09:00 yields only days 1 and 2.
        while (!calendar.time.after(endDate)) {
            // Each entry is a fresh Calendar, because calendar itself keeps advancing through the
            // loop.
            val itemCal = Calendar.getInstance()
            itemCal.time = calendar.time
            if (date != null && MISACommon.compareDate(date, itemCal.time)) {
                // bỏ qua
            } else {
                dateio.add(itemCal)
            }
            calendar.add(Calendar.DATE, 1)
        }
        return dateio
    }

    fun getDecimalFormatSymbols(language: String = LANGUAGE_DEFAULT): DecimalFormatSymbols {
        // The symbols come from the language-only locale built by getLocale, with no country part.
        return DecimalFormatSymbols(getLocale(language))
    }

    fun getDurationTime(startTime: Date?, endTime: Date?): Int {
        // Gives the difference in 15-minute slots between two times of day: 08:00 to 09:30 is slot
        // 38 minus slot 32, which is 6. The date part is ignored, a null time counts as slot 0,
        // and an end earlier in the day than the start gives a negative result.
        return getStartTimePeriod(endTime) - getStartTimePeriod(startTime)
    }

    /**
     * @param it 1 ngày bất kì nhập vào
     * trả ra ngày đầu tuần và cuối tuần của ngày vừa đc nhập vào
     */
    fun getFirstAndLastDateInWeek(it: Calendar): Array<Calendar>? {
        try {
            // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. Shifting by 1 - day reaches the
            // Sunday of the same week, and shifting by 7 - day reaches its Saturday; a Wednesday
            // (4) moves back 3 days and forward 3 days. Both results keep the input's time of day,
            // and the input Calendar is not changed.
            val getDay = it.get(Calendar.DAY_OF_WEEK)
            val minTime = Calendar.getInstance()
            val maxTime = Calendar.getInstance()
            minTime.time = it.time
            maxTime.time = it.time
            minTime.add(Calendar.DATE, 1 - getDay)
            maxTime.add(Calendar.DATE, 7 - getDay)
            return arrayOf(minTime, maxTime)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return null
        }
    }

    /**
     * @param role: quyền của ng dùng
     * trả ra list enum widget phù hợp với các chọn lựa của user
     */
    fun getListEnumWidget(
        role: Int,
        listService: ArrayList<ServiceByStudent>?
    ): List<TypeItemInforStudent> {
        // The list starts empty and stays empty when no service is active at all.
        var listKeepLive = listOf<TypeItemInforStudent>()
        val serviceType: ServiceType = getTypeUsingService(listService)
        // Every named ServiceType case asks TypeItemInforStudent.getListWidgetByService for the
        // widgets allowed for that service value and role.
        when (serviceType) {
            ServiceType.All -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.All.value
                )
            }
            ServiceType.ElectronicContactBookAndTuitionOnline -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.ElectronicContactBookAndTuitionOnline.value
                )
            }
            ServiceType.ElectronicContactBook -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.ElectronicContactBook.value
                )
            }
            ServiceType.TuitionOnline -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.TuitionOnline.value
                )
            }
            ServiceType.StudyOnline -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.StudyOnline.value
                )
            }
            else -> {
                // NoData can still come with active services of other type IDs; in that case only
                // the Notification and Contact widgets are shown.
                if (checkListServiceActive(listService)) {
                    // thông báo thu hộ và thông báo mời
                    listKeepLive = listOf(
                        TypeItemInforStudent.Notification,
                        TypeItemInforStudent.Contact
                    )
                }
            }
        }
        return listKeepLive
    }

    /**
     * @param role: quyền của ng dùng
     * trả ra list enum widget phù hợp với các chọn lựa của user (V2)
     */
    fun getListEnumWidgetV2(
        role: Int,
        listService: ArrayList<ServiceByStudentV3>?
    ): List<TypeItemInforStudent> {
        // Same mapping as getListEnumWidget, fed by getTypeUsingServiceV2 and
        // checkListServiceActiveV2 for ServiceByStudentV3 lists.
        var listKeepLive = listOf<TypeItemInforStudent>()
        val serviceType: ServiceType = getTypeUsingServiceV2(listService)
        when (serviceType) {
            ServiceType.All -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.All.value
                )
            }
            ServiceType.ElectronicContactBookAndTuitionOnline -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.ElectronicContactBookAndTuitionOnline.value
                )
            }
            ServiceType.ElectronicContactBook -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.ElectronicContactBook.value
                )
            }
            ServiceType.TuitionOnline -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.TuitionOnline.value
                )
            }
            ServiceType.StudyOnline -> {
                listKeepLive = TypeItemInforStudent.getListWidgetByService(
                    role,
                    ServiceType.StudyOnline.value
                )
            }
            else -> {
                if (checkListServiceActiveV2(listService)) {
                    // thông báo thu hộ và thông báo mời
                    listKeepLive = listOf(
                        TypeItemInforStudent.Notification,
                        TypeItemInforStudent.Contact
                    )
                }
            }
        }
        return listKeepLive
    }

    fun getLocale(language: String = LANGUAGE_DEFAULT): Locale {
        // Builds a locale from a language code alone, such as "vi" or "en".
        return Locale(language)
    }

    /**
     * tìm ra tuần hiện tại
     */
    fun getPositionCurrentWeek(listData: List<GetAllWeekResponse>, selectedDate: Date): Int {
        // Index form of getCurrentWeek with the same rule: start at or before selectedDate and end
        // strictly after it. The first match wins, and -1 means no week matched.
        for (index in listData.indices) {
            val value = listData[index]
            if (value.startDate?.after(selectedDate) == false && value.endDate?.after(selectedDate) == true
            ) {
                return index
            }
        }
        return -1
    }

    /**
     * @param context
     * trả ra chiều rộng màn hình
     */
    fun getScreenWidth(context: Context): Int {
        // Reads the metrics of the window manager's default display and returns its width in
        // pixels.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels

    }

    /**
     * @param timePeriod thời gian
     *
     *
     * 1 tiết học sẽ có thời gian là 15p, 1h có 4 tiết
     * [0h0p-0h15p), có 0 tiết, ...
     * [2h15p-02h29p) có 9 tiết, ...
     */
    fun getStartTimePeriod(timePeriod: Date?): Int {
        // Counts 15-minute slots from midnight, four per hour. For example, 02:20 gives 2 × 4 + 20
        // / 15 = 9, because integer division drops the 5 extra minutes. Only hour and minute
        // count, and a null time returns 0.
        timePeriod ?: return 0
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = timePeriod
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            hour * 4 + minute / 15
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            0
        }
    }

    fun getTextDDMM(mm: Int): String {
        return try {
            // Pads to two digits: 7 gives "07" and 12 gives "12". Any value up to 9, negatives
            // included, gets the leading zero.
            if (mm <= 9) "0$mm" else mm.toString()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            mm.toString()
        }
    }

    fun showImage(list: ArrayList<String>, pos: Int, context: Context) {
        // The overlay shows the position out of list.size; the change listener adds 1 because the
        // viewer's positions start at 0.
        val overlayView = PreviewOverlayView(context)
        overlayView.total = list.size

        // Fresco draws each image through this hierarchy: ic_no_document when loading fails and
        // ic_progress while it loads.
        val hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
            .setFailureImage(context.resources.getDrawable(R.drawable.ic_no_document)) //Ảnh lỗi
            .setProgressBarImage(context.resources.getDrawable(R.drawable.ic_progress)) //ảnh loading

        // This viewer treats pos as counting from 1, so pos 1 opens the first image.
        val imageViewer = ImageViewer
            .Builder(context, list)
            .setOverlayView(overlayView)
            .setCustomDraweeHierarchyBuilder(hierarchy)
            .setImageChangeListener { position ->
                overlayView.setCount(position + 1)
            }
            .hideStatusBar(false)
            .setStartPosition(pos - 1)
            .show()

        // The cancel listener is attached after show() and dismisses the viewer that show()
        // returned.
        overlayView.onClickCancel = object : PreviewOverlayView.OnCancelListener {
            override fun onClickCancel() {
                imageViewer.onDismiss()
            }
        }

    }

    /**
     * Same viewer as showImage, except that pos is passed straight through as the start index
     * counting from 0.
     */
    fun showImageFeedBack(list: ArrayList<String>, pos: Int, context: Context) {
        val overlayView = PreviewOverlayView(context)
        overlayView.total = list.size

        val hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
            .setFailureImage(context.resources.getDrawable(R.drawable.ic_no_document)) //Ảnh lỗi
            .setProgressBarImage(context.resources.getDrawable(R.drawable.ic_progress)) //ảnh loading

        val imageViewer = ImageViewer
            .Builder(context, list)
            .setOverlayView(overlayView)
            .setCustomDraweeHierarchyBuilder(hierarchy)
            .setImageChangeListener { position ->
                overlayView.setCount(position + 1)
            }
            .hideStatusBar(false)
            .setStartPosition(pos)
            .show()

        overlayView.onClickCancel = object : PreviewOverlayView.OnCancelListener {
            override fun onClickCancel() {
                imageViewer.onDismiss()
            }
        }

    }

    /**
     * Returns the larger of the receiver and value; when they are equal, value is returned, which
     * is the same number.
     */
    fun Int.max(value: Int): Int {
        if (this > value) return this
        return value
    }

    fun calMaxLeftValue(maxLeft: Float, subdivisions: Int): Float {
        // Rounds maxLeft up to a multiple of subdivisions that is always strictly above it: 23
        // with 5 gives 25, and 20 with 5 also gives 25, because the quotient 4 is incremented
        // before multiplying. toInt truncates the quotient toward zero.
        return (((maxLeft / subdivisions).toInt() + 1) * subdivisions).toFloat()
    }


}
