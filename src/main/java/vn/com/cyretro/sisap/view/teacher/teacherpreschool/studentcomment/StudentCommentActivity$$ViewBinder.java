/*
 * Looks up each view of the student comment screen by its resource ID and stores it in the
 * matching public field of a StudentCommentActivity; unbind sets those same fields back to null.
 * ButterKnife's Finder does the lookup: findRequiredView throws with the given description when
 * the ID is not in the layout, and castView checks that the found view has the field's type. bind
 * has to run before any code reads the fields. After unbind every field is null again, so later
 * access throws NullPointerException.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisapteacher.R;

/**
 * T is bounded by StudentCommentActivity, so this one binder serves the activity and any subclass;
 * it writes the fields directly, so every bound field must stay visible to this class.
 */
public class StudentCommentActivity$$ViewBinder<T extends StudentCommentActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * source is the object the views are searched in (for an activity, the activity itself), and
	 * each description string names the field in the failure message. The lookups do not depend on
	 * each other, but the first missing or mistyped view throws, and the fields after it stay
	 * unset.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.etSearch = (EditText) finder.castView(finder.<View>findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
		target.ivClearText = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.ivClearText, "field 'ivClearText'"), R.id.ivClearText, "field 'ivClearText'");
		target.tvCancelSearch = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'"), R.id.tvCancelSearch, "field 'tvCancelSearch'");
		target.lnSearch = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.lnSearch, "field 'lnSearch'"), R.id.lnSearch, "field 'lnSearch'");
		target.tvFastComment = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvFastComment, "field 'tvFastComment'"), R.id.tvFastComment, "field 'tvFastComment'");
		target.tvSelectAll = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll'"), R.id.tvSelectAll, "field 'tvSelectAll'");
		target.ivSearch = (ImageView) finder.castView(finder.<View>findRequiredView(source, R.id.ivSearch, "field 'ivSearch'"), R.id.ivSearch, "field 'ivSearch'");
		target.lnTool = (RelativeLayout) finder.castView(finder.<View>findRequiredView(source, R.id.lnTool, "field 'lnTool'"), R.id.lnTool, "field 'lnTool'");
		target.rvData = (RecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
		target.tvCancels = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvCancels, "field 'tvCancels'"), R.id.tvCancels, "field 'tvCancels'");
		target.tvGoodBaby = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvGoodBaby, "field 'tvGoodBaby'"), R.id.tvGoodBaby, "field 'tvGoodBaby'");
		target.tvFinish = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvFinish, "field 'tvFinish'"), R.id.tvFinish, "field 'tvFinish'");
		target.rlTool = (RelativeLayout) finder.castView(finder.<View>findRequiredView(source, R.id.rlTool, "field 'rlTool'"), R.id.rlTool, "field 'rlTool'");
		// vSeparateBottom is declared as a plain View, so the found view is stored without a
		// castView check.
		target.vSeparateBottom = finder.<View>findRequiredView(source, R.id.vSeparateBottom, "field 'vSeparateBottom'");
		target.tvNoData = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvNoData, "field 'tvNoData'"), R.id.tvNoData, "field 'tvNoData'");
		target.lnNoData = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.lnNoData, "field 'lnNoData'"), R.id.lnNoData, "field 'lnNoData'");
		target.ccvCalendar = (CollapsingCalendarLayout) finder.castView(finder.<View>findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'"), R.id.ccvCalendar, "field 'ccvCalendar'");
		target.bottomsheet = (BottomSheetLayout) finder.castView(finder.<View>findRequiredView(source, R.id.bottomsheet, "field 'bottomsheet'"), R.id.bottomsheet, "field 'bottomsheet'");
		// The spinner fields are generic in the activity, but the check is only against the raw
		// spinner class; the ItemFilter type argument is not checked at run time.
		target.spinnerSchool = (MISASpinner) finder.castView(finder.<View>findRequiredView(source, R.id.spinnerSchool, "field 'spinnerSchool'"), R.id.spinnerSchool, "field 'spinnerSchool'");
		target.spinnerClass = (MISASpinner) finder.castView(finder.<View>findRequiredView(source, R.id.spinnerClass, "field 'spinnerClass'"), R.id.spinnerClass, "field 'spinnerClass'");
		target.lnFilter = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.lnFilter, "field 'lnFilter'"), R.id.lnFilter, "field 'lnFilter'");
		target.cvSchool = (CardView) finder.castView(finder.<View>findRequiredView(source, R.id.cvSchool, "field 'cvSchool'"), R.id.cvSchool, "field 'cvSchool'");
		target.cvClass = (CardView) finder.castView(finder.<View>findRequiredView(source, R.id.cvClass, "field 'cvClass'"), R.id.cvClass, "field 'cvClass'");
	}

	/**
	 * Clears exactly the fields that bind sets, so the activity keeps no view references after
	 * unbind; a field added to bind must also be cleared here.
	 */
	@Override
	public void unbind(T target) {
		target.etSearch = null;
		target.ivClearText = null;
		target.tvCancelSearch = null;
		target.lnSearch = null;
		target.tvFastComment = null;
		target.tvSelectAll = null;
		target.ivSearch = null;
		target.lnTool = null;
		target.rvData = null;
		target.tvCancels = null;
		target.tvGoodBaby = null;
		target.tvFinish = null;
		target.rlTool = null;
		target.vSeparateBottom = null;
		target.tvNoData = null;
		target.lnNoData = null;
		target.ccvCalendar = null;
		target.bottomsheet = null;
		target.spinnerSchool = null;
		target.spinnerClass = null;
		target.lnFilter = null;
		target.cvSchool = null;
		target.cvClass = null;
	}
}
