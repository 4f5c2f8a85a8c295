package vn.com.cyretro.sisap.enties

import java.io.Serializable

/**
 * Implements Serializable, so every field type must also be serializable.
 */
class LocationItem(
    var LocationID: String? = null,
    var LocationName: String? = null
) : Serializable
