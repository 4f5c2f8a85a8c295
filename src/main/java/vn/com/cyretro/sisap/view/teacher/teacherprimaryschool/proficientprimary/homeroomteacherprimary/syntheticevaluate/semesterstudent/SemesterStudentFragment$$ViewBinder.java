/*
 * Binds the fragment's view fields from a layout root and clears them again. bind looks up each id
 * with findRequiredView and then castView, converting the result to the field's widget type before
 * assigning it to the target. The "field '...'" text passed with each id names the field, so a
 * failed lookup or cast can say which field it was. unbind sets the same eighteen fields back to
 * null. The two methods must stay in step: a field added to one needs the matching line in the
 * other.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SemesterStudentFragment$$ViewBinder<T extends SemesterStudentFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required, so the layout passed as source must contain all eighteen ids.
     * The fields are assigned in layout-id order, not in the order the fragment declares them; the
     * order has no effect because each lookup stands alone.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.etSearch = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        target.ivClearText = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'"), R.id.ivClearText, "field 'ivClearText'");
        target.lnSearch = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'"), R.id.lnSearch, "field 'lnSearch'");
        target.ivSearch = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'"), R.id.ivSearch, "field 'ivSearch'");
        target.tvCancelSearch = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'"), R.id.tvCancelSearch, "field 'tvCancelSearch'");
        target.lnTool = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.lnTool, "field 'lnTool'"), R.id.lnTool, "field 'lnTool'");
        target.rvData = (RecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        target.lnNotification = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.lnNotification, "field 'lnNotification'"), R.id.lnNotification, "field 'lnNotification'");
        target.lnData = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.lnData, "field 'lnData'"), R.id.lnData, "field 'lnData'");
        target.ivNoData = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'"), R.id.ivNoData, "field 'ivNoData'");
        target.tvNoData = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'"), R.id.tvNoData, "field 'tvNoData'");
        target.lnNoData = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'"), R.id.lnNoData, "field 'lnNoData'");
        target.lnEvaluate = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.lnEvaluate, "field 'lnEvaluate'"), R.id.lnEvaluate, "field 'lnEvaluate'");
        target.tvContent = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.lnNoEvaluate = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.lnNoEvaluate, "field 'lnNoEvaluate'"), R.id.lnNoEvaluate, "field 'lnNoEvaluate'");
        target.tvSynthetic = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvSynthetic, "field 'tvSynthetic'"), R.id.tvSynthetic, "field 'tvSynthetic'");
        target.tvNoStudent = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvNoStudent, "field 'tvNoStudent'"), R.id.tvNoStudent, "field 'tvNoStudent'");
        target.swipeRefresh = (SwipeRefreshLayout) finder.castView((View)finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    }

    /**
     * Drops each view reference, so the fragment no longer holds views after its layout is
     * destroyed. It touches the same fields as bind, one for one.
     */
    @Override
    public void unbind(T target) {
        target.etSearch = null;
        target.ivClearText = null;
        target.lnSearch = null;
        target.ivSearch = null;
        target.tvCancelSearch = null;
        target.lnTool = null;
        target.rvData = null;
        target.lnNotification = null;
        target.lnData = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.lnNoData = null;
        target.lnEvaluate = null;
        target.tvContent = null;
        target.lnNoEvaluate = null;
        target.tvSynthetic = null;
        target.tvNoStudent = null;
        target.swipeRefresh = null;
    }
}
