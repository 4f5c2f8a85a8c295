/*
 * Connects the six child views of an item_student_primary_comment row to the ViewHolder fields
 * through ButterKnife. bind looks up each id in source and casts it to the field's widget type,
 * and unbind clears the same fields so the holder drops its view references.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.itembinder;

import vn.com.cyretro.sisapteacher.R;

public class ItemStudentPrimaryCommentBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.itembinder.ItemStudentPrimaryCommentBinder.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the field when an id is absent from the layout,
     * and castView fails if the view has another type, so the layout must hold all six ids with
     * matching widget types.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        target.ivAvatar = (android.widget.ImageView)finder.castView(finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
        target.tvNameStudent = (android.widget.TextView)finder.castView(finder.findRequiredView(source, R.id.tvNameStudent, "field 'tvNameStudent'"), R.id.tvNameStudent, "field 'tvNameStudent'");
        target.ivAddComment = (android.widget.ImageView)finder.castView(finder.findRequiredView(source, R.id.ivAddComment, "field 'ivAddComment'"), R.id.ivAddComment, "field 'ivAddComment'");
        target.ivCheck = (android.widget.ImageView)finder.castView(finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        target.tvComment = (android.widget.TextView)finder.castView(finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
        target.tvStatusDiligence = (android.widget.TextView)finder.castView(finder.findRequiredView(source, R.id.tvStatusDiligence, "field 'tvStatusDiligence'"), R.id.tvStatusDiligence, "field 'tvStatusDiligence'");
    }

    /**
     * Sets each field bound above back to null; a field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.ivAvatar = null;
        target.tvNameStudent = null;
        target.ivAddComment = null;
        target.ivCheck = null;
        target.tvComment = null;
        target.tvStatusDiligence = null;

    }
}
