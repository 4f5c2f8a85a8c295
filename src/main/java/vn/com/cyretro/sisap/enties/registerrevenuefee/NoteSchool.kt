/*
 * Wraps a single nullable Note; the constructor argument may be omitted.
 */
package vn.com.cyretro.sisap.enties.registerrevenuefee

class NoteSchool(
    var Note: String? = null
)
