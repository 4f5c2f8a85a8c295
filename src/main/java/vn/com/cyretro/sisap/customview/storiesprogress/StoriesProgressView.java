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
 * Hàng thanh tiến trình của các trang câu chuyện, mỗi trang một thanh chạy hết thời lượng của nó rồi
 * sang trang sau; hết trang cuối thì báo xong. Chạm qua/lùi trang bằng skip/reverse, tạm dừng khi giữ tay.
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final long DEFAULT_DURATION = 4000L;
    private static final int MAX = 1000;

    private final List<ProgressBar> bars = new ArrayList<>();
    private long[] durations = new long[0];
    private StoriesListener listener;
    private ValueAnimator animator;
    private int current = -1;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        long[] all = new long[count];
        for (int i = 0; i < count; i++) {
            all[i] = DEFAULT_DURATION;
        }
        setStoriesCountWithDurations(all);
    }

    public void setStoriesCountWithDurations(long[] storyDurations) {
        cancelAnimator();
        removeAllViews();
        bars.clear();
        durations = storyDurations != null ? storyDurations : new long[0];
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < durations.length; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(gap, 0, gap, 0);
            addView(bar, params);
            bars.add(bar);
        }
        current = -1;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        listener = storiesListener;
    }

    public void startStories() {
        if (!bars.isEmpty()) {
            play(0);
        }
    }

    /**
     * Sang trang sau ngay (trang hiện tại coi như đã xem hết)
     */
    public void skip() {
        if (current < 0 || current >= bars.size()) {
            return;
        }
        cancelAnimator();
        finish(current);
    }

    /**
     * Lùi về trang trước (trang hiện tại về đầu)
     */
    public void reverse() {
        if (current < 0) {
            return;
        }
        cancelAnimator();
        bars.get(current).setProgress(0);
        int previous = Math.max(current - 1, 0);
        if (previous != current && listener != null) {
            listener.onPrev();
        }
        play(previous);
    }

    public void pause() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void destroy() {
        cancelAnimator();
        listener = null;
    }

    private void play(int index) {
        current = index;
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < index ? MAX : 0);
        }
        final ProgressBar bar = bars.get(index);
        animator = ValueAnimator.ofInt(0, MAX);
        animator.setDuration(durations[index]);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> bar.setProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    finish(index);
                }
            }
        });
        animator.start();
    }

    private void finish(int index) {
        bars.get(index).setProgress(MAX);
        if (index + 1 < bars.size()) {
            if (listener != null) {
                listener.onNext();
            }
            play(index + 1);
        } else if (listener != null) {
            listener.onComplete();
        }
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }
}
