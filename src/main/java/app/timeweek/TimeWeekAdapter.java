/*
 * Binds ItemTimeWeekEvaluate items in a multi-type list to rows that show the item's time text.
 * The holder finds the tvTimeWeek text view once when it is created, and each bind only writes the
 * text into it.
 */
package app.timeweek;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.evaluatepreschool.ItemTimeWeekEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * tgian trong tuan
 */

public class TimeWeekAdapter extends ItemViewBinder<ItemTimeWeekEvaluate, TimeWeekAdapter.TimeWeekHolder> {
    public Context context;

    public TimeWeekAdapter(Context context) {
        this.context = context;
    }
    @Override
    public void onBindViewHolder(TimeWeekHolder holder, ItemTimeWeekEvaluate itemTimeWeekEvaluate) {
        try {
            // A failure while setting the text goes to the shared handler, so one bad item does
            // not stop the list from binding.
            TimeWeekHolder.getTimeText(holder).setText(itemTimeWeekEvaluate.getTime());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public TimeWeekHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TimeWeekHolder(inflater.inflate(R.layout.item_time_week_evaluate, parent, false));
    }


    public static class TimeWeekHolder extends RecyclerView.ViewHolder {
        public TextView timeText;

        public TimeWeekHolder(View itemView) {
            super(itemView);
            // Looked up once here and reused on every rebind of this holder.
            timeText = (TextView) itemView.findViewById(R.id.tvTimeWeek);
        }

        public static TextView getTimeText(TimeWeekHolder holder) {
            return holder.timeText;
        }
    }
}
