/*
 * Binds the class-list screen's six views to the public fields of ListClassActivity by resource
 * id, and clears the same six fields again on unbind. Each lookup passes the field's name, which
 * ButterKnife puts in the error it raises when a required view is missing from the layout.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

public class ListClassActivity$$ViewBinder<T extends ListClassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // heightStatusBar is declared as a plain View, so it is assigned directly with no castView
        // step.
        view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.heightStatusBar = view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView converts the found view to the type of the target field, here CustomToolbar,
        // and reports the quoted field name if the types do not match.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'");
        target.llToolBar = finder.castView(view, R.id.llToolBar, "field 'llToolBar'");
        view = finder.findRequiredView(source, R.id.spinnerFilter, "field 'spinnerFilter'");
        target.spinnerFilter = finder.castView(view, R.id.spinnerFilter, "field 'spinnerFilter'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the activity drop its view references after unbind.
        target.heightStatusBar = null;
        target.toolbar = null;
        target.llToolBar = null;
        target.spinnerFilter = null;
        target.rvData = null;
        target.tvNoData = null;
    }
}
