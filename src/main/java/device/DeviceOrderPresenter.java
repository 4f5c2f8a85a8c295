/*
 * Loads one equipment borrowing order from the remote service and converts it into the screen's
 * own models before showing it. The reply's first order becomes a BorrowedSlip, with subject,
 * grade and class names looked up in lists read through RealmController. Each order detail line
 * becomes a Device inside a DeviceReponse. The slip and the device list are passed together to
 * showOrderInfo. A failed status is reported as a message, an exception or an empty order, and
 * when MISACommon.expiredEquipment returns true, processing stops with no view call.
 */
package device;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import db.RealmController;

import app.base.BasePresenter;

import app.api.SisapApiService;

import observer.ResultObserver;

import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.DetailOrder;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.enties.device.OrderInfoReponse;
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
 * Holds no state of its own; the view is kept by BasePresenter and read through getView() in every
 * callback.
 */
public class DeviceOrderPresenter extends BasePresenter<DeviceOrderView> {
    public DeviceOrderPresenter(DeviceOrderView baseView) {
        super(baseView);
    }

    /**
     * Lấy thông tin phiếu mượn thiết bị
     */
    public void loadOrderInfo(GetEQOrderInfoParameter getEQOrderInfoParameter) {
        // The outer catch covers failures while reading the cache or building the request; errors
        // inside the callbacks have their own catch.
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The school code comes from the cache under "COMPANY_CODE" and is sent with every
            // request; Schedulers/AndroidSchedulers choose the work and delivery schedulers.
            SisapApiService.getInstance().getEquipmentOrderInfo(getEQOrderInfoParameter, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        // Nothing happens on completion; results and failures are handled in their
                        // own callbacks.
                        @Override
                        public void onComplete() {

                        }

                        // When the request fails, the view is told to show the exception view.
                        @Override
                        public void onFailure(Throwable e) {
                            if (getView() != null) {
                                getView().showException();
                            }
                        }

                        @Override
                        public void onResult(ServiceResult serviceResult) {
                            try {
                                // Only a true status is parsed; the payload is read as an
                                // order-info object carrying an order list and an order detail
                                // list.
                                if (serviceResult.isStatus()) {
                                    //neu het han su dung ung dung
                                    if(MISACommon.expiredEquipment(serviceResult)){
                                        return;
                                    }
                                    // Both the payload and the view must be present, otherwise the
                                    // reply is dropped silently.
                                    if (serviceResult.getData() != null && getView() != null) {
                                        OrderInfoReponse reponse = GsonHelper.getGson().fromJson(serviceResult.getData(), OrderInfoReponse.class);
                                        // Both output objects start empty, so a reply lacking
                                        // order info or detail lines still reaches the view, with
                                        // a partly filled slip or a DeviceReponse whose data was
                                        // never set.
                                        BorrowedSlip borrowedSlip = new BorrowedSlip();
                                        DeviceReponse mDeviceReponse = new DeviceReponse();
                                        // A null parse result skips the view call entirely.
                                        if (reponse != null) {
                                            if (reponse.getEQOrderInfo() != null && reponse.getEQOrderInfo().size() > 0) {
                                                // Only the first entry of EQOrderInfo is used; any
                                                // further orders in the list are ignored.
                                                Order mOrder = reponse.getEQOrderInfo().get(0);
                                                //mục đích sử dụng
                                                if (mOrder.isUseForTeaching()) {
                                                    //giảng dạy
                                                    borrowedSlip.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue());
                                                } else {
                                                    //Khác
                                                    borrowedSlip.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingOrther.getValue());
                                                }
                                                //số phiếu mượn thiết bị giống mã đơn hàng
                                                borrowedSlip.setNumberCode(mOrder.getOrderCode());
                                                //Ngày mượn
                                                borrowedSlip.setStartDate(mOrder.getOrderDate());
                                                //Ngày trả
                                                borrowedSlip.setEndDate(mOrder.getReturnDate());
                                                //Trạng thái orderInfo
                                                borrowedSlip.setStatus(mOrder.getStatus());
                                                //số tiết mượn
                                                borrowedSlip.setNumberSession(mOrder.getNumberOfSection());
                                                //tên tiêt mượn
                                                borrowedSlip.setLessionName(mOrder.getLessonOfPracticeName());
                                                //mục tiêu sử dụng Liên hệ và mục tiêu sử dụng thực tập
                                                ItemFilter itemFilterTarget = new ItemFilter();
                                                // The target label is a localized string picked by
                                                // the practice flag: the practice text when true,
                                                // the R.string.render text otherwise.
                                                if (mOrder.isPractice()) {
                                                    //flag sử dụng vào tiết thực tập hay mục tiêu sử dụng liên hệ
                                                    itemFilterTarget.setName(MyApplication.getInstance().getString(R.string.pratices));
                                                } else {
                                                    itemFilterTarget.setName(MyApplication.getInstance().getString(R.string.render));
                                                }
                                                borrowedSlip.setSelectFilterTarget(itemFilterTarget);
                                                //tên môn học
                                                List<SubjectClassTeacher> subjectTeachers = RealmController.getInstance().getSubjectClassTeachers();
                                                // The subject name comes from the cached subject
                                                // list by matching SubjectID; the first match wins,
                                                // and with no match the subject filter stays unset.
                                                for (SubjectClassTeacher subjectItem : subjectTeachers) {
                                                    if (subjectItem.getSubjectID() == mOrder.getSubjectID()) {
                                                        borrowedSlip.setSelectFilterSubjet(new ItemFilter(subjectItem.getSubjectName()));
                                                        break;
                                                    }
                                                }
                                                //khối
                                                List<GradeAndClassTeacher> dataGradeAndClassTeachers = RealmController.getInstance().getGradeAndClassTeachers();
                                                // Scans the cached grades for a GradeID equal to the
                                                // order's, and every match overwrites the grade
                                                // filter. A matching grade with no classrooms does
                                                // not end the loop, so a later entry with the same
                                                // ID can still supply classes. The first matching
                                                // grade that has classrooms sets the class filter
                                                // and stops the scan.
                                                for (GradeAndClassTeacher mGradeItem : dataGradeAndClassTeachers) {
                                                    // khối
                                                    if (mGradeItem.getGradeID() == mOrder.getGradeID()) {
                                                        borrowedSlip.setSelectFilterGrade(new ItemFilter(mGradeItem.getGradeName(), mGradeItem.getGradeID()));
                                                        //lớp: khối không có lớp thì tìm tiếp
                                                        List<ClassRoom> classRooms = mGradeItem.getClassRooms();
                                                        if (classRooms != null && classRooms.size() > 0) {
                                                            List<ItemFilter> items = new ArrayList<>();
                                                            // Keeps each classroom whose name equals one of the
                                                            // names MISACommon.getListClassName returns for the
                                                            // order's ClassName, in classroom order; e.g.
                                                            // classrooms 6A, 6B, 6C with returned names 6B, 6C
                                                            // give items 6B and 6C with their class IDs, while
                                                            // an empty or null ClassName adds nothing.
                                                            for (ClassRoom classRoomItem : classRooms) {
                                                                if (!MISACommon.isNullOrEmpty(mOrder.getClassName())) {
                                                                    List<String> classNames = MISACommon.getListClassName(mOrder.getClassName());
                                                                    if (classNames != null && classNames.size() > 0) {
                                                                        for (String mClassName : classNames) {
                                                                            if (classRoomItem.getClassName().equals(mClassName)) {
                                                                                items.add(new ItemFilter(classRoomItem.getClassName(), classRoomItem.getClassID()));
                                                                                // Stopping at the first equal name adds each
                                                                                // classroom at most once, even if a name repeats in
                                                                                // the order's list.
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // The class filter is set even when no classroom
                                                            // matched, leaving an empty list rather than null.
                                                            borrowedSlip.setSelectFilterClass(items);
                                                            break;
                                                        }
                                                    }
                                                }
                                                //tiết mượn: sáng/ chiều và tiết nào
                                                if (!MISACommon.isNullOrEmpty(mOrder.getMorningSection())) {
                                                    //buổi
                                                    borrowedSlip.setPositionSession(0);
                                                    //Tiết
                                                    try {
                                                        // A morning section takes priority: session index 0
                                                        // means morning and 1 afternoon. The section text
                                                        // must parse as an integer, so "3" sets lesson
                                                        // position 3; unparseable text is ignored, leaving
                                                        // the session set but the lesson position unchanged.
                                                        borrowedSlip.setPositionLesson(Integer.parseInt(mOrder.getMorningSection()));
                                                    } catch (NumberFormatException ignored) {
                                                    }
                                                } else if (!MISACommon.isNullOrEmpty(mOrder.getAfternoonSection())) {
                                                    //buổi
                                                    borrowedSlip.setPositionSession(1);
                                                    //Tiết
                                                    try {
                                                        // Reached only when the morning section is null or
                                                        // empty; the same parse rule applies, and with both
                                                        // sections empty neither position is set.
                                                        borrowedSlip.setPositionLesson(Integer.parseInt(mOrder.getAfternoonSection()));
                                                    } catch (NumberFormatException ignored) {
                                                    }
                                                }
                                                borrowedSlip.setNotRegular(mOrder.isNotRegular());
                                            }
                                            // tuong ung thong tin mượn trang thái mượn
                                            if (reponse.getEQOrderDetailInfo() != null && reponse.getEQOrderDetailInfo().size() > 0) {
                                                // Each detail line maps one to one onto a Device in
                                                // the same order; CategoryID goes through
                                                // String.valueOf, the other values are passed to the
                                                // setters as returned.
                                                List<DetailOrder> mlistOrder = reponse.getEQOrderDetailInfo();
                                                ArrayList<Device> deviceItems = new ArrayList<>();
                                                for (DetailOrder detailOrder : mlistOrder) {
                                                    Device device = new Device();
                                                    //TenLoaiThietBi
                                                    device.setCategoryTypeName(detailOrder.getCategoryTypeName());
                                                    //CategoryName
                                                    device.setCategoryName(detailOrder.getCategoryName());
                                                    //CategoryType
                                                    device.setCategoryType(detailOrder.getCategoryType());
                                                    //CategoryID
                                                    device.setCategoryID(String.valueOf(detailOrder.getCategoryID()));
                                                    //EquipmentID
                                                    device.setEquipmentID(detailOrder.getEquipmentID());
                                                    //Unit
                                                    device.setUnit(detailOrder.getUnit());
                                                    //OrderStatus
                                                    device.setOrderStatus(detailOrder.getOrderStatus());
                                                    //CategoryRest
                                                    device.setCategoryRest(detailOrder.getCategoryRest());
                                                    //NumberOfEquipment
                                                    device.setNumberOfEquipment(detailOrder.getNumberOfEquipment());
                                                    //orderdetailId
                                                    device.setOrderDetailID(detailOrder.getOrderDetailID());
                                                    //orderId
                                                    device.setOrderID(detailOrder.getOrderID());
                                                    //employeeId
                                                    device.setEmployeeID(detailOrder.getEmployeeID());
                                                    deviceItems.add(device);
                                                }
                                                // Device data is set only when detail lines exist;
                                                // otherwise the DeviceReponse keeps whatever its
                                                // constructor gives it.
                                                mDeviceReponse.setData(deviceItems);
                                            }
                                            // Reached whenever the reply parsed to a non-null
                                            // response, whether or not either list had entries.
                                            if(getView() != null){
                                                getView().showOrderInfo(borrowedSlip, mDeviceReponse);
                                            }
                                        }
                                    }
                                } else {
                                    // A failed status is reported only while a view is attached: a
                                    // non-empty message first, then an exception error code, and
                                    // any other case as an empty order.
                                    if (getView() != null) {
                                        // có message trả về khi validate
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            //ko có kết quả nào
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showException();
                                            } else {
                                                getView().showEmptyOrder();
                                            }
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                // Errors from parsing, from the cached lists or from the view land
                                // here and go to MISACommon.handleException instead of leaving the
                                // callback.
                                MISACommon.handleException(e);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
