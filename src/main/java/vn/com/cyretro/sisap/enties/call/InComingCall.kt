/*
 * Mutable holder pairing a call's id with its status; both start null.
 */
package vn.com.cyretro.sisap.enties.call

class InComingCall {
    var callId: String? = null
    var callStatus: String? = null
}
