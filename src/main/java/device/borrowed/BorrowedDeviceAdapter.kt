/*
 * Shows each borrowing bill (a BorrowedDevice) as a row in a multitype RecyclerView list, builds
 * the bill's form rows from a cached JSON list of field settings, and passes taps to a
 * BorrowedCallback host. onBindViewHolder parses the settings again on every bind and fills a
 * container with one inflated row per visible field through bindSettingRow. It then shows or hides
 * the trash, clone, add, collapse and lesson views according to mode, list position and cached
 * role flags. BorrowedViewHolder owns a nested MultiTypeAdapter for the bill's Device entries and
 * keeps currentItem, so that text watchers and the delete dialog write back into the bill that is
 * bound. Delete and collapse change the shared item list in place and then notify the outer
 * adapter so the affected rows rebind.
 */
package device.borrowed

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.disableTemporarily
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import com.google.gson.GsonBuilder
import app.ids.ViewIds
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.SettingDeviceResponse
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemDetailDeviceEducationBinder
import vn.com.cyretro.sisapteacher.R

/**
 * Binder for BorrowedDevice rows. mode is compared with DeviceModeType.Edit.value, and in Edit
 * mode the trash and clone actions are hidden. Selection, add and clone requests all go to
 * iCallBack, while deleting a bill and collapsing or expanding are done here directly on the
 * adapter's item list.
 */
