/*
 * Shows an InforUser item in a multitype list as a row with the user's name and a status spinner.
 * onBindViewHolder hands the item to the holder's bindUser, which sets the name and fills the
 * spinner with one fixed option. Any exception in either step goes to MISACommon.handleException
 * instead of propagating.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.group.shareiamge.InforUser;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class InforUserBinder extends ItemViewBinder<InforUser, InforUserBinder.ImageShareHolder> {

    public Context context;

    public InforUserBinder(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(final ImageShareHolder holder, final InforUser info) {
        try {
            holder.bindUser(info);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public ImageShareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        return new ImageShareHolder(inflater.inflate(R.layout.item_infor_user, parent, false));
    }

    public static class ImageShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.spinnerStatus)
        public MISASpinner spinnerStatus;
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;

        public ImageShareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bindUser(InforUser inforUser) {
            try {
                tvName.setText(inforUser.getName());
                // The separator is hidden on every bind, so a recycled row looks the same as a new
                // one.
                spinnerStatus.setSeparatorVisibility(View.GONE);
                // A fresh one-item list with value 1 is built on every bind, and the label is set
                // to that item's name, so the spinner always starts on its only choice.
                List<ItemFilter> list = new ArrayList<>();
                list.add(new ItemFilter("Công khai", 1));
                spinnerStatus.setText(list.get(0).getName());
                spinnerStatus.bindItems(list, new MISASpinner.SpinnerListener<ItemFilter>() {
                    @Override
                    public void onItemSelected(ItemFilter item, int position) {
                        try {
                            spinnerStatus.setText(item.getName());
                        } catch (Exception e) {
                            MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                        }
                    }

                    @Override
                    public String toDisplayText(ItemFilter item) {
                        return item.getName();
                    }
                });

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    }
}
