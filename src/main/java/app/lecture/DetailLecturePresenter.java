/*
 * Loads daily recording book data for the lecture detail screen. The API call runs on the io
 * scheduler, and the result is handled on the main thread. A successful payload is parsed into
 * DailyRecordingBookData and shown; otherwise a server message, an exception error or an empty
 * state is shown. Every view call checks getView first, because the view may be gone when the
 * response arrives.
 */
package app.lecture;





import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.param.DataDailyRecordingBookParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.DailyRecordingBookData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Class control xử lý nghiệp vụ giáo viên
 */
public class DetailLecturePresenter extends BasePresenter<DetailLectureView> {

    public DetailLecturePresenter(DetailLectureView view) {
        super(view);
    }

    /**
     * Load thông tin sổ đầu bài
     *
     * @param data      param truyền vào
     * @param identify  định danh
     */
    public void loadDailyRecordingBook(DataDailyRecordingBookParameter data, String identify) {
        try {
            // Callbacks are observed on the Android main thread because they update the view.
            SisapApiService.getInstance()
                    .getDailyRecordingBookData(data, identify)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and stream errors all end in the generic exception error.
                            if (getView() != null) {
                                getView().showExceptionError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // DailyRecordingBookData is not generic, so this type is the
                                    // plain class. Gson parses the data payload into it, and a
                                    // null result leads to the empty state.
                                    Type listType = new com.google.gson.reflect.TypeToken<DailyRecordingBookData>() {
                                    }.getType();
                                    DailyRecordingBookData obj = GsonHelper.getInstance().fromJson(serviceResult.getData(), listType);
                                    if (getView() != null && obj != null) {
                                        getView().showData(obj);
                                    } else if (getView() != null) {
                                        getView().showEmptyData();
                                    }
                                } else {
                                    if (getView() != null) {
                                        // On failure the server message takes priority, then the
                                        // exception error code, and otherwise the empty state is
                                        // shown. If the message is empty and getErrorCode returns
                                        // null, equals throws, and the catch below receives it
                                        // with nothing shown.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showExceptionError();
                                        } else {
                                            getView().showEmptyData();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or routing goes to handleException,
                                // and the view is not updated.
                                MISACommon.handleException(e, " DetailLecturePresenter onNext");
                            }
                        }
                    });
        } catch (Exception e) {
            // This catches only exceptions thrown while building or subscribing to the request;
            // errors during the request itself arrive in onError.
            MISACommon.handleException(e, " DetailLecturePresenter GetDataDailyRecordingBook");
        }
    }
}
