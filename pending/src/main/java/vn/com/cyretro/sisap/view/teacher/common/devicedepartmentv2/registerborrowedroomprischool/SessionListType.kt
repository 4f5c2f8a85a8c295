package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import va.a_2
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse

/**
 * Subclass that pins the element type List<SessionResponse> so the generic type survives erasure
 * at runtime.
 */
class SessionListType : a_2<List<SessionResponse>>()
