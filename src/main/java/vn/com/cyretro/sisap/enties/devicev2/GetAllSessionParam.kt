/*
 * Request body carrying only the organization ID, sent under the key OrganizationID.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetAllSessionParam(@SerializedName("OrganizationID")
                         @Expose
                         var organizationID:String? = null)
