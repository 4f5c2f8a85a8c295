/*
 * Shows one GeneralCompetencies entry as a row with a fixed title, a tap target and a card that
 * holds a nested list. onCreateViewHolder inflates the row, and CapacityHolder wires its views and
 * gives the nested RecyclerView a vertical linear layout. onBindViewHolder copies the entry's
 * capacity list, builds a new adapter for TitleStudy and CommentResult items, collapses the card
 * and sets a listener on ivInfor that toggles it. The public fields context, adapter, items,
 * cardView and holder are shared by every row and hold whatever the latest bind or create put
 * there.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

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
import vn.com.cyretro.sisap.enties.studyprimary.GeneralCompetencies;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * Binds one group row that holds a collapsible card with an inner list of titles and comment rows.
 * A fresh inner adapter is built for each row this binder binds.
 */
public class ItemEvaluateGroupGeneralCompetenciesBinder extends ItemViewBinder<GeneralCompetencies, ItemEvaluateGroupGeneralCompetenciesBinder.CapacityHolder> {
    public Context context;
    public MultiTypeAdapter adapter;
    public List<Object> items;
    /**
     * Points at the card of the row bound last, since each bind overwrites it.
     */
    public CardView cardView;
    public CapacityHolder holder;
    /**
     * Handed to each ItemEvaluateGeneralCompetenciesPrimaryBinder, so taps on CommentResult rows
     * reach the caller's listener.
     */
    private ItemEvaluateGeneralCompetenciesPrimaryBinder.GeneralCompetenciesClickListener commentClickListener;


    public ItemEvaluateGroupGeneralCompetenciesBinder(Context context, ItemEvaluateGeneralCompetenciesPrimaryBinder.GeneralCompetenciesClickListener commentClickListener) {
        this.context = context;
        this.commentClickListener = commentClickListener;
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        adapter.register(CommentResult.class, new ItemEvaluateGeneralCompetenciesPrimaryBinder(context, commentClickListener));
    }

    @Override
    public void onBindViewHolder(CapacityHolder viewHolder, GeneralCompetencies generalCompetencies) {
        try {
            cardView = viewHolder.cvInfor;
            // A fresh list and adapter are built on each bind, so each row shows its own items.
            items = new ArrayList<>();
            // If getCapacityList returns null, addAll throws and the catch below ends the bind
            // before the adapter is set.
            items.addAll(generalCompetencies.getCapacityList());

            // Items of any class other than TitleStudy and CommentResult have no binder registered
            // on this adapter.
            adapter = new MultiTypeAdapter();
            adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
            adapter.register(CommentResult.class, new ItemEvaluateGeneralCompetenciesPrimaryBinder(context, commentClickListener));
            adapter.setItems(items);
            viewHolder.rcDataStudy.setAdapter(adapter);
            //ẩn đi
            viewHolder.cvInfor.setVisibility(View.GONE);
            // Holders are recycled, so resetting the flag together with the visibility makes a row
            // scrolled back into view start collapsed.
            viewHolder.expanded = false;
            viewHolder.tvTitle.setText(viewHolder.itemView.getContext().getString(R.string.general_competencies));
            // setOnClickListener replaces the listener from the previous bind, so a recycled
            // holder keeps one toggle. Trace: after bind the card is GONE and expanded is false; a
            // tap makes it VISIBLE and true; a second tap returns it to GONE and false.
            viewHolder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's expanded flag is reset on bind, so the first tap shows the card.
                    if (!viewHolder.expanded) {
                        viewHolder.cvInfor.setVisibility(View.VISIBLE);
                        viewHolder.expanded = true;
                    } else {
                        viewHolder.cvInfor.setVisibility(View.GONE);
                        viewHolder.expanded = false;
                    }

                }
            });
        } catch (Exception e) {
            // An exception from any step above is caught here and handed to
            // MISACommon.handleException with a tag, and the steps after the failing one are
            // skipped.
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to parent itself; parent
        // is still passed so the root's layout params apply.
        holder = new CapacityHolder(inflater.inflate(R.layout.item_group_major_qualities_evaluate, parent, false));
        return holder;
    }


    /**
     * The expanded flag tracks whether cvInfor is visible and is changed by bind and the click
     * listener.
     */
    public static class CapacityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        public boolean expanded;

        public CapacityHolder(View view) {
            super(view);
            // This must run first, since the next two lines use rcDataStudy, which stays null
            // until the fields are filled.
            ButterKnife.bind(this, view);
            // Tells RecyclerView that changes to its items do not change its own size.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(view.getContext()));

        }
    }
}
