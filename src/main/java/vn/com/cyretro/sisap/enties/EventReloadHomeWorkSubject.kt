/*
 * Carries only an optional search text, which may be null.
 */
package vn.com.cyretro.sisap.enties

class EventReloadHomeWorkSubject (val textSearch: String?) {
}
