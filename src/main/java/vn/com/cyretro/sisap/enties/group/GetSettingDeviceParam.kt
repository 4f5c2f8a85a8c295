package vn.com.cyretro.sisap.enties.group

/**
 * The defaults are fixed keys, so a bare instance already asks for this one setting; override both
 * fields to query another.
 */
class GetSettingDeviceParam {
    var SubSystemCode: String? = "EquipmentRegistration"
    var ConfigKey: String? = "Grid_Registration"
}
