/*
 * Shows a paged list of returned equipment for one date and employee and lets the user tick
 * entries to undo their return. requestData builds the filter from date, employee and the linked
 * teacher account, processData parses each reply and showData appends the page to the list. Ticked
 * items gather in equipments through the adapter callback. The undo button turns them into a JSON
 * list handed to PayBackPresenter, whose result comes back through onUndoReturnSuccess or the
 * error methods. EventBus reload events clear the selection and fetch again.
 */
package payback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.drakeet.multitype.MultiTypeAdapter
import io.reactivex.Observable

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.SisapApiService
import app.base.PagedListFragment
import app.notification.adapters.ShimmerNotificationAdapter
import app.ui.disableTemporarily
import widget.LoadingDialog
import returnequipment.ReturnEquipmentAdapter
import kotlinx.android.synthetic.main.fragment_history_pay_back.*
import shimmer.ShimmerPlaceholder
import vn.com.cyretro.sisap.enties.EquipmentReturns
import vn.com.cyretro.sisap.enties.EventReloadHistory
import vn.com.cyretro.sisap.enties.EventReloadPayBackDevice
import vn.com.cyretro.sisap.enties.GetAllEquipmentReturnedParam
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.UndoReturnEquipmentParam
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.GetAllEquipmentReturnedResponse
import vn.com.cyretro.sisap.enties.reponse.HistoryPayBack
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import java.util.Date

/**
 * Màn hình lịch sử trả thiết bị
 */
class PayBackHistoryFragment : PagedListFragment<PayBackPresenter, ServiceResult>(), PayBackView {
    /**
     * Set by newInstance and read in requestData as filters: date gives the day and employee
     * supplies employeeID.
     */
    var date: Date? = null
    var progressDialog: LoadingDialog? = null
    /**
     * Selected returns, kept in step with the adapter's tick callback and cleared on every reload
     * and after a successful undo.
     */
    var equipments: ArrayList<EquipmentReturns>? = ArrayList()
    /**
     * Loaded in afterViewCreated; supplies schoolYear to both the list request and the undo
     * request.
     */
    var teacherLinkAccount: TeacherLinkAccount? = null
    var employee: Employee? = null;
    override fun getLayoutResId(): Int {
        return R.layout.fragment_history_pay_back;
    }

    override fun initViews() {
    }

    override fun setLoading(isLoading: Boolean) {
    }


    override fun setupContent(view: View?) {
        // Non-cancelable so a back press can't close it while an undo runs. It is dismissed at
        // once so it starts hidden, and every result method dismisses it again.
        progressDialog = LoadingDialog(context).apply { setCancelable(false) }
        progressDialog?.dismiss()
    }

