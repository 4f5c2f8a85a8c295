/*
 * Same two keys as GetSettingDeviceParam, both defaulting to one identical string.
 */
package vn.com.cyretro.sisap.enties.group

class GetSettingEQParam {
    var ConfigKey: String? = "ConfigEquipmentRegistration"
    var SubSystemCode: String? = "ConfigEquipmentRegistration"
}
