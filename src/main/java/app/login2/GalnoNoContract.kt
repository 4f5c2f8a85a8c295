/*
 * Declares the operations a login screen can ask of its presenter: checking activation, merging
 * and verifying accounts, another recovery path, confirming registration, sending and checking
 * codes, and the two-step login. Every call returns nothing, so each outcome has to reach the
 * screen some other way.
 */
package app.login2

import app.base.Presenter
import vn.com.cyretro.sisap.enties.galnono.TryAnotherWayParam
import vn.com.cyretro.sisap.enties.galnono.confirmregistermisaid.ConfirmGALNONOParam
import vn.com.cyretro.sisap.enties.galnono.mergemisaid.MergeAccountPram
import vn.com.cyretro.sisap.enties.galnono.verifymisaid.VerifyGALNONOParam
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam
import vn.com.cyretro.sisap.enties.param.VerifyCodePhoneEmailParam

/**
 * MISA ID login contract interface —
 * Defines the contract between the view and presenter for MISA ID login functionality
 */
interface GalnoNoContract : Presenter {
    fun checkAccountActivation(token: String?, isCheckEmail: Boolean)
    fun mergeMisaAccount(mergeAccountPram: MergeAccountPram)
    fun verifyGalnoNo(verifyGALNONOParam: VerifyGALNONOParam)
    fun tryAnotherWay(tryAnotherWayParam: TryAnotherWayParam)
    fun confirmGalnoNoRegistration(confirmGALNONOParam: ConfirmGALNONOParam)
    fun sendVerificationCode(phoneOrEmail: String, mode: String)
    fun loginTwoVerify(loginParameter: LoginTwoVerifyParam)
    fun verifyPhoneEmailCode(verifyCodePhoneEmailParam: VerifyCodePhoneEmailParam)
}
