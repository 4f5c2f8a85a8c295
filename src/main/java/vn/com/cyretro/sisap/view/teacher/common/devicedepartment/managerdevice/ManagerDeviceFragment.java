/*
 * Lists the linked teacher's equipment borrow orders in four expandable status groups, fetched in
 * pages through EquipmentOrderPresenter and returned through the EquipmentOrderView callbacks.
 * resetAndLoad runs on resume, on pull-to-refresh and on a BorrowedSlip event; it clears the
 * paging state and requests the first page. showOrders advances skip, then either rebuilds every
 * group with a new adapter or, during load-more, appends the page to the existing groups.
 * Scrolling down near the end adds a null placeholder to group index 2 and requests the next page;
 * appendOrders or cancelLoadMore takes it out again. A delete is confirmed in a dialog, sent to
 * the presenter, and the row is removed locally at once.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.managerdevice;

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

import app.adapter2.BorrowOrderViewHolder;
import app.base.PresenterFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.equipment.order.EquipmentOrderPresenter;
import app.equipment.order.EquipmentOrderView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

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

public class ManagerDeviceFragment extends PresenterFragment<EquipmentOrderPresenter> implements EquipmentOrderView, ManagerDeviceAdapter.OnDeleteClickListener {

    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    public ManagerDeviceAdapter adapter;
    public RecyclerView recyclerView;


    /**
     * Four ManagerDevice groups in a fixed order; null until the first bindDeviceGroups. The
     * scroll listener and appendOrders index into it directly.
     */
    public List<ManagerDevice> deviceList;


    // biến quản lí phân trang
    public int skip = 0;
    /**
     * Both the take count and the threshold for the end of paging; skip, above, is the offset of
     * the next request.
     */
    public int pageSize = 10;
    /**
     * True from the moment the placeholder is added until the page arrives or fails; showOrders
     * uses it to choose between appending and rebuilding.
     */
    public boolean isLoadingMore = false;
    /**
     * Once true, the scroll listener requests no further pages until resetAndLoad clears it.
     */
    public boolean isLastPage = false;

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
    public int getLayoutResId() {
        return R.layout.fragment_manager_device;
    }

    @Override
    public void initViews() {
        try {
            // Registration is undone only in onDestroy, so this must run once per instance;
            // EventBus rejects a second register of the same subscriber.
            EventBus.getDefault().register(this);
            // Needs mSwipe and recyclerView to be bound already.
            setupRefreshAndScroll();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * setupRefreshAndScroll: xử lý refresh và loadmore
     */
    public final void setupRefreshAndScroll() {
        // pull-to-refresh
        mSwipe.setOnRefreshListener(this::resetAndLoad);
        mSwipe.setColorSchemeResources(R.color.colorPrimary);

        // loadmore trong group index 2
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Only downward scrolls can trigger a load.
                if (dy <= 0) return;
                // The cast holds because bindDeviceGroups always sets a LinearLayoutManager.
                LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                int lastVisible = lm.findLastVisibleItemPosition();
                int total = lm.getItemCount();
                int visible = lm.getChildCount();
                // Counts include group headers. Example: total 20 and 6 visible children trigger
                // once lastVisible reaches 14, about one screen before the end.
                if (!isLoadingMore && !isLastPage && (lastVisible + visible) >= total) {
                    isLoadingMore = true;
                    // update UI: thêm item null (ProgressBar) vào group index 2
                    deviceList.get(2).getItems().add(null);
                    // A full refresh is used because inserting a child shifts the flat positions
                    // of every row after it.
                    adapter.notifyDataSetChanged();
                    // gọi api load page kế
                    loadOrdersPage();
                }
            }

        });
    }

    @Override
    public EquipmentOrderPresenter createPresenter() {
        return new EquipmentOrderPresenter(this);
    }

    @Override
    public void bindViews(View view) {
        recyclerView = view.findViewById(R.id.rvData);
    }

    @Override
    public void setLoading(boolean isLoading) {

    }


    /**
     * Only a toast; the row was already removed in confirmDeleteOrder.
     */
    @Override
    public void onDeleteSuccess() {
        try {
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.delete_appointment_success));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Only a toast; the list is rebuilt on the next resetAndLoad.
     */
    @Override
    public void onDeleteFailed() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The order ID is set only when it is non-empty; otherwise the parameter is sent without one.
     */
    public final void requestDeleteOrder(Order order) {
        try {
            DeleteEQOrderParameter param = new DeleteEQOrderParameter();
            if (!MISACommon.isNullOrEmpty(order.getOrderID())) {
                param.setOrderID(order.getOrderID());
            }
            presenter.deleteOrder(param);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDeleteClick(BorrowOrderViewHolder holder, int sectionIndex, ExpandableGroup section, int relativePos, Order order) {
        try {
            // The order code is upper-cased and placed in an HTML-formatted message; if the code
            // is null, the catch below handles the exception.
            new AlertDialog.Builder(getContext())
                    .setTitle(getString(R.string.delete_appointment))
                    .setMessage(Html
                            .fromHtml(String.format(getString(R.string.confirm_delete_number_pay_appointment), order.getOrderCode().toUpperCase())))
                    .setPositiveButton(getString(R.string.Yes), (dialog, which) -> confirmDeleteOrder(order, section, relativePos, dialog, which))
                    .setNegativeButton(getString(R.string.cancels), (dialog, which) -> dismissDialog(dialog, which))
                    .show();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * The delete request is sent and the row is removed locally without waiting for the result.
     * Example: in a group of 3 with relativePos 1, the third item moves to position 1.
     */
    private void confirmDeleteOrder(Order order, ExpandableGroup section, int relativePos, DialogInterface dialog, int which) {
        requestDeleteOrder(order);
        section.getItems().remove(relativePos);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * Handler for the negative button; it only closes the dialog.
     */
    public  static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills mSwipe through the generated ViewBinder; onDestroyView clears it again.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Subscribes with EventBus's default posting mode, so it runs on the thread that posts the
     * BorrowedSlip.
     */
    @Subscribe
    public void onEvent(BorrowedSlip borrowed) {
        try {
            if (borrowed != null) {
                resetAndLoad();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from the first page, including after returning from the edit or
        // detail screens.
        resetAndLoad();
    }

    // gọi lần lượt từng page
    public final void loadOrdersPage() {
        try {
            // With no linked account, no request is sent and no callback follows.
            TeacherLinkAccount teacherAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherAccount != null) {
                GetEQOrderForEmployeeParameter param = new GetEQOrderForEmployeeParameter();
                param.setEmployeeID(teacherAccount.getEmployeeID());
                // EQSchoolYear is preferred when non-zero; otherwise the general SchoolYear is
                // sent.
                if (teacherAccount.getEQSchoolYear() != 0)
                    param.setSchoolYear(teacherAccount.getEQSchoolYear());
                else
                    param.setSchoolYear(teacherAccount.getSchoolYear());

                // Example: after two pages skip is 20, so take 10 asks for rows 21 to 30.
                param.setSkip(skip);
                param.setTake(pageSize);
                presenter.getOrdersForEmployee(param);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * appendOrders: nhận thêm page
     */
    public final void appendOrders(List<Order> newItems) {
        // Xóa item ProgressBar tạm (cuối) trong group index 2
        deviceList.get(2).getItems().remove(deviceList.get(2).getItems().size() - 1);
        // The removal above assumes the last item in group 2 is the null placeholder added by the
        // scroll listener. New orders are regrouped by status, so a single page can add rows to
        // any of the four groups.
        if (newItems != null && newItems.size() > 0) {
            // The result is keyed by each order's status value, the same keys bindDeviceGroups
            // reads.
            Map<Integer, List<Order>> newGroups = MisaCollectionUtils.Companion.groupList(newItems);
            addToGroup(0, newGroups.get(CommonEnum.TypeDevice.NotBorrowed.getValue()));
            addToGroup(1, newGroups.get(CommonEnum.TypeDevice.Borrowed.getValue()));
            addToGroup(2, newGroups.get(CommonEnum.TypeDevice.NotPaidEnough.getValue()));
            addToGroup(3, newGroups.get(CommonEnum.TypeDevice.HavePaid.getValue()));
        }
        // Also stops the pull-to-refresh spinner in case a refresh was showing.
        adapter.notifyDataSetChanged();
        mSwipe.setRefreshing(false);
    }

    /**
     * A status missing from the page gives null here and is skipped.
     */
    private void addToGroup(int index, List<Order> items) {
        if (items != null && items.size() > 0) {
            deviceList.get(index).getItems().addAll(items);
        }
    }

    /**
     * Gives every group a non-null, mutable list when its status is absent from the map.
     */
    private static List<Order> orEmpty(List<Order> items) {
        return items != null ? items : new ArrayList<Order>();
    }

    /**
     * Acts only during load-more: it clears the flag so a later scroll can retry, and takes out
     * the placeholder. isLastPage is left unchanged.
     */
    private void cancelLoadMore() {
        if (isLoadingMore) {
            isLoadingMore = false;
            deviceList.get(2).getItems().remove(deviceList.get(2).getItems().size() - 1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showOrders(List<Order> listOrders) {
        try {
            // Advanced on every response, including the first page: skip goes from 0 to 10 after
            // it.
            skip += pageSize; // tăng skip cho lần sau
            Map<Integer, List<Order>> listOrderGroup = new HashMap<>();
            if (listOrders != null) {
                listOrderGroup = MisaCollectionUtils.Companion.groupList(listOrders);
            }

            java.util.List<vn.com.cyretro.sisap.enties.device.Order> orders = listOrderGroup.get(CommonEnum.TypeDevice.HavePaid.getValue());
            // The size of the whole page decides whether paging has ended. A missing page, an
            // empty page, or one smaller than pageSize all stop further loads.
            if (listOrders == null || listOrders.size() < pageSize) {
                isLastPage = true;
            }

            // The flag is cleared before appendOrders so the next scroll can load again.
            if (isLoadingMore) {
                isLoadingMore = false;
                appendOrders(listOrders);
            } else {
                // A first load or a reset rebuilds all groups and the adapter.
                bindDeviceGroups(listOrderGroup);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * resetAndLoad: reset phân trang khi pull refresh và chế độ load lần đầu
     */
    public final void resetAndLoad() {
        // Because isLoadingMore is now false, the coming response takes the rebuild path in
        // showOrders.
        skip = 0;
        isLoadingMore = false;
        isLastPage = false;
        loadOrdersPage(); // sẽ call API
    }

    /**
     * bindDeviceGroups: chuyển  đổi dữ liệu từ listOrderGroup sang List<ManagerDevice> hiển thị groupView
     */
    public final void bindDeviceGroups(Map<Integer, List<Order>> listOrderGroup) {
        try {
            // 1. Chuyển đổi dữ liệu
            deviceList = new ArrayList<>();
            // The order of the four groups is fixed: not borrowed, need to pay, not paid enough,
            // have paid. The scroll code depends on index 2. A group missing from the map is
            // passed as an empty list.
            if (listOrderGroup != null && listOrderGroup.size() > 0) {
                deviceList.add(new ManagerDevice(getString(R.string.list_device_department_not_borrow),
                        orEmpty(listOrderGroup.get(CommonEnum.TypeDevice.NotBorrowed.getValue()))));
                deviceList.add(new ManagerDevice(getString(R.string.list_device_department_need_to_pay),
                        orEmpty(listOrderGroup.get(CommonEnum.TypeDevice.Borrowed.getValue()))));
                deviceList.add(new ManagerDevice(getString(R.string.list_device_department_not_paid_enough),
                        orEmpty(listOrderGroup.get(CommonEnum.TypeDevice.NotPaidEnough.getValue()))));
                deviceList.add(new ManagerDevice(getString(R.string.list_device_department_have_paid),
                        orEmpty(listOrderGroup.get(CommonEnum.TypeDevice.HavePaid.getValue()))));
            } else {
                // With a null or empty map, four empty groups are still created so that index 2
                // exists for load-more.
                deviceList.add(new ManagerDevice(getString(R.string.list_device_department_not_borrow), new ArrayList<>()));
                deviceList.add(new ManagerDevice(getString(R.string.list_device_department_need_to_pay), new ArrayList<>()));
                deviceList.add(new ManagerDevice(getString(R.string.list_device_department_not_paid_enough), new ArrayList<>()));
                deviceList.add(new ManagerDevice(getString(R.string.list_device_department_have_paid), new ArrayList<>()));
            }

            // 2. Bind lên recycleview
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            // A new adapter replaces the old one on each rebuild, and this fragment is passed as
            // its delete listener.
            adapter = new ManagerDeviceAdapter(deviceList, getContext(), this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Stops the pull-to-refresh spinner started by the user.
            mSwipe.setRefreshing(false);
            // đổi trạng thái mở/đóng của từng group
            for (int i = adapter.getGroups().size() - 1; i >= 0; --i) {
                adapter.toggleGroup((ExpandableGroup) adapter.getGroups().get(i));
            }

        } catch (Exception ex) {
            // Unlike the other handlers, failures here are only printed.
            ex.printStackTrace();
        }
    }

    /**
     * Shows the presenter's message as an error toast.
     */
    @Override
    public void showMessage(String message) {
        try {
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showServerError() {
        try {
            // The load-more placeholder is removed before the error toast so the progress row does
            // not stay visible.
            cancelLoadMore();
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onLoadFailed() {
        try {
            // Same clean-up as showServerError, with a generic error message.
            cancelLoadMore();
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
