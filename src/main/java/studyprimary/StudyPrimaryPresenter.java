/*
 * Fetches the current primary-school semester for the school stored under COMPANY_CODE, caches it
 * under CurrentSemester and hands it to the StudyView, falling back to the view's cached-semester
 * path on every unsuccessful outcome except a server message or a server-exception code. The
 * request runs on the io scheduler and its result arrives on the main thread. detach clears the
 * view, and every callback checks for that before touching the screen.
 */
package studyprimary;

import app.api.SisapApiService;
import app.base.Presenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.THSummaryLearningParameter;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Lấy học kỳ hiện tại của học sinh tiểu học (tham số học kỳ -1). Học kỳ nhận được được lưu vào
 * cache "CurrentSemester"; khi không lấy được, màn hình dùng lại giá trị đã lưu.
 */
public class StudyPrimaryPresenter implements Presenter {

    private StudyView view;

    public StudyPrimaryPresenter(StudyView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    public void loadCurrentSemester(THSummaryLearningParameter parameter) {
        try {
            // The loading state is only raised while a view is attached; both onNext and onError
            // lower it again.
            if (view != null) {
                view.onLoadingChanged(true);
            }
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getTHSummaryLearning(parameter, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        // A response arriving after detach is dropped before the cache is written.
                        if (view == null) {
                            return;
                        }
                        view.onLoadingChanged(false);
                        // A failed status is resolved in order: server message, then the exception
                        // error code, then the cached-semester fallback.
                        if (serviceResult.isStatus()) {
                            SemesterData semesterData = GsonHelper.getGson().fromJson(serviceResult.getData(), SemesterData.class);
                            if (semesterData != null) {
                                // The cache is written before onSemesterLoaded, so the stored
                                // value already matches what the view receives.
                                MISACache.getInstance().putIntValue("CurrentSemester", semesterData.getCurrentSemester());
                                view.onSemesterLoaded(semesterData);
                            } else {
                                // Gson gives null for null or empty data, which is treated like a
                                // failure.
                                view.loadCurrentSemester();
                            }
                        } else if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                            view.showError(serviceResult.getMessage());
                        } else if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                            view.showServerUpdateError();
                        } else {
                            view.loadCurrentSemester();
                        }
                    } catch (Exception ex) {
                        // A parse or cache error also falls back to the cached semester.
                        MISACommon.handleException(ex, " StudyPrimaryPresenter onNext");
                        if (view != null) {
                            view.loadCurrentSemester();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network errors show no message; the screen silently uses the cached
                    // semester.
                    if (view != null) {
                        view.onLoadingChanged(false);
                        view.loadCurrentSemester();
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudyPrimaryPresenter loadCurrentSemester");
        }
    }
}
