package app.attendance.reason

import va.a_2
import vn.com.cyretro.sisap.enties.AttendanceReason

/**
 * Holds the generic list type for reading back the copied reason list.
 */
class ReasonListFilterType : a_2<ArrayList<AttendanceReason>>()
