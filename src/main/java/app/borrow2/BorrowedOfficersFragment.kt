/*
 * Shows one teacher's equipment for one day in a swipe-refresh list. The user ticks items, picks a
 * room and equipment codes for each one, then saves a borrowing order or cancels existing orders.
 * The presenter does every load and save and answers through the EquipmentOrderView callbacks,
 * which stop both loading indicators and then fill the list or show a toast. The adapter fills
 * selectedOfficers through onItemSelected, and both action buttons read it; it is cleared whenever
 * fresh data arrives or a save or cancel succeeds. setupListeners is the reload entry point,
 * reached from the base class, pull-to-refresh and three bus events.
 */
package app.borrow2

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import adapter.BorrowedOfficersAdapter
import app.numberbrand.ChooseNumberBrandDialog
import app.ui.disableTemporarily
import widget.LoadingDialog
import kotlinx.android.synthetic.main.fragment_borrowed_officers.*
import me.drakeet.multitype.MultiTypeAdapter
import room.chooser.ChooseRoomDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Date
import vn.com.cyretro.sisap.enties.EquipmentOrderDetail
import vn.com.cyretro.sisap.enties.EventReloadHistory
import vn.com.cyretro.sisap.enties.EventReloadPayBackDevice
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetEmployeeOrderEquipmentInDayResponse
import vn.com.cyretro.sisap.enties.GetEquipmentCodeByEquipmentParam
import vn.com.cyretro.sisap.enties.GetEquipmentForOrderParam
import vn.com.cyretro.sisap.enties.GetRoomByEquipmentParam
import vn.com.cyretro.sisap.enties.SaveEquipmentOrderParam
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.UnOrderEquipmentParam
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.InsertUpdateSuccess
import vn.com.cyretro.sisap.enties.news.NoData
import vn.com.cyretro.sisap.enties.reponse.BorrowedOfficers
import vn.com.cyretro.sisap.enties.reponse.NumberBrand
import vn.com.cyretro.sisap.enties.reponse.RefDetailBorrowed
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder.ItemNoDataSearchCompany
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Serves as the presenter's view and as the row listener, so each row calls back into this
 * fragment when its quantity, room or tick changes.
 */
