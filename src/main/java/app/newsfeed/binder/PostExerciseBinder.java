/*
 * Binds a feed post that announces an exercise. Each full bind fills the shared post sections and
 * decodes the post's JSON extra info into an ExtraInfo. That ExtraInfo picks the subject icon and
 * also drives a tap on the see-exercise row. For a parent login the icon follows the current
 * student's school level, otherwise the linked teacher account's level, and primary school uses
 * the primary subject list. A tap opens the homework detail screen for the first cached student in
 * the post's class and makes that student the current one.
 */
package app.newsfeed.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import adapter.BaseAdapter2;
import newsfeed.NewsFeedListView;

import vn.com.cyretro.sisap.enties.EventReloadStudent;
import vn.com.cyretro.sisap.enties.HomeWork;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.ExtraInfo;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedPostExercise;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.homeworkdetail.HomeWorkDetailActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * hiển thị bài viết dạng bài tập
 */
public class PostExerciseBinder extends BaseAdapter2<NewsFeedPostExercise, PostExerciseBinder.PostExerciseViewHolder> {
	public NewsFeedListView listener;
	public boolean isParentMode;


	public PostExerciseBinder(NewsFeedListView listener, boolean isParentMode) {
		this.listener = listener;
		this.isParentMode = isParentMode;
	}

	@Override
	public void bind(PostExerciseViewHolder h, NewsFeedPostExercise model) {
		try {
			NewFeedRespone newFeed = model.getNewFeed();
			if (newFeed != null) {
				// The icon is cleared first because it is set only when the parent's student or
				// the teacher account is found; without this, a recycled row could show another
				// post's icon.
				h.imageSubject.setImageDrawable(null);
				h.bindHeader(newFeed, isParentMode,listener);
				h.bindContent(newFeed, isParentMode,listener);
				h.bindActions(newFeed,listener);
				h.bindCommentSection(newFeed, isParentMode, listener);

				// This stays null when the post has no extra info, and openHomeWorkDetail then
				// opens nothing.
				ExtraInfo extraInfoPostExercise = null;
				if (!MISACommon.isNullOrEmpty(model.getNewFeed().getExtraInfo())) {
					extraInfoPostExercise = GsonHelper.getGson().fromJson(model.getNewFeed().getExtraInfo(), ExtraInfo.class);
				}

				// The row is enabled only for a parent login, so for other logins the tap listener
				// set below does not fire.
				if (MISACommon.isLoginParent()) {
					h.layoutSeeExercise.setEnabled(true);
				} else {
					h.layoutSeeExercise.setEnabled(false);
				}
				// The student list and the extra info are captured at bind time, so a tap uses the
				// cached list as it was when the row was bound.
				List<Student> listStudent = MISACommon.getCacheListStudent();
				ExtraInfo finalExtraInfoPostExercise = extraInfoPostExercise;
				h.layoutSeeExercise.setOnClickListener(view -> openHomeWorkDetail(listStudent, finalExtraInfoPostExercise, h, view));
				Student studentCurrent = MISACommon.getStudentInfor();
				if (MISACommon.isLoginParent()) {
					if (studentCurrent != null) {
						// The parent's school level is stored as a string and parsed here; a
						// non-numeric value throws, lands in the catch below, and leaves the icon
						// cleared.
						if (Integer.parseInt(studentCurrent.getSchoolLevel()) == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
							// A subject name that is not in the list falls back to the default
							// icon, in this branch and in the three like it below.
							CommonEnum.SubjectPrimary subjectPrimary = CommonEnum.SubjectPrimary.getSubject(extraInfoPostExercise.getSubjectName());
							if (subjectPrimary != null) {
								h.imageSubject.setImageResource(subjectPrimary.getIcon());
							} else {
								h.imageSubject.setImageResource(R.drawable.ic_english_v2);
							}
						} else {
							CommonEnum.Subject subject = CommonEnum.Subject.getSubject(extraInfoPostExercise.getSubjectName());
							if (subject != null) {
								h.imageSubject.setImageResource(subject.getIcon());
							} else {
								h.imageSubject.setImageResource(R.drawable.ic_english_v2);
							}
						}
					}
				} else {
					// For other logins the school level comes from the linked teacher account as
					// an int, with the same subject lookup and fallback.
					TeacherLinkAccount infoTeacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
					if (infoTeacherLinkAccount != null) {
						if (infoTeacherLinkAccount.getSchoolLevel() == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
							CommonEnum.SubjectPrimary subjectPrimary = CommonEnum.SubjectPrimary.getSubject(extraInfoPostExercise.getSubjectName());
							if (subjectPrimary != null) {
								h.imageSubject.setImageResource(subjectPrimary.getIcon());
							} else {
								h.imageSubject.setImageResource(R.drawable.ic_english_v2);
							}
						} else {
							CommonEnum.Subject subject = CommonEnum.Subject.getSubject(extraInfoPostExercise.getSubjectName());
							if (subject != null) {
								h.imageSubject.setImageResource(subject.getIcon());
							} else {
								h.imageSubject.setImageResource(R.drawable.ic_english_v2);
							}
						}
					}

				}
			}
		} catch (Exception e) {
			MISACommon.handleException(e, "ItemPostExerciseBinder");
		}
	}

