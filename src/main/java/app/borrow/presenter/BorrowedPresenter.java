/*
 * Creates, updates and loads equipment borrow slips. Each request goes through the API service on
 * the IO scheduler, and the result comes back to the DeviceView on the main thread.
 * createInsertOrderParameter turns a BorrowedSlip form into the request object that both
 * insertBorrowOrder and updateBorrowOrder send. loadOrderInfo works the other way: it rebuilds a
 * BorrowedSlip from a server response, using subject and grade lists read from the local Realm
 * store. Every request passes the cached company code as its domain, and the view is null-checked
 * before each callback. A successful status first goes through the expired-token check, and
 * handling stops when that check returns true. The two-entry list from getTargetFilters links the
 * slip's target filter to the order's practice flag in both directions.
 */
package app.borrow.presenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import db.RealmController;

import app.base.BasePresenter;

import observer.ResultObserver;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import com.google.gson.reflect.TypeToken;
import app.api.SisapApiService;

import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacherReponse;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.DetailOrder;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.enties.device.OrderInfoReponse;
import vn.com.cyretro.sisap.enties.device.param.ClassRoom;
import vn.com.cyretro.sisap.enties.device.param.GetEQLessonOfPracticesParam;
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassByTeacherAssignParam;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.sisap.enties.device.param.InsertEQOrderParameter;
import vn.com.cyretro.sisap.enties.device.param.SubjectEQParam;
import vn.com.cyretro.sisap.enties.param.GETEQSubjectFromSubjectParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Has no fields of its own. All state comes from method arguments, the cached company code, the
 * linked teacher account, the local Realm lists and the view held by BasePresenter.
 */
public class BorrowedPresenter extends BasePresenter<DeviceView> {
    public BorrowedPresenter(DeviceView view) {
        super(view);
    }

