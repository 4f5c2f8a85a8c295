/*
 * Carries one optional group ID, read from the GroupID key.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class LoadDataCancelEvent(@SerializedName("GroupID") var groupID : String? = null)
