/*
 * Holds an order date, ID and quantity; the quantity is a Float, so fractional amounts fit.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class ListOrderEquipment {
    var OrderDate: Date? = null
    @SerializedName("OrderID") var orderID: Int? = null
    @SerializedName("QuantityOrder") var quantityOrder: Float? = null
}
