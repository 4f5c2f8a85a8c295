/*
 * Binds AttendanceStudent records to list rows for taking attendance. Each row shows the student's
 * name and avatar, a coloured status label, any reason text, and a hidden panel with Late, Allow,
 * UnAllow and go-school options. Tapping the row slides the panel in through
 * ChooseTypeToggleListener. Tapping an option slides the panel out, then either toggles the
 * student's type and clears the reason, or opens AttendanceReasonDialog to collect a reason.
 * Results go to the AttendanceActionListener given at construction, and the whole list is
 * refreshed with notifyDataSetChanged. The holder's chooseTypeShown flag is the shared state that
 * stops the slide animations from repeating.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import app.attendance.reason.AttendanceReasonDialog;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary.AttendanceStudentPrimaryActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemAttendanceManagerStudentPrimary extends BaseAdapter2<AttendanceStudent, ItemAttendanceManagerStudentPrimary.SubjectDetailHolder> {
    /**
     * The row handlers call this without a null check, so it has to be set for clicks to work.
     */
    public AttendanceActionListener listener;
    /**
     * Hosts the AttendanceReasonDialog opened by the Allow and UnAllow options.
     */
    public FragmentManager fragmentManager;
    /**
     * Source of every drawable, string and colour in bindItem and applyCheckIcons.
     */
    public Context context;

    public ItemAttendanceManagerStudentPrimary(Context context, FragmentManager fragmentManager, AttendanceActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public SubjectDetailHolder createViewHolder(LayoutInflater inflater, ViewGroup container) {
        // The RecyclerView adds the row itself, so the layout is inflated with the container's
        // layout params but not attached to it.
        View item = inflater.inflate(R.layout.item_attendace_manager_student_primary, container, false);
        return new SubjectDetailHolder(item);
    }

    @Override
    public void bindItem(SubjectDetailHolder holder, AttendanceStudent attendanceStudent) {
        // Any exception while binding goes to MISACommon.handleException and is not rethrown; the
        // steps after the failing one are skipped, so that row stays partly bound.
        try {
            holder.tvName.setText(attendanceStudent.getName());
            // Each rebind starts with the panel invisible, because this holder may have been
            // showing another student's panel.
            holder.lnChooseTypeAttendance.setVisibility(View.INVISIBLE);

            // For a student with isPush true, the avatar area is disabled so its click handler
            // does not run, and the message icon turns grey; otherwise it is enabled with a blue
            // icon.
            if (attendanceStudent.isPush()) {
                holder.lnAvatar.setEnabled(false);
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_gray);
            } else {
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_blue);
                holder.lnAvatar.setEnabled(true);
            }

            // The avatar URL is built from the student's id, and the default avatar drawable is
            // passed along with it to setCircleImage.
            String url = MISACommon.getURLImageStudent(attendanceStudent.getId());
            ViewUtils.setCircleImage(holder.ivAvatar, url, R.drawable.ic_avatar_default);
            /*
             * Set trạng thái của học sinh
             * */
            if (attendanceStudent.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                // The type is compared with the enum values in a fixed order: UnAllow shows a red
                // label, Allow a green label, Late a late label, NoCheck hides the label, and any
                // other value falls through to the last branch.
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_no_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorRed5));
            } else if (attendanceStudent.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_has_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreen3));
            } else if (attendanceStudent.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_late_student));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorDiligencePreDark));
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
            } else if (attendanceStudent.getType() == CommonEnum.EnumStatusCheck.NoCheck.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.GONE);
            } else {
                // Covers every type value not matched above, such as the None value set by the
                // go-school option: the row shows the blue check and no status label.
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                holder.tvStatus.setVisibility(View.GONE);
            }
            // The reason row is shown only when MISACommon.isNullOrEmpty says a reason is present;
            // otherwise GONE removes it from the layout so it takes no space.
            if (!MISACommon.isNullOrEmpty(attendanceStudent.getReason())) {
                holder.tvReason.setVisibility(View.VISIBLE);
                holder.tvReason.setText(attendanceStudent.getReason());
            } else {
                holder.tvReason.setVisibility(View.GONE);
            }

            //hiện bảng chọn kiểu điểm danh
            holder.itemView.setOnClickListener(new ChooseTypeToggleListener(ItemAttendanceManagerStudentPrimary.this, holder, attendanceStudent));
            //sự kiện cho học sinh đi học muộn
            holder.lnLateSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The panel slides out before the type changes, so the three-second close
                    // posted by ChooseTypeToggleListener later finds chooseTypeShown false and
                    // does nothing.
                    ItemAttendanceManagerStudentPrimary.hideChooseType(ItemAttendanceManagerStudentPrimary.this, holder);

                    if (attendanceStudent.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                        attendanceStudent.setType(CommonEnum.EnumStatusCheck.NoCheck.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(getContext(ItemAttendanceManagerStudentPrimary.this), R.drawable.ic_check_circle_blue));
                    } else {
                        attendanceStudent.setType(CommonEnum.EnumStatusCheck.Late.getValue());
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText(getContext(ItemAttendanceManagerStudentPrimary.this).getString(R.string.label_late_student));
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(getContext(ItemAttendanceManagerStudentPrimary.this), R.drawable.background_border_circle_white));
                        holder.tvStatus.setTextColor(getContext(ItemAttendanceManagerStudentPrimary.this).getResources().getColor(R.color.colorDiligencePreDark));
                    }
                    // Both directions clear the reason, so a Late or NoCheck student never keeps
                    // text written for a leave option.
                    attendanceStudent.setReason("");
                    // Called after setType and setReason, so the listener receives the already
                    // updated student.
                    getListener(ItemAttendanceManagerStudentPrimary.this).onAttendanceTypeChanged(attendanceStudent);
                    holder.tvReason.setVisibility(View.GONE);
                    updateCheckIcons(ItemAttendanceManagerStudentPrimary.this, holder, attendanceStudent);
                    // Rebinds every row, so bindItem redraws this row's status and reason from the
                    // student data and hides the panel again, replacing the direct view edits
                    // above.
                    getPresenter(ItemAttendanceManagerStudentPrimary.this).notifyDataSetChanged();
                }
            });
            //sự kiện cho học sinh nghỉ có phép
            holder.lnAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ItemAttendanceManagerStudentPrimary.hideChooseType(ItemAttendanceManagerStudentPrimary.this, holder);
                    // Only the reason is changed here: the dialog gets the student, the Allow
                    // value and the selected date, and its confirm callback stores the reason and
                    // calls onReasonUpdated. The callback's integer argument is ignored, and the
                    // second lambda does nothing. No type change is made in this class and
                    // notifyDataSetChanged is not called.
                    AttendanceReasonDialog.Factory.create(attendanceStudent, CommonEnum.EnumStatusCheck.Allow.getValue(), AttendanceStudentPrimaryActivity.selectedDate, (integer, reason) -> {
                                attendanceStudent.setReason(reason);
                                getListener(ItemAttendanceManagerStudentPrimary.this).onReasonUpdated();
                                return null;
                            }, () -> null)
                            .show(getFragmentManager(ItemAttendanceManagerStudentPrimary.this), "");
                }
            });
            //sự kện cho học sinh ko cho nghỉ
            holder.lnUnAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ItemAttendanceManagerStudentPrimary.hideChooseType(ItemAttendanceManagerStudentPrimary.this, holder);
                    // Same flow as the Allow option; only the UnAllow value passed to the dialog
                    // differs.
                    AttendanceReasonDialog.Factory.create(attendanceStudent, CommonEnum.EnumStatusCheck.UnAllow.getValue(), AttendanceStudentPrimaryActivity.selectedDate, (integer, reason) -> {
                                attendanceStudent.setReason(reason);
                                getListener(ItemAttendanceManagerStudentPrimary.this).onReasonUpdated();
                                return null;
                            }, () -> null)
                            .show(getFragmentManager(ItemAttendanceManagerStudentPrimary.this), "");
                }
            });

            //sự kiện cho học sinh đến vắng
            holder.lnGoSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ItemAttendanceManagerStudentPrimary.hideChooseType(ItemAttendanceManagerStudentPrimary.this, holder);

                    // Acts as a toggle on None: a None student becomes NoCheck, and any other
                    // type, for example Late, becomes None. In both cases the status label is
                    // hidden and the reason is cleared.
                    if (attendanceStudent.getType() == CommonEnum.EnumStatusCheck.None.getValue()) {
                        attendanceStudent.setType(CommonEnum.EnumStatusCheck.NoCheck.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(getContext(ItemAttendanceManagerStudentPrimary.this), R.drawable.ic_check_circle_blue));
                    } else {
                        attendanceStudent.setType(CommonEnum.EnumStatusCheck.None.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(getContext(ItemAttendanceManagerStudentPrimary.this), R.drawable.background_border_circle_white));
                    }
                    attendanceStudent.setReason("");
                    holder.tvReason.setVisibility(View.GONE);
                    getListener(ItemAttendanceManagerStudentPrimary.this).onAttendanceTypeChanged(attendanceStudent);
                    updateCheckIcons(ItemAttendanceManagerStudentPrimary.this, holder, attendanceStudent);
                    // getAttendancePresenter returns the same getAdapter() result as getPresenter,
                    // so this is the same full-list rebind as the Late option's.
                    getAttendancePresenter(ItemAttendanceManagerStudentPrimary.this).notifyDataSetChanged();
                }
            });
            //sự kiện click vào avatar
            holder.lnAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISACommon.disableView(view);
                    // The only path to onSendMessage; for students with isPush true it cannot run,
                    // because bindItem disables this view.
                    getListener(ItemAttendanceManagerStudentPrimary.this).onSendMessage(attendanceStudent);
                }
            });
        } catch (Exception e) {
            // This catch covers only the binding itself; exceptions thrown later inside the click
            // handlers are not caught here.
            MISACommon.handleException(e);
        }
    }

    /**
     * Static entry point so ChooseTypeToggleListener and the option handlers can refresh the panel
     * icons with a given adapter instance.
     */
    public static void updateCheckIcons(ItemAttendanceManagerStudentPrimary itemAttendanceManagerStudentPrimary, SubjectDetailHolder holder, AttendanceStudent student) {
        itemAttendanceManagerStudentPrimary.applyCheckIcons(holder, student);
    }

    /**
     * Marks one of the four option icons in the panel. Allow marks ivAllow, UnAllow marks
     * ivUnAllow and Late marks ivCheckLate. Any unlisted type marks ivCheckGoSchool. NoCheck
     * leaves all four empty.
     */
    public final void applyCheckIcons(SubjectDetailHolder holder, AttendanceStudent student) {
        // Every branch sets all four icons, so a recycled holder never keeps a check mark left
        // over from an earlier student.
        if (student.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivUnAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (student.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivUnAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (student.getType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivUnAllow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (student.getType() == CommonEnum.EnumStatusCheck.NoCheck.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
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

    /**
     * onReasonUpdated follows a confirmed reason dialog, onSendMessage follows an avatar tap, and
     * onAttendanceTypeChanged follows only the Late and go-school toggles.
     */
    public interface AttendanceActionListener {
        void onReasonUpdated();

        void onSendMessage(AttendanceStudent student);

        void onAttendanceTypeChanged(AttendanceStudent student);
    }

    /**
     * Static entry point used by every option handler and by HideChooseTypeRunnable's delayed
     * close.
     */
    public static void hideChooseType(ItemAttendanceManagerStudentPrimary itemAttendanceManagerStudentPrimary, SubjectDetailHolder holder) {
        itemAttendanceManagerStudentPrimary.slideOutChooseType(holder);
    }

    /**
     * The reverse of the slide-in: moving from 0 to the panel's width pushes it out to the right,
     * and setFillAfter keeps it there after the 500 ms run.
     */
    public final void slideOutChooseType(SubjectDetailHolder holder) {
        TranslateAnimation animate = new TranslateAnimation(0, holder.lnChooseTypeAttendance.getWidth(), 0, 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The option rows go dead and the row tap comes back only when the slide-out
                // finishes. This mirrors ChooseTypeToggleListener, which turns the row tap off,
                // and EnableClicksAnimationListener, which turns the options on.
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
        // The animation, and so the click reset above, runs only when the panel was marked shown.
        // Calling this twice, for example an option tap followed by the timer, animates only once.
        if (holder.chooseTypeShown) {
            holder.lnChooseTypeAttendance.startAnimation(animate);
        }
        holder.chooseTypeShown = false;
    }

    public static Context getContext(ItemAttendanceManagerStudentPrimary itemAttendanceManagerStudentPrimary) {
        return itemAttendanceManagerStudentPrimary.context;
    }

    public static AttendanceActionListener getListener(ItemAttendanceManagerStudentPrimary itemAttendanceManagerStudentPrimary) {
        return itemAttendanceManagerStudentPrimary.listener;
    }

    /**
     * getPresenter and getAttendancePresenter both return getAdapter(), the adapter whose
     * notifyDataSetChanged refreshes the whole list.
     */
    public static MultiTypeAdapter getPresenter(ItemAttendanceManagerStudentPrimary itemAttendanceManagerStudentPrimary) {
        return itemAttendanceManagerStudentPrimary.getAdapter();
    }

    public static FragmentManager getFragmentManager(ItemAttendanceManagerStudentPrimary itemAttendanceManagerStudentPrimary) {
        return itemAttendanceManagerStudentPrimary.fragmentManager;
    }

    public static MultiTypeAdapter getAttendancePresenter(ItemAttendanceManagerStudentPrimary itemAttendanceManagerStudentPrimary) {
        return itemAttendanceManagerStudentPrimary.getAdapter();
    }

    public static class SubjectDetailHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.ivMessage)
        public ImageView ivMessage;
        @Bind(R.id.ivCheck)
        public ImageView ivCheck;
        @Bind(R.id.ivCheckGoSchool)
        public ImageView ivCheckGoSchool;
        @Bind(R.id.ivCheckLate)
        public ImageView ivCheckLate;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvStatus)
        public TextView tvStatus;
        @Bind(R.id.tvReason)
        public TextView tvReason;
        @Bind(R.id.lnAvatar)
        public LinearLayout lnAvatar;
        @Bind(R.id.lnGoSchool)
        public LinearLayout lnGoSchool;
        @Bind(R.id.lnLateSession)
        public LinearLayout lnLateSession;
        @Bind(R.id.lnAllow)
        public LinearLayout lnAllow;
        @Bind(R.id.lnUnAllow)
        public LinearLayout lnUnAllow;
        @Bind(R.id.ivAllow)
        public ImageView ivAllow;
        @Bind(R.id.ivUnAllow)
        public ImageView ivUnAllow;

        /**
         * Whether the panel is logically open. ChooseTypeToggleListener sets it true,
         * slideOutChooseType sets it false, and each slides only when the flag changes.
         */
        public boolean chooseTypeShown = false;

        @Bind(R.id.lnChooseTypeAttendance)
        public LinearLayout lnChooseTypeAttendance;

        public SubjectDetailHolder(View view) {
            super(view);
            // Fills every @Bind field from the row view; a layout without one of the ids fails
            // here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
