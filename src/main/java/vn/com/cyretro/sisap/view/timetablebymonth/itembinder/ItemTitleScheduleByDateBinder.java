/*
 * Adapter piece that renders a TitleScheduleByDate as a heading row inflated from
 * item_title_schedule_by_date. createViewHolder inflates the row and TitleScheduleByDateHolder
 * binds its two views. bindViewHolder then sets a drawable background and the title text.
 * Exceptions while binding go to MISACommon.handleException rather than propagating.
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

import vn.com.cyretro.sisap.enties.schedulebymonth.TitleScheduleByDate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemTitleScheduleByDateBinder extends BaseAdapter2<TitleScheduleByDate, ItemTitleScheduleByDateBinder.TitleScheduleByDateHolder> {
    /**
     * Needed to resolve the item's drawable in bindViewHolder.
     */
    public Context context;

    public ItemTitleScheduleByDateBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindViewHolder(TitleScheduleByDateHolder titleScheduleByDateHolder, TitleScheduleByDate titleScheduleByDate) {
        try {
            // getColor is passed to ContextCompat.getDrawable, so it must hold a drawable resource
            // id; an id that does not resolve throws, and the exception is caught before the title
            // text is set.
            titleScheduleByDateHolder.tvBackground.setBackground(ContextCompat.getDrawable(context, titleScheduleByDate.getColor()));
            titleScheduleByDateHolder.tvTitle.setText(titleScheduleByDate.getTitle());
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemSubDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public TitleScheduleByDateHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        return new TitleScheduleByDateHolder(inflater.inflate(R.layout.item_title_schedule_by_date, parent, false));
    }

    public static class TitleScheduleByDateHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvBackground)
        public TextView tvBackground;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;


        /**
         * Binding happens once per inflated row, so bindViewHolder can reuse the fields for every
         * item shown in it.
         */
        public TitleScheduleByDateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
