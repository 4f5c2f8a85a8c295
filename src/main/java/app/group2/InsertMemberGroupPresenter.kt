/*
 * Sends a request to add a member to a group and turns the server's reply into exactly one view
 * callback. The company code is read from the cache on each call. The request runs on the IO
 * scheduler and results come back on the main scheduler. Calls go through getView()?, so a
 * detached view simply receives nothing.
 */
package app.group2

import app.api2.SocialApi
import app.base.BasePresenter
import mainthread.MainScheduler
import observer.ResultObserver
import schedulers.IoScheduler
import vn.com.cyretro.sisap.enties.group.InsertMemberGroupParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

class InsertMemberGroupPresenter(insertMemberView: InsertMemberGroupView) :
    BasePresenter<InsertMemberGroupView>(insertMemberView) {
    fun insertMember(insertMemberGroupParam: InsertMemberGroupParam) {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().addGroupMember(insertMemberGroupParam, companyCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult?>() {
                override fun onError(e: Throwable) {
                    getView()?.onRequestError()
                }

                override fun onNext(t: ServiceResult) {
                    // Success needs both a true status and the data string "true". For example, a
                    // true status with data "false" reports onFailure.
                    if (t.isStatus) {
                        if (t.data == "true") {
                            getView()?.onSuccess()
                        } else{
                            getView()?.onFailure()
                        }
                    } else {
                        // On a failed status, a server message is shown first if there is one.
                        // Otherwise the exception error code leads to onServerException, and
                        // anything else falls back to onFailure.
                        if (!MISACommon.isNullOrEmpty(t.message)) {
                            getView()?.showMessage(t.message)
                        } else {
                            if (t.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                getView()?.onServerException()
                            } else {
                                getView()?.onFailure()
                            }
                        }
                    }
                }

                override fun onComplete() {

                }
            })


    }
}
