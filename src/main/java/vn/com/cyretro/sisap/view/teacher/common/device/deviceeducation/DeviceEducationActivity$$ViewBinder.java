/*
 * Connects the activity's view fields to the views in its layout, using ButterKnife's
 * generated-binder contract. bind looks up each view by its resource id, checks its type and
 * stores it on the target. unbind sets the same fields back to null. The two methods cover the
 * same field list, so any field added to one must be added to the other.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

/**
 * The generic bound lets one binder serve DeviceEducationActivity or any subclass of it.
 * ButterKnife.bind(this) in the activity finds this binder and calls bind with the activity as
 * both target and source.
 */
public class DeviceEducationActivity$$ViewBinder<T extends DeviceEducationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView searches the source's view hierarchy for the id, and castView
   * converts the result to the field's declared type. The quoted "field '…'" text only names the
   * field when ButterKnife reports an error. With the required lookup, a missing id or a wrong
   * view type fails here, so a layout change that drops an id shows up as soon as the activity
   * binds. heightStatusBar is assigned without castView because its field is declared as a plain
   * View.
   */
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    (target).rvData = (androidx.recyclerview.widget.RecyclerView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
    (target).mSwipe = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'"), R.id.mSwipe, "field 'mSwipe'");
    (target).tvMoreDevice = (android.widget.TextView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.tvMoreDevice, "field 'tvMoreDevice'"), R.id.tvMoreDevice, "field 'tvMoreDevice'");
    (target).tvDone = (android.widget.TextView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'"), R.id.tvDone, "field 'tvDone'");
    (target).llMoreDevice = (android.widget.LinearLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.llMoreDevice, "field 'llMoreDevice'"), R.id.llMoreDevice, "field 'llMoreDevice'");
    (target).heightStatusBar = (android.view.View)finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    (target).spinner = (MISASpinner)finder.castView((android.view.View)finder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'");
    (target).spinnerGradeView = (MISASpinner)finder.castView((android.view.View)finder.findRequiredView(source, R.id.spinnerGradeView, "field 'spinnerGradeView'"), R.id.spinnerGradeView, "field 'spinnerGradeView'");
    (target).edSearch = (android.widget.EditText)finder.castView((android.view.View)finder.findRequiredView(source, R.id.edSearch, "field 'edSearch'"), R.id.edSearch, "field 'edSearch'");
    (target).tvNumberDevice = (android.widget.TextView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.tvNumberDevice, "field 'tvNumberDevice'"), R.id.tvNumberDevice, "field 'tvNumberDevice'");
    (target).lnNoData = (android.widget.LinearLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'"), R.id.lnNoData, "field 'lnNoData'");
    (target).llMoreDeviceEducation = (android.widget.LinearLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.llMoreDeviceEducation, "field 'llMoreDeviceEducation'"), R.id.llMoreDeviceEducation, "field 'llMoreDeviceEducation'");
    (target).llToolBar = (android.widget.LinearLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'"), R.id.llToolBar, "field 'llToolBar'");
    (target).llHeader = (android.widget.LinearLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.llHeader, "field 'llHeader'"), R.id.llHeader, "field 'llHeader'");
    (target).cardView = (androidx.cardview.widget.CardView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    (target).ivNoInfor = (android.widget.ImageView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.ivNoInfor, "field 'ivNoInfor'"), R.id.ivNoInfor, "field 'ivNoInfor'");
    (target).tvNoData = (android.widget.TextView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'"), R.id.tvNoData, "field 'tvNoData'");
    (target).ivItem = (android.widget.ImageView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.ivItem, "field 'ivItem'"), R.id.ivItem, "field 'ivItem'");
    (target).view3 = (androidx.constraintlayout.widget.ConstraintLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.view3, "field 'view3'"), R.id.view3, "field 'view3'");
    (target).ivItemSelectDevice = (android.widget.ImageView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.ivItemSelectDevice, "field 'ivItemSelectDevice'"), R.id.ivItemSelectDevice, "field 'ivItemSelectDevice'");
    (target).tvNumberSelectDevice = (android.widget.TextView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.tvNumberSelectDevice, "field 'tvNumberSelectDevice'"), R.id.tvNumberSelectDevice, "field 'tvNumberSelectDevice'");
    (target).view4 = (androidx.constraintlayout.widget.ConstraintLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.view4, "field 'view4'"), R.id.view4, "field 'view4'");
    (target).tvSelectDevice = (android.widget.TextView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.tvSelectDevice, "field 'tvSelectDevice'"), R.id.tvSelectDevice, "field 'tvSelectDevice'");
    (target).llSelectDeviceEducation = (android.widget.LinearLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.llSelectDeviceEducation, "field 'llSelectDeviceEducation'"), R.id.llSelectDeviceEducation, "field 'llSelectDeviceEducation'");
    (target).llSelectDevice = (android.widget.LinearLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.llSelectDevice, "field 'llSelectDevice'"), R.id.llSelectDevice, "field 'llSelectDevice'");
    (target).cvMoreDevice = (androidx.cardview.widget.CardView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.cvMoreDevice, "field 'cvMoreDevice'"), R.id.cvMoreDevice, "field 'cvMoreDevice'");
  }

  /**
   * Clears every reference set in bind, in the same order, so the activity no longer holds its
   * views after unbinding. The target's fields are null from here on. Code that runs after unbind
   * must not touch them.
   */
  @java.lang.Override
  public void unbind(final T target) {
    (target).rvData = null;
    (target).mSwipe = null;
    (target).tvMoreDevice = null;
    (target).tvDone = null;
    (target).llMoreDevice = null;
    (target).heightStatusBar = null;
    (target).spinner = null;
    (target).spinnerGradeView = null;
    (target).edSearch = null;
    (target).tvNumberDevice = null;
    (target).lnNoData = null;
    (target).llMoreDeviceEducation = null;
    (target).llToolBar = null;
    (target).llHeader = null;
    (target).cardView = null;
    (target).ivNoInfor = null;
    (target).tvNoData = null;
    (target).ivItem = null;
    (target).view3 = null;
    (target).ivItemSelectDevice = null;
    (target).tvNumberSelectDevice = null;
    (target).view4 = null;
    (target).tvSelectDevice = null;
    (target).llSelectDeviceEducation = null;
    (target).llSelectDevice = null;
    (target).cvMoreDevice = null;
  }
}
