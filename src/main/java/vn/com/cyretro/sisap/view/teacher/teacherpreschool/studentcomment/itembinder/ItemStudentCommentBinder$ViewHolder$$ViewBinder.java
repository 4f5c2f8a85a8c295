/*
 * Connects the views of one student-comment row to the nine matching fields of
 * ItemStudentCommentBinder.ViewHolder, and clears those fields again. bind looks up each id in
 * source as a required view and casts it to the field's type. The quoted field names label the
 * errors the finder raises when a view is missing or has the wrong type. unbind sets the same nine
 * fields back to null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemStudentCommentBinder$ViewHolder$$ViewBinder<T extends ItemStudentCommentBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, so any layout bound through this holder
        // must contain all nine views.
        target.ivAvatar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
        target.tvNameStudent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNameStudent, "field 'tvNameStudent'"), R.id.tvNameStudent, "field 'tvNameStudent'");
        target.ivCheck = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        target.ivGoodBaby = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGoodBaby, "field 'ivGoodBaby'"), R.id.ivGoodBaby, "field 'ivGoodBaby'");
        target.tvComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
        target.tvStatusDiligence = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvStatusDiligence, "field 'tvStatusDiligence'"), R.id.tvStatusDiligence, "field 'tvStatusDiligence'");
        target.ivAddComment = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAddComment, "field 'ivAddComment'"), R.id.ivAddComment, "field 'ivAddComment'");
        target.ivStar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivStar, "field 'ivStar'"), R.id.ivStar, "field 'ivStar'");
        target.tvNickName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'"), R.id.tvNickName, "field 'tvNickName'");
    }

    /**
     * After this the holder no longer keeps its views, and its fields must not be used until it is
     * bound again.
     */
    @Override
    public void unbind(T target) {
        target.ivAvatar = null;
        target.tvNameStudent = null;
        target.ivCheck = null;
        target.ivGoodBaby = null;
        target.tvComment = null;
        target.tvStatusDiligence = null;
        target.ivAddComment = null;
        target.ivStar = null;
        target.tvNickName = null;
    }
}
