/*
 * Draws one row per student in the attendance list and lets the teacher change that student's
 * status in place. Binding sets the name, avatar and send-icon state, and a status label and check
 * icon chosen from the student's type. Tapping the row slides a three-option chooser in from the
 * right and slides it back out three seconds later. Each option toggles the type between its own
 * status and NoCheck by changing the AttendanceStudent object directly, then tells the listener
 * and asks the adapter to redraw the row. Clickability is handed back and forth so that only the
 * row or only the chooser options accept taps at a time.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager.attendancetype.itembinder;

import android.content.Context;
import android.os.Handler;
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

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Row binder for AttendanceStudent items whose views are cached in SubjectDetailHolder; status
 * edits are written straight into the bound student object, and the AttendanceListener is told
 * about them.
 */
public class ItemAttendanceManagerStudent extends BaseAdapter2<AttendanceStudent, ItemAttendanceManagerStudent.SubjectDetailHolder> {
    /**
     * Used to look up drawables, strings and colors on every bind and every status change.
     */
    public Context context;
    /**
     * Called once per bind to set up the avatar area, and once after each option tap to report the
     * new type.
     */
    public AttendanceListener attendanceListener;

    public ItemAttendanceManagerStudent(Context context, AttendanceListener attendanceListener) {
        this.context = context;
        this.attendanceListener = attendanceListener;
    }

