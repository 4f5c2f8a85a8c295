/*
 * Binds each attendance block by copying its detail list into the holder's own list and handing
 * that list to the holder's inner adapter. The holder constructor does the one-time setup:
 * ButterKnife binding, registering the detail row binder and giving the nested RecyclerView a
 * vertical layout manager. onBindViewHolder then only refreshes the data, so a recycled holder
 * shows the new item's rows.
 */
package vn.com.cyretro.sisap.view.infor.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.sisap.enties.study.SemesterAttendaceDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Shows a semester's attendance details in a nested RecyclerView, using one inner adapter that
 * each holder owns.
 */
public class ItemSemesterAttendaceBinder extends BaseAdapter2<ItemSemesterAttendace, ItemSemesterAttendaceBinder.SemesterAttendaceHolder> {
    public Context context;
    /**
     * This list and adapter are not used for binding; each holder keeps its own list and adapter.
     */
    public List<Object> items = new ArrayList<>();
    public MultiTypeAdapter adapter;

    public ItemSemesterAttendaceBinder(Context context) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(SemesterAttendaceDetail.class, new ItemSemesterAttendaceDetailBinder(context));
    }


    @Override
    public void onBindViewHolder(SemesterAttendaceHolder holder, ItemSemesterAttendace item) {
        try {
            // Clearing before addAll keeps a recycled holder from showing rows left over from the
            // item it last displayed.
            holder.items.clear();
            holder.items.addAll(item.getAttendaceDetailList());
            holder.adapter.setItems(holder.items);
            // Setting the adapter on every bind makes the nested list lay out again from the new
            // data.
            holder.rvData.setAdapter(holder.adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public SemesterAttendaceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SemesterAttendaceHolder(inflater.inflate(R.layout.item_semester_attendace, parent, false));
    }

    public static class SemesterAttendaceHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rvData)
        public RecyclerView rvData;
        public final List<Object> items = new ArrayList<>();
        public final MultiTypeAdapter adapter = new MultiTypeAdapter();

        public SemesterAttendaceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter.register(SemesterAttendaceDetail.class, new ItemSemesterAttendaceDetailBinder(itemView.getContext()));
            // setHasFixedSize tells RecyclerView that content changes do not alter its own size,
            // so it can skip measuring itself again.
            rvData.setHasFixedSize(true);
            // Without a layout manager the nested RecyclerView lays out no rows.
            rvData.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
