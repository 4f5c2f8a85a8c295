/*
 * Connects the evaluate-student screen's layout views to the fields of its activity and
 * disconnects them again. bind looks up 17 views by resource id in the given source, casts them to
 * the declared field types and assigns them straight onto the target; unbind sets the same 17
 * fields back to null. bind has to run before the activity touches any of these fields, and unbind
 * makes them unusable until bind runs again.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.evaluatestudent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

public class EvaluateStudentActivity$$ViewBinder<T extends EvaluateStudentActivity> implements ButterKnife.ViewBinder<T> {

    public EvaluateStudentActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.etSearch = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        target.ivClearText = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'"), R.id.ivClearText, "field 'ivClearText'");
        target.lnSearch = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'"), R.id.lnSearch, "field 'lnSearch'");
        target.spinnerFilter1 = (MISASpinner)finder.castView((View)finder.findRequiredView(source, R.id.spinnerFilter1, "field 'spinnerFilter1'"), R.id.spinnerFilter1, "field 'spinnerFilter1'");
        target.spinnerFilter2 = (MISASpinner)finder.castView((View)finder.findRequiredView(source, R.id.spinnerFilter2, "field 'spinnerFilter2'"), R.id.spinnerFilter2, "field 'spinnerFilter2'");
        target.lnFilter = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lnFilter, "field 'lnFilter'"), R.id.lnFilter, "field 'lnFilter'");
        target.ivSearch = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'"), R.id.ivSearch, "field 'ivSearch'");
        target.tvCancelSearch = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'"), R.id.tvCancelSearch, "field 'tvCancelSearch'");
        target.lnTool = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.lnTool, "field 'lnTool'"), R.id.lnTool, "field 'lnTool'");
        target.rvData = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        target.mSwipe = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'"), R.id.mSwipe, "field 'mSwipe'");
        target.ivNoData = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'"), R.id.ivNoData, "field 'ivNoData'");
        target.tvNoData = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'"), R.id.tvNoData, "field 'tvNoData'");
        target.lnNoData = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'"), R.id.lnNoData, "field 'lnNoData'");
        // No castView step here, because the field is declared as a plain View and the found view
        // already has that type.
        target.heightStatusBar = (View)finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.toolbar = (CustomToolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.llToolBar = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'"), R.id.llToolBar, "field 'llToolBar'");
    }

    @Override
    public void unbind(T target) {
        target.etSearch = null;
        target.ivClearText = null;
        target.lnSearch = null;
        target.spinnerFilter1 = null;
        target.spinnerFilter2 = null;
        target.lnFilter = null;
        target.ivSearch = null;
        target.tvCancelSearch = null;
        target.lnTool = null;
        target.rvData = null;
        target.mSwipe = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.lnNoData = null;
        target.heightStatusBar = null;
        target.toolbar = null;
        target.llToolBar = null;
    }
}
