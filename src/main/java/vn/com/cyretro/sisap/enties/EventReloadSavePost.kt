/*
 * Empty marker type with no state; its class alone is the signal.
 */
package vn.com.cyretro.sisap.enties

class EventReloadSavePost {
}
