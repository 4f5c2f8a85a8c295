package location

import va.a_2
import vn.com.cyretro.sisap.enties.LocationItem

/**
 * Subclassed so the generic List<LocationItem> type survives erasure and Gson can read it.
 */
class LocationListToken : a_2<List<LocationItem>>()
