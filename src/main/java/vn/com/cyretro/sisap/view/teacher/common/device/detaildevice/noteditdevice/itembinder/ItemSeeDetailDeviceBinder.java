/*
 * Shows each DeviceReponse as a card whose inner RecyclerView lists that response's Device rows
 * through ItemSeeDetailDeviceEducationBinder. The outer list creates holders through
 * onCreateViewHolder, whose holder constructor gives the inner list a vertical layout manager. It
 * then calls onBindViewHolder for each response, which builds a fresh items list and adapter and
 * attaches them to that card. A tap on the confirm button goes through onConfirmClicked to the
 * ConfirmListener passed to the constructor.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.content.Context;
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

import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Binds one DeviceReponse as a card holding a nested list of its Device rows and a confirm button.
 * Each bind gives its holder its own items list and inner adapter, so cards do not share rows.
 */
public class ItemSeeDetailDeviceBinder extends BaseAdapter2<DeviceReponse, ItemSeeDetailDeviceBinder.ViewholderBinder> {
    public FeatureOptionList items;
    public MultiTypeAdapter adapter;
    public Context context;
    /**
     * Receives confirm taps; when it is null, taps do nothing and the tapped view is left as it
     * is.
     */
    public ConfirmListener listener;


    public static class ViewholderBinder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.btnConfirm)
        public TextView btnConfirm;

        public ViewholderBinder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder here, so later binds only swap the
            // adapter.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

    public ItemSeeDetailDeviceBinder(Context context, ConfirmListener listener) {
        this.context = context;
        // These fields keep their initial list and adapter; each bind uses its own pair so that
        // every card's nested list shows only its own data.
        this.items = new FeatureOptionList();
        this.adapter = new MultiTypeAdapter();
        this.adapter.register(Device.class, new ItemSeeDetailDeviceEducationBinder(this.context));
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(ViewholderBinder holder, DeviceReponse item) {
        try {
            FeatureOptionList items = new FeatureOptionList();
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(Device.class, new ItemSeeDetailDeviceEducationBinder(context));
            items.clear();
            holder.rcDataStudy.setAdapter(adapter);
            // A null or empty data list leaves the inner list with no rows.
            if (item.getData() != null && item.getData().size() > 0) {
                items.addAll(item.getData());
                if(item.getData().get(0).getOrderStatus()== CommonEnum.TypeDevice.NotBorrowed.getValue()){
                    holder.btnConfirm.setVisibility(View.VISIBLE);
                }else {
                    holder.btnConfirm.setVisibility(View.GONE);
                }
            }
            // The confirm button ends up hidden whatever the order status
            holder.btnConfirm.setVisibility(View.GONE);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            // The lambda captures this bind's item, so a recycled holder's button reports the
            // response most recently bound to it.
            holder.btnConfirm.setOnClickListener(v -> {
                onConfirmClicked(item,v);

            });
        } catch (Exception e) {
            // An exception while binding is passed to handleException with a tag and does not
            // propagate, so the card may be left partly bound.
            MISACommon.handleException(e, " ItemSeeDetailDeviceBinder onBindViewHolder");
        }
    }

    private void onConfirmClicked(DeviceReponse deviceReponse,View v) {
        if(listener!=null){
            // disableView runs on the tapped view before the listener is told about the response.
            MISACommon.disableView(v);
            listener.onConfirm(deviceReponse);
        }

    }

    @Override
    public ViewholderBinder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the layout params from item_see_detail_device_activiti apply.
        return new ViewholderBinder(inflater.inflate(R.layout.item_see_detail_device_activiti, parent, false));
    }

    public static interface ConfirmListener{
        void onConfirm(DeviceReponse deviceReponse);
    }
}
