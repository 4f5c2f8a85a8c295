/*
 * Shows one ContentPlan as a row that holds a nested vertical list of its ContentCommentDaily
 * entries. Each ContentPlanHolder builds its own comments list and MultiTypeAdapter once, in its
 * constructor, with ItemContentCommentBinder registered for ContentCommentDaily. onBindViewHolder
 * later refills that list from the plan and hands it to the nested RecyclerView. A recycled holder
 * keeps its list and adapter, so every bind clears the list before refilling it.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.preschool.ContentCommentDaily;
import vn.com.cyretro.sisap.enties.preschool.ContentPlan;
import vn.com.cyretro.sisapteacher.R;

public class ItemCommentDailyBinder extends BaseAdapter2<ContentPlan, ItemCommentDailyBinder.ContentPlanHolder> {
    public Context context;

    public ItemCommentDailyBinder(Context context) {
        this.context = context;
    }


    @Override
    public ContentPlanHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ContentPlanHolder(layoutInflater.inflate(R.layout.item_comment_daily_activities, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ContentPlanHolder contentPlanHolder, ContentPlan contentPlan) {
        // Clearing first drops the comments of whatever plan this holder showed before. Without
        // it, a recycled row would list the old plan's comments followed by the new ones.
        ContentPlanHolder.getComments(contentPlanHolder).clear();
        ContentPlanHolder.getComments(contentPlanHolder).addAll(contentPlan.getContentCommentDailies());
        // When the plan has no comments, setItems is skipped and the adapter keeps whatever items
        // it was last given.
        if (ContentPlanHolder.getComments(contentPlanHolder) != null && ContentPlanHolder.getComments(contentPlanHolder).size() > 0) {
            ContentPlanHolder.getAdapter(contentPlanHolder).setItems(ContentPlanHolder.getComments(contentPlanHolder));
        }
        contentPlanHolder.rvData.setAdapter(ContentPlanHolder.getAdapter(contentPlanHolder));
        // Redraws the nested list from the refilled data, even when this same adapter instance was
        // already attached.
        ContentPlanHolder.getAdapter(contentPlanHolder).notifyDataSetChanged();
    }

    public static class ContentPlanHolder extends RecyclerView.ViewHolder {
        @Bind({R.id.tvTitle})
        public TextView tvTitle;
        @Bind({R.id.rvData})
        public RecyclerView rvData;
        public List<Object> comments;
        public MultiTypeAdapter adapter;
        /**
         * These static accessors take the holder explicitly and return its fields directly, so the
         * binder works on the holder's own list and adapter objects.
         */
        public static List getComments(ContentPlanHolder $this) {
            return $this.comments;
        }

        public static MultiTypeAdapter getAdapter(ContentPlanHolder $this) {
            return $this.adapter;
        }

        public ContentPlanHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Tells the nested RecyclerView that its own size does not depend on its adapter's
            // contents.
            rvData.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
            rvData.setLayoutManager(layoutManager);
            comments = new ArrayList<Object>();
            adapter = new MultiTypeAdapter();
            adapter.register(ContentCommentDaily.class, new ItemContentCommentBinder());
        }
    }
}
