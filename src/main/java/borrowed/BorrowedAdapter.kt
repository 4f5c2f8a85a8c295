/*
 * Binds each BorrowedDevice to a row of a borrowing list. The row's texts show the chosen subject,
 * room, session, classes and lesson name, and a nested list holds the row's devices. Taps on the
 * selector areas go to the Callback with the item and, for most of them, the holder's position;
 * the caller handles the choice. Each holder owns one device adapter and one text watcher, both
 * made once in init. Both act on the item kept in borrowed, which is the item the holder was last
 * bound to.
 */
package borrowed

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import me.drakeet.multitype.MultiTypeAdapter
import app.ids.ViewIds
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemDetailDeviceEducationBinder
import vn.com.cyretro.sisapteacher.R

/**
 * Rows are edited in place: listeners and the lesson-name watcher write straight into the bound
 * BorrowedDevice.
 */
class BorrowedAdapter(private val context: Context, private val callback: Callback) : BaseAdapter2<BorrowedDevice, BorrowedAdapter.BorrowedViewHolder>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BorrowedViewHolder {
      // attachToRoot is false because RecyclerView attaches the row itself.
      return BorrowedViewHolder(inflater.inflate(R.layout.item_register_borrowed_room_primary,parent,false))
    }

    /**
     * The listeners are set again on every bind and replace the earlier ones, so each lambda
     * captures the item now shown in this row.
     */
    override fun bindItem(holder: BorrowedViewHolder, item: BorrowedDevice) {
        val itemView = holder.itemView
        holder.bindBorrowed(item)

        itemView.findViewById<TextView>(ViewIds.tvSelectDevice).setOnClickListener {
            // adapterPosition is read at tap time rather than at bind time, so it follows moves
            // made since binding. It can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            callback.onDeviceSelected(item, holder.adapterPosition)
        }
        itemView.findViewById<LinearLayout>(ViewIds.lnSubject).setOnClickListener {
            // This is the only callback that gets no position.
            callback.onSubjectSelected(
                item
            )
        }
        itemView.findViewById<LinearLayout>(ViewIds.lnSession).setOnClickListener {
            callback.onSessionSelected(item, holder.adapterPosition)
        }
        itemView.findViewById<LinearLayout>(ViewIds.lnClass).setOnClickListener {
            callback.onClassSelected(item, holder.adapterPosition)
        }
        itemView.findViewById<LinearLayout>(ViewIds.lnTarget).setOnClickListener {
            callback.onTargetSelected(item, holder.adapterPosition)
        }
        itemView.findViewById<ImageView>(ViewIds.ivDelete).setOnClickListener { callback.onDeleteItem(item, holder.adapterPosition) }
        itemView.findViewById<LinearLayout>(ViewIds.lnLesson).setOnClickListener {
            // Only the lesson and room areas call disableTemporarily on the tapped view before
            // calling back.
            it.disableTemporarily();
            callback.onLessonSelected(item, holder.adapterPosition) }
        itemView.findViewById<LinearLayout>(ViewIds.lnDepartmentRoom).setOnClickListener {
            it.disableTemporarily();
            callback.onDepartmentRoomSelected(item, holder.adapterPosition)
        }

    }

    interface Callback {
        fun onDeviceSelected(device:BorrowedDevice, position: Int)
        fun onSubjectSelected(device: BorrowedDevice)
        fun onSessionSelected(device: BorrowedDevice, position: Int)
        fun onDepartmentRoomSelected(device: BorrowedDevice, position: Int)
        fun onTargetSelected(device: BorrowedDevice, position: Int)
        fun onClassSelected(device: BorrowedDevice, position: Int)
        fun onLessonSelected(device: BorrowedDevice, position: Int)
        fun onDeleteItem(device: BorrowedDevice, position: Int)
    }
    class BorrowedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item this holder was last bound to. The text watcher and the delete listener are
         * made once, so they read this field instead of capturing an item.
         */
        var borrowed: BorrowedDevice? = null
        /**
         * Created once in init and reused across binds; only its items change.
         */
        var deviceAdapter: MultiTypeAdapter? = null

        fun bindBorrowed(item: BorrowedDevice) {
            borrowed = item
            // Every visibility is reset on each bind so a recycled row keeps none of another
            // item's state. The device list, lesson and subject sections always end up hidden.
            itemView.findViewById<LinearLayout>(ViewIds.lnDepartmentRoom).visibility = View.VISIBLE
            itemView.findViewById<View>(ViewIds.view1).visibility = View.VISIBLE

            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).visibility = View.GONE
            itemView.findViewById<LinearLayout>(ViewIds.lnListDevice).visibility = View.GONE
            itemView.findViewById<LinearLayout>(ViewIds.lnLesson).visibility = View.GONE
            itemView.findViewById<LinearLayout>(ViewIds.lnSubject).visibility = View.GONE
            itemView.findViewById<View>(ViewIds.view4).visibility = View.GONE

            // The subject name is shown only when a subject exists and is marked chosen. Otherwise
            // the text is cleared, which a recycled row needs.
            if (item.subject != null && item.subject!!.isChoose) {
                itemView.findViewById<TextView>(ViewIds.tvSubject).text =
                    item.subject?.subjectName
            } else {
                itemView.findViewById<TextView>(ViewIds.tvSubject).text = ""
            }
            // The room is shown only if it is chosen and its roomName is not empty.
            if (item.departmentData != null && item.departmentData!!.isChoose && !MISACommon.isNullOrEmpty(
                    item.departmentData?.roomName
                )
            ) {
                itemView.findViewById<TextView>(ViewIds.tvRoom).text =
                    item.departmentData?.roomName
            } else {
                itemView.findViewById<TextView>(ViewIds.tvRoom).text = ""
            }
            itemView.findViewById<TextView>(ViewIds.tvSession).text = item.session
            // Joins the chosen class names and cuts off the trailing separator. For example,
            // chosen 5A and 5B build "5A, 5B, ", and the substring gives "5A, 5B". The any check
            // ensures at least one append, so length - 2 is never negative.
            if (item.listClass.size > 0 && item.listClass.any { it.isChoose }) {
                val tmp = StringBuilder()
                for (school in item.listClass) {
                    if (school.isChoose) {
                        tmp.append(school.className).append(", ")
                    }
                }
                itemView.findViewById<TextView>(ViewIds.tvClass).text =
                    tmp.substring(0, tmp.length - 2)
            } else {
                itemView.findViewById<TextView>(ViewIds.tvClass).text = ""
            }

            // Setting this text calls the watcher, which writes the text back into borrowed.
            // Because borrowed was already set to item at the start of the bind, the write lands
            // on this same item.
            if (!item.nameLession.isNullOrEmpty()) {
                itemView.findViewById<TextView>(ViewIds.edNameLession).text =
                    item.nameLession.toString()
            } else {
                itemView.findViewById<TextView>(ViewIds.edNameLession).text = ""
            }
            // borrowed is set before the text watcher can fire from a later edit, so edits go to
            // the current row.
            borrowed = item
            // The shared adapter gets this item's device list. It is then set on the RecyclerView
            // again so the nested list shows the new items.
            deviceAdapter?.setItems(item.listDevice)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).adapter = deviceAdapter
        }


        /**
         * Runs once per holder, so the layout manager, device adapter and text watcher are not
         * recreated when the holder is rebound.
         */
        init {


            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).setHasFixedSize(false)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).layoutManager =
                LinearLayoutManager(itemView.context)
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).setNestedScrollingEnabled(
                false
            )
            deviceAdapter = MultiTypeAdapter()
            // The delete listener holds this holder, not an item, so a delete acts on whatever
            // borrowed is at tap time.
            deviceAdapter?.register(
                Device::class.java,
                ItemDetailDeviceEducationBinder(
                    itemView.context,
                    DeleteDeviceListener(
                        itemView,
                        this@BorrowedViewHolder
                    )
                )
            )

            itemView.findViewById<TextView>(ViewIds.edNameLession)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {

                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // Edits go to the item bound at that moment. Before the first bind,
                        // borrowed is null and the edit is dropped.
                        borrowed?.nameLession = editable.toString()
                    }
                })
        }

        /**
         * Confirms and performs the removal of one device from the holder's current item.
         */
        class DeleteDeviceListener(
            private val itemView: View,
            private val
            borrowedHolder: BorrowedViewHolder
        ) :
            ItemDetailDeviceEducationBinder.OnDeleteClickListener {
            override fun onDelete(
                holder: ItemDetailDeviceEducationBinder.ViewHolder?,
                device: Device?
            ) {
                // The message is the confirm_delete_device string with the device's categoryName
                // filled in, then parsed as HTML.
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
                    .setPositiveButton(itemView.context.getString(R.string.Yes)) { dialog, which ->
                        val listDevice = borrowedHolder.borrowed?.listDevice
                        // The tapped device itself is looked up, so another device with the same
                        // equipmentID stays. indexOf gives -1 when it is gone, which is not null.
                        val index = listDevice?.indexOf(device)
                        // notifyItemRemoved uses the tapped row's adapterPosition, read when Yes
                        // is pressed.
                        if (index != null && index >= 0) {
                            borrowedHolder.borrowed?.listDevice?.removeAt(index)
                            borrowedHolder.deviceAdapter?.notifyItemRemoved(holder!!.adapterPosition)
                        }
                        dialog.dismiss()
                    }
                    .setNegativeButton(itemView.context.getString(R.string.cancel2)) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }

        }
    }

}
