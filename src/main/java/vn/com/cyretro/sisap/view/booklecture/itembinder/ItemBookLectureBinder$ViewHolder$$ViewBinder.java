/*
 * Looks up the seven views of one lesson row by id in the given source and stores each one, cast
 * to its field type, on an ItemBookLectureBinder.ViewHolder. A missing view makes ButterKnife fail
 * with a message naming the field. unbind clears the same seven fields.
 */
package vn.com.cyretro.sisap.view.booklecture.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemBookLectureBinder$ViewHolder$$ViewBinder<T extends ItemBookLectureBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every id must exist in the row layout that ItemBookLectureBinder inflates, or binding
        // fails as soon as the holder is created.
        view = finder.findRequiredView(source, R.id.tvSession, "field 'tvSession'");
        target.tvSession = finder.<TextView>castView(view, R.id.tvSession, "field 'tvSession'");
        view = finder.findRequiredView(source, R.id.tvSessionInDay, "field 'tvSessionInDay'");
        target.tvSessionInDay = finder.<TextView>castView(view, R.id.tvSessionInDay, "field 'tvSessionInDay'");
        view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
        target.tvSubject = finder.<TextView>castView(view, R.id.tvSubject, "field 'tvSubject'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.<TextView>castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
        target.tvDescription = finder.<TextView>castView(view, R.id.tvDescription, "field 'tvDescription'");
        // cslItem and tvDescription are the two alternatives that bindData switches between for
        // lesson rows and placeholder rows.
        view = finder.findRequiredView(source, R.id.cslItem, "field 'cslItem'");
        target.cslItem = finder.<ConstraintLayout>castView(view, R.id.cslItem, "field 'cslItem'");
        view = finder.findRequiredView(source, R.id.ivChanged, "field 'ivChanged'");
        target.ivChanged = finder.<ImageView>castView(view, R.id.ivChanged, "field 'ivChanged'");
    }

    /**
     * Clearing the fields drops the holder's references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tvSession = null;
        target.tvSessionInDay = null;
        target.tvSubject = null;
        target.tvContent = null;
        target.tvDescription = null;
        target.cslItem = null;
        target.ivChanged = null;
    }
}
