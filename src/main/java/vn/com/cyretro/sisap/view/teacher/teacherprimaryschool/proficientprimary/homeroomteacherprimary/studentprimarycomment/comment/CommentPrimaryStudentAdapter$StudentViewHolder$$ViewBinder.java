/*
 * Fills a student row holder's name text and close icon fields by looking each id up in the source
 * view and casting it; unbind sets both fields back to null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.comment;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CommentPrimaryStudentAdapter$StudentViewHolder$$ViewBinder<T extends CommentPrimaryStudentAdapter.StudentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup, so a layout without this id fails here instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.ivClose = null;
    }
}
