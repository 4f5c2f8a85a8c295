/*
 * Tracks, in a public flag, whether a touch has reached this list: each intercepted touch event
 * sets it, and setOnToch(false) resets it.
 */
package vn.com.cyretro.sisap.view.evaluatepreschool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class EvaluateRecyclerView extends RecyclerView {
    public EvaluateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isTouching = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        this.isTouching = true;
        return super.onInterceptTouchEvent(e);
    }

    public void setOnToch(boolean touch){
        this.isTouching = touch;
    }
}
