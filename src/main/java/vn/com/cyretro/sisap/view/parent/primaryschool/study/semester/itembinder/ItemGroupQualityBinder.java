/*
 * Renders a quality group row with a nested vertical list of the group's entries and an
 * icon-toggled info card. It also lets outside code close the card of the most recently bound row.
 * onCreateViewHolder inflates the row and keeps it in holder, and GroupQualityHolder sets up the
 * nested list. onBindViewHolder gives that list its own adapter, which routes TitleStudy to
 * ItemTitleStudyBinder and CommentResult to ItemQualityPrimaryBinder. Each bind records the row's
 * card and holder for hideCurrentCard.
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

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.sisap.enties.news.TitleStudy;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.GroupQuality;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemGroupQualityBinder extends ItemViewBinder<GroupQuality, ItemGroupQualityBinder.GroupQualityHolder> {
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public Context context;
    public CardView currentInfoCard;
    public GroupQualityHolder holder;
    /**
     * This holder is set in the same bind as currentInfoCard, so whenever that card is non-null
     * this holder is too and its flag can be cleared.
     */
    private GroupQualityHolder currentInfoHolder;

    public ItemGroupQualityBinder(Context context) {
        this.context = context;
        // Each bound row gets its own adapter for its nested list.
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        adapter.register(CommentResult.class, new ItemQualityPrimaryBinder(context));
    }

    public static class GroupQualityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;
        public boolean expanded;

        public GroupQualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

    }

    // Binds the group's items; the info icon toggles the info card
    @Override
    public void onBindViewHolder(GroupQualityHolder holder, GroupQuality data) {
        try {
            // Both references follow the latest bind, not the row last tapped, so with several
            // rows shown only the last bound one is reachable from hideCurrentCard.
            currentInfoCard = holder.cvInfor;
            currentInfoHolder = holder;
            items = new ArrayList<>();
            // A null quality list leaves the nested list empty.
            if (data.getQualityList() != null) {
                items.addAll(data.getQualityList());
            }
            // A new adapter per bind keeps rows from sharing items, so rebinding one row cannot
            // change another row's nested list.
            MultiTypeAdapter groupAdapter = new MultiTypeAdapter();
            groupAdapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
            groupAdapter.register(CommentResult.class, new ItemQualityPrimaryBinder(context));
            groupAdapter.setItems(items);
            holder.rcDataStudy.setAdapter(groupAdapter);
            // Each bind starts with the card hidden and expanded false, which is the state the
            // click listener expects.
            holder.cvInfor.setVisibility(View.GONE);
            holder.expanded = false;
            // The listener replaces any earlier one and toggles this holder's card and flag only:
            // the first tap shows the card, the second hides it.
            holder.ivInfor.setOnClickListener(v -> {
                if (!holder.expanded) {
                    holder.cvInfor.setVisibility(View.VISIBLE);
                    holder.expanded = true;
                } else {
                    holder.cvInfor.setVisibility(View.GONE);
                    holder.expanded = false;
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStudyBinder onBindViewHolder");
        }
    }

    // Creates the holder and keeps the last one created
    @Override
    public GroupQualityHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Kept as the last created holder.
        holder = new GroupQualityHolder(
                layoutInflater.inflate(R.layout.item_group_quality_selsanix, viewGroup, false)
        );
        return holder;
    }

    /**
     * Hides the last bound row's card and resets the expanded flag of the holder that owns it.
     */
    public void hideCurrentCard() {
        try {
            // Before any bind the card is null and nothing happens. Afterwards the card is hidden
            // and expanded cleared, so the next icon tap opens it again.
            if (currentInfoCard != null) {
                currentInfoCard.setVisibility(View.GONE);
                currentInfoHolder.expanded = false;
            }
        } catch (Exception e) {
            // Any exception is passed to handleException instead of reaching the caller.
            MISACommon.handleException(e, " ItemGroupCapacityBinder onEvent");
        }
    }
}
