/*
 * Loads, for a supervisor, the classes with their students' attendance data and passes them to the
 * view. The request runs on the io scheduler with results on the main thread. A successful reply's
 * data is parsed with Gson into InfoListClass items, and a reply without data shows the empty
 * state. Failures go to the message, server-error, load-error or empty-state display.
 */
package supervisor.diligence;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.supervisor.InfoListClass;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetListStudentDiligenceForSupervisorParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class SupervisorDiligencePresenter extends BasePresenter<SupervisorDiligenceView> implements SupervisorDiligenceContract {
    public SupervisorDiligencePresenter(SupervisorDiligenceView view) {
        super(view);
    }

    /**
     * loaddanh sach diem danh sinh vien
     */
    @Override
    public void loadStudentDiligence(final GetListStudentDiligenceForSupervisorParam param) {
        // The caller supplies the full query parameter; only the company code is added from the
        // cache.
        try {
            String companycode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getStudentDiligenceListForSupervisor(param, companycode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showLoadError();
                    }
                }

                @Override
                public void onNext(ServiceResult data) {
                    // If the view has detached by the time the reply arrives, the reply is dropped
                    // entirely.
                    if (getView() != null) {
                        if (data.isStatus()) {
                            // Null data means nothing to show. Non-null data is parsed even when
                            // it is an empty array, and then passed on as an empty list.
                            if (data.getData() != null) {
                                // khoi tao type de cast danh sách khỏe kết quả
                                Type listType = new TypeToken<List<InfoListClass>>() {
                                }.getType();
                                //dánh sách hoc sinh theo lớp
                                List<InfoListClass> listClass = GsonHelper.getGson().fromJson(data.getData(), listType);
                                //trả về view đã load xong
                                getView().showClassList(listClass);
                            }else {
                                //show giao dien rong
                                getView().showEmptyState();
                            }

                        } else if (getView() != null) {
                            // A non-empty server message takes priority. Otherwise the Exception
                            // error code shows the server error, and any other code is treated as
                            // an empty result rather than an error.
                            if (!MISACommon.isNullOrEmpty(data.getMessage())) {
                                getView().showMessage(data.getMessage());
                            } else {
                                if (data.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                    getView().showServerError();
                                else
                                    getView().showEmptyState();
                            }

                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Exceptions raised while building the request are only logged; the view is not told.
            MISACommon.handleException(e);
        }
    }


}
