/*
 * Holds a location ID and name pair; being Serializable lets instances pass through Java
 * serialization.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LocationItem(
    @SerializedName("LocationID") var locationID: String? = null,
    @SerializedName("LocationName") var locationName: String? = null
) : Serializable
