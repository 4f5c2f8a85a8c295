/*
 * Shows one DeviceReponse as a row holding a nested list of its Device entries and a confirm
 * button. Each onBindViewHolder builds a fresh Items list and MultiTypeAdapter, registers
 * ItemSeeDetailDeviceEducationBinder for Device, and attaches the adapter to the row's inner
 * RecyclerView. A click on btnConfirm goes through onConfirmClick to the ConfirmListener given at
 * construction, carrying the response bound to that row. The public adapter and dataList fields
 * are replaced on every bind, so they refer to whichever row was bound last.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemSeeDetailDeviceEducationBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemSeeDetailDeviceBinder extends ItemViewBinder<DeviceReponse, ItemSeeDetailDeviceBinder.ViewholderBinder> {
    public ConfirmListener listener;
    public Context context;
    public MultiTypeAdapter adapter;
    public Items dataList;

    /**
     * A first dataList and adapter are made here; each bind makes a new pair for its own row. Device
     * entries are drawn by ItemSeeDetailDeviceEducationBinder.
     */
    public ItemSeeDetailDeviceBinder(Context context, ConfirmListener listener) {
        this.context = context;
        dataList = new Items();
        adapter = new MultiTypeAdapter();
        adapter.register(Device.class, new ItemSeeDetailDeviceEducationBinder(context));
        this.listener = listener;
    }

    /**
     * sự kiện xác nhân
     *
     * @param deviceReponse
     */
    private void onConfirmClick(DeviceReponse deviceReponse, View view) {
        // With no listener the click does nothing and the view is left as it is. Otherwise
        // MISACommon.disableView is called on the clicked view before the listener is told.
        if (listener != null) {
            MISACommon.disableView(view);
            listener.onConfirm(deviceReponse);
        }
    }

    @Override
    public void onBindViewHolder(ViewholderBinder holder, DeviceReponse item) {
        try {
            // A new list and adapter on each bind keep every row's inner RecyclerView from sharing
            // one adapter with other rows.
            dataList = new Items();
            adapter = new MultiTypeAdapter();
            adapter.register(Device.class, new ItemSeeDetailDeviceEducationBinder(context));
            holder.rcDataStudy.setAdapter(adapter);
            // The null and size checks guard get(0) below. For a response with three devices,
            // dataList gets all three, and only the first one's order status is compared.
            if (item.getData() != null && item.getData().size() > 0) {
                dataList.addAll(item.getData());
                if (item.getData().get(0).getOrderStatus() == CommonEnum.TypeDevice.NotBorrowed.getValue())
                    holder.btnConfirm.setVisibility(View.VISIBLE);
                else
                    holder.btnConfirm.setVisibility(View.GONE);
            }
            holder.btnConfirm.setVisibility(View.GONE);
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();
            // The listener is set again on each bind so a recycled row reports its current item,
            // not the one it showed before.
            holder.btnConfirm.setOnClickListener(v -> onConfirmClick(item, v));
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " ItemSeeDetailDeviceBinder onBindViewHolder");
        }

    }

    @Override
    public ItemSeeDetailDeviceBinder.ViewholderBinder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_see_detail_device_activiti, parent, false);
        return new ItemSeeDetailDeviceBinder.ViewholderBinder(view);
    }

    public static class ViewholderBinder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.btnConfirm)
        public TextView btnConfirm;

        public ViewholderBinder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind, because rcDataStudy is null until then.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

    public interface ConfirmListener {
        /**
         * sự kiện xác nhận
         *
         * @param device
         */
        void onConfirm(DeviceReponse device);
    }
}
