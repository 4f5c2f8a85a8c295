/*
 * Posted after a date is picked, this task redraws the activity for the current date and then
 * loads students for the date it was created with.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment;

import java.util.Date;

public class DateLoadTask implements Runnable {
	private final StudentCommentActivity activity;
	private final Date date;
	public DateLoadTask(StudentCommentActivity activity, Date date) {
		this.activity = activity;
		this.date = date;
	}

	@Override
	public void run() {
		StudentCommentActivity.redisplayView(this.activity);
		StudentCommentActivity.scheduleLoadForDate(this.activity, this.date);
	}
}
