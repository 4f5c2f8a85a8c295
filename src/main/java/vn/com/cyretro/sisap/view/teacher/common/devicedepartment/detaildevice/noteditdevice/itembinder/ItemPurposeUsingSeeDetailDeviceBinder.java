/*
 * Shows one PurposeUsing entry as a read-only pair of radio buttons in a MultiType list.
 * onCreateViewHolder inflates the row, and the ViewHolder binds its buttons with ButterKnife.
 * onBindViewHolder then picks which button is checked from the entry's typeUsing value.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.device.PurposeUsing;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemPurposeUsingSeeDetailDeviceBinder extends ItemViewBinder<PurposeUsing, ItemPurposeUsingSeeDetailDeviceBinder.ViewHolder> {
    public Context context;

    public ItemPurposeUsingSeeDetailDeviceBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PurposeUsing item) {
        // Clicks and focus are turned off on both buttons so the user cannot change the choice
        // shown. Any exception during binding goes to MISACommon.handleException instead of
        // reaching the adapter.
        try {
            holder.rdUsingTeacher.setClickable(false);
            holder.rdUsingTeacher.setFocusable(false);
            holder.rdUsingOrcher.setClickable(false);
            holder.rdUsingOrcher.setFocusable(false);

            // Only the UsingTeacher value checks rdUsingTeacher; every other value, unknown ones
            // included, checks rdUsingOrcher.
            if (item.getTypeUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                holder.rdUsingTeacher.setChecked(true);
            }
            else {
                holder.rdUsingOrcher.setChecked(true);
            }
        }
        catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = inflater.inflate(R.layout.item_purpose_using, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rdUsingOrcher)
        public RadioButton rdUsingOrcher;
        @Bind(R.id.rdUsingTeacher)
        public RadioButton rdUsingTeacher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
