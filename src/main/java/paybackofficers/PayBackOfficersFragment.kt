/*
 * Lists the equipment one employee still has to return for a chosen date, lets the user tick rows
 * and submits their return. setupListeners fills the shared param with the date, room "0" and
 * employee ID, then asks PayBackPresenter to load. The presenter answers through showEquipments,
 * onReturnFailed, showEmptyState or showMessage. Ticks from the list binder are kept in
 * checkedItems, and the register button turns them into a SaveReturnEquipmentParam whose returned
 * quantities are split across each row's orders. A successful save reloads the list, clears the
 * ticks and posts EventReloadHistory, and an EventReloadPayBackDevice received between
 * onViewCreated and onDestroyView also triggers a reload.
 */
package paybackofficers

import me.drakeet.multitype.MultiTypeAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.fragment_pay_back_offiocers.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import detail.payback.PayBackOfficerAdapter
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.EventReloadHistory
import vn.com.cyretro.sisap.enties.EventReloadPayBackDevice
import vn.com.cyretro.sisap.enties.GetAllEquipmentNeedReturnParam
import vn.com.cyretro.sisap.enties.ListOrderEquipment
import vn.com.cyretro.sisap.enties.ReturnForOrder
import vn.com.cyretro.sisap.enties.SaveReturnEquipmentParam
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.GetAllEquipmentNeedReturnResponse
import vn.com.cyretro.sisap.enties.devicev2.ReturnPayBack
import vn.com.cyretro.sisap.enties.news.NoData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder.ItemNoDataSearchCompany
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog
import java.util.Date
import kotlin.math.roundToInt

class PayBackOfficersFragment : BaseListFragment2<PayBackPresenter>(), ReturnEquipmentView {

    /**
     * Date the list is loaded for; when it is null, each returned row's returnDate falls back to
     * the current day.
     */
    private var selectedDate: Date? = null
    /**
     * Blocking dialog shown during a save; every setupListeners call replaces it with a new
     * instance, and it stays null before the first call, so the ?. calls do nothing until then.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * Re-read on every load and used for the save's school year and organization ID.
     */
    private var teacherLinkAccount: TeacherLinkAccount? = null
    private var employee: Employee? = null
    /**
     * One filter object that every load request reuses and overwrites.
     */
    private val param = GetAllEquipmentNeedReturnParam()
    private val keyword = ""
    private val defaultRoomId = "0"
    private var returnList: ArrayList<GetAllEquipmentNeedReturnResponse>? = arrayListOf()
    private var loadedList: ArrayList<GetAllEquipmentNeedReturnResponse>? = arrayListOf()

    /**
     * Ticked rows keyed by equipmentID: two rows with the same ID share one entry, the later tick
     * replaces the earlier one, and unticking either of them removes it.
     */
    private val checkedItems = HashMap<Int?, GetAllEquipmentNeedReturnResponse>()

    companion object {
        // Sets the date and employee directly on the instance rather than through arguments; later
        // loads and saves both read them.
        fun newInstance(date: Date, teacher: Employee): PayBackOfficersFragment {
            val fragment = PayBackOfficersFragment()
            fragment.selectedDate = date
            fragment.employee = teacher
            return fragment
        }
    }

