/*
 * Finds each view that CommentStudentActivity marks with @Bind in the inflated layout, stores it
 * in the activity's public field of the same name, and on unbind sets those fields back to null.
 * bind looks each id up with findRequiredView. Where the field type is narrower than View, it also
 * passes the result through castView, which checks the type. The quoted field description names
 * the field in any error either call raises. The activity reads these fields in initViews,
 * setupClickListeners and the editor helpers, so bind must have run first; after unbind every
 * listed field is null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CommentStudentActivity$$ViewBinder<T extends CommentStudentActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The bottom sheet root. setupBottomSheet passes it to BottomSheetBehavior.from, so it has
        // to be bound before that call.
        view = (View) finder.findRequiredView(source, R.id.bottomsheet_comment_student,
                "field 'bottomsheetCommentStudent'");
        target.bottomsheetCommentStudent = (RelativeLayout) finder.castView(view,
                R.id.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
        // viewTransparent is declared as a plain View, so the found view is assigned directly with
        // no castView step.
        target.viewTransparent = (View) finder.findRequiredView(source, R.id.viewTransparent,
                "field 'viewTransparent'");
        view = (View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = (ImageView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.ivMic, "field 'ivMic'");
        target.ivMic = (ImageView) finder.castView(view, R.id.ivMic, "field 'ivMic'");
        view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
        view = (View) finder.findRequiredView(source, R.id.rlChildrent, "field 'rlChildrent'");
        target.rlChildrent = (RelativeLayout) finder.castView(view, R.id.rlChildrent,
                "field 'rlChildrent'");
        view = (View) finder.findRequiredView(source, R.id.scrData, "field 'scrData'");
        target.scrData = (NestedScrollView) finder.castView(view, R.id.scrData, "field 'scrData'");
        view = (View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
        target.tvCancel = (TextView) finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
        view = (View) finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
        target.tvDone = (TextView) finder.castView(view, R.id.tvDone, "field 'tvDone'");
        // ctOneChildrent and ctMutilChildrent are the two alternative headers. initViews shows
        // exactly one of them, chosen by whether one or several students were passed in.
        view = (View) finder.findRequiredView(source, R.id.ctOneChildrent, "field 'ctOneChildrent'");
        target.ctOneChildrent = (ConstraintLayout) finder.castView(view, R.id.ctOneChildrent,
                "field 'ctOneChildrent'");
        view = (View) finder.findRequiredView(source, R.id.ivAddChildrent, "field 'ivAddChildrent'");
        target.ivAddChildrent = (ImageView) finder.castView(view, R.id.ivAddChildrent,
                "field 'ivAddChildrent'");
        view = (View) finder.findRequiredView(source, R.id.ctMutilChildrent, "field 'ctMutilChildrent'");
        target.ctMutilChildrent = (ConstraintLayout) finder.castView(view, R.id.ctMutilChildrent,
                "field 'ctMutilChildrent'");
        view = (View) finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
        target.tvDelete = (TextView) finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
        // lnContainer receives every editor row that addSingleCommentView and addChildCommentView
        // inflate.
        view = (View) finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'");
        target.lnContainer = (LinearLayout) finder.castView(view, R.id.lnContainer, "field 'lnContainer'");
    }

    @Override
    public void unbind(final T target) {
        // Clears the same fields that bind assigns, in the same order. A field added to bind
        // should be added here too, or the activity keeps that view reference after unbind.
        target.bottomsheetCommentStudent = null;
        target.viewTransparent = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.ivMic = null;
        target.rvData = null;
        target.rlChildrent = null;
        target.scrData = null;
        target.tvCancel = null;
        target.tvDone = null;
        target.ctOneChildrent = null;
        target.ivAddChildrent = null;
        target.ctMutilChildrent = null;
        target.tvDelete = null;
        target.lnContainer = null;
    }
}
