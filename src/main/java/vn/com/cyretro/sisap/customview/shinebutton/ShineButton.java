/*
 * Image button whose liked state is shown through the view's selected state; playAnimation scales
 * the view on both axes from a ShineAnimator's values. Each new animation cancels the previous
 * one, and both ending and cancelling return the scale to 1.
 */
package vn.com.cyretro.sisap.customview.shinebutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.animation2.ShineAnimator;

/**
 * Nút thích bài viết: giữ trạng thái đã thích (hiển thị qua trạng thái selected của ảnh) và
 * phóng to nhẹ rồi trở lại khi người dùng vừa bấm thích.
 */
public class ShineButton extends AppCompatImageView {

    /**
     * Only setChecked keeps this flag and the selected image state in step; assigning it directly
     * leaves the image unchanged.
     */
    public boolean checked;
    public ShineAnimator shineAnimator;

    public ShineButton(Context context) {
        super(context);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void playAnimation() {
        // Cancelling first drops the old animator and resets the scale, so a repeated tap restarts
        // from normal size instead of mid-scale.
        cancelAnimation();
        shineAnimator = new ShineAnimator(300, 1.3f, 0);
        shineAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });
        shineAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores normal size once the animation ends, so the button is not left
                // enlarged.
                setScaleX(1f);
                setScaleY(1f);
            }
        });
        shineAnimator.startShine(this, 0, 0);
    }

    public void cancelAnimation() {
        if (shineAnimator != null) {
            shineAnimator.cancel();
            shineAnimator = null;
        }
        setScaleX(1f);
        setScaleY(1f);
    }
}
