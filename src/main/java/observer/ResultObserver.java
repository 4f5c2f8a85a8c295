package observer;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one service call. Subclasses handle the result in onNext, onResult or onSuccess and
 * the failure in onError or onFailure; onNext hands the value to onResult, onResult to onSuccess,
 * and onError hands the error to onFailure. Being a Disposable, it can be kept from subscribeWith
 * and disposed when the screen closes.
 *
 * @param <T> kiểu kết quả
 */
public abstract class ResultObserver<T> extends DisposableObserver<T> {
    private static final String TAG = "ResultObserver";

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    public void onResult(T t) {
        onSuccess(t);
    }

    /**
     * Kết quả không được lớp con nào xử lý thì chỉ ghi log.
     */
    public void onSuccess(T t) {
        Log.d(TAG, getClass().getName() + " bỏ qua kết quả " + t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    /**
     * Lỗi không được lớp con nào xử lý thì ghi log.
     */
    public void onFailure(Throwable e) {
        Log.e(TAG, getClass().getName() + " lỗi khi gọi dịch vụ", e);
    }
}
