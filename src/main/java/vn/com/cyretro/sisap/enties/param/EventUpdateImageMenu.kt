/*
 * Pairs a nullable Meal with an image URL string and an upload date string.
 */
package vn.com.cyretro.sisap.enties.param

import vn.com.cyretro.sisap.enties.preschool.Meal

class EventUpdateImageMenu(
    var meal: Meal? =null,
    var  imageUrl: String? = null,
    var uploadDate: String? = null
)
