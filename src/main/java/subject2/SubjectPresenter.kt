/*
 * Fetches three kinds of subject lists through ApiClient and hands the parsed results to a
 * SubjectView. Each method shows loading first, runs the request on the IO scheduler and observes
 * it on the main thread. It then decodes the JSON string in ServiceResult.data with a fresh Gson
 * from GsonProvider and a TypeToken subclass that names the element type. Empty or unparseable
 * data reaches the view as a null list rather than as an error, while a failed status or a
 * transport failure goes to the method's error callback.
 */
package subject2

import app.network.ApiClient
import app.base.BasePresenter
import app.data.StudentRankRecord
import schedulers.IoScheduler
import java.lang.reflect.Type
import java.util.ArrayList
import json.GsonProvider
import observer.ResultObserver
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.ObjClassSubject
import vn.com.cyretro.sisap.enties.ObjSubject
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACommon

class SubjectPresenter(view: SubjectView) : BasePresenter<SubjectView>(view) {
    fun loadClassSubjects(classId: String?, schoolYear: Int, keyword: String?) {
        // Loading is shown before subscribing and hidden in onComplete; onFailure here reports the
        // error without hiding it.
        view.showLoading()
        ApiClient.getInstance().getClassroomsByStudent(classId, schoolYear, keyword).subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                public override fun onComplete() {
                    view.hideLoading()
                }

                public override fun onSuccess(serviceResult: ServiceResult) {
                    // Only a null data field counts as an error here; an empty string still
                    // reaches showClassSubjects, with a null list.
                    if (serviceResult.isStatus && serviceResult.data != null) {
                        var subjects: ArrayList<ObjClassSubject>? = null
                        val data: String? = serviceResult.data
                        if (!(data == null || data!!.isEmpty())) {
                            try {
                                // The TypeToken subclass keeps the generic element type at runtime
                                // so Gson builds ObjClassSubject items instead of generic maps.
                                val sType: Type = ClassSubjectListToken().type
                                subjects = GsonProvider().configure().create().fromJson(data, sType)
                            } catch (e: Exception) {
                                // Unparseable data leaves the list null
                            }
                        }
                        view.showClassSubjects(subjects)
                    } else {
                        view.showLoadError()
                    }
                }

                public override fun onFailure(e: Throwable) {
                    view.showLoadError()
                }
            })
    }

    fun loadSubjects(
        classId: String?,
        fromDate: String?,
        toDate: String?,
        sort: String,
        keyword: String?
    ) {
        view.showLoading()
        ApiClient.getInstance().getTopicResults(classId, fromDate, toDate, sort, keyword)
            .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                public override fun onComplete() {
                    view.hideLoading()
                }

                public override fun onSuccess(serviceResult: ServiceResult) {
                    // Unlike the other loaders, empty data is checked here too, so status true
                    // with data "" clears the list instead of showing an empty result.
                    if (serviceResult.isStatus && !MISACommon.isNullOrEmpty(serviceResult.data)) {
                        var subjects: ArrayList<StudentRankRecord>? = null
                        val content: String? = serviceResult.data
                        if (!(content == null || content!!.isEmpty())) {
                            try {
                                val listType: Type = SubjectItemListToken().type
                                subjects = GsonProvider().configure().create().fromJson(content, listType)
                            } catch (e: Exception) {
                                // Unparseable data leaves the list null
                            }
                        }
                        view.showSubjectItems(subjects)
                    } else {
                        view.clearList()
                        // The server message is shown only for a failed status; a successful
                        // status with no data just clears the list.
                        if (!serviceResult.isStatus) {
                            view.showMessage(serviceResult.message)
                        }
                    }
                    // Loading is hidden here directly in addition to onComplete, so the view may
                    // receive hideLoading twice for one request.
                    view.hideLoading()
                }

                public override fun onFailure(e: Throwable) {
                    // A transport failure clears the list, passes an empty message and hides
                    // loading itself, unlike the onFailure of the other two loaders.
                    view.clearList()
                    view.showMessage("")
                    view.hideLoading()
                }
            })
    }

    fun loadSubjectsByType(
        classId: String?,
        fromDate: String?,
        type: Int,
        keyword: String?
    ) {
        view.showLoading()
        ApiClient.getInstance().getStudentSubjects(classId, fromDate, type, keyword).subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                public override fun onComplete() {
                    view.hideLoading()
                }

                public override fun onSuccess(serviceResult: ServiceResult) {
                    // Same decoding as loadClassSubjects, but with SubjectListToken and the
                    // showSubjects / showSubjectsError pair; e.g. data "[]" yields an empty list,
                    // while data "" yields a null one.
                    if (serviceResult.isStatus && serviceResult.data != null) {
                        var subjects: ArrayList<ObjSubject>? = null
                        val content: String? = serviceResult.data
                        if (!(content == null || content!!.isEmpty())) {
                            try {
                                val listType: Type = SubjectListToken().type
                                subjects = GsonProvider().configure().create().fromJson(content, listType)
                            } catch (e: Exception) {
                                // Unparseable data leaves the list null
                            }
                        }
                        view.showSubjects(subjects)
                    } else {
                        view.showSubjectsError()
                    }
                }

                public override fun onFailure(e: Throwable) {
                    view.showSubjectsError()
                }
            })
    }
}
