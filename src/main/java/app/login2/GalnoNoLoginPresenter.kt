/*
 * Sends each login and verification request to the API on the IO scheduler, handles the reply on
 * the main thread and reports the outcome to the view. Simple requests use anonymous observers.
 * The login and code-check replies go to nested observer classes that write tokens, IDs and user
 * details to the shared cache, then pass the parsed login data to saveParentLoginData or
 * saveTeacherLoginData. For these login flows, onLoginDataSaved is the only success signal. Every
 * transport error ends in showError, and several failed-status branches show the server's message
 * when one was sent.
 */
package app.login2

import android.content.Context
import android.text.TextUtils
import app.api.SisapApiService
import app.base.AppConfig
import app.base.BaseActivity
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.Person
import vn.com.cyretro.sisap.enties.inforstudent.Student
import vn.com.cyretro.sisap.enties.galnono.ServiceErrors
import vn.com.cyretro.sisap.enties.galnono.TryAnotherWayParam
import vn.com.cyretro.sisap.enties.galnono.confirmregistermisaid.ConfirmGALNONOParam
import vn.com.cyretro.sisap.enties.galnono.mergemisaid.MergeAccountPram
import vn.com.cyretro.sisap.enties.galnono.verifymisaid.VerifyGALNONOParam
import vn.com.cyretro.sisap.enties.galnono.verifymisaid.VerifyGALNONOResponse
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.param.VerifyCodePhoneEmailParam
import vn.com.cyretro.sisap.enties.reponse.LoginData
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.Utils
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import db.RealmController
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Presenter for MISA ID login and verification.
 * Calls the API, caches the returned login data and updates the view.
 */
class GalnoNoLoginPresenter(view: GalnoNoView, var context: Context) : BasePresenter<GalnoNoView>(view), GalnoNoContract {

    /**
     * Asks the server about the account by key and flag. A true status maps to onAccountActivated
     * and a false one to onAccountNotActivated, so only a transport error reaches showError.
     */
    override fun checkAccountActivation(key: String?, value: Boolean) {
        val observable = SisapApiService.getInstance().fetchByKeyWithFlag(key, value)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showError()
                    }

                    override fun onNext(serviceResult: ServiceResult) {
                        if (serviceResult.isStatus) {
                            view?.onAccountActivated()
                        } else {
                            view?.onAccountNotActivated()
                        }
                    }

