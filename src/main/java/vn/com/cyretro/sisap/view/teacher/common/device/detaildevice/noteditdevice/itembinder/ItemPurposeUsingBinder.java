/*
 * Shows one PurposeUsing as an editable pair of radio buttons and writes the user's choice back
 * into it. onBindViewHolder checks the button matching typeUsing and then attaches the check
 * listeners. A check on either button sets typeUsing to that button's enum value and passes the
 * same PurposeUsing instance, changed in place, to the OnPurposeChangedListener given to the
 * constructor.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.device.PurposeUsing;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemPurposeUsingBinder extends ItemViewBinder<PurposeUsing, ItemPurposeUsingBinder.ViewHolder> {

    public Context context;
    public OnPurposeChangedListener listener;

    public ItemPurposeUsingBinder(Context context, OnPurposeChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_purpose_using, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PurposeUsing purposeUsing) {
        try {
            holder.rdUsingTeacher.setOnCheckedChangeListener(null);
            holder.rdUsingOrcher.setOnCheckedChangeListener(null);
            // Only UsingTeacher's value checks the teacher button; any other typeUsing value
            // checks the other button.
            if (purposeUsing.getTypeUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                holder.rdUsingTeacher.setChecked(true);
            } else {
                holder.rdUsingOrcher.setChecked(true);
            }
            // Listeners are attached after the initial setChecked, so binding does not fire a
            // change. The previous row's listeners are cleared first when this holder is reused.
            holder.rdUsingTeacher.setOnCheckedChangeListener((buttonView, isChecked) -> onTeacherChecked(purposeUsing, buttonView, isChecked));
            holder.rdUsingOrcher.setOnCheckedChangeListener((buttonView, isChecked) -> onOtherChecked(purposeUsing, buttonView, isChecked));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Static nested class, so holders keep no reference to the binder; ButterKnife.bind fills both
     * radio fields.
     */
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


    /**
     * Acts only when isChecked is true, so an unchecking event, if one fires, changes nothing and
     * sends no update.
     */
    private void onTeacherChecked(PurposeUsing purposeUsing, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            purposeUsing.setTypeUsing(CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue());
            listener.onPurposeChanged(purposeUsing);
        }
    }

    /**
     * Same rule as the teacher handler, storing UsingOrther's value instead.
     */
    private void onOtherChecked(PurposeUsing purposeUsing, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            purposeUsing.setTypeUsing(CommonEnum.TypeTargetUsingDevice.UsingOrther.getValue());
            listener.onPurposeChanged(purposeUsing);
        }
    }

    /**
     * Called once for each selection the user makes, with the already updated object.
     */
    public interface OnPurposeChangedListener {
        void onPurposeChanged(PurposeUsing purposeUsing);
    }
}
