/*
 * Binds each DiligenceDetail to a row showing its day count, start and end day, date and month
 * text, and reason, and decides per row what a tap does. Start, end and the current moment are cut
 * to calendar days and compared. A range starting today or later gets the delete icon and accepts
 * both edit and delete taps. One already started but ending today or later accepts only edit, and
 * one fully in the past shows a flag and ignores taps. Edits and deletes go to a
 * DiligenceDetailListener, and createViewHolder and bindItem override BaseAdapter2 hooks.
 */
package diligence4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import androidx.core.content.ContextCompat;
import adapter.BaseAdapter2;
import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import dateutil.DateFormatter;

/**
 * Adapter cho danh sach diem danh chi tiet
 */
public class DiligenceDetailAdapter extends BaseAdapter2<DiligenceDetail, DiligenceDetailAdapter.DiligenceDetailViewHolder> {
    /**
     * Used only to load the row icon drawables in bindItem.
     */
    public Context context;
    /**
     * The row tap skips the edit callback when this is null.
     */
    public DiligenceDetailListener listener;

    public DiligenceDetailAdapter(Context context, DiligenceDetailListener listener){
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void bindItem(DiligenceDetailViewHolder holder, final DiligenceDetail item) {
        // Any exception while binding goes to MISACommon.handleException, leaving the rest of the
        // row unbound.
        try {
            holder.countDayView.setText(MISACommon.convertNumberDay(String.valueOf(item.getCountDiligenceDay())));
            holder.startDayView.setText(MISACommon.convertNumberDay(String.valueOf(DateFormatter.getDayOfMonth(item.getStartDate()))));
            holder.endDayView.setText(MISACommon.convertNumberDay(String.valueOf(DateFormatter.getDayOfMonth(item.getEndDate()))));
            holder.startTimeDayView.setText(DateFormatter.formatDate(item.getStartDate()));
            holder.endTimeDayView.setText(DateFormatter.formatDate(item.getEndDate()));
            holder.startTimeMonthView.setText(DateFormatter.getMonth(item.getStartDate()));
            holder.endTimeMonthView.setText(DateFormatter.getMonth(item.getEndDate()));
            holder.reasonView.setText(item.getReason());
            // Each date is formatted to yyyy-MM-dd and parsed back, which drops the time of day so
            // compareTo works on calendar days. For example, a start at 09:00 today and a current
            // time of 15:00 both become the same day, compareTo gives 0, and the item counts as
            // not yet started. The current day is captured once here, so the click handlers keep
            // comparing against the day of binding.
            final Date today = MISACommon.convertStringToDate(MISACommon.convertDateToString(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd");
            final Date startDate = MISACommon.convertStringToDate(MISACommon.convertDateToString(item.getStartDate(), "yyyy-MM-dd"), "yyyy-MM-dd");
            final Date endDate = MISACommon.convertStringToDate(MISACommon.convertDateToString(item.getEndDate(), "yyyy-MM-dd"), "yyyy-MM-dd");
            // A start of today or later shows the delete icon, and an already started range shows
            // the flag.
            if (startDate.compareTo(today) >= 0) {
                holder.deleteImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delete_pre));
            } else {
                holder.deleteImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_flag));
            }
            //click vao item
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (startDate.compareTo(today) >= 0) {
                        if (listener != null) {
                            listener.onEditDiligence(item);
                        }
                    } else {
                        // Reached only for ranges that have already started: editing is still
                        // allowed while the end is today or later, so a range that ended yesterday
                        // does nothing on tap.
                        if(endDate.compareTo(today)>=0) {
                            if (listener != null) {
                                listener.onEditDiligence(item);
                            }
                        }
                    }

                }
            });
            //click vao button delete
            holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion only happens for ranges not yet started, which matches the delete
                    // icon chosen above.
                    if (startDate.compareTo(today) >= 0) {
                        listener.onDeleteDiligence(item);
                    }
                }
            });
        }catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public DiligenceDetailViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new DiligenceDetailViewHolder(layoutInflater.inflate(R.layout.item_diligence_detail, parent, false));
    }

    public static class DiligenceDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView countDayView;
        public TextView startDayView;
        public TextView endDayView;
        public TextView startTimeDayView;
        public TextView endTimeDayView;
        public TextView startTimeMonthView;
        public TextView endTimeMonthView;
        public TextView reasonView;
        public ImageView deleteImageView;
        public LinearLayout dateLayout;
        public DiligenceDetailViewHolder(View view){
            super(view);
            // Child views are looked up once per holder so bindItem can reuse them each time the
            // row is recycled.
            countDayView = (TextView)view.findViewById(R.id.tvCountDayDiligence);
            startDayView = (TextView)view.findViewById(R.id.tvStartDay);
            endDayView = (TextView)view.findViewById(R.id.tvEndDay);
            startTimeDayView = (TextView)view.findViewById(R.id.tvTimeDayStart);
            endTimeDayView = (TextView)view.findViewById(R.id.tvTimeDayEnd);
            startTimeMonthView = (TextView)view.findViewById(R.id.tvTimeMonthStart);
            endTimeMonthView = (TextView)view.findViewById(R.id.tvTimeMonthEnd);
            reasonView = (TextView)view.findViewById(R.id.tvReason);
            deleteImageView = (ImageView)view.findViewById(R.id.ivDelete);
            dateLayout = (LinearLayout)view.findViewById(R.id.lnDate);
        }
    }
}
