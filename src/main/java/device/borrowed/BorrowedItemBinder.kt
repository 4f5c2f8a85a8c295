/*
 * Shows borrowed device slips, each row holding a nested list of Device entries, and reports taps
 * on tvSelectDevice with the slip and its position through ItemClickListener. Each holder builds
 * its nested MultiTypeAdapter once, and bindDevice points it at the current slip's listDevice.
 * Deleting a device from an inner row first asks for confirmation in an AlertDialog, then removes
 * that entry from the slip's listDevice.
 */
package device.borrowed

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemDetailDeviceEducationBinder
import vn.com.cyretro.sisapteacher.R

class BorrowedItemBinder (
    private val context: Context,
    private var callback: ItemClickListener
) : BaseAdapter2<BorrowedDevice, BorrowedItemBinder.DeviceViewHolder>() {

    /**
     * Assigned on every bind, so it holds whichever slip was bound most recently.
     */
    var selectedDevice: BorrowedDevice? = null

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): DeviceViewHolder {
        val view = inflater.inflate(R.layout.item_bill_primary_device, parent, false)
        return DeviceViewHolder(view)
    }

    override fun bindItem(holder: DeviceViewHolder, item: BorrowedDevice) {
        selectedDevice = item
        holder.bindDevice(item)
        // The position is read when the tap happens, so it reflects moves made after binding.
        holder.itemView.findViewById<TextView>(ViewIds.tvSelectDevice).setOnClickListener {
            callback.onItemClick(item, holder.getAdapterPosition())
        }
    }

    interface ItemClickListener {
        fun onItemClick(device: BorrowedDevice, position: Int)
    }

    class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The dialog reads this at confirm time, so the removal targets the slip currently bound
         * to this view.
         */
        var item: BorrowedDevice? = null
        var adapter: MultiTypeAdapter? = null

        init {
            // Nested scrolling is off so the inner list scrolls with the outer one instead of on
            // its own.
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).apply {
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(itemView.context)
                isNestedScrollingEnabled = false
            }
            // The delete confirmation is built inside the inner binder's callback, with the
            // device's category name shown in the message.
            adapter = MultiTypeAdapter().also {
                it.register(
                    Device::class.java,
                    ItemDetailDeviceEducationBinder(itemView.context) { vh, device ->
                        AlertDialog.Builder(itemView.context)
                            .setTitle(itemView.context.getString(R.string.delete_device))
                            .setMessage(
                                Html.fromHtml(
                                    String.format(
                                        itemView.context.getString(R.string.confirm_delete_device),
                                        device!!.categoryName
                                    )
                                )
                            )
                            .setPositiveButton(itemView.context.getString(R.string.Yes)) { dialog: DialogInterface, which: Int ->
                                val position = vh!!.getAdapterPosition()
                                // Removes the tapped device by its position, so other devices with
                                // the same equipmentID stay in the slip.
                                item?.listDevice?.removeAt(position)
                                // Notifying after removal lets the inner list animate the gap and
                                // shift later rows up by one.
                                adapter?.notifyItemRemoved(position)
                                dialog.dismiss()
                            }
                            .setNegativeButton(itemView.context.getString(R.string.cancel2)) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                )
            }
        }

        fun bindDevice(item: BorrowedDevice) {
            this.item = item
            // The inner list is pointed at the new slip's devices on every bind, so recycled views
            // never show a previous slip's entries.
            adapter?.setItems(item.listDevice)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).adapter = adapter
        }
    }
}
