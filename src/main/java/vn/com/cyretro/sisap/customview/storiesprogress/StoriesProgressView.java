package vn.com.cyretro.sisap.customview.storiesprogress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Thanh tiến trình của các trang câu chuyện: mỗi trang một đoạn, đoạn đang chạy đầy dần trong
 * thời lượng của trang; hết đoạn thì sang trang sau, hết trang cuối thì báo hoàn thành
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;
    private final List<ProgressBar> bars = new ArrayList<>();
    private long[] durations = new long[0];
    private int current = -1;
    private ValueAnimator animator;
    private StoriesListener listener;
    /** Đánh dấu lần kết thúc đoạn do bỏ qua/lùi lại, để không tự chuyển trang lần nữa */
    private boolean jumping;
    /** Đã báo hoàn thành trang cuối: bỏ qua thêm không còn tác dụng cho đến khi chạy lại */
    private boolean complete;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        destroy();
        removeAllViews();
        bars.clear();
        durations = new long[count];
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(gap, 0, gap, 0);
            addView(bar, params);
            bars.add(bar);
            durations[i] = 3000;
        }
        current = -1;
    }

    public void setStoriesCountWithDurations(long[] storyDurations) {
        if (storyDurations.length != bars.size()) {
            setStoriesCount(storyDurations.length);
        }
        durations = storyDurations.clone();
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        listener = storiesListener;
    }

    /** Chạy từ trang đầu */
    public void start() {
        complete = false;
        for (ProgressBar bar : bars) {
            bar.setProgress(0);
        }
        play(0);
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    /** Sang trang sau: đoạn hiện tại đầy ngay */
    public void skip() {
        if (complete || current < 0 || current >= bars.size()) {
            return;
        }
        bars.get(current).setProgress(MAX);
        finishCurrent();
    }

    /** Về trang trước: đoạn hiện tại và đoạn trước về 0 rồi chạy lại đoạn trước */
    public void reverse() {
        if (current < 0) {
            return;
        }
        int index = current;
        complete = false;
        bars.get(index).setProgress(0);
        cancelAnimator();
        if (index > 0) {
            bars.get(index - 1).setProgress(0);
            play(index - 1);
            if (listener != null) {
                listener.onPrev();
            }
        } else {
            play(0);
        }
    }

    public void destroy() {
        cancelAnimator();
    }

    private void play(final int index) {
        cancelAnimator();
        if (index < 0 || index >= bars.size()) {
            return;
        }
        current = index;
        final ProgressBar bar = bars.get(index);
        animator = ValueAnimator.ofInt(0, MAX);
        animator.setDuration(index < durations.length ? durations[index] : 3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> bar.setProgress((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!jumping) {
                    finishCurrent();
                }
            }
        });
        animator.start();
    }

    private void finishCurrent() {
        cancelAnimator();
        int next = current + 1;
        if (next < bars.size()) {
            play(next);
            if (listener != null) {
                listener.onNext();
            }
        } else if (listener != null) {
            complete = true;
            listener.onComplete();
        }
    }

    private void cancelAnimator() {
        if (animator != null) {
            jumping = true;
            animator.cancel();
            jumping = false;
            animator = null;
        }
    }
}
