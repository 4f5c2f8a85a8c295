/*
 * Loads the lookups that a borrow-slip screen needs, loads a saved order into a BorrowedSlip, and
 * validates and sends slips to the server. Every request reads the company code from MISACache,
 * runs on the RxJava io scheduler, and hands its ServiceResult to BorrowDeviceView on the Android
 * main thread after Gson unpacks it. A failed result is reported in a fixed order: a non-empty
 * server message first, then the exception error when the error code matches
 * CommonEnum.ErrorCode.Exception, otherwise an error specific to the method.
 * buildInsertOrderParameter turns a slip back into the request that insertOrder and updateOrder
 * send.
 */
package borrowdevice;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;
import db.RealmController;

import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacherReponse;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.DetailOrder;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.enties.device.OrderInfoReponse;
import vn.com.cyretro.sisap.enties.device.RoomDepartment;
import vn.com.cyretro.sisap.enties.device.Session;
import vn.com.cyretro.sisap.enties.device.SessionInDay;
import vn.com.cyretro.sisap.enties.device.param.ClassRoom;
import vn.com.cyretro.sisap.enties.device.param.GetEQLessonOfDepartmentParam;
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
 * Declares no fields, so all shared state lives in the view from BasePresenter. Callbacks check
 * getView() for null again because the view can be detached before a response reaches the main
 * thread.
 */
public class BorrowDevicePresenter extends BasePresenter<BorrowDeviceView> {

    /**
     * Passes the view to BasePresenter. The callbacks below reach it only through getView().
     */
    public BorrowDevicePresenter(BorrowDeviceView view) {
        super(view);
    }

