/*
 * Scrolls the activity's scrData to the offset of its bottom edge 200 ms after being run; it is
 * posted when a single-line comment editor gains focus.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment;

import android.os.Handler;

public class ScrollToBottomTask implements Runnable {
    public final CommentStudentActivity activity;

    public ScrollToBottomTask(CommentStudentActivity activity) {
        this.activity = activity;
    }

    private void scrollToBottom() {
        activity.scrData.smoothScrollTo(0, activity.scrData.getBottom());
    }

    @Override
    public void run() {
        new Handler().postDelayed(this::scrollToBottom, 200L);
    }
}
