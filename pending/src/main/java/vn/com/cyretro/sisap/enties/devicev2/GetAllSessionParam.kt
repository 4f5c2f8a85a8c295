package vn.com.cyretro.sisap.enties.devicev2

import ra.a_2
import ra.c_2

/**
 * With no argument, OrganizationID stays null and is serialized under its annotated name.
 */
data class GetAllSessionParam(@c_2("OrganizationID")
                         @a_2
                         var OrganizationID:String? = null)
