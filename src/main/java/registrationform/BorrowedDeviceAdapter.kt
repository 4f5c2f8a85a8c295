/*
 * Renders each BorrowedDevice as one row of a borrowing form from a single shared layout. The row
 * type comes from settingDeviceResponse.field, and it decides which sections are visible, what the
 * hint text shows and which Callback method a tap calls. The fallback row shows a nested list of
 * the item's devices, each of which can be removed after a confirmation dialog. Rows are recycled,
 * so each bind first resets the shared views and then sets the parts that belong to its type.
 */
package registrationform

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.disableTemporarily
import adapter.BaseAdapter2
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemDetailDeviceEducationBinder
import vn.com.cyretro.sisapteacher.R

/**
 * Binds one setting row per BorrowedDevice. The row's layout and tap action depend on
 * settingDeviceResponse.field. Rows of types not named below show the item's nested device list
 * instead of a single value.
 */
class BorrowedDeviceAdapter(val iCallBack: Callback) : BaseAdapter2<BorrowedDevice, BorrowedDeviceAdapter.BorrowedViewHolder>() {

    /**
     * The screen supplies these handlers. Each one matches the tap on one row type, and most of
     * them receive the position that the row has when the tap happens.
     */
    interface Callback{
        fun onSelectItem(item: BorrowedDevice, position: Int)
        fun onSubjectClick(item: BorrowedDevice)
        fun onSessionClick(item: BorrowedDevice, position: Int)
        fun onDepartmentClick(item: BorrowedDevice, position: Int)

        fun onTargetClick(item: BorrowedDevice, position: Int)
        fun onClassClick(item: BorrowedDevice, position: Int)
        fun onLessonClick(item: BorrowedDevice, position: Int)
        fun onCommonRoomClick(item: BorrowedDevice, position: Int, rvSearch : RecyclerView, context: Context)
    }

