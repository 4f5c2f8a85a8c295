/*
 * Shows one GroupMajorQualities entry as a row with a tap target and a collapsible card holding a
 * nested list, without setting any title text. The constructor registers TitleStudy and
 * CommentResult binders once on a shared adapter. Each bind gives the row's RecyclerView a new
 * MultiTypeAdapter over that adapter's type pool, so every row reuses the same binder instances.
 * Each bind also collapses the card and installs a listener on ivInfor that toggles it.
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
import vn.com.cyretro.sisap.enties.studyprimary.GroupMajorQualities;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateGroupMajorQualitiesBinder extends ItemViewBinder<GroupMajorQualities, ItemEvaluateGroupMajorQualitiesBinder.CapacityHolder> {
    public Context context;
    /**
     * Rows use only its type pool; its items are set to the list of the row bound last.
     */
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public CardView cardView;
    public CapacityHolder holder;


    /**
     * The inner adapter's types are shared by the adapter each row gets, and they only accept
     * TitleStudy and CommentResult items.
     */
    public ItemEvaluateGroupMajorQualitiesBinder(Context context, ItemEvaluateMajorQualitiesPrimaryBinder.CommentClickListener commentClickListener) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        // This single binder instance, together with its listener, serves the CommentResult rows
        // in every row's list.
        adapter.register(CommentResult.class, new ItemEvaluateMajorQualitiesPrimaryBinder(context, commentClickListener));
    }

    @Override
    public void onBindViewHolder(CapacityHolder viewHolder, GroupMajorQualities groupMajorQualities) {
        try {
            cardView = viewHolder.cvInfor;
            items = new ArrayList<>();
            // A new list is built from the group's capacity list on each bind. Each row gets its
            // own adapter over the shared type pool.
            items.addAll(groupMajorQualities.getCapacityList());

            // After this call the shared adapter holds the items of the row bound last.
            adapter.setItems(items);
            // Giving each row its own adapter keeps rows from sharing one item list, while the
            // type pool still routes each item class to its registered binder.
            viewHolder.rcDataStudy.setAdapter(new MultiTypeAdapter(items, adapter.getTypePool()));
            //ẩn đi
            viewHolder.cvInfor.setVisibility(View.GONE);
            // Holders are recycled, so resetting visibility and flag together makes a reused row
            // start collapsed; a tap then shows the card, and a second tap hides it.
            viewHolder.expanded = false;
            viewHolder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The expanded flag is reset on each bind, so it matches the collapsed card.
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
            // An exception, such as a null capacity list reaching addAll, is caught and handed on
            // with a tag, and the later steps of the bind are skipped.
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Uses the same layout as the other group binders; holder keeps only the holder created
        // last.
        holder = new CapacityHolder(inflater.inflate(R.layout.item_group_major_qualities_evaluate, parent, false));
        return holder;
    }


    public static class CapacityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;
        /**
         * Reset on bind and set by the click listener, to match the visibility of cvInfor.
         */
        public boolean expanded;

        public CapacityHolder(View view) {
            super(view);
            // The fields stay null until this runs, so it must come before the RecyclerView setup.
            ButterKnife.bind(this, view);
            rcDataStudy.setHasFixedSize(true);
            // The nested list is laid out vertically, using the row's context.
            rcDataStudy.setLayoutManager(new LinearLayoutManager(view.getContext()));

        }
    }
}
