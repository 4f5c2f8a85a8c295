/*
 * Lets Gson deserialize a JSON array into a List of SessionResponse.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse

class SessionListToken : TypeToken<List<SessionResponse>>()
