/*
 * Renders a group of student attendance entries as a vertical list nested inside one row. Each
 * bind copies the group's entries into a fresh list. It then gives the nested RecyclerView a new
 * MultiTypeAdapter whose only registered type is ItemStudentAttendance, drawn by
 * ItemAttendanceLectureBinder.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.groupattendance;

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

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.lectureschedule.ItemStudentAttendance;
import vn.com.cyretro.sisap.enties.lectureschedule.ListItemStudentAttendance;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemListAttendanceBinder extends ItemViewBinder<ListItemStudentAttendance, ItemListAttendanceBinder.DiligenceHolder> {
    public static class DiligenceHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;

        public DiligenceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout manager is set once per holder, since the nested RecyclerView cannot lay
            // out items without one. setHasFixedSize tells it that adapter changes do not alter
            // its own size.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }


    public Context context;
    /**
     * Adapter of the most recently bound group; each bind creates its own so groups keep their
     * items.
     */
    public MultiTypeAdapter adapter;
    /**
     * Copy of the most recently bound group's entries, replaced on each bind.
     */
    public List<Object> items;

    public ItemListAttendanceBinder(Context context) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(ItemStudentAttendance.class, new ItemAttendanceLectureBinder(context));

    }

    @Override
    public void onBindViewHolder(DiligenceHolder viewholder, ListItemStudentAttendance item) {
        try {
            // A null list from getList makes addAll throw. The catch below logs it, and the nested
            // view keeps whatever adapter it had before.
            items = new ArrayList<>();
            items.addAll(item.getList());
            adapter = new MultiTypeAdapter();
            adapter.register(ItemStudentAttendance.class, new ItemAttendanceLectureBinder(context));
            adapter.setItems(items);
            viewholder.rcDataStudy.setAdapter(adapter);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public DiligenceHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new DiligenceHolder(layoutInflater.inflate(R.layout.item_group_attendance, viewGroup, false));
    }
}
