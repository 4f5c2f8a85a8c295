/*
 * Shows the devices held by RealmController as an editable list and hands the chosen set back to
 * its caller. setupEvents copies the stored devices into the base class's items list. setupAdapter
 * renders each Device with ItemMoreDeviceBinder, which also reports delete taps back here, and the
 * row holders change counts on those same Device objects. On done, the current devices are posted
 * on the default EventBus as a DeviceReponse before the screen closes. Each onPause writes them
 * back through RealmController, so edits and deletions are stored even when the user leaves
 * another way.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.moredevice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseListActivity;
import org.greenrobot.eventbus.EventBus;
import app.registration.RegistrationPresenter;
import app.registration.RegistrationView;
import db.RealmController;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.moredevice.itembindermoredevice.ItemMoreDeviceBinder;
import vn.com.cyretro.sisapteacher.R;

public class MoreDeviceActivity extends BaseListActivity<RegistrationPresenter> implements RegistrationView,
        ItemMoreDeviceBinder.DeleteListener {
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.llMoreDevice)
    public LinearLayout llMoreDevice;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.cardView)
    public CardView cardView;

    /**
     * The posted list is a new ArrayList of the same Device objects shown in the rows, so counts
     * typed in the rows travel with it.
     */
    private void onDoneClicked(View view) {
        try {
            EventBus.getDefault().post(new DeviceReponse(getSelectedDevices()));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onBackClicked(View view) {
        try {
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The more button, shown with an add icon, only closes the screen. Unlike done it posts
     * nothing, though onPause still saves the list.
     */
    private void onRightButtonClicked(View view) {
        finish();
    }

    @Override
    public void initViews() {

        try {
            // Binding must come first because setupToolbar and setListeners dereference the bound
            // fields. Without it the first of them would throw into handleException, leaving both
            // the toolbar and the listeners unset.
            ButterKnife.bind(this);
            setupToolbar();
            setListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public RegistrationPresenter createPresenter() {
        return new RegistrationPresenter(this);
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // The activity is passed twice: as the Context the rows use for strings, colors and
        // toasts, and as the DeleteListener that receives delete taps.
        adapter.register(Device.class, new ItemMoreDeviceBinder(this, this));
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_device;
    }

    @Override
    public void setupEvents() {
        try {
            // The stored devices are loaded only when an intent is present. A null or empty result
            // leaves items unchanged, but the adapter is still told to redraw.
            if (getIntent() != null) {
                List<Device> list = RealmController.getInstance().getDevices();
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void setListeners() {
        try {
            this.tvDone.setOnClickListener(this::onDoneClicked);
            this.toolbar.setOnclickLeftButton(this::onBackClicked);
            this.toolbar.setOnclickRightButtonMore(this::onRightButtonClicked);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    /**
     * Returns the Device entries of items in order and skips any other type, so items [deviceA,
     * other, deviceB] gives [deviceA, deviceB]. An empty items list gives an empty result, never
     * null.
     */
    public final ArrayList<Device> getSelectedDevices() {
        ArrayList<Device> devices = new ArrayList<>();
        if (items.size() > 0) {
            for (Object o : items
            ) {
                if (o instanceof Device) {
                    devices.add((Device) o);
                }
            }
        }
        return devices;
    }
    public final void setupToolbar() {
        this.toolbar.setIconBackResource(R.drawable.ic_back_v3_white);
        this.toolbar.setTitleColor(this, R.color.white);
        this.toolbar.setBackground(0);
        this.toolbar.setTitle(getResources().getString(R.string.device));
        this.toolbar.setMoreVisible(true);
        this.toolbar.setMoreDrawable(this, R.drawable.ic_add_white);
        MISACommon.setFullStatusBar(this);
    }

    @Override
    public void onDeleteDevice(ItemMoreDeviceBinder.ViewHolder holder, Device item) {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.delete_device)).setMessage(Html.fromHtml(String.format(getString
                            (R.string.confirm_delete_device), item.getCategoryName())))
                    .setPositiveButton(getString(R.string.Yes), ((dialog, which) -> deleteDevice(holder, item, dialog,
                            which)))
                    .setNegativeButton(getString(R.string.cancel2), ((dialog, which) -> dismissDialog(dialog, which))).show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Drops the row from items and from the adapter at the holder's position, then deletes the
     * same Device from storage through RealmController and closes the dialog.
     */
    private void deleteDevice(ItemMoreDeviceBinder.ViewHolder holder, Device item, DialogInterface dialog, int which) {
        items.remove(holder.getAdapterPosition());
        adapter.notifyItemRemoved(holder.getAdapterPosition());
        RealmController.getInstance().deleteDevice(item);
        dialog.dismiss();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onPause() {
        // Saves the current list on every pause, including the pause that follows finish, so
        // counts and deletions persist without pressing done.
        super.onPause();
        RealmController.getInstance().saveDevices(getSelectedDevices());
    }

}
