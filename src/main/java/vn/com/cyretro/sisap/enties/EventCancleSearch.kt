/*
 * Empty marker type with no state; receivers can tell it apart only by its class.
 */
package vn.com.cyretro.sisap.enties

class EventCancleSearch {
}