    /**
     * Runs on every load, so each call replaces the previous click and refresh listeners rather
     * than adding more.
     */
    private fun setupViewListeners() {
        tvRegister.setOnClickListener(::handleRegisterClick)
        swipeLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))
        swipeLayout.setOnRefreshListener {
            onSwipeRefresh()
        }
    }

    /**
     * Shows the spinner first; showEquipments, onReturnFailed, showMessage or showEmptyState turns
     * it off when the presenter answers.
     */
    private fun onSwipeRefresh() {
        setLoading(true)
        setupListeners()
    }

    /**
     * Builds the save request from the ticked rows: one ReturnPayBack per row, plus the per-order
     * split of each returned quantity gathered across all rows. It sends the request unless some
     * row's quantity is exactly 0.
     */
    private fun handleRegisterClick(view: View) {
        view.disableTemporarily()
        // Only entries still flagged isCheckChoose are sent, even though the binder callback
        // already removes unticked ones.
        val listChoose = checkedItems.filter { it.value?.isCheckChoose == true }.map { it.value }
        if (listChoose.size > 0) {
            val listChooseString = GsonHelper.getGson().toJson(listChoose)
            Log.d(javaClass.simpleName, "listChoose: $listChooseString")
            val param = SaveReturnEquipmentParam()
            var isErrorQuantityReturn = false
            val listRequestOrderEquipment: ArrayList<ReturnForOrder> = arrayListOf()
            // eqV2SchoolYear takes priority, and schoolYear is used only when it is exactly 0.
            if (teacherLinkAccount?.eqV2SchoolYear != 0) {
                param.schoolYear = teacherLinkAccount?.eqV2SchoolYear
            } else {
                param.schoolYear = teacherLinkAccount?.schoolYear
            }
            param.organizationId = teacherLinkAccount?.organizationID
            val listReturnEquipment: ArrayList<ReturnPayBack> = arrayListOf()
            if (listChoose.isNotEmpty()) {
                listChoose.forEach { equipment ->
                    val listReturnForOrderUpdate: ArrayList<ReturnForOrder> = arrayListOf()
                    val listReturnForOrder: ArrayList<ReturnForOrder> = arrayListOf()
                    val returnEquipment = ReturnPayBack()
                    returnEquipment.currentQuantityReturn = equipment?.currentQuantityReturn
                    returnEquipment.employeeID = equipment?.employeeID
                    returnEquipment.employeeName = equipment?.employeeName
                    returnEquipment.entityState = 1
                    returnEquipment.equipmentCategoryCode = equipment?.equipmentCategoryCode
                    returnEquipment.equipmentCategoryName = equipment?.equipmentCategoryName
                    returnEquipment.equipmentCategoryID = equipment?.equipmentCategoryID
                    returnEquipment.equipmentID = equipment?.equipmentID
                    returnEquipment.equipmentCode = equipment?.equipmentCode
                    returnEquipment.IsManagementDetail = equipment?.IsManagementDetail
                    returnEquipment.listOrder = equipment?.listOrder
                    // A row with no maxOrderDate is sent with the current day instead.
                    if (equipment?.maxOrderDate != null) {
                        returnEquipment.maxOrderDate = equipment.maxOrderDate
                    } else {
                        returnEquipment.maxOrderDate = MISACommon.getCurrentDay()
                    }
                    returnEquipment.numberOfAvailable = equipment?.numberOfAvailable
                    // Each of the four counts prefers the number typed on the row (the numberInput
                    // value) and falls back to the loaded value; without detailPayBackDevice, none
                    // of them is set here.
                    if (equipment?.detailPayBackDevice != null) {
                        if (equipment.detailPayBackDevice?.numberInputQuantityReturn != null) {
                            returnEquipment.quantityReturn =
                                equipment.detailPayBackDevice?.numberInputQuantityReturn
                        } else {
                            returnEquipment.quantityReturn =
                                equipment.detailPayBackDevice?.quantityReturn
                        }
                        if (equipment.detailPayBackDevice?.numberInputOfConsumed != null) {
                            returnEquipment.numberOfConsumed =
                                equipment.detailPayBackDevice?.numberInputOfConsumed
                        } else {
                            returnEquipment.numberOfConsumed = equipment.numberOfConsumed
                        }
                        if (equipment.detailPayBackDevice?.numberInputOfDamage != null) {
                            returnEquipment.numberOfDamage =
                                equipment.detailPayBackDevice?.numberInputOfDamage
                        } else {
                            returnEquipment.numberOfDamage = equipment.numberOfDamage
                        }
                        if (equipment.detailPayBackDevice?.numberInputOfLost != null) {
                            returnEquipment.numberOfLost =
                                equipment.detailPayBackDevice?.numberInputOfLost
                        } else {
                            returnEquipment.numberOfLost = equipment.numberOfLost
                        }
                    }
                    returnEquipment.organizationID = equipment?.organizationID
                    if (selectedDate != null) {
                        returnEquipment.returnDate = selectedDate
                    } else {
                        returnEquipment.returnDate = MISACommon.getCurrentDay()
                    }

                    // listOrder holds a JSON array of the row's orders, and each order's
                    // quantityOrder starts as the most that can be returned against it.
                    val typeToken = object : TypeToken<ArrayList<ListOrderEquipment>>() {}.type
                    val listOrderEquipment: ArrayList<ListOrderEquipment> =
                        GsonHelper.getGson().fromJson(equipment?.listOrder, typeToken)
                    val value = returnEquipment.quantityReturn ?: 0F
                    // Rounds to two decimals, e.g. 2.456 becomes 245.6, then 246, then 2.46.
                    val quantityReturn = (value * 100).roundToInt() / 100F
                    for (itemOrd in listOrderEquipment) {
                        val returnForOrder = ReturnForOrder()
                        returnForOrder.orderID = itemOrd.orderID
                        returnForOrder.quantityReturn = itemOrd.quantityOrder
                        listReturnForOrderUpdate.add(returnForOrder)
                    }
                    // Spread the returned quantity over the orders in list order
                    if (listReturnForOrderUpdate.isNotEmpty() && listReturnForOrderUpdate.size > 0) {
                        // Example: returning 5 against orders of 3 and 4 gives 3 to the first
                        // order and leaves 2, then gives 2 to the second and breaks. If the
                        // quantity exceeds all orders combined, each order gets its full quantity
                        // and the rest goes to no order. An order whose quantity is null counts as
                        // 0.
                        var quantityReturnTemp = quantityReturn
                        for (itemUpdate in listReturnForOrderUpdate) {
                            if (quantityReturnTemp <= (itemUpdate.quantityReturn ?: 0F)) {
                                itemUpdate.quantityReturn = quantityReturnTemp
                                listReturnForOrder.add(itemUpdate)
                                // listRequestOrderEquipment gathers the split of every row, while
                                // listReturnForOrder holds only this row's part.
                                listRequestOrderEquipment.add(itemUpdate)
                                break
                            } else {
                                quantityReturnTemp -= itemUpdate.quantityReturn ?: 0F
                                listReturnForOrder.add(itemUpdate)
                                listRequestOrderEquipment.add(itemUpdate)
                            }
                        }
                    }
                    // Marks the whole request as invalid but keeps building the remaining rows;
                    // the warning is shown after the loop.
                    if (returnEquipment.quantityReturn == 0F) {
                        isErrorQuantityReturn = true
                    }
                    // returnForOrder is set only when at least one order received a share.
                    if (listReturnForOrder.isNotEmpty() && listReturnForOrder.size > 0) {
                        returnEquipment.returnForOrder = (GsonHelper.getGson().toJson(listReturnForOrder))
                    }
                    returnEquipment.returnID = equipment?.returnID
                    returnEquipment.roomID = equipment?.roomID
                    returnEquipment.roomName = equipment?.roomName
                    returnEquipment.schoolYear = equipment?.schoolYear
                    returnEquipment.stringOldData = equipment?.stringOldData
                    returnEquipment.unitName = equipment?.unitName
                    listReturnEquipment.add(returnEquipment)
                }
                // orderUpdate carries the combined split of all ticked rows as one JSON array,
                // while returns always carries every row.
                if (listRequestOrderEquipment.isNotEmpty() && listRequestOrderEquipment.size > 0) {
                    param.orderUpdate = (GsonHelper.getGson().toJson(listRequestOrderEquipment))
                }
                param.returns = (GsonHelper.getGson().toJson(listReturnEquipment))
                // A single row with quantity 0 stops the whole save, and no request is sent.
                if (isErrorQuantityReturn) {
                    MISACommon.showToastWarning(activity, "Số lượng thiết bị ghi trả phải lớn hơn 0")
                } else {
                    // The presenter dismisses this dialog through whichever of onReturnSuccess,
                    // showMessage, showEmptyState or hideProgress it calls.
                    progressDialog?.show()
                    val listEventString = GsonHelper.getGson().toJson(param)
                    Log.d(javaClass.simpleName, "addEvent: $listEventString")
                    presenter.saveReturnEquipment(param)
                }
            } else {
                MISACommon.showToastWarning(activity, "Vui lòng chọn ít nhất 1 thiết bị để ghi trả")
            }
        } else {
            MISACommon.showToastWarning(activity, "Vui lòng chọn ít nhất 1 thiết bị để ghi trả")
        }
    }

    override fun setAdapter(adapter: MultiTypeAdapter?) {
        // Each tick or untick on a row updates checkedItems by equipmentID.
        adapter?.register(GetAllEquipmentNeedReturnResponse::class.java, PayBackOfficerAdapter { item ->
            if (item?.isCheckChoose == true) {
                checkedItems[item.equipmentID] = item
            } else {
                checkedItems.remove(item?.equipmentID)
            }
        })
        adapter?.register(NoData::class.java, ItemNoDataSearchCompany())
    }

    /**
     * Called after a successful save: reloads the list, forgets ticks that pointed at the old rows
     * and tells history subscribers to refresh. Any exception goes to MISACommon.handleException.
     */
    override fun onReturnSuccess() {
        try {
            setLoading(false)
            progressDialog?.dismiss()
            setupListeners()
            returnList?.clear()
            checkedItems.clear()
            MISACommon.showToastSuccessful(activity, "Ghi trả thiết bị thành công!")
            EventBus.getDefault().post(EventReloadHistory())
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    override fun createPresenter(): PayBackPresenter = PayBackPresenter(this)

    override fun initViews(view: View) {
    }

    /**
     * Called when a save fails with the Exception error code. Besides closing the dialog, it shows
     * the server_update error, and it leaves the spinner state unchanged.
     */
    override fun hideProgress() {
        progressDialog?.dismiss()
        MISACommon.showToastError(activity, getString(R.string.server_update))
    }

    /**
     * Shows the server's own failure message from a save.
     */
    override fun showMessage(message: String?) {
        setLoading(false)
        progressDialog?.dismiss()
        MISACommon.showToastError(activity, message)
    }

    /**
     * Covers a network error on load or save, empty data on load and unrecognized save failures;
     * it only shows a generic error toast and leaves the list as it was.
     */
    override fun showEmptyState() {
        setLoading(false)
        progressDialog?.dismiss()
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    override fun setLoading(isLoading: Boolean) {
        swipeLayout?.isRefreshing = isLoading
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun getLayoutId(): Int = R.layout.fragment_pay_back_offiocers

    /**
     * Matches the registration in onViewCreated, so no reload event reaches onEvent after the view
     * is destroyed.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Called when a load reports failure or returns an empty list: shows the no-data panel, hides
     * the register button and empties the list.
     */
    override fun onReturnFailed() {
        setLoading(false)
        progressDialog?.dismiss()
        lnNoDataPayBackBorrowed.visibility = View.VISIBLE
        tvRegister.visibility = (View.GONE)
        items.clear()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reload requests posted elsewhere on the default EventBus refresh this list.
     */
    @Subscribe
    fun onEvent(eventReloadPayBackDevice: EventReloadPayBackDevice) {
        setupListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lets onEvent receive reload requests while the view is alive.
        EventBus.getDefault().register(this)
    }

    /**
     * Loads the list in this order: refreshes the account, replaces the dialog, reattaches the
     * view listeners, then sets the date, room "0" and employee ID on the shared param before
     * asking the presenter.
     */
    override fun setupListeners() {
        teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
        progressDialog = LoadingDialog(context)
        progressDialog?.setCancelable(false)
        setupViewListeners()
        // A null selectedDate goes into the filter as null; only the save path substitutes the
        // current day.
        param.date = selectedDate
        param.roomID = defaultRoomId
        param.employeeIDs = employee?.employeeID
        presenter.loadEquipmentToReturn(param)
    }

    override fun loadData() {
    }

    override fun setupEvents() {
    }

    /**
     * Replaces the whole list with the loaded rows and shows the register button; a null list is
     * shown as empty.
     */
    override fun showEquipments(equipmentsReturn: ArrayList<GetAllEquipmentNeedReturnResponse>?) {
        try {
            returnList?.clear()
            setLoading(false)
            progressDialog?.dismiss()
            loadedList = equipmentsReturn
            lnNoDataPayBackBorrowed.visibility = View.GONE
            tvRegister.visibility = (View.VISIBLE)
            items.clear()
            items.addAll(equipmentsReturn ?: arrayListOf())
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
