/*
 * Provides a RecyclerView that lists students in a vertical list and can be shown, hidden and
 * filtered by text. The constructor loads a fall-down layout animation and a slide-up animation.
 * setListData installs a new StudentCommentAdapter over the given list and plays the layout
 * animation. filterByText passes the converted input to that adapter's filter and replays the
 * animation. filterByText does nothing until setListData has created the adapter. Errors in any of
 * these steps go to the shared handler.
 */
package vn.com.cyretro.sisap.view.commentteacher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import teachercomment.StudentCommentAdapter;
import vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ChipFilterView extends RecyclerView {

    public StudentCommentAdapter adapter;
    public LayoutAnimationController layoutAnimation;
    public Animation slideUpAnimation;
    public Context context;

    public ChipFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be stored before initAnimations runs, because loading both animations
        // reads this field.
        this.context = context;
        initAnimations();
    }

    public final void initAnimations() {
        try {
            layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
            slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public boolean isShowing() {
        return this.getVisibility() == View.VISIBLE;
    }

    /**
     * Only a VISIBLE view is changed to GONE; an INVISIBLE one stays INVISIBLE.
     */
    public void hide() {
        if (this.getVisibility() == View.VISIBLE) {
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Both GONE and INVISIBLE become VISIBLE, so show() always ends with isShowing() true.
     */
    public void show() {
        if (this.getVisibility() == View.GONE || this.getVisibility() == View.INVISIBLE) {
            this.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call builds a fresh adapter and layout manager, replacing the previous ones, so any
     * filter applied earlier is dropped.
     */
    public void setListData(List<TeacherCommentStudent> listData) {
        try {
            adapter = new StudentCommentAdapter(listData);
            this.setLayoutManager(new LinearLayoutManager(context));
            this.setLayoutAnimation(layoutAnimation);
            this.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            this.scheduleLayoutAnimation();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void filterByText(String input) {
        try {
            if (adapter != null) {
                this.setLayoutAnimation(layoutAnimation);
                // The filter gets the text after MISACommon.removeVietnameseSign, not the raw
                // input. The matching itself is done by StudentCommentAdapter.
                adapter.getFilter().filter(MISACommon.removeVietnameseSign(input));
                this.scheduleLayoutAnimation();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