    /**
     * Tạo tham số phiếu mượn
     */
    public final InsertEQOrderParameter createInsertOrderParameter(BorrowedSlip itemSlip) {
        // The parameter object is created outside the try. If a mapping step throws, the caller
        // still gets an object back, with every field set before the failure kept and the rest
        // left at defaults.
        InsertEQOrderParameter insert = new InsertEQOrderParameter();
        try {
            insert.setOrderID(itemSlip.getOrderID());
            insert.setOrderCode(itemSlip.getNumberCode());
            insert.setNotRegular(itemSlip.isNotRegular());

            // The linked teacher account supplies who is borrowing and for which organization and
            // school year.
            TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();

            // Employee, organization and school year are filled only when a linked account exists
            // and its employee ID is not empty. Otherwise these fields keep the parameter's
            // defaults.
            if (account != null && !MISACommon.isNullOrEmpty(account.getEmployeeID())) {
                insert.setEmployeeID(account.getEmployeeID());
                insert.setOrganizationID(account.getOrganizationID());
                // A nonzero equipment school year takes precedence. Zero means it is unset, and
                // the account's general school year is sent instead. loadGradeAndClasses applies
                // the same rule.
                if (account.getEQSchoolYear() != 0) {
                    insert.setSchoolYear(account.getEQSchoolYear());
                } else {
                    insert.setSchoolYear(account.getSchoolYear());
                }

            }
            if (itemSlip.getSelectFilterSubjet() != null) {
                // The subject is sent by the selected filter's type value, which holds the subject
                // ID, not by its display name.
                insert.setSubjectID(itemSlip.getSelectFilterSubjet().getType());
            }

            // create className
            if (itemSlip.getSelectFilterClass() != null && itemSlip.getSelectFilterClass().size() > 0) {
                // Joins the selected class names into one comma-separated string. For example,
                // filters named A1 and A2 build "A1,A2," and the trailing comma is then removed.
                StringBuilder classs = new StringBuilder();
                for (ItemFilter filter : itemSlip.getSelectFilterClass()) {
                    classs.append(filter.getName());
                    classs.append(",");
                }
                // Deletes only the last character, the trailing comma. This is safe because the
                // enclosing check ensures at least one name was appended.
                classs.delete(classs.length() - 1, classs.length());
                insert.setClassName(classs.toString());
                // The class count is the number of selected filters, so it matches the number of
                // names joined above.
                insert.setNumberOfClass(itemSlip.getSelectFilterClass().size());
            }

            if (itemSlip.getSelectFilterGrade() != null) {
                insert.setGradeID(itemSlip.getSelectFilterGrade().getType());
            }

            insert.setOrderDate(itemSlip.getStartDate());
            insert.setReturnDate(itemSlip.getEndDate());
            // The actual return date is set to the planned end date, so on creation the two dates
            // sent are the same.
            insert.setActualReturnDate(itemSlip.getEndDate());
            // The status is always NotBorrowed in the outgoing parameter, whatever status the slip
            // held when loaded.
            insert.setStatus(CommonEnum.TypeDevice.NotBorrowed.getValue());
            // A null session count leaves the parameter's own default instead of unboxing null.
            if (itemSlip.getNumberSession() != null) {
                insert.setNumberOfSection(itemSlip.getNumberSession());
            }

            // lesson of practice
            if (itemSlip.getSelectFilterLession() != null) {
                // A selected lesson filter wins and sends both the name and its ID, converted to a
                // string. A typed lesson name with no selected filter sends only the name, and the
                // ID is left unset.
                insert.setLessonOfPracticeName(itemSlip.getSelectFilterLession().getLessonOfPracticeName());
                insert.setLessonOfPracticeID(String.valueOf(itemSlip.getSelectFilterLession().getLessonOfPracticeID()));
            } else if (!MISACommon.isNullOrEmpty(itemSlip.getLessionName())) {
                insert.setLessonOfPracticeName(itemSlip.getLessionName());
            }
            // Teaching use is true only when the slip's target-using value equals UsingTeacher.
            // Any other value, including UsingOrther, sends false. loadOrderInfo reverses this
            // mapping.
            if (itemSlip.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                insert.setUseForTeaching(true);
            } else {
                insert.setUseForTeaching(false);
            }
            // The practice flag comes from the selected target filter's type compared with
            // PRATICES. In the getTargetFilters list that is the entry at index 1, and
            // loadOrderInfo picks that index back when the order is a practice.
            if (itemSlip.getSelectFilterTarget().getType() == CommonEnum.TargetUser.PRATICES.getValue()) {
                insert.setPractice(true);
            } else {
                insert.setPractice(false);
            }


            // Stamps every device in the slip's own list with the slip's order ID, so each
            // serialized detail row refers to its order. This changes the caller's Device objects
            // in place.
            if (itemSlip.getDeviceList() != null && itemSlip.getDeviceList().size() > 0) {
                for (Device device : itemSlip.getDeviceList()) {
                    device.setOrderID(itemSlip.getOrderID());
                }
            }

            if (itemSlip.getDeviceList().size() > 0) {
                // The TypeToken carries the generic list type to Gson, so the details are
                // serialized as a JSON array of Device objects.
                Type type = new TypeToken<ArrayList<Device>>(){}.getType();
                ArrayList<Device> devices = new ArrayList<>();
                for (Device device : itemSlip.getDeviceList()) {
                    // Only devices with a positive quantity are sent. For example, quantities 2, 0
                    // and 1 produce a two-element JSON array, and that string becomes
                    // EQOrderDetails.
                    if (device.getNumberOfEquipment() > 0) {
                        devices.add(device);
                    }
                }
                insert.setEQOrderDetails(GsonHelper.getGson().toJson(devices, type));
            }

            // Session position 0 means morning, and any other value means afternoon. The
            // zero-based lesson position is sent one-based, so position 2 becomes "3". Only one of
            // the two section fields is set.
            if (itemSlip.getPositionSession() == 0) {
                insert.setMorningSection(String.valueOf(itemSlip.getPositionLesson()+1));
            }else {
                insert.setAfternoonSection(String.valueOf(itemSlip.getPositionLesson()+1));

            }


        } catch (Exception e) {
            // Exceptions are handled and swallowed here, so callers always receive the parameter
            // object, possibly partly filled.
            MISACommon.handleException(e);
        }
        return insert;
    }


