package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Each property name differs from its SerializedName string by the case of the first letter. Keep both in
 * step when renaming.
 */
class TransactionResponeALEPay {
    @SerializedName("CancelUrl")
    var cancelUrl: String? = null

    @SerializedName("CheckoutUrl")
    var checkoutUrl: String? = null

    @SerializedName("ResultUrl")
    var resultUrl: String? = null

    @SerializedName("ReturnUrl")
    var returnUrl: String? = null

    @SerializedName("Token")
    var token: String? = null

    @SerializedName("TransactionId")
    var transactionId: String? = null

}