    /**
     * Holds only the root view. onBindViewHolder looks up each child with findViewById every time
     * it binds.
     */
    class BorrowedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BorrowedViewHolder, item: BorrowedDevice) {
                val tvCategoryName = holder.itemView.findViewById<TextView>(R.id.tvCategoryName)

                val tvRequired = holder.itemView.findViewById<TextView>(R.id.tvRequired)

                /**
                 * This bind may reuse a row drawn for another type. The title, the required mark,
                 * the nested list and the row click are therefore reset here before the branch for
                 * the current type changes them.
                 */
                tvCategoryName.text = item.settingDeviceResponse?.fieldValue
                tvRequired.visibility = if (item.settingDeviceResponse?.required == true) VISIBLE else GONE
                holder.itemView.findViewById<LinearLayout>(R.id.lnListDeviceView).visibility = GONE
                /**
                 * Clears any tap handler left over from an earlier bind. Rows of the Quantity,
                 * EquipmentCategoryName and UnitName types and the fallback type set no row click,
                 * so the row itself stays untappable for them.
                 */
                holder.itemView.setOnClickListener(null)
                /**
                 * Any field value that none of the named branches matches falls through to the
                 * else branch, which shows the device list.
                 */
                val type = CommonEnum.SettingDeviceType.getValueByType(item.settingDeviceResponse?.field)
                when (type) {
                    CommonEnum.SettingDeviceType.PurposeOrder -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.lnContainer).visibility = VISIBLE

                        // The hint shows a target label only when the target is chosen and its
                        // targetID matches Render or PRATICES. Every other case leaves the hint
                        // blank.
                        if (item.targetData?.isChoose == true){
                            if (item.targetData?.targetID == CommonEnum.TargetUserV2.Render.getValue()) {
                                holder.itemView.findViewById<TextView>(R.id.tvHint).text =
                                    holder.itemView.context.getString(R.string.render)
                            } else if (item.targetData?.targetID == CommonEnum.TargetUserV2.PRATICES.getValue()) {
                                holder.itemView.findViewById<TextView>(R.id.tvHint).text =
                                    holder.itemView.context.getString(R.string.pratices)
                            }
                            else {
                                holder.itemView.findViewById<TextView>(R.id.tvHint).text = ""
                            }
                        }
                        else {
                            holder.itemView.findViewById<TextView>(R.id.tvHint).text = ""

                        }

                        // The tapped view is disabled temporarily before the callback runs. The
                        // position is read at tap time, not at bind time, so it matches the row's
                        // current place in the adapter.
                        holder.itemView.onClick {
                            it.disableTemporarily()
                            iCallBack.onTargetClick(item, holder.getAdapterPosition())
                        }

                    }
                    CommonEnum.SettingDeviceType.ClassApply -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.lnContainer).visibility = VISIBLE

                        // The any check ensures at least one name was appended, so the builder
                        // always ends with ", ". For example, with 6A and 7B chosen the builder
                        // holds "6A, 7B, " (8 characters), and substring(0, 6) gives "6A, 7B".
                        if (item.listClass.size > 0 && item.listClass.any { it.isChoose }){
                            val stringBuilderNamClass = StringBuilder()
                            for (it in item.listClass){
                                if (it.isChoose){
                                    stringBuilderNamClass.append(it.className).append(", ")
                                }
                            }
                            holder.itemView.findViewById<TextView>(R.id.tvHint).text = stringBuilderNamClass.substring(0, stringBuilderNamClass.length - 2)
                        }
                        else {
                            holder.itemView.findViewById<TextView>(R.id.tvHint).text = ""
                        }

                        holder.itemView.onClick {
                            it.disableTemporarily()
                            iCallBack.onClassClick(item, holder.getAdapterPosition())
                        }

                    }

                    CommonEnum.SettingDeviceType.LessonOfPracticeName -> {

                        holder.itemView.findViewById<LinearLayout>(R.id.lnContainer).visibility = VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tvCategoryName).text = holder.itemView.context.getString(R.string.program_distribution_detail)
                        if (!item.nameLession.isNullOrEmpty()){
                            holder.itemView.findViewById<TextView>(R.id.tvHint).text = item.nameLession.toString()
                        }
                        else {
                            holder.itemView.findViewById<TextView>(R.id.tvHint).text = ""
                        }

                        holder.itemView.onClick {
                            it.disableTemporarily()
                            iCallBack.onLessonClick(item, holder.getAdapterPosition())

                        }
                    }

                    CommonEnum.SettingDeviceType.SubjectName -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.lnContainer).visibility = VISIBLE

                        // The subject name is shown only when the subject is marked as chosen. A
                        // null subject gives a blank hint.
                        if ( item.subject?.isChoose == true) {
                            holder.itemView.findViewById<TextView>(R.id.tvHint).text = item.subject?.subjectName

                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tvHint).text = ""
                        }

                        holder.itemView.onClick {
                            it.disableTemporarily()
                            iCallBack.onSubjectClick(item)
                        }
                    }

                    CommonEnum.SettingDeviceType.Sessions -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.lnContainer).visibility = VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tvHint).text = item.session

                        holder.itemView.findViewById<TextView>(R.id.tvRequired).visibility = VISIBLE

                        holder.itemView.onClick {
                            it.disableTemporarily()
                            iCallBack.onSessionClick(item, holder.getAdapterPosition())
                        }
                    }

                    CommonEnum.SettingDeviceType.Warehouse -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.lnContainer).visibility = VISIBLE
                        // The title is overridden as in the lesson branch. The hint shows roomName
                        // only when it is non-empty and the department is chosen. Any other state
                        // leaves the hint blank.
                        holder.itemView.findViewById<TextView>(R.id.tvCategoryName).text = holder.itemView.context.getString(R.string.department_room3)

                        if (!item.departmentData?.roomName.isNullOrEmpty()) {
                            holder.itemView.findViewById<TextView>(R.id.tvHint).text = if (item.departmentData?.isChoose == true) item.departmentData?.roomName else ""

                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tvHint).text = ""
                        }

                        holder.itemView.onClick {
                            it.disableTemporarily()
                            iCallBack.onDepartmentClick(item, holder.getAdapterPosition())

                        }
                    }

                    CommonEnum.SettingDeviceType.Quantity,
                    CommonEnum.SettingDeviceType.EquipmentCategoryName, CommonEnum.SettingDeviceType.UnitName
                    -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.lnContainer).visibility = VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tvHint).text = ""
                    }

                    else -> {
                        // INVISIBLE hides the select icon but keeps its space. A null isEdit
                        // counts as not editing here, so the icon is shown.
                        if (item.isEdit == true) {
                            holder.itemView.findViewById<ImageView>(R.id.ivSelectDevice).visibility = View.INVISIBLE

                        } else {
                            holder.itemView.findViewById<ImageView>(R.id.ivSelectDevice).visibility = View.VISIBLE
                        }

                        // The common-room link appears only when isEdit is exactly false, the
                        // department is chosen and its roomName is not empty.
                        holder.itemView.findViewById<LinearLayout>(R.id.lnDeviceRoomCommonlyUsed).visibility = if (item.isEdit== false && item.departmentData?.isChoose == true && !MISACommon.isNullOrEmpty(item.departmentData?.roomName) ) VISIBLE else GONE

                        // The value container is swapped for the nested device list, the reverse
                        // of what the other branches show.
                        holder.itemView.findViewById<LinearLayout>(R.id.lnContainer).visibility = GONE
                        holder.itemView.findViewById<LinearLayout>(R.id.lnListDeviceView).visibility = VISIBLE

                        val list = item.listDevice

                        // A new adapter is built on every bind and filled with item.listDevice.
                        // The delete handler below changes that same list through item.listDevice
                        // and then notifies this adapter.
                        val adapter = MultiTypeAdapter()

                        adapter.setItems(list)
                        holder.itemView.findViewById<RecyclerView>(R.id.rvDataDevice).adapter = adapter

                        // Inside this lambda, holder refers to the nested device row, not the
                        // outer row. The index used for removal is therefore the device's position
                        // in the nested list.
                        adapter.register(Device::class.java, ItemDetailDeviceEducationBinder(holder.itemView.context) {  holder, device ->

                            // Ask for confirmation before removing the device from the slip
                            AlertDialog.Builder(holder.itemView.context)
                                .setTitle(holder.itemView.context.getString(R.string.delete_device))
                                .setMessage(
                                    Html.fromHtml(
                                        String.format(holder.itemView.context.getString(R.string.confirm_delete_device), device.categoryName)
                                    )
                                )
                                .setPositiveButton(holder.itemView.context.getString(R.string.Yes)) { dialogInterface, _ ->
                                    // Removes the tapped device by its position in the nested
                                    // list, then reports that same position as removed.
                                    val index = holder.getAdapterPosition()

                                    // Removes the entry from the item's own device list, so the
                                    // removal is kept on the item if the outer row is bound again.
                                    // notifyItemRemoved then updates only the nested list.
                                    item.listDevice.removeAt(index)
                                    adapter.notifyItemRemoved(index)
                                    dialogInterface.dismiss()
                                }
                                .setNegativeButton(holder.itemView.context.getString(R.string.cancel2)) { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                }
                                .show()

                        })


                        // The nested list uses a vertical layout and may change size as devices
                        // are removed. Nested scrolling is off so that scrolling is handled by the
                        // outer list.
                        holder.itemView.findViewById<RecyclerView>(R.id.rvDataDevice).setHasFixedSize(false)
                        holder.itemView.findViewById<RecyclerView>(R.id.rvDataDevice).layoutManager = LinearLayoutManager(holder.itemView.context)
                        holder.itemView.findViewById<RecyclerView>(R.id.rvDataDevice).isNestedScrollingEnabled = false

                        // A tap on the device header selects devices only when isEdit is exactly
                        // false. When isEdit is true or null, the tap is ignored.
                        holder.itemView.findViewById<LinearLayout>(R.id.lnListDevice).onClick {
                            if (item.isEdit == false) {
                                it.disableTemporarily()
                                iCallBack.onSelectItem(item, holder.getAdapterPosition())

                            }
                        }
                        holder.itemView.findViewById<LinearLayout>(R.id.lnDeviceRoomCommonlyUsed).onClick {
                            it.disableTemporarily()
                            // Along with the item and its position, passes the nested RecyclerView
                            // and the context, so the handler can work on this row's device list.
                            iCallBack.onCommonRoomClick(item, holder.getAdapterPosition(), holder.itemView.findViewById<RecyclerView>(R.id.rvDataDevice), holder.itemView.context)

                        }
                    }
                }
    }

    /**
     * Every row type uses this one layout, and the bind logic shows or hides its sections. The
     * view is inflated without being attached, because RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BorrowedViewHolder {
        val view = inflater.inflate(R.layout.view_item_borrow_device_v2, parent, false)
        return BorrowedViewHolder(view)

    }

}
