package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.device.LessonDevice

/**
 * Lớp con giữ lại kiểu generic `ArrayList<LessonDevice>` khi chạy.
 */
class LessonDeviceListToken : TypeToken<ArrayList<LessonDevice>>() {
}
