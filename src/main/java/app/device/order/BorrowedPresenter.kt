/*
 * Loads one equipment order's detail from the API and turns it into a BorrowedSlip, which holds
 * the form's selections and option lists, and a DeviceReponse, which holds the borrowed devices.
 * loadOrderInfo sends the request on the IO scheduler and handles the result on the main thread.
 * onNext fills the slip from the first order record, using the teacher's grades, classes and
 * subjects from RealmController. It then copies each detail row into a Device and hands both
 * objects to the view in one showBorrowed call. Failed statuses and stream errors are routed to
 * the view's message, exception or unknown-error callbacks.
 */
package app.device.order

import app.api.SisapApiService
import app.base.BasePresenter
import db.RealmController
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.base.MyApplication
import vn.com.cyretro.sisap.enties.device.BorrowedSlip
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.Order
import vn.com.cyretro.sisap.enties.device.OrderInfoReponse
import vn.com.cyretro.sisap.enties.device.RoomDepartment
import vn.com.cyretro.sisap.enties.device.Session
import vn.com.cyretro.sisap.enties.device.SessionInDay
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse
import vn.com.cyretro.sisap.enties.statistical.ItemFilter
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Turns one order-detail response into a BorrowedSlip plus a DeviceReponse and passes both to the
 * view in a single showBorrowed call.
 */
