/*
 * Carries an optional contact code that is used to search for a student.
 */
package vn.com.cyretro.sisap.enties

class SearchStudentEvent (
    var EContactCode:String ?=null
)
