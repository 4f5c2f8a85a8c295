/*
 * Shows each RewardPrimary as a row with a title and the item's name as body text.
 * onCreateViewHolder inflates the reward row layout and wraps it in a CapacityHolder that binds
 * its views. onBindViewHolder sets the body text and picks the title from the item's circular
 * type. Binding errors are passed to MISACommon.handleException instead of reaching the list.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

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

public class ItemRewardPrimaryBinder extends BaseAdapter2<RewardPrimary, ItemRewardPrimaryBinder.CapacityHolder> {

    public Context context;

    public ItemRewardPrimaryBinder(Context context) {
        this.context = context;
    }

    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_subject_study_primary_reward, parent, false);

        return new CapacityHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CapacityHolder holder, RewardPrimary item) {
        try {

            //Loại "2" hiển thị tiêu đề ghi chú, còn lại là thành tích nổi bật
            holder.tvContentOutsing.setText(item.getName());
            // The type is compared as a string; a null type throws here and is caught below after
            // the name is already set, so the title keeps its previous text.
            if (item.getTypeCirculars().equals("2")) {
                holder.tvTitle.setText(holder.itemView.getContext().getString(R.string.note));
            } else {
                holder.tvTitle.setText(holder.itemView.getContext().getString(R.string.outstanding_achievenments));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    public static class CapacityHolder extends RecyclerView.ViewHolder {
        /**
         * ivDot1 and ivDot2 are bound but never changed by onBindViewHolder, so they keep what the
         * layout defines.
         */
        @Bind(R.id.ivDot1)
        public ImageView ivDot1;
        @Bind(R.id.ivDot2)
        public ImageView ivDot2;
        @Bind(R.id.tvContentOutsing)
        public TextView tvContentOutsing;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;

        public CapacityHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
