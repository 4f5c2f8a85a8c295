/*
 * Displays a specific-abilities group as one row: a title, an inner vertical list of ability
 * entries, and an info card that the icon toggles. The constructor registers TitleStudy and
 * SummaryEvaluate binders on one nested adapter. Each bind copies the group's capacity list into
 * that adapter and attaches it to the inner list, sets the title, then hides the card and clears
 * the expanded flag that the icon's click handler flips.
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
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupSubjectSpecificAbilities;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemSubjectGroupSpecificAbilitiesBinder extends ItemViewBinder<GroupSubjectSpecificAbilities, ItemSubjectGroupSpecificAbilitiesBinder.GroupQualityHolder> {
    public Context context;
    /**
     * Shared across all holders of this binder: binding one row swaps the items that every row
     * using it would show.
     */
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public GroupQualityHolder groupHolder;
    public CardView cardView;

    public ItemSubjectGroupSpecificAbilitiesBinder(Context context, ItemSubjectSpecificAbilitiesBinder.OnSpecificAbilityListener onStudyWeekClickLitener) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        // The listener is handed to the binder that draws SummaryEvaluate rows in the inner list.
        adapter.register(SummaryEvaluate.class, new ItemSubjectSpecificAbilitiesBinder(context, onStudyWeekClickLitener));
    }

    @Override
    public void onBindViewHolder(final GroupQualityHolder holder, GroupSubjectSpecificAbilities item) {
        try {
            cardView = holder.cvInfor;
            items = new ArrayList<>();
            // getCapacityList must not return null: addAll would throw, and the catch would log it
            // and skip the title, collapse and click setup.
            items.addAll(item.getCapacityList());
            adapter.setItems(items);
            holder.rcDataStudy.setAdapter(adapter);
            holder.tvTitle.setText(holder.itemView.getContext().getString(R.string.specific_abilities));
            // Resetting visibility and flag together keeps them matched for a recycled holder;
            // without it a reused row could show an open card from an earlier group.
            holder.cvInfor.setVisibility(View.GONE);
            holder.expanded = false;
            // The listener is replaced on every bind and acts on this holder. Example: with the
            // card hidden, one tap makes it VISIBLE and sets true; a second tap makes it GONE and
            // sets false.
            holder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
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
        // Returns a new holder for the group layout, inflated without attaching it to the parent,
        // and keeps it in groupHolder.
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
        public boolean expanded;

        public GroupQualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The inner list's size is declared independent of its content, and the list is laid
            // out vertically.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }


}
