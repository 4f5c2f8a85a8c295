/*
 * Binds one student's attendance row in a MultiType RecyclerView list, showing name, avatar,
 * message icon and a status label taken from the student's comment type. Tapping an editable row
 * runs ChooseTypeClickListener, which slides in a panel of four options and posts
 * ChooseTypeHideRunnable to close it after three seconds. Each option tap slides the panel out,
 * changes the comment type on the shared StudentClassInfo, reports it to the AttendanceListener
 * and asks the adapter to rebind the row. Clickability passes back and forth: opening makes the
 * row unclickable and the options clickable, and closing reverses that.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemAttendanceStudentPriSchoolBinder extends ItemViewBinder<StudentClassInfo, ItemAttendanceStudentPriSchoolBinder.SubjectDetailHolder> {
    /**
     * Callbacks to the owner of the list: onStatusChanged receives the student after every option
     * tap, with the comment type already changed.
     */
    public interface AttendanceListener {
        void onStatusChanged(StudentClassInfo studentClassInfo);

        void onAvatarClicked(LinearLayout lnAvatar, StudentClassInfo studentClassInfo);
    }

    /**
     * Used to load drawables, strings and colors; listener is called without a null check, so both
     * must be set before any bind.
     */
    public Context context;
    public AttendanceListener listener;

    public ItemAttendanceStudentPriSchoolBinder(Context context, AttendanceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SubjectDetailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        return new SubjectDetailHolder(inflater.inflate(R.layout.item_attendace_manager_student_primary, parent, false));
    }

    @Override
    public void onBindViewHolder(SubjectDetailHolder holder, StudentClassInfo info) {
        // Any exception from here on goes to MISACommon.handleException and the remaining steps
        // are skipped, so a failure partway leaves the row partly updated and without the later
        // listeners.
        try {
            holder.tvName.setText(info.getFullName());
            // Holders are reused, so the chooser is hidden on every bind; INVISIBLE, unlike GONE,
            // keeps its laid-out width, which the slide animations read through getWidth().
            holder.lnChooseTypeAttendance.setVisibility(View.INVISIBLE);
            // Once a message has been pushed for this student the avatar area is disabled and the
            // icon turns gray; otherwise the area is enabled and the icon is blue.
            if (info.isPush()) {
                holder.lnAvatar.setEnabled(false);
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_gray);
            } else {
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_blue);
                holder.lnAvatar.setEnabled(true);
            }
            // The photo URL is built from the student ID and handed to ViewUtils together with a
            // default avatar resource.
            String URLImageStudent = MISACommon.getURLImageStudent(info.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, URLImageStudent, R.drawable.ic_avatar_default);
            // Maps the comment type to the check icon and status label: UnAllow and Allow show a
            // white ring with a pink or green label, Late shows a blue check with a yellow label,
            // and any other value, None included, shows a blue check with no label.
            if (info.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_no_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPinkPre2));
            } else if (info.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_has_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreen3));
            } else if (info.getCommentType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_late_student));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorYellow2));
            } else {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                holder.tvStatus.setVisibility(View.GONE);
            }
            // Rows whose parent-send flag equals NoEdit are disabled and get no click listener in
            // this bind; other rows open the chooser on tap.
            if (info.getIsParentSend() == CommonEnum.TypeEditSuperVisor.NoEdit.getValue()) {
                holder.itemView.setEnabled(false);
            } else {
                holder.itemView.setEnabled(true);
                holder.itemView.setOnClickListener(new ChooseTypeClickListener(this, holder, info));
            }

            // The option listeners are replaced on every bind and capture this bind's holder and
            // info, so a tap edits the student now shown. Late toggles: if the student is already
            // Late a tap sets None, otherwise it sets Late; for example, None becomes Late and the
            // yellow late label appears.
            holder.lnLateSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The slide-out starts before the state changes, so the panel closes whichever
                    // branch runs.
                    slideOutChooseType(holder);
                    if (info.getCommentType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                        info.setCommentType(CommonEnum.EnumStatusCheck.None.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                    } else {
                        info.setCommentType(CommonEnum.EnumStatusCheck.Late.getValue());
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText(context.getString(R.string.label_late_student));
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorYellow2));
                    }
                    // The listener sees info after the change, and the icons in the still-visible
                    // panel are then updated to the new type.
                    listener.onStatusChanged(info);
                    updateCheckIcons(holder, info);
                    // notifyItemChanged makes the adapter call onBindViewHolder again for this
                    // position, which redraws the label and check from the new comment type and
                    // sets the chooser INVISIBLE again.
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

            holder.lnAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slideOutChooseType(holder);
                    // Allow toggles in the same way: a second tap on Allow returns the student to
                    // None, and any other type becomes Allow.
                    if (info.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                        info.setCommentType(CommonEnum.EnumStatusCheck.None.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                    } else {
                        info.setCommentType(CommonEnum.EnumStatusCheck.Allow.getValue());
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText(context.getString(R.string.label_has_apply));
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreen3));
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                    }
                    listener.onStatusChanged(info);
                    updateCheckIcons(holder, info);
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

            holder.lnUnAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slideOutChooseType(holder);
                    // UnAllow toggles the same way, between UnAllow and None.
                    if (info.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                        info.setCommentType(CommonEnum.EnumStatusCheck.None.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                    } else {
                        info.setCommentType(CommonEnum.EnumStatusCheck.UnAllow.getValue());
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText(context.getString(R.string.label_no_apply));
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPinkPre2));
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                    }
                    listener.onStatusChanged(info);
                    updateCheckIcons(holder, info);
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

            holder.lnGoSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slideOutChooseType(holder);
                    // This option only ever clears the type to None; tapping it when the type is
                    // already None changes nothing but still notifies the listener and rebinds the
                    // row.
                    if (info.getCommentType() != CommonEnum.EnumStatusCheck.None.getValue()) {
                        info.setCommentType(CommonEnum.EnumStatusCheck.None.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                    }
                    listener.onStatusChanged(info);
                    updateCheckIcons(holder, info);
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

            // Called on every bind rather than on a tap, handing over the avatar layout and the
            // student shown in this row.
            this.listener.onAvatarClicked(holder.lnAvatar, info);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    // Marks the chooser option that matches the student's current status.
    public final void updateCheckIcons(SubjectDetailHolder holder, StudentClassInfo info) {
        // Exactly one of the four option icons gets the white check: Allow, UnAllow and Late mark
        // their own option, and None or any other value marks the go-school option. For example,
        // Late puts the check on ivCheckLate and plain rings on the other three.
        if (info.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivUnAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (info.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivUnAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (info.getCommentType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivUnAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivUnAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
        }
    }

    // Slides the attendance type chooser out and makes the row clickable again.
    public final void slideOutChooseType(final SubjectDetailHolder holder) {
        // Moves the panel right by its own width over 500 ms, and fillAfter keeps it drawn at the
        // end position. Every option tap and the three-second timed hide call this.
        TranslateAnimation animate = new TranslateAnimation(0, holder.lnChooseTypeAttendance.getWidth(), 0, 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the panel is out, the options stop taking taps and the row takes them
                // again, reversing what the row click and the slide-in listener did.
                // setOnClickListener in onBindViewHolder makes the options clickable again on each
                // bind.
                holder.lnLateSession.setClickable(false);
                holder.lnAllow.setClickable(false);
                holder.lnUnAllow.setClickable(false);
                holder.lnGoSchool.setClickable(false);
                holder.itemView.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        holder.lnChooseTypeAttendance.startAnimation(animate);
    }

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
        @Bind(R.id.ivAllow)
        public ImageView ivAllow;
        @Bind(R.id.lnAllow)
        public LinearLayout lnAllow;
        @Bind(R.id.ivUnAllow)
        public ImageView ivUnAllow;
        @Bind(R.id.lnUnAllow)
        public LinearLayout lnUnAllow;
        @Bind(R.id.lnChooseTypeAttendance)
        public LinearLayout lnChooseTypeAttendance;

        public SubjectDetailHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @Bind fields through the matching ViewBinder class; it
            // must run here because onBindViewHolder reads these fields.
            ButterKnife.bind(this, view);
        }
    }
}
