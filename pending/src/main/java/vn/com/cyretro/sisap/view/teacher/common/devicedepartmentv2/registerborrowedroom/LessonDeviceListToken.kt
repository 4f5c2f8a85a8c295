package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import va.a_2

import vn.com.cyretro.sisap.enties.device.LessonDevice

/**
 * Lớp con giữ lại kiểu generic `ArrayList<LessonDevice>` khi chạy.
 */
class LessonDeviceListToken : a_2<ArrayList<LessonDevice>>() {
}
