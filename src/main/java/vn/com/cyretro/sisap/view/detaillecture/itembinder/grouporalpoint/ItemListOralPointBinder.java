/*
 * Binds a group of student scores into a row that holds its own vertical RecyclerView, where each
 * ItemScoreStudent is drawn by ItemOralPointBinder. Rows are inflated from item_group_attendance,
 * and the holder sets up the nested list's layout manager once when it is created. Each bind
 * copies the group's list and attaches a newly registered adapter to the nested list, and errors
 * during binding go to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.grouporalpoint;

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

import vn.com.cyretro.sisap.enties.lectureschedule.ItemScoreStudent;
import vn.com.cyretro.sisap.enties.lectureschedule.ListItemScoreStudent;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Shows one ListItemScoreStudent as a nested vertical list with one row per ItemScoreStudent. A
 * separate MultiTypeAdapter is made for each bound row.
 */
public class ItemListOralPointBinder extends ItemViewBinder<ListItemScoreStudent, ItemListOralPointBinder.DiligenceHolder> {
    public MultiTypeAdapter adapter;
    public Context context;
    /**
     * Holds the list given to the adapter of the most recently bound row; each bind replaces it
     * with a new list.
     */
    public List<Object> items;

    public ItemListOralPointBinder(Context context) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(ItemScoreStudent.class, new ItemOralPointBinder(context));
    }

    @Override
    public void onBindViewHolder(DiligenceHolder diligenceHolder, ListItemScoreStudent dataScore) {
        try {
            // A fresh list is made on each bind so no row's adapter holds another row's list.
            // A null getList() throws here and is caught below.
            items = new ArrayList<>();
            items.addAll(dataScore.getList());
            // A new adapter per bind means a recycled holder never shows the items of the group it
            // displayed before; items are set before the adapter is attached so the nested list
            // draws the full group at once.
            MultiTypeAdapter rowAdapter = new MultiTypeAdapter();
            rowAdapter.register(ItemScoreStudent.class, new ItemOralPointBinder(context));
            rowAdapter.setItems(items);
            diligenceHolder.rcDataStudy.setAdapter(rowAdapter);
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public DiligenceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params are resolved.
        return new DiligenceHolder(inflater.inflate(R.layout.item_group_attendance, viewGroup, false));
    }

    public static class DiligenceHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;

        public DiligenceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Fixed size lets the nested list skip re-measuring itself when its contents change,
            // and the layout manager is set here once because a RecyclerView without one lays out
            // no children.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }
}