class BorrowedOfficersFragment : BaseListFragment2<EquipmentOrderPresenter>(),
    EquipmentOrderView, BorrowedOfficersAdapter.BorrowedOfficerListener {

    private var date: Date? = null
    private var employee: Employee? = null
    private var responseList: ArrayList<BorrowedOfficers>? = null
    private var currentWeek: GetAllWeekResponse? = null
    private var teacherAccount: TeacherLinkAccount? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Items the user has ticked, in the order they were ticked. Each successful load, save or
     * cancel clears it, so a selection never outlives the list it came from.
     */
    private var selectedOfficers: ArrayList<BorrowedOfficers>? = ArrayList()
    private var selectedPosition: Int? = null
    /**
     * One request object is reused for every load. setupListeners resets its filters to status -1
     * and room "0", while the save and cancel success callbacks copy roomID and status from the
     * fields below.
     */
    private var orderParam: GetEquipmentForOrderParam = GetEquipmentForOrderParam()
    private var searchKeyword: String? = ""
    private var roomID: String? = "0"
    private var status: Int? = -1

    companion object {
        /**
         * Sets date and employee directly on the new instance. setupListeners copies both into
         * orderParam on every load.
         */
        fun newInstance(date: Date, teacher: Employee): BorrowedOfficersFragment {
            val fragment = BorrowedOfficersFragment()
            fragment.date = date
            fragment.employee = teacher
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_borrowed_officers

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription made here is removed in onDestroyView, so events arrive only while the
        // view exists.
        EventBus.getDefault().register(this)
    }

    override fun initViews(view: View) {}

    override fun setupEvents() {}

    override fun createPresenter(): EquipmentOrderPresenter {
        return EquipmentOrderPresenter(this)
    }

    /**
     * Reloads the screen: it reads the linked teacher account, shows a blocking loading dialog,
     * requests the equipment and looks up the current week. It also reattaches the button
     * listeners each time. Setting a click listener replaces the previous one, so repeated calls
     * do not stack handlers.
     */
    override fun setupListeners() {
        teacherAccount = MISACommon.getTeacherLinkAccountObject()

        // A new loading dialog is created on each call, including refreshes and bus events. The
        // previous one is dismissed and its reference replaced.
        progressDialog?.dismiss()
        progressDialog = LoadingDialog(context)
        progressDialog?.setCancelable(false)
        progressDialog?.show()
        orderParam?.date = date
        orderParam?.status = -1
        orderParam?.roomID = "0"
        orderParam?.employeeIDs = employee?.employeeID

        presenter.loadEquipmentForOrder(orderParam)

        // Picks the first cached week whose range contains date, with both bounds included; a null
        // date or bound counts as 0. If nothing is cached or no range matches, currentWeek keeps
        // whatever value it already had.
        val listWeek = MISACache.getInstance().getStringValue("KEY_LIST_WEEK")
        val itemType = object : TypeToken<ArrayList<GetAllWeekResponse>>() {}.type
        val listAllWeek: ArrayList<GetAllWeekResponse>? = GsonHelper.a().fromJson(listWeek, itemType)
        if (listAllWeek != null && listAllWeek.size > 0) {
            for (response in listAllWeek) {
                if ((date?.time ?: 0L) >= (response.startDate?.time ?: 0L)
                    && (date?.time ?: 0L) <= (response.endDate?.time ?: 0L)
                ) {
                    currentWeek = response
                    break
                }
            }
        }

        setupViews()
    }

    private fun setupViews() {
        // Cancel flow: with no ticks a warning toast is shown. With ticks but none in state 2, the
        // click does nothing; the confirmation dialog opens only when some ticked item is in state
        // 2.
        tvUnBorrowed.setOnClickListener { view ->
            view.disableTemporarily()
            if ((selectedOfficers?.size ?: 0) > 0) {
                if (hasBorrowedOfficers()) {
                    val builder = AlertDialog.Builder(context ?: requireContext())
                        .setTitle(R.string.notification)
                        .setMessage(getString(R.string.warning_cancel_borrow))
                        .setNegativeButton(getString(R.string.common_label_cancel2), null)

                        .setPositiveButton(getString(R.string.Yes)) { dialogInterface: DialogInterface, _: Int ->
                            try {
                                dialogInterface.dismiss()
                                val unOrderEquipmentParam = UnOrderEquipmentParam()
                                val stringBuilder = StringBuilder()

                                // Joins the order IDs of ticked items in state 2 with ";". The
                                // separator test uses the index in the whole selectedOfficers
                                // list, so a matching ID at its last index gets no separator:
                                // orders A and C at indexes 0 and 2 of three ticks give "A;C".
                                selectedOfficers?.forEachIndexed { index, value ->
                                    if (!MISACommon.isNullOrEmpty(value.orderIDString)
                                        && value.state == 2
                                        && value.isCheckChoose == true
                                    ) {
                                        stringBuilder.append(value.orderIDString)
                                        if (index != (selectedOfficers?.size?.minus(1))) {
                                            stringBuilder.append(";")
                                        }
                                    }
                                }

                                // The last load dismissed this dialog, so it is shown again here.
                                // It stays up until onUnOrderSuccess or an error callback
                                // dismisses it.
                                progressDialog?.show()

                                unOrderEquipmentParam.orderIDString = stringBuilder.toString()
                                presenter.unOrderEquipment(unOrderEquipmentParam)
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }.create()

                    // An AlertDialog's buttons exist only once it is shown, so the Yes button is
                    // recolored from the show listener. Yes is the positive button, and -1 is
                    // DialogInterface.BUTTON_POSITIVE.
                    builder.setOnShowListener {
                        builder.getButton(-1)
                            .setTextColor(resources.getColor(R.color.colorRed))
                    }
                    builder.show()
                }
            } else {
                MISACommon.showToastWarning(
                    activity,
                    "Vui lòng chọn ít nhất 1 thiết bị để bỏ ghi mượn"
                )
            }
        }

        // Save flow: if any ticked item is already in state 2, the save is refused with an error
        // toast. So every item that reaches the loop below is in some other state.
        tvBorrowed.setOnClickListener { view ->
            view.disableTemporarily()
            if (hasBorrowedOfficers()) {
                MISACommon.showToastError(
                    activity,
                    getString(R.string.equipment_has_borrow)
                )
            } else {
                if ((selectedOfficers?.size ?: 0) > 0) {
                    var isError: Boolean = false
                    var isErrorQuantity = false
                    // Cleared as soon as any chosen device has a room
                    var isErrorLackRoom = true
                    var isErrorCodeNull = false

                    var equipmentErr: BorrowedOfficers? = BorrowedOfficers()
                    val saveEquipmentOrderParam = SaveEquipmentOrderParam()
                    val equipmentOrderDetail = EquipmentOrderDetail()
                    saveEquipmentOrderParam.mode = 1

                    val refDetailSavedBorrowed = ArrayList<RefDetailBorrowed>()

                    // Only items that are still ticked are sent. Each one is copied field by field
                    // into a RefDetailBorrowed, and a missing day or order date is replaced by the
                    // current day.
                    val listBorrowedOfficersItem =
                        selectedOfficers?.filter { officerDevice -> officerDevice.isCheckChoose }
                    listBorrowedOfficersItem?.forEach { borrowedOfficers ->
                        val refDetail = RefDetailBorrowed()
                        refDetail.dateOfDay =
                            borrowedOfficers.dateOfDay ?: MISACommon.getCurrentDay()
                        refDetail.employeeID = borrowedOfficers.employeeID
                        refDetail.employeeName = borrowedOfficers.employeeName
                        refDetail.entityState = 0
                        refDetail.equipmentCategoryCode = borrowedOfficers.equipmentCategoryCode
                        refDetail.equipmentCategoryID = borrowedOfficers.equipmentCategoryID
                        refDetail.equipmentCategoryName = borrowedOfficers.equipmentCategoryName
                        refDetail.equipmentRegistrationID = borrowedOfficers.equipmentRegistrationID
                        refDetail.isManagementDetail = borrowedOfficers.isManagementDetail
                        refDetail.numberAvailableForOrder = borrowedOfficers.numberAvailableForOrder
                        refDetail.orderDate =
                            borrowedOfficers.orderDate ?: MISACommon.getCurrentDay()
                        refDetail.orderScheduleID = borrowedOfficers.orderScheduleID
                        refDetail.orderScheduleIDString = borrowedOfficers.orderScheduleIDString
                        refDetail.quantity = borrowedOfficers.quantity
                        refDetail.quantityOrder = borrowedOfficers.quantityOrder
                        refDetail.quantityOrdered = borrowedOfficers.quantityOrdered
                        refDetail.quantityRegistration = borrowedOfficers.quantityRegistration
                        refDetail.roomID = borrowedOfficers.roomID
                        refDetail.roomName = borrowedOfficers.roomName
                        refDetail.schoolYear = borrowedOfficers.schoolYear
                        refDetail.state = borrowedOfficers.state
                        refDetail.stateName = borrowedOfficers.stateName
                        refDetail.unitName = borrowedOfficers.unitName
                        refDetail.equipmentCode = borrowedOfficers.equipmentCode

                        // Reassigned for each item, so after the loop it reflects the last one.
                        // The guard above excludes state 2, so it ends true whenever at least one
                        // ticked item exists. If none exists, it stays false and neither a toast
                        // nor a save follows.
                        isError = refDetail.state != 2

                        // Remembers the last item that asks for more than can be ordered, for the
                        // warning below. For example, quantityOrder 3 against
                        // numberAvailableForOrder 2 triggers the warning, which then shows 2.
                        if (borrowedOfficers.quantityOrder > borrowedOfficers.numberAvailableForOrder) {
                            Log.d("quantityOrdered", borrowedOfficers.quantityOrder.toString())
                            Log.d(
                                "numberAvailableForOrder",
                                borrowedOfficers.numberAvailableForOrder.toString()
                            )
                            Log.d(
                                "numberAvailableForOrder",
                                GsonHelper.a().toJson(borrowedOfficers).toString()
                            )
                            equipmentErr = borrowedOfficers
                            isErrorQuantity = true
                        }

                        // One chosen item with a room name is enough to pass the room check. With
                        // two items, one with a room and one without, no room warning appears.
                        if (!MISACommon.isNullOrEmpty(refDetail.roomName)) {
                            isErrorLackRoom = false
                        }

                        // Items with isManagementDetail true need codes picked through
                        // onQuantityEdited, which fills equipmentCode. Choosing a room in
                        // onWarehouseSelected clears it again, so the codes must be picked again.
                        if (MISACommon.isNullOrEmpty(refDetail.equipmentCode) && refDetail.isManagementDetail == true) {
                            isErrorCodeNull = true
                        }

                        if (isError) {
                            refDetailSavedBorrowed.add(refDetail)
                        }
                    }

                    // The chosen rows travel as a JSON string inside the detail object. That
                    // object is itself serialized into saveEquipmentOrderParam.data, so the
                    // request carries JSON nested in JSON.
                    equipmentOrderDetail.refDetail = GsonHelper.a().toJson(refDetailSavedBorrowed)
                    equipmentOrderDetail.createdDate = MISACommon.getCurrentDay()
                    equipmentOrderDetail.equipmentCategoryID = 0
                    equipmentOrderDetail.equipmentID = 0
                    equipmentOrderDetail.IsManagementDetail = false
                    equipmentOrderDetail.modifiedDate = MISACommon.getCurrentDay()
                    equipmentOrderDetail.orderID = 0
                    equipmentOrderDetail.organizationID = null
                    equipmentOrderDetail.quantityOrder = 0
                    equipmentOrderDetail.quantityRegistration = 0
                    equipmentOrderDetail.quantityReturn = 0
                    equipmentOrderDetail.returnDate = null
                    equipmentOrderDetail.roomID = 0
                    equipmentOrderDetail.roomName = null

                    // eqV2SchoolYear takes precedence. The account's schoolYear is used only when
                    // that value is exactly 0; a null account leaves schoolYear null.
                    if (teacherAccount?.eqV2SchoolYear == 0) {
                        equipmentOrderDetail.schoolYear = teacherAccount?.schoolYear
                    } else {
                        equipmentOrderDetail.schoolYear = teacherAccount?.eqV2SchoolYear
                    }

                    equipmentOrderDetail.unitName = null
                    equipmentOrderDetail.editVersionConvert = 0
                    equipmentOrderDetail.entityState = 1

                    saveEquipmentOrderParam.data = GsonHelper.a().toJson(equipmentOrderDetail)

                    // The checks run in a fixed order (quantity, then room, then codes), and only
                    // the first failure is reported. The order is sent only when all three pass.
                    if (isError) {
                        if (isErrorQuantity) {
                            MISACommon.showToastWarning(
                                activity,
                                "Số lượng của thiết bị ${equipmentErr?.equipmentCategoryName} không đủ để mượn. (Số lượng có thể mượn: ${equipmentErr?.numberAvailableForOrder})"
                            )
                        } else {
                            if (isErrorLackRoom) {
                                MISACommon.showToastWarning(activity, "Vui lòng chọn kho/phòng")
                            } else {
                                if (isErrorCodeNull) {
                                    MISACommon.showToastWarning(
                                        activity,
                                        "Vui lòng chọn số hiệu"
                                    )
                                } else {
                                    progressDialog?.show()

                                    presenter.saveEquipmentOrder(saveEquipmentOrderParam)
                                }
                            }
                        }
                    }
                } else {
                    MISACommon.showToastWarning(
                        activity,
                        "Vui lòng chọn ít nhất 1 thiết bị để ghi mượn"
                    )
                }
            }
        }

        // Pull-to-refresh shows the swipe spinner and reruns the whole reload, which also opens
        // the loading dialog.
        mSwipe.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))
        mSwipe.setOnRefreshListener {
            setLoading(true)
            setupListeners()
        }
    }

    /**
     * True when any ticked item is in state 2. A null list counts as false.
     */
    private fun hasBorrowedOfficers(): Boolean {
        return selectedOfficers?.any {
            it.state == 2
        } == true
    }

    /**
     * Binds BorrowedOfficers rows to the binder that calls back into this fragment, and NoData
     * items to the empty-result binder.
     */
    override fun setAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(BorrowedOfficers::class.java, BorrowedOfficersAdapter(this))
        adapter?.register(NoData::class.java, ItemNoDataSearchCompany())
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun setLoading(isLoading: Boolean) {
        mSwipe?.isRefreshing = isLoading
    }

    /**
     * Replaces the list with the server result. Selections are cleared because they refer to items
     * from the previous list. The button bar is shown only when at least one item comes back;
     * otherwise the empty view takes its place.
     */
    override fun showEquipmentForOrder(response: ArrayList<BorrowedOfficers>) {
        try {
            setLoading(false)
            progressDialog?.dismiss()
            responseList = response
            selectedOfficers?.clear()
            items.clear()
            if (response.size > 0) {
                lnButton.visibility = View.VISIBLE
                lnNoDataEldeTia.visibility = View.GONE
                items.addAll(response)
            } else {
                lnButton.visibility = View.GONE
                lnNoDataEldeTia.visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Stops both indicators but leaves the current list and selections as they are.
     */
    override fun showEmptyEmployeeOrder() {
        try {
            setLoading(false)
            progressDialog?.dismiss()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Like showEmptyEmployeeOrder, but it has no exception guard.
     */
    override fun showEmptyDepartments() {
        setLoading(false)
        progressDialog?.dismiss()
    }

    /**
     * After a save, clears the selections and reloads with the stored date, teacher, roomID and
     * status. The posted EventReloadPayBackDevice also reaches this fragment while it is
     * registered, which runs setupListeners and issues a second load.
     */
    override fun onSaveSuccess() {
        try {
            setLoading(false)
            selectedOfficers?.clear()
            progressDialog?.dismiss()
            MISACommon.showToastSuccessful(
                activity,
                getString(R.string.save_equipment_order_success)
            )
            orderParam?.date = date
            orderParam?.employeeIDs = employee?.employeeID
            orderParam?.roomID = roomID
            orderParam?.status = status
            presenter.loadEquipmentForOrder(orderParam)
            EventBus.getDefault().post(EventReloadPayBackDevice())
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Same follow-up as onSaveSuccess, but it shows the cancel success message.
     */
    override fun onUnOrderSuccess() {
        try {
            setLoading(false)
            selectedOfficers?.clear()
            progressDialog?.dismiss()
            MISACommon.showToastSuccessful(
                activity,
                getString(R.string.un_order_equipment_success)
            )
            orderParam?.date = date
            orderParam?.employeeIDs = employee?.employeeID
            orderParam?.roomID = roomID
            orderParam?.status = status
            presenter.loadEquipmentForOrder(orderParam)
            EventBus.getDefault().post(EventReloadPayBackDevice())
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Each error callback stops the spinner and the loading dialog so the screen is not left
     * blocked, then shows its own error toast.
     */
    override fun showNoData() {
        try {
            setLoading(false)
            progressDialog?.dismiss()
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showMessage(msg: String?) {
        try {
            setLoading(false)
            progressDialog?.dismiss()
            MISACommon.showToastError(activity, msg)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onException() {
        try {
            setLoading(false)
            progressDialog?.dismiss()
            MISACommon.showToastError(activity, getString(R.string.server_update))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadData() {
    }

    /**
     * Each of the three bus events triggers a full reload through setupListeners. Only this
     * handler catches exceptions thrown by it.
     */
    @Subscribe
    fun onEvent(eventReloadHistory: EventReloadHistory) {
        try {
            setupListeners()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(eventReloadPayBackDevice: EventReloadPayBackDevice) {
        setupListeners()
    }

    @Subscribe
    fun onEvent(insertUpdateSuccess: InsertUpdateSuccess) {
        setupListeners()
    }

    /**
     * Loads the codes available for the item's equipment in its currently chosen room, then opens
     * a picker. The row's own views are passed in so the result is written straight into them as
     * well as into item.
     */
    override fun onQuantityEdited(
        item: BorrowedOfficers,
        tvNumberBrandName: TextView,
        edtNumber: EditText
    ) {
        val getEquipmentCodeByEquipmentParam = GetEquipmentCodeByEquipmentParam()
        getEquipmentCodeByEquipmentParam.equipmentID = item.equipmentCategoryID
        getEquipmentCodeByEquipmentParam.roomID = item.roomID
        presenter.loadEmployeeOrderEquipment(getEquipmentCodeByEquipmentParam) {
            progressDialog?.dismiss()
            val listNumberBrands = ArrayList<NumberBrand>()

            // Each code becomes a picker entry whose name and code are both the equipment code. A
            // null equipmentID becomes 0.
            it.forEach { value ->
                val numberBrand = NumberBrand()
                numberBrand.fenraNoName = value.equipmentCode
                numberBrand.fenraNoID = value.equipmentID ?: 0
                numberBrand.fenraNoCode = value.equipmentCode
                listNumberBrands.add(numberBrand)
            }
            ChooseNumberBrandDialog()
                .setDeviceName(item.equipmentCategoryName)
                .setNumberBrands(listNumberBrands)
                .setOnConfirm { value ->
                    val listSave = ArrayList<GetEmployeeOrderEquipmentInDayResponse>()
                    val brandName = StringBuilder()
                    // Joins the chosen names with commas and sets the quantity to the number
                    // chosen: picking A and B shows "A,B" and sets quantityOrder to 2.0. The
                    // chosen codes are stored as a JSON list in item.equipmentCode, which the save
                    // check reads. Choosing nothing gives empty text and quantity 0.
                    val chosenBrands = value?.filter { numberBrand -> numberBrand.isChoose }
                    chosenBrands?.forEachIndexed { index, numberBrand ->
                        brandName.append(numberBrand.fenraNoName)
                        if (index < (chosenBrands.size - 1)) {
                            brandName.append(",")
                        }
                        val equipmentCode = GetEmployeeOrderEquipmentInDayResponse()
                        equipmentCode.equipmentCode = numberBrand.fenraNoCode
                        equipmentCode.equipmentID = numberBrand.fenraNoID
                        listSave.add(equipmentCode)
                    }

                    tvNumberBrandName.text = brandName.toString()
                    edtNumber.setText("${chosenBrands?.size}")
                    item.quantityOrder = chosenBrands?.size?.toFloat() ?: 0f
                    item.equipmentCode = GsonHelper.a().toJson(listSave)
                }.show(childFragmentManager, "")
        }

    }

    /**
     * Loads the rooms that hold the item's equipment and opens a room picker. The code text is
     * cleared as soon as the rooms arrive. Picking a room also clears item.equipmentCode, since
     * those codes were loaded for the previous room, and a null pick stores roomID 0.
     */
    override fun onWarehouseSelected(
        item: BorrowedOfficers,
        tvNameWarehouseRoom: TextView,
        tvNumberBrandName: TextView
    ) {
        val loadRoomsByEquipmentParam = GetRoomByEquipmentParam()
        loadRoomsByEquipmentParam.equipmentID = item.equipmentCategoryID
        presenter.loadRoomsByEquipment(loadRoomsByEquipmentParam) { listRooms ->
            tvNumberBrandName.text = ""
            ChooseRoomDialog().setRooms(listRooms)
                .setSelectedRoom(DepartmentData())
                .setOnRoomSelected { value ->
                    tvNameWarehouseRoom.text = value?.roomName
                    item.roomID = value?.roomID ?: 0
                    item.roomName = value?.roomName
                    item.equipmentCode = null
                }
                .show(childFragmentManager, "")
        }
    }

    /**
     * Mirrors the row's tick into selectedOfficers, reading item.isCheckChoose as it stands at the
     * call. Unticking removes the first equal entry. selectedPosition only records the last row
     * touched.
     */
    override fun onItemSelected(item: BorrowedOfficers, position: Int) {
        try {
            selectedPosition = position
            if (item.isCheckChoose == true) {
                selectedOfficers?.add(item)
            } else {
                selectedOfficers?.remove(item)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