    /**
     * Requests the equipment subjects for the given parameter. The view is updated only when the
     * parsed response has at least one subject; a successful but empty reply leaves the screen as
     * it is.
     */
    public void loadSubjectClasses(final GETEQSubjectFromSubjectParameter eqSubjectFromSubjectParameter) {
        try {
            // The company code is read on each call rather than stored, so a change in the cache
            // takes effect on the next request.
            final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn(Schedulers.io()) keeps the network call off the UI thread, and
            // observeOn(mainThread) delivers onNext and onError on the main thread, where view
            // calls must run.
            SisapApiService.getInstance().getEquipmentSubjectFromSubject(eqSubjectFromSubjectParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            // A null result goes to the else branch, which reports it like a
                            // result whose status is false.
                            if (serviceResult != null && serviceResult.isStatus()) {
                                // When MISACommon.expiredEquipment reports true for this result,
                                // handling stops here and this method sends nothing to the view.
                                if (MISACommon.expiredEquipment(serviceResult)) {
                                    return;
                                }
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    // The TypeToken keeps the full target type at runtime so Gson
                                    // can build the typed response object from the JSON string in
                                    // getData().
                                    Type objectType = new TypeToken<SubjectClassTeacherReponse>() {
                                    }.getType();
                                    SubjectClassTeacherReponse subjectClassTeacherReponse = (SubjectClassTeacherReponse) GsonHelper.getGson().fromJson(serviceResult.getData(), objectType);
                                    // Both a null parse result and an empty subject list fall
                                    // through silently, with no error shown.
                                    if (subjectClassTeacherReponse != null && subjectClassTeacherReponse.getSubjectEQs().size() > 0) {
                                        if (getView() != null) {
                                            getView().showSubjectClassTeacherResponse(subjectClassTeacherReponse);
                                        }
                                    }
                                }
                            } else {
                                // Error order: a non-empty server message wins, then the generic
                                // exception screen when the error code equals the Exception code,
                                // otherwise the load-data error.
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showExceptionError();
                                    } else {
                                        getView().showLoadDataError();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or parsing failures raised inside the stream arrive here
                            // and show the same load-data error as a failed status.
                            if (getView() != null) {
                                getView().showLoadDataError();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Khong can implement
                        }

                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while reading the cache, building the request or
            // subscribing; failures after subscription go to onError.
            MISACommon.handleException(e);
        }

    }
    /**
     * Builds the grade-and-class request from the linked teacher account and shows the grades,
     * each with its classes, that are assigned to the teacher.
     */
    public void loadGradeAndClasses() {
        try {
            final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // If no linked account is found, this parameter keeps its unset fields and the request
            // is still sent with them.
            GradeAndClassByTeacherAssignParam gradeAndClassByTeacherAssignParam = new GradeAndClassByTeacherAssignParam();

            TeacherLinkAccount teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccountObject != null) {

                gradeAndClassByTeacherAssignParam.setEmployeeId(teacherLinkAccountObject.getEmployeeID());
                gradeAndClassByTeacherAssignParam.setSchoolLevel(teacherLinkAccountObject.getSchoolLevel());
                // The equipment school year is preferred. A value of 0 means it has not been set,
                // so the general school year is used instead.
                if (teacherLinkAccountObject.getEQSchoolYear() != 0) {
                    gradeAndClassByTeacherAssignParam.setSchoolYear(teacherLinkAccountObject.getEQSchoolYear());

                } else {
                    gradeAndClassByTeacherAssignParam.setSchoolYear(teacherLinkAccountObject.getSchoolYear());
                    teacherLinkAccountObject.getSchoolYear();
                    // Copies the general school year into EQSchoolYear on the returned account
                    // object, so a later read of that same object takes the first branch.
                    teacherLinkAccountObject.setEQSchoolYear(teacherLinkAccountObject.getSchoolYear());

                }

            }

            // Unlike loadSubjectClasses, a network failure here shows the grade-and-class error
            // rather than the load-data error.
            SisapApiService.getInstance().getGradeAndClassByTeacherAssign(gradeAndClassByTeacherAssignParam, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showGradeAndClassError();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Khong can implement
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (MISACommon.expiredEquipment(serviceResult)) {
                                        return;
                                    }
                                    // Empty data counts as an error for this lookup, unlike
                                    // loadSubjectClasses, which stays silent on empty data.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {

                                        if (getView() != null) {
                                            // Uses a TypeToken for List<GradeAndClassTeacher>
                                            // because generic element types are erased at runtime;
                                            // without it Gson could not build GradeAndClassTeacher
                                            // elements.
                                            Type objectType = new TypeToken<List<GradeAndClassTeacher>>() {
                                            }.getType();
                                            List<GradeAndClassTeacher> gradeAndClassTeachers = (List<GradeAndClassTeacher>) GsonHelper.getGson().fromJson(serviceResult.getData(), objectType);
                                            if (getView() != null) {
                                                // An empty or null list is reported with the same
                                                // grade-and-class error as a failed request.
                                                if (gradeAndClassTeachers != null && gradeAndClassTeachers.size() > 0) {
                                                    getView().showGradeAndClassTeacher(gradeAndClassTeachers);
                                                } else {
                                                    getView().showGradeAndClassError();
                                                }
                                            }

                                        }

                                    } else {
                                        if (getView() != null) {
                                            getView().showGradeAndClassError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // Failure order as in the other loaders; the fallback here
                                        // is the grade-and-class error.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showExceptionError();
                                        } else {
                                            getView().showGradeAndClassError();
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Exceptions thrown while handling the result are caught here, so
                                // they are logged through MISACommon and never reach onError.
                                MISACommon.handleException(ex, " RegisterPresenter onNext");
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Loads the subject list used for the subject filter. It tells an empty list apart from
     * missing data: an empty list shows the empty state, and missing data shows an error.
     */
    public void loadSubjectClassTeachers(final SubjectEQParam subjectEQParam) {
        try {
            final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            SisapApiService.getInstance().getSubjectEquipment(subjectEQParam, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // Network failures use the subject-class error, the same one used
                                // for missing data and for a failed status without a message.
                                getView().showSubjectClassError();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Khong can implement
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // The null check protects only this branch; the else branch reads
                                // getMessage from the same result.
                                if (serviceResult != null && serviceResult.isStatus()) {
                                    if (MISACommon.expiredEquipment(serviceResult)) {
                                        return;
                                    }
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        Type objectType = new TypeToken<List<SubjectClassTeacher>>() {
                                        }.getType();
                                        // The list is parsed with a TypeToken so each element is a
                                        // SubjectClassTeacher and not a generic map.
                                        List<SubjectClassTeacher> subjectClassTeachers = (List<SubjectClassTeacher>) GsonHelper.getGson().fromJson(serviceResult.getData(), objectType);
                                        // For a parsed list of 3 subjects, showSubjectClasses
                                        // receives all 3. For a list of 0, showEmptySubjectClasses
                                        // runs instead.
                                        if (subjectClassTeachers != null && subjectClassTeachers.size() > 0) {

                                            if (getView() != null) {
                                                getView().showSubjectClasses(subjectClassTeachers);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showEmptySubjectClasses();
                                            }
                                        }
                                    } else {
                                        // No data at all, as opposed to an empty JSON list, is
                                        // treated as a load error.
                                        if (getView() != null) {
                                            getView().showSubjectClassError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showExceptionError();
                                        } else {
                                            getView().showSubjectClassError();
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Fetches one saved order and rebuilds it as a BorrowedSlip, with every filter list and
     * selection set, together with a DeviceReponse for its equipment lines. Both are then handed
     * to the view.
     */
    public void loadOrderInfo(final GetEQOrderInfoParameter getEQConfigParameter) {
        try {
            final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getEquipmentOrderDetail(getEQConfigParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {
                            // Khong can implement
                        }

                        // Network errors while loading order info show the load-data error.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showLoadDataError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // serviceResult is used without a null check in this callback.
                                if (serviceResult.isStatus()) {
                                    if (MISACommon.expiredEquipment(serviceResult)) {
                                        return;
                                    }
                                    // Only null data is rejected here. An empty string goes on to
                                    // Gson, and the null check on orderInfo below covers a null
                                    // parse.
                                    if (serviceResult.getData() != null) {
                                        if (getView() != null) {
                                            // Parses straight into OrderInfoReponse.class; no
                                            // TypeToken is needed because the top-level type is
                                            // not generic.
                                            OrderInfoReponse orderInfo = GsonHelper.getGson().fromJson(serviceResult.getData(), OrderInfoReponse.class);
                                            // A new slip and response are made on each call. If
                                            // the order has no detail lines, deviceReponse keeps
                                            // no data but is still passed to the view.
                                            BorrowedSlip borrowedSlip = new BorrowedSlip();
                                            DeviceReponse deviceReponse = new DeviceReponse();
                                            if (orderInfo != null) {
                                                // Only the first entry of EQOrderInfo is used to
                                                // fill the slip; any further entries are ignored.
                                                if (orderInfo.getEQOrderInfo() != null && orderInfo.getEQOrderInfo().size() > 0) {
                                                    List<Order> order = orderInfo.getEQOrderInfo();
                                                    Order orderTransform = order.get(0);
                                                    // Maps the stored boolean onto the target-using
                                                    // value. buildInsertOrderParameter maps it back,
                                                    // with useForTeaching true only when targetUsing
                                                    // equals UsingTeacher.
                                                    if (orderTransform.isUseForTeaching()) {
                                                        borrowedSlip.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue());
                                                    } else {
                                                        borrowedSlip.setTargetUsing(CommonEnum.TypeTargetUsingDevice.UsingOrther.getValue());
                                                    }
                                                    borrowedSlip.setNumberCode(orderTransform.getOrderCode());
                                                    borrowedSlip.setStartDate(orderTransform.getOrderDate());
                                                    borrowedSlip.setEndDate(orderTransform.getReturnDate());
                                                    borrowedSlip.setStatus(orderTransform.getStatus());
                                                    borrowedSlip.setNumberSession(orderTransform.getNumberOfSection());
                                                    borrowedSlip.setOrderID(orderTransform.getOrderID());
                                                    borrowedSlip.setAllDayEvent(orderTransform.isAllDayEvent());
                                                    // First pass over the stored subjects sets a
                                                    // name-only selection for the order's subject. The
                                                    // pass stops at the first match.
                                                    List<SubjectClassTeacher> subjectClassTeachers = RealmController.getInstance().getSubjectClassTeachers();
                                                    for (SubjectClassTeacher classTeacher : subjectClassTeachers) {
                                                        if (classTeacher.getSubjectID() == orderTransform.getSubjectID()) {
                                                            ItemFilter itemFilter = new ItemFilter(classTeacher.getSubjectName());
                                                            borrowedSlip.setSelectFilterSubjet(itemFilter);
                                                            break;
                                                        }
                                                    }


                                                    // Every grade from RealmController is added to the
                                                    // grade filter. Only the grade whose ID matches the
                                                    // order's grade also gets its classes expanded
                                                    // below.
                                                    List<GradeAndClassTeacher> gradeAndClassTeachers = RealmController.getInstance().getGradeAndClassTeachers();
                                                    List<ItemFilter> gradeAndFilter = new ArrayList<>();
                                                    List<ItemFilter> roomFill = new ArrayList<>();
                                                    for (GradeAndClassTeacher gradeAndClassTeacher : gradeAndClassTeachers) {
                                                        ItemFilter itemFilter = new ItemFilter(gradeAndClassTeacher.getGradeName(), gradeAndClassTeacher.getGradeID());
                                                        gradeAndFilter.add(itemFilter);
                                                        // For the matching grade, the selected grade is set
                                                        // and that grade's own classes become the class
                                                        // filter list.
                                                        if (gradeAndClassTeacher.getGradeID() == orderTransform.getGradeID()) {
                                                            ItemFilter itemFilterSelectGrade = new ItemFilter(gradeAndClassTeacher.getGradeName(),gradeAndClassTeacher.getGradeID());
                                                            borrowedSlip.setSelectFilterGrade(itemFilterSelectGrade);
                                                            List<ItemFilter> classFilter = new ArrayList<>();
                                                            for (ClassRoom classRoom : gradeAndClassTeacher.getClassRooms()) {
                                                                ItemFilter itemFilterRoom = new ItemFilter(classRoom.getClassName(), classRoom.getClassID());

                                                                classFilter.add(itemFilterRoom);
                                                                // A class is preselected when its name equals one of
                                                                // the names returned by MISACommon.getListClassName
                                                                // for the order's stored class name. For example, if
                                                                // that returns [6A, 6B], rooms named 6A and 6B go
                                                                // into roomFill.
                                                                if (!MISACommon.isNullOrEmpty(orderTransform.getClassName())) {
                                                                    List<String> classNames = MISACommon.getListClassName(orderTransform.getClassName());

                                                                    if (classNames != null) {
                                                                        for (String className : classNames) {
                                                                            if (classRoom.getClassName().equals(className)) {
                                                                                roomFill.add(new ItemFilter(classRoom.getClassName(), classRoom.getClassID()));
                                                                                // The break ends only the inner name loop, so each
                                                                                // room is added at most once even if its name is
                                                                                // listed twice.
                                                                                break;
                                                                            }

                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            // setFilterClass is reached only for the matching
                                                            // grade. If no grade matches, the slip's class
                                                            // filter list is never set here.
                                                            borrowedSlip.setFilterClass(classFilter);
                                                        }
                                                    }


                                                    // roomFill is set even when it is empty, so the slip
                                                    // always carries a non-null selected-class list
                                                    // after this point.
                                                    borrowedSlip.setSelectFilterClass(roomFill);
                                                    borrowedSlip.setFilterGrade(gradeAndFilter);
                                                    // Second pass builds the full subject filter with
                                                    // IDs. A match replaces the earlier name-only
                                                    // selection with one that also carries the subject
                                                    // ID as its type, and that ID is what
                                                    // buildInsertOrderParameter sends.
                                                    List<SubjectClassTeacher> subjectClassTeacherResponses = RealmController.getInstance().getSubjectClassTeachers();
                                                    if (subjectClassTeacherResponses != null && subjectClassTeacherResponses.size() > 0) {
                                                        List<ItemFilter> subjectFilter = new ArrayList<>();
                                                        for (SubjectClassTeacher itemTeacher : subjectClassTeacherResponses) {
                                                            ItemFilter itemFilter = new ItemFilter(itemTeacher.getSubjectName(), itemTeacher.getSubjectID());
                                                            subjectFilter.add(itemFilter);
                                                            if (itemTeacher.getSubjectID() == orderTransform.getSubjectID()) {
                                                                ItemFilter filter = new ItemFilter();
                                                                filter.setName(itemTeacher.getSubjectName());
                                                                filter.setType(itemTeacher.getSubjectID());
                                                                borrowedSlip.setSelectFilterSubjet(filter);
                                                            }

                                                        }
                                                        // The subject filter list is set only when the
                                                        // stored list is non-empty; otherwise the slip keeps
                                                        // whatever it had.
                                                        borrowedSlip.setFilterSubjet(subjectFilter);
                                                    }

                                                    // Five morning sessions named "1" to "5", all
                                                    // unchosen at first. The names are what the stored
                                                    // section string is matched against.
                                                    Session mesion1 = new Session("1", 1, false);
                                                    Session mesion2 = new Session("2", 2, false);
                                                    Session mesion3 = new Session("3", 3, false);
                                                    Session mesion4 = new Session("4", 4, false);
                                                    Session mesion5 = new Session("5", 5, false);
                                                    ArrayList<Session> mesion = new ArrayList<>();
                                                    mesion.add(mesion1);
                                                    mesion.add(mesion2);
                                                    mesion.add(mesion3);
                                                    mesion.add(mesion4);
                                                    mesion.add(mesion5);


                                                    // A separate set of five afternoon Session objects,
                                                    // so choosing an afternoon session never changes the
                                                    // morning one with the same number.
                                                    Session chieu1 = new Session("1", 1, false);
                                                    Session chieu2 = new Session("2", 2, false);
                                                    Session chieu3 = new Session("3", 3, false);
                                                    Session chieu4 = new Session("4", 4, false);
                                                    Session chieu5 = new Session("5", 5, false);

                                                    ArrayList<Session> chieu = new ArrayList<>();
                                                    chieu.add(chieu1);
                                                    chieu.add(chieu2);
                                                    chieu.add(chieu3);
                                                    chieu.add(chieu4);
                                                    chieu.add(chieu5);

                                                    //TH khi lấy thư mượn đã lưu
                                                    if (!MISACommon.isNullOrEmpty(orderTransform.getMorningSection())) {
                                                        for (Session mor : mesion) {
                                                            if (orderTransform.getMorningSection().contains(mor.getName())) {
                                                                mor.setChoose(true);
                                                            }
                                                        }
                                                    }

                                                    // The afternoon string is matched the same way
                                                    // against the afternoon list.
                                                    if (!MISACommon.isNullOrEmpty(orderTransform.getAfternoonSection())) {
                                                        for (Session after : chieu) {
                                                            if (orderTransform.getAfternoonSection().contains(after.getName())) {
                                                                after.setChoose(true);
                                                            }
                                                        }
                                                    }


                                                    // Both session lists are always attached, even when
                                                    // none are chosen, so hasSelectedSession can read
                                                    // them without a null list.
                                                    SessionInDay sessionInDay = new SessionInDay();
                                                    sessionInDay.setSessionListAfternoon(chieu);
                                                    sessionInDay.setSessionListMorning(mesion);
                                                    borrowedSlip.setSessionInDay(sessionInDay);
                                                    borrowedSlip.setAllDayEvent(orderTransform.isAllDayEvent());
                                                    // A room selection is rebuilt only when the order
                                                    // has a room ID. Name and employee IDs are copied
                                                    // only when they are non-empty.
                                                    if (!MISACommon.isNullOrEmpty(orderTransform.getRoomID())) {
                                                        RoomDepartment department = new RoomDepartment();
                                                        department.setRoomID(orderTransform.getRoomID());
                                                        if (!MISACommon.isNullOrEmpty(orderTransform.getRoomName())) {
                                                            department.setRoomName(orderTransform.getRoomName());
                                                        }
                                                        if (!MISACommon.isNullOrEmpty(orderTransform.getEmployeeIDs())) {
                                                            department.setEmployeeIDs(orderTransform.getEmployeeIDs());
                                                        }
                                                        borrowedSlip.setSelectFilterRoom(department);
                                                    }
                                                    // getTargetFilters builds a new list on each call,
                                                    // so the list set here and the one indexed below are
                                                    // separate objects with equal content.
                                                    borrowedSlip.setFilterTarget(getTargetFilters());
                                                    // Index 0 is the render target and index 1 is the
                                                    // practice target, matching the order in
                                                    // getTargetFilters. A practice order therefore
                                                    // selects index 1.
                                                    if (!orderTransform.isPractice()) {
                                                        borrowedSlip.setSelectFilterTarget(getTargetFilters().get(0));
                                                    } else {
                                                        borrowedSlip.setSelectFilterTarget(getTargetFilters().get(1));
                                                    }
                                                    // Copies the saved lesson name.
                                                    // buildInsertOrderParameter falls back to this name
                                                    // when no lesson filter is selected.
                                                    borrowedSlip.setLessionName(orderTransform.getLessonOfPracticeName());
                                                    borrowedSlip.setNotRegular(orderTransform.isNotRegular());
                                                }
                                                // Each detail line becomes a Device with its
                                                // category, equipment, unit, status, remaining
                                                // amount, count and IDs copied across.
                                                if (orderInfo.getEQOrderDetailInfo() != null && orderInfo.getEQOrderDetailInfo().size() > 0) {
                                                    List<DetailOrder> detailOrder = orderInfo.getEQOrderDetailInfo();
                                                    ArrayList<Device> devices = new ArrayList<>();
                                                    for (DetailOrder detail : detailOrder) {
                                                        Device device = new Device();
                                                        device.setCategoryTypeName(detail.getCategoryTypeName());
                                                        device.setCategoryName(detail.getCategoryName());
                                                        device.setCategoryType(detail.getCategoryType());
                                                        // The detail's category ID is turned into a String
                                                        // because Device stores it as text.
                                                        device.setCategoryID(String.valueOf(detail.getCategoryID()));
                                                        device.setCategoryCode(detail.getCategoryCode());
                                                        device.setEquipmentID(detail.getEquipmentID());
                                                        device.setUnit(detail.getUnit());
                                                        device.setOrderStatus(detail.getOrderStatus());
                                                        device.setCategoryRest(detail.getCategoryRest());
                                                        device.setNumberOfEquipment(detail.getNumberOfEquipment());
                                                        device.setOrderDetailID(detail.getOrderDetailID());
                                                        device.setOrderID(detail.getOrderID());
                                                        device.setEmployeeID(detail.getEmployeeID());
                                                        devices.add(device);
                                                    }
                                                    deviceReponse.setData(devices);
                                                }

                                                // The slip gets the device list only when at least
                                                // one line exists, so an order with no lines leaves
                                                // the slip's device list as created.
                                                if (deviceReponse.getData() != null && deviceReponse.getData().size() > 0) {
                                                    borrowedSlip.setDeviceList(deviceReponse.getData());
                                                }
                                                // The view is checked again here because this point
                                                // is reached after the Realm reads and the building
                                                // loops.
                                                if (getView() != null) {
                                                    getView().showOrderInfo(borrowedSlip, deviceReponse);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Failure order as elsewhere; when there is neither a message
                                    // nor an exception code, the view is told there is no order
                                    // info.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showExceptionError();
                                        } else {
                                            getView().showNoOrderInfo();
                                        }

                                    }
                                }
                            } catch (Exception ex) {
                                // Any exception while building the slip is logged, and the view
                                // receives no result for this request.
                                MISACommon.handleException(ex);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    /**
     * Returns the two usage targets in a fixed order, render then practices, each labelled from a
     * string resource and typed with its CommonEnum.TargetUser value. Callers depend on this index
     * order.
     */
    public final List<ItemFilter> getTargetFilters() {
        List<ItemFilter> arrTarget = new ArrayList<>();

        arrTarget.add(new ItemFilter(MyApplication.getInstance().getString(R.string.render), CommonEnum.TargetUser.Render.getValue()));
        arrTarget.add(new ItemFilter(MyApplication.getInstance().getString(R.string.pratices), CommonEnum.TargetUser.PRATICES.getValue()));
        return arrTarget;
    }

    /**
     * Checks a slip and, if it passes, sends it through updateOrder. The checks are the same as
     * submitOrder's; only the request sent at the end differs.
     */
    public void submitSlip(BorrowedSlip order) {
        try {
            // Device checks apply only when the slip is for teaching use; other uses need only a
            // chosen session.
            if (order.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                if (order.getDeviceList() != null && order.getDeviceList().size() > 0) {
                    boolean isSelected = false;
                    // At least one device must have a positive count. For counts 0, 0, 2 the loop
                    // stops at the third device with isSelected true; for all zeros the view is
                    // told no device is selected.
                    for (Device device : order.getDeviceList()) {
                        if (device.getNumberOfEquipment() > 0) {
                            isSelected = true;
                            break;
                        }
                    }

                    if (isSelected) {
                        // The session check comes after the device check, so a slip lacking both
                        // reports the missing device first.
                        if (hasSelectedSession(order)) {
                            updateOrder(order);
                        } else {
                            if (getView() != null) {
                                getView().showNoSessionSelected();
                            }
                        }
                    } else {
                        if (getView() != null) {
                            getView().showNoDeviceSelected();
                        }
                    }
                } else {
                    // An empty or missing device list is reported the same way as a list whose
                    // counts are all zero.
                    if (getView() != null) {
                        getView().showNoDeviceSelected();
                    }
                }
            } else {
                // For non-teaching use only the session check applies, and the device list is
                // never looked at.
                if (hasSelectedSession(order)) {
                    updateOrder(order);
                } else {
                    if (getView() != null) {
                        getView().showNoSessionSelected();
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from the checks, for example a slip without session lists when it is not
            // all-day, are logged, and nothing is sent.
            MISACommon.handleException(e);
        }
    }

    /**
     * An all-day slip always counts as having a session. Otherwise at least one chosen session in
     * either list is required, and afternoon is checked first.
     */
    public final boolean hasSelectedSession(BorrowedSlip order) {
        boolean isContainSession = false;
        if (!order.isAllDayEvent()) {
            // Expects getSessionInDay() and both of its lists to be non-null unless the slip is
            // all-day.
            if (order.getSessionInDay().getSessionListAfternoon().size() > 0) {
                for (Session session : order.getSessionInDay().getSessionListAfternoon()) {
                    if (session.isChoose()) {
                        isContainSession = true;
                        break;
                    }
                }
            }

            // The morning list is scanned only when no afternoon session was chosen; one chosen
            // session in either list is enough.
            if (!isContainSession && order.getSessionInDay().getSessionListMorning().size() > 0) {
                for (Session session : order.getSessionInDay().getSessionListMorning()) {
                    if (session.isChoose()) {
                        isContainSession = true;
                        break;
                    }
                }
            }

        } else {
            isContainSession = true;  // khi có chọn "Cả ngày"
        }

        return isContainSession;
    }



    /**
     * Sends a slip as a new order through insertEquipmentOrderV2. It expects a view to be attached
     * when called, because showProgress runs before any check.
     */
    public final void insertOrder(BorrowedSlip order) {
        getView().showProgress();
        final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        // changeStatus is false here, so the request's change-status-in-form-list flag is false.
        InsertEQOrderParameter insertEQOrderParameter = buildInsertOrderParameter(order, false);
        SisapApiService.getInstance().insertEquipmentOrderV2(insertEQOrderParameter, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {
                            if (serviceResult != null && serviceResult.isStatus()) {
                                // When the equipment check stops the flow here, no success or
                                // error callback reaches the view.
                                if (MISACommon.expiredEquipment(serviceResult)) {
                                    return;
                                }
                                if (getView() != null) {
                                    // Success is reported only when the status is true; the data
                                    // field of the result is not read.
                                    getView().showInsertOrderSuccess();
                                }
                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showExceptionError();
                                    } else {
                                        // Fallback after the message and exception-code checks is
                                        // the insert error, which is also what a network failure
                                        // shows.
                                        getView().showInsertOrderError();
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showInsertOrderError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Không cần implement
                    }

                });
    }

    /**
     * Sends a slip as an update through submitEquipmentOrder, with a parameter built exactly as in
     * insertOrder. Like insertOrder, it needs an attached view at call time.
     */
    public final void updateOrder(BorrowedSlip order) {
        getView().showProgress();
        final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        InsertEQOrderParameter eqOrderParameter = buildInsertOrderParameter(order, false);
        // Same parameter shape as insertOrder; only the endpoint differs, which decides whether
        // the server treats the slip as new or existing.
        SisapApiService.getInstance().submitEquipmentOrder(eqOrderParameter, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    // A transport error here shows the submit error.
                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showSubmitError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Không cần implement
                    }

                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {
                            if (serviceResult != null && serviceResult.isStatus()) {
                                if (MISACommon.expiredEquipment(serviceResult)) {
                                    return;
                                }
                                if (getView() != null) {
                                    // The submit-success callback is kept apart from
                                    // showInsertOrderSuccess so the view can tell an update from
                                    // an insert.
                                    getView().showSubmitSuccess();
                                }
                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showExceptionError();
                                    } else {
                                        // Fallback after the message and exception-code checks is
                                        // the submit error, the same one used for transport
                                        // failures.
                                        getView().showSubmitError();
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                        }
                    }
                });
    }

    /**
     * Same validation as submitSlip, but a passing slip goes to insertOrder.
     */
    public void submitOrder(BorrowedSlip order) {
        try {
            if (order.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                // Kiểm tra xem đã chọn thiết bị chưa
                // TH sử dụng chính là giáo viên thì mới cần validate

                if (order.getDeviceList() != null && order.getDeviceList().size() > 0) {
                    boolean isSelected = false;
                    for (Device device : order.getDeviceList()) {
                        if (device.getNumberOfEquipment() > 0) {
                            isSelected = true;
                            break;
                        }
                    }

                    if (isSelected) {
                        if (hasSelectedSession(order)) {
                            // Reached only when at least one device has a positive count and a
                            // session is chosen or the slip is all-day.
                            insertOrder(order);
                        } else {
                            if (getView() != null) {
                                getView().showNoSessionSelected();
                            }
                        }
                    } else {
                        if (getView() != null) {
                            getView().showNoDeviceSelected();
                        }
                    }
                } else {
                    if (getView() != null) {
                        getView().showNoDeviceSelected();
                    }
                }
            } else {
                // Non-teaching slips skip the device check entirely, so they can be inserted with
                // no devices.
                if (hasSelectedSession(order)) {
                    insertOrder(order);
                } else {
                    if (getView() != null) {
                        getView().showNoSessionSelected();
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Copies a slip into an InsertEQOrderParameter. Because the whole body is wrapped in one try,
     * an exception partway through returns a partly filled parameter, which the caller still
     * sends.
     */
    public final InsertEQOrderParameter buildInsertOrderParameter(BorrowedSlip order, boolean changeStatus) {
        InsertEQOrderParameter insertEQOrderParameter = new InsertEQOrderParameter();
        try {
            insertEQOrderParameter.setOrderID(order.getOrderID());
            insertEQOrderParameter.setOrderCode(order.getNumberCode());
            insertEQOrderParameter.setNotRegular(order.isNotRegular());
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            // The account's employee ID fills both the employee and the creator fields; with no
            // account or no employee ID, neither these nor the school year are set.
            if (teacherLinkAccount != null && !MISACommon.isNullOrEmpty(teacherLinkAccount.getEmployeeID())) {
                insertEQOrderParameter.setEmployeeID(teacherLinkAccount.getEmployeeID());
                insertEQOrderParameter.setCreateUserID(teacherLinkAccount.getEmployeeID());
                insertEQOrderParameter.setOrganizationID(teacherLinkAccount.getOrganizationID());
                // Same school-year rule as loadGradeAndClasses: the equipment year when non-zero,
                // otherwise the general year.
                if (teacherLinkAccount.getEQSchoolYear() != 0) {
                    insertEQOrderParameter.setSchoolYear(teacherLinkAccount.getEQSchoolYear());
                } else {
                    insertEQOrderParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
                }
            }

            if (order.getSelectFilterSubjet() != null) {
                // The type of the subject filter holds the subject ID, as set in loadOrderInfo's
                // second subject pass.
                insertEQOrderParameter.setSubjectID(order.getSelectFilterSubjet().getType());
            }


            // Classes are joined by commas. Selected names 6A and 6B build "6A,6B,", the trailing
            // comma is removed to give "6A,6B", and the class count is set to 2.
            if (order.getSelectFilterClass() != null && order.getSelectFilterClass().size() > 0) {
                String classN = "";

                StringBuilder stringBuilder = new StringBuilder();

                List<ItemFilter> itemFilters = order.getSelectFilterClass();
                for (ItemFilter previous : itemFilters) {
                    stringBuilder.append(previous.getName()).append(",");
                }
                // Safe to delete one character here because the list was checked to be non-empty,
                // so at least one comma was appended.
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                classN = stringBuilder.toString();
                insertEQOrderParameter.setClassName(classN);
                insertEQOrderParameter.setNumberOfClass(order.getSelectFilterClass().size());
            }

            if (order.getSelectFilterGrade() != null) {
                // The grade filter's type holds the grade ID, as set when the slip was loaded.
                insertEQOrderParameter.setGradeID(order.getSelectFilterGrade().getType());
            }
            // The start date fills both the order and schedule dates, and the end date fills both
            // the planned and actual return dates.
            insertEQOrderParameter.setOrderDate(order.getStartDate());
            insertEQOrderParameter.setScheduleDate(order.getStartDate());
            insertEQOrderParameter.setReturnDate(order.getEndDate());
            insertEQOrderParameter.setActualReturnDate(order.getEndDate());
            // The status is always set to NotBorrowed, whatever status the loaded slip carried.
            insertEQOrderParameter.setStatus(CommonEnum.TypeDevice.NotBorrowed.getValue());
            if (order.getNumberSession() != null) {
                insertEQOrderParameter.setNumberOfSection(order.getNumberSession());
            }

            // A selected lesson filter supplies both name and ID. Otherwise only the saved lesson
            // name is sent, and only when it is non-empty.
            if (order.getSelectFilterLession() != null) {
                insertEQOrderParameter.setLessonOfPracticeName(order.getSelectFilterLession().getLessonOfPracticeName());
                insertEQOrderParameter.setLessonOfPracticeID(String.valueOf(order.getSelectFilterLession().getLessonOfPracticeID()));

            } else {
                if (!MISACommon.isNullOrEmpty(order.getLessionName())) {
                    insertEQOrderParameter.setLessonOfPracticeName(order.getLessionName());
                }
            }

            // Teaching use is sent as a boolean; any target-using value other than UsingTeacher
            // becomes false.
            if (order.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                insertEQOrderParameter.setUseForTeaching(true);
            } else {
                insertEQOrderParameter.setUseForTeaching(false);
            }

            // Expects getSelectFilterTarget() to be non-null. Only the practices type sets
            // practice true, matching the index choice made in loadOrderInfo.
            if (order.getSelectFilterTarget().getType() == CommonEnum.TargetUser.PRATICES.getValue()) {
                insertEQOrderParameter.setPractice(true);
            } else {
                insertEQOrderParameter.setPractice(false);
            }

            // Writes the slip's order ID into every Device in the slip's own list, changing the
            // caller's objects as well as the request.
            if (order.getDeviceList() != null && order.getDeviceList().size() > 0) {
                for (Device device : order.getDeviceList()) {
                    device.setOrderID(order.getOrderID());
                }
            }
            // Only devices with a positive count are serialized. With counts 1, 0 and 4, the JSON
            // array holds two devices.
            if (order.getDeviceList() != null && order.getDeviceList().size() > 0) {
                Type type = new TypeToken<ArrayList<Device>>() {
                }.getType();
                List<Device> devices = new ArrayList<>();
                for (Device device : order.getDeviceList()) {
                    if (device.getNumberOfEquipment() > 0) {
                        devices.add(device);
                    }
                }
                String object = GsonHelper.getGson().toJson(devices, type);
                insertEQOrderParameter.setEQOrderDetails(object);
            } else {

                // With no device list, the details field is an empty JSON array rather than left
                // unset.
                insertEQOrderParameter.setEQOrderDetails("[]");
            }


            // Every field from here down, including all-day, room and the two flags, is set only
            // when the slip has a SessionInDay.
            if (order.getSessionInDay() != null) {
                List<Session> morning = order.getSessionInDay().getSessionListMorning();
                if (morning != null && morning.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Session session : morning) {
                        if (session.isChoose()) {
                            // Chosen sessions are joined with "; ". Choosing 1 and 3 builds "1; 3;
                            // ", and the trim below leaves "1; 3", the form loadOrderInfo reads
                            // back with contains.
                            stringBuilder.append(session.getName()).append("; ");
                        }

                    }
                    // The trim is guarded so that an empty builder is not cut; the section is then
                    // sent as the empty string.
                    if (!MISACommon.isNullOrEmpty(stringBuilder.toString())) {
                        stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
                    }
                    insertEQOrderParameter.setMorningSection(stringBuilder.toString());

                }
                List<Session> afternoon = order.getSessionInDay().getSessionListAfternoon();
                if (afternoon != null && afternoon.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Session session : afternoon) {
                        if (session.isChoose()) {
                            stringBuilder.append(session.getName()).append("; ");
                        }
                    }
                    // Same guard for the afternoon list, so an afternoon with nothing chosen is
                    // sent empty rather than failing the delete.
                    if (!MISACommon.isNullOrEmpty(stringBuilder.toString())) {
                        stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
                    }
                    insertEQOrderParameter.setAfternoonSection(stringBuilder.toString());
                }
                insertEQOrderParameter.setAllDayEvent(order.isAllDayEvent());
                // Room fields are copied only when a room is selected. A room without employee IDs
                // sends an empty string for that field.
                if (order.getSelectFilterRoom() != null) {
                    if (!MISACommon.isNullOrEmpty(order.getSelectFilterRoom().getRoomID())) {
                        insertEQOrderParameter.setRoomID(order.getSelectFilterRoom().getRoomID());
                    }
                    if (!MISACommon.isNullOrEmpty(order.getSelectFilterRoom().getEmployeeIDs())) {
                        insertEQOrderParameter.setEmployeeIDs(order.getSelectFilterRoom().getEmployeeIDs());
                    } else {
                        insertEQOrderParameter.setEmployeeIDs("");
                    }
                }

                // Room-schedule ordering is always requested for slips that have session data.
                insertEQOrderParameter.setRoomScheduleOrder(true);
                insertEQOrderParameter.setChangeStatusInFormList(changeStatus);
            }


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // Returned even after a caught exception, so callers get whatever fields were set before
        // the failure.
        return insertEQOrderParameter;
    }

    /**
     * Loads the practice lessons for the parameter and shows them. An empty result is ignored
     * rather than reported.
     */
    public void loadPracticeLessons(GetEQLessonOfPracticesParam getEQLessonOfPracticesParam) {
        try {
            final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getEquipmentLessonOfPractices(getEQLessonOfPracticesParam, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showLessonLoadError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult != null && serviceResult.isStatus()) {
                                    if (MISACommon.expiredEquipment(serviceResult)) {
                                        return;
                                    }
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        Type type = new TypeToken<List<Device>>() {
                                        }.getType();
                                        // Parsed with a TypeToken for List<Device> and stored in a
                                        // raw ArrayList, which is what showPracticeLessons
                                        // receives.
                                        ArrayList practices = (ArrayList) GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        // An empty or null list, like empty data, leaves the view
                                        // unchanged with no error.
                                        if (practices != null && practices.size() > 0) {
                                            if (getView() != null) {
                                                getView().showPracticeLessons(practices);
                                            }

                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showExceptionError();
                                        } else {
                                            // Fallback after the message and exception-code checks
                                            // is the lesson-load error, the same one used for
                                            // network failures.
                                            getView().showLessonLoadError();
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Khong can implement
                        }

                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Load danh sách tổ bộ môn
     *
     * @param GetEQLessonOfDepartmentParam
     */
    public void loadDepartmentLessons(final GetEQLessonOfDepartmentParam GetEQLessonOfDepartmentParam) {
        // Lấy COMPANY_CODE
        final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        // Loads the department lessons and shows them through the same showPracticeLessons
        // callback and lesson errors as loadPracticeLessons. It has no outer try, so an exception
        // before subscription reaches the caller.
        SisapApiService.getInstance().getEquipmentLessonsOfDepartment(GetEQLessonOfDepartmentParam, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showLessonLoadError();
                        }
                    }

                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {
                            if (serviceResult != null && serviceResult.isStatus()) {
                                if (MISACommon.expiredEquipment(serviceResult)) {
                                    return;
                                }
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    Type type = new TypeToken<List<Device>>() {
                                    }.getType();
                                    // Parsed into Device elements exactly like the practice
                                    // lessons, so the view cannot tell which loader filled it.
                                    ArrayList departments = (ArrayList) GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    // As with practice lessons, an empty list is dropped without
                                    // any message.
                                    if (departments != null && departments.size() > 0) {
                                        if (getView() != null) {
                                            getView().showPracticeLessons(departments);
                                        }

                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showExceptionError();
                                    } else {
                                        getView().showLessonLoadError();
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Khong can implement
                    }

                });
    }

    /**
     * Requests the room schedule with a fixed key string and the company code, then gives the raw
     * data string to the view.
     */
    public void loadRoomSchedule() {
        try {
            final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // The first argument is a fixed literal, so this request never varies with screen
            // state.
            SisapApiService.getInstance().submitTwoStrings("ucRoomScheduleDetail", companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showRoomScheduleError();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Khong can implement
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // serviceResult is read without a null check in this callback.
                                if (serviceResult.isStatus()) {
                                    if (MISACommon.expiredEquipment(serviceResult)) {
                                        return;
                                    }
                                    // The data is not parsed here; the view gets the raw string
                                    // and must decode it. Empty data is reported as a
                                    // room-schedule error.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        if (getView() != null) {
                                            getView().showRoomSchedule(serviceResult.getData());
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showRoomScheduleError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showExceptionError();
                                        } else {
                                            // Fallback after the message and exception-code checks
                                            // is the room-schedule error, also used for network
                                            // failures.
                                            getView().showRoomScheduleError();
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " RegisterPresenter onNext");
                            }
                        }
                    });
        }catch (Exception e)
        {
            // Catches exceptions from reading the cache or starting the request; errors from the
            // response go to the callbacks above.
            MISACommon.handleException(e);
        }

    }
}
