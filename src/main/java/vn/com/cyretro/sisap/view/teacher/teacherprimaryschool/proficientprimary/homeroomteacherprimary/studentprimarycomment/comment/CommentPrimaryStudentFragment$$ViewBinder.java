/*
 * Binds the comment dialog's views by id into the fragment's fields. These cover the avatar, name
 * and comment box used for a single student, the cancel, done, delete and mic controls, the
 * outside-click area, and the list and containers used for several students. unbind sets all
 * eleven fields back to null, so none of them can be used after the fragment's view is torn down.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.comment;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CommentPrimaryStudentFragment$$ViewBinder<T extends CommentPrimaryStudentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so the layout must hold every one of these ids or bind fails at
        // the first absent one.
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        // If the view found is of a different type than the field, castView fails with an error
        // that names this field.
        target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.edComment, "field 'edComment'");
        target.edComment = finder.castView(view, R.id.edComment, "field 'edComment'");
        view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
        view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
        target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
        view = finder.findRequiredView(source, R.id.ivMic, "field 'ivMic'");
        target.ivMic = finder.castView(view, R.id.ivMic, "field 'ivMic'");
        view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
        target.lnOutside = finder.castView(view, R.id.lnOutside, "field 'lnOutside'");
        view = finder.findRequiredView(source, R.id.ctOneChildrent, "field 'ctOneChildrent'");
        target.ctOneChildrent = finder.castView(view, R.id.ctOneChildrent, "field 'ctOneChildrent'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.rlChildrent, "field 'rlChildrent'");
        target.rlChildrent = finder.castView(view, R.id.rlChildrent, "field 'rlChildrent'");
        view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    }

    @Override
    public void unbind(T target) {
        // Reached from the fragment's onDestroyView through ButterKnife.unbind.
        target.ivAvatar = null;
        target.tvName = null;
        target.edComment = null;
        target.tvCancel = null;
        target.tvDone = null;
        target.ivMic = null;
        target.lnOutside = null;
        target.ctOneChildrent = null;
        target.rvData = null;
        target.rlChildrent = null;
        target.tvDelete = null;
    }
}
