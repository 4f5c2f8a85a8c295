/*
 * Empty class with no state, so an instance tells nothing beyond its type.
 */
package vn.com.cyretro.sisap.enties.events

class EventSaveCustomize {
}
