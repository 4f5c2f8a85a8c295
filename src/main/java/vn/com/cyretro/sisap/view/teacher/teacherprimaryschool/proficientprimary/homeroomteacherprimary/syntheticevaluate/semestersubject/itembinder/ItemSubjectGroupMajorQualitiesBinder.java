/*
 * Renders a major-qualities group as a row holding a title, a nested vertical list of quality
 * entries and an info card toggled by tapping the icon. A single adapter, created in the
 * constructor, routes TitleStudy items and SummaryEvaluate items to their own binders. On each
 * bind the adapter receives a fresh copy of the group's capacity list and is set on the row's
 * inner list, and the holder's expanded flag records whether the card shows.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.news.TitleStudy;
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupSubjectMajorQualities;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemSubjectGroupMajorQualitiesBinder extends ItemViewBinder<GroupSubjectMajorQualities, ItemSubjectGroupMajorQualitiesBinder.GroupQualityHolder> {
    public Context context;
    /**
     * One instance serves every row this binder binds, so the latest bind decides the items it
     * holds.
     */
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public GroupQualityHolder groupHolder;
    public CardView cardView;

    public ItemSubjectGroupMajorQualitiesBinder(Context context, ItemSubjectMajorQualitiesBinder.OnSubjectClickListener onStudyWeekClickLitener) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        // SummaryEvaluate entries are drawn by the quality row binder, which passes a tapped row's
        // entry to the given listener.
        adapter.register(SummaryEvaluate.class, new ItemSubjectMajorQualitiesBinder(context, onStudyWeekClickLitener));
    }

    @Override
    public void onBindViewHolder(final GroupQualityHolder holder, GroupSubjectMajorQualities item) {
        try {
            cardView = holder.cvInfor;
            // A fresh list is built and filled on each bind; if getCapacityList returns null,
            // addAll throws and the catch ends the bind early.
            items = new ArrayList<>();
            items.addAll(item.getCapacityList());
            adapter.setItems(items);
            holder.rcDataStudy.setAdapter(adapter);
            // Collapsing on every bind matters because the holder may have been left expanded by a
            // group it showed before being recycled.
            holder.cvInfor.setVisibility(View.GONE);
            holder.expanded = false;
            holder.tvTitle.setText(holder.itemView.getContext().getString(R.string.major_qualities));
            holder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Worked case: with expanded false, a tap shows the card and sets true; a
                        // second tap makes the card GONE and sets the flag to false.
                        if (!holder.expanded) {
                            holder.cvInfor.setVisibility(View.VISIBLE);
                            holder.expanded = true;
                        } else {
                            holder.cvInfor.setVisibility(View.GONE);
                            holder.expanded = false;
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public GroupQualityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against the parent for layout params but not attached; groupHolder keeps the
        // last holder made.
        return groupHolder = new GroupQualityHolder(inflater.inflate(R.layout.item_group_quality_selsanix_evaluate, parent, false));
    }

    public static class GroupQualityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        /**
         * Starts false and is set back to false on each bind.
         */
        public boolean expanded;

        public GroupQualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setHasFixedSize and a vertical LinearLayoutManager prepare the inner list before any
            // adapter is attached.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }


}
