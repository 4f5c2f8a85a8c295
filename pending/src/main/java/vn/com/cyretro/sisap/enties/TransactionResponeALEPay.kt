package vn.com.cyretro.sisap.enties

import ra.c_2

/**
 * Each property name differs from its c_2 string by the case of the first letter. Keep both in
 * step when renaming.
 */
class TransactionResponeALEPay {
    @c_2("CancelUrl")
    var cancelUrl: String? = null

    @c_2("CheckoutUrl")
    var checkoutUrl: String? = null

    @c_2("ResultUrl")
    var resultUrl: String? = null

    @c_2("ReturnUrl")
    var returnUrl: String? = null

    @c_2("Token")
    var token: String? = null

    @c_2("TransactionId")
    var transactionId: String? = null

}
