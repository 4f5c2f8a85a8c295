/*
 * Renders one TitleDailyActivity as a title row in the diligence list. onCreateViewHolder inflates
 * item_title_health into a ViewHolder, and that holder's constructor has ButterKnife fill tvTitle.
 * onBindViewHolder then copies the item's title into that TextView.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.diligences.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.preschool.TitleDailyActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemTitleDiligencePreSchoolBinder extends BaseAdapter2<TitleDailyActivity, ItemTitleDiligencePreSchoolBinder.ViewHolder> {
    public Context context;

    public ItemTitleDiligencePreSchoolBinder(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the
        // RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_title_health, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TitleDailyActivity titleDailyActivity) {
        holder.tvTitle.setText(titleDailyActivity.getTitle());
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the enclosing binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind({R.id.tvTitle})
        public TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
