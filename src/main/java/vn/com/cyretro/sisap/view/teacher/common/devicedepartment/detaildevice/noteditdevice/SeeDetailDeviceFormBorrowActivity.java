/*
 * Shows a read-only view of one borrowing slip and its devices as a single list. loadData reads an
 * Order parcelable from the intent extras under KEY_ORDER and asks the BorrowedPresenter for the
 * equipment order info. showOrderInfo, one of the BorrowedView callbacks, then rebuilds the shared
 * items list from the slip and the device response and refreshes the adapter. setupAdapter maps
 * each row type (PurposeUsing, BorrowedSlip, DeviceReponse) to its own item binder. The toolbar is
 * looked up by hand in initViews, unlike the ButterKnife-bound fields, and has to exist before
 * setupToolbar runs.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.BaseListActivity;

import device.borrow.BorrowedPresenter;
import device.borrow.BorrowedView;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.enties.device.PurposeUsing;
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder.ItemDetailBorrowedSlipBinder;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder.ItemPurposeUsingSeeDetailDeviceBinder;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder.ItemSeeDetailDeviceBinder;
import vn.com.cyretro.sisapteacher.R;

public class SeeDetailDeviceFormBorrowActivity extends BaseListActivity<BorrowedPresenter> implements BorrowedView {


    @Bind(R.id.rvData)
    public RecyclerView rvData;


    //toolbar
    public CustomToolbar toolbar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;

    @Override
    public void initViews() {
        // This must come before setupToolbar, which uses toolbar. If the lookup returns null, the
        // resulting exception is caught there and passed to handleException instead of being
        // thrown.
        toolbar = findViewById(R.id.toolbar);
        setupToolbar();
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Every class added to items needs a binder registered here, or the MultiTypeAdapter has
        // no way to show that row.
        adapter.register(PurposeUsing.class, new ItemPurposeUsingSeeDetailDeviceBinder(this));
        adapter.register(BorrowedSlip.class, new ItemDetailBorrowedSlipBinder(this));
        adapter.register(DeviceReponse.class, new ItemSeeDetailDeviceBinder(this,null));
    }

    @Override
    public BorrowedPresenter createPresenter() {
        return new BorrowedPresenter(this);
    }

    public final void setupToolbar() {
        try {
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setBackground(0);

            MISACommon.setFullStatusBar(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupEvents() {

    }

    @Override
    public void showException() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showMessage(String messageCode) {
        MISACommon.showToastError(this, messageCode);
    }

    @Override
    public void showFailure() {
        MISACommon.showToastWarning(this, getString(R.string.error_exception));
    }

    @Override
    public void showOrderInfo(BorrowedSlip order, DeviceReponse deviceReponse) {
        try {
            // Clearing first means a repeated callback replaces the rows instead of adding
            // duplicates. Rows go in a fixed order: purpose of use, then the slip, then the device
            // list.
            items.clear();
            if (order != null) {
                // The slip's number code fills the placeholder in the promissory_note format
                // string to make the title.
                toolbar.setTitle(String.format(
                        getString(R.string.promissory_note),
                        order.getNumberCode()
                ));

                // A PurposeUsing item is built only to carry the slip's target-using type, so its
                // binder can show the purpose as a separate row above the slip.
                PurposeUsing purposeUsing = new PurposeUsing();
                purposeUsing.setTypeUsing(order.getTargetUsing());
                items.add(purposeUsing);
                items.add(order);
            } else
                MISACommon.showToastWarning(this, getString(R.string.error_exception));
            // The device row is added only when there is at least one device; a null or empty
            // list shows a warning.
            if(deviceReponse!=null && deviceReponse.getData()!=null && deviceReponse.getData().size()>0){
                items.add(deviceReponse);
            }else {
                MISACommon.showToastWarning(this, getString(R.string.error_exception));
            }
            // This runs whether or not either part was present. With a null slip and no devices,
            // the loading state is still turned off and the list is redrawn empty, after two
            // warnings.
            setLoading(false);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_detail_device_form_borrow;
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void loadData() {
        try {
            if (getIntent().getExtras() != null) {
                // When there are no extras or no KEY_ORDER parcelable, no request is made at all.
                Order orderVO = getIntent().getExtras().getParcelable("KEY_ORDER");
                if (orderVO != null) {
                    GetEQOrderInfoParameter param = new GetEQOrderInfoParameter();
                    // A null or empty order ID is left unset, but the request is still sent with
                    // the parameter as it stands.
                    if (!MISACommon.isNullOrEmpty(orderVO.getOrderID())) {
                        param.setOrderID(orderVO.getOrderID());
                    }
                    presenter.getEquipmentOrderInfo(param);
                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


}
