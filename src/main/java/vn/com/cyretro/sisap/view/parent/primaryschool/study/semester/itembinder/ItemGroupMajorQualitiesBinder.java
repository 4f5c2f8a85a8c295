/*
 * Renders a major-qualities group row with a title, a nested vertical list of the group's entries,
 * and an info card that an icon opens and closes. The constructor builds one MultiTypeAdapter that
 * sends TitleStudy items to ItemTitleStudyBinder and CommentResult items to
 * ItemMajorQualitiesBinder. onCreateViewHolder inflates the row, and GroupQualityHolder sets up
 * the nested list. onBindViewHolder then fills that list from the group's capacity list and resets
 * the card.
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
import vn.com.cyretro.sisap.enties.studyprimary.GroupMajorQualities;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemGroupMajorQualitiesBinder extends ItemViewBinder<GroupMajorQualities, ItemGroupMajorQualitiesBinder.GroupQualityHolder> {
    /**
     * One adapter, built once in the constructor, is attached to every bound row's nested list,
     * and each bind replaces its items.
     */
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public Context context;
    public CardView currentInfoCard;
    public GroupQualityHolder holder;

    public ItemGroupMajorQualitiesBinder(Context context) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        adapter.register(CommentResult.class, new ItemMajorQualitiesBinder(context));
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
            // The size hint and vertical layout are set once per inflated row, so binds only swap
            // the adapter and items.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

    }

    // Binds the group's items; the info icon toggles the info card
    @Override
    public void onBindViewHolder(GroupQualityHolder holder, GroupMajorQualities data) {
        try {
            currentInfoCard = holder.cvInfor;
            // A fresh list copies the group's entries. A null capacity list makes addAll throw
            // inside the try, which skips the rest of the bind and sends the error to
            // handleException.
            items = new ArrayList<>();
            items.addAll(data.getCapacityList());
            adapter.setItems(items);
            holder.tvTitle.setText(holder.itemView.getContext().getString(R.string.major_qualities));
            holder.rcDataStudy.setAdapter(adapter);
            // Recycled rows may come back with the card open, so each bind hides it and clears
            // expanded before it installs the toggle.
            holder.cvInfor.setVisibility(View.GONE);
            holder.expanded = false;
            // The new listener replaces the one from the previous bind and toggles only this
            // holder's card. From a closed card, the first tap shows it and the second hides it.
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
        holder = new GroupQualityHolder(
                layoutInflater.inflate(R.layout.item_group_quality_selsanix, viewGroup, false)
        );
        return holder;
    }

}
