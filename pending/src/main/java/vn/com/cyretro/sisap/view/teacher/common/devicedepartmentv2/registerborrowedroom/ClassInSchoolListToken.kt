package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import va.a_2

import vn.com.cyretro.sisap.enties.group.ClassInSchool

/**
 * Lớp con giữ lại kiểu generic `ArrayList<ClassInSchool>` khi chạy.
 */
class ClassInSchoolListToken : a_2<ArrayList<ClassInSchool>>() {
}
