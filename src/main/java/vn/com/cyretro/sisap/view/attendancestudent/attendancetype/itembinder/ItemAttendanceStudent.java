/*
 * Binds AttendanceStudent objects to list rows and lets each row's attendance type be toggled. A
 * row shows its state with the main check icon and a status label, plus a panel with late and skip
 * options whose icons come from updateSessionIcons. Tapping the row hands control to
 * ChooseTypeClickListener, which animates the panel in and later calls animateChooseLayoutOut;
 * tapping an option changes the student's type in place, tells the AttendanceChangeListener, and
 * asks the adapter to redraw the row. Types are NoAttendace, LateSession, and any other value,
 * which is drawn as absent.
 */
package vn.com.cyretro.sisap.view.attendancestudent.attendancetype.itembinder;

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

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemAttendanceStudent extends BaseAdapter2<AttendanceStudent, ItemAttendanceStudent.SubjectDetailHolder> {
    /**
     * Context used to load every drawable, string and color in the row.
     */
    public Context context;
    /**
     * Told after every late or skip toggle, before the row redraw is requested.
     */
    public AttendanceChangeListener listener;
    public ItemAttendanceStudent(Context context, AttendanceChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Static forwarding helper so ChooseTypeClickListener can refresh the option icons for its
     * row.
     */
    public static void refreshIcons(ItemAttendanceStudent itemStudent, SubjectDetailHolder holder, AttendanceStudent student) {
        itemStudent.updateSessionIcons(holder, student);
    }

    /**
     * Static forwarding helper used by DelayedSlideOutRunnable to start the panel slide-out.
     */
    public static void slideOutChoose(ItemAttendanceStudent itemStudent, SubjectDetailHolder holder) {
        itemStudent.animateChooseLayoutOut(holder);
    }

    /**
     * Runs on every bind, including redraws after notifyItemChanged, so it resets the option panel
     * to INVISIBLE and replaces all three click listeners; the listeners capture this student and
     * holder, so a recycled holder gets handlers for its new student.
     */
    @Override
    public void bindViewHolder(SubjectDetailHolder holder, AttendanceStudent student) {
        try {
            holder.tvName.setText(student.getName());
            holder.lnChooseTypeAttendance.setVisibility(View.INVISIBLE);
            // Avatar URL is built from the student id and the normal avatar size type.
            String avatarUrl = MISACommon.getURLAvatar(student.getId(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
            ViewUtils.setCircleImage(holder.ivAvatar, avatarUrl, R.drawable.ic_avatar_default);

            // Cập nhật trạng thái ban đầu
            if (student.getType() == CommonEnum.AttendaceType.NoAttendace.getValue()) {
                // NoAttendace: empty white circle and no label; GONE also removes the label's
                // space.
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                holder.tvStatus.setVisibility(View.GONE);
            } else if (student.getType() == CommonEnum.AttendaceType.LateSession.getValue()) {
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_allow_selected));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_late_student));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorYellow2));
            } else {
                // Any type other than NoAttendace or LateSession, including SkipSession, is drawn
                // as absent with the pink label.
                holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unallow_selected));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.label_late_absent));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPinkPre));
            }

            // A new row listener per bind, carrying this binder, holder and student so the panel
            // animation and icon refresh act on this row only.
            holder.itemView.setOnClickListener(new ChooseTypeClickListener(this, holder, student));

            // Late option toggles: LateSession goes back to NoAttendace, and any other type,
            // including SkipSession, becomes LateSession. Example: a skipped student tapped here
            // becomes late, ivCheck shows ic_allow_selected and the label turns yellow.
            holder.lnLateSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (student.getType() == CommonEnum.AttendaceType.LateSession.getValue()) {
                        student.setType(CommonEnum.AttendaceType.NoAttendace.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                    } else {
                        student.setType(CommonEnum.AttendaceType.LateSession.getValue());
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText(context.getString(R.string.label_late_student));
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_allow_selected));
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorYellow2));
                    }

                    // Order: listener first, then option icons, then a redraw request for the
                    // holder's position as given by getPosition.
                    listener.onAttendanceChanged(student);
                    updateSessionIcons(holder, student);
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

            // Mirrors the late option with SkipSession, but starts the slide-out before changing
            // the type, so the panel hides on every skip tap.
            holder.lnSkipSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateChooseLayoutOut(holder);
                    if (student.getType() == CommonEnum.AttendaceType.SkipSession.getValue()) {
                        student.setType(CommonEnum.AttendaceType.NoAttendace.getValue());
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_border_circle_white));
                    } else {
                        student.setType(CommonEnum.AttendaceType.SkipSession.getValue());
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText(context.getString(R.string.label_late_absent));
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPinkPre));
                        holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unallow_selected));
                    }

                    listener.onAttendanceChanged(student);
                    updateSessionIcons(holder, student);
                    getAdapter().notifyItemChanged(getPosition(holder));
                }
            });

        } catch (Exception ex) {
            // An exception stops binding at that point and goes to handleException rather than to
            // the caller.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Shifts the panel from its place to one panel width right over 500 ms; fillAfter keeps it
     * drawn there, while its visibility and layout bounds are not changed.
     */
    public final void animateChooseLayoutOut(SubjectDetailHolder holder) {
        // Animation ẩn layout chọn loại điểm danh
        TranslateAnimation translateAnimation = new TranslateAnimation(0, holder.lnChooseTypeAttendance.getWidth(), 0, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the slide-out ends, the options stop taking taps and the row takes taps
                // again, undoing the setClickable(false) done in ChooseTypeClickListener.
                holder.lnLateSession.setClickable(false);
                holder.lnSkipSession.setClickable(false);
                holder.itemView.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        holder.lnChooseTypeAttendance.startAnimation(translateAnimation);
    }


    @Override
    public SubjectDetailHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new SubjectDetailHolder(layoutInflater.inflate(R.layout.item_attendace_student, parent, false));
    }

    /**
     * Sets the two option icons from the type: NoAttendace leaves both as empty circles,
     * LateSession checks only the late icon, and any other type checks only the skip icon. The
     * main ivCheck icon and label are set by the callers.
     */
    public final void updateSessionIcons(SubjectDetailHolder holder, AttendanceStudent student) {
        if (student.getType() == CommonEnum.AttendaceType.NoAttendace.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else if (student.getType() == CommonEnum.AttendaceType.LateSession.getValue()) {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
        } else {
            holder.ivCheckLate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_circle_white));
            holder.ivSkipSession.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white));
        }
    }

    public static class SubjectDetailHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvStatus)
        public TextView tvStatus;
        @Bind(R.id.ivCheck)
        public ImageView ivCheck;
        @Bind(R.id.ivCheckLate)
        public ImageView ivCheckLate;
        @Bind(R.id.ivSkipSession)
        public ImageView ivSkipSession;
        @Bind(R.id.lnChooseTypeAttendance)
        public LinearLayout lnChooseTypeAttendance;
        @Bind(R.id.lnLateSession)
        public LinearLayout lnLateSession;
        @Bind(R.id.lnSkipSession)
        public LinearLayout lnSkipSession;


        public SubjectDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Implemented by AttendanceStudentListFragment; receives the student whose type was just
     * changed.
     */
    public interface AttendanceChangeListener {
        void onAttendanceChanged(AttendanceStudent student);
    }
}
