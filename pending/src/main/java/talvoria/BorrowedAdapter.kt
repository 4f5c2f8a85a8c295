/*
 * Binds each BorrowedDevice row to a nested RecyclerView that holds copies of that device, one
 * copy per visible setting field. Every bindData call builds a new MultiTypeAdapter with a
 * BorrowedDeviceDelegate and reads the setting list from cached JSON, falling back to three
 * default settings. It then builds the copies through copyWithSetting and attaches the adapter to
 * the row. Delegate events reach the BorrowedActionListener with the outer row's BorrowedDevice,
 * not the inner copy. The adapter field is overwritten on each bind, so it refers to whichever row
 * was bound last.
 */
package talvoria

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import me.drakeet.multitype.MultiTypeAdapter
import json.GsonProvider
import app.ids.ViewIds
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.SettingDeviceResponse
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisapteacher.R

/**
 * Each outer row renders one BorrowedDevice as an inner list, with one copied child per visible
 * setting field.
 */
class BorrowedAdapter(
    private val context: Context,
    var callback: BorrowedActionListener
) : BaseAdapter2<BorrowedDevice, BorrowedAdapter.BorrowedViewHolder>() {

    /**
     * Holds the inner adapter built by the most recent bindData call; each bind replaces it before
     * attaching it to that row's RecyclerView.
     */
    private var adapter: MultiTypeAdapter? = null

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BorrowedViewHolder {
        val view = inflater.inflate(R.layout.item_register_borrowed_room, parent, false)
        return BorrowedViewHolder(view)
    }

    /**
     * Rebuilds the whole inner list on every bind, so a recycled holder does not keep children
     * from the device it showed before.
     */
    override fun bindData(holder: BorrowedViewHolder, itemData: BorrowedDevice) {
        // 1. Setup Main RecyclerView
        holder.itemView.findViewById<RecyclerView>(ViewIds.rvContentView).apply {
            // The number of inner items varies with the settings, so the size is not declared
            // fixed; nested scrolling is off so the outer list handles scroll gestures.
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(holder.itemView.context)
            isNestedScrollingEnabled = false
        }

        // 2. Setup inner MultiTypeAdapter with BorrowedDeviceDelegate
        adapter = MultiTypeAdapter().apply {
            // Each delegate callback ignores the inner item it receives and reports itemData, the
            // outer device, so listeners see the source object rather than a per-setting copy.
            register(BorrowedDevice::class.java, BorrowedDeviceDelegate(object : BorrowedDeviceDelegate.Listener {
                override fun onItemClick(item: BorrowedDevice, position: Int) {
                    // adapterPosition is read when the click happens, not at bind time, so it
                    // reflects the row's current place; it is RecyclerView.NO_POSITION while the
                    // row is being removed.
                    callback.onItemClick(itemData, holder.adapterPosition)
                }

                override fun onItemRemove(item: BorrowedDevice) {
                    callback.onItemRemove(itemData)
                }

                // Unlike onItemClick and onRoomSelect, the edit, delete, equipment, session and
                // class callbacks pass on the inner position from the delegate, not the outer row
                // position.
                override fun onItemEdit(item: BorrowedDevice, position: Int) {
                    callback.onItemEdit(itemData, position)
                }

                override fun onItemDelete(item: BorrowedDevice, position: Int) {
                    callback.onItemDelete(itemData, position)
                }

                override fun onEquipmentClick(item: BorrowedDevice, position: Int) {
                    callback.onEquipmentClick(itemData, position)
                }

                override fun onSessionClick(item: BorrowedDevice, position: Int) {
                    callback.onSessionClick(itemData, position)
                }

                override fun onClassClick(item: BorrowedDevice, position: Int) {
                    callback.onClassClick(itemData, position)
                }

                override fun onRoomSelect(
                    item: BorrowedDevice,
                    position: Int,
                    rvDataDevice: RecyclerView,
                    context: Context
                ) {
                    // The context supplied by the delegate is replaced by the row view's context.
                    callback.onRoomSelect(itemData, holder.adapterPosition, rvDataDevice, holder.itemView.context)
                }
            }))
        }

        // 3. Get list of settings from cache
        var lstSetting: ArrayList<SettingDeviceResponse>? = null
        val json = MISACache.getInstance().getSettingEQWarehouse()
        if (!(json.isNullOrEmpty())) {
            // Parse errors are swallowed and leave lstSetting null, so the defaults below apply.
            try {
                val gson = GsonProvider().builder().build()
                // SettingListType carries the generic ArrayList<SettingDeviceResponse> type, which
                // Gson cannot get from a plain class literal because of type erasure.
                lstSetting = gson.fromJson(json, SettingListType().type)
            } catch (_: Exception) {
            }
        }

        // A missing cache entry, unparsable JSON and an empty JSON array all end here, giving the
        // RoomName, Sessions and ClassApply settings.
        if (lstSetting == null || lstSetting.size == 0) {
            lstSetting = ArrayList()
            lstSetting.add(SettingDeviceResponse("RoomName", null, true, true, "Kho/Phòng"))
            lstSetting.add(SettingDeviceResponse("Sessions", null, true, true, "Tiết học"))
            lstSetting.add(SettingDeviceResponse("ClassApply", null, false, true, "Lớp"))
        }

        val lst = ArrayList<BorrowedDevice>()
        // Always true at this point, since lstSetting is either a non-empty parsed list or the
        // three defaults.
        if (lstSetting.isNotEmpty()) {
            // Empties lnContainer, which a recycled holder may still carry from an earlier bind.
            holder.itemView.findViewById<LinearLayout>(ViewIds.lnContainer).removeAllViews()

            // First pass: one copy per visible field, in setting order, skipping four types; a
            // null visible counts as hidden.
            for (item in lstSetting) {
                if (item.visible == true) {
                    when (CommonEnum.SettingDeviceType.getValueByType(item.field)) {
                        CommonEnum.SettingDeviceType.EquipmentCategoryName,
                        CommonEnum.SettingDeviceType.UnitName,
                        CommonEnum.SettingDeviceType.Quantity,
                        CommonEnum.SettingDeviceType.ListEquipmentOrder -> {
                            // Skip these types
                        }
                        else -> {
                            lst.add(copyWithSetting(itemData, item))
                        }
                    }
                }
            }

            // Second pass appends ListEquipmentOrder copies after all other fields, so that field
            // always comes last. Example: settings [ListEquipmentOrder, RoomName, Sessions], all
            // visible, give copies RoomName, Sessions, ListEquipmentOrder.
            for (item in lstSetting) {
                if (item.visible == true) {
                    if (CommonEnum.SettingDeviceType.getValueByType(item.field) == CommonEnum.SettingDeviceType.ListEquipmentOrder) {
                        // This also sets a field on the outer itemData, which ends up holding the
                        // last visible ListEquipmentOrder setting; the copy receives the same
                        // setting through copyWithSetting.
                        itemData.settingDeviceResponse = item
                        lst.add(copyWithSetting(itemData, item))
                    }
                }
            }
        }

        // Items are set before the adapter is attached to the row's RecyclerView.
        adapter?.setItems(lst)
        holder.itemView.findViewById<RecyclerView>(ViewIds.rvContentView).adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Creates a copy of BorrowedDevice with the settingDeviceResponse set
     */
    fun copyWithSetting(source: BorrowedDevice, setting: SettingDeviceResponse): BorrowedDevice {
        // Each property is assigned from source one by one; only settingDeviceResponse takes the
        // passed setting, which is what makes sibling copies differ.
        return BorrowedDevice().apply {
            departmentData = source.departmentData
            nameLession = source.nameLession
            session = source.session
            subject = source.subject
            listClass = source.listClass
            targetData = source.targetData
            id = source.id
            nameLession = source.nameLession
            lessonID = source.lessonID
            session = source.session
            day = source.day
            dayName = source.dayName
            dateOfDay = source.dateOfDay
            subject = source.subject
            targetUsing = source.targetUsing
            targetData = source.targetData
            departmentData = source.departmentData
            listDevice = source.listDevice
            startDate = source.startDate
            endDate = source.endDate
            rangeValue = source.rangeValue
            employee = source.employee
            listSessionMorning = source.listSessionMorning
            listSessionAfternoon = source.listSessionAfternoon
            listGrade = source.listGrade
            listClass = source.listClass
            isExpand = source.isExpand
            isCollapse = source.isCollapse
            nameBill = source.nameBill
            listEquipment = source.listEquipment
            sessionApply = source.sessionApply
            listEquipmentDetail = source.listEquipmentDetail
            className = source.className
            isEdit = source.isEdit
            listRoomRegistration = source.listRoomRegistration
            roomIDEdit = source.roomIDEdit
            sessionCodeEdit = source.sessionCodeEdit
            sessionTypeEdit = source.sessionTypeEdit
            settingDeviceResponse = setting
            listDeviceOld = source.listDeviceOld
        }
    }

    class BorrowedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Subclassing TypeToken keeps the generic element type available at runtime for Gson.
     */
    class SettingListType : TypeToken<ArrayList<SettingDeviceResponse>>()

    /**
     * Every method except onItemRemove also receives a position, which is either the outer adapter
     * position or the inner one depending on the method.
     */
    interface BorrowedActionListener {
        fun onItemClick(item: BorrowedDevice, position: Int)
        fun onItemRemove(item: BorrowedDevice)
        fun onItemEdit(item: BorrowedDevice, position: Int)
        fun onItemDelete(item: BorrowedDevice, position: Int)
        fun onEquipmentClick(item: BorrowedDevice, position: Int)
        fun onSessionClick(item: BorrowedDevice, position: Int)
        fun onClassClick(item: BorrowedDevice, position: Int)
        fun onRoomSelect(item: BorrowedDevice, position: Int, rvDataDevice: RecyclerView, context: Context)
    }
}
