/*
 * Wraps a student, which may be null, so it can be passed as one event object.
 */
package vn.com.cyretro.sisap.enties

import vn.com.cyretro.sisap.enties.inforstudent.Student

class ReloadStudentEvent(val student : Student?)
