/*
 * Event class holding one nullable Boolean, isCheck, which is null unless passed in.
 */
package vn.com.cyretro.sisap.enties.param

class EventInstantMessage(
    var isCheck: Boolean? = null
)
