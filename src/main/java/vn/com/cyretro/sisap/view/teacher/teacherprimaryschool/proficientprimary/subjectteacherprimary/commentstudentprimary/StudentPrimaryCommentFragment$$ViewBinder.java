/*
 * Connects the fragment's view fields to views in the inflated layout by id, and later releases
 * them. bind looks up each of seventeen required views in the source, casts each to its field's
 * declared type and assigns it. unbind sets the same seventeen fields back to null. bind must run
 * before any of these fields is read, and unbind runs after the view is torn down, so fields are
 * only usable in between.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.commentstudentprimary;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StudentPrimaryCommentFragment$$ViewBinder<T extends StudentPrimaryCommentFragment> implements ButterKnife.ViewBinder<T>{

	/**
	 * Every lookup is required, so a layout missing one of these ids makes binding fail with the
	 * quoted field name rather than leave a null field. The cast uses the field's declared type,
	 * so an id that points at a view of another kind also fails here instead of later.
	 */
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		target.ivSearch = finder.castView(finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'"), R.id.ivSearch, "field 'ivSearch'");
		target.etSearch = finder.castView(finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
		target.ivClearText = finder.castView(finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'"), R.id.ivClearText, "field 'ivClearText'");
		target.tvCancelSearch = finder.castView(finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'"), R.id.tvCancelSearch, "field 'tvCancelSearch'");
		target.lnSearch = finder.castView(finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'"), R.id.lnSearch, "field 'lnSearch'");
		target.tvFastComment = finder.castView(finder.findRequiredView(source, R.id.tvFastComment, "field 'tvFastComment'"), R.id.tvFastComment, "field 'tvFastComment'");
		target.tvSelectAll = finder.castView(finder.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll'"), R.id.tvSelectAll, "field 'tvSelectAll'");
		target.lnTool = finder.castView(finder.findRequiredView(source, R.id.lnTool, "field 'lnTool'"), R.id.lnTool, "field 'lnTool'");
		target.rvData = finder.castView(finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
		target.tvCancels = finder.castView(finder.findRequiredView(source, R.id.tvCancels, "field 'tvCancels'"), R.id.tvCancels, "field 'tvCancels'");
		target.tvFinish = finder.castView(finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish'"), R.id.tvFinish, "field 'tvFinish'");
		target.rlTool = finder.castView(finder.findRequiredView(source, R.id.rlTool, "field 'rlTool'"), R.id.rlTool, "field 'rlTool'");
		target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'"), R.id.tvNoData, "field 'tvNoData'");
		target.lnNoData = finder.castView(finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'"), R.id.lnNoData, "field 'lnNoData'");
		target.spinnerFilter1 = finder.castView(finder.findRequiredView(source, R.id.spinnerFilter1, "field 'spinnerFilter1'"), R.id.spinnerFilter1, "field 'spinnerFilter1'");
		target.tvDateComment = finder.castView(finder.findRequiredView(source, R.id.tvDateComment, "field 'tvDateComment'"), R.id.tvDateComment, "field 'tvDateComment'");
		target.lnDateComment = finder.castView(finder.findRequiredView(source, R.id.lnDateComment, "field 'lnDateComment'"), R.id.lnDateComment, "field 'lnDateComment'");
	}

	/**
	 * Clears every field that bind set, in the same order, so the fragment keeps no reference to
	 * the views of a destroyed layout; any use of these fields after this call sees null.
	 */
	@Override public void unbind(T target) {
		target.ivSearch = null;
		target.etSearch = null;
		target.ivClearText = null;
		target.tvCancelSearch = null;
		target.lnSearch = null;
		target.tvFastComment = null;
		target.tvSelectAll = null;
		target.lnTool = null;
		target.rvData = null;
		target.tvCancels = null;
		target.tvFinish = null;
		target.rlTool = null;
		target.tvNoData = null;
		target.lnNoData = null;
		target.spinnerFilter1 = null;
		target.tvDateComment = null;
		target.lnDateComment = null;
	}
}
