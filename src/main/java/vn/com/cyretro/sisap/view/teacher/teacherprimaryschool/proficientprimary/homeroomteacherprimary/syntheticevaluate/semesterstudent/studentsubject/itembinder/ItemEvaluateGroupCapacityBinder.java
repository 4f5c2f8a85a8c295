/*
 * A GroupCapacity row is turned into a nested list of TitleStudy and CommentResult rows, drawn by
 * ItemTitleStudyBinder and ItemEvaluateCapacityPrimaryBinder, plus an info icon that toggles the
 * card. onBindViewHolder writes the bound row into cardInfor and boundHolder, which collapse reads
 * later, so collapse does nothing before the first bind. Taps on nested comment rows go to the
 * CapacityClickListener passed to the constructor.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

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
import vn.com.cyretro.sisap.enties.studyprimary.GroupCapacity;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * Shows one group of capacity comments in a nested list, with an info card that can be toggled. Each
 * bound group gets its own adapter for the nested list.
 */
public class ItemEvaluateGroupCapacityBinder extends ItemViewBinder<GroupCapacity, ItemEvaluateGroupCapacityBinder.CapacityHolder> {
    /**
     * Passed on to the nested binders.
     */
    public Context context;
    /**
     * Info card of the row bound last. It is null until the first bind, and collapse checks for
     * that.
     */
    public CardView cardInfor;
    /**
     * Latest holder from onCreateViewHolder; the parameter of the same name in onBindViewHolder
     * shadows it.
     */
    public CapacityHolder holder;
    /**
     * Copy of the last bound group's list, replaced on every bind.
     */
    public List<Object> items;
    /**
     * Built in the constructor with the same two registrations that the per-row adapters get.
     */
    public MultiTypeAdapter adapter;
    private final ItemEvaluateCapacityPrimaryBinder.CapacityClickListener listener;
    /**
     * Holder of the row bound last, always set in the same bind as cardInfor.
     */
    private CapacityHolder boundHolder;

    public ItemEvaluateGroupCapacityBinder(Context context, ItemEvaluateCapacityPrimaryBinder.CapacityClickListener listener) {
        this.context = context;
        this.listener = listener;
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        adapter.register(CommentResult.class, new ItemEvaluateCapacityPrimaryBinder(context, listener));

    }


    @Override
    public void onBindViewHolder(CapacityHolder holder, GroupCapacity groupCapacity) {
        try {
            cardInfor = holder.cvInfor;
            boundHolder = holder;
            // A new list is built on each bind, so the adapter never holds the group's own
            // list object.
            items = new ArrayList<>();
            // getCapacityList must not be null, because addAll(null) throws a
            // NullPointerException. The catch below takes it, and the row keeps whatever adapter
            // and click handler it had before.
            items.addAll(groupCapacity.getCapacityList());
            // Every item must be a TitleStudy or a CommentResult, since only those two classes
            // have binders registered.
            MultiTypeAdapter groupAdapter = new MultiTypeAdapter();
            groupAdapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
            groupAdapter.register(CommentResult.class, new ItemEvaluateCapacityPrimaryBinder(context, listener));
            groupAdapter.setItems(items);
            holder.rcDataStudy.setAdapter(groupAdapter);
            // Hidden here on bind, and the expanded flag is reset to match.
            holder.cvInfor.setVisibility(View.GONE);
            holder.expanded = false;
            // Each tap flips expanded and the card together: after a bind the first tap shows the
            // card and the second hides it. Here holder is the bind parameter, not the field.
            holder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!holder.expanded) {
                        holder.cvInfor.setVisibility(View.VISIBLE);
                        holder.expanded = true;
                    } else {
                        holder.cvInfor.setVisibility(View.GONE);
                        holder.expanded = false;
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStudyBinder onBindViewHolder");
        }
    }

    /**
     * Keeps the most recently created holder. collapse resets the flag of the holder that owns
     * cardInfor.
     */
    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        holder = new CapacityHolder(inflater.inflate(R.layout.item_group_capacity_selsanix_evaluate, parent, false));
        return holder;
    }

    // Hides the info card of the most recently bound item.
    public void collapse() {
        try {
            // boundHolder is non-null whenever cardInfor is, because both are assigned at the
            // start of every bind.
            if (cardInfor != null) {
                cardInfor.setVisibility(View.GONE);
                boundHolder.expanded = false;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemGroupCapacityBinder onEvent");
        }
    }

    /**
     * expanded lives in the holder, so the toggle state moves with the recycled view and each bind
     * resets it.
     */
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
            // The nested list gets its vertical LinearLayoutManager once per holder rather than on
            // every bind. With fixed size set, adapter changes do not resize the RecyclerView
            // itself.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

}