class BorrowedDeviceAdapter(
    var mode: Int,
    val context: Context,
    var iCallBack: BorrowedCallback
) : ItemViewBinder<BorrowedDevice, BorrowedDeviceAdapter.BorrowedViewHolder>() {

    /**
     * Host callbacks. Most of them receive the bill together with its adapter position, read when
     * the click happens, so the host can find the row to update. onSubjectSelect receives only the
     * bill, and onAddBill receives nothing.
     */
    interface BorrowedCallback {
        fun onSelectDevice(device: BorrowedDevice, position: Int)
        fun onSubjectSelect(device: BorrowedDevice)
        fun onSessionSelect(device: BorrowedDevice, position: Int)
        fun onWarehouseSelect(device: BorrowedDevice, position: Int)
        fun onTargetSelect(device: BorrowedDevice, position: Int)
        fun onClassSelect(device: BorrowedDevice, position: Int)
        fun onLessonSelect(device: BorrowedDevice, position: Int)
        fun onAddBill()
        fun onCloneBill(device: BorrowedDevice, position: Int)
    }

    /**
     * Inflates item_bill_device without attaching it to the parent. The holder's init block sets
     * up the nested device list once for each inflated view.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BorrowedViewHolder {
        val view = inflater.inflate(R.layout.item_bill_device, parent, false)
        return BorrowedViewHolder(view)
    }

    override fun onBindViewHolder(holder: BorrowedViewHolder, item: BorrowedDevice) {
        // settingDevice is a JSON string that is parsed leniently into a list of
        // SettingDeviceResponse on every bind. A null or empty string, or any exception while
        // parsing, gives null. Null leads to the else branch below, which clears and hides the
        // whole form container.
        val settingDevice = MISACache.getInstance().settingDevice
        val isSettingDeviceEmpty = settingDevice.isNullOrEmpty()
        val json = try {
            if (!isSettingDeviceEmpty) {
                GsonBuilder().setLenient().create().fromJson(
                    settingDevice,
                    object : TypeToken<List<SettingDeviceResponse?>?>() {}.type
                ) as MutableList<SettingDeviceResponse>?
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        if (!json.isNullOrEmpty()) {
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnContainer).visibility = View.VISIBLE
            // checkRole decides whether the collapse/expand toggle is shown here, and it also
            // gates the add button further down.
            val checkRole = MISACommonV2.checkRole()
            if(checkRole){
                holder.itemView.findViewById<LinearLayout>(ViewIds.lnCollapseExpand).visibility = View.VISIBLE
            }else{
                holder.itemView.findViewById<LinearLayout>(ViewIds.lnCollapseExpand).visibility = View.GONE
            }
            // A recycled holder still holds the rows of the bill it showed before, so they are
            // removed before new rows are added. Without this, the rows would pile up on every
            // bind.
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnContainer).removeAllViews()
            // Rows are added in the order of the settings list, and only for visible settings. The
            // category name, unit, quantity and grade types are skipped. Example: settings
            // [SubjectName visible, Quantity visible, Sessions hidden] give exactly one row, for
            // the subject.
            json.forEach { setting ->
                if (setting.visible == true) {
                    val type = CommonEnum.SettingDeviceType.getValueByType(setting.field)
                    if (type != CommonEnum.SettingDeviceType.EquipmentCategoryName
                        && type != CommonEnum.SettingDeviceType.UnitName
                        && type != CommonEnum.SettingDeviceType.Quantity
                        && type != CommonEnum.SettingDeviceType.GradeApply
                    ) {
                        bindSettingRow(
                            item,
                            setting,
                            holder,
                            CommonEnum.SettingDeviceType.getValueByType(setting.field)
                        )
                    }
                }
            }
            // Outside Edit mode, clone is always shown here. Trash is first shown and then changed
            // by the item-count check below.
            if(mode != CommonEnum.DeviceModeType.Edit.value){
                holder.itemView.findViewById<TextView>(ViewIds.tvTrash).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(ViewIds.tvClone).visibility = View.VISIBLE

                // Only the last bill shows the add button
                if (holder.getAdapterPosition() == getAdapter().getItems().size - 1) {
                    if(checkRole){
                        holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivAddBill).visibility = View.VISIBLE
                    }

                } else {
                    holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivAddBill).visibility = View.GONE
                }
                // This overrides the VISIBLE set above. When only one bill is left its trash is
                // hidden, so the list cannot be emptied from here.
                if (getAdapter().getItems().size > 1) {
                    holder.itemView.findViewById<TextView>(ViewIds.tvTrash).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(ViewIds.tvTrash).visibility = View.GONE
                }
            }else{
                holder.itemView.findViewById<TextView>(ViewIds.tvTrash).visibility = View.GONE
                holder.itemView.findViewById<TextView>(ViewIds.tvClone).visibility = View.GONE
            }
        } else {
            // Without parsed settings there are no form rows, no collapse toggle and no add
            // button.
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnContainer).removeAllViews()
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnContainer).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnCollapseExpand).visibility = View.GONE
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivAddBill).visibility = View.GONE
        }

        // Xử lý collapse/expand
        if (item.isCollapse) {
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnContainer).visibility = View.GONE
            holder.itemView.findViewById<TextView>(ViewIds.tvTitleLesson).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(ViewIds.tvTitleLesson).text = item.session
            holder.itemView.findViewById<TextView>(ViewIds.tvCollapseExpand).text = context.getString(R.string.expand_bill)
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvTitleLesson).visibility = View.GONE
            // The container is shown again only when settings were parsed, so a bill without
            // settings stays hidden even when it is expanded.
            if (!json.isNullOrEmpty()) {
                holder.itemView.findViewById<LinearLayout>(ViewIds.lnContainer).visibility = View.VISIBLE
            }
            holder.itemView.findViewById<TextView>(ViewIds.tvCollapseExpand).text = context.getString(R.string.collapse_bill)
        }

        // The cached boolean under this key chooses which of the two lesson blocks is visible,
        // each with its divider. The same key also controls the watcher set up in init and the
        // text filled in bind.
        if(MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnLesson).visibility = View.GONE
            holder.itemView.findViewById<View>(ViewIds.viewLesson).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnLessonOfficers).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(ViewIds.viewOfficers).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnLesson).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(ViewIds.viewLesson).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnLessonOfficers).visibility = View.GONE
            holder.itemView.findViewById<View>(ViewIds.viewOfficers).visibility = View.GONE
        }

        // bind runs after the visibility work. It sets currentItem, which the text watchers and
        // the delete dialog read.
        holder.bind(item)

        // Listeners are set on every bind because views are recycled; each one captures the
        // current item and reads the position at click time through holder.getAdapterPosition().
        holder.itemView.findViewById<TextView>(ViewIds.tvSelectDevice).setOnClickListener {
            it.disableTemporarily()
            iCallBack.onSelectDevice(item, holder.getAdapterPosition())
        }
        holder.itemView.findViewById<LinearLayout>(ViewIds.lnSubject).setOnClickListener {
            it.disableTemporarily()
            iCallBack.onSubjectSelect(item)
        }
        holder.itemView.findViewById<LinearLayout>(ViewIds.lnSession).setOnClickListener {
            it.disableTemporarily()
            iCallBack.onSessionSelect(item, holder.getAdapterPosition())
        }
        holder.itemView.findViewById<LinearLayout>(ViewIds.lnClass).setOnClickListener {
            it.disableTemporarily()
            iCallBack.onClassSelect(item, holder.getAdapterPosition())
        }

        holder.itemView.findViewById<LinearLayout>(ViewIds.lnTarget).setOnClickListener {
            iCallBack.onTargetSelect(item, holder.getAdapterPosition())
        }
        holder.itemView.findViewById<LinearLayout>(ViewIds.lnLesson).setOnClickListener {
            it.disableTemporarily()
            iCallBack.onLessonSelect(item, holder.getAdapterPosition())
        }

        // Both lesson blocks lead to onLessonSelect, so whichever block is visible acts the same
        // way.
        holder.itemView.findViewById<LinearLayout>(ViewIds.lnLessonOfficers).setOnClickListener {
            it.disableTemporarily()
            iCallBack.onLessonSelect(item, holder.getAdapterPosition())
        }

        // After the host is told to add a bill, this row is refreshed. If the host has already
        // appended a bill by then, the rebind finds that this row is no longer last and hides its
        // add button.
        holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivAddBill).onClick {
            iCallBack.onAddBill()
            getAdapter().notifyItemChanged(holder.getAdapterPosition())
        }

        // Deleting removes the bill from the shared list directly instead of going through the
        // host. The new last row is then notified so that its add button and trash are worked out
        // again. Example: deleting bill 2 of 3 makes bill 1 the last, and it may show the add
        // button. Any exception goes to handleException.
        holder.itemView.findViewById<TextView>(ViewIds.tvTrash).onClick {
            try {
                getAdapter().getItems().removeAt(holder.getAdapterPosition())
                getAdapter().notifyItemRemoved(holder.getAdapterPosition())
                if (getAdapter().getItems().size > 0) {
                    getAdapter()
                        .notifyItemChanged(getAdapter().getItems().size - 1)
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
        // Cloning is left to the host, which receives the bill and its current position.
        holder.itemView.findViewById<TextView>(ViewIds.tvClone).onClick {
            iCallBack.onCloneBill(item, holder.getAdapterPosition())
        }

        // Works as an accordion: it flips this bill, forces every other BorrowedDevice to
        // collapsed and rebinds each one, so at most one bill stays expanded. Example: bill 0 is
        // expanded and the user taps bill 2. Bill 2 expands, and bills 0 and 1 are marked
        // collapsed.
        holder.itemView.findViewById<TextView>(ViewIds.tvCollapseExpand).onClick {
            try {
                item.isCollapse = !item.isCollapse
                getAdapter().getItems().forEachIndexed { idx, device ->
                    if (device is BorrowedDevice && idx != holder.getAdapterPosition()) {
                        device.isCollapse = true
                        getAdapter().notifyItemChanged(idx)
                    }
                }
                getAdapter().notifyItemChanged(holder.getAdapterPosition())
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
    }

    /**
     * Inflates one form row for a setting. The title comes from setting.fieldValue, the hint shows
     * the bill's current choice, and a tap on the row opens the matching picker through iCallBack.
     * Types without a branch below still get a row with its title and required marker, but no
     * click handler. Each row is appended to lnContainer, so the order of the rows follows the
     * order of the settings.
     */
    private fun bindSettingRow(
        item: BorrowedDevice,
        setting: SettingDeviceResponse,
        holder: BorrowedViewHolder,
        type: CommonEnum.SettingDeviceType,
    ) {
        val inflater = LayoutInflater.from(holder.itemView.context)
        val rowView = inflater.inflate(R.layout.view_item_borrow_device, null)
        val tvTitle = rowView.findViewById<TextView>(R.id.tvCategoryName)
        val tvHint = rowView.findViewById<TextView>(R.id.tvHint)
        val tvRequired = rowView.findViewById<TextView>(R.id.tvRequired)
        tvTitle.text = setting.fieldValue
        // The required marker shows when the setting is required or when isSwitch equals 1. The
        // Sessions branch turns it on regardless of either.
        tvRequired.visibility = if (setting.required == true || setting.isSwitch == 1) View.VISIBLE else View.GONE

        when (type) {
            CommonEnum.SettingDeviceType.LessonOfPracticeName -> {
                // The lesson row replaces the configured field title with a fixed string resource.
                tvTitle.text = context.getString(R.string.program_distribution_detail)
                if(item.nameLession.isNullOrEmpty()){
                    tvHint.text=""
                }
                else{
                    tvHint.text = "${item.nameLession}"
                }
                rowView.onClick {
                    iCallBack.onLessonSelect(item, holder.getAdapterPosition())
                }
            }

            CommonEnum.SettingDeviceType.SubjectName -> {
                if (item.subject?.isChoose == true) {
                    tvHint.text = item.subject?.subjectName
                }else{
                    tvHint.text = ""
                }

                rowView.onClick { iCallBack.onSubjectSelect(item) }
            }

            // Joins the names of the chosen classes with ", " and then cuts off the trailing two
            // characters. Example: A (chosen), B, C (chosen) gives "A, C". The any check makes
            // sure at least one name was added before the cut.
            CommonEnum.SettingDeviceType.ClassApply -> {
                if (item.listClass.isNotEmpty()) {
                    if (item.listClass.any { it.isChoose }) {
                        val selectedArrayClassName = StringBuilder()
                        item.listClass.forEach { school ->
                            if (school.isChoose()) {
                                selectedArrayClassName.append(school.className)
                                selectedArrayClassName.append(", ")
                            }
                        }
                        tvHint.text = selectedArrayClassName.substring(0, selectedArrayClassName.length - 2)
                    } else {
                        tvHint.text = ""
                    }
                } else {
                    tvHint.text = ""
                }
                rowView.onClick { iCallBack.onClassSelect(item, holder.getAdapterPosition()) }
            }

            CommonEnum.SettingDeviceType.Sessions -> {
                tvHint.text = item.session
                tvRequired.visibility = View.VISIBLE
                rowView.onClick { iCallBack.onSessionSelect(item, holder.getAdapterPosition()) }
            }

            // Only the two known target IDs are turned into text, each mapped to its string
            // resource. Any other ID, or a target that is not chosen, leaves the hint blank.
            CommonEnum.SettingDeviceType.PurposeOrder -> {
                if (item.targetData?.isChoose == true) {
                    val selectedItem = item.targetData?.targetID
                    when(selectedItem) {
                        CommonEnum.TargetUserV2.Render.value -> tvHint.text = holder.itemView.context.getString(R.string.render)
                        CommonEnum.TargetUserV2.PRATICES.value -> tvHint.text = holder.itemView.context.getString(R.string.pratices)
                        else -> tvHint.text = ""
                    }
                } else {
                    tvHint.text = ""
                }
                rowView.onClick { iCallBack.onTargetSelect(item, holder.getAdapterPosition()) }
            }

            CommonEnum.SettingDeviceType.Warehouse -> {
                // The warehouse hint needs both a non-empty room name and a chosen department.
                // Otherwise it stays blank.
                if (!item.departmentData?.roomName.isNullOrEmpty()) {
                    if (item.departmentData?.isChoose == true) {
                        tvHint.text = item.departmentData?.roomName
                    } else {
                        tvHint.text = ""
                    }
                } else {
                    tvHint.text = ""
                }
                rowView.onClick {
                    it.disableTemporarily()
                    iCallBack.onWarehouseSelect(item, holder.getAdapterPosition())
                }
            }

            else -> {}
        }

        // The row is added at the end of the container, after any rows added earlier in this bind.
        holder.itemView.findViewById<LinearLayout>(ViewIds.lnContainer).addView(rowView)
    }

    class BorrowedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * Holds the dialog and lookup logic in a private object inside the companion. It has
             * no holder instance of its own, so each function receives the BorrowedViewHolder it
             * works on.
             */
            private object Delegate {
                /**
                 * Shows a yes/cancel confirmation with the device's category name formatted into
                 * an HTML message. device!! throws when no device is passed. Yes leads to
                 * onDeleteConfirmed, and cancel only dismisses the dialog.
                 */
                fun showDeleteDialog(itemView: View, viewHolder: BorrowedViewHolder, holder: ItemDetailDeviceEducationBinder.ViewHolder?, device: Device?) {
                    AlertDialog.Builder(itemView.context)
                        .setTitle(itemView.context.getString(R.string.delete_device))
                        .setMessage(Html.fromHtml(String.format(itemView.context.getString(R.string.confirm_delete_device), device!!.categoryName)))
                        .setPositiveButton(itemView.context.getString(R.string.Yes)) { dialogInterface, i ->
                            onDeleteConfirmed(viewHolder, holder, device, dialogInterface, i)
                        }
                        .setNegativeButton(itemView.context.getString(R.string.cancel2)) { dialogInterface, i ->
                            onDeleteCancelled(dialogInterface, i)
                        }
                        .show()
                }

                /**
                 * Returns the bill most recently bound to the holder, or null before the first
                 * bind.
                 */
                fun getItem(viewHolder: BorrowedViewHolder): BorrowedDevice? {
                    return viewHolder.currentItem
                }

                private fun onDeleteConfirmed(viewHolder: BorrowedViewHolder, holder: ItemDetailDeviceEducationBinder.ViewHolder?, device: Device, dialogInterface: DialogInterface, i: Int) {
                    // Removes the tapped device by the child holder's position in the current
                    // bill's list, then reports that same position as removed.
                    val index = holder!!.getAdapterPosition()
                    // The ?. chain skips the removal when no bill is bound or it has no device
                    // list. deviceAdapter is the adapter that bind filled with this bill's
                    // listDevice.
                    viewHolder.currentItem?.listDevice?.removeAt(index)
                    viewHolder.deviceAdapter?.notifyItemRemoved(index)
                    dialogInterface.dismiss()
                }

                private fun onDeleteCancelled(dialogInterface: DialogInterface, i: Int) {
                    dialogInterface.dismiss()
                }
            }
        }

        /**
         * Set by bind before any text is written into the inputs. The text watchers and the delete
         * handler read it to know which bill to change.
         */
        var currentItem: BorrowedDevice? = null
        /**
         * Created once in init and reused for every bill this holder shows. bind only replaces its
         * items.
         */
        var deviceAdapter: MultiTypeAdapter? = null

        /**
         * The nested device list is given a linear layout and has nested scrolling turned off, so
         * it moves with the outer list instead of scrolling by itself.
         */
        init {
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).setHasFixedSize(false)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice)
                .setLayoutManager(LinearLayoutManager(itemView.context))
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).setNestedScrollingEnabled(false)
            // Registers the Device row binder. Its callback receives the child holder and the
            // device and opens the delete confirmation for that device.
            deviceAdapter = MultiTypeAdapter().apply {
                register(Device::class.java,
                    ItemDetailDeviceEducationBinder(
                        itemView.context
                    ) { holder, device ->
                        Delegate.showDeleteDialog(itemView, this@BorrowedViewHolder, holder, device)
                    })
            }
            // Copies the edited lesson name back into the bound bill. bind sets currentItem before
            // it writes this field, so the watcher that fires from that write updates the new
            // bill, not the one shown before.
            itemView.findViewById<TextView>(ViewIds.edNameLession).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    Delegate.getItem(this@BorrowedViewHolder)?.nameLession = s.toString()
                }
            })

            // This second watcher is only registered when the cached flag is true at the moment
            // the holder is created. Both inputs write to the same nameLession field.
            if(MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                itemView.findViewById<TextView>(ViewIds.edNameLessonOfficers).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        Delegate.getItem(this@BorrowedViewHolder)?.nameLession = s.toString()
                    }
                })
            }

        }

        /**
         * Fills the fixed header views from the bill and points the nested device list at the
         * bill's devices.
         */
        fun bind(item: BorrowedDevice) {
            currentItem = item
            if (item.subject?.isChoose == true) {
                itemView.findViewById<TextView>(ViewIds.tvSubject).text = item.subject?.subjectName
            }else {
                itemView.findViewById<TextView>(ViewIds.tvSubject).text = ""
            }
            itemView.findViewById<TextView>(ViewIds.tvSession).text = item.session

            // When the session is empty, title_session is filled with " -" in place of the session
            // text.
            if (MISACommon.isNullOrEmpty(item.session)) {
                itemView.findViewById<TextView>(ViewIds.tvTitleLesson).text = String.format(itemView.context.getString(R.string.title_session), " -")
            } else {
                itemView.findViewById<TextView>(ViewIds.tvTitleLesson).text = String.format(itemView.context.getString(R.string.title_session), item.session)
            }

            // Uses the same join-and-trim as the class row in bindSettingRow. The any check makes
            // sure the trim of two characters has a ", " to remove.
            if (item.listClass.isNotEmpty() && item.listClass.any { it.isChoose }) {
                val selectedArrayClassName = StringBuilder()
                item.listClass.forEach { school ->
                    if (school.isChoose()) {
                        selectedArrayClassName.append(school.className)
                        selectedArrayClassName.append(", ")
                    }
                }
                itemView.findViewById<TextView>(ViewIds.tvClass).text = selectedArrayClassName.substring(0, selectedArrayClassName.length - 2)
            } else {
                itemView.findViewById<TextView>(ViewIds.tvClass).text = ""
            }

            if(item.nameLession.isNullOrEmpty()){
                itemView.findViewById<TextView>(ViewIds.edNameLession).text= ""
            }
            else{
                itemView.findViewById<TextView>(ViewIds.edNameLession).text =item.nameLession.toString()
            }

            // The officers input shows nameLession only while the cached flag is set. Otherwise it
            // is cleared.
            if(MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                if(item.nameLession.isNullOrEmpty()){
                    itemView.findViewById<TextView>(ViewIds.edNameLessonOfficers).text= ""
                } else{
                    itemView.findViewById<TextView>(ViewIds.edNameLessonOfficers).text =item.nameLession.toString()
                }
            } else {
                itemView.findViewById<TextView>(ViewIds.edNameLessonOfficers).text = ""
            }

            if (item.targetData?.isChoose == true) {
                val selectedItem = item.targetData?.targetID
                when(selectedItem){
                    CommonEnum.TargetUserV2.Render.value -> itemView.findViewById<TextView>(ViewIds.tvTarget).text = itemView.context.getString(R.string.render)
                    CommonEnum.TargetUserV2.PRATICES.value -> itemView.findViewById<TextView>(ViewIds.tvTarget).text = itemView.context.getString(R.string.pratices)
                    else -> itemView.findViewById<TextView>(ViewIds.tvTarget).text = ""
                }
            } else {
                itemView.findViewById<TextView>(ViewIds.tvTarget).text = ""
            }

            currentItem = item
            // The divider line is shown only when the bill has no devices.
            if (item.listDevice.isNotEmpty()) {
                itemView.findViewById<View>(ViewIds.viewLine).visibility = View.GONE
            } else {
                itemView.findViewById<View>(ViewIds.viewLine).visibility = View.VISIBLE
            }
            // The shared adapter gets the new bill's devices and is then attached to the nested
            // list again on every bind.
            deviceAdapter?.setItems(item.listDevice)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataDevice).setAdapter(deviceAdapter)
        }
    }
}
