/*
 * Adapts TitleMenu items to rows of the item_title_living layout. onCreateViewHolder inflates a
 * row and builds a ViewHolder, which binds its own views. onBindViewHolder then writes the item's
 * name, its detail text and a pair of icons chosen by the item's type. A tap on the detail text is
 * handed to the listener given to the constructor, through its single onMenuClick method.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.preschool.TitleMenu;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemTitleMenuBinder extends BaseAdapter2<TitleMenu, ItemTitleMenuBinder.ViewHolder> {

    /**
     * May be null; clicks are then dropped.
     */
    public StudentPointRecordAdapter listener;

    // ====================================Constructors====================================
    public ItemTitleMenuBinder(StudentPointRecordAdapter listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so the parent RecyclerView adds the row itself.
        return new ItemTitleMenuBinder.ViewHolder(inflater.inflate(R.layout.item_title_living, parent, false));
    }

    /**
     * The tapped view is passed in but only the item reaches the listener.
     */
    private void onItemClicked(TitleMenu item, View view) {
        if (listener != null) {
            listener.onMenuClick(item);
        }
    }

    @Override
    public void onBindViewHolder(ItemTitleMenuBinder.ViewHolder holder, final TitleMenu item) {
        // Any exception while binding is passed to MISACommon.handleException with this method's
        // name, so a bad item leaves the row partly filled instead of failing.
        try {
            holder.tvTitle.setText(item.getName());
            holder.tvDetail.setText(item.getNameDetail());
            // Only the Living and Dailyactivites types set icons here; each picks its own pair of
            // drawables for imTitle and imTitle2.
            if (item.getType() == CommonEnum.TitleMenuItem.Living){
                holder.imTitle.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.ic_title_living_light_blue));
                holder.imTitle2.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.ic_title_living_blue));

            }else  if (item.getType() == CommonEnum.TitleMenuItem.Dailyactivites){
                holder.imTitle.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.ic_title_daily_light_yellow));
                holder.imTitle2.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.ic_title_daily_yellow));
            }

            // The listener is set on every bind, replacing the one left from the row's previous
            // item, so a recycled row reports its current item.
            holder.tvDetail.setOnClickListener(view -> onItemClicked(item, view));
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemTitleMenuBinder onBindViewHolder");
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imTitle)
        public ImageView imTitle;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.tvDetail)
        public TextView tvDetail;
        @Bind(R.id.imTitle2)
        public ImageView imTitle2;

        public ViewHolder(View view) {
            super(view);
            // Binds here, so every holder made by onCreateViewHolder has its four views set before
            // onBindViewHolder runs.
            ButterKnife.bind(this, view);
        }
    }

    public interface StudentPointRecordAdapter {
        void onMenuClick(TitleMenu item);
    }
}