	@Override
	public void bindPayloads(PostExerciseViewHolder h, NewsFeedPostExercise model, List<Object> payloads) {
		if (payloads.size() > 0) {
			h.updatePartial(model.getNewFeed(), payloads);
		} else {
			super.bindPayloads(h, model, payloads);
		}
	}

	public class PostExerciseViewHolder extends NewsFeedViewHolder {
		public ImageView imageThumbnail, imageSubject;
		public LinearLayout layoutSeeExercise;

		public PostExerciseViewHolder(View view) {
			super(view);
			imageThumbnail = view.findViewById(R.id.iv1);
			layoutSeeExercise = view.findViewById(R.id.lnSeePostExercise);
			imageSubject = view.findViewById(R.id.ivSubject);

			try {
				int width = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);
				// The thumbnail spans the full screen width with a 3:2 ratio, so a cached width of
				// 1080 gives 1080 by 720.
				int height = width * 2 / 3;
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
				if (imageThumbnail != null) {
					imageThumbnail.setLayoutParams(layoutParams);
				}
			} catch (Exception e) {
				MISACommon.handleException(e, "ItemPostExerciseBinder");
			}
		}
	}

	public static void openHomeWorkDetail(List<Student> listStudent, ExtraInfo finalExtraInfoPostExercise, PostExerciseViewHolder h, View view) {
		// disableView is called before any check, so it runs even when no student matches and
		// nothing opens.
		MISACommon.disableView(view);
		if (finalExtraInfoPostExercise != null && listStudent != null && listStudent.size() > 0) {
			// mở bài tập với học sinh đầu tiên thuộc lớp của bài viết
			for (Student student : listStudent) {
				// The post's class ID is turned into a string with String.valueOf for the
				// comparison, and the loop stops at the first match, so among several children in
				// one class only the first in the list is used.
				if (student.getClassID().equals(String.valueOf(finalExtraInfoPostExercise.getClassID()))) {
					HomeWork homeWork = new HomeWork();
					// Empty IDs are skipped, which leaves those fields unset on the HomeWork.
					if (!MISACommon.isNullOrEmpty(finalExtraInfoPostExercise.getHomeWorkID())) {
						homeWork.setHomeWorkID(finalExtraInfoPostExercise.getHomeWorkID());
					}
					if (!MISACommon.isNullOrEmpty(finalExtraInfoPostExercise.getUserID())) {
						homeWork.setUserID(finalExtraInfoPostExercise.getUserID());
					}
					if (!MISACommon.isNullOrEmpty(student.getStudentID())) {
						homeWork.setStudentID(student.getStudentID());
					}
					homeWork.setSchoolYear(String.valueOf(student.getSchoolYear()));
					if (!MISACommon.isNullOrEmpty(student.getCompanyCode())) {
						homeWork.setCompanyCode(student.getCompanyCode());
					}
					homeWork.setClassID(finalExtraInfoPostExercise.getClassID());
					Intent intent = new Intent(h.itemView.getContext(), HomeWorkDetailActivity.class);
					// The homework travels under the key data, which is the key the detail screen
					// has to read.
					intent.putExtra("data", homeWork);
					h.itemView.getContext().startActivity(intent);
					// The matched student becomes the current one after the screen starts, and
					// EventReloadStudent goes out on the default EventBus so that subscribers can
					// reload for that student.
					MISACommon.saveStudentCurrent(student);
					EventBus.getDefault().post(new EventReloadStudent());
					break;
				}
			}

		}
	}

	@Override
	public PostExerciseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new PostExerciseViewHolder(inflater.inflate(R.layout.item_post_exercise, parent, false));
	}
}
