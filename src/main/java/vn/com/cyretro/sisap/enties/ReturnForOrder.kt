package vn.com.cyretro.sisap.enties

/**
 * QuantityReturn is a Float, so it can hold fractional quantities.
 */
class ReturnForOrder {
    var OrderID:Int ?=null
    var QuantityReturn:Float ?=null
}
