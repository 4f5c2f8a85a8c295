package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * QuantityOrder is a Float, so fractional quantities are representable.
 */
class ListOrderEquipment {
    var OrderDate: Date? = null
    var OrderID: Int? = null
    var QuantityOrder: Float? = null
}
