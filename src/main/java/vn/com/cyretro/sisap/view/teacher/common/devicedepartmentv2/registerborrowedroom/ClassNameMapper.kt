package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.group.ClassInSchool

/**
 * `ClassNameMapper` — mapper nhỏ chuyển [ClassInSchool] → tên lớp.
 */
object ClassNameMapper : Function1<ClassInSchool, CharSequence> {
    /**
     * Returns className unchanged, so this can be passed wherever a ClassInSchool-to-text function
     * is expected, such as joining selected classes into one label.
     */
    override fun invoke(p1: ClassInSchool): CharSequence {
        return p1.className
    }
}
