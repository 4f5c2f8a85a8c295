/*
 * Draws one semester block: the semester name as a title above a nested vertical list of that
 * semester's SubDiligence entries, each drawn by ItemDiligenceDetailBinder. Every holder creates
 * its own item list and MultiTypeAdapter once, in its constructor. Each bind empties that list,
 * refills it from the Diligence and hands it back to the same adapter, so a recycled holder shows
 * only the new semester's entries.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence.attendance.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import listener.StudentPointRecordAdapter;

import vn.com.cyretro.sisap.enties.news.Diligence;
import vn.com.cyretro.sisap.enties.news.SubDiligence;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemViewDiligenceBinder extends BaseAdapter2<Diligence, ItemViewDiligenceBinder.ItemViewDiligenceHolder> {
    public Context context;

    public ItemViewDiligenceBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ItemViewDiligenceHolder holder, Diligence diligence) {
        try {
            // Clearing first stops entries from the semester this holder showed before from
            // remaining after recycling.
            if (ItemViewDiligenceHolder.getItems(holder) != null) {
                ItemViewDiligenceHolder.getItems(holder).clear();
            }
            holder.tvTitle.setText(diligence.getSemester());
            // A null getSubDiligenceList makes addAll throw, and the handler below catches it
            // after the title is already updated.
            ItemViewDiligenceHolder.getItems(holder).addAll(diligence.getSubDiligenceList());
            ItemViewDiligenceHolder.getAdapter(holder).setItems(ItemViewDiligenceHolder.getItems(holder));
            // setAdapter is repeated on every bind with the same adapter, followed by a full
            // notifyDataSetChanged so the nested list redraws all of its rows.
            holder.rcDataStudy.setAdapter(ItemViewDiligenceHolder.getAdapter(holder));
            ItemViewDiligenceHolder.getAdapter(holder).notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public ItemViewDiligenceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        return new ItemViewDiligenceHolder(inflater.inflate(R.layout.item_view_diligence, group, false));
    }

    public static class ItemViewDiligenceHolder extends RecyclerView.ViewHolder implements StudentPointRecordAdapter {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;

        public List<Object> items;
        public MultiTypeAdapter adapter;

        public ItemViewDiligenceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Fixed size tells the nested RecyclerView that its own size does not change with its
            // content.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            items = new ArrayList<>();
            adapter = new MultiTypeAdapter();
            // The holder passes itself to the detail binder as its StudentPointRecordAdapter
            // listener.
            adapter.register(SubDiligence.class, new ItemDiligenceDetailBinder(itemView.getContext(), this));
        }

        public static List getItems(ItemViewDiligenceHolder holder) {
            return holder.items;
        }

        public static MultiTypeAdapter getAdapter(ItemViewDiligenceHolder holder) {
            return holder.adapter;
        }
    }
}
