/*
 * Binds sections of orders into an expandable list: each group row shows a section title and
 * arrow, and each child row shows one Order with its borrow and return dates. A child whose status
 * is NotBorrowed shows a delete icon and opens the edit screen on tap; any other status hides the
 * icon and opens the detail screen. A null child item is drawn as a loading row, which the
 * fragment uses as a paging placeholder. Delete taps go to the OrderActionListener, and copy taps
 * post a CopyBorrowed event on the default EventBus.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.managerdevice;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.device.borrow2.BorrowOrderViewHolder;
import app.device.borrow2.ExpandableTitleViewHolder;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.enties.device.CopyBorrowed;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.editdevice.EditDeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.SeeDetailDeviceFormBorrowActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Each child item is cast to Order, so sections must hold Order objects or null.
 */
public class ManagerDeviceAdapter extends ExpandableRecyclerViewAdapter<ExpandableTitleViewHolder, BorrowOrderViewHolder> {

    /**
     * Used to read string resources for the date labels and to start the edit and detail
     * activities.
     */
    public Context context;
    /**
     * Receives every delete tap; it must be non-null by the time a delete icon is pressed.
     */
    public OrderActionListener listener;

    /**
     * The implementer gets the holder, group position, section, child index and order, which is
     * enough to remove that child from its section.
     */
    public interface OrderActionListener {
        void showDeleteConfirmation(BorrowOrderViewHolder holder,
                                    int position, ExpandableGroup section, int childIndex,
                                    Order order);
    }

    public ManagerDeviceAdapter(List<? extends ExpandableGroup> sections, Context context, OrderActionListener listener) {
        super(sections);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ExpandableTitleViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_title_list_device, parent, false);
        return new ExpandableTitleViewHolder(view);
    }

    @Override
    public BorrowOrderViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_detail_number_device, parent, false);
        return new BorrowOrderViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(ExpandableTitleViewHolder holder, int groupPosition,
                  ExpandableGroup section) {
        holder.bindTitle(section);
        holder.updateArrow(this, section);
    }

    @Override
    public void onBindChildViewHolder(BorrowOrderViewHolder holder, int groupPosition, ExpandableGroup section,
                  int childPosition) {
        try {
            // The item may be null, because the fragment appends null to a section while the next
            // page is loading.
            Order order = (Order) section.getItems().get(childPosition);
            if (order != null) {
                holder.bindOrder(order);

                // The status decides both icon visibility and click target, so a row recycled from
                // another status always has both reset here.
                if (order.getStatus() == CommonEnum.TypeDevice.NotBorrowed.getValue()) {
                    holder.deleteIcon.setVisibility(View.VISIBLE);
                    holder.itemView.setOnClickListener(v -> openEditDevice(order, v));
                } else {
                    holder.deleteIcon.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(v -> openDetailDevice(order, v));
                }
                holder.copyIcon.setOnClickListener(v -> copyBorrowed(order, v));
                // Group and child positions are captured at bind time and passed as-is to the
                // listener, which later removes by that child index.
                holder.deleteIcon.setOnClickListener(v -> onDeleteClicked(holder, groupPosition, section,
                        childPosition, order, v));
                // Both dates use the day/month/year pattern and are inserted into localized
                // templates.
                holder.borrowDateText.setText(String.format(context.getString(R.string.date_borrow_v2),
                        MISACommon.convertDateToString(order.getOrderDate(), "dd/MM/yyyy")));
                holder.returnDateText.setText(String.format(context.getString(R.string.date_pay_appointment_v2),
                        MISACommon.convertDateToString(order.getReturnDate(), "dd/MM/yyyy")));
            } else {
                holder.showLoading();
            }
        } catch (Exception e) {
            // An exception anywhere above goes to handleException, so the row can stay partly
            // bound.
            MISACommon.handleException(e);
        }
    }

    /**
     * The edit screen gets the order under KEY_ORDER plus the Edit value of TypeBorrowed under
     * TYPE_BORROWED.
     */
    private void openEditDevice(Order order, View v) {
        MISACommon.disableView(v);
        Intent intent = new Intent(context, EditDeviceActivity.class);
        intent.putExtra("KEY_ORDER", order);
        intent.putExtra("TYPE_BORROWED", CommonEnum.TypeBorrowed.Edit.getValue());
        context.startActivity(intent);
    }

    /**
     * Unlike openEditDevice, only KEY_ORDER is passed; no TYPE_BORROWED extra is set.
     */
    private void openDetailDevice(Order order, View v) {
        MISACommon.disableView(v);
        Intent intent = new Intent(context, SeeDetailDeviceFormBorrowActivity.class);
        intent.putExtra("KEY_ORDER", order);
        context.startActivity(intent);
    }

    /**
     * Static and uses only the order ID, so it needs no adapter state.
     */
    public static void copyBorrowed(Order order, View v) {
        MISACommon.disableView(v);
        EventBus.getDefault().post(new CopyBorrowed(order.getOrderID()));
    }

    /**
     * Calls disableView on the tapped view first, then hands all bind-time arguments to the
     * listener.
     */
    private void onDeleteClicked(BorrowOrderViewHolder holder, int groupPosition,
                                 ExpandableGroup section, int childPosition, Order order, View v) {
        MISACommon.disableView(v);
        listener.showDeleteConfirmation(holder, groupPosition, section, childPosition, order);
    }
}
