/*
 * Renders the specific-abilities group row with a title, a nested vertical list of the group's
 * entries, and an info card opened and closed by an icon. onCreateViewHolder inflates the row and
 * keeps the holder, and GroupQualityHolder sets up the nested list. onBindViewHolder fills that
 * list through an adapter that sends TitleStudy to ItemTitleStudyBinder and CommentResult to
 * ItemSpecificAbilitiesBinder. The public fields keep whatever the most recent create or bind left
 * in them.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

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
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.SpecificAbilities;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemGroupSpecificAbilitiesBinder extends ItemViewBinder<SpecificAbilities, ItemGroupSpecificAbilitiesBinder.GroupQualityHolder> {
    /**
     * Reassigned on every bind, so after several binds it refers to the last bound row's adapter
     * only.
     */
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public Context context;
    public CardView currentInfoCard;
    public GroupQualityHolder holder;

    public ItemGroupSpecificAbilitiesBinder(Context context) {
        this.context = context;
        // Each bound row gets its own adapter; binding a row replaces this one.
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        adapter.register(CommentResult.class, new ItemSpecificAbilitiesBinder(context));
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
         * Cleared on each bind and flipped by the icon's listener together with cvInfor's
         * visibility.
         */
        public boolean expanded;

        public GroupQualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rcDataStudy.setHasFixedSize(true);
            // This setup runs once per inflated row, so binds only change the adapter.
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

    }

    // Binds the group's items; the info icon toggles the info card
    @Override
    public void onBindViewHolder(GroupQualityHolder holder, SpecificAbilities data) {
        try {
            currentInfoCard = holder.cvInfor;
            items = new ArrayList<>();
            // A null capacity list is skipped, so the nested list shows empty instead of the bind
            // failing.
            if (data.getCapacityList() != null) {
                items.addAll(data.getCapacityList());
            }
            // Building a new adapter per bind keeps each row's entries apart, so rebinding one row
            // leaves the others' lists unchanged.
            adapter = new MultiTypeAdapter();
            adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
            adapter.register(CommentResult.class, new ItemSpecificAbilitiesBinder(context));
            adapter.setItems(items);
            // The title is the R.string.specific_abilities text, read through the row's own
            // context.
            holder.tvTitle.setText(holder.itemView.getContext().getString(R.string.specific_abilities));
            holder.rcDataStudy.setAdapter(adapter);
            // Recycled rows keep their last state, so the card is hidden and expanded cleared
            // before the toggle is set.
            holder.cvInfor.setVisibility(View.GONE);
            holder.expanded = false;
            // After a bind the card is hidden. One tap shows it and sets expanded, and a second
            // tap hides it and clears the flag. This listener replaces the previous bind's one.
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
            // A failure here, such as data being null, is logged through handleException and
            // leaves the row partly bound.
            MISACommon.handleException(ex, " ItemStudyBinder onBindViewHolder");
        }
    }

    // Creates the holder and keeps the last one created
    @Override
    public GroupQualityHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        holder = new GroupQualityHolder(
                layoutInflater.inflate(R.layout.item_group_quality_selsanix, viewGroup, false)
        );
        return holder;
    }

}
