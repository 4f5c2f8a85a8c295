package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.group.ClassInSchool

/**
 * Carries ArrayList<ClassInSchool> as a runtime type for TypeToken users.
 */
class ClassInSchoolListType : TypeToken<ArrayList<ClassInSchool>>()
