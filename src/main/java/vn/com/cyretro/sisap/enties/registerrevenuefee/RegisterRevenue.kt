/*
 * Describes one fee within a registration period; its FeeDetails list holds the DetailPackage
 * entries that break that fee down.
 */
package vn.com.cyretro.sisap.enties.registerrevenuefee

import java.util.ArrayList
import java.util.Date

class RegisterRevenue {
    var SortFee:Int ?=null
    var FeeID :Int? = null
    var FeeName :String? = null
    var FeePrice :Double? = null
    var UnitType :Int? = null
    var FeeUnitName :String? = null
    var HasRegist: Boolean? = null
    var IsUseFeeDetail: Boolean? = null
    var Note: String? = null
    /**
     * Starts false but is nullable, so readers must handle null as well as true and false.
     */
    var isChoose:Boolean? =false
    var ConfirmStatus:Boolean? = null
    var FeeType:Int?=null
    var DateExpired:Date?=null
    var IsExpired:Boolean?=null
    var FeeDetails: ArrayList<DetailPackage>?= null
    var FeeRegistrationPeriodName:String?=null
}
