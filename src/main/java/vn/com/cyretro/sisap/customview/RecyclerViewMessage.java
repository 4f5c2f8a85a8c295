/*
 * Hides the soft keyboard whenever this list is touched, if it sits in an Activity, and then
 * leaves interception to RecyclerView.
 */
package vn.com.cyretro.sisap.customview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.sisap.utils.MISACommon;

public class RecyclerViewMessage extends RecyclerView {
    public RecyclerViewMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (getContext() instanceof Activity) {
            try {
                // Errors from hiding the keyboard are only logged, so touch handling continues.
                MISACommon.hideKeyBoard((Activity) getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onInterceptTouchEvent(event);
    }

}
