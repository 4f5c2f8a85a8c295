/*
 * Fills the fourteen @Bind view fields of a RewardStudentActivity from a source view when bind
 * runs. These cover the toolbar, the search bar parts, the list with its refresh wrapper, and the
 * empty-state views. unbind sets the same fourteen fields back to null. The activity starts bind
 * through ButterKnife.bind(this) in initViews, so these fields are usable only after that call.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.rewardstudent;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class RewardStudentActivity$$ViewBinder<T extends RewardStudentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids fails during bind instead of
    // leaving a field null for later listeners.
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    // heightStatusBar is declared as a plain View, so it is assigned directly. The other fields go
    // through castView to reach their declared types, such as CustomToolbar, EditText,
    // RecyclerView and SwipeRefreshLayout.
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'");
    target.llToolBar = finder.castView(view, R.id.llToolBar, "field 'llToolBar'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'");
    target.ivClearText = finder.castView(view, R.id.ivClearText, "field 'ivClearText'");
    view = finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
    target.lnSearch = finder.castView(view, R.id.lnSearch, "field 'lnSearch'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    target.tvCancelSearch = finder.castView(view, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    view = finder.findRequiredView(source, R.id.lnTool, "field 'lnTool'");
    target.lnTool = finder.castView(view, R.id.lnTool, "field 'lnTool'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any listener or animation callback still running that touches one of these
    // fields would find it null.
    target.heightStatusBar = null;
    target.toolbar = null;
    target.llToolBar = null;
    target.etSearch = null;
    target.ivClearText = null;
    target.lnSearch = null;
    target.ivSearch = null;
    target.tvCancelSearch = null;
    target.lnTool = null;
    target.rvData = null;
    target.swipeRefresh = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.lnNoData = null;
  }
}
