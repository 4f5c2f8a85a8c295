/*
 * Binds the nine view fields of the row ViewHolder to views found by id in the row's view, and
 * clears them again. ButterKnife.bind on the holder dispatches to bind here. unbind nulls the same
 * fields so the holder keeps no references to views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.semestersyntheticevaluate.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemStudentPrimaryEvaluateBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.semestersyntheticevaluate.itembinder.ItemStudentPrimaryEvaluateBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		// Each findRequiredView fails with the given field description when its id is absent.
		// castView fails when the found view is not the declared widget class. So the row layout
		// must contain all nine ids, each with a matching widget type.
		View view;
		view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
		target.ivAvatar = (ImageView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
		view = finder.findRequiredView(source, R.id.tvNameStudent, "field 'tvNameStudent'");
		target.tvNameStudent = (TextView) finder.castView(view, R.id.tvNameStudent, "field 'tvNameStudent'");
		view = finder.findRequiredView(source, R.id.ivStar1, "field 'ivStar1'");
		target.ivStar1 = (ImageView) finder.castView(view, R.id.ivStar1, "field 'ivStar1'");
		view = finder.findRequiredView(source, R.id.ivStar2, "field 'ivStar2'");
		target.ivStar2 = (ImageView) finder.castView(view, R.id.ivStar2, "field 'ivStar2'");
		view = finder.findRequiredView(source, R.id.ivStar3, "field 'ivStar3'");
		target.ivStar3 = (ImageView) finder.castView(view, R.id.ivStar3, "field 'ivStar3'");
		view = finder.findRequiredView(source, R.id.tvLevel, "field 'tvLevel'");
		target.tvLevel = (TextView) finder.castView(view, R.id.tvLevel, "field 'tvLevel'");
		view = finder.findRequiredView(source, R.id.lnEvaluate, "field 'lnEvaluate'");
		target.lnEvaluate = (LinearLayout) finder.castView(view, R.id.lnEvaluate, "field 'lnEvaluate'");
		view = finder.findRequiredView(source, R.id.ivAddComment, "field 'ivAddComment'");
		target.ivAddComment = (ImageView) finder.castView(view, R.id.ivAddComment, "field 'ivAddComment'");
		view = finder.findRequiredView(source, R.id.tvTypeStudent, "field 'tvTypeStudent'");
		target.tvTypeStudent = (TextView) finder.castView(view, R.id.tvTypeStudent, "field 'tvTypeStudent'");
	}

	/**
	 * This clears exactly the nine fields that bind sets. A field added to one of the two methods
	 * needs the matching line in the other.
	 */
	@Override
	public void unbind(T target) {
		target.ivAvatar = null;
		target.tvNameStudent = null;
		target.ivStar1 = null;
		target.ivStar2 = null;
		target.ivStar3 = null;
		target.tvLevel = null;
		target.lnEvaluate = null;
		target.ivAddComment = null;
		target.tvTypeStudent = null;
	}
}
