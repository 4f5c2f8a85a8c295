/*
 * Renders one student per row of a recycled list for taking attendance and lets the user pick one
 * of three states for that student. Binding shows the name, avatar, a status label and a check
 * icon taken from the student's comment type. Tapping the row slides a panel of three choices in
 * from the right. Picking a choice changes the comment type in place, hands the record to the
 * listener to save, updates the icons and asks the adapter to redraw that row. One main-thread
 * handler, shared by all rows, runs a per-row runnable that slides the panel back out after three
 * seconds, and each rebind cancels that runnable and hides the panel.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.attendancemanagerstudentlist.itembinder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemAttendanceStudent extends ItemViewBinder<StudentClassInfo, ItemAttendanceStudent.SubjectDetailHolder> {

    public Context context;
    public StudentAttendanceListener listener;
    /**
     * Built on the main looper so delayed slide-outs run on the UI thread; one instance serves
     * every row, so rows are told apart only by the Runnable each holder keeps.
     */
    private final Handler slideOutHandler = new Handler(Looper.getMainLooper());

    /**
     * The context supplies drawables, strings and colors for every bind and click; the listener
     * receives saves and avatar taps.
     */
    public ItemAttendanceStudent(Context context, StudentAttendanceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SubjectDetailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself; passing the parent still
        // gives the root view proper layout params.
        View view = inflater.inflate(R.layout.item_attendace_student_v2, parent, false);
        return new SubjectDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(SubjectDetailHolder holder, StudentClassInfo data) {
        try {
            // A record marked as pushed gets a disabled avatar area and the gray mail icon.
            // Otherwise both are restored, which matters because holders are reused for other
            // students.
            if (data.isPush()) {
                holder.lnAvatar.setEnabled(false);
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_gray);
            } else {
                holder.lnAvatar.setEnabled(true);
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_blue);
            }
            holder.tvName.setText(data.getFullName());
            // A recycled holder may still have a slide-out waiting from its previous student;
            // cancelling it and hiding the panel makes every freshly bound row start closed.
            // INVISIBLE keeps the panel's measured width, which the slide animations use as their
            // distance.
            slideOutHandler.removeCallbacks(holder.pendingSlideOut);
            holder.lnChooseTypeAttendance.setVisibility(View.INVISIBLE);

            String urlAvatar = MISACommon.getURLAvatar(data.getStudentID(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
            ViewUtils.setCircleImage(holder.ivAvatar, urlAvatar, R.drawable.ic_avatar_default);

            // Allow and UnAllow both show the hollow white circle and a colored label. Any other
            // value, None included, shows the blue check and removes the label from the layout
            // with GONE.
            if (data.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_has_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorYellow2));
            } else if (data.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_no_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPinkPre2));

            } else {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                holder.tvStatus.setVisibility(View.GONE);

            }

            // Rows whose parent-send flag equals NoEdit are disabled and get no tap handler here,
            // so they cannot open the choice panel.
            if (data.getIsParentSend() == CommonEnum.TypeEditSuperVisor.NoEdit.getValue()) {
                holder.itemView.setEnabled(false);
            } else {
                holder.itemView.setEnabled(true);
                holder.itemView.setOnClickListener(view -> onStatusAreaClick(holder, data, view));
            }

            // All three choice rows get fresh listeners on every bind so each closure refers to
            // the student now shown, not the one the holder showed before.
            holder.lnLateSession.setOnClickListener(view -> onAllowClick(data, holder, view));

            holder.lnSkipSession.setOnClickListener(view -> onUnallowClick(holder, data, view));

            holder.lnGoSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateChoicesOut(holder);

                    // This choice always ends at None. The label and icon are reset only when the
                    // value was something else, but saving and the redraw run either way.
                    if (data.getCommentType() != CommonEnum.EnumStatusCheck.None.getValue()) {
                        data.setCommentType(CommonEnum.EnumStatusCheck.None.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                    }

                    listener.saveAttendance(data);
                    updateStatusIcons(holder, data);
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });
            // These lines must follow setOnClickListener, which switches clickable on. The choices
            // stay inert until the slide-in finishes and re-enables them.
            holder.lnLateSession.setClickable(false);
            holder.lnSkipSession.setClickable(false);
            holder.lnGoSchool.setClickable(false);

            // Avatar taps go straight to the listener with the bound student; when the area was
            // disabled above for pushed records, no click is delivered.
            holder.lnAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAvatarClick(data);
                }
            });

        } catch (Exception ex) {
            // Any failure while binding goes to a common exception helper instead of ending the
            // list, and the row may be left partly filled.
            MISACommon.handleException(ex);
        }
    }


    /**
     * ButterKnife fills these fields from the matching ids in the row layout during construction.
     */
    public static class SubjectDetailHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.ivMessage)
        public ImageView ivMessage;
        @Bind(R.id.lnAvatar)
        public LinearLayout lnAvatar;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvStatus)
        public TextView tvStatus;
        @Bind(R.id.ivCheck)
        public ImageView ivCheck;
        @Bind(R.id.ivCheckGoSchool)
        public ImageView ivCheckGoSchool;
        @Bind(R.id.lnGoSchool)
        public LinearLayout lnGoSchool;
        @Bind(R.id.ivCheckLate)
        public ImageView ivCheckLate;
        @Bind(R.id.lnLateSession)
        public LinearLayout lnLateSession;
        @Bind(R.id.ivSkipSession)
        public ImageView ivSkipSession;
        @Bind(R.id.lnSkipSession)
        public LinearLayout lnSkipSession;
        @Bind(R.id.lnChooseTypeAttendance)
        public LinearLayout lnChooseTypeAttendance;
        /**
         * The slide-out scheduled for this row, kept so that a later tap, choice or rebind can
         * cancel it before it fires.
         */
        Runnable pendingSlideOut;

        public SubjectDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * saveAttendance receives the student record after its comment type has already been changed
     * in place.
     */
    public interface StudentAttendanceListener {
        void saveAttendance(StudentClassInfo studentClassInfo);

        void onAvatarClick(StudentClassInfo studentClassInfo);
    }

    private void onStatusAreaClick(SubjectDetailHolder holder, StudentClassInfo data, View view) {
        // The row itself stops taking taps while the panel is open; only the end of the slide-out
        // makes it clickable again.
        holder.itemView.setClickable(false);
        // Starts the panel shifted right by its own width and moves it to its laid-out place. With
        // a width of 300 px it starts 300 px to the right and reaches 0 after 500 ms. fillAfter
        // holds the end position, but view animations move only the drawing, so the choice rows
        // are gated by their clickable flags instead.
        TranslateAnimation anim = new TranslateAnimation(holder.lnChooseTypeAttendance.getWidth(), 0, 0, 0);
        anim.setDuration(500);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Enabled only at the end, so a tap cannot pick a choice while the panel is still
                // moving.
                holder.lnLateSession.setClickable(true);
                holder.lnSkipSession.setClickable(true);
                holder.lnGoSchool.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        holder.lnChooseTypeAttendance.startAnimation(anim);

        // Marks which of the three choices matches the current comment type as the panel comes in.
        updateStatusIcons(holder, data);

        // Slide the choices back out after a short delay
        slideOutHandler.removeCallbacks(holder.pendingSlideOut);
        // The earlier runnable is cancelled first so that repeated taps push the deadline back
        // instead of stacking slide-outs. For example, taps at 0 s and 2 s close the panel at 5 s,
        // not at 3 s.
        holder.pendingSlideOut = new Runnable() {
            @Override
            public void run() {
                animateChoicesOut(holder);
            }
        };
        slideOutHandler.postDelayed(holder.pendingSlideOut, 3000);
    }

    private void onAllowClick(StudentClassInfo data, SubjectDetailHolder holder, View view) {
        // Toggles the value. Tapping the late row on a student already at Allow returns to None;
        // any other value, UnAllow included, becomes Allow.
        if (data.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
            data.setCommentType(CommonEnum.EnumStatusCheck.None.getValue());
            holder.tvStatus.setVisibility(View.GONE);
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
        } else {
            data.setCommentType(CommonEnum.EnumStatusCheck.Allow.getValue());
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(context.getString(R.string.label_has_apply));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorYellow2));
        }

        // The record is changed before saving. The adapter redraw then rebinds the row, which
        // cancels the pending slide-out and hides the panel again.
        listener.saveAttendance(data);
        updateStatusIcons(holder, data);
        getAdapter().notifyItemChanged(getPosition(holder));

    }


    private void onUnallowClick(SubjectDetailHolder holder, StudentClassInfo data, View view) {
        // Starts closing the panel right away, then applies the same kind of toggle between
        // UnAllow and None.
        animateChoicesOut(holder);

        if (data.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
            data.setCommentType(CommonEnum.EnumStatusCheck.None.getValue());
            holder.tvStatus.setVisibility(View.GONE);
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
        } else {
            data.setCommentType(CommonEnum.EnumStatusCheck.UnAllow.getValue());
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(context.getString(R.string.label_no_apply));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPinkPre2));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
        }

        listener.saveAttendance(data);
        updateStatusIcons(holder, data);
        getAdapter().notifyItemChanged(getPosition(holder));

    }

    /**
     * Exactly one of the three choice icons gets the filled check: the late icon for Allow, the
     * skip icon for UnAllow, and the go-school icon for any other value.
     */
    public final void updateStatusIcons(SubjectDetailHolder holder, StudentClassInfo data) {
        if (data.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (data.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
        }
    }


    public final void animateChoicesOut(SubjectDetailHolder holder) {
        // Cancels any scheduled slide-out, since this call performs it, then moves the panel from
        // its place to one panel width to the right over 500 ms.
        slideOutHandler.removeCallbacks(holder.pendingSlideOut);
        TranslateAnimation anim = new TranslateAnimation(0, holder.lnChooseTypeAttendance.getWidth(), 0, 0);
        anim.setDuration(500);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the panel is off screen, the choices become inert again and the row can
                // reopen the panel.
                holder.lnLateSession.setClickable(false);
                holder.lnSkipSession.setClickable(false);
                holder.lnGoSchool.setClickable(false);
                holder.itemView.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        holder.lnChooseTypeAttendance.startAnimation(anim);


    }

}
