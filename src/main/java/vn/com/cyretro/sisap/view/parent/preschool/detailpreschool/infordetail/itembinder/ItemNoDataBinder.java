/*
 * Renders a NoData item as one RecyclerView row for a MultiTypeAdapter. onCreateViewHolder
 * inflates item_no_data, and the holder binds its views and records the image's starting padding.
 * onBindViewHolder then fills the message, shows or hides the icon, writes a formatted date and
 * sets the icon padding. The context given to the constructor is used only to format that date. An
 * exception while binding goes to MISACommon.handleException, so the row can be left partly
 * filled.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.sisap.enties.news.NoData;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemNoDataBinder extends ItemViewBinder<NoData, ItemNoDataBinder.NoDataHolder> {
    public Context context;
    public ItemNoDataBinder(Context context){
        this.context=context;
    }

    @Override
    public void onBindViewHolder(NoDataHolder holder, NoData item) {
        try {
            holder.tvContent.setText(item.getContent());
            // An icon value of 0 means there is no drawable. GONE hides the image so it takes no
            // space in the row.
            if (item.getIcon()!=0){
                holder.ivNoInfor.setVisibility(View.VISIBLE);
                holder.ivNoInfor.setImageResource(item.getIcon());
            }else
                holder.ivNoInfor.setVisibility(View.GONE);
            // A null selected date falls back to the current date, so the date line is never left
            // blank.
            if (item.getSelectedDate()!=null)
                holder.tvDate.setText(MISACommon.convertDateStrToString(item.getSelectedDate(),context));
            else
            holder.tvDate.setText(MISACommon.convertDateStrToString(new Date(),context));
            // Padding is set for this one icon and restored to the layout's padding otherwise,
            // since holders are recycled.
            if (item.getIcon()==R.drawable.ic_luch_pre_school){
                // setPadding takes pixels, so this is 40 px on each side whatever the screen
                // density.
                holder.ivNoInfor.setPadding(40,40,40,40);
            } else {
                holder.ivNoInfor.setPadding(holder.initialPadding[0], holder.initialPadding[1],
                        holder.initialPadding[2], holder.initialPadding[3]);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemApplyForLeaveBinder onBindViewHolder");
        }
    }

    @Override
    public NoDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new NoDataHolder(inflater.inflate(R.layout.item_no_data, parent, false));
    }

    public static class NoDataHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tvContent)
        public TextView tvContent;
        @Bind(R.id.tvDate)
        public TextView tvDate;
        @Bind(R.id.ivNoInfor)
        public ImageView ivNoInfor;
        /**
         * Holds left, top, right and bottom, in that order. They are read right after binding,
         * before any onBindViewHolder call changes them.
         */
        private final int[] initialPadding;
        public NoDataHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            initialPadding = new int[]{ivNoInfor.getPaddingLeft(), ivNoInfor.getPaddingTop(),
                    ivNoInfor.getPaddingRight(), ivNoInfor.getPaddingBottom()};
        }
    }
}
