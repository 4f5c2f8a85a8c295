/*
 * Pages a list of activity plans in a ViewPager, one page per plan. For each page it inflates the
 * weekly plan layout, binds its RecyclerView and sets it up with a multi-type adapter. It then
 * fills the item list with one content row per plan group that has text, or a single no-data row
 * when the plan has no groups. The returned page view is itself the pager key, so it is matched
 * and removed by identity.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import comment.detail.TitleCommentAdapter;

import vn.com.cyretro.sisap.enties.news.NoData;
import vn.com.cyretro.sisap.enties.news.TitleComment;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlan;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.enties.preschool.ContentPlan;
import vn.com.cyretro.sisap.enties.preschool.TitleDailyActivity;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.ItemNoDataBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder.ItemCommentDailyBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder.ItemDailyActivitiesBinder;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder.ItemTitleDailyActivitiesBinder;
import vn.com.cyretro.sisapteacher.R;

public class DailyActivitiesAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    @Bind(R.id.rcData)
    public RecyclerView rcData;
    /**
     * Must be non-null; its size is the page count and each index maps to one page.
     */
    public List<ActivityPlan> activityPlans;

    public DailyActivitiesAdapter(Context context, List<ActivityPlan> activityPlans) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activityPlans = activityPlans;
    }

    @Override
    public int getCount() {
        return activityPlans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.frament_plan_weekly, container, false);
        // Binding points rcData at this page's RecyclerView, so the field always refers to the
        // most recently instantiated page, not necessarily the visible one.
        ButterKnife.bind(this, view);
        try {
            List<Object> items = new ArrayList<>();
            // The list is handed to the adapter while still empty and is filled afterwards.
            setUpRecyclerView(rcData, items);

            if (activityPlans.get(position).getPlanByGroups().size() > 0) {
                ContentPlan contentMonthPlan;
                for (ActivityPlanByGroup item : activityPlans.get(position).getPlanByGroups()) {
                    MISACommon.isNullOrEmpty(item.getTitleGroup());
                    // Groups with null or empty content are skipped; for contents "A", "", "B" the
                    // page gets two rows, "A" and "B".
                    if (!MISACommon.isNullOrEmpty(item.getContent())) {
                        contentMonthPlan = new ContentPlan(item.getContent());
                        items.add(contentMonthPlan);
                    }
                }
            } else {
                // With zero groups the page shows one row holding the no-data string.
                items.add(new ContentPlan(context.getString(R.string.no_data)));
            }

            container.addView(view);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ScheduleAdapter instantiateItem");
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    /**
     * Hàm khởi tạo Recycle view
     */
    public final void setUpRecyclerView(RecyclerView recyclerView, List<Object> items) {
        try {
            // Each item class is mapped to its own binder; the adapter picks the binder by the
            // class of each item in the list.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(TitleComment.class, new TitleCommentAdapter(context));
            adapter.register(ContentPlan.class, new ItemCommentDailyBinder(context));
            adapter.register(TitleDailyActivity.class, new ItemTitleDailyActivitiesBinder());
            adapter.register(ActivityPlanByGroup.class, new ItemDailyActivitiesBinder());
            adapter.register(NoData.class, new ItemNoDataBinder(context));
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTablePagerAdapter setUpRecycleViewMutilType");
        }
    }
}
