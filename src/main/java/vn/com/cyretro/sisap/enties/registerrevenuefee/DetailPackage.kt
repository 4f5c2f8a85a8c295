/*
 * Holds one fee detail line as a mutable set of fields, all nullable and starting at null except
 * isChoose.
 */
package vn.com.cyretro.sisap.enties.registerrevenuefee

import java.util.Date

class DetailPackage {
    var SortFee: Int? = null
    var FeeDetailID: Int? = null
    var FeeID: Int? = null
    var FeeName: String? = null
    var FeePrice: Double? = null
    var FeeDetailName: String? = null
    var FeeUnitName: String? = null
    var UnitType: Int? = null
    /**
     * The only non-null field here; it starts false, while RegisterRevenue.isChoose is a nullable
     * Boolean.
     */
    var isChoose:Boolean = false
    var Note: String? = null
    var ConfirmStatus: Boolean? = null
    var HasRegist: Boolean? = null
    var IsExpired: Boolean? = null
    var DateExpired: Date? = null
    var IsUseFeeDetail: Boolean? = null
    var FeeType:Int?=null
    var FeeRegistrationPeriodName:String?=null
    var positionEnd:Boolean?=null
}
