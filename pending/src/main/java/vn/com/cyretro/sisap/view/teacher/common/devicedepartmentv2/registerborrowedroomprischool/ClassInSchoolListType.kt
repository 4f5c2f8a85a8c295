package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import va.a_2
import vn.com.cyretro.sisap.enties.group.ClassInSchool

/**
 * Carries ArrayList<ClassInSchool> as a runtime type for a_2 users.
 */
class ClassInSchoolListType : a_2<ArrayList<ClassInSchool>>()
