/*
 * Lets Gson deserialize a JSON array into an ArrayList of ClassInSchool objects.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.group.ClassInSchool

class NestedClassInSchoolArrayListToken : TypeToken<ArrayList<ClassInSchool>>()
