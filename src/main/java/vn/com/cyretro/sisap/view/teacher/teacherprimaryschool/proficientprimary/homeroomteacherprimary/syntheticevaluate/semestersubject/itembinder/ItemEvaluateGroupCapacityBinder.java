/*
 * Shows a group of capacity evaluations as a card row holding a nested vertical list and an info
 * panel that an icon toggles. Each bind copies the group's capacity list into a new adapter that
 * can draw both title items and summary items; summary rows report taps to the listener given to
 * the constructor. The binder also keeps the most recently bound holder and its info card in
 * public fields, so collapseInfor can hide that panel from outside. Each bind resets the panel to
 * hidden.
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
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupCapacityEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateGroupCapacityBinder extends ItemViewBinder<GroupCapacityEvaluate, ItemEvaluateGroupCapacityBinder.CapacityHolder> {
    public Context context;
    public MultiTypeAdapter adapter;
    /**
     * Replaced on each bind with a copy of the bound group's list, so it holds the latest group's
     * items.
     */
    public List<Object> items;
    public CapacityHolder holder;
    /**
     * Card of the latest bound holder; it stays null until the first bind, so collapseInfor does
     * nothing before then.
     */
    public CardView inforCard;
    /**
     * Passed to every summary binder created here, so summary taps from all groups reach this one
     * listener.
     */
    private final ItemEvaluateCapacityPrimaryBinder.CapacityClickListener listener;

    public ItemEvaluateGroupCapacityBinder(Context context, ItemEvaluateCapacityPrimaryBinder.CapacityClickListener listener) {
        this.context = context;
        this.listener = listener;
        // This adapter is not given to the group rows. Each bind builds its own inner adapter, so
        // every row shows its own group.
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        adapter.register(SummaryEvaluate.class, new ItemEvaluateCapacityPrimaryBinder(context, listener));
    }

    // Binds the group's capacity list and the info toggle
    @Override
    public void onBindViewHolder(final CapacityHolder holder, GroupCapacityEvaluate groupEvaluate) {
        try {
            // Only the card and holder from the latest bind are kept, so collapseInfor hides only that card.
            this.inforCard = holder.cvInfor;
            this.holder = holder;
            items = new ArrayList<>();
            // A null capacity list throws here, and the catch below handles it, leaving the row
            // with the adapter from its earlier bind.
            items.addAll(groupEvaluate.getCapacityList());
            // Titles and summaries can be mixed in one list; an item of any other type has no
            // binder registered on this adapter.
            MultiTypeAdapter rowAdapter = new MultiTypeAdapter();
            rowAdapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
            rowAdapter.register(SummaryEvaluate.class, new ItemEvaluateCapacityPrimaryBinder(context, listener));
            rowAdapter.setItems(items);
            holder.rcDataStudy.setAdapter(rowAdapter);

            // Each bind starts with the panel hidden, and the holder's flag is reset to match.
            holder.cvInfor.setVisibility(View.GONE);
            holder.inforExpanded = false;
            // Tapping the icon flips the panel between shown and hidden and keeps inforExpanded
            // equal to the panel's visibility.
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
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The created holder is remembered until a bind replaces it with the bound holder, whose
        // flag collapseInfor clears.
        holder = new CapacityHolder(inflater.inflate(R.layout.item_group_capacity_selsanix_evaluate, parent, false));
        return holder;
    }

    /**
     * Hides the card kept from the latest bind and clears the flag of the holder field; while
     * inforCard is still null, nothing happens.
     */
    public void collapseInfor() {
        try {
            if (inforCard != null) {
                inforCard.setVisibility(View.GONE);
                holder.inforExpanded = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemGroupCapacityBinder onEvent");
        }
    }

    public static class CapacityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;

        /**
         * Mirrors whether cvInfor is visible, so the next tap knows which way to toggle.
         */
        public boolean inforExpanded;

        public CapacityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rcDataStudy.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            // The nested list lays its items out top to bottom; fixed size means item changes do
            // not resize the list itself.
            rcDataStudy.setLayoutManager(linearLayoutManager);
        }
    }
}
