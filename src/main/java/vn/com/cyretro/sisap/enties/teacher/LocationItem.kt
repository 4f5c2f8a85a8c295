/*
 * Pairs a location ID with a name, and both constructor parameters are optional and default to
 * null.
 */
package vn.com.cyretro.sisap.enties.teacher

class LocationItem (
    var LocationID: String? = null,
    var LocationName: String? = null
)
