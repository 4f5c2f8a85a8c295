/*
 * Connects the five view fields of a student-row holder to views in its layout, and disconnects
 * them again. bind finds each id through the finder and casts the view to the field's type. unbind
 * sets the same five fields back to null, so the holder's views can be read only after bind and
 * before unbind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Binds the five row views by id. Each findRequiredView fails straight away if its id is missing
 * from the layout.
 */
public class ItemStudentEvaluateBinder$ViewHolder$$ViewBinder<T extends ItemStudentEvaluateBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The casts are not checked at compile time. If a view of another type sits under one of these
     * ids, castView fails, so the layout ids and the field types must stay matched.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines finds a view and then casts it
        // into its field.
        View view;
        view = finder.findRequiredView(source, R.id.tvTypeStudent, "field 'tvTypeStudent'");
        target.tvTypeStudent = (TextView) finder.castView(view, R.id.tvTypeStudent, "field 'tvTypeStudent'");
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = (ImageView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
        target.ivCheck = (ImageView) finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
        view = finder.findRequiredView(source, R.id.tvNameStudent, "field 'tvNameStudent'");
        target.tvNameStudent = (TextView) finder.castView(view, R.id.tvNameStudent, "field 'tvNameStudent'");
        view = finder.findRequiredView(source, R.id.ivAddComment, "field 'ivAddComment'");
        target.ivAddComment = (ImageView) finder.castView(view, R.id.ivAddComment, "field 'ivAddComment'");
    }

    /**
     * This clears exactly the fields that bind sets. A field added to bind must also be nulled
     * here, or the holder keeps that view.
     */
    @Override
    public void unbind(T target) {
        // Nulls every bound view so the holder stops referencing the row after unbind.
        target.tvTypeStudent = null;
        target.ivAvatar = null;
        target.ivCheck = null;
        target.tvNameStudent = null;
        target.ivAddComment = null;
    }
}
