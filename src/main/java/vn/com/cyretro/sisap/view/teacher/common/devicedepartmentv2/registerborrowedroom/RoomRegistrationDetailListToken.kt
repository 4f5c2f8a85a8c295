/*
 * Gson TypeToken subclass that captures List<RoomRegistrationDetail>, so the element type survives
 * erasure at runtime.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.devicev2.RoomRegistrationDetail

class RoomRegistrationDetailListToken : TypeToken<List<RoomRegistrationDetail>>() {}
