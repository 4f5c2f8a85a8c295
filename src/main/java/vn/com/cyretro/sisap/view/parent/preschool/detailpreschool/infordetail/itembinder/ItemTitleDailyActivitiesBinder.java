/*
 * Shows a TitleDailyActivity as a row whose tvDetail text opens DailyActivity when tapped.
 * onCreateViewHolder inflates item_title_daily_activities, and the holder binds tvDetail.
 * onBindViewHolder only attaches the click listener, so none of the item's own data is read. The
 * click goes to openDailyActivity, which starts DailyActivity with an intent carrying no extras.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.sisap.enties.preschool.TitleDailyActivity;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities.DailyActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemTitleDailyActivitiesBinder extends ItemViewBinder<TitleDailyActivity, ItemTitleDailyActivitiesBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, TitleDailyActivity item) {
        try {
            // A new listener is set on every bind, so a recycled holder never keeps a listener
            // from an earlier row.
            holder.tvDetail.setOnClickListener(view -> openDailyActivity(holder, view));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemTitleDailyActivitiesBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_title_daily_activities, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvDetail)
        public TextView tvDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static void openDailyActivity(ViewHolder holder, View view) {
        // The row view's own context is used both to build the intent and to start it.
        Intent intent = new Intent(holder.itemView.getContext(), DailyActivity.class);
        holder.itemView.getContext().startActivity(intent);
    }
}
