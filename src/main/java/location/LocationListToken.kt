/*
 * Gson TypeToken subclass that keeps List<LocationItem> available as a generic type.
 */
package location

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.LocationItem

class LocationListToken : TypeToken<List<LocationItem>>()
