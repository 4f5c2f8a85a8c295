/*
 * Bottom sheet for picking a single room. The caller configures it with builder-style setters that
 * only store values. loadData then copies the preselected room's isChoose onto the matching list
 * entry, builds the adapter, and shows either the list or the no-data panel. A tap on a row is
 * passed to the listener and closes the sheet, so one tap ends the dialog.
 */
package room.chooser

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetFragment
import kotlinx.android.synthetic.main.dialog_choose_room.*
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisapteacher.R

class ChooseRoomDialog : BaseBottomSheetFragment() {

    private var selectedRoom: DepartmentData? = null
    private var pendingRoom: DepartmentData? = null
    private var adapter: RoomChooserAdapter? = null
    /**
     * Starts empty, but setRooms may replace it with null. loadData then skips the isChoose copy,
     * and updateEmptyState shows the no-data panel if the adapter reports no items.
     */
    private var rooms: ArrayList<DepartmentData>? = ArrayList()

    private var onRoomSelected: ((DepartmentData?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_choose_room
    }

    override fun initViews(view: View?) {
    }

    override fun loadData() {
        // Carry the chosen state of the preselected room over to its entry in the list
        selectedRoom?.let { s ->
            rooms?.forEach {
                // Entries are matched by roomID, not identity, so the preselected room can be a
                // different object. For example, a selected room with roomID 5 and isChoose true
                // marks the list entry with roomID 5 as chosen, and the other entries keep their
                // own flags.
                if (it.roomID == s.roomID) {
                    it.isChoose = s.isChoose
                }
            }
        }
        adapter = RoomChooserAdapter(context = context, callback = { room ->
            pendingRoom = room
            onRoomSelected?.invoke(room)
            dismiss()
        })
        rvDataTeacher.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter?.setItems(rooms)
        rvDataTeacher.adapter = adapter
        updateEmptyState()

        setupListeners()
    }

    private fun updateEmptyState() {
        // Both a null adapter and a null or empty item list count as 0 and show lnNoData.
        if ((adapter?.getItems()?.size ?: 0) > 0) {
            lnNoData.visibility = View.GONE
            rvDataTeacher.visibility = View.VISIBLE
        } else {
            lnNoData.visibility = View.VISIBLE
            rvDataTeacher.visibility = View.GONE
        }
    }

    private fun setupListeners() {
    }

    /**
     * Each setter returns the dialog so calls can be chained. Values set after loadData has run
     * are not pushed to the list or adapter.
     */
    fun setOnRoomSelected(listener: ((DepartmentData?) -> Unit)?): ChooseRoomDialog {
        onRoomSelected = listener
        return this
    }

    fun setSelectedRoom(room: DepartmentData?): ChooseRoomDialog {
        selectedRoom = room
        return this
    }

    /**
     * The list is stored by reference, so isChoose changes made in loadData land on the caller's
     * DepartmentData objects.
     */
    fun setRooms(rooms: ArrayList<DepartmentData>?): ChooseRoomDialog {
        this@ChooseRoomDialog.rooms = rooms
        return this
    }

}