    @Override
    public SubjectDetailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return new SubjectDetailHolder(inflater.inflate(R.layout.item_attendace_manager_student, parent, false));
    }

    /**
     * Rebinds every view and click listener from the given student. The listeners capture this
     * holder and student, so each bind replaces those set by an earlier bind of a recycled row.
     * Any exception goes to MISACommon.handleException, and the remaining steps are skipped,
     * including onBindAvatar.
     */
    @Override
    public void onBindViewHolder(SubjectDetailHolder holder, AttendanceStudent student) {
        try {
            holder.tvName.setText(student.getName());
            // Hidden on each bind so that a recycled row does not show the chooser left open by
            // another student.
            holder.lnChooseTypeAttendance.setVisibility(View.INVISIBLE);
            // Once a student is pushed, the avatar area is disabled and the send icon turns gray;
            // otherwise it stays enabled with a blue icon.
            if (student.isPush()) {
                holder.lnAvatar.setEnabled(false);
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_gray);
            } else {
                holder.ivMessage.setImageResource(R.drawable.ic_mail_send_blue);
                holder.lnAvatar.setEnabled(true);
            }
            // load hình ảnh
            String picture = MISACommon.getURLImageStudent(student.getId());
            // The image URL comes only from the student id; ic_avatar_default is passed as the
            // fallback image.
            ViewUtils.setCircleImage(holder.ivAvatar, picture, R.drawable.ic_avatar_default);

            // Allow and UnAllow show a status label; NoCheck (not yet marked) shows an empty circle
            // with no label; any other type, such as None (at school), shows a blue check and no
            // label.
            if (student.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_has_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreenActive2));
            } else if (student.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_no_apply));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPinkPre2));
            } else if (student.getType() == CommonEnum.EnumStatusCheck.NoCheck.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.GONE);
            } else {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                holder.tvStatus.setVisibility(View.GONE);
            }

            // Slide the type chooser in, then slide it out again after three seconds
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row stops taking taps while the chooser is open; animateChooseTypeOut
                    // makes it clickable again when its slide-out ends.
                    holder.itemView.setClickable(false);
                    // Starts the chooser shifted right by its own width and moves it to its
                    // laid-out spot. For example, a 300 px wide chooser moves from an offset of
                    // +300 to 0 over 500 ms.
                    TranslateAnimation animation = new TranslateAnimation(holder.lnChooseTypeAttendance.getWidth(), 0, 0, 0);
                    animation.setDuration(500);
                    // Keeps the chooser at its end position after the animation instead of jumping
                    // back to the start.
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The options become clickable only once the slide-in has finished.
                            // The slide-out end turns them off again.
                            holder.lnLateSession.setClickable(true);
                            holder.lnSkipSession.setClickable(true);
                            holder.lnGoSchool.setClickable(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    holder.lnChooseTypeAttendance.startAnimation(animation);
                    // Marks the option that matches the current type as soon as the chooser opens.
                    updateCheckIcons(holder, student);
                    // Closes the chooser 3000 ms after the tap, whether or not an option was
                    // picked.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateChooseTypeOut(holder);
                        }
                    }, 3000);
                }
            });

            holder.lnLateSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle for this option: Allow goes back to NoCheck, and every other type
                    // becomes Allow. For example, an UnAllow student becomes Allow with the green
                    // label, and a second tap sets NoCheck.
                    if (student.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                        student.setType(CommonEnum.EnumStatusCheck.NoCheck.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                    } else {
                        student.setType(CommonEnum.EnumStatusCheck.Allow.getValue());
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText(context.getString(R.string.label_has_apply));
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreenActive2));
                    }
                    // The type is already changed here, so the listener receives the new value.
                    attendanceListener.onChangeStatus(student);
                    updateCheckIcons(holder, student);
                    // Asks the adapter to redraw this row, which runs onBindViewHolder again and
                    // redraws the label and check from the new type.
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

            holder.lnSkipSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This option and lnGoSchool slide the chooser out at once; the 3-second timer
                    // from the row tap still runs afterwards.
                    animateChooseTypeOut(holder);
                    // Same toggle as the first option, on UnAllow: UnAllow becomes NoCheck, and
                    // any other type becomes UnAllow with the pink label.
                    if (student.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                        student.setType(CommonEnum.EnumStatusCheck.NoCheck.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                    } else {
                        student.setType(CommonEnum.EnumStatusCheck.UnAllow.getValue()); //Vắng K Phép
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText(context.getString(R.string.label_no_apply));
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPinkPre2));
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                    }
                    attendanceListener.onChangeStatus(student);
                    updateCheckIcons(holder, student);
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

            holder.lnGoSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateChooseTypeOut(holder);
                    // None stands for being at school. A second tap on a None student sets
                    // NoCheck. Every other type becomes None, which shows no label.
                    if (student.getType() == CommonEnum.EnumStatusCheck.None.getValue()) {
                        student.setType(CommonEnum.EnumStatusCheck.NoCheck.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_blue));
                    } else {
                        student.setType(CommonEnum.EnumStatusCheck.None.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                    }
                    attendanceListener.onChangeStatus(student);
                    updateCheckIcons(holder, student);
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

            // Runs last, after every view is set, so the listener sees the avatar area with its
            // enabled state already applied.
            attendanceListener.onBindAvatar(holder.lnAvatar, student);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reverses the slide-in: the chooser moves from 0 to its full width to the right over 500 ms
     * and stays there because of fillAfter. When it ends, the options stop taking taps and the row
     * becomes clickable again, which undoes the setClickable(false) made by the row tap.
     */
    public final void animateChooseTypeOut(SubjectDetailHolder holder) {
        TranslateAnimation animation = new TranslateAnimation(0, holder.lnChooseTypeAttendance.getWidth(), 0, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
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
     * Caches the row's views. The avatar, name, status and check views show the current state;
     * each of the three option layouts has its own check image, which updateCheckIcons fills.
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


        public SubjectDetailHolder(View view) {
            super(view);
            // Fills every @Bind field from the row view by its id, so the fields are ready before
            // the first bind uses them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks from the row to the screen that owns the list; the row code only calls them and
     * keeps no result.
     */
    public interface AttendanceListener {
        void onBindAvatar(LinearLayout lnAvatar, AttendanceStudent student);

        void onChangeStatus(AttendanceStudent student);
    }

    /**
     * Shows exactly one filled white check among the three options, picked by type: Allow marks
     * late, UnAllow marks skip, NoCheck marks none, and any other type marks go-school. The other
     * options get an empty circle.
     */
    public final void updateCheckIcons(SubjectDetailHolder holder, AttendanceStudent student) {
        if (student.getType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (student.getType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (student.getType() == CommonEnum.EnumStatusCheck.NoCheck.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));

        } else {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivCheckGoSchool.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
        }
    }

}
