/*
 * Gson type token for an ArrayList of AttendanceReason, used while filtering.
 */
package app.attendance.reason

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.AttendanceReason

class ReasonListFilterType : TypeToken<ArrayList<AttendanceReason>>()
