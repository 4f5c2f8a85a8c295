/*
 * Shows a general-competencies group as a row with a title, a nested vertical list of its
 * evaluation entries, and a card that a tap on the info icon shows or hides. The constructor
 * builds one nested adapter that maps TitleStudy and SummaryEvaluate items to their row binders.
 * Each bind refills that adapter from the group's capacity list and attaches it to the row's inner
 * list, while the holder's expanded flag tracks the card.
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
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupSubjectGeneralCompetencies;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemSubjectGroupGeneralCompetenciesBinder extends ItemViewBinder<GroupSubjectGeneralCompetencies, ItemSubjectGroupGeneralCompetenciesBinder.GroupQualityHolder> {
    public Context context;
    public GroupQualityHolder groupHolder;
    public CardView cardView;
    /**
     * Made once per binder and shared by every holder it binds, so each bind replaces the items
     * this adapter serves.
     */
    public MultiTypeAdapter adapter;
    public List<Object> items;

    public ItemSubjectGroupGeneralCompetenciesBinder(Context context, ItemSubjectGeneralCompetenciesBinder.CompetencyClickListener onStudyWeekClickLitener) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        // The listener passed in is handed to the binder that draws the SummaryEvaluate rows of
        // the inner list.
        adapter.register(SummaryEvaluate.class, new ItemSubjectGeneralCompetenciesBinder(context, onStudyWeekClickLitener));
    }

    @Override
    public void onBindViewHolder(final GroupQualityHolder holder, GroupSubjectGeneralCompetencies item) {
        try {
            cardView = holder.cvInfor;
            items = new ArrayList<>();
            // A null capacity list makes addAll throw; the catch below logs it and this bind skips
            // the collapse and click setup.
            items.addAll(item.getCapacityList());
            adapter.setItems(items);
            holder.rcDataStudy.setAdapter(adapter);
            // Holders are reused across groups, so each bind collapses the card and resets the
            // flag; otherwise a recycled row could keep the previous group's card state.
            holder.cvInfor.setVisibility(View.GONE);
            holder.expanded = false;
            holder.tvTitle.setText(holder.itemView.getContext().getString(R.string.general_competencies));
            // Each tap flips the state: from false the card turns VISIBLE and the flag true, and
            // the next tap sets GONE and false.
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
        // The row is inflated without attaching it to the parent, and the newest holder is also
        // kept in groupHolder.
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
            // Gives the inner list a vertical linear layout; setHasFixedSize says adapter changes
            // do not alter the list's own size.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }


}
