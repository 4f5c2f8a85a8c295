/*
 * Holds an order id and a returned quantity, which is a Float.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class ReturnForOrder {
    @SerializedName("OrderID") var orderID:Int ?=null
    @SerializedName("QuantityReturn") var quantityReturn:Float ?=null
}
