/*
 * Holds what a payment report sends: the student id, provider code, payment method, fee class name
 * and content.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * All five values are constructor parameters with no defaults, so each must be passed, even when
 * it is null.
 */
class ReportPaymentParam(
    @SerializedName("StudentID")
    var StudentID:String?,
    @SerializedName("ProviderCode")
    var ProviderCode:String?,
    @SerializedName("PaymentMethod")
    var PaymentMethod:Int?,
    @SerializedName("FeeClassName")
    var FeeClassName:String?,
    @SerializedName("Content")
    var Content:String?

)
