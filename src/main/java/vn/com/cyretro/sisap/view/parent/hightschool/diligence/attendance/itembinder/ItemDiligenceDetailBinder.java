/*
 * Draws one absence or lateness entry in the nested list of a semester. The entry's date string is
 * split into day-of-month, weekday and month-year texts, and its comment type picks a label pair
 * and a colored background for the date block. The holder saves the layout's own date background
 * when it is created, so rows of an unmatched type can be returned to it after recycling. Any
 * exception during binding is passed to MISACommon.handleException instead of reaching the
 * RecyclerView.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence.attendance.itembinder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Date;

import adapter.BaseAdapter2;

import listener.StudentPointRecordAdapter;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.sisap.enties.news.SubDiligence;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import dateutil.DateFormatter;

/**
 * Registered by ItemViewDiligenceHolder for SubDiligence items; context resolves the strings and
 * drawables for every row.
 */
public class ItemDiligenceDetailBinder extends BaseAdapter2<SubDiligence, ItemDiligenceDetailBinder.SubDiligenceHolder> {
    public Context context;
    public StudentPointRecordAdapter listener;

    public ItemDiligenceDetailBinder(Context context, StudentPointRecordAdapter listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SubDiligenceHolder holder, SubDiligence subDiligence) {
        try {
            // The absence date must be text in yyyy-MM-dd form. A value that does not parse stops
            // binding here, and the row keeps the texts it showed before.
            Date date = MISACommon.convertStringToDate(subDiligence.getAbsenceDate(), "yyyy-MM-dd");
            // The day of month is turned into a string with String.valueOf and then passed through
            // MISACommon.convertNumberDay before it is shown.
            holder.tvDate.setText(MISACommon.convertNumberDay(String.valueOf(DateFormatter.getDayOfMonth(date))));
            holder.tvDay.setText(DateFormatter.getDayOfWeek(date));
            holder.tvMonthYear.setText(DateFormatter.getMonthYear(date));
            // Each branch that shows a type sets tvTypeDiligence back to VISIBLE, because a
            // recycled holder may have been hidden by the final branch.
            if (subDiligence.getCommentType() == CommonEnum.TypeDiligence.LeaveLessonLicensed.getValue()) {
                holder.tvTypeDiligence.setText(context.getString(R.string.leave_lesson));
                holder.tvType.setText(context.getString(R.string.allowed));
                holder.tvTypeDiligence.setVisibility(View.VISIBLE);
                holder.viewDate.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_diligence_blue));
            } else if (subDiligence.getCommentType() == CommonEnum.TypeDiligence.LeaveLessonNoLicensed.getValue()) {
                holder.tvTypeDiligence.setText(context.getString(R.string.leave_lesson));
                holder.tvType.setText(context.getString(R.string.not_allowed));
                holder.tvTypeDiligence.setVisibility(View.VISIBLE);
                holder.viewDate.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_diligence_pink));
            } else if (subDiligence.getCommentType() == CommonEnum.TypeDiligence.RemoveLesson.getValue()) {
                holder.tvType.setText(subDiligence.getCommentTypeName());
                holder.tvTypeDiligence.setText(context.getString(R.string.remove_lesson));
                holder.tvTypeDiligence.setVisibility(View.VISIBLE);
                holder.viewDate.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_diligence_pink));
            } else if (subDiligence.getCommentType() == CommonEnum.TypeDiligence.LateLesson.getValue()) {
                holder.tvType.setText(subDiligence.getCommentTypeName());
                holder.tvTypeDiligence.setText(context.getString(R.string.late_lesson));
                holder.tvTypeDiligence.setVisibility(View.VISIBLE);
                holder.viewDate.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_diligence_orange));
            } else {
                holder.tvType.setText("");
                holder.viewDate.setBackground(holder.defaultDateBackground);
                holder.tvTypeDiligence.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemSubDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public SubDiligenceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        return new SubDiligenceHolder(inflater.inflate(R.layout.item_view_sub_diligence_detial, group, false));
    }

    public static class SubDiligenceHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvDate)
        public TextView tvDate;
        @Bind(R.id.tvDay)
        public TextView tvDay;
        @Bind(R.id.tvMonthYear)
        public TextView tvMonthYear;
        @Bind(R.id.tvType)
        public TextView tvType;
        @Bind(R.id.tvTypeDiligence)
        public TextView tvTypeDiligence;
        @Bind(R.id.viewDate)
        public LinearLayout viewDate;
        public boolean selected = false;
        /**
         * The background of viewDate as inflated, kept so the fallback branch can undo a colored
         * background left by an earlier binding.
         */
        private Drawable defaultDateBackground;

        public SubDiligenceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read only after ButterKnife.bind, because viewDate is null until then.
            defaultDateBackground = viewDate.getBackground();
        }
    }
}
