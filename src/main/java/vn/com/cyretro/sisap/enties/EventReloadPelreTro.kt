package vn.com.cyretro.sisap.enties

/**
 * Reload signal. textSearch may be null.
 */
class EventReloadPelreTro (val textSearch: String?) {
}
