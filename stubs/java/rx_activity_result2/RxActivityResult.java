// Stand-in for RxActivityResult (com.github.VictorAlbertos:RxActivityResult, not on Maven
// Central): starts an intent for a result from an activity and emits the result once, through a
// headless fragment added to that activity.
package rx_activity_result2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RxActivityResult {

    private RxActivityResult() {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static class Builder<T extends Activity> {
        private final T activity;

        Builder(T activity) {
            this.activity = activity;
        }

        /** Starts the intent when subscribed; emits its result and completes. */
        public Observable<Result<T>> startIntent(Intent intent) {
            return Observable.create(emitter -> {
                if (!(activity instanceof FragmentActivity)) {
                    emitter.onError(new IllegalStateException("RxActivityResult needs a FragmentActivity"));
                    return;
                }
                ResultFragment<T> fragment = new ResultFragment<>();
                fragment.start(activity, intent, emitter);
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(fragment, ResultFragment.TAG).commitNowAllowingStateLoss();
            });
        }
    }

    /** Starts the intent once attached and hands the result to the emitter, then removes itself. */
    public static class ResultFragment<T extends Activity> extends Fragment {
        static final String TAG = "RxActivityResult";
        private static final int REQUEST_CODE = 299;
        private T target;
        private Intent intent;
        private ObservableEmitter<Result<T>> emitter;

        void start(T target, Intent intent, ObservableEmitter<Result<T>> emitter) {
            this.target = target;
            this.intent = intent;
            this.emitter = emitter;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE || emitter == null) return;
            emitter.onNext(new Result<>(target, resultCode, data));
            emitter.onComplete();
            emitter = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
