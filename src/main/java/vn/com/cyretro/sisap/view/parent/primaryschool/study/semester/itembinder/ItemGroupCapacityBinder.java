/*
 * Shows one group of capacity comments as a row with a nested list and a collapsible info card
 * that an icon toggles. onBindViewHolder copies the group's capacity list into a fresh
 * MultiTypeAdapter and attaches it to the nested RecyclerView. In that adapter, TitleStudy items
 * use ItemTitleStudyBinder and CommentResult items use ItemCapacityPrimaryBinder. Each bind
 * records its holder and card in fields, so hideCurrentCard can later collapse the card of the
 * most recently bound row. Each holder's expanded flag tracks its card, and both the click
 * listener and hideCurrentCard keep it in step with the card's visibility.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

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

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.news.TitleStudy;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.GroupCapacity;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemGroupCapacityBinder extends BaseAdapter2<GroupCapacity, ItemGroupCapacityBinder.CapacityHolder> {

    /**
     * Card and holder of the last bind, null until the first one; hideCurrentCard checks
     * currentInfoCard before touching either.
     */
    public CardView currentInfoCard;
    private CapacityHolder currentInfoHolder;
    public Context context;
    public CapacityHolder holder;
    public MultiTypeAdapter adapter;
    public List<Object> items;

    public ItemGroupCapacityBinder( Context context) {
        this.context = context;
        this.adapter = new MultiTypeAdapter();
        this.adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        this.adapter.register(CommentResult.class, new ItemCapacityPrimaryBinder(context));
    }

    @Override
    public void onBindViewHolder(CapacityHolder capacityHolder, GroupCapacity groupCapacity) {
        try {
            this.currentInfoCard = capacityHolder.cvInfor;
            this.currentInfoHolder = capacityHolder;
            this.items = new ArrayList<>();
            // The group's entries are copied in order. An empty capacity list gives an empty
            // nested list, and a null one makes addAll throw, which ends the bind in the catch.
            this.items.addAll(groupCapacity.getCapacityList());
            // Each bind gets its own MultiTypeAdapter, so binding a second group does not
            // replace the items shown by the first.
            adapter = new MultiTypeAdapter();
            adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
            adapter.register(CommentResult.class, new ItemCapacityPrimaryBinder(context));
            adapter.setItems(items);
            capacityHolder.rcDataStudy.setAdapter(adapter);
            // The card is collapsed and expanded is reset on every bind, so the first tap after a
            // holder is reused shows the card.
            capacityHolder.cvInfor.setVisibility(View.GONE);
            capacityHolder.expanded = false;
            // The listener captures this holder and replaces any listener from an earlier bind.
            // Each tap flips expanded and the card together, so two taps return the card to GONE.
            capacityHolder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!capacityHolder.expanded) {
                        capacityHolder.cvInfor.setVisibility(View.VISIBLE);
                        capacityHolder.expanded = true;
                    } else {
                        capacityHolder.cvInfor.setVisibility(View.GONE);
                        capacityHolder.expanded = false;
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }

    }

    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        holder = new CapacityHolder(inflater.inflate(R.layout.item_group_capacity_selsanix, parent, false));
        return holder;
    }
    public static class CapacityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;

        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;
        public boolean expanded;
        public CapacityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Fixed size and a vertical LinearLayoutManager are set once, in the constructor, and
            // kept across every rebind of this holder.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
    /**
     * Collapses the card from the most recent bind. It resets expanded on the holder that owns
     * the card.
     */
    public void hideCurrentCard() {
        try {
            if (currentInfoCard != null) {
                currentInfoCard.setVisibility(View.GONE);
                // Set together with currentInfoCard in onBindViewHolder.
                currentInfoHolder.expanded = false;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemGroupCapacityBinder onEvent");
        }

    }
}
