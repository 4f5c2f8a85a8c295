/*
 * Requests a class's student evaluations for the given parameters, running the call on an IO
 * thread and handling the result on the main thread. The JSON data string of the response is
 * parsed into a list with Gson. Each response ends in exactly one of the view's two callbacks,
 * unless the view is gone by then, in which case the result is dropped.
 */
package rewardstudent;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentSyntheticEvaluateTHParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Loads the homeroom class's students of one semester for the reward list. A list with rows goes to
 * onStudentsLoaded; an empty list, a failed status or a network error only ends the load.
 */
public class RewardStudentPresenter extends BasePresenter<RewardStudentView> {

    public Context context;

    public RewardStudentPresenter(RewardStudentView view, Context context) {
        super(view);
        this.context = context;
    }

    public void getListStudentEvaluate(GetListStudentSyntheticEvaluateTHParam param) {
        try {
            // The company code is read from the cache on each call, so a changed value applies to
            // the next load.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn keeps the request off the UI thread, and observeOn moves the callbacks
            // back to the main thread so they can update the view.
            SisapApiService.getInstance().listStudentSyntheticEvaluateTh(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // The view may have been detached while the request ran, so the
                                // result is dropped.
                                if (getView() == null) {
                                    return;
                                }
                                if (serviceResult.isStatus() && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    // The anonymous TypeToken subclass keeps the element type at
                                    // runtime; with a plain List class Gson would build generic
                                    // maps instead of StudentEvaluate objects.
                                    Type listType = new TypeToken<List<StudentEvaluate>>() {
                                    }.getType();
                                    List<StudentEvaluate> students = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                    // Gson gives null for a JSON null and an empty list for an
                                    // empty array; both cases fall through to onLoadComplete.
                                    if (students != null && students.size() > 0) {
                                        getView().onStudentsLoaded(students);
                                        return;
                                    }
                                }
                                getView().onLoadComplete();
                            } catch (Exception e) {
                                // The view is still told that the load ended, so the screen is not
                                // left waiting after a parse failure.
                                MISACommon.handleException(e, " RewardStudentPresenter onNext");
                                if (getView() != null) {
                                    getView().onLoadComplete();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network errors are not logged here; the view only learns that the
                            // load ended.
                            if (getView() != null) {
                                getView().onLoadComplete();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // This only catches failures while building or subscribing to the request, and in that
            // case no view callback is made.
            MISACommon.handleException(e);
        }
    }
}
