/*
 * Shows a DeviceReponse as a nested list of its Device entries, with a confirm button below. The
 * constructor builds one MultiTypeAdapter and one FeatureOptionList and registers
 * ItemDetailDeviceEducationBinder for Device, with this class as its delete callback. Those two
 * objects and deviceResponse are shared by every row this binder fills, so the last bindData call
 * decides what they hold. Confirm taps go to the OnConfirmListener. Delete taps come back through
 * onDelete, which asks first and then removes the device from the list, from Realm and from the
 * bound response.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;
import typeregistry.FeatureOptionList;
import me.drakeet.multitype.MultiTypeAdapter;

import db.RealmController;

import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemActivitySeeDetailDeviceBinder extends BaseAdapter2<DeviceReponse, ItemActivitySeeDetailDeviceBinder.ViewholderBinder> implements ItemDetailDeviceEducationBinder.OnDeleteClickListener {
    public FeatureOptionList devices;
    public MultiTypeAdapter adapter;
    public Context context;
    public OnConfirmListener listener;

    /**
     * Replaced on every bindData call; deleteDevice edits its data list so it keeps matching the
     * rows shown.
     */
    public DeviceReponse deviceResponse;

    public ItemActivitySeeDetailDeviceBinder(Context context, OnConfirmListener listener) {
        this.context = context;
        devices = new FeatureOptionList();
        adapter = new MultiTypeAdapter();
        adapter.register(Device.class, new ItemDetailDeviceEducationBinder(context, this));
        this.listener = listener;
    }

    @Override
    public void bindData(ViewholderBinder holder, DeviceReponse deviceReponse) {
        try {
            this.deviceResponse = deviceReponse;
            // Cleared before refilling so devices from the last bound response do not stay. When
            // the data is null or empty, the nested list ends up empty.
            devices.clear();
            holder.rcDataStudy.setAdapter(adapter);
            if (deviceReponse.getData() != null && deviceReponse.getData().size() > 0) {
                devices.addAll(deviceReponse.getData());
                // Only the first device's order status decides the button: the NotBorrowed value
                // shows it, any other value hides it. With no devices the visibility is left as it
                // was.
                if (deviceReponse.getData().get(0).getOrderStatus() == CommonEnum.TypeDevice.NotBorrowed.getValue()) {
                    holder.btnConfirm.setVisibility(View.VISIBLE);
                } else {
                    holder.btnConfirm.setVisibility(View.GONE);
                }
            }
            adapter.setItems(devices);
            adapter.notifyDataSetChanged();
            // The lambda captures this call's deviceReponse, so a tap confirms the response that
            // was bound when the listener was set.
            holder.btnConfirm.setOnClickListener(v -> ItemActivitySeeDetailDeviceBinder.this.onConfirmClicked(deviceReponse, v));
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemActivitySeeDetailDeviceBinder onBindViewHolder");
        }
    }

    private void onConfirmClicked(DeviceReponse deviceReponse, View view) {
        // With a null listener a tap does nothing, not even disabling the button.
        if (listener != null) {
            MISACommon.disableView(view);
            listener.onConfirm(deviceReponse);
        }
    }

    @Override
    public ViewholderBinder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewholderBinder(inflater.inflate(R.layout.item_see_detail_device_activiti, parent, false));
    }

    @Override
    public void onDelete(ItemDetailDeviceEducationBinder.ViewHolder holder, Device device) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.delete_device))
                    .setMessage(Html.fromHtml(String.format(context.getString(R.string.confirm_delete_device), device.getCategoryName())))
                    .setPositiveButton(context.getString(R.string.Yes), (dialog, which) -> deleteDevice(holder, device, dialog, which))
                    .setNegativeButton(context.getString(R.string.cancel2), (dialog, which) -> {
                        cancelDialog(dialog, which);
                    })
                    .show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void deleteDevice(ItemDetailDeviceEducationBinder.ViewHolder holder, Device device, DialogInterface dialog, int which) {
        // addAll copied the references into devices, so removing from it leaves deviceResponse's
        // data untouched; the loop below removes the matching entry there.
        devices.remove(holder.getAdapterPosition());
        adapter.notifyItemRemoved(holder.getAdapterPosition());
        RealmController.getInstance().deleteDevice(device);
        // Keep the bound response in sync with the removed device
        for (int i = 0; i < deviceResponse.getData().size(); i++) {
            // Matches by equipment ID and stops at the first hit, so only one entry goes even if
            // two share an ID.
            if (deviceResponse.getData().get(i).getEquipmentID().equals(device.getEquipmentID())) {
                deviceResponse.getData().remove(i);
                break;
            }
        }
        dialog.dismiss();
    }

    public static void cancelDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }


    public static class ViewholderBinder extends RecyclerView.ViewHolder {

        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.btnConfirm)
        public TextView btnConfirm;

        public ViewholderBinder(View itemView) {
            super(itemView);
            // Must run before the lines below, because it assigns rcDataStudy.
            ButterKnife.bind(this,itemView);
            rcDataStudy.setHasFixedSize(false);
            rcDataStudy.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(itemView.getContext());
            rcDataStudy.setLayoutManager(mLayoutManager);
        }



    }

    public interface OnConfirmListener {
        void onConfirm(DeviceReponse deviceReponse);
    }
}
