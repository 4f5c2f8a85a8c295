/*
 * Keeps a student's registrations in the local Realm cache and shows them. loadDiligenceList
 * fetches the current user's registrations for the cached school year, and loadFakeData reads
 * sample data from a string resource. Both turn each entry into a DiligenceDetail with an
 * inclusive day count, replace the whole cache and then call displayCachedDiligence, which hands
 * everything cached to the view. deleteRegisterStudentAttendance removes one registration on the
 * server and, on success, from the cache before redisplaying. Requests run on the io scheduler
 * with results on the main thread, and each view call first checks that a view is attached.
 */
package diligence3;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import db.RealmController;

import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.param.DeleteRegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.DiligenceParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.DiligenceListResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class DiligencePresenter extends BasePresenter<DiligenceView> {
    /**
     * Used only to read the sample-data string resource in loadFakeData.
     */
    public Context context;

    public DiligencePresenter(DiligenceView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * xoa dang ky nghi hoc
     */
    public void deleteRegisterStudentAttendance(DeleteRegisterStudentAttendanceParameter parameter) {
        try {
            String companycode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn io keeps the request off the UI thread, and observeOn mainThread brings
            // callbacks back so the view can be touched.
            SisapApiService.getInstance().deleteStudentAttendanceRegister(parameter,companycode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                // Any error from the request stream shows the load error and leaves the cache as
                // it was.
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showLoadError();
                    }
                }

                @Override
                public void onNext(ServiceResult data) {
                    // A true status means the server removed it. The view is told first, then the
                    // matching cached record is dropped by register ID and the list is redrawn
                    // from the cache, so the removed row disappears.
                    if (data.isStatus()) {
                        if (getView() != null) {
                            getView().onDeleteSuccess();
                        }
                        RealmController.getInstance().deleteDiligenceByRegisterId(parameter.getRegisterID());
                        displayCachedDiligence();

                    } else {
                        // Without a view nothing is shown. A non-empty server message takes
                        // priority; otherwise an error code equal to the Exception code shows the
                        // server error, and any other code shows the generic error.
                        if (getView() != null)
                            if (!MISACommon.isNullOrEmpty(data.getMessage())) {
                                getView().showMessage(data.getMessage());
                            } else {
                                if (data.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                    getView().showServerError();
                                else {
                                    getView().showGenericError();
                                }
                            }

                    }
                }

                // Every reply is handled per emission in onNext, so completion needs no work.
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Failures while building or subscribing the request are only passed to the handler;
            // the view gets no error here.
            MISACommon.handleException(e, " DiligenceDetailPresenter deleteLeaveSchool");
        }
    }

    /**
     * Lấy data mẫu
     */
    public void loadFakeData() {
        try {
            // The cache is cleared first, so even if parsing below throws, the old registrations
            // are already gone.
            RealmController.getInstance().deleteDiligenceDetails();
            Type listType = new TypeToken<List<DiligenceListResult>>() {
            }.getType();
            List<DiligenceListResult> listFake = GsonHelper.getGson().fromJson(
                    context.getString(R.string.fake_data_dilegence), listType);
            // An empty sample list leaves the cache empty and makes no view call.
            if (listFake.size() > 0) {
                List<DiligenceDetail> details = new ArrayList<>();
                for (DiligenceListResult data : listFake) {
                    DiligenceDetail detail = new DiligenceDetail();
                    Date start = MISACommon.convertStringToDate(data.getStartDate(), "yyyy-MM-dd");
                    Date end = MISACommon.convertStringToDate(data.getEndDate(), "yyyy-MM-dd");
                    detail.setStartDate(start);
                    detail.setEndDate(end);
                    detail.setRegisterID(data.getRegisterID());
                    detail.setReason(data.getReason());
                    // Counts days from start to end inclusive, one calendar day per step. With end
                    // two days after start, nextDay becomes start+1 (count 1), start+2 (count 2),
                    // then start+3 (count 3) and the loop stops, giving 3. Because this is a
                    // do-while, an end on or before start still gives 1.
                    Date nextDay = start;
                    int countDay = 0;
                    do {
                        countDay++;
                        // Calendar.add with DATE moves by calendar days, so month and year
                        // boundaries roll over correctly.
                        Calendar c = Calendar.getInstance();
                        c.setTime(nextDay);
                        c.add(Calendar.DATE, 1);  // number of days to add
                        nextDay = c.getTime();  // Date Tomorrow is changed to nextDay
                    } while (end.getTime() >= nextDay.getTime());
                    detail.setCountDiligenceDay(countDay);
                    details.add(detail);
                }
                if (details.size() > 0) {
                    RealmController.getInstance().saveDiligenceDetails(details);
                    displayCachedDiligence();
                } else {
                    if (getView() != null) {
                        getView().showEmptyState();
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * load danh sach chuyen can
     */
    public void loadDiligenceList() {
        try {
            setLoading(true);
            DiligenceParameter parameter = new DiligenceParameter();
            parameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            // Integer.parseInt throws if the cached school year is missing or not a number. The
            // catch below then logs it and shows the load error.
            parameter.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
            String companycode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getDiligence(parameter,companycode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showLoadError();
                    }
                }

                @Override
                public void onNext(ServiceResult result) {
                    // On success the cache is emptied before parsing, so the reply fully replaces
                    // it. An empty server list leaves an empty cache and shows the empty state.
                    if (result.isStatus()) {
                        RealmController.getInstance().deleteDiligenceDetails();
                        Type listType = new TypeToken<List<DiligenceListResult>>() {
                        }.getType();
                        List<DiligenceListResult> diligenceListResults = GsonHelper.getGson().fromJson(
                                result.getData(), listType);
                        if (diligenceListResults.size() > 0) {
                            List<DiligenceDetail> details = new ArrayList<>();
                            for (DiligenceListResult data : diligenceListResults) {
                                DiligenceDetail detail = new DiligenceDetail();
                                Date start = MISACommon.convertStringToDate(data.getStartDate(), "yyyy-MM-dd");
                                Date end = MISACommon.convertStringToDate(data.getEndDate(), "yyyy-MM-dd");
                                detail.setStartDate(start);
                                detail.setEndDate(end);
                                detail.setRegisterID(data.getRegisterID());
                                detail.setReason(data.getReason());
                                // Same inclusive day count as in loadFakeData: one step per day
                                // from start until the next day passes end.
                                Date nextDay = start;
                                int countDay = 0;
                                do {
                                    countDay++;
                                    Calendar c = Calendar.getInstance();
                                    c.setTime(nextDay);
                                    c.add(Calendar.DATE, 1);  // number of days to add
                                    nextDay = c.getTime();  // Date Tomorrow is changed to nextDay
                                } while (end.getTime() >= nextDay.getTime());
                                detail.setCountDiligenceDay(countDay);
                                details.add(detail);
                            }
                            if (details.size() > 0) {
                                RealmController.getInstance().saveDiligenceDetails(details);
                                displayCachedDiligence();
                            } else {
                                if (getView() != null) {
                                    getView().showEmptyState();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                getView().showEmptyState();
                            }
                        }
                    } else {
                        // Same message-first rule as deletion, but codes other than Exception show
                        // the load error instead of the generic one.
                        if (getView() != null)
                            if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                getView().showMessage(result.getMessage());
                            } else {
                                if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                    getView().showServerError();
                                else
                                    getView().showLoadError();
                            }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Unlike deletion, a failure while building the request here is also reported to the
            // view as a load error.
            MISACommon.handleException(e);
            if (getView() != null) {
                getView().showLoadError();
            }
        }
    }

    /**
     * hien thi danh sach dang ky hoc tu database
     */
    public void displayCachedDiligence() {
        try {
            // Reads every cached registration. Callers refresh the screen after each save or
            // delete by calling this instead of passing lists directly.
            List<DiligenceDetail> diligenceDetails = RealmController.getInstance().getDiligenceDetails();
            if (getView() != null) {
                getView().showDiligenceList(diligenceDetails);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
