package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * Only the registration date is sent.
 */
class GetAllEquipmentRoomParam {
    var RegistrationDate: Date? = null
}
