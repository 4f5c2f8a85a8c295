/*
 * Fills a daily-activity row from an ActivityPlanByGroup: an icon chosen by item type and activity
 * type, the group title, and HTML content limited to three lines. After the text is laid out, a
 * posted check shows a "more" toggle only when the content runs past three lines. Tapping the
 * toggle switches that row between three lines and no limit. The expanded flag and activityIcons
 * belong to the binder, so all rows share them. Any exception during binding is caught and
 * reported, which leaves that row partly filled rather than failing the list.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.utils.CommonEnum.PlanGroup;
import vn.com.cyretro.sisap.utils.CommonEnum.TypeDailyPreSchool;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemDailyActivitiesBinder extends BaseAdapter2<ActivityPlanByGroup, ItemDailyActivitiesBinder.ViewHolder> {
    /**
     * Records the direction of the last toggle; each row's own state is read from its line limit.
     */
    public boolean expanded = true;
    /**
     * Holds six drawable ids and is rebuilt on every bind. Only the fallback branch reads it, to
     * pick one icon at random.
     */
    public List<Integer> activityIcons;

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        return new ViewHolder(inflater.inflate(R.layout.item_daily_activities, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ActivityPlanByGroup activity) {
        try {
            // A new list is created before loading because loadActivityIcons only appends. Reusing
            // the old list would grow it by six entries per bind.
            activityIcons = new ArrayList<>();
            loadActivityIcons();
            // Only the ActivityPlan, Holiday and Weekly types set an icon. For any other type,
            // ivImage is left unchanged, so a recycled row keeps its previous item's icon.
            if (activity.getType() == TypeDailyPreSchool.ActivityPlan.getValue()) {
                if (activity.getActivityType() == PlanGroup.ActivityExcersice.getValue()) {
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_activity_excersice));
                } else if (activity.getActivityType() == PlanGroup.ActivityStudy.getValue()) {
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_activity_study));
                } else if (activity.getActivityType() == PlanGroup.ActivityCorner.getValue()) {
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_activity_corner));
                } else if (activity.getActivityType() == PlanGroup.ActivityAfternoon.getValue()) {
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_activity_afternoon));
                } else if (activity.getActivityType() == PlanGroup.ActivityOutDoor.getValue()) {
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_activity_outdoor));
                } else if (activity.getActivityType() == PlanGroup.ActivityPayChildrent.getValue()) {
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_activity_pay_childrent));
                } else if (activity.getActivityType() == PlanGroup.ActivityDifference.getValue()) {
                    // ActivityDifference uses the same ic_activity_pay_childrent drawable as
                    // ActivityPayChildrent.
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_activity_pay_childrent));
                } else {
                    // nextInt(6) returns a value from 0 to 5; for example, 2 picks
                    // ic_activity_corner. A fresh Random is made on every bind, so the same row
                    // can get a different icon each time it is rebound.
                    int position = (new Random()).nextInt(activityIcons.size());
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), activityIcons.get(position)));
                }
            } else if (activity.getType() == TypeDailyPreSchool.Holiday.getValue()) {
                // Holiday and Weekly items both use ic_activity_excersice, whatever their activity
                // type.
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_activity_excersice));
            } else if (activity.getType() == TypeDailyPreSchool.Weekly.getValue()) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_activity_excersice));
            }

            holder.tvTitle.setText(activity.getTitleGroup());
            // The content is decoded twice: the first pass turns escaped markup into tags, and the
            // second renders those tags. For example, "&lt;b&gt;x&lt;/b&gt;" first becomes
            // "<b>x</b>", which then shows as bold x.
            holder.tvDetailMenu.setMaxLines(3);
            holder.tvSeeMore.setText(holder.itemView.getContext().getString(R.string.more));
            // The line count is only known after the TextView lays out this text. That is why the
            // see-more check is posted to run after layout instead of running here.
            holder.tvDetailMenu.setText(Html.fromHtml(Html.fromHtml(activity.getContent()).toString()));
            // update "See More" visibility dynamically
            holder.tvDetailMenu.post(() -> updateSeeMore(holder));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemDailyActivitiesBinder onBindViewHolder");
        }

    }

    /**
     * Appends in a fixed order, so indices 0 to 5 map to excersice, study, corner, afternoon,
     * outdoor and pay_childrent. It never clears the list, so the caller must supply an empty one.
     */
    public final void loadActivityIcons() {
        activityIcons.add(R.drawable.ic_activity_excersice);
        activityIcons.add(R.drawable.ic_activity_study);
        activityIcons.add(R.drawable.ic_activity_corner);
        activityIcons.add(R.drawable.ic_activity_afternoon);
        activityIcons.add(R.drawable.ic_activity_outdoor);
        activityIcons.add(R.drawable.ic_activity_pay_childrent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind({R.id.tvTitle})
        public TextView tvTitle;
        @Bind({R.id.tvDetailMenu})
        public TextView tvDetailMenu;
        @Bind({R.id.tvSeeMore})
        public TextView tvSeeMore;
        @Bind({R.id.ivImage})
        public ImageView ivImage;

        public ViewHolder(View view) {
            super(view);
            // Fills the four @Bind fields from the row view. A missing id fails here, at the
            // moment the holder is created.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Runs from the posted callback. With more than three lines (for example, five), tvSeeMore is
     * shown and the toggle is attached; with three or fewer, it is hidden. setOnClickListener
     * replaces any listener set on an earlier bind, so taps act on this holder.
     */
    private void updateSeeMore(ViewHolder holder) {
        if (holder.tvDetailMenu.getLineCount() > 3) {
            holder.tvSeeMore.setVisibility(View.VISIBLE);
            holder.tvSeeMore.setOnClickListener(view -> toggleExpanded(holder, view));
        } else {
            holder.tvSeeMore.setVisibility(View.GONE);
        }
    }

    /**
     * Worked sequence: tap row A, then row B, and both expand with expanded ending false. Tap A
     * again and A collapses, setting expanded to true while B stays expanded.
     */
    private void toggleExpanded(ViewHolder holder, View view) {
        // A row whose line limit is not lifted expands on the next tap.
        if (holder.tvDetailMenu.getMaxLines() != Integer.MAX_VALUE) {
            holder.tvDetailMenu.setMaxLines(Integer.MAX_VALUE); // Expand
            expanded = false;
            holder.tvSeeMore.setText(holder.itemView.getContext().getString(R.string.collapse));
        } else {
            holder.tvSeeMore.setText(holder.itemView.getContext().getString(R.string.more));
            // Collapse
            expanded = true;
            // Three matches the limit that onBindViewHolder sets, so the next tap again finds a
            // value other than Integer.MAX_VALUE and expands.
            holder.tvDetailMenu.setMaxLines(3);
        }
    }
}
