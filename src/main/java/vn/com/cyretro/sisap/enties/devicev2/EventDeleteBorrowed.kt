/*
 * Marker type with no fields; only its type carries meaning.
 */
package vn.com.cyretro.sisap.enties.devicev2

class EventDeleteBorrowed {
}