class BorrowedPresenter(
    view: BorrowedView
) : BasePresenter<BorrowedView>(view), BorrowedPresenterContract {

    /**
     * Errors from the request stream reach onError, which reports an unknown error to the view;
     * exceptions raised while building the request are caught below.
     */
    override fun loadOrderInfo(parameter: GetEQOrderInfoParameter) {
        // This try only covers building and subscribing to the request; errors raised later inside
        // the stream go to onError below.
        try {
            // The company code read from the cache is sent along with the caller's parameter on
            // every request.
            val companyCode =
                MISACache.getInstance().getStringValue("COMPANY_CODE")
            // subscribeOn moves the network call onto the IO scheduler, and observeOn moves the
            // callbacks onto the main thread so the view can be touched there.
            SisapApiService.getInstance()
                .getEquipmentOrderDetail(parameter, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                        // A true status means the data can be parsed; a false status falls through
                        // to the message and error routing in the else branch.
                        if (result.isStatus) {
                            // When expiredEquipment reports true, the handler returns at once and
                            // the view gets no callback at all.
                            if (MISACommon.expiredEquipment(result)) {
                                return
                            }
                            if (result.data != null && view != null) {
                                // The JSON payload is parsed before either result object exists;
                                // both objects start empty, so the view still receives them when
                                // one of the response lists is missing.
                                val reponse = GsonHelper.getGson().fromJson(result.data, OrderInfoReponse::class.java)
                                val borrowed = BorrowedSlip()
                                val deviceReponse = DeviceReponse()
                                if (reponse != null) {
                                    // Only the first order record is read; any further records in
                                    // the list are ignored.
                                    if (reponse.getEQOrderInfo() != null && reponse.getEQOrderInfo().size > 0) {
                                        val orderInfo = reponse.getEQOrderInfo().get(0) as Order
                                        // The boolean is mapped to one of two target-using values:
                                        // UsingTeacher when true, UsingOrther when false.
                                        if (orderInfo.isUseForTeaching) {
                                            borrowed.targetUsing = (CommonEnum.TypeTargetUsingDevice.UsingTeacher.value)
                                        } else {
                                            borrowed.targetUsing = (CommonEnum.TypeTargetUsingDevice.UsingOrther.value)
                                        }
                                        borrowed.numberCode = (orderInfo.orderCode)
                                        borrowed.startDate = (orderInfo.orderDate)
                                        borrowed.endDate = (orderInfo.returnDate)
                                        borrowed.status = (orderInfo.status)
                                        borrowed.numberSession = (orderInfo.numberOfSection)
                                        borrowed.orderID = (orderInfo.orderID)
                                        val listSubject =
                                            RealmController.getInstance().subjectClassTeachers
                                        // Takes the first subject whose ID matches the order. The
                                        // later subject loop sets selectFilterSubjet again
                                        // whenever there is a match, that time with the subject ID
                                        // attached.
                                        for (item in listSubject) {
                                            if (item.getSubjectID() == orderInfo.subjectID) {
                                                borrowed.selectFilterSubjet = (ItemFilter(item.getSubjectName()))
                                                break
                                            }
                                        }
                                        val listTeacher =
                                            RealmController.getInstance().gradeAndClassTeachers
                                        val listGrade: MutableList<ItemFilter> = ArrayList()
                                        val listClass: MutableList<ItemFilter> = ArrayList()
                                        // Every grade is added to the grade options, but only a
                                        // grade whose ID equals the order's gradeID fills the
                                        // selected grade and the class options. If several grades
                                        // share that ID, the last one wins.
                                        for (grade in listTeacher) {
                                            listGrade.add(
                                                ItemFilter(
                                                    grade.getGradeName(), grade.getGradeID()
                                                )
                                            )
                                            if (grade.getGradeID() == orderInfo.gradeID) {
                                                borrowed.selectFilterGrade =
                                                    (ItemFilter(
                                                        grade.getGradeName(),
                                                        grade.getGradeID()
                                                    ))
                                                // listClassC collects every class of the matching
                                                // grade as options, while listClass keeps only those
                                                // named in the order. For example, if the grade has
                                                // 6A1, 6A2 and 6A3 and the name list is [6A1, 6A2],
                                                // there are three options and two selections.
                                                val listClassC: MutableList<ItemFilter> = ArrayList()
                                                for (clas in grade.getClassRooms()) {
                                                    listClassC.add(
                                                        ItemFilter(
                                                            clas.getClassName(), clas.getClassID()
                                                        )
                                                    )
                                                    // The class-name list is rebuilt for each class of
                                                    // the grade from the same orderInfo.className, so
                                                    // every pass compares against the same names.
                                                    if (!MISACommon.isNullOrEmpty(orderInfo.className)) {
                                                        val listCls = MISACommon.getListClassName(
                                                            orderInfo.className
                                                        )
                                                        if (listCls != null) {
                                                            for (item in listCls) {
                                                                if (clas.getClassName()
                                                                        .equals(item)
                                                                ) {
                                                                    listClass.add(
                                                                        ItemFilter(
                                                                            clas.getClassName(),
                                                                            clas.getClassID()
                                                                        )
                                                                    )
                                                                    // Stops after the first matching name, so a class is
                                                                    // selected at most once even if its name appears
                                                                    // twice in the list.
                                                                    break
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                                borrowed.filterClass = listClassC
                                            }
                                        }
                                        // Set even when no grade matched, in which case the
                                        // selection is an empty list and filterClass is left
                                        // unset.
                                        borrowed.selectFilterClass = listClass
                                        borrowed.filterGrade = listGrade

                                        val listSubjectClassTeacher =
                                            RealmController.getInstance().subjectClassTeachers
                                        val listSubjectFilter: MutableList<ItemFilter> = ArrayList()
                                        // This loop has no break, so if several subjects share the
                                        // order's subjectID, the last one becomes the selection.
                                        // All subjects are still added as options.
                                        for (subject in listSubjectClassTeacher) {
                                            listSubjectFilter.add(
                                                ItemFilter(
                                                    subject.getSubjectName(),
                                                    subject.getSubjectID()
                                                )
                                            )
                                            if (subject.getSubjectID() == orderInfo.subjectID) {
                                                val subjectFilter = ItemFilter()
                                                subjectFilter.setName(subject.getSubjectName())
                                                subjectFilter.setType(subject.getSubjectID())
                                                borrowed.selectFilterSubjet =
                                                    subjectFilter
                                            }
                                        }
                                        borrowed.filterSubjet = (listSubjectFilter)

                                        // [Section Tiết học]
                                        val session1 = Session("1", 1, false)
                                        val session2 = Session("2", 2, false)
                                        val session3 = Session("3", 3, false)
                                        val session4 = Session("4", 4, false)
                                        val session5 = Session("5", 5, false)
                                        val listSessionMoring: MutableList<Session> =
                                            ArrayList<Session>()
                                        listSessionMoring.add(session1)
                                        listSessionMoring.add(session2)
                                        listSessionMoring.add(session3)
                                        listSessionMoring.add(session4)
                                        listSessionMoring.add(session5)
                                        val session1A = Session("1", 1, false)
                                        val session2A = Session("2", 2, false)
                                        val session3A = Session("3", 3, false)
                                        val session4A = Session("4", 4, false)
                                        val session5A = Session("5", 5, false)
                                        val listSessionAf: MutableList<Session> =
                                            ArrayList<Session>()
                                        listSessionAf.add(session1A)
                                        listSessionAf.add(session2A)
                                        listSessionAf.add(session3A)
                                        listSessionAf.add(session4A)
                                        listSessionAf.add(session5A)
                                        // Each of periods 1 to 5 is marked chosen when the order's
                                        // morning value contains its name. For example, a value
                                        // containing "1" and "3" selects sessions 1 and 3. An
                                        // empty or null value leaves all five unchosen.
                                        if (!MISACommon.isNullOrEmpty(orderInfo.morningSection)) {
                                            for (session in listSessionMoring) {
                                                if (orderInfo.morningSection.contains(session.getName())) {
                                                    session.isChoose = (true)
                                                }
                                            }
                                        }
                                        // Follows the same rule as the morning list, applied to
                                        // the afternoon value.
                                        if (!MISACommon.isNullOrEmpty(orderInfo.afternoonSection)) {
                                            for (session in listSessionAf) {
                                                if (orderInfo.afternoonSection.contains(session.getName())
                                                ) {
                                                    session.isChoose = (true)
                                                }
                                            }
                                        }
                                        // Both lists are wrapped in one SessionInDay, which is
                                        // stored on the slip.
                                        val sessionInday = SessionInDay()
                                        sessionInday.setSessionListAfternoon(listSessionAf)
                                        sessionInday.setSessionListMorning(listSessionMoring)
                                        borrowed.sessionInDay = (sessionInday)

                                        borrowed.isAllDayEvent =
                                            (orderInfo.isAllDayEvent)   // [Cả ngày]

                                        // [Đối tượng]
                                        borrowed.filterTarget = (buildTargetFilters())
                                        // Index 0 is the Render target and index 1 is the PRATICES
                                        // target, following the fixed order in buildTargetFilters.
                                        if (!orderInfo.isPractice) {
                                            borrowed.selectFilterTarget =
                                                buildTargetFilters()[0]
                                        } else {
                                            borrowed.selectFilterTarget =
                                                buildTargetFilters()[1]
                                        }

                                        //[Bài thực hành]
                                        borrowed.setLessionName(orderInfo.lessonOfPracticeName)
                                        borrowed.setNotRegular(orderInfo.isNotRegular)
                                        // A room is selected only when the order carries a room
                                        // ID. Otherwise selectFilterRoom keeps whatever value
                                        // BorrowedSlip starts with.
                                        if (!MISACommon.isNullOrEmpty(orderInfo.roomID)) {
                                            val roomDepartment = RoomDepartment()
                                            roomDepartment.setRoomID(orderInfo.roomID)
                                            roomDepartment.setEmployeeIDs(orderInfo.employeeIDs)
                                            roomDepartment.setRoomName(orderInfo.roomName)
                                            borrowed.selectFilterRoom = roomDepartment
                                        }
                                    }
                                    // This block is independent of the order-info block above, so
                                    // devices are still filled when the order list is empty, and
                                    // the reverse also holds.
                                    if (reponse.getEQOrderDetailInfo() != null && reponse.getEQOrderDetailInfo().size > 0) {
                                        val listDetail = reponse.getEQOrderDetailInfo()
                                        val listDevice: ArrayList<Device> = ArrayList<Device>()
                                        // Each detail row becomes one Device with the same fields.
                                        // The category ID is converted to a String, and the rest
                                        // are copied unchanged.
                                        for (item in listDetail) {
                                            val device = Device()
                                            device.setCategoryTypeName(item.getCategoryTypeName())
                                            device.setCategoryName(item.getCategoryName())
                                            device.setCategoryType(item.getCategoryType())
                                            device.setCategoryID(item.getCategoryID().toString())
                                            device.setCategoryCode(item.getCategoryCode())
                                            device.setEquipmentID(item.getEquipmentID())
                                            device.setUnit(item.getUnit())
                                            device.setOrderStatus(item.getOrderStatus())
                                            device.setCategoryRest(item.getCategoryRest())
                                            device.setNumberOfEquipment(item.getNumberOfEquipment())
                                            device.setOrderDetailID(item.getOrderDetailID())
                                            device.setOrderID(item.getOrderID())
                                            device.setEmployeeID(item.getEmployeeID())
                                            listDevice.add(device)
                                        }
                                        // setData is called only when there is at least one detail
                                        // row; otherwise the DeviceReponse goes to the view
                                        // without it.
                                        deviceReponse.setData(listDevice)
                                    }

                                    // The slip and devices are sent whenever the parsed response
                                    // is non-null, even if both of its lists were empty. A null
                                    // parse result produces no callback.
                                    if (view != null) {
                                        view.showBorrowed(borrowed, deviceReponse)
                                    }
                                }
                            }
                        } else {
                            // Failure routing follows a fixed priority: a non-empty server message
                            // is shown first, then the Exception error code, and anything else is
                            // reported as an unknown error.
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showMessage(result.message)
                            } else if (result.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                                view?.showException()
                            } else {
                                view?.showUnknownError()
                            }
                        }
                    }

                    // Request failures are logged and reported to the view as an unknown error.
                    override fun onError(e: Throwable) {
                        // The throwable is passed to MISACommon.handleException before the view is
                        // told, so the failure is handled there as well as shown.
                        MISACommon.handleException(e)
                        view?.showUnknownError()
                    }

                    // Nothing is done on completion; all results are delivered through onNext.
                    override fun onComplete() {

                    }

                })
        } catch (e: Exception) {
            // Failures caught here are only passed to handleException; the view receives no error
            // callback for them.
            MISACommon.handleException(e)
        }
    }

    /**
     * Nhận diện đối tượng sử dụng mặc định
     */
    fun buildTargetFilters(): List<ItemFilter> {
        // Builds a new two-item list on every call, with the localized render label first and the
        // practice label second. loadOrderInfo picks its selection by these positions, so changing
        // the order changes which target an order shows.
        val filterTargetsUsing = ArrayList<ItemFilter>()
        filterTargetsUsing.add(
            ItemFilter(
                MyApplication.getAppContext().getString(R.string.render),
                CommonEnum.TargetUser.Render.getValue()
            )
        )
        filterTargetsUsing.add(
            ItemFilter(
                MyApplication.getAppContext().getString(R.string.pratices),
                CommonEnum.TargetUser.PRATICES.getValue()
            )
        )
        return filterTargetsUsing
    }

    /**
     * Does nothing, because this class keeps no fields of its own that would need releasing when
     * the view detaches.
     */
    override fun detach() {

    }
}
