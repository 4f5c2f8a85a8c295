/*
 * Gives Gson the runtime type List<SessionResponse> for reading session lists.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse

class SessionListType : TypeToken<List<SessionResponse>>()
