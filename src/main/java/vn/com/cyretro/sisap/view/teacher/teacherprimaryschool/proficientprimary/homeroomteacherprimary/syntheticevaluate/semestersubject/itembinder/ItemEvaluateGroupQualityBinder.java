/*
 * Renders one evaluation group as a row holding a nested vertical list and an info card that an
 * icon opens and closes. Each bind copies the group's capacity list into a fresh MultiTypeAdapter.
 * In that adapter, TitleStudy items go to ItemTitleStudyBinder and SummaryEvaluate items go to
 * ItemEvaluateQualityPrimaryBinder, whose taps reach the listener given to the constructor. The
 * binder also remembers the card and holder of the row bound most recently, so collapseInfor can
 * hide that card from outside. Expanded state lives on each holder as inforExpanded and is reset
 * to collapsed on every bind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupQuantityEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateGroupQualityBinder extends ItemViewBinder<GroupQuantityEvaluate, ItemEvaluateGroupQualityBinder.GroupQualityHolder> {
    public Context context;
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public CardView inforCard;
    public GroupQualityHolder holder;
    /**
     * Handed to every inner ItemEvaluateQualityPrimaryBinder, so quality taps from any group row
     * reach this one callback.
     */
    private final ItemEvaluateQualityPrimaryBinder.QualityClickListener listener;
    /**
     * Holder of the most recent bind. collapseInfor clears its flag when it hides inforCard, which
     * is taken from the same holder.
     */
    private GroupQualityHolder boundHolder;

    public ItemEvaluateGroupQualityBinder(Context context, ItemEvaluateQualityPrimaryBinder.QualityClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Each bind gives its row an inner adapter of its own; this one keeps the latest.
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        adapter.register(SummaryEvaluate.class, new ItemEvaluateQualityPrimaryBinder(context, listener));
    }

    // Binds the group's quality list and the info toggle
    @Override
    public void onBindViewHolder(final GroupQualityHolder holder, GroupQuantityEvaluate groupEvaluate) {
        try {
            this.inforCard = holder.cvInfor;
            this.boundHolder = holder;
            // A new list on each bind, so the inner adapter's items are held apart from the group
            // object's own list.
            items = new ArrayList<>();
            items.addAll(groupEvaluate.getCapacityList());
            adapter = new MultiTypeAdapter();
            adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
            adapter.register(SummaryEvaluate.class, new ItemEvaluateQualityPrimaryBinder(context, listener));
            adapter.setItems(items);
            holder.rcDataStudy.setAdapter(adapter);

            // Each bind hides the panel, and the holder's flag is reset to match.
            holder.cvInfor.setVisibility(View.GONE);
            holder.inforExpanded = false;
            // The listener is set again on each bind and closes over this holder, so a tap flips
            // the card of its own row. For example, the first tap after a bind shows the card and
            // sets the flag to true, and the second tap hides it and sets the flag to false.
            holder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!holder.inforExpanded) {
                            holder.cvInfor.setVisibility(View.VISIBLE);
                            holder.inforExpanded = true;
                        } else {
                            holder.cvInfor.setVisibility(View.GONE);
                            holder.inforExpanded = false;
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }

    }

    // Creates the group holder and remembers it
    @Override
    public GroupQualityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Only the last created holder is kept.
        holder = new GroupQualityHolder(inflater.inflate(R.layout.item_group_quality_selsanix_evaluate, parent, false));
        return holder;
    }

    /**
     * Hides the info card of the row bound last and marks that row collapsed. inforCard and
     * boundHolder are assigned together in onBindViewHolder, so before any bind inforCard is null
     * and the call does nothing. Cards of other rows are not touched here.
     */
    public void collapseInfor() {
        try {
            if (inforCard != null) {
                inforCard.setVisibility(View.GONE);
                boundHolder.inforExpanded = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemGroupCapacityBinder onEvent");
        }
    }

    public static class GroupQualityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;

        /**
         * True while cvInfor is shown. The toggle, each bind and collapseInfor keep it in step
         * with the card's visibility.
         */
        public boolean inforExpanded;


        public GroupQualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The vertical layout manager is set once, when the holder is created, so each bind
            // only has to swap in a new adapter.
            rcDataStudy.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            rcDataStudy.setLayoutManager(linearLayoutManager);
        }
    }
}
