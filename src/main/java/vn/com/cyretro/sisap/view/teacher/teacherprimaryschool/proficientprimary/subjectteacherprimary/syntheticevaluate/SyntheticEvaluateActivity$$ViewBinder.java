/*
 * Binds SyntheticEvaluateActivity's views. bind looks up the toolbar, the semester tab strip and
 * the semester pager by id in the source, casts each one to its field type and stores it on the
 * target. unbind clears the same three fields.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class SyntheticEvaluateActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.SyntheticEvaluateActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description when the layout lacks the id,
		// so a missing view stops binding at that field.
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.tabSemester, "field 'tabSemester'");
		target.tabSemester = (TabLayout) finder.castView(view, R.id.tabSemester, "field 'tabSemester'");
		view = finder.findRequiredView(source, R.id.vpSemester, "field 'vpSemester'");
		target.vpSemester = (ViewPager) finder.castView(view, R.id.vpSemester, "field 'vpSemester'");
	}

	@Override
	public void unbind(T target) {
		target.toolbar = null;
		target.tabSemester = null;
		target.vpSemester = null;
	}
}
