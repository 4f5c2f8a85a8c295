/*
 * Renders the placeholder row for a day with no lectures. It inflates item_no_schedule and fills
 * its text from the content_no_schedule format string, with the row's date formatted as "dd/MM".
 */
package vn.com.cyretro.sisap.view.lectureschedule.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.lectureschedule.NoSchedule;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemNoSchedule extends BaseAdapter2<NoSchedule, ItemNoSchedule.ViewHolder> {
    public Context context;

    public ItemNoSchedule(Context context) {
        this.context = context;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, NoSchedule item) {
        try {
            // The format string takes the "dd/MM" date as its argument. If this throws, the holder
            // keeps whatever text it already had.
            holder.tvNoSchedule.setText(String.format(context.getString(R.string.content_no_schedule), MISACommon.convertDateToString(item.getDate(), "dd/MM")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_no_schedule, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNoSchedule)
        public TextView tvNoSchedule;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here gives each holder its own tvNoSchedule reference when the holder is
            // created, so bindViewHolder only sets text.
            ButterKnife.bind(this, itemView);
        }
    }
}
