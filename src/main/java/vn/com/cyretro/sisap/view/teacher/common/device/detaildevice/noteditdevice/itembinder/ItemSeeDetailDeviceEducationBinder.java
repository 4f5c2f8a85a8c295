/*
 * Renders one Device as a read-only row inside a card's nested list: the category name, an
 * optional detail line and the equipment count. The delete, minus and plus controls from
 * item_list_device are hidden in onBindViewHolder, and the count field is made non-focusable, so
 * the row shows values without letting them be changed. Failures during a bind are handed to
 * handleException.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemSeeDetailDeviceEducationBinder extends BaseAdapter2<Device, ItemSeeDetailDeviceEducationBinder.ViewHolder> {
    public Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivDelete)
        public ImageView ivDelete;
        @Bind(R.id.tvNameDevice)
        public TextView tvNameDevice;
        @Bind(R.id.tvSpeciesDevice)
        public TextView tvSpeciesDevice;
        @Bind(R.id.llName)
        public LinearLayout llName;
        @Bind(R.id.ivMinus)
        public ImageView ivMinus;
        @Bind(R.id.edtNumber)
        public EditText edtNumber;
        @Bind(R.id.ivPlus)
        public ImageView ivPlus;
        @Bind(R.id.llNumber)
        public LinearLayout llNumber;
        @Bind(R.id.ctsItemDevice)
        public LinearLayout ctsItemDevice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ItemSeeDetailDeviceEducationBinder(Context context) {
        this.context = context;


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Device item) {
        try {
            // Deleting is not offered in this view, so the icon is hidden before any field of the
            // item is read.
            holder.ivDelete.setVisibility(View.GONE);
            // A blank name clears the text left from the last bind of a recycled row.
            if (!MISACommon.isNullOrEmpty(item.getCategoryName())) {
                holder.tvNameDevice.setText(item.getCategoryName());
            } else {
                holder.tvNameDevice.setText("");
            }
            // The detail line is made visible again when present, because a recycled row may have
            // hidden it for an earlier device that had none.
            if (!MISACommon.isNullOrEmpty(item.getDetailDevice())) {
                holder.tvSpeciesDevice.setText(item.getDetailDevice());
                holder.tvSpeciesDevice.setVisibility(View.VISIBLE);
            } else {
                holder.tvSpeciesDevice.setVisibility(View.GONE);
            }
            holder.ivMinus.setVisibility(View.GONE);
            holder.ivPlus.setVisibility(View.GONE);
            // String.valueOf produces the text form setText shows, for example "3" for a count of
            // 3.
            holder.edtNumber.setText(String.valueOf(item.getNumberOfEquipment()));

            // Clearing focusability stops the count from taking focus and input, so the value
            // stays display-only.
            holder.edtNumber.setFocusable(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_list_device, parent, false));
    }
}
