/*
 * Gson type token for an ArrayList of AttendanceReason, used to parse fetched reasons.
 */
package app.attendance.reason

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.AttendanceReason

class ReasonListFromServerType : TypeToken<ArrayList<AttendanceReason>>()
