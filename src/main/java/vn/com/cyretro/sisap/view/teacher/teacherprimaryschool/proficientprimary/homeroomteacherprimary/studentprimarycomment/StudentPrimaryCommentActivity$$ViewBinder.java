/*
 * Binds each view the comment activity needs to its public field by layout id, and clears those
 * fields again. bind resolves fifteen ids in order from the given source through the finder, which
 * reports the quoted field text if an id is missing, then casts each view to the field's declared
 * type. unbind nulls the same fifteen fields, so the activity must not touch these views after
 * unbinding.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisapteacher.R;

public class StudentPrimaryCommentActivity$$ViewBinder<T extends StudentPrimaryCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        target.etSearch = (EditText) finder.castView(view, R.id.etSearch, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'");
        target.ivClearText = (ImageView) finder.castView(view, R.id.ivClearText, "field 'ivClearText'");
        view = finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'");
        target.tvCancelSearch = (TextView) finder.castView(view, R.id.tvCancelSearch, "field 'tvCancelSearch'");
        view = finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
        target.lnSearch = (LinearLayout) finder.castView(view, R.id.lnSearch, "field 'lnSearch'");
        view = finder.findRequiredView(source, R.id.tvFastComment, "field 'tvFastComment'");
        target.tvFastComment = (TextView) finder.castView(view, R.id.tvFastComment, "field 'tvFastComment'");
        view = finder.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll'");
        target.tvSelectAll = (TextView) finder.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'");
        view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
        target.ivSearch = (ImageView) finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.lnTool, "field 'lnTool'");
        target.lnTool = (RelativeLayout) finder.castView(view, R.id.lnTool, "field 'lnTool'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.tvCancels, "field 'tvCancels'");
        target.tvCancels = (TextView) finder.castView(view, R.id.tvCancels, "field 'tvCancels'");
        view = finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish'");
        target.tvFinish = (TextView) finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
        view = finder.findRequiredView(source, R.id.rlTool, "field 'rlTool'");
        target.rlTool = (RelativeLayout) finder.castView(view, R.id.rlTool, "field 'rlTool'");
        view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = (TextView) finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
        view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
        target.lnNoData = (LinearLayout) finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
        view = finder.findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'");
        target.ccvCalendar = (CollapsingCalendarLayout) finder.castView(view, R.id.ccvCalendar, "field 'ccvCalendar'");
    }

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
        target.tvFinish = null;
        target.rlTool = null;
        target.tvNoData = null;
        target.lnNoData = null;
        target.ccvCalendar = null;
    }
}
