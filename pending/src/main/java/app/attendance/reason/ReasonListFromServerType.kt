package app.attendance.reason

import va.a_2
import vn.com.cyretro.sisap.enties.AttendanceReason

/**
 * Holds the generic list type for reading the server's reason list.
 */
class ReasonListFromServerType : a_2<ArrayList<AttendanceReason>>()
