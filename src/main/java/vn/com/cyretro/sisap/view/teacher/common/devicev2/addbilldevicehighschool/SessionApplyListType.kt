/*
 * Captures List<SessionApply?> as a Gson TypeToken so JSON arrays keep their element type when
 * parsed.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.param.SessionApply

internal class SessionApplyListType : TypeToken<List<SessionApply?>?>()
