/*
 * Shows one PurposeUsing as a read-only pair of radio buttons, checking the one that matches
 * typeUsing. It inflates the same item_purpose_using layout as the editable binder, but attaches
 * no listeners and holds no callback, so nothing here changes the PurposeUsing.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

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
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_purpose_using, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PurposeUsing purposeUsing) {
        try {
            // Made non-clickable and non-focusable on every bind, so taps never change the
            // selection; setChecked below still works because it is called from code.
            holder.rdUsingTeacher.setClickable(false);
            holder.rdUsingTeacher.setFocusable(false);

            holder.rdUsingOrcher.setClickable(false);
            holder.rdUsingOrcher.setFocusable(false);

            // Same mapping as the editable binder: UsingTeacher's value checks the teacher button
            // and any other value checks the other one.
            if (purposeUsing.getTypeUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                holder.rdUsingTeacher.setChecked(true);
            } else {
                holder.rdUsingOrcher.setChecked(true);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rdUsingTeacher)
        public RadioButton rdUsingTeacher;
        @Bind(R.id.rdUsingOrcher)
        public RadioButton rdUsingOrcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
