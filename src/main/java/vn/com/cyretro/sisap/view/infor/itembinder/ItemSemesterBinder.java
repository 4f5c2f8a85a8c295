/*
 * Shows one ItemSemester as a row holding a nested vertical list. On each bind it builds a list
 * with a SubjectStudyTitle header first, followed by the semester's subjects. It hands that list
 * to a MultiTypeAdapter that routes SubjectStudy entries to ItemSemesterSubjectBinder and the
 * header to SubjectStudyTitleBinder, then sets that adapter on the holder's inner RecyclerView.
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
import binder.SubjectStudyTitleBinder;

import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;
import vn.com.cyretro.sisap.enties.study.SubjectStudyTitle;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemSemesterBinder extends BaseAdapter2<ItemSemester, ItemSemesterBinder.SemesterViewHolder> {
    public MultiTypeAdapter adapter;
    /**
     * Shared across all rows and replaced on each bind, so after binding it refers to the list of
     * the most recently bound row.
     */
    public List<Object> items;
    public Context context;

    public ItemSemesterBinder(Context context) {
        this.context = context;
        // Each bound row gets its own nested adapter, so rows do not replace each other's items.
        adapter = new MultiTypeAdapter();
        adapter.register(SubjectStudy.class, new ItemSemesterSubjectBinder(context));
        adapter.register(SubjectStudyTitle.class, new SubjectStudyTitleBinder(context));
    }

    @Override
    public void onBindViewHolder(SemesterViewHolder holder, ItemSemester item) {
        try {
            // The SubjectStudyTitle entry goes first so its binder draws a header above the
            // subjects. A null subject list makes addAll throw, which the catch below handles.
            items = new ArrayList<>();
            items.add(new SubjectStudyTitle());
            items.addAll(item.getSubjectList());
            MultiTypeAdapter rowAdapter = new MultiTypeAdapter();
            rowAdapter.register(SubjectStudy.class, new ItemSemesterSubjectBinder(context));
            rowAdapter.register(SubjectStudyTitle.class, new SubjectStudyTitleBinder(context));
            rowAdapter.setItems(items);
            holder.rvData.setAdapter(rowAdapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public SemesterViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SemesterViewHolder(inflater.inflate(R.layout.item_semester, parent, false));
    }

    public static class SemesterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rvData)
        public RecyclerView rvData;
        public SemesterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The inner list's layout manager is set once here, at creation, so each bind only
            // needs to replace the adapter.
            rvData.setHasFixedSize(true);
            rvData.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
