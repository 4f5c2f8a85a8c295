/*
 * Carries one optional Student value, which stays null until the sender assigns it.
 */
package vn.com.cyretro.sisap.enties.events

import vn.com.cyretro.sisap.enties.inforstudent.Student

class EventChangeProfile {
    var student :Student?=null
}
