/*
 * Renders a GroupQuality row as a nested list of TitleStudy and CommentResult rows, using
 * ItemTitleStudyBinder and ItemEvaluateQualityPrimaryBinder, with an info icon that shows or hides
 * the row's card. Each bind copies getQualityList into a new list, builds a new adapter into the
 * adapter field and attaches it to the row's RecyclerView. cardView and boundHolder record the row
 * bound last so that collapse can hide its card later.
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
import vn.com.cyretro.sisap.enties.studyprimary.GroupQuality;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateGroupQualityBinder extends ItemViewBinder<GroupQuality, ItemEvaluateGroupQualityBinder.GroupQualityHolder> {
    /**
     * Passed on to the nested binders.
     */
    public Context context;
    /**
     * Reassigned on every bind, so after binding it holds the adapter of the row bound last; the
     * first bind replaces the constructor's instance.
     */
    public MultiTypeAdapter adapter;
    /**
     * Copy of the last bound group's quality list.
     */
    public List<Object> items;
    /**
     * Card of the row bound last. It stays null until a bind, and collapse checks for that.
     */
    public CardView cardView;
    public GroupQualityHolder holder;
    /**
     * Set in the same bind as cardView, so it is non-null whenever cardView is.
     */
    private GroupQualityHolder boundHolder;
    private final ItemEvaluateQualityPrimaryBinder.QualityClickListener qualityClickListener;


    /**
     * Each bound row gets its own inner adapter. Quality rows report their taps to
     * qualityClickListener.
     */
    public ItemEvaluateGroupQualityBinder(Context context, ItemEvaluateQualityPrimaryBinder.QualityClickListener qualityClickListener) {
        this.context = context;
        this.qualityClickListener = qualityClickListener;
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        adapter.register(CommentResult.class, new ItemEvaluateQualityPrimaryBinder(context, qualityClickListener));
    }

    @Override
    public void onBindViewHolder(GroupQualityHolder viewHolder, GroupQuality groupQuality) {
        try {
            cardView = viewHolder.cvInfor;
            boundHolder = viewHolder;
            items = new ArrayList<>();
            // A null quality list makes addAll throw a NullPointerException. The catch below takes
            // it, and the row keeps whatever adapter and click handler it had.
            items.addAll(groupQuality.getQualityList());
            // Earlier rows keep their own adapters through their RecyclerViews even though the
            // field now points at this one.
            adapter = new MultiTypeAdapter();
            adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
            adapter.register(CommentResult.class, new ItemEvaluateQualityPrimaryBinder(context, qualityClickListener));
            // Items other than TitleStudy or CommentResult have no binder registered in this
            // adapter.
            adapter.setItems(items);
            viewHolder.rcDataStudy.setAdapter(adapter);
            //ẩn đi
            viewHolder.cvInfor.setVisibility(View.GONE);
            // Reset together with the card so that the first tap after a bind opens it.
            viewHolder.expanded = false;
            // Flips visibility and expanded as a pair: visible and true after one tap, gone and
            // false after the next. viewHolder is captured from the parameter, so each row toggles
            // its own card.
            viewHolder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public GroupQualityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // This uses its own layout, unlike the other three group binders. Only the latest holder
        // is kept.
        holder = new GroupQualityHolder(inflater.inflate(R.layout.item_group_quality_selsanix_evaluate, parent, false));
        return holder;
    }

    /**
     * Hides only the card of the last row bound and clears the flag of that same row.
     * Nothing happens until a row has been bound.
     */
    public void collapse() {
        try {
            if (cardView != null) {
                cardView.setVisibility(View.GONE);
                boundHolder.expanded = false;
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
         * Toggle state is kept per holder, so it follows the recycled view; every bind resets it
         * to false.
         */
        public boolean expanded;

        public GroupQualityHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The nested layout manager is set once when the holder is created; later binds only
            // swap adapters.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(view.getContext()));

        }
    }
}
