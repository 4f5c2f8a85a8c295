/*
 * Draws one student's attendance row in a MultiType list and turns taps on it into status and
 * reason changes. onCreateViewHolder inflates the row, and StudentCheckHolder binds its views.
 * onBindViewHolder fills in the name, nickname, avatar, status and reason from the StudentCheck
 * and attaches every click handler. Tapping the row slides the lnChooseTypeAttendance panel in,
 * marks the current status among its three options, and schedules the panel to slide out after
 * three seconds. The options either open a reason dialog or toggle the status. Changes are written
 * straight onto the StudentCheck and reported through StudentCheckListener, and a status toggle
 * also asks the adapter to rebind the row.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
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

import app.attendance.reason.AttendanceReasonDialog2;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.StudentCheckActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Keeps one context, fragment manager and listener for all rows. Per-row state lives only in each
 * StudentCheck and its holder.
 */
public class ItemStudentCheckBinderV2 extends ItemViewBinder<StudentCheck, ItemStudentCheckBinderV2.StudentCheckHolder> {

    public StudentCheckListener listener;
    public boolean lateEnabled = false;
    public boolean skipEnabled = false;
    public boolean goSchoolEnabled = false;

    /**
     * Used for every drawable, string and colour lookup, so it must stay valid while rows are
     * bound.
     */
    public Context context;

    /**
     * Shows the reason dialogs opened from lnLateSession and lnSkipSession.
     */
    public FragmentManager fragmentManager;

    /**
     * Every call comes from a view click handler, so it arrives on the main thread.
     */
    public interface StudentCheckListener {
        /**
         * Called from the lnGoSchool option after the row's comment type has already been changed
         * on student.
         */
        void onStatusChanged(StudentCheck student, int newStatus);

        void onAvatarClicked(StudentCheck student);
        /**
         * Called after a reason dialog reports back, by which point the new reason is already
         * stored on the StudentCheck.
         */
        void onReasonUpdated();
    }