                    override fun onComplete() {
                        // No action needed
                    }
                })
    }

    override fun mergeMisaAccount(mergeAccountPram: MergeAccountPram) {
        val observable = SisapApiService.getInstance().mergeMisaAccount(mergeAccountPram)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showError()
                    }

                    override fun onNext(serviceResult: ServiceResult) {
                        if (serviceResult.isStatus) {
                            view?.onMergeSuccess()
                        } else {
                            // On a failed status the data field is read as a ServiceErrors body so
                            // the server's own text reaches showMergeError. A missing body or an
                            // empty message falls back to the generic error.
                            val item = GsonHelper.getInstance().fromJson(serviceResult.data, ServiceErrors::class.java)
                            val message = item?.message
                            if (!message.isNullOrEmpty()) {
                                view?.showMergeError(message)
                            } else {
                                view?.showError()
                            }
                        }
                    }

                    override fun onComplete() {
                        // No action needed
                    }
                })
    }

    override fun verifyGalnoNo(verifyGALNONOParam: VerifyGALNONOParam) {
        val observable = SisapApiService.getInstance().verifyGalnoNo(verifyGALNONOParam)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showError()
                    }

                    override fun onNext(serviceResult: ServiceResult) {
                        if (serviceResult.isStatus) {
                            // Gson needs the TypeToken subclass to know which type to build. The
                            // user Id is cached under KEY_GALNONO before onVerifySuccess runs, so
                            // it is already stored when the view reacts. If either the item or its
                            // user is null, a null is stored and the null item is passed on.
                            val type = VerifyGalnoNoResponseType().type
                            val item = GsonHelper.getInstance().fromJson<VerifyGALNONOResponse?>(serviceResult.data, type)
                            MISACache.getInstance().putStringValue("KEY_GALNONO", item?.user?.Id)
                            view?.onVerifySuccess(item)
                        } else {
                            val item = GsonHelper.getInstance().fromJson(serviceResult.data, ServiceErrors::class.java)
                            val message = item?.message
                            if (!message.isNullOrEmpty()) {
                                view?.showVerifyError(message)
                            } else {
                                view?.showError()
                            }
                        }
                    }

                    override fun onComplete() {
                        // No action needed
                    }
                })
    }

    override fun tryAnotherWay(tryAnotherWayParam: TryAnotherWayParam) {
        val observable = SisapApiService.getInstance().tryAnotherWay(tryAnotherWayParam)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showError()
                    }

                    // Only a true status with non-empty data reaches the view, which gets the raw
                    // data string. A false status or empty data makes no view call at all, so the
                    // screen gets no signal in that case.
                    override fun onNext(serviceResult: ServiceResult) {
                        if (serviceResult.isStatus) {
                            val data = serviceResult.data
                            if (!data.isNullOrEmpty()) {
                                view.onTryAnotherWaySuccess(data)
                            }
                        }
                    }

                    override fun onComplete() {
                        // No action needed
                    }
                })
    }

    override fun confirmGalnoNoRegistration(confirmGALNONOParam: ConfirmGALNONOParam) {
        val observable = SisapApiService.getInstance().confirmGalnoNo(confirmGALNONOParam)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showError()
                    }

                    override fun onNext(serviceResult: ServiceResult) {
                        // Uses the same error mapping as the merge call, but the whole reply is
                        // dropped when the view is already gone.
                        if (view != null) {
                            if (serviceResult.isStatus) {
                                view.onConfirmSuccess()
                            } else {
                                val item = GsonHelper.getInstance().fromJson(serviceResult.data, ServiceErrors::class.java)
                                if (item != null && !MISACommon.isNullOrEmpty(item.message)) {
                                    view.showConfirmError(item.message!!)
                                } else {
                                    view.showError()
                                }
                            }
                        }
                    }

                    override fun onComplete() {
                        // No action needed
                    }
                })
    }

    /**
     * Requests a code for the given phone or email. Success has no callback, so the view hears
     * back only when the status is false or the call fails.
     */
    override fun sendVerificationCode(phoneOrEmail: String, context: String) {
        val observable = SisapApiService.getInstance().fetchByTwoKeys(phoneOrEmail, context)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showError()
                    }

                    override fun onNext(serviceResult: ServiceResult) {
                        if (!serviceResult.isStatus) {
                            view?.showError()
                        }
                    }

                    override fun onComplete() {
                        // No action needed
                    }
                })
    }

    /**
     * The callback keeps the request so the entered user name and password can be cached once the
     * server accepts the login.
     */
    override fun loginTwoVerify(loginParameter: LoginTwoVerifyParam) {
        val observable = SisapApiService.getInstance().loginTwoVerify(loginParameter)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginTwoVerifyCallback(loginParameter, this))
    }

    override fun verifyPhoneEmailCode(verifyCodePhoneEmail: VerifyCodePhoneEmailParam) {
        // Parent contacts go through verifyCodePhoneEmail with a callback that also caches the raw
        // reply and profile fields. Every other contact type uses resendVerifyCodePhoneEmail with
        // the plainer VerifyCodeCallback. Both paths end in the same save methods.
        if (AppConfig.contactType == CommonEnum.EnumContactType.PARENT) {
            SisapApiService.getInstance().verifyCodePhoneEmail(verifyCodePhoneEmail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(VerifyCodeSisapCallback(verifyCodePhoneEmail, this))
        } else {
            SisapApiService.getInstance().resendVerifyCodePhoneEmail(verifyCodePhoneEmail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(VerifyCodeCallback(verifyCodePhoneEmail, this))
        }
    }

    /**
     * Called by the login callbacks only after they have written CACHE_AVATAR, which it reads for
     * every Person it builds. With no linked accounts the user is recorded as a guest; otherwise
     * the links are stored and the first one becomes the cached student. Both branches end with
     * onLoginDataSaved.
     */
    fun saveParentLoginData(data: LoginData) {
        // Parent login handling
        if (!MISACommon.isNullOrEmpty(data.userID)) {
            MISACache.getInstance().putStringValue("UserIDParent", data.userID)
        }
        
        // A null list and an empty list are treated alike: both set the guest analytics property
        // and the Guest licence value.
        if (data.parentLinkAccounts == null || data.parentLinkAccounts?.isEmpty()!!) {
            BaseActivity.analytics.setUserProperty(MISACommon.UserType, context.getString(R.string.parent_guest))
            MISACache.getInstance().putIntValue("License_Revenue", CommonEnum.LicenseRevenue.Guest.value)
        } else {
            // Parent has students
            val listPerson: MutableList<Person> = ArrayList()
            // The list starts with the parent ID of the first link, then holds one entry per
            // link's student ID. With two links it has three persons: the parent, student one and
            // student two. All of them carry the same avatar cache value.
            listPerson.add(Person(data.parentLinkAccounts[0].parentID, MISACache.getInstance().getStringValue("CACHE_AVATAR")))
            
            for (item in data.parentLinkAccounts!!) {
                listPerson.add(Person(item.studentID, MISACache.getInstance().getStringValue("CACHE_AVATAR")))
            }
            
            RealmController.getInstance().savePersons(listPerson)
            MISACommon.saveCacheListStudent(data.parentLinkAccounts)
            
            val student = data.parentLinkAccounts?.get(0)
            // Set parent full name if not available
            if (student != null && MISACommon.isNullOrEmpty(student.parentFullName)) {
                // A missing parent name is built from the R.string.parent format and the student's
                // full name, then written back onto this student object. Because of that, the
                // saveCacheStudent call below stores the filled-in name as well.
                student.parentFullName = java.lang.String.format(context.getString(R.string.parent), student.fullName)
            }
            
            if (student != null && !MISACommon.isNullOrEmpty(student.parentFullName)) {
                MISACache.getInstance().putStringValue("ParentName", student.parentFullName)
            }
            
            MISACommon.saveCacheStudent(student)
        }

        view?.onLoginDataSaved()
    }

    /**
     * A null teacher link ends the flow with showTeacherLinkMissing and no success signal. Nothing
     * here clears the tokens the callback has already cached.
     */
    fun saveTeacherLoginData(data: LoginData) {
        // Teacher login handling
        val teacherLinkAccount = data.teacherLinkAcount
        if (teacherLinkAccount != null) {
            MISACommon.saveTeacherLinkAcount(teacherLinkAccount)
            view?.onLoginDataSaved()
        } else {
            view?.showTeacherLinkMissing()
        }
    }

    /**
     * Handles the two-step login reply. A false status and a body that parses to null both end in
     * onLoginFailed, and no server message is shown.
     */
    class LoginTwoVerifyCallback(
        private val loginParameter: LoginTwoVerifyParam,
        private val presenter: GalnoNoLoginPresenter
    ) : DisposableObserver<ServiceResult>() {
        
        override fun onError(e: Throwable) {
            presenter.view?.showError()
        }

        override fun onNext(serviceResult: ServiceResult) {
            if (serviceResult.isStatus) {
                val data = GsonHelper.getInstance().fromJson(serviceResult.data, LoginData::class.java)
                if (data != null) {
                    // All cache writes happen before the parent or teacher branch below, so the
                    // save methods can read them. The account status is stored as an Int.
                    MISACache.getInstance().putIntValue("KEY_STATUS_ACCOUNT", data.accountStatus.toInt())
                    if (data.userInfo != null) {
                        MISACache.getInstance().putStringValue("KEY_GALNONO", data.userInfo.id)
                    }
                    MISACache.getInstance().putStringValue("KEY_SISAPID", data.userID)
                    // CACHE_AVATAR gets the current epoch milliseconds as a decimal string, a new
                    // value on each login, and saveParentLoginData reads it right after.
                    val cacheAvatar = Date().time.toString()
                    MISACache.getInstance().putStringValue("CACHE_AVATAR", cacheAvatar)
                    MISACache.getInstance().putStringValue("USER_NAME", loginParameter.userName)
                    MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.token.refreshToken)
                    MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.token.accessToken)
                    // Only the value returned by Utils.sha256 is cached, not the password as
                    // entered.
                    MISACache.getInstance().putStringValue("PASSWORD", Utils.sha256(loginParameter.password))

                    // Which save path runs depends on MISACommon.isLoginParent, not on any field
                    // of this reply.
                    if (MISACommon.isLoginParent()) {
                        presenter.saveParentLoginData(data)
                    } else {
                        presenter.saveTeacherLoginData(data)
                    }
                } else {
                    presenter.view?.onLoginFailed()
                }
            } else {
                presenter.view?.onLoginFailed()
            }
        }

        override fun onComplete() {
            // No action needed
        }
    }

    /**
     * Used for parent contacts. Besides the core writes, it caches the raw reply and the non-empty
     * profile fields. On a false status it shows the server's message through showLoginError when
     * one is present, and otherwise the generic error.
     */
    class VerifyCodeSisapCallback(
        private val verifyCodePhoneEmail: VerifyCodePhoneEmailParam,
        private val presenter: GalnoNoLoginPresenter
    ) : DisposableObserver<ServiceResult>() {
        
        override fun onError(e: Throwable) {
            presenter.view?.showError()
        }

        override fun onNext(serviceResult: ServiceResult) {
            if (serviceResult.isStatus) {
                // Stored before parsing, so the raw JSON stays cached even when it parses to null
                // and the login then fails.
                MISACache.getInstance().putStringValue("KEY_DATA_LOGIN", serviceResult.data)
                val data = GsonHelper.getInstance().fromJson(serviceResult.data, LoginData::class.java)
                if (data != null) {
                    MISACache.getInstance().putIntValue("KEY_STATUS_ACCOUNT", data.accountStatus.toInt())
                    if (data.userInfo != null) {
                        MISACache.getInstance().putStringValue("KEY_GALNONO", data.userInfo.id)
                    }
                    MISACache.getInstance().putStringValue("KEY_SISAPID", data.userID)
                    val cacheAvatar = Date().time.toString()
                    MISACache.getInstance().putStringValue("CACHE_AVATAR", cacheAvatar)
                    MISACache.getInstance().putStringValue("USER_NAME", verifyCodePhoneEmail.userName)
                    MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.token.refreshToken)
                    MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.token.accessToken)
                    MISACache.getInstance().putStringValue("PASSWORD", Utils.sha256(verifyCodePhoneEmail.password))
                    
                    // Each profile field is cached only when non-empty, so an empty value never
                    // overwrites one saved earlier.
                    if (data.userInfoSISAP != null) {
                        if (!TextUtils.isEmpty(data.userInfoSISAP.fullName)) {
                            MISACache.getInstance().putStringValue("KEY_PARENT_NAME", data.userInfoSISAP.fullName)
                        }
                        if (!TextUtils.isEmpty(data.userInfoSISAP.email)) {
                            MISACache.getInstance().putStringValue("KEY_PARENT_EMAIL", data.userInfoSISAP.email)
                        }
                        if (!TextUtils.isEmpty(data.userInfoSISAP.address)) {
                            MISACache.getInstance().putStringValue("KEY_PARENT_ADDRESS", data.userInfoSISAP.address)
                        }
                    }
                    if (data.userInfo != null && !MISACommon.isNullOrEmpty(data.userInfo.phoneNumber)) {
                        MISACache.getInstance().putStringValue("KEY_PHONE_NUMBER_INFO", data.userInfo.phoneNumber)
                    }

                    if (MISACommon.isLoginParent()) {
                        presenter.saveParentLoginData(data)
                    } else {
                        presenter.saveTeacherLoginData(data)
                    }
                } else {
                    presenter.view?.onLoginFailed()
                }
            } else {
                if (!serviceResult.message.isNullOrEmpty()) {
                    presenter.view?.showLoginError(serviceResult.message)
                } else {
                    presenter.view?.showError()
                }
            }
        }

        override fun onComplete() {
            // No action needed
        }
    }

    /**
     * Used for non-parent contacts. It makes the same core cache writes as LoginTwoVerifyCallback
     * and stores no profile fields, but on a false status it reports the server's message as
     * VerifyCodeSisapCallback does.
     */
    class VerifyCodeCallback(
        private val verifyCodePhoneEmail: VerifyCodePhoneEmailParam,
        private val presenter: GalnoNoLoginPresenter
    ) : DisposableObserver<ServiceResult>() {
        
        override fun onError(e: Throwable) {
            presenter.view?.showError()
        }

        override fun onNext(serviceResult: ServiceResult) {
            if (serviceResult.isStatus) {
                val data = GsonHelper.getInstance().fromJson(serviceResult.data, LoginData::class.java)
                if (data != null) {
                    MISACache.getInstance().putIntValue("KEY_STATUS_ACCOUNT", data.accountStatus.toInt())
                    if (data.userInfo != null) {
                        MISACache.getInstance().putStringValue("KEY_GALNONO", data.userInfo.id)
                    }
                    MISACache.getInstance().putStringValue("KEY_SISAPID", data.userID)
                    val cacheAvatar = Date().time.toString()
                    MISACache.getInstance().putStringValue("CACHE_AVATAR", cacheAvatar)
                    MISACache.getInstance().putStringValue("USER_NAME", verifyCodePhoneEmail.userName)
                    MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.token.refreshToken)
                    MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.token.accessToken)
                    MISACache.getInstance().putStringValue("PASSWORD", Utils.sha256(verifyCodePhoneEmail.password))
                    
                    if (MISACommon.isLoginParent()) {
                        presenter.saveParentLoginData(data)
                    } else {
                        presenter.saveTeacherLoginData(data)
                    }
                } else {
                    presenter.view?.onLoginFailed()
                }
            } else {
                if (!serviceResult.message.isNullOrEmpty()) {
                    presenter.view?.showLoginError(serviceResult.message)
                } else {
                    presenter.view?.showError()
                }
            }
        }

        override fun onComplete() {
            // No action needed
        }
    }

    /**
     * Subclassing TypeToken keeps the generic argument at runtime, which lets the fromJson call in
     * verifyGalnoNo build a VerifyGALNONOResponse.
     */
    class VerifyGalnoNoResponseType : TypeToken<VerifyGALNONOResponse?>()
}
