/*
 * State option where stateName comes from the key StateName, while StateType binds by its own
 * field name.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName

data class StateData(
    var StateType: Int? = null,
    @SerializedName("StateName") var stateName: String? = null,
    var isChoose: Boolean = false
)
