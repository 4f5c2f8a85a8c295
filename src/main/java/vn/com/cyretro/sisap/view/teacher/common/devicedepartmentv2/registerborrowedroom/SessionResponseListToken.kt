/*
 * Gson TypeToken subclass that keeps List<SessionResponse> available at runtime despite generic
 * erasure.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse

class SessionResponseListToken : TypeToken<List<SessionResponse>>() {}
