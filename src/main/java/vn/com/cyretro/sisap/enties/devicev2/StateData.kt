package vn.com.cyretro.sisap.enties.devicev2

/**
 * This class carries no serialization annotations, so its field names act as the keys if it is
 * ever serialized.
 */
data class StateData(
    var StateType: Int? = null,
    var StateName: String? = null,
    var isChoose: Boolean = false
)