    public ItemStudentCheckBinderV2(Context context, FragmentManager fragmentManager, StudentCheckListener listener) {
        this.context = context;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public StudentCheckHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates against parent to get layout params but with attachToRoot false, because
        // RecyclerView attaches the view itself. The holder binds its fields on construction.
        return new StudentCheckHolder(
                inflater.inflate(R.layout.item_attendace_manager_student_pre_school, parent, false)
        );
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(StudentCheckHolder holder, StudentCheck check) {
        // Any exception during binding goes to MISACommon.handleException and skips the rest of
        // this row's setup. A failure can therefore leave the row partly filled and without its
        // click handlers.
        try {
            holder.tvName.setText(check.getFullName());
            // Recycled holders keep their old visibility, so both branches set it. A null or empty
            // nickname hides the view.
            if (!MISACommon.isNullOrEmpty(check.getNickName())) {
                holder.tvNickName.setVisibility(View.VISIBLE);
                holder.tvNickName.setText(check.getNickName());
            } else
                holder.tvNickName.setVisibility(View.GONE);

            // A pushed check shows the grey mail icon and disables lnAvatar. A disabled view does
            // not deliver clicks, so onAvatarClicked cannot fire for that row.
            if (check.isPush()) {
                holder.lnAvatar.setEnabled(false);
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_gray);
            } else {
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_blue);
                holder.lnAvatar.setEnabled(true);
            }

            // Avatar load
            String urlImageStudent = MISACommon.getURLImageStudent(check.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, urlImageStudent, R.drawable.ic_avatar_default);

            // Status and icon update
            if (check.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                // Across these branches, Allow and UnAllow show a white ring plus a status text in
                // green or pink. NoCheck shows the ring with no text. Any value matching none of
                // these three shows the blue check and hides tvStatus.
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_has_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreenActive2));
            } else if (check.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_no_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPinkPre2));
            } else if (check.getCommentType() == CommonEnum.EnumStatusCheck.NoCheck.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.GONE);
            } else {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                holder.tvStatus.setVisibility(View.GONE);
            }

            // Both cases set visibility, so stale reason text from a recycled row never shows.
            if (!MISACommon.isNullOrEmpty(check.getReason())) {
                holder.tvReason.setText(check.getReason());
                holder.tvReason.setVisibility(View.VISIBLE);
            } else {
                holder.tvReason.setVisibility(View.GONE);
            }

            // A fresh listener is built on every bind, so it always holds the current holder and
            // StudentCheck.
            holder.itemView.setOnClickListener(new ChooseLayoutClickListener(this, holder, check));

            // Set choose event

            holder.lnLateSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the reason dialog with Allow's value, the check and
                    // StudentCheckActivity.currentDate. Unlike the skip option, it leaves the
                    // panel in place.
                    AttendanceReasonDialog2.Factory.newInstance(
                            check,
                            CommonEnum.EnumStatusCheck.Allow.getValue(),
                            StudentCheckActivity.currentDate,
                            (status, reason) -> {
                                // Only the reason from the dialog is stored on check;
                                // onReasonUpdated then tells the owner.
                                check.setReason(reason);
                                listener.onReasonUpdated();
                                return null;
                            },
                            () -> {
                                // This second callback does nothing; returning null satisfies its
                                // object return type.
                                return null;
                            }
                    ).show(fragmentManager, "");
                }
            });

            holder.lnSkipSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slides the panel out before showing the dialog, which opens with UnAllow's
                    // value.
                    hideChooseLayout(holder);
                    AttendanceReasonDialog2.Factory.newInstance(
                            check,
                            CommonEnum.EnumStatusCheck.UnAllow.getValue(),
                            StudentCheckActivity.currentDate,
                            (status, reason) -> {
                                check.setReason(reason);
                                listener.onReasonUpdated();
                                return null;
                            },
                            () -> {
                                return null;
                            }
                    ).show(fragmentManager, "");
                }
            });

            holder.lnGoSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideChooseLayout(holder);
                    // Toggles between None and NoCheck: None becomes NoCheck with the blue check,
                    // and any other value becomes None with the white ring. For example, a row
                    // marked Allow goes straight to None.
                    if(check.getCommentType() == CommonEnum.EnumStatusCheck.None.getValue()){
                        check.setCommentType(CommonEnum.EnumStatusCheck.NoCheck.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                    }
                    else{
                        holder.tvStatus.setVisibility(View.GONE);
                        check.setCommentType(CommonEnum.EnumStatusCheck.None.getValue());
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                    }
                    // newStatus is always None's value, whatever the toggle chose; the actual new
                    // type is on check.
                    listener.onStatusChanged(check, CommonEnum.EnumStatusCheck.None.getValue());
                    // Redraws the option icons for the new type, then clears the stored reason and
                    // hides tvReason along with the status change.
                    setStatusIcons(holder, check);
                    check.setReason("");
                    holder.tvReason.setVisibility(View.GONE);
                    // getPosition gives this holder's adapter position. notifyItemChanged makes
                    // the adapter run onBindViewHolder again, which redraws the row and reattaches
                    // its listeners from the updated StudentCheck.
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

            holder.lnAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISACommon.disableView(view);
                    listener.onAvatarClicked(check);
                }
            });

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Marks at most one of the three option icons. Allow checks ivCheckLate, UnAllow checks
     * ivSkipSession, NoCheck leaves all three as rings, and any other value checks
     * ivCheckGoSchool. Allow and UnAllow are the values the late and skip dialogs open with.
     */
    public final void setStatusIcons(StudentCheckHolder holder, StudentCheck check) {
        if (check.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (check.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if(check.getCommentType() == CommonEnum.EnumStatusCheck.NoCheck.getValue()){
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        }
        else {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
        }
    }

    public final void hideChooseLayout(StudentCheckHolder holder) {
        // Slides the panel from its place to one panel width to the right. The width is read now,
        // so a panel that has not been laid out yet (width 0) does not move.
        TranslateAnimation animation = new TranslateAnimation(0, holder.lnChooseTypeAttendance.getWidth(), 0, 0);
        animation.setDuration(500);
        // fillAfter keeps the panel drawn at its end offset, but a view animation does not move
        // the view's touch area.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The option layouts are made unclickable here because the hidden options would
                // otherwise still take taps. The row itself becomes clickable again so it can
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
        holder.lnChooseTypeAttendance.startAnimation(animation);
    }

    /**
     * Static, holding explicit references to the binder, holder and check, so it keeps no hidden
     * link to an enclosing instance.
     */
    private static class ChooseLayoutClickListener implements View.OnClickListener {
        /**
         * One handler on the main looper is shared by all rows. Each pending hide is posted with
         * its holder as the token, so removing by token affects only that row.
         */
        private static final Handler HIDE_HANDLER = new Handler(Looper.getMainLooper());
        private final ItemStudentCheckBinderV2 binder;
        private final StudentCheckHolder holder;
        private final StudentCheck check;

        public ChooseLayoutClickListener(ItemStudentCheckBinderV2 binder, StudentCheckHolder holder, StudentCheck check) {
            this.binder = binder;
            this.holder = holder;
            this.check = check;
        }

        @Override
        public void onClick(View v) {
            // Disable clicks on the item view
            holder.itemView.setClickable(false);
            // Starts offset by the panel's full width and moves to 0, the reverse of
            // hideChooseLayout, so the panel slides in from the right.
            TranslateAnimation animation = new TranslateAnimation(
                    holder.lnChooseTypeAttendance.getWidth(),
                    0,
                    0,
                    0
            );
            animation.setDuration(500); // Slide in duration
            animation.setFillAfter(true);

            // The options become clickable only when the slide-in ends, so taps during the 500 ms
            // animation do nothing.
            animation.setAnimationListener(new SlideInAnimationListener(this));
            holder.lnChooseTypeAttendance.startAnimation(animation); // Start slide-in animation

            // Update status icons
            binder.setStatusIcons(holder, check);

            // Schedule the hideChooseLayout method to run after 3 seconds, replacing any pending
            // one for this row
            HIDE_HANDLER.removeCallbacksAndMessages(holder);
            // Example: a tap at uptime 10000 posts a hide for 13000. A second tap at 12000 removes
            // that hide and posts one for 15000, so the panel stays open three seconds after the
            // last tap.
            HIDE_HANDLER.postAtTime(new DelayedHideRunnable(this), holder, SystemClock.uptimeMillis() + 3000);
        }

        // Nested class to handle slide-in animation listener
        private static class SlideInAnimationListener implements Animation.AnimationListener {
            private final ChooseLayoutClickListener owner;

            public SlideInAnimationListener(ChooseLayoutClickListener owner) {
                this.owner = owner;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing on animation start
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Enable clicks after animation ends
                owner.holder.lnLateSession.setClickable(true);
                owner.holder.lnSkipSession.setClickable(true);
                owner.holder.lnGoSchool.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing on animation repeat
            }
        }

        private static class DelayedHideRunnable implements Runnable {
            private final ChooseLayoutClickListener owner;

            public DelayedHideRunnable(ChooseLayoutClickListener owner) {
                this.owner = owner;
            }

            /**
             * Runs on the main looper, so hideChooseLayout touches the views on the UI thread.
             */
            @Override
            public void run() {
                // Slide out the layout after 3 seconds
                owner.binder.hideChooseLayout(owner.holder);
            }
        }
    }

    /**
     * Holds the fifteen views of one row. The binder reads them on every bind and from its click
     * handlers.
     */
    public static class StudentCheckHolder extends RecyclerView.ViewHolder {
        @Bind({R.id.ivAvatar})
        public ImageView ivAvatar;

        @Bind({R.id.ivMessage})
        public ImageView ivMessage;

        @Bind({R.id.lnAvatar})
        public LinearLayout lnAvatar;

        @Bind({R.id.tvName})
        public TextView tvName;

        @Bind({R.id.tvStatus})
        public TextView tvStatus;

        @Bind({R.id.ivCheck})
        public ImageView ivCheck;

        @Bind({R.id.ivCheckGoSchool})
        public ImageView ivCheckGoSchool;

        @Bind({R.id.lnGoSchool})
        public LinearLayout lnGoSchool;

        @Bind({R.id.ivCheckLate})
        public ImageView ivCheckLate;

        @Bind({R.id.lnLateSession})
        public LinearLayout lnLateSession;

        @Bind({R.id.ivSkipSession})
        public ImageView ivSkipSession;

        @Bind({R.id.lnSkipSession})
        public LinearLayout lnSkipSession;

        @Bind({R.id.lnChooseTypeAttendance})
        public LinearLayout lnChooseTypeAttendance;

        @Bind({R.id.tvReason})
        public TextView tvReason;

        @Bind({R.id.tvNickName})
        public TextView tvNickName;

        public StudentCheckHolder(View itemView)
        {
            super(itemView);
            // Fills every @Bind field through the matching ViewBinder at construction, so a
            // missing id fails when the row is created rather than when it is bound.
            ButterKnife.bind(this, itemView);
        }
    }


}
