/*
 * Carries a single nullable school-year name string, which is null unless assigned.
 */
package vn.com.cyretro.sisap.enties.events

class EventLinkStudentSuccess {
    var nameSchoolYear:String?=null
}