    override fun bindAdapter(adapter: MultiTypeAdapter?) {
        // Each item the adapter passes back is added when isChoose is true and removed otherwise,
        // so equipments follows the tick state.
        adapter?.register(EquipmentReturns::class.java, ReturnEquipmentAdapter() {
            if (it?.isChoose == true) {
                equipments?.add(it)
            } else {
                equipments?.remove(it)
            }

        })
        // ShimmerPlaceholder objects, as returned by createLoadingItem, need their own binder.
        adapter?.register(ShimmerPlaceholder::class.java, ShimmerNotificationAdapter())
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun createLoadingItem(): Any {
        return ShimmerPlaceholder();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onViewCreated from failing; unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    @Subscribe
    fun onEvent(eventReloadHistory: EventReloadHistory) {
        try {
            // The selection is dropped before reloading so ticks on rows no longer shown are not
            // sent with a later undo.
            equipments?.clear()
            loadData(false)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun processData(data: ServiceResult?) {
        // A null or failed result shows the empty panel. A successful result with an empty payload
        // is treated as an error, and only a non-empty JSON payload reaches showData.
        if (data != null && data.isStatus) {
            if (!MISACommon.isNullOrEmpty(data.data)) {
                showData(
                    GsonHelper.a().fromJson(data.data, GetAllEquipmentReturnedResponse::class.java)
                )
            } else {
                showException()
            }
        } else {
            showNoData()
        }
    }

    override fun requestData(take: Int, skip: Int, keyword: String?): Observable<ServiceResult> {
        // The cached company code goes with every call, here and in PayBackPresenter.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val param = GetAllEquipmentReturnedParam();
        param.date = date;
        param.employeeID = employee?.employeeID
        // An eqV2SchoolYear of 0 means it is unset, so the account's schoolYear is used instead.
        // With eqV2SchoolYear 0 and schoolYear 2023, 2023 is sent. The same rule is repeated in
        // onUnPayBackClick.
        param.schoolYear =
            if (teacherLinkAccount?.eqV2SchoolYear == 0) teacherLinkAccount?.schoolYear else teacherLinkAccount?.eqV2SchoolYear
        // Paging values pass straight through: take 20 and skip 40 ask for rows 41 to 60.
        param.skip = skip;
        param.take = take;

        return SisapApiService.getInstance().getAllEquipmentReturned(param, companyCode)
    }

    override fun createPresenter(): PayBackPresenter {
        return PayBackPresenter(this);
    }

    override fun afterViewCreated() {
        // Must run before the button can be tapped, since onUnPayBackClick reads the school year
        // from this account.
        teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        setupListeners()
    }

    fun setupListeners() {
        tvUnPayBack.setOnClickListener {
            onUnPayBackClick(it)
        }
    }

    private fun onUnPayBackClick(v: View) {
        v.disableTemporarily()
        val listEquipment =
            equipments?.filter { it.isChoose == true }
        // Filled only inside the Yes handler, so nothing is built if the user cancels.
        val listHistoryPayBack = ArrayList<HistoryPayBack>()
        if (!listEquipment.isNullOrEmpty()) {
            val alertDialog = AlertDialog.Builder(context ?: requireContext()).setTitle(R.string.notification)
                .setMessage("Bạn có chắc chắn muốn bỏ ghi trả các thiết bị được chọn")
                .setPositiveButton(getString(R.string.Yes), { dialog, view ->
                    try {
                        listEquipment.forEach {
                            val history = HistoryPayBack()
                            history.employeeID = it.employeeID
                            // A null equipment ID becomes 0 and a missing return date falls back
                            // to the current day, so every entry has both fields.
                            history.equipmentID = it.equipmentID ?: 0
                            if (it.returnDate != null) {

                                history.returnDate = it.returnDate
                            } else {
                                history.returnDate = MISACommon.getCurrentDay()
                            }

                            listHistoryPayBack.add(history)
                        }
                        // Shown before the request; dismissed by onUndoReturnSuccess or by any of
                        // the error methods.
                        progressDialog?.show()
                        val param = UndoReturnEquipmentParam()
                        // listEquipment is sent as one JSON string of the HistoryPayBack entries,
                        // not as a structured list.
                        if (listHistoryPayBack.size > 0) {
                            val listData = GsonHelper.a().toJson(listHistoryPayBack)
                            param.listEquipment = listData
                        }
                        val isNullOrEmpty =
                            teacherLinkAccount?.eqV2SchoolYear == 0;
                        if (isNullOrEmpty) {
                            param.schoolYear = teacherLinkAccount?.schoolYear
                        } else {
                            param.schoolYear = teacherLinkAccount?.eqV2SchoolYear
                        }
                        presenter.undoReturnEquipment(param);


                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                }).setNegativeButton(getString(R.string.common_label_cancel2), null).create()
            // getButton returns the button only once the dialog is shown, so the red colour is set
            // in the show listener.
            alertDialog.setOnShowListener {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(resources.getColor(R.color.colorRed))
            }
            alertDialog.show()
        } else {
            MISACommon.showToastWarning(activity, "Vui lòng chọn một thiết bị để bỏ ghi trả");
        }
    }

    override fun onUndoReturnSuccess() {
        try {
            // Clears the selection, tells other screens through EventReloadPayBackDevice, then
            // reloads this list.
            equipments?.clear();
            progressDialog?.dismiss()
            MISACommon.showToastSuccessful(activity, "Bỏ ghi trả thành công!")
            EventBus.getDefault()
                .post(EventReloadPayBackDevice())
            loadData(false);
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun showNoData() {
        try {
            progressDialog?.dismiss()
            lnNoDataPayBackBorrowed.visibility = View.VISIBLE
            lnButton.visibility = View.GONE

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun showData(data: GetAllEquipmentReturnedResponse?) {
        try {
            progressDialog?.dismiss()
            // A null response, null pageData or an empty page hides the undo button and shows the
            // empty panel. Otherwise the page is appended to items and setMaxCount gets the
            // server's total count.
            if (data != null && data.pageData != null && data.pageData.size > 0) {
                setMaxCount(data.totalCount)
                lnNoDataPayBackBorrowed.visibility = View.GONE
                lnButton.visibility = View.VISIBLE
                items.addAll(data.pageData)


            } else {
                lnNoDataPayBackBorrowed.visibility = View.VISIBLE
                lnButton.visibility = View.GONE
            }
            // Runs on both branches so the list redraws after the panels change.
            adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)

        }
    }

    /**
     * Each error path dismisses the loading dialog before showing its toast.
     */
    override fun showServerError() {
        try {
            progressDialog?.dismiss()
            MISACommon.showToastError(activity, getString(R.string.server_update))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)

        }
    }

    override fun showError(error: String?) {
        try {
            progressDialog?.dismiss()
            MISACommon.showToastError(activity, error)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)

        }

    }

    override fun showException() {
        try {
            progressDialog?.dismiss()
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * date and employee are set as plain fields on the new fragment and read later by
         * requestData.
         */
        fun newInstance(date: Date, teacher: Employee): PayBackHistoryFragment {
            return PayBackHistoryFragment().apply {
                this.date = date
                this.employee = teacher
            }
        }
    }
}
