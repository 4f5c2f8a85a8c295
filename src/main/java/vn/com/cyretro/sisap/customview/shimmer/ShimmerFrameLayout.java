package vn.com.cyretro.sisap.customview.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Khung hiệu ứng chờ tải: sau khi gọi startShimmer, một dải sáng chạy lặp từ trái sang phải trên
 * các view con (khung xương của dòng dữ liệu). Hiệu ứng dừng khi view rời khỏi cửa sổ.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private static final long DURATION = 1200;
    private static final int[] COLORS = {0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF};

    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public ShimmerFrameLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /**
     * Bắt đầu hiệu ứng; gọi lại khi đang chạy thì không làm gì.
     */
    public void startShimmer() {
        if (animator != null && animator.isStarted()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void startShimmerAnimation() {
        startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        if (animator == null || width == 0) {
            return;
        }
        float band = width / 2f;
        float left = -band + (width + band) * progress;
        shimmerPaint.setShader(new LinearGradient(left, 0, left + band, 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, getHeight(), shimmerPaint);
    }
}
