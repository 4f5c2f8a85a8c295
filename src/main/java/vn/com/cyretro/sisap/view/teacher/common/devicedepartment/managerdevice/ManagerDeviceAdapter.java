/*
 * Shows borrow orders as an expandable list, with a header row for each group and an order row for
 * each child that carries its borrow and return dates. Tapping a row whose status equals
 * NotBorrowed opens the edit screen; tapping any other row opens a read-only detail screen. The
 * copy icon posts a CopyBorrowed event carrying the order ID on the default EventBus. The delete
 * icon appears only on NotBorrowed rows and passes the tap to the OnDeleteClickListener given to
 * the constructor. A null child is drawn as a progress row rather than an order.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.managerdevice;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter2.ArrowHeaderViewHolder;
import app.adapter2.BorrowOrderViewHolder;
import org.greenrobot.eventbus.EventBus;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

import vn.com.cyretro.sisap.enties.device.CopyBorrowed;
import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.editdevice.EditDeviceRoomActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.SeeDetailDeviceFormBorrowActivity;
import vn.com.cyretro.sisapteacher.R;

public class ManagerDeviceAdapter extends ExpandableRecyclerViewAdapter<ArrowHeaderViewHolder, BorrowOrderViewHolder> {

    /**
     * Used both to read the formatted date strings and to start the edit and detail activities.
     */
    public Context mContext;

    /**
     * Receives every delete-icon tap, so it must be non-null before a NotBorrowed row can be
     * tapped.
     */
    public ManagerDeviceAdapter.OnDeleteClickListener listener;


    public ManagerDeviceAdapter(List<? extends ExpandableGroup> groups, Context context, ManagerDeviceAdapter.OnDeleteClickListener listener) {
        super(groups);
        mContext = context;
        this.listener = listener;
    }

    @Override
    public BorrowOrderViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_detail_number_device, parent, false);

        return new BorrowOrderViewHolder(view);
    }

    @Override
    public ArrowHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_list_device, parent, false);
        return new ArrowHeaderViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(BorrowOrderViewHolder holder, int sectionIndex, ExpandableGroup section, int relativePos) {
        try {
            // A null entry in the group is the load-more placeholder and takes the else branch.
            // Any failure in this method, such as a cast error, is caught and passed to
            // handleException.
            Order order = (Order) section.getItems().get(relativePos);
            if (order != null) {
                holder.bindOrder(order);
                // Only orders with the NotBorrowed status are editable and deletable.
                if (order.getStatus() == CommonEnum.TypeDevice.NotBorrowed.getValue()) {
                    holder.deleteImage.setVisibility(View.VISIBLE);
                    // Visibility and click listeners are set in both branches because holders are
                    // recycled, so a previous order's state must be overwritten.
                    holder.itemView.setOnClickListener((view) -> openEditActivity(order, view));
                } else {
                    holder.deleteImage.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener((view) -> openDetailActivity(order, view));
                }

                holder.copyImage.setOnClickListener((view) -> copyBorrowedOrder(order, view));
                // sectionIndex and relativePos are captured at bind time; the fragment later
                // removes the item at relativePos from this same group.
                holder.deleteImage.setOnClickListener((view) -> notifyDeleteClick(holder, sectionIndex, section, relativePos, order, view));

                // Both dates use the dd/MM/yyyy pattern inside a localized template string.
                holder.borrowDateText.setText(String.format(mContext.getString(R.string.date_borrow_v2),
                        MISACommon.convertDateToString(order.getOrderDate(), "dd/MM/yyyy")));
                holder.returnDateText.setText(String.format(mContext.getString(R.string.date_pay_appointment_v2),
                        MISACommon.convertDateToString(order.getReturnDate(), "dd/MM/yyyy")));
            } else {
                // Placeholder row shown while the next page loads.
                holder.showProgress();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onBindGroupViewHolder(ArrowHeaderViewHolder holder, int sectionIndex, ExpandableGroup section) {
        holder.bindTitle(section);
        holder.updateArrowState(this, section);
    }


    private void openEditActivity(Order order, View view) {
        // Every click action in this adapter first passes the tapped view to
        // MISACommon.disableView.
        MISACommon.disableView(view);
        Intent intent = new Intent(mContext, EditDeviceRoomActivity.class);
        // The order travels as an Intent extra, so Order must be Serializable or Parcelable.
        intent.putExtra("KEY_ORDER", order);
        // TYPE_BORROWED set to the Edit value tells the shared edit screen which mode to open in.
        intent.putExtra("TYPE_BORROWED", CommonEnum.TypeBorrowed.Edit.getValue());
        mContext.startActivity(intent);
    }


    private void openDetailActivity(Order order, View view) {
        MISACommon.disableView(view);
        Intent intent = new Intent(mContext, SeeDetailDeviceFormBorrowActivity.class);
        intent.putExtra("KEY_ORDER", order);
        mContext.startActivity(intent);
    }

    /**
     * Static and free of adapter state; subscribers receive only the order ID, not the Order
     * itself.
     */
    public static void copyBorrowedOrder(Order order, View view) {
        MISACommon.disableView(view);
        EventBus.getDefault().post(new CopyBorrowed(order.getOrderID()));
    }

    // ----------------------- Data interface ----------------------------------

    public interface OnDeleteClickListener {
        /**
         * Receives the holder, both positions and the group itself, so the listener can change the
         * group's item list directly.
         */
        void onDeleteClick(BorrowOrderViewHolder holder, int sectionIndex, ExpandableGroup section, int relativePos, Order order);
    }

    private void notifyDeleteClick(BorrowOrderViewHolder holder, int sectionIndex, ExpandableGroup section, int relativePos, Order order, View view) {
        MISACommon.disableView(view);
        listener.onDeleteClick(holder, sectionIndex, section, relativePos, order);
    }
}
