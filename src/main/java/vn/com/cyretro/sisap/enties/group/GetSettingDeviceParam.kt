/*
 * Setting lookup request whose defaults already fill both keys, so a bare constructor call gives a
 * complete body.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class GetSettingDeviceParam {
    @SerializedName("SubSystemCode") var subSystemCode: String? = "EquipmentRegistration"
    @SerializedName("ConfigKey") var configKey: String? = "Grid_Registration"
}
