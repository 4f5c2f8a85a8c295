package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.group.ClassInSchool

/**
 * Lớp con giữ lại kiểu generic `ArrayList<ClassInSchool>` khi chạy.
 */
class ClassInSchoolListToken : TypeToken<ArrayList<ClassInSchool>>() {
}
