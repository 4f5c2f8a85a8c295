/*
 * Loads one equipment order from the API and turns it into the two objects the borrow screen
 * shows: a BorrowedSlip with the order's header values plus option and selection lists for grade,
 * class, subject, session and target, and a DeviceReponse with the ordered devices. loadOrderInfo
 * runs the request on the IO scheduler, handles the reply on the main thread, reads grade, class
 * and subject lists from RealmController to fill the options, then calls showBorrowed. Failures go
 * to showMessage, showException or showUnknownError. Every subscription sits in one
 * CompositeDisposable, and detach clears it so replies stop reaching the view.
 */
package app.device.order

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import app.base.BasePresenter
import app.api.SisapApiService
import db.RealmController
import vn.com.cyretro.sisap.base.MyApplication
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.enties.device.BorrowedSlip
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.Order
import vn.com.cyretro.sisap.enties.device.OrderInfoReponse
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse
import vn.com.cyretro.sisap.enties.statistical.ItemFilter
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class DeviceOrderPresenter(view: BorrowedViewContract) : BasePresenter<BorrowedViewContract>(view), BorrowedContract {

    /**
     * Holds every subscription started by loadOrderInfo; detach uses clear rather than dispose, so
     * the container stays usable and later loads can still add to it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Get order info
     */
    override fun loadOrderInfo(parameter: GetEQOrderInfoParameter) {
        // Catches only exceptions thrown while the request chain is built; failures of the request
        // itself arrive in onError instead.
        try {
            // The company code is read from the cache on every call and sent with the parameter.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // subscribeOn moves the network call to the IO scheduler and observeOn brings onNext
            // and onError back to the main thread, where the view may be touched.
            disposables.add(SisapApiService.getInstance().getEquipmentOrderInfo(parameter, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ServiceResult>() {
                    // Left empty because all the work happens in onNext.
                    override fun onComplete() {
                    }

                    override fun onNext(result: ServiceResult) {
                        // On success the slip is built; otherwise the branches below prefer the
                        // server message, then the exception error code, then the unknown-error
                        // fallback.
                        if (result.isStatus()) {
                            // When MISACommon.expiredEquipment returns true, the method returns
                            // without calling the view at all.
                            val isExpired = MISACommon.expiredEquipment(result)
                            if (isExpired) {
                                return
                            }
                            // Both the data and the view must be non-null; otherwise the reply is
                            // dropped silently.
                            if (result.getData() != null && view != null) {
                                // The data is parsed into OrderInfoReponse, and the result may
                                // still be null, so it is checked before use.
                                val mRequest: OrderInfoReponse?
                                mRequest = GsonHelper.getGson().fromJson(result.getData(), OrderInfoReponse::class.java)
                                // Both objects start empty; if the order or detail lists are
                                // empty, the view still receives them with their default values.
                                var mBorrowedSlip = BorrowedSlip()
                                var mReponse = DeviceReponse()
                                // Assigned only inside the grade that matches the order, so it is
                                // never read before being set.
                                var listClass: ArrayList<ItemFilter>
                                if (mRequest != null) {

                                    var listFilter: List<SubjectClassTeacher>? = null
                                    var listFilterGrade: MutableList<ItemFilter>? = null
                                    var listItemFilterSubject: MutableList<ItemFilter>? = null
                                    // Only the first entry of the order info list is used; any
                                    // further entries are ignored.
                                    if (mRequest.getEQOrderInfo() != null && mRequest.getEQOrderInfo().size > 0) {
                                        var mSubjectClassTeacher: List<SubjectClassTeacher>? = null
                                        var morder = mRequest.getEQOrderInfo().get(0) as Order
                                        // The teaching flag picks which target-using value goes
                                        // into the slip.
                                        if (morder.isUseForTeaching()) {
                                            mBorrowedSlip.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue())
                                        } else {
                                            mBorrowedSlip.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingOrther.getValue())
                                        }

                                        mBorrowedSlip.setNumberCode(morder.getOrderCode())
                                        mBorrowedSlip.setStartDate(morder.getOrderDate())
                                        mBorrowedSlip.setEndDate(morder.getReturnDate())
                                        mBorrowedSlip.setStatus(morder.getStatus())
                                        mBorrowedSlip.setNumberSession(morder.getNumberOfSection())
                                        mBorrowedSlip.setOrderID(morder.getOrderID())
                                        //  filter môn học
                                        mSubjectClassTeacher = RealmController.getInstance().getSubjectClassTeachers()
                                        // Sets the selected subject by name only; the subject loop
                                        // further down sets it again with its ID whenever that
                                        // lookup finds the same subject ID.
                                        for (filter in mSubjectClassTeacher) {
                                            if (filter.getSubjectID() == morder.getSubjectID()) {
                                                mBorrowedSlip.setSelectFilterSubjet(ItemFilter(filter.getSubjectName()))
                                                break
                                            }
                                        }
                                        // filter khối
                                        val mGradeAndClassTeacher = RealmController.getInstance().getGradeAndClassTeachers()
                                        // Every grade becomes an option here, while
                                        // listItemFilterSubject collects the order's classes that
                                        // will become the selected classes.
                                        listFilterGrade = ArrayList()
                                        listItemFilterSubject = ArrayList()
                                        // Only the grade whose ID equals the order's grade ID is
                                        // selected and has its rooms listed as class options.
                                        for (grade in mGradeAndClassTeacher) {
                                            listFilterGrade.add(ItemFilter(grade.getGradeName(), grade.getGradeID()))
                                            if (grade.getGradeID() == morder.getGradeID()) {
                                                mBorrowedSlip.setSelectFilterGrade(ItemFilter(grade.getGradeName(), grade.getGradeID()))
                                                // filter class
                                                listClass = ArrayList<ItemFilter>()
                                                // Each room of the matching grade becomes an option;
                                                // it is also selected when its name equals one of
                                                // the names MISACommon.getListClassName returns for
                                                // the order's class name. For example, with rooms
                                                // 6A, 6B and 6C and returned names 6A and 6B, there
                                                // are three options and two selections.
                                                for (classTeacher in grade.getClassRooms()) {
                                                    listClass.add(ItemFilter(classTeacher.getClassName(), classTeacher.getClassID()))
                                                    if (!MISACommon.isNullOrEmpty(morder.getClassName())) {
                                                        val listClassName = MISACommon.getListClassName(morder.getClassName())
                                                        if (listClassName != null) {
                                                            for (s in listClassName) {
                                                                if (classTeacher.getClassName().equals(s)) {
                                                                    listItemFilterSubject.add(ItemFilter(classTeacher.getClassName(), classTeacher.getClassID()))
                                                                    // Stops after the first equal name, so each room is
                                                                    // added to the selection at most once.
                                                                    break
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                                // Set only when a grade matches; with no match the
                                                // slip keeps its own default class options.
                                                mBorrowedSlip.setFilterClass(listClass)
                                            }
                                        }
                                        // Set even when empty, for example when the order has no
                                        // class name or no grade matched.
                                        mBorrowedSlip.setSelectFilterClass(listItemFilterSubject)
                                        mBorrowedSlip.setFilterGrade(listFilterGrade)

                                        // filter môn học
                                        listFilter = RealmController.getInstance().getSubjectClassTeachers()
                                        val listItemFilter = ArrayList<ItemFilter>()
                                        // Builds subject options with the subject ID as type; with
                                        // no break, the last subject whose ID matches becomes the
                                        // selection.
                                        for (filter in listFilter) {
                                            listItemFilter.add(ItemFilter(filter.getSubjectName(), filter.getSubjectID()))
                                            if (filter.getSubjectID() == morder.getSubjectID()) {
                                                val item = ItemFilter()
                                                item.setName(filter.getSubjectName())
                                                item.setType(filter.getSubjectID())
                                                mBorrowedSlip.setSelectFilterSubjet(item)
                                            }
                                        }
                                        mBorrowedSlip.setFilterSubjet(listItemFilter)

                                        // The morning section wins when both are present. The
                                        // lesson index is the section's first character parsed as
                                        // a digit minus one, so a morning section starting with
                                        // '3' gives session 0 and lesson 2.
                                        if (!MISACommon.isNullOrEmpty(morder.getMorningSection())) {
                                            mBorrowedSlip.setPositionSession(0)
                                            mBorrowedSlip.setPositionLesson(Integer.parseInt(morder.getMorningSection()[0].toString()) - 1)
                                        } else if (!MISACommon.isNullOrEmpty(morder.getAfternoonSection())) {
                                            mBorrowedSlip.setPositionSession(1)
                                            mBorrowedSlip.setPositionLesson(Integer.parseInt(morder.getAfternoonSection()[0].toString()) - 1)
                                        }

                                        // list target using
                                        mBorrowedSlip.setFilterTarget(getTargetFilters())
                                        // Non-practice orders select index 0 and practice orders
                                        // select index 1, matching the order built in
                                        // getTargetFilters. Each call builds a fresh list, so the
                                        // selected item is a different object from the entry in
                                        // the filter list.
                                        if (!morder.isPractice()) {
                                            mBorrowedSlip.setSelectFilterTarget(getTargetFilters().get(0))
                                        } else {
                                            mBorrowedSlip.setSelectFilterTarget(getTargetFilters().get(1))
                                        }
                                        mBorrowedSlip.setLessionName(morder.getLessonOfPracticeName())
                                        mBorrowedSlip.setNotRegular(morder.isNotRegular())
                                    }
                                    // list thiet bi
                                    if (mRequest.getEQOrderDetailInfo() != null && mRequest.getEQOrderDetailInfo().size > 0) {
                                        val l = mRequest.getEQOrderDetailInfo()
                                        val listDevice = ArrayList<Device>()
                                        for (entity in l) {
                                            val mDevice = Device()
                                            mDevice.setCategoryTypeName(entity.getCategoryTypeName())
                                            mDevice.setCategoryName(entity.getCategoryName())
                                            mDevice.setCategoryType(entity.getCategoryType())
                                            mDevice.setCategoryID(entity.getCategoryID().toString())
                                            mDevice.setCategoryCode(entity.getCategoryCode())
                                            mDevice.setEquipmentID(entity.getEquipmentID())
                                            mDevice.setUnit(entity.getUnit())
                                            mDevice.setOrderStatus(entity.getOrderStatus())
                                            mDevice.setCategoryRest(entity.getCategoryRest())
                                            mDevice.setNumberOfEquipment(entity.getNumberOfEquipment())
                                            mDevice.setOrderDetailID(entity.getOrderDetailID())
                                            mDevice.setOrderID(entity.getOrderID())
                                            mDevice.setEmployeeID(entity.getEmployeeID())

                                            listDevice.add(mDevice)
                                        }
                                        // Response data is set only when details exist; otherwise
                                        // mReponse keeps its constructed state.
                                        mReponse.setData(listDevice)

                                    }
                                    // Runs whenever parsing gave a non-null result, even if both
                                    // the order list and the detail list were empty.
                                    if (view != null) {
                                        view!!.showBorrowed(mBorrowedSlip, mReponse)
                                    }
                                }
                            }
                        } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                            // A non-empty server message takes priority over any error code.
                            view?.showMessage(result.getMessage())
                        } else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()) {
                            view?.showException()
                        } else {
                            view?.showUnknownError()
                        }

                    }

                    // When the request fails, the view is told to show the exception view.
                    override fun onError(e: Throwable) {
                        view?.showException()
                    }

                }))
        } catch (e: Exception) {
            // Passed to MISACommon.handleException; the view gets no callback from this path.
            MISACommon.handleException(e)
        }

    }

    /**
     * Detach disposes any running subscription.
     */
    override fun detach() {
        // Disposes the running subscriptions so a late reply cannot reach a detached view; the
        // container can still be reused afterwards.
        disposables.clear()
    }


    /**
     * Builds a new two-item list on each call; the render entry must stay at index 0 and the
     * practice entry at index 1, because loadOrderInfo selects by these positions. Labels come
     * from string resources through the application context.
     */
    private fun getTargetFilters(): List<ItemFilter> {
        val listItemFilterTarget = ArrayList<ItemFilter>()
        listItemFilterTarget.add(ItemFilter(MyApplication.getAppContext().getString(R.string.render), CommonEnum.TargetUser.Render.getValue()))
        listItemFilterTarget.add(ItemFilter(MyApplication.getAppContext().getString(R.string.pratices), CommonEnum.TargetUser.PRATICES.getValue()))
        return listItemFilterTarget
    }
}
