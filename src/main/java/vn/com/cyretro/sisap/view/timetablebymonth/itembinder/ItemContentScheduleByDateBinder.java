/*
 * Adapter piece that renders each ContentScheduleByDate as a lesson row inflated from
 * item_schedule_by_day. createViewHolder inflates the row and ContentScheduleByDateHolder binds
 * its eight views through ButterKnife. bindViewHolder then fills those views from one item and
 * switches optional parts on or off. Any exception while binding is handed to
 * MISACommon.handleException, leaving the row as far as it got.
 */
package vn.com.cyretro.sisap.view.timetablebymonth.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.schedulebymonth.ContentScheduleByDate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemContentScheduleByDateBinder extends BaseAdapter2<ContentScheduleByDate, ItemContentScheduleByDateBinder.ContentScheduleByDateHolder> {
    @Bind(R.id.tvPosition)
    public TextView tvPosition;
    @Bind(R.id.vDots)
    public View vDots;
    @Bind(R.id.tvSubject)
    public TextView tvSubject;
    @Bind(R.id.tvLine)
    public TextView tvLine;
    @Bind(R.id.tvTeacher)
    public TextView tvTeacher;
    @Bind(R.id.vLine)
    public View vLine;
    public Context context;

    /**
     * The stored context is used later to load the dot drawables.
     */
    public ItemContentScheduleByDateBinder(Context context) {
        this.context = context;
    }

    /**
     * Every visibility is set in both branches because holders are reused, so a row must not keep
     * a hidden or shown state left by a previous item.
     */
    @Override
    public void bindViewHolder(ContentScheduleByDateHolder contentScheduleByDateHolder, ContentScheduleByDate contentScheduleByDate) {
        try {
            // The position is zero-based in the data and shown one-based: a position of 0 displays
            // "1", and 4 displays "5".
            contentScheduleByDateHolder.tvPosition.setText(String.valueOf(contentScheduleByDate.getPosition() + 1));
            // With no teacher name, the separator tvLine and tvTeacher are both removed from
            // layout with GONE; otherwise both are shown and the name is filled in.
            if (MISACommon.isNullOrEmpty(contentScheduleByDate.getTeacherName())) {
                contentScheduleByDateHolder.tvLine.setVisibility(View.GONE);
                contentScheduleByDateHolder.tvTeacher.setVisibility(View.GONE);
            } else {
                contentScheduleByDateHolder.tvLine.setVisibility(View.VISIBLE);
                contentScheduleByDateHolder.tvTeacher.setVisibility(View.VISIBLE);
                contentScheduleByDateHolder.tvTeacher.setText(contentScheduleByDate.getTeacherName());
            }
            contentScheduleByDateHolder.tvSubject.setText(contentScheduleByDate.getSubjectName());
            // Holiday rows get the red dot background and non-holiday rows get the blue one.
            if (contentScheduleByDate.isHoliday()) {
                contentScheduleByDateHolder.vDots.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red));
                // INVISIBLE hides the number but keeps its space, so a holiday row stays aligned
                // with numbered rows.
                contentScheduleByDateHolder.tvPosition.setVisibility(View.INVISIBLE);
            } else {
                contentScheduleByDateHolder.vDots.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_blue));
                contentScheduleByDateHolder.tvPosition.setVisibility(View.VISIBLE);
            }
            // The session name line appears only when the name is non-empty, and otherwise takes
            // no space.
            if (!MISACommon.isNullOrEmpty(contentScheduleByDate.getSessionName())) {
                contentScheduleByDateHolder.tvSessionName.setVisibility(View.VISIBLE);
                contentScheduleByDateHolder.tvSessionName.setText(contentScheduleByDate.getSessionName());
            } else {
                contentScheduleByDateHolder.tvSessionName.setVisibility(View.GONE);
            }
            if (!MISACommon.isNullOrEmpty(contentScheduleByDate.getNote())) {
                contentScheduleByDateHolder.tvNote.setVisibility(View.VISIBLE);
                // A non-empty note is shown after a fixed label prefix, and an empty one hides the
                // note view entirely.
                contentScheduleByDateHolder.tvNote.setText("Ghi chu\u0301: " + contentScheduleByDate.getNote());
            } else {
                contentScheduleByDateHolder.tvNote.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemSubDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public ContentScheduleByDateHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching so RecyclerView can add the row itself.
        return new ContentScheduleByDateHolder(inflater.inflate(R.layout.item_schedule_by_day, parent, false));
    }

    /**
     * Holds the row views bindViewHolder writes to, bound once per inflated row in the
     * constructor.
     */
    public static class ContentScheduleByDateHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvPosition)
        public TextView tvPosition;
        @Bind(R.id.vDots)
        public View vDots;
        @Bind(R.id.tvSubject)
        public TextView tvSubject;
        @Bind(R.id.tvLine)
        public TextView tvLine;
        @Bind(R.id.tvTeacher)
        public TextView tvTeacher;
        @Bind(R.id.tvSessionName)
        public TextView tvSessionName;
        @Bind(R.id.tvNote)
        public TextView tvNote;
        @Bind(R.id.vLine)
        public View vLine;

        public ContentScheduleByDateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
