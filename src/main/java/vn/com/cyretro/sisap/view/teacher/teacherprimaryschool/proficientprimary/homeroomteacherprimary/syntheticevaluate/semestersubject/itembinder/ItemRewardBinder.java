/*
 * Turns a list of RewardPrimary items into clickable rows through BaseAdapter2. onCreateViewHolder
 * inflates item_reward_primary, and CapacityHolder binds its views by id. onBindViewHolder then
 * shows the item's name and sets a click that hands the item to the RewardClickListener given to
 * the constructor.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.syntheticevalua.RewardPrimary;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemRewardBinder extends BaseAdapter2<RewardPrimary, ItemRewardBinder.CapacityHolder> {
    public Context context;
    public ItemRewardBinder.RewardClickListener listener;

    public ItemRewardBinder(Context context, ItemRewardBinder.RewardClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface RewardClickListener {
        void onRewardClick(RewardPrimary rewardPrimary);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CapacityHolder holder, RewardPrimary item) {
        // An exception while filling the row is caught and passed to MISACommon.handleException
        // with a tag, so it does not propagate out of the bind call.
        try {
            holder.tvSubject.setText(item.getName());
            // The click listener is replaced on every bind, so a recycled holder reports the item
            // it shows now, not the one it showed before.
            holder.itemView.setOnClickListener(view -> listener.onRewardClick(item));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    @Override
    public ItemRewardBinder.CapacityHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while
        // viewGroup still supplies the layout params.
        return new ItemRewardBinder.CapacityHolder(layoutInflater.inflate(R.layout.item_reward_primary, viewGroup, false));
    }

    public static class CapacityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivSubject)
        public ImageView ivSubject;
        @Bind(R.id.tvSubject)
        public TextView tvSubject;
        @Bind(R.id.ivNext)
        public ImageView ivNext;

        public CapacityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
