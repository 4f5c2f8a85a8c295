/*
 * Loads the employee list from the remote service and shows it, and reads member lists from the
 * local Realm store. loadEmployees sends the request on an IO thread and receives the
 * ServiceResult on the Android main thread. It then parses the data into EmployeeReponse items and
 * picks one view state: the list, no data, a server message or an exception. getMembersByGroup and
 * loadMembers read from RealmController on the calling thread, with no network. Each path that
 * calls the view first checks that a view is still attached.
 */
package app.employee;

import app.base.BasePresenter;
import app.api.SisapApiService;
import db.RealmController;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.TeacherParameter;
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class EmployeePresenter extends BasePresenter<EmployeeView> {
    public EmployeePresenter(EmployeeView baseView) {
        super(baseView);
    }

    /**
     * load danh sách nhân viên
     *
     * @param teacherParameter - param
     */
    public void loadEmployees(TeacherParameter teacherParameter) {
        try {
            // The company code is read from the shared cache on every call and sent with the
            // request, so a change to the cached value applies to the next load.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Work runs on an IO thread and results arrive on the main thread, so the callbacks
            // below can touch the view directly.
            SisapApiService.getInstance().getTeacher(teacherParameter, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // On success an empty or unparsable list is shown as the no-data
                                // state.
                                if (result.isStatus()) {
                                    // The screen may be gone by the time the reply arrives; with
                                    // no view attached, the data is not even parsed.
                                    if (getView() != null) {
                                        // An anonymous TypeToken keeps the generic element type
                                        // that erasure would drop, so Gson builds EmployeeReponse
                                        // objects rather than maps.
                                        Type type = new com.google.gson.reflect.TypeToken<ArrayList<EmployeeReponse>>() {
                                        }.getType();
                                        List<EmployeeReponse> employeeReponses = GsonHelper.getInstance().fromJson(result.getData(), type);
                                        if (employeeReponses != null && employeeReponses.size() > 0) {
                                            getView().showEmployees(employeeReponses);
                                        } else {
                                            getView().showNoData();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // On failure a non-empty server message wins. Only without
                                        // one is the error code checked: an empty message plus the
                                        // Exception code gives showException, and any other code
                                        // gives showNoData.
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showException();
                                        } else {
                                            getView().showNoData();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Parse or view failures inside this callback go to the shared
                                // handler instead of escaping it.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport error is shown to the screen as an exception.
                            if (getView() != null) {
                                getView().showException();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Catches failures while building the request, such as reading the cache or getting
            // the service instance.
            MISACommon.handleException(e);
        }
    }

    /**
     * lấy ds các thành viên theo loại thành viên
     *
     * @param type - loại thành viên
     */
    public List<Member> getMembersByGroup(int type) {
        // Reads from the local store on the calling thread and returns whatever list
        // RealmController yields for that member type.
        return RealmController.getInstance().getMembersByType(type);
    }

    /**
     * Tải ds các thành viên
     */
    public void loadMembers() {
        try {
            List<Member> members = RealmController.getInstance().searchMembers("");
            // A null result and an empty list both lead to the no-members state.
            if (members == null || members.size() == 0) {
                if (getView() != null) {
                    getView().showNoMembers();
                }
            } else {
                if (getView() != null) {
                    getView().showMembers(members);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
