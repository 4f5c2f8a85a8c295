/*
 * Finds the eight views of a DemoActivity by id in a source view and stores them in its public
 * fields, then sets them all back to null on unbind.
 */
package vn.com.cyretro.sisap.view.more;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DemoActivity$$ViewBinder<T extends DemoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is absent, and castView fails if the view is not a LinearLayout,
    // so the layout must supply seven LinearLayouts plus one view for lnMove.
    view = finder.findRequiredView(source, R.id.lnPosition1, "field 'lnPosition1'");
    target.lnPosition1 = finder.castView(view, R.id.lnPosition1, "field 'lnPosition1'");
    view = finder.findRequiredView(source, R.id.lnPosition2, "field 'lnPosition2'");
    target.lnPosition2 = finder.castView(view, R.id.lnPosition2, "field 'lnPosition2'");
    view = finder.findRequiredView(source, R.id.lnPosition3, "field 'lnPosition3'");
    target.lnPosition3 = finder.castView(view, R.id.lnPosition3, "field 'lnPosition3'");
    view = finder.findRequiredView(source, R.id.lnMove, "field 'lnMove'");
    // lnMove is declared as a plain View, so it is stored directly with no castView step.
    target.lnMove = view;
    view = finder.findRequiredView(source, R.id.lnPosition0, "field 'lnPosition0'");
    target.lnPosition0 = finder.castView(view, R.id.lnPosition0, "field 'lnPosition0'");
    view = finder.findRequiredView(source, R.id.lnPosition4, "field 'lnPosition4'");
    target.lnPosition4 = finder.castView(view, R.id.lnPosition4, "field 'lnPosition4'");
    view = finder.findRequiredView(source, R.id.lnPosition5, "field 'lnPosition5'");
    target.lnPosition5 = finder.castView(view, R.id.lnPosition5, "field 'lnPosition5'");
    view = finder.findRequiredView(source, R.id.lnPosition6, "field 'lnPosition6'");
    target.lnPosition6 = finder.castView(view, R.id.lnPosition6, "field 'lnPosition6'");
  }

  /**
   * Nulling the fields drops the activity's references to the layout's views.
   */
  @Override public void unbind(T target) {
    target.lnPosition1 = null;
    target.lnPosition2 = null;
    target.lnPosition3 = null;
    target.lnMove = null;
    target.lnPosition0 = null;
    target.lnPosition4 = null;
    target.lnPosition5 = null;
    target.lnPosition6 = null;
  }
}