    /**
     * Hàm load môn học của giáo viên
     */
    public void loadSubjectClasses(SubjectEQParam click) {
        try {
            // The company code from the cache is sent as the domain argument, as it is in every
            // request in this presenter.
            String domain = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // The request runs on the IO scheduler, and results are observed on the main thread,
            // so all view callbacks below run on the UI thread.
            SisapApiService.getInstance().getSubjectEquipment(click, domain).subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    // A transport failure shows the generic device error, the same as an empty
                    // result.
                    if (getView() != null) {
                        getView().showDeviceError();
                    }
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        // Success needs a non-null result with a true status. A non-empty data
                        // string is then parsed as a list of SubjectClassTeacher.
                        if (serviceResult != null && serviceResult.isStatus()) {
                            // check token hết hạn
                            if (MISACommon.expiredEquipment(serviceResult)) return;
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                Type type = new TypeToken<List<SubjectClassTeacher>>() {
                                }.getType();
                                List<SubjectClassTeacher> listSubject = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                // Only a non-empty parsed list reaches showSubjectClassList. An
                                // empty list, a null list or empty data all show the device error.
                                if (listSubject != null && listSubject.size() > 0) {
                                    if (getView() != null) {
                                        getView().showSubjectClassList(listSubject);
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showDeviceError();
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showDeviceError();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                // On a failed status, a server message is shown when present.
                                // Without one, the Exception error code shows the server error and
                                // any other code shows the device error. The other load methods
                                // use the same chain with a different final fallback.
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else {
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showServerError();
                                    } else {
                                        getView().showDeviceError();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Parsing or view errors inside onNext are handled here, so they do not
                        // reach the observer's onError.
                        MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Hàm thêm mới phiếu mượn
     */
    public void insertBorrowOrder(BorrowedSlip itemSlip) {
        try {

            // A request is sent only when the slip has at least one device with a positive
            // quantity. Otherwise only the device loading indicator is hidden.
            if (itemSlip.getDeviceList() != null && itemSlip.getDeviceList().size() > 0) {
                boolean checkData = false;
                for (Device device : itemSlip.getDeviceList()) {
                    if (device.getNumberOfEquipment() > 0) {
                        checkData = true;
                        // The first positive quantity is enough, so the scan stops there.
                        break;
                    }
                }

                if (checkData) {
                    String domain = MISACache.getInstance().getStringValue("COMPANY_CODE");

                    // The parameter is built before subscribing, on the calling thread. Building
                    // it also writes the order ID onto the slip's devices.
                    InsertEQOrderParameter insert = createInsertOrderParameter(itemSlip);

                    // New slips go to the staff insert endpoint, while updateBorrowOrder uses
                    // insertEquipmentOrder with the same parameter shape.
                    SisapApiService.getInstance().insertEquipmentOrderForStaff(insert, domain).subscribeOn(IoScheduler.io())
                            .observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A transport failure only hides the borrow loading indicator and
                            // shows no message.
                            if (getView() != null) {
                                getView().hideBorrowLoading();
                                ;
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult != null && serviceResult.isStatus()) {
                                    // check token hết hạn
                                    if (MISACommon.expiredEquipment(serviceResult)) return;
                                    if (getView() != null) {
                                        // Success is reported through onBorrowSuccess. The update
                                        // flow reports through showDeviceSuccess instead.
                                        getView().onBorrowSuccess();
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showServerError();
                                            } else {
                                                // A failure with no message and a code other than
                                                // Exception only hides the borrow loading indicator.
                                                getView().hideBorrowLoading();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    if (getView() != null) {
                        // No device with a positive quantity means no request is sent, and only
                        // the device loading indicator is hidden.
                        getView().hideDeviceLoading();
                    }
                }
            } else {
                if (getView() != null) {
                    getView().hideDeviceLoading();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Uses the same guard and parameter building as insertBorrowOrder but sends
     * insertEquipmentOrder and reports success through showDeviceSuccess. The order ID already on
     * the slip is sent in the parameter.
     */
    public void updateBorrowOrder(BorrowedSlip itemSlip) {

        try {
            if (itemSlip.getDeviceList() != null && itemSlip.getDeviceList().size() > 0) {
                boolean checkData = false;
                for (Device device : itemSlip.getDeviceList()) {
                    // The scan stops at the first device with a positive quantity. Zero-quantity
                    // rows are also left out of the payload later.
                    if (device.getNumberOfEquipment() > 0) {
                        checkData = true;
                        break;
                    }
                }
                if (checkData) {
                    String domain = MISACache.getInstance().getStringValue("COMPANY_CODE");
                    InsertEQOrderParameter insert = createInsertOrderParameter(itemSlip);
                    // This endpoint receives the same parameter shape that the insert flow sends
                    // to insertEquipmentOrderForStaff.
                    SisapApiService.getInstance().insertEquipmentOrder(insert, domain).subscribeOn(IoScheduler.io())
                            .observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A transport failure hides the borrow loading indicator, the same
                                // as the insert flow.
                                getView().hideBorrowLoading();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult != null && serviceResult.isStatus()) {
                                    // check token hết hạn
                                    if (MISACommon.expiredEquipment(serviceResult)) return;
                                    if (getView() != null) {
                                        getView().showDeviceSuccess();
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showServerError();
                                            } else {
                                                // When there is no message and the code is not
                                                // Exception, the loading indicator is only hidden.
                                                getView().hideBorrowLoading();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    if (getView() != null) {
                        // With nothing to update, the device loading indicator is hidden and no
                        // request is sent.
                        getView().hideDeviceLoading();
                    }
                }

            } else {
                if (getView() != null) {
                    getView().hideDeviceLoading();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    /**
     * Hàm lấy thông tin phiếu mượn
     */
    public void loadOrderInfo(GetEQOrderInfoParameter infoClick) {
        try {

            // The company code is passed as the domain of the order info request.
            String domain = MISACache.getInstance().getStringValue("COMPANY_CODE");

            SisapApiService.getInstance().getEquipmentOrderInfo(infoClick, domain).subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            // check token hết hạn
                            if (MISACommon.expiredEquipment(serviceResult)) return;
                            if (serviceResult.getData() != null) {
                                if (getView() != null) {
                                    // The data holds one object with a header list and a detail
                                    // list, which are parsed together into OrderInfoReponse.
                                    OrderInfoReponse infoReponse = GsonHelper.getGson().fromJson(serviceResult.getData(), OrderInfoReponse.class);
                                    // An empty slip and device response are created up front. The
                                    // view receives them even when the header list or the detail
                                    // list is empty.
                                    BorrowedSlip itemSlip = new BorrowedSlip();
                                    DeviceReponse deviceReponse = new DeviceReponse();
                                    if (infoReponse != null) {
                                        if (infoReponse.getEQOrderInfo() != null && infoReponse.getEQOrderInfo().size() > 0) {
                                            // Only the first header entry is read. Any further
                                            // entries are ignored.
                                            Order item = infoReponse.getEQOrderInfo().get(0);
                                            // Reverses the teaching flag: true maps to
                                            // UsingTeacher and false to UsingOrther.
                                            if (item.isUseForTeaching()) {
                                                itemSlip.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue());
                                            } else {
                                                itemSlip.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingOrther.getValue());
                                            }
                                            itemSlip.setNumberCode(item.getOrderCode());
                                            itemSlip.setStartDate(item.getOrderDate());
                                            itemSlip.setEndDate(item.getReturnDate());
                                            itemSlip.setStatus(item.getStatus());
                                            itemSlip.setNumberSession(item.getNumberOfSection());
                                            itemSlip.setOrderID(item.getOrderID());

                                            // This first pass sets the subject filter with a name
                                            // only. The later pass over the same Realm list
                                            // replaces it with a filter carrying both the name and
                                            // the ID.
                                            List<SubjectClassTeacher> listSubject = RealmController.getInstance().getSubjectClassTeachers();
                                            for (SubjectClassTeacher classTeacher : listSubject) {
                                                if (classTeacher.getSubjectID() == item.getSubjectID()) {
                                                    itemSlip.setSelectFilterSubjet(new ItemFilter(classTeacher.getSubjectName()));
                                                    break;
                                                }
                                            }

                                            // Grade options are built from every cached grade. The
                                            // selected grade is the one whose ID equals the
                                            // order's grade ID.
                                            List<GradeAndClassTeacher> list = RealmController.getInstance().getGradeAndClassTeachers();
                                            List<ItemFilter> listFilterGrade = new ArrayList<>();
                                            List<ItemFilter> listFilterClass = new ArrayList<>();

                                            for (GradeAndClassTeacher all : list) {
                                                listFilterGrade.add(new ItemFilter(all.getGradeName(), all.getGradeID()));
                                                if (all.getGradeID() == item.getGradeID()) {
                                                    itemSlip.setSelectFilterGrade(new ItemFilter(all.getGradeName(), all.getGradeID()));
                                                    // class type
                                                    List<ItemFilter> classType = new ArrayList<>();
                                                    // For the matching grade, every classroom becomes an
                                                    // option, and rooms whose name is among the names
                                                    // from the order's class string become selections.
                                                    // For example, the names A1 and A2 with rooms A1, A2
                                                    // and A3 give three options and two selections.
                                                    for (ClassRoom classRoom : all.getClassRooms()) {
                                                        classType.add(new ItemFilter(classRoom.getClassName(), classRoom.getClassID()));

                                                        if (!MISACommon.isNullOrEmpty(item.getClassName())) {
                                                        List<String> listClassName = MISACommon.getListClassName(item.getClassName());
                                                        if (listClassName != null) {
                                                            for (String className : listClassName) {
                                                                if (classRoom.getClassName().equals(className)) {
                                                                    listFilterClass.add(new ItemFilter(classRoom.getClassName(), classRoom.getClassID()));
                                                                    // Stops at the first matching name, so each
                                                                    // classroom is added to the selections at most once.
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        }

                                                    }
                                                    // Class options are set only inside the matching
                                                    // grade. If no grade matches, the slip's class
                                                    // options are left unchanged and the selections stay
                                                    // empty.
                                                    itemSlip.setFilterClass(classType);
                                                }
                                            }
                                            // The selected classes are always set, possibly as an
                                            // empty list.
                                            itemSlip.setSelectFilterClass(listFilterClass);

                                            itemSlip.setFilterGrade(listFilterGrade);

                                            List<SubjectClassTeacher> listClass = RealmController.getInstance().getSubjectClassTeachers();
                                            if (listClass != null && listClass.size() > 0) {
                                                List<ItemFilter> listAll = new ArrayList<>();
                                                for (SubjectClassTeacher classTeacher : listClass) {
                                                    listAll.add(new ItemFilter(classTeacher.getSubjectName(), classTeacher.getSubjectID()));

                                                    // There is no break in this loop, so when several
                                                    // cached subjects share the order's subject ID, the
                                                    // last one becomes the selection.
                                                    if (classTeacher.getSubjectID() == item.getSubjectID()) {
                                                        ItemFilter filter = new ItemFilter();
                                                        filter.setName(classTeacher.getSubjectName());
                                                        filter.setType(classTeacher.getSubjectID());
                                                        itemSlip.setSelectFilterSubjet(filter);
                                                    }
                                                }

                                                // The subject options list holds every cached
                                                // subject, not only the selected one.
                                                itemSlip.setFilterSubjet(listAll);
                                            }

                                            // cặp tiết
                                            if (!MISACommon.isNullOrEmpty(item.getMorningSection())) {
                                                itemSlip.setPositionSession(0);
                                                itemSlip.setPositionLesson(Integer.parseInt(item.getMorningSection())-1);
                                            } else if (!MISACommon.isNullOrEmpty(item.getAfternoonSection())) {
                                                itemSlip.setPositionSession(1);
                                                itemSlip.setPositionLesson(Integer.parseInt(item.getAfternoonSection())-1);
                                            }

                                            // The target options and the selection each come from
                                            // a fresh getTargetFilters call. Index 0, render, is
                                            // used for non-practice orders and index 1, practice,
                                            // for practice orders.
                                            itemSlip.setFilterTarget(getTargetFilters());
                                            if (!item.isPractice()) {
                                                itemSlip.setSelectFilterTarget(getTargetFilters().get(0));
                                            } else {
                                                itemSlip.setSelectFilterTarget(getTargetFilters().get(1));
                                            }
                                            itemSlip.setLessionName(item.getLessonOfPracticeName());
                                            itemSlip.setNotRegular(item.isNotRegular());
                                        }

                                        if (infoReponse.getEQOrderDetailInfo() != null && infoReponse.getEQOrderDetailInfo().size() > 0) {
                                            List<DetailOrder> details = infoReponse.getEQOrderDetailInfo();
                                            ArrayList<Device> items = new ArrayList<>();
                                            // Each detail row is copied field by field into a
                                            // Device, with the category ID converted to a string
                                            // to match Device.
                                            for (DetailOrder detailOrder : details) {
                                                Device device = new Device();
                                                device.setCategoryTypeName(detailOrder.getCategoryTypeName());
                                                device.setCategoryName(detailOrder.getCategoryName());
                                                device.setCategoryType(detailOrder.getCategoryType());
                                                device.setCategoryID(String.valueOf(detailOrder.getCategoryID()));
                                                device.setCategoryCode(detailOrder.getCategoryCode());
                                                device.setEquipmentID(detailOrder.getEquipmentID());
                                                device.setUnit(detailOrder.getUnit());
                                                device.setOrderStatus(detailOrder.getOrderStatus());
                                                device.setCategoryRest(detailOrder.getCategoryRest());
                                                device.setNumberOfEquipment(detailOrder.getNumberOfEquipment());
                                                device.setOrderDetailID(detailOrder.getOrderDetailID());
                                                device.setOrderID(detailOrder.getOrderID());
                                                device.setEmployeeID(detailOrder.getEmployeeID());
                                                items.add(device);
                                            }
                                            deviceReponse.setData(items);
                                        }

                                        // The device list is attached to the slip only when
                                        // non-empty, so an order without details keeps the slip's
                                        // default list.
                                        if (deviceReponse.getData() != null && deviceReponse.getData().size() > 0) {
                                            itemSlip.setDeviceList(deviceReponse.getData());
                                        }

                                        if (getView() != null) {
                                            // The slip and the device response are passed
                                            // together, and the device response may hold null
                                            // data.
                                            getView().showBorrowedSlip(itemSlip, deviceReponse);
                                        }
                                    }
                                }
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else {
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showServerError();
                                    } else {
                                        // On a failed status with no message and a code other than
                                        // Exception, showNoSubject is the fallback.
                                        getView().showNoSubject();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onComplete() {

                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hàm get thiết bị theo bài thực hành
     */
    public void loadLessonsOfPractice(GetEQLessonOfPracticesParam practicesPara) {
        try {
            String domain = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // Requests the equipment linked to a lesson of practice, using the given parameters
            // and the cached domain.
            SisapApiService.getInstance().getEquipmentLessonOfPractices(practicesPara, domain).subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        // A transport failure only hides the progress indicator.
                        getView().hideProgress();
                    }
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult != null && serviceResult.isStatus()) {
                            // check token hết hạn
                            if (MISACommon.expiredEquipment(serviceResult)) return;
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                Type type = new TypeToken<List<Device>>() {
                                }.getType();
                                // Gson builds an ArrayList for a List target type, which is what
                                // lets the result be assigned to an ArrayList here.
                                ArrayList<Device> listDevices = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                // An empty list or empty data triggers no callback at all, so the
                                // view keeps whatever it showed.
                                if (listDevices != null && listDevices.size() > 0) {
                                    if (getView() != null) {
                                        getView().showDevices(listDevices);
                                    }
                                }
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else {
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showServerError();
                                    } else {
                                        // When there is no message and the code is not Exception,
                                        // the progress indicator is only hidden.
                                        getView().hideProgress();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onComplete() {

                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Fetches borrow orders by sending only the cached domain. No other parameters are sent.
     */
    public void loadBorrowOrders() {
        try {
            String domain = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // The request runs on the IO scheduler, and results are delivered on the main thread.
            SisapApiService.getInstance().fetchByTokenKey(domain)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A transport failure is shown as an empty list.
                                getView().showDeviceEmpty();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // check token hết hạn
                                    if (MISACommon.expiredEquipment(serviceResult)) return;
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        if (getView() != null) {
                                            // Non-empty data is handed to showSlipError as the raw
                                            // JSON string, unparsed. Empty data shows the empty
                                            // state instead.
                                            getView().showSlipError(serviceResult.getData());
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showDeviceEmpty();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showServerError();
                                            } else {
                                                // When there is no message and the code is not
                                                // Exception, the empty state is shown.
                                                getView().showDeviceEmpty();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hàm lấy môn học của giáo viên theo năm học, khối, lớp, môn học
     */
    public void loadSubjectEQs(GETEQSubjectFromSubjectParameter para) {
        try {
            // Requests equipment subjects filtered by the fields in the given parameter.
            String domain = MISACache.getInstance().getStringValue("COMPANY_CODE");

            SisapApiService.getInstance().getEquipmentSubjectFromSubject(para, domain).subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        // A transport failure calls showProgress.
                        getView().showProgress();
                    }
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (serviceResult != null && serviceResult.isStatus()) {
                        // check token hết hạn
                        if (MISACommon.expiredEquipment(serviceResult)) return;
                        if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                            // The data is parsed as one SubjectClassTeacherReponse object, not as
                            // a list.
                            Type type = new TypeToken<SubjectClassTeacherReponse>() {
                            }.getType();
                            SubjectClassTeacherReponse classTeachers = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                            if (classTeachers != null) {
                                // The view is called only when the response holds at least one
                                // subject. Otherwise nothing is shown.
                                if (classTeachers.getSubjectEQs().size() > 0) {
                                    if (getView() != null) {
                                        getView().showSubjectClassTeacher(classTeachers);
                                    }
                                }
                            }
                        }
                    } else {
                        if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                getView().showMessage(serviceResult.getMessage());
                            } else {
                                if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showServerError();
                                } else {
                                    // When there is no message and the code is not Exception, this
                                    // fallback also calls showProgress.
                                    getView().showProgress();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    public void loadGradeAndClasses() {
        try {
            String domain = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // The request parameter is filled from the linked teacher account. Without an account
            // it is sent with its defaults.
            GradeAndClassByTeacherAssignParam para = new GradeAndClassByTeacherAssignParam();
            TeacherLinkAccount linkAccount = MISACommon.getTeacherLinkAccountObject();
            if (linkAccount != null) {
                para.setEmployeeId(linkAccount.getEmployeeID());
                para.setSchoolLevel(linkAccount.getSchoolLevel());
                // A nonzero equipment school year is preferred. When it is zero, the general
                // school year is sent and also copied into the account object's equipment school
                // year field.
                if (linkAccount.getEQSchoolYear() != 0) {
                    para.setSchoolYear(linkAccount.getEQSchoolYear());
                } else {
                    para.setSchoolYear(linkAccount.getSchoolYear());
                    int schoolYear = linkAccount.getSchoolYear();
                    linkAccount.setEQSchoolYear(linkAccount.getSchoolYear());
                }
            }

            // Requests the grades and classes assigned to the teacher for the chosen school year.
            SisapApiService.getInstance().getGradeAndClassByTeacherAssign(para, domain).subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        // A transport failure calls showDeviceLoading. Every non-success path
                        // below ends the same way.
                        getView().showDeviceLoading();;
                    }
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            // check token hết hạn
                            if (MISACommon.expiredEquipment(serviceResult)) return;
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                if (getView() != null) {
                                    Type type = new TypeToken<List<GradeAndClassTeacher>>() {
                                    }.getType();
                                    // Parsed as a list of GradeAndClassTeacher. Only a non-empty
                                    // list reaches showGradeAndClassTeacher.
                                    List<GradeAndClassTeacher> list = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    if (getView() != null) {
                                        if (list != null && list.size() > 0) {
                                            getView().showGradeAndClassTeacher(list);
                                        } else {
                                            getView().showDeviceLoading();
                                        }
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showDeviceLoading();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else {
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showServerError();
                                    } else {
                                        // When there is no message and the code is not Exception,
                                        // showDeviceLoading is the fallback.
                                        getView().showDeviceLoading();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " RegisterPresenter onNext");
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Tạo mục đích mượn thiết bị
     */
    public final List<ItemFilter> getTargetFilters() {
        // Returns a new two-entry list on each call, in a fixed order: index 0 is render and index
        // 1 is practice. Both createInsertOrderParameter and loadOrderInfo depend on that order
        // and those type values. The labels come from string resources.
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(MyApplication.getInstance().getString(R.string.render), CommonEnum.TargetUser.Render.getValue()));
        list.add(new ItemFilter(MyApplication.getInstance().getString(R.string.pratices), CommonEnum.TargetUser.PRATICES.getValue()));
        return list;
    }
}
