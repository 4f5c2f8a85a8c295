/*
 * Fetches one equipment borrowing order from the server and turns it into the form and device-list
 * models that BorrowedView displays. getEquipmentOrderInfo sends the request with the cached
 * company code on the IO scheduler and handles the result on the main thread. A failed status goes
 * to showMessage, showException or showFailure. A successful payload is parsed with Gson, and its
 * first order header fills a BorrowedSlip using subject and grade lists read through
 * RealmController, while every detail row becomes a Device. Both results reach the view together
 * through showOrderInfo.
 */
package device.borrow;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import db.RealmController;

import observer.ResultObserver;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.DetailOrder;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.enties.device.OrderInfoReponse;
import vn.com.cyretro.sisap.enties.device.RoomDepartment;
import vn.com.cyretro.sisap.enties.device.Session;
import vn.com.cyretro.sisap.enties.device.SessionInDay;
import vn.com.cyretro.sisap.enties.device.param.ClassRoom;
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Presenter bound to a BorrowedView through BasePresenter; because getView() can return null, the
 * callbacks below check it before each use.
 */
public class BorrowedPresenter extends BasePresenter<BorrowedView> {
    public BorrowedPresenter(BorrowedView loadingView) {
        super(loadingView);
    }

    /**
     * Api lấy thông tin phiếu đặt mượn thiết bị
     */
    public void getEquipmentOrderInfo(GetEQOrderInfoParameter mParam) {
        // The outer try catches exceptions thrown while building the request or subscribing;
        // errors that arrive later from the stream go through onError instead.
        try {
            // The company code is read from the cache on every call and sent along with the
            // parameters exactly as stored.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // so onNext and onError can call the view directly.
            SisapApiService.getInstance().getEquipmentOrderDetail(mParam, companyCode).
                    subscribeOn(IoScheduler.io()).
                    observeOn(MainScheduler.mainThread()).
                    subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            // Any exception thrown while handling the result lands in the catch at
                            // the end and goes to MISACommon.handleException, and the view then
                            // receives no callback.
                            try {
                                // A false status ends handling here: a non-empty server message
                                // wins, otherwise the error code chooses between the exception
                                // screen and the generic failure.
                                if (!serviceResult.isStatus()) {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            // Only an error code equal to
                                            // CommonEnum.ErrorCode.Exception leads to
                                            // showException; any other code ends in showFailure.
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showException();
                                            } else {
                                                getView().showFailure();
                                            }
                                        }
                                    }
                                    // The return runs whether or not a view is attached, so a
                                    // failed result never reaches the parsing below.
                                    return;
                                }
                                // When expiredEquipment reports true, handling stops with no view
                                // call from this method.
                                if (MISACommon.expiredEquipment(serviceResult))
                                    return;
                                // A successful response without data also ends silently and leaves
                                // the view unchanged.
                                if (serviceResult.getData() == null)
                                    return;
                                // Both model objects are created empty up front, so any part of
                                // the payload that is missing keeps its defaults in what the view
                                // receives.
                                if (getView() != null) {
                                    // The data payload is parsed into OrderInfoReponse; if parsing
                                    // yields null, nothing is shown at all.
                                    OrderInfoReponse mOrderInfo = GsonHelper.getGson().fromJson(serviceResult.getData(), OrderInfoReponse.class);
                                    BorrowedSlip mFormInfo = new BorrowedSlip();
                                    DeviceReponse mDeviceReponse = new DeviceReponse();
                                    if (mOrderInfo != null) {
                                        // Any exception while mapping the header or details is
                                        // logged through handleException and returns before
                                        // showOrderInfo, so a partly filled slip is never
                                        // delivered.
                                        try {
                                            // Only the first entry of EQOrderInfo is used; any
                                            // further order headers in the list are ignored.
                                            if (mOrderInfo.getEQOrderInfo() != null && mOrderInfo.getEQOrderInfo().size() > 0) {
                                                Order mOrder = mOrderInfo.getEQOrderInfo().get(0);
                                                // isUseForTeaching chooses between the teacher and
                                                // the other target-usage value stored on the slip.
                                                if (mOrder.isUseForTeaching()) {
                                                    mFormInfo.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue());
                                                } else {
                                                    mFormInfo.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingOrther.getValue());
                                                }
                                                mFormInfo.setNumberCode(mOrder.getOrderCode());
                                                mFormInfo.setStartDate(mOrder.getOrderDate());
                                                mFormInfo.setEndDate(mOrder.getReturnDate());
                                                mFormInfo.setStatus(mOrder.getStatus());
                                                mFormInfo.setNumberSession(mOrder.getNumberOfSection());

                                                // Two separate lists of five unchecked sessions
                                                // named 1 to 5 are built, one for morning and one
                                                // for afternoon; they hold different objects, so
                                                // checking morning session 2 does not check
                                                // afternoon session 2.
                                                Session mSession = new Session("1", 1, false);
                                                Session mSession2 = new Session("2", 2, false);
                                                Session mSession3 = new Session("3", 3, false);
                                                Session mSession4 = new Session("4", 4, false);
                                                Session mSession5 = new Session("5", 5, false);
                                                List<Session> sessionList = new ArrayList<>();
                                                sessionList.add(mSession);
                                                sessionList.add(mSession2);
                                                sessionList.add(mSession3);
                                                sessionList.add(mSession4);
                                                sessionList.add(mSession5);

                                                Session mSission6 = new Session("1", 1, false);
                                                Session mSission7 = new Session("2", 2, false);
                                                Session mSission8 = new Session("3", 3, false);
                                                Session mSession9 = new Session("4", 4, false);
                                                Session mSession10 = new Session("5", 5, false);
                                                List<Session> sessionList2 = new ArrayList<>();
                                                sessionList2.add(mSission6);
                                                sessionList2.add(mSission7);
                                                sessionList2.add(mSission8);
                                                sessionList2.add(mSession9);
                                                sessionList2.add(mSession10);

                                                //Nếu tiết học có giá trị thì thực hiện
                                                if (!MISACommon.isNullOrEmpty(mOrder.getMorningSection())) {
                                                    for (Session mSessionSaved : sessionList) {
                                                        //Nếu tiết học per có tiết học ở item list thì set check = true
                                                        if (mOrder.getMorningSection().contains(mSessionSaved.getName())) {
                                                            mSessionSaved.setChoose(true);
                                                        }
                                                    }
                                                }
                                                // The afternoon string is matched the same way
                                                // against its own list, so a morning of 2 and an
                                                // afternoon of 4 check session 2 in sessionList and
                                                // session 4 in sessionList2.
                                                if (!MISACommon.isNullOrEmpty(mOrder.getAfternoonSection())) {
                                                    for (Session mSessionSaved : sessionList2) {
                                                        //Nếu tiết học per có tiết học ở item list thì set check = true
                                                        if (mOrder.getAfternoonSection().contains(mSessionSaved.getName())) {
                                                            mSessionSaved.setChoose(true);
                                                        }
                                                    }
                                                }
                                                // Both lists are attached even when their section
                                                // strings are empty, and every session in them then
                                                // stays unchecked.
                                                SessionInDay mSessionInDay = new SessionInDay();
                                                mSessionInDay.setSessionListAfternoon(sessionList2);
                                                mSessionInDay.setSessionListMorning(sessionList);
                                                mFormInfo.setSessionInDay(mSessionInDay);
                                                mFormInfo.setAllDayEvent(mOrder.isAllDayEvent());
                                                mFormInfo.setLessionName(mOrder.getLessonOfPracticeName());

                                                // A room is set only when the order carries a room
                                                // ID; name and employee IDs are copied only when
                                                // present, so an order with a room ID but no name
                                                // yields a room holding just its ID.
                                                if (!MISACommon.isNullOrEmpty(mOrder.getRoomID())) {
                                                    RoomDepartment department = new RoomDepartment();
                                                    department.setRoomID(mOrder.getRoomID());
                                                    if (!MISACommon.isNullOrEmpty(mOrder.getRoomName())) {
                                                        department.setRoomName(mOrder.getRoomName());
                                                    }
                                                    if (!MISACommon.isNullOrEmpty(mOrder.getEmployeeIDs())) {
                                                        department.setEmployeeIDs(mOrder.getEmployeeIDs());
                                                    }
                                                    mFormInfo.setSelectFilterRoom(department);
                                                }

                                                // The target filter always gets a name: the practice
                                                // string resource when isPractice is true, otherwise
                                                // the render string resource.
                                                ItemFilter mItem = new ItemFilter();
                                                if (mOrder.isPractice()) {
                                                    mItem.setName(MyApplication.getInstance().getString(R.string.pratices));
                                                } else {
                                                    mItem.setName(MyApplication.getInstance().getString(R.string.render));
                                                }
                                                mFormInfo.setSelectFilterTarget(mItem);


                                                //subject
                                                List<SubjectClassTeacher> mSubjectList = RealmController.getInstance().getSubjectClassTeachers();

                                                for (SubjectClassTeacher mSubject : mSubjectList) {
                                                    if (mSubject.getSubjectID() == mOrder.getSubjectID()) {
                                                        ItemFilter mSubjectEntity = new ItemFilter(mSubject.getSubjectName());
                                                        mFormInfo.setSelectFilterSubjet(mSubjectEntity);
                                                        break;
                                                    }
                                                }
                                                //Grade
                                                List<GradeAndClassTeacher> mGradeList = RealmController.getInstance().getGradeAndClassTeachers();
                                                for (GradeAndClassTeacher mGrade : mGradeList) {
                                                    if (mGrade.getGradeID() == mOrder.getGradeID()) {
                                                        ItemFilter mGradeEntity = new ItemFilter(mGrade.getGradeName(), mGrade.getGradeID());
                                                        mFormInfo.setSelectFilterGrade(mGradeEntity);

                                                        //Khối không có lớp thì tìm tiếp
                                                        if (mGrade.getClassRooms() != null && mGrade.getClassRooms().size() > 0) {
                                                            List<ItemFilter> listClass = new ArrayList<>();
                                                            for (ClassRoom mClass : mGrade.getClassRooms()) {
                                                                if (!MISACommon.isNullOrEmpty(mOrder.getClassName())) {
                                                                    List<String> listClassName = MISACommon.getListClassName(mOrder.getClassName());
                                                                    if (listClassName != null && listClassName.size() > 0) {
                                                                        for (String mClassName : listClassName) {
                                                                            // The inner break stops at the first equal name, so
                                                                            // each classroom is added at most once.
                                                                            if (mClass.getClassName().equals(mClassName)) {
                                                                                listClass.add(new ItemFilter(mClass.getClassName(), mClass.getClassID()));
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            mFormInfo.setSelectFilterClass(listClass);
                                                            // Breaking here means the first matching grade that
                                                            // has classrooms decides both the grade filter and
                                                            // the class filter.
                                                            break;
                                                        }
                                                    }
                                                }

                                                //Set session date
                                                if (!MISACommon.isNullOrEmpty(mOrder.getMorningSection())) {
                                                    // Morning takes priority: position session 0 means
                                                    // morning and 1 means afternoon, and a single-number
                                                    // section such as 3 gives lesson position 3.
                                                    mFormInfo.setPositionSession(0);
                                                    // parseInt requires the whole section string to be a
                                                    // number. Something like "1,2" throws, and the lesson
                                                    // position is then left unset.
                                                    try {
                                                        mFormInfo.setPositionLesson(Integer.parseInt(mOrder.getMorningSection()));
                                                    } catch (NumberFormatException ignored) {
                                                    }
                                                } else if (!MISACommon.isNullOrEmpty(mOrder.getAfternoonSection())) {
                                                    // This branch runs only when the morning section is
                                                    // empty, so an order with both strings is treated as
                                                    // a morning order.
                                                    mFormInfo.setPositionSession(1);
                                                    try {
                                                        mFormInfo.setPositionLesson(Integer.parseInt(mOrder.getAfternoonSection()));
                                                    } catch (NumberFormatException ignored) {
                                                    }
                                                }

                                                //có ngoài chương trình ko
                                                mFormInfo.setNotRegular(mOrder.isNotRegular());
                                            }
                                            // Device rows are mapped independently of the header,
                                            // so a payload with details but no header still yields
                                            // a device list next to an empty slip.
                                            if (mOrderInfo.getEQOrderDetailInfo() != null && mOrderInfo.getEQOrderDetailInfo().size() > 0) {
                                                List<DetailOrder> mListDetail = mOrderInfo.getEQOrderDetailInfo();
                                                ArrayList<Device> deviceList = new ArrayList<>();
                                                // Each DetailOrder is copied field by field into a
                                                // new Device in input order, with the category ID
                                                // turned into its string form by String.valueOf.
                                                for (DetailOrder d : mListDetail) {
                                                    Device device = new Device();
                                                    device.setCategoryTypeName(d.getCategoryTypeName());
                                                    device.setCategoryName(d.getCategoryName());
                                                    device.setCategoryType(d.getCategoryType());
                                                    device.setCategoryID(String.valueOf(d.getCategoryID()));
                                                    device.setEquipmentID(d.getEquipmentID());
                                                    device.setUnit(d.getUnit());
                                                    device.setOrderStatus(d.getOrderStatus());
                                                    device.setCategoryRest(d.getCategoryRest());
                                                    device.setNumberOfEquipment(d.getNumberOfEquipment());
                                                    device.setOrderDetailID(d.getOrderDetailID());
                                                    device.setOrderID(d.getOrderID());
                                                    device.setEmployeeID(d.getEmployeeID());
                                                    deviceList.add(device);
                                                }
                                                // The device response is filled only when detail
                                                // rows exist; otherwise the view receives an empty
                                                // DeviceReponse.
                                                mDeviceReponse.setData(deviceList);
                                            }
                                        } catch (Exception e) {
                                            MISACommon.handleException(e);
                                            return;
                                        }
                                        // The view is checked again just before delivery, and
                                        // showOrderInfo receives the slip and the device response
                                        // together in one call.
                                        if (getView() != null) {
                                            getView().showOrderInfo(mFormInfo, mDeviceReponse);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }

                        }

                        // Transport or stream errors are logged and reported as a generic failure;
                        // neither the message nor the exception screen is used on this path.
                        @Override
                        public void onError(Throwable e) {
                            MISACommon.handleException(e);
                            if (getView() != null) {
                                getView().showFailure();
                            }
                        }

                        // Completion needs no action because every view update happens in onNext.
                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown synchronously while setting up the call reach this catch.
            MISACommon.handleException(e);
        }
    }

}
