/*
 * Shows a read-only borrowing order as one list. loadData reads an Order from the "KEY_ORDER"
 * intent extra and asks the presenter for that order's details. The results arrive through the
 * DeviceOrderView callbacks. showOrderInfo rebuilds the list in a fixed order: a purpose row made
 * from the slip, then the slip, then the device list. setupAdapter maps each of these row classes
 * to its binder. The toolbar is looked up by hand in initViews, not bound by annotation, and is
 * styled there.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.BaseListActivity;

import device.DeviceOrderPresenter;
import device.DeviceOrderView;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.enties.device.PurposeUsing;
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemDetailBorrowedSlipBinder;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemPurposeUsingSeeDetailDeviceBinder;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemSeeDetailDeviceBinder;
import vn.com.cyretro.sisapteacher.R;

public class SeeDetailDeviceFormBorrowActivity extends BaseListActivity<DeviceOrderPresenter>
        implements DeviceOrderView {
    //region Variable
    public CustomToolbar toolbar;
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    //endregion

    @Override
    public void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setupToolbar();
    }

    //region Init Data
    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // The adapter chooses a binder by the item's class, so only these three types can be
        // placed in items.
        adapter.register(PurposeUsing.class, new ItemPurposeUsingSeeDetailDeviceBinder(this));
        adapter.register(BorrowedSlip.class, new ItemDetailBorrowedSlipBinder(this));
        adapter.register(DeviceReponse.class, new ItemSeeDetailDeviceBinder(this, null));
    }

    @Override
    public DeviceOrderPresenter createPresenter() {
        return new DeviceOrderPresenter(this);
    }

    /**
     * Gives the toolbar a white back icon and title on a transparent background and extends the
     * layout under the status bar; a styling failure is reported and otherwise ignored.
     */
    public final void setupToolbar() {
        try {
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setBackground(Color.TRANSPARENT);
            MISACommon.setFullStatusBar(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_detail_device_form_borrow;
    }

    @Override
    public void showException() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showEmptyOrder() {
        MISACommon.showToastWarning(this, getString(R.string.error_exception));
    }

    @Override
    public void showOrderInfo(BorrowedSlip borrowedSlip, DeviceReponse borrowedEQDevice) {
        try {
            // Clearing first means a repeated callback replaces the rows instead of adding
            // duplicates.
            items.clear();
            if (borrowedSlip != null) {
                // The title is the promissory-note string with the slip's number code filled into
                // its placeholder.
                toolbar.setTitle(String.format(getString(R.string.promissory_note), borrowedSlip.getNumberCode()));
                // The purpose row is derived from the slip's target-using value and always goes
                // before the slip row.
                PurposeUsing purposeUsing = new PurposeUsing();
                purposeUsing.setTypeUsing(borrowedSlip.getTargetUsing());
                items.add(purposeUsing);
                items.add(borrowedSlip);
            } else
                MISACommon.showToastWarning(this, getString(R.string.error_exception));
            // Example: when data is null or has size 0, a warning toast appears and the list holds
            // at most the two slip rows; when both inputs are missing, two warnings are shown and
            // the list stays empty.
            if (borrowedEQDevice != null && borrowedEQDevice.getData() != null
                    && borrowedEQDevice.getData().size() > 0)
                items.add(borrowedEQDevice);
            else
                MISACommon.showToastWarning(this, getString(R.string.error_exception));
            // The loading state is turned off whichever branches ran, before the adapter redraws.
            setLoading(false);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    //endregion

    //region Anction
    @Override
    public void initListeners() {

    }

    @Override
    public void setupEvents() {
    }
    //endregion

    //region Get - Set
    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }
    //endregion

    //region Override
    @Override
    public void loadData() {
        try {
            // With no extras or no parcelable order, no request is sent and the list stays empty.
            if (getIntent().getExtras() != null) {
                Order order = (Order) getIntent().getExtras().getParcelable("KEY_ORDER");
                if (order != null) {
                    GetEQOrderInfoParameter requestParameter = new GetEQOrderInfoParameter();
                    // The ID is copied only when it is non-empty; otherwise the request goes out
                    // with the parameter's default order ID.
                    if (!MISACommon.isNullOrEmpty(order.getOrderID()))
                        requestParameter.setOrderID(order.getOrderID());
                    presenter.loadOrderInfo(requestParameter);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // A plain vertical list, with the rows stacked in the order showOrderInfo adds them.
        return new LinearLayoutManager(this);
    }
    //endregion
}
