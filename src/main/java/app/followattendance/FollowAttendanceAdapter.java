/*
 * Fills list rows from FollowAttendance records through the create and bind hooks of BaseAdapter2.
 * onBindViewHolder parses the record's start, end and created timestamps, counts the calendar days
 * the range covers and fills the text views. It then calls bindClickListeners and bindStatus in
 * that order. Accept and refuse taps reach the FollowAttendanceListener given to the constructor
 * along with the Context used for strings and colors.
 */
package app.followattendance;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xfinity.dahdit.DashedLine;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import adapter.BaseAdapter2;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import dateutil.DateFormatter;

import androidx.core.content.ContextCompat;
public class FollowAttendanceAdapter extends BaseAdapter2<FollowAttendance, FollowAttendanceAdapter.FollowAttendanceViewHolder> {
    private final FollowAttendanceListener listener;
    private final Context context;

    public FollowAttendanceAdapter(FollowAttendanceListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public FollowAttendanceViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_follow_attendance, parent, false);
        return new FollowAttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FollowAttendanceViewHolder holder, FollowAttendance followAttendance) {
        // Any exception thrown while binding goes to MISACommon.handleException, and the steps
        // after the failing one do not run, so those views keep what the row showed before.
        try {
            // The linked teacher account's role keys are read on every bind and passed to
            // bindStatus.
            List<Integer> listIdPositionTeacher = MISACommon.getListRoleDictionaryKey(MISACommon.getTeacherLinkAccountObject().getRoleDictionaryKey());
            if (!MISACommon.isNullOrEmpty(followAttendance.getNickName())) {
                holder.nickNameText.setText(followAttendance.getNickName());
                holder.nickNameText.setVisibility(View.VISIBLE);
            } else {
                holder.nickNameText.setVisibility(View.GONE);
            }
            // Both timestamps use the pattern yyyy-MM-dd'T'HH:mm:ss. Only the end's time of day
            // affects the day count below.
            Date fromDate = MISACommon.convertStringToDate(followAttendance.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
            Date endDate = MISACommon.convertStringToDate(followAttendance.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss");
            int countDate = 0;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(fromDate);
            // The start is cut to midnight so any time on the end day counts that day. With a
            // start of day 5 14:00 and an end of day 7 08:00, temp steps from day 5 00:00 through
            // days 6, 7 and 8, and the result is 3. Without the cut, temp would reach day 7 14:00
            // after two steps, which is already past the end, and the result would be 2.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date temp = calendar.getTime();
            // Count the days from start to end, both included
            do {
                countDate++;
                Calendar calendarTemp = Calendar.getInstance();
                calendarTemp.setTime(temp);
                calendarTemp.add(Calendar.DAY_OF_MONTH, 1);
                temp = calendarTemp.getTime();
            } while (!(endDate.getTime() < temp.getTime()));
            holder.labelText.setText(String.format(context.getString(R.string.title_letter_number_day_off), String.valueOf(countDate)));
            holder.reasonText.setText(String.format(context.getString(R.string.reason), followAttendance.getReason()));
            // A missing full name still fills the template, using an empty name, so the row never
            // keeps the previous item's student.
            if (!MISACommon.isNullOrEmpty(followAttendance.getFullName()))
                holder.studentNameText.setText(String.format(context.getString(R.string.label_student), followAttendance.getFullName()));
            else
                holder.studentNameText.setText(String.format(context.getString(R.string.label_student), ""));
            // Each date is split into three views: the day of month passed through
            // MISACommon.convertNumberDay, an ordinal from DateFormatter, and the month with the
            // year.
            holder.startDateText.setText(MISACommon.convertNumberDay(String.valueOf(DateFormatter.getDayOfMonth(fromDate))));
            holder.startDayOrdinalText.setText(DateFormatter.getDayOrdinal(fromDate));
            holder.startMonthYearText.setText(DateFormatter.getMonthYear(fromDate));
            holder.endDateText.setText(MISACommon.convertNumberDay(String.valueOf(DateFormatter.getDayOfMonth(endDate))));
            holder.endDayOrdinalText.setText(DateFormatter.getDayOrdinal(endDate));
            holder.endMonthYearText.setText(DateFormatter.getMonthYear(endDate));
            // The created time is rewritten from the parse pattern to dd/MM/yyyy - HH:mm inside
            // the create_date_teacher_follow template.
            if (!MISACommon.isNullOrEmpty(followAttendance.getCreatedDate())) {
                holder.createDateText.setVisibility(View.VISIBLE);
                Date dateCreate = MISACommon.convertStringToDate(followAttendance.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss");
                String createDate = MISACommon.convertDateToString(dateCreate, "dd/MM/yyyy - HH:mm");
                holder.createDateText.setText(String.format(context.getString(R.string.create_date_teacher_follow), createDate));
            } else {
                holder.createDateText.setVisibility(View.GONE);
            }

            // bindStatus runs last, so the visibility it sets for createDateText and both layouts
            // is what the row ends up with, even when the created date was empty.
            bindClickListeners(holder, followAttendance);
            bindStatus(holder, followAttendance, listIdPositionTeacher);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Tapping tvAccept calls onAccept and tapping tvNoAccept calls onRefuse.
     */
    public final void bindClickListeners(FollowAttendanceViewHolder holder, FollowAttendance followAttendance) {
        // Listeners are set on every bind because holders are reused. Each lambda captures the
        // item from this bind, so a tap reports the record currently shown.
        holder.acceptButton.setOnClickListener(v -> onAcceptClick(followAttendance, v));
        holder.noAcceptButton.setOnClickListener(v -> onRefuseClick(followAttendance, v));
    }

    private void onRefuseClick(FollowAttendance followAttendance, View v) {
        // The tapped view is handed to MISACommon.disableView before the listener is told.
        MISACommon.disableView(v);
        listener.onRefuse(followAttendance);
    }

    private void onAcceptClick(FollowAttendance followAttendance, View v) {
        MISACommon.disableView(v);
        listener.onAccept(followAttendance);
    }

    /**
     * A modeAccept other than "0" shows the created date and picks the badge from the status. "0"
     * hides the created date, the buttons and the badge whatever the status. Because equals is
     * called on the value, it must not be null.
     */
    public final void bindStatus(FollowAttendanceViewHolder holder, FollowAttendance followAttendance, List<Integer> listIdPositionTeacher) {
        if (!followAttendance.getModeAccept().equals("0")) {
            holder.createDateText.setVisibility(View.VISIBLE);

            // Waiting status leaves the accept and refuse buttons visible and ends with the badge
            // hidden, though the badge's text and colors are still set.
            if (followAttendance.getStatus() == CommonEnum.StatusAttendance.WatingAccept.getValue()) {
                holder.acceptLayout.setVisibility(View.VISIBLE);
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.statusLayout.setVisibility(View.GONE);

                holder.statusAcceptText.setText(context.getString(R.string.no_accept));
                holder.statusAcceptText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.statusAcceptText.setBackgroundResource(R.drawable.button_bg_blue_light);

            } else if (followAttendance.getStatus() == CommonEnum.StatusAttendance.Accpet.getValue()) {
                holder.acceptLayout.setVisibility(View.GONE);
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.statusAcceptText.setText(context.getString(R.string.accept_attendance));
                holder.statusAcceptText.setTextColor(ContextCompat.getColor(context, R.color.colorGreen6));
                holder.statusAcceptText.setBackgroundResource(R.drawable.button_bg_green_light_v2);
            } else if (followAttendance.getStatus() == CommonEnum.StatusAttendance.UnAccpet.getValue()) {
                holder.acceptLayout.setVisibility(View.GONE);
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.statusAcceptText.setText(context.getString(R.string.no_accept));
                holder.statusAcceptText.setTextColor(ContextCompat.getColor(context, R.color.color_text_no_input_info));
                holder.statusAcceptText.setBackgroundResource(R.drawable.button_bg_red_light);
            }
        } else {
            holder.createDateText.setVisibility(View.GONE);
            holder.acceptLayout.setVisibility(View.GONE);
            holder.statusLayout.setVisibility(View.GONE);
            if (listIdPositionTeacher != null && listIdPositionTeacher.size() > 0) {
                for (Integer position : listIdPositionTeacher) {
                    if (position == CommonEnum.PositionTeacher.SuperVisor.getValue()) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Each callback receives the record whose button was tapped.
     */
    public interface FollowAttendanceListener {
        void onAccept(FollowAttendance followAttendance);

        void onRefuse(FollowAttendance followAttendance);
    }

    /**
     * Looks up every child view once when the row is created, so binding only sets content. The
     * ids are those of the layout inflated in onCreateViewHolder.
     */
    public static class FollowAttendanceViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText, studentNameText;
        public TextView startDateText, startDayOrdinalText, startMonthYearText;
        public TextView endDateText, endDayOrdinalText, endMonthYearText;
        public TextView acceptButton, noAcceptButton, statusAcceptText, createDateText;
        public TextView nickNameText, startDayLabel, endDateLabel, reasonText;
        public LinearLayout acceptLayout;
        public DashedLine dashedLine;
        public ImageView translateImage;
        public RelativeLayout statusLayout;

        public FollowAttendanceViewHolder(View itemView) {
            super(itemView);
            acceptButton = itemView.findViewById(R.id.tvAccept);
            noAcceptButton = itemView.findViewById(R.id.tvNoAccept);
            acceptLayout = itemView.findViewById(R.id.lnAccept);
            statusAcceptText = itemView.findViewById(R.id.tvStatusAccept);
            createDateText = itemView.findViewById(R.id.tvCreateDate);
            labelText = itemView.findViewById(R.id.tvLabel);
            studentNameText = itemView.findViewById(R.id.tvStudentName);
            startDayLabel = itemView.findViewById(R.id.labelStartDay);
            startDateText = itemView.findViewById(R.id.tvStartDay);
            startDayOrdinalText = itemView.findViewById(R.id.tvThStart);
            startMonthYearText = itemView.findViewById(R.id.tvMontYearStart);
            dashedLine = itemView.findViewById(R.id.dashedLine);
            reasonText = itemView.findViewById(R.id.tvReason);
            endDateLabel = itemView.findViewById(R.id.tvLabelEndDate);
            endDateText = itemView.findViewById(R.id.tvDateEnd);
            endDayOrdinalText = itemView.findViewById(R.id.tvThEnd);
            endMonthYearText = itemView.findViewById(R.id.tvMonthYearEnd);
            translateImage = itemView.findViewById(R.id.ivTranslate);
            statusLayout = itemView.findViewById(R.id.rlStatus);
            nickNameText = itemView.findViewById(R.id.tvNickName);
        }
    }

}
