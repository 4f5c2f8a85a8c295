/*
 * Shows the signed-in teacher's equipment orders in four expandable sections by status, fetched
 * from the presenter 10 at a time. reload runs on resume, on pull-to-refresh and on a BorrowedSlip
 * event; it resets paging and calls loadOrders, whose response reaches showOrders. That response
 * rebuilds all sections, or during paging appends to them, using a null placeholder in section 3
 * that onLoadOrdersFailed also removes. Scrolling to the end requests the next page. Deleting
 * flows from the adapter to showDeleteConfirmation and then to deleteOrder, which removes the row
 * locally and sends the request. EventBus registration in initViews is paired with unregistration
 * in onDestroy.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.managerdevice;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.PresenterFragment;
import app.device.borrow2.BorrowOrderViewHolder;
import app.equipment.borrow.EquipmentOrderPresenter;
import app.equipment.borrow.EquipmentOrderView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.ManagerDevice;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.enties.param.DeleteEQOrderParameter;
import vn.com.cyretro.sisap.enties.param.GetEQOrderForEmployeeParameter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MisaCollectionUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Serves as the presenter's view and as the adapter's delete listener, so the adapter calls back
 * into this fragment.
 */
public class ManagerDeviceFragment extends PresenterFragment<EquipmentOrderPresenter> implements
        EquipmentOrderView, ManagerDeviceAdapter.OrderActionListener {

    public RecyclerView recyclerView;
    @SuppressLint("NonConstantResourceId")
    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    /**
     * Sections in display order; replaced by showOrdersByStatus and appended to by addMoreOrders.
     * It stays null until the first response is shown.
     */
    public List<ManagerDevice> devices;
    /**
     * Offset sent with the next request; raised by pageSize on each response and reset to 0 by
     * reload, so after two responses it is 20.
     */
    public int skip = 0; // Bắt đầu từ trang đầu tiên
    public final int pageSize = 10; // Mỗi lần tải 10 phần tử
    /**
     * True from a scroll-triggered request until its response or failure; showOrders reads it to
     * choose between appending and rebuilding.
     */
    public boolean loadingMore = false;
    /**
     * Set when a response holds fewer than pageSize orders, which stops scroll loading until
     * reload clears it.
     */
    public boolean lastPage = false;
    public ManagerDeviceAdapter adapter;

    @Override
    public void setLoading(boolean active) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_manager_device;
    }

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static ManagerDeviceFragment newInstance() {
        Bundle args = new Bundle();
        ManagerDeviceFragment fragment = new ManagerDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        try {
            // Registers for @Subscribe events before the listeners are set up; onDestroy undoes
            // this.
            EventBus.getDefault().register(this);
            setupListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public EquipmentOrderPresenter createPresenter() {
        return new EquipmentOrderPresenter(this);
    }

    @Override
    public void bindViews(View view) {
        // recyclerView is found by id here, while mSwipe is filled by ButterKnife in onCreateView;
        // setupListeners needs both.
        recyclerView = view.findViewById(R.id.rvData);
    }

    public final void setupListeners() {
        // Pull-to-refresh restarts from the first page rather than loading the next one.
        mSwipe.setOnRefreshListener(this::reload);
        mSwipe.setColorSchemeResources(R.color.colorPrimary);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, so scrolling up never starts a page load.
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        // Example: with 5 rows visible, the first visible at 20 and 25 in total,
                        // 20 + 5 >= 25 and a load starts.
                        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                        // Triggers one page request when the last item is on screen and neither a
                        // request is in flight nor the final page was seen; loadingMore stays true
                        // until showOrders or onLoadOrdersFailed clears it, so further scrolling
                        // does not queue duplicate requests.
                        if (!loadingMore && !lastPage && (pastVisibleItems + visibleItemCount >= totalItemCount)) {
                            loadingMore = true;
                            // Phần tử null làm chỗ chờ khi đang tải thêm
                            if (devices.size() >= 4) {
                                // Paging only appends to the fourth section (index 3, "have
                                // paid"), so the placeholder goes into index 3, and addMoreOrders
                                // later removes the last item of that same section; both must
                                // keep using the same index.
                                devices.get(3).getItems().add(null);
                            }
                            // Redraws so the null placeholder appears as a loading row before the
                            // request is sent.
                            adapter.notifyDataSetChanged();
                            loadOrders();
                        }
                    }
                }
            }
        });
    }

    @Subscribe
    public void onEvent(BorrowedSlip mBorrowedSlip) {
        // Any non-null BorrowedSlip event reloads from the first page, rebuilding the list.
        if (mBorrowedSlip != null) {
            try {
                reload();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes it fetches from offset 0 and rebuilds every section.
        reload();
    }

    public final void loadOrders() {
        try {
            // With no linked teacher account nothing is requested and no callback follows.
            TeacherLinkAccount teacher = MISACommon.getTeacherLinkAccountObject();
            if (teacher != null) {
                GetEQOrderForEmployeeParameter param = new GetEQOrderForEmployeeParameter();
                param.setEmployeeID(teacher.getEmployeeID());
                // A nonzero EQSchoolYear takes priority; otherwise the account's general school
                // year is sent.
                if (teacher.getEQSchoolYear() != 0) {
                    param.setSchoolYear(teacher.getEQSchoolYear());
                } else {
                    param.setSchoolYear(teacher.getSchoolYear());
                }
                param.setSkip(skip);
                param.setTake(pageSize);
                presenter.getEquipmentOrders(param);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showOrders(List<Order> orders) {
        try {
            // The offset grows by a full page even when fewer orders came back; a short page also
            // sets lastPage, so no further page uses that offset.
            skip += pageSize;

            // Tách nhóm theo trạng thái
            Map<Integer, List<Order>> groupedOrders = new HashMap<>();
            // A null response leaves the map empty, which on the rebuild path produces four empty
            // sections.
            if (orders != null) {
                groupedOrders = MisaCollectionUtils.Companion.groupList(orders);
            }
            // The size of the whole page decides whether more pages exist.
            if (orders == null || orders.size() < pageSize) {
                lastPage = true;
            }
            // A response during paging appends each order to its status's section. A response
            // without paging rebuilds all sections.
            if (loadingMore) {
                loadingMore = false;
                addMoreOrders(groupedOrders);
            } else {
                showOrdersByStatus(groupedOrders);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addMoreOrders(Map<Integer, List<Order>> groupedOrders) {
        // Removes the null placeholder added in onScrolled before appending, so it relies on that
        // placeholder being the last item of section 3; calling this without a pending placeholder
        // removes a real order.
        devices.get(3).getItems().remove(devices.get(3).getItems().size() - 1);
        // Section indices 0 to 3 match the status order used in showOrdersByStatus; a status
        // absent from this page leaves its section unchanged.
        addToSection(0, groupedOrders.get(CommonEnum.TypeDevice.NotBorrowed.getValue()));
        addToSection(1, groupedOrders.get(CommonEnum.TypeDevice.Borrowed.getValue()));
        addToSection(2, groupedOrders.get(CommonEnum.TypeDevice.NotPaidEnough.getValue()));
        addToSection(3, groupedOrders.get(CommonEnum.TypeDevice.HavePaid.getValue()));
        adapter.notifyDataSetChanged();
        // Stops the refresh spinner whether or not the page had any orders.
        mSwipe.setRefreshing(false);
    }

    private void addToSection(int index, List<Order> orders) {
        // A null or empty list adds nothing, so missing statuses are harmless.
        if (orders != null && orders.size() > 0) {
            devices.get(index).getItems().addAll(orders);
        }
    }

    /**
     * Turns a missing status group into an empty list so every section gets a non-null item list.
     */
    private static List<Order> orEmpty(List<Order> orders) {
        return orders != null ? orders : new ArrayList<Order>();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        try {
            // Shows the presenter's message as is; the list and paging state are left untouched.
            MISACommon.showToastError(getActivity(), errorMessage);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showUnexpectedError() {
        try {
            // Shows a fixed server message instead of any detail from the failure.
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Always builds exactly four sections in a fixed order (not borrowed, need to pay, not paid
     * enough, have paid); position 3 is relied on by the paging code. A missing status in
     * the map yields an empty section, which later pages can add to.
     */
    public final void showOrdersByStatus(Map<Integer, List<Order>> groupedOrdersMap) {
        try {
            ExpandableGroup section;
            // A new list replaces the old one, so earlier pages are dropped on every rebuild.
            devices = new ArrayList<>();
            // Both branches produce four sections; the else branch only skips the map lookups.
            if (groupedOrdersMap != null && groupedOrdersMap.size() > 0) {

                Map<Integer, List<Order>> finalGroupedOrdersMap = groupedOrdersMap;
                section = new ManagerDevice(getString(R.string.list_device_not_borrow), orEmpty(finalGroupedOrdersMap.get(CommonEnum.TypeDevice.NotBorrowed.getValue())));
                devices.add((ManagerDevice) section);

                section = new ManagerDevice(getString(R.string.list_device_need_to_pay), orEmpty(finalGroupedOrdersMap.get(CommonEnum.TypeDevice.Borrowed.getValue())));
                devices.add((ManagerDevice) section);

                section = new ManagerDevice(getString(R.string.list_device_not_paid_enough), orEmpty(finalGroupedOrdersMap.get(CommonEnum.TypeDevice.NotPaidEnough.getValue())));
                devices.add((ManagerDevice) section);

                section = new ManagerDevice(getString(R.string.list_device_have_paid), orEmpty(finalGroupedOrdersMap.get(CommonEnum.TypeDevice.HavePaid.getValue())));
                devices.add((ManagerDevice) section);
            } else {
                section = new ManagerDevice(getString(R.string.list_device_not_borrow), new ArrayList<>());
                devices.add((ManagerDevice) section);
                section = new ManagerDevice(getString(R.string.list_device_need_to_pay), new ArrayList<>());
                devices.add((ManagerDevice) section);
                section = new ManagerDevice(getString(R.string.list_device_not_paid_enough), new ArrayList<>());
                devices.add((ManagerDevice) section);
                section = new ManagerDevice(getString(R.string.list_device_have_paid), new ArrayList<>());
                devices.add((ManagerDevice) section);
            }
            // Tạo Adapter và gán vào RecyclerView
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
            // A fresh adapter is created and attached on each rebuild, with this fragment as its
            // delete listener.
            adapter = new ManagerDeviceAdapter(devices, getContext(), this);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setAdapter(adapter);
            mSwipe.setRefreshing(false);
            // Gọi R cho từng nhóm, từ nhóm cuối lên nhóm đầu
            for (int i = adapter.getGroups().size() - 1; i >= 0; i--) {
                adapter.toggleGroup((ExpandableGroup) adapter.getGroups().get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteSuccess() {
        try {
            // Only reports success; the row was already removed in deleteOrder.
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.delete_appointment_success));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDeleteFailed() {
        try {
            // Only shows an error toast; the list is left as deleteOrder changed it.
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Clears loadingMore so the next response takes the rebuild path in showOrders instead of
     * appending.
     */
    public final void reload() {
        skip = 0; // Bắt đầu từ trang đầu tiên
        loadingMore = false;
        lastPage = false;
        loadOrders();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onLoadOrdersFailed() {
        try {
            // Only a failed page load has a placeholder to remove; a failed reload just stops the
            // spinner and shows the toast.
            if (loadingMore) {
                loadingMore = false;
                // The size check guards against a failure before any sections were built, when
                // devices may be null.
                if (devices != null && devices.size() >= 4) {
                    devices.get(3).getItems().remove(devices.get(3).getItems().size() - 1);
                    adapter.notifyDataSetChanged();
                }
            }
            mSwipe.setRefreshing(false);
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showDeleteConfirmation(BorrowOrderViewHolder holder, int position,
                                       ExpandableGroup section, int childIndex, Order order) {
        try {
            // The order code is upper-cased, inserted into the confirmation text and rendered as
            // HTML.
            new AlertDialog.Builder(getContext())
                    .setTitle(getString(R.string.delete_appointment))
                    .setMessage(Html.fromHtml(String.format(getString(R.string.confirm_delete_number_pay_appointment), order.getOrderCode().toUpperCase())))
                    .setPositiveButton(getString(R.string.Yes),
                            (dialog, which) -> deleteOrder(order, section, childIndex, dialog, which))
                    .setNegativeButton(getString(R.string.cancels),
                            (dialog, which) -> dismissDialog(dialog, which))
                    .show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Sends the delete request, then removes the row at childIndex at once without waiting for
     * onDeleteSuccess or onDeleteFailed.
     */
    private void deleteOrder(Order order, ExpandableGroup section, int childIndex,
                             DialogInterface dialog, int which) {
        deleteOrderRequest(order);
        // childIndex comes from the adapter's bind, so it refers to the section's list as it was
        // when the row was bound.
        section.getItems().remove(childIndex);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    public final void deleteOrderRequest(Order order) {
        try {
            DeleteEQOrderParameter deleteEQOrderParameter = new DeleteEQOrderParameter();
            // With a null or empty order ID the parameter is sent without an ID.
            if (!MISACommon.isNullOrEmpty(order.getOrderID())) {
                deleteEQOrderParameter.setOrderID(order.getOrderID());
            }
            presenter.deleteEquipmentOrder(deleteEQOrderParameter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bound in onCreateView, setting mSwipe back to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the fragment stops getting BorrowedSlip
        // events.
        EventBus.getDefault().unregister(this);
    }
}
