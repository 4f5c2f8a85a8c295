package vn.com.cyretro.sisap.enties

/**
 * Request body for changing order state; OrderScheduleIDs carries the IDs as a single string.
 */
class ActionOrderParam {
    var State: Int? = null
    var OrderScheduleIDs: String? = null
}
