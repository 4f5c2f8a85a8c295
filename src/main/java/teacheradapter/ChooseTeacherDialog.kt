/*
 * Shows a bottom sheet that fetches the employees for a session and room and lets the user pick
 * one or go on to register a borrowing. The caller configures the sheet through chained setters
 * for the request parameter, names, week list, date and listeners, and loadData reads those
 * values. loadData calls the API off the main thread, parses the JSON payload with Gson and fills
 * a RecyclerView or a no-data panel. A tap in the list goes to the confirm listener. The register
 * button opens RegisterBorrowedRoomActivity or warns of an overlapping schedule, depending on the
 * first employee's state. An EventDeleteBorrowed on the default EventBus reloads the list between
 * onCreate and onDestroy.
 */
package teacheradapter

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.api.SisapApiService

import app.base.BaseBottomSheetFragment

import com.google.gson.reflect.TypeToken

import app.ids.ViewIds

import widget.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.disableTemporarily

import vn.com.cyretro.sisap.enties.GetAllEmployeeBySessionAndRoomParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.devicev2.EventDeleteBorrowed
import vn.com.cyretro.sisap.enties.devicev2.GetAllEmployeeBySessionAndRoomResponse
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.common.NotifySuccessFullActivity
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom.RegisterBorrowedRoomActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

import java.util.Date

class ChooseTeacherDialog : BaseBottomSheetFragment() {

    private var loadingDialog: LoadingDialog? = null
    private var adapter: TeacherEmployeeAdapter? = null
    private var onSelectedListener: ((GetAllEmployeeBySessionAndRoomResponse) -> Unit)? = null
    /**
     * Called with whatever the adapter reports as selected, which may be null; nothing is invoked
     * if the caller never set it.
     */
    private var onConfirmListener: ((GetAllEmployeeBySessionAndRoomResponse?) -> Unit)? = null
    /**
     * Shown in the header by loadData only when not null or empty.
     */
    private var sessionAndRoomName: String? = null
    /**
     * Substituted into the overlapping-schedule warning text by onBorrowedClick.
     */
    private var scheduleName: String? = null
    /**
     * Passed unchanged to the employee query, so it must be set before loadData runs.
     */
    private var requestParam: GetAllEmployeeBySessionAndRoomParam? = null
    /**
     * Together with selectedDate, picks the week that is sent to the registration screen.
     */
    private var weekList: ArrayList<GetAllWeekResponse>? = null
    private var selectedDate: Date? = null
    /**
     * Never null: an empty list means no employees, and onBorrowedClick then opens registration
     * directly.
     */
    private var employeeList: ArrayList<GetAllEmployeeBySessionAndRoomResponse> = ArrayList()

    override fun getLayoutResId(): Int = R.layout.dialog_choose_teacher_department

    override fun initViews(view: View) {
        // No specific view initialization needed here
    }

    override fun loadData() {
        // Non-cancelable, so the user cannot dismiss the spinner while the request is in flight;
        // every result branch except the expired one dismisses it. A dialog of an earlier load is
        // dismissed before it is replaced.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(context).apply { setCancelable(false) }
        loadingDialog?.show()
        // The same button is relabelled on every load, including reloads triggered by EventBus.
        requireView().findViewById<TextView>(ViewIds.tvBorrowed).text = getString(R.string.add_register)
        requireView().findViewById<TextView>(ViewIds.tvVeldeVan).visibility = View.GONE
        // The company code is read from the cache on each load and sent with the request.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // callbacks below may touch views.
        SisapApiService.getInstance().getEmployeesBySessionAndRoom(requestParam, companyCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onError(t: Throwable) {
                    // The response may arrive after the view is gone, so each branch checks the
                    // fragment's view before touching the UI or starting an activity.
                    if (view != null) {
                        loadingDialog?.dismiss()
                        val intent = Intent(context, NotifySuccessFullActivity::class.java)
                        intent.putExtra("KEY_MESSAGE", getString(R.string.error_exception))
                        startActivity(intent)
                    }
                }

                override fun onComplete() {
                }

                override fun onNext(t: ServiceResult) {
                    // A successful status with an expired result returns early; otherwise the
                    // spinner is dismissed before the data is checked.
                    if (t.isStatus && view != null) {
                        //check het han su dung
                        if (MISACommon.expiredEquipment(t)) {
                            return
                        }
                        loadingDialog?.dismiss()
                        if (MISACommon.isNullOrEmpty(t.data)) {
                            employeeList = ArrayList()
                            showNoData()
                            return
                        }
                        // The TypeToken keeps the generic element type, which would otherwise be
                        // lost at runtime, so Gson builds real response objects.
                        val type = object : TypeToken<ArrayList<GetAllEmployeeBySessionAndRoomResponse>?>() {}.type
                        val lsDetail = GsonHelper.getGson().fromJson<ArrayList<GetAllEmployeeBySessionAndRoomResponse>>(
                            t.data,
                            type
                        )
                        // A payload that parses to null or to an empty list is treated the same as
                        // missing data.
                        if (lsDetail != null && !lsDetail.isEmpty() && view != null) {
                            employeeList = lsDetail
                            // A new adapter is built on each successful load, and its selection
                            // callback forwards the chosen employee to onConfirmListener.
                            adapter = TeacherEmployeeAdapter(context, { },
                                object : TeacherEmployeeAdapter.EmployeeSelectListener {
                                    override fun onEmployeeSelected(
                                        employee: GetAllEmployeeBySessionAndRoomResponse?
                                    ) {
                                        onConfirmListener?.invoke(employee)
                                    }
                                })
                            val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher)
                            recyclerView.layoutManager = LinearLayoutManager(
                                context,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            // The adapter shares the same list object that onBorrowedClick later
                            // inspects.
                            adapter?.items = employeeList
                            recyclerView.adapter = adapter
                        } else {
                            employeeList = ArrayList()
                            showNoData()
                        }
                    } else if (view != null) {
                        // On a failed status, a server message takes priority. The Exception error
                        // code then maps to the server-update text, and anything else gets the
                        // generic error text.
                        loadingDialog?.dismiss()
                        if (!MISACommon.isNullOrEmpty(t.message)) {
                            val intent = Intent(context, NotifySuccessFullActivity::class.java)
                            intent.putExtra("KEY_MESSAGE", t.message)
                            startActivity(intent)
                        } else if (t.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                            val intent = Intent(context, NotifySuccessFullActivity::class.java)
                            intent.putExtra(
                                "KEY_MESSAGE",
                                getString(R.string.server_update)
                            )
                            startActivity(intent)
                        } else {
                            val intent = Intent(context, NotifySuccessFullActivity::class.java)
                            intent.putExtra(
                                "KEY_MESSAGE",
                                getString(R.string.error_exception)
                            )
                            startActivity(intent)
                        }
                    }
                }
            })
        // This runs right after subscribing, before the response arrives, so the button is
        // clickable while the list is still loading.
        bindClickListeners()
        if (!MISACommon.isNullOrEmpty(sessionAndRoomName)) {
            requireView().findViewById<TextView>(ViewIds.tvNameSessionAndRoom).text = sessionAndRoomName
        }
    }

    /**
     * Each setter returns this, so calls can be chained before the sheet is shown.
     */
    fun setOnSelectedListener(listener: ((GetAllEmployeeBySessionAndRoomResponse) -> Unit)?): ChooseTeacherDialog {
        this.onSelectedListener = listener
        return this
    }

    fun setSessionAndRoomName(nameSessionAndRoom: String): ChooseTeacherDialog {
        this.sessionAndRoomName = nameSessionAndRoom
        return this
    }

    private fun bindClickListeners() {
        requireView().findViewById<TextView>(ViewIds.tvBorrowed).setOnClickListener { view ->
            this.onBorrowedClick(view)
        }
    }

    fun setRequestParam(param: GetAllEmployeeBySessionAndRoomParam?): ChooseTeacherDialog {
        this.requestParam = param
        return this
    }

    fun setScheduleName(nameSessionAndRoom: String): ChooseTeacherDialog {
        this.scheduleName = nameSessionAndRoom
        return this
    }

    /**
     * Registration is opened in create mode, not edit mode, with the week and date only when both
     * can be worked out.
     */
    fun openRegisterBorrowedRoom() {
        val intent = Intent(context, RegisterBorrowedRoomActivity::class.java)
        intent.putExtra("IS_EDIT_BILL_DEVICE", false)
        weekList?.let {
            val dateSelect = selectedDate
            // The chosen week is the first one whose start..end millisecond range holds the
            // selected date. A null date matches no week, and a missing bound counts as 0. For
            // example, with no start and an end of 1000, the range is 0..1000.
            val week =
                it.firstOrNull { x ->
                    dateSelect?.time in (x.startDate?.time ?: 0L)..(x.endDate?.time ?: 0L)
                }
            week?.let {
                intent.putExtra("KEY_WEEK_DAY", it)
            }
        }
        // The pattern gives a 12-hour clock with a marker, so 14:30 is written as 02:30 PM.
        selectedDate?.let {
            intent.putExtra(
                "DATE_SELECT_DEVICE",
                MISACommon.convertDateToString(it, "dd/MM/yyyy hh:mm a")
            )
        }
        startActivity(intent)
    }

    /**
     * Hides the list and shows the empty panel, after clearing whatever the current adapter holds.
     */
    private fun showNoData() {
        adapter?.items?.clear()
        adapter?.notifyDataSetChanged()
        requireView().findViewById<LinearLayout>(ViewIds.lnNoDataDepartment).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Registration here is paired with unregistration in onDestroy, so events keep arriving
        // even while the view does not exist.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads the list after a borrowing is deleted. If loadData throws, for example because
     * requireView finds no view, the spinner is dismissed and the exception is passed to
     * handleException.
     */
    @Subscribe
    fun onEvent(eventDeleteBorrowed: EventDeleteBorrowed) {
        try {
            loadData()
        } catch (e: Exception) {
            loadingDialog?.dismiss()
            MISACommon.handleException(e)
        }
    }

    fun setOnConfirmListener(listener: ((GetAllEmployeeBySessionAndRoomResponse?) -> Unit)?): ChooseTeacherDialog {
        this.onConfirmListener = listener
        return this
    }

    /**
     * Either argument may be null. A null date sends no date and no week to the registration
     * screen.
     */
    fun setWeekDataAndDate(
        weekData: ArrayList<GetAllWeekResponse>?,
        date: Date?
    ): ChooseTeacherDialog {
        weekList = weekData
        selectedDate = date
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens registration directly when there are no employees, and then closes this sheet. With
     * employees, the sheet stays open, and the first employee's state decides whether registration
     * opens or the warning appears.
     */
    private fun onBorrowedClick(view: View) {
        try {
            // Briefly disabling the button guards against double taps launching the activity
            // twice.
            view.disableTemporarily()
            if (!employeeList.isNullOrEmpty()) {
                // The first employee of the list gives the state checked below.
                val mInfo = employeeList.firstOrNull()
                // Only a state of exactly 1 lets registration go ahead; any other value, including
                // null, shows the warning.
                if (mInfo?.state == 1) {
                    openRegisterBorrowedRoom()
                } else {
                    // The warning text is built from a format string with scheduleName and
                    // rendered as HTML, and its single Close button only dismisses the warning.
                    val alertDialog: AlertDialog =
                        AlertDialog.Builder(context)
                            .setTitle("Trùng lịch đăng ký mượn").setMessage(
                                Html.fromHtml(
                                    String.format(
                                        getString(R.string.warning_overlapping_schedule),
                                        scheduleName
                                    )
                                )
                            )
                            .setNegativeButton(getString(R.string.close)
                            ) { di: DialogInterface, i: Int -> onCloseClick(di, i) }
                            .create()
                    // The button colour is set in the show listener, because the dialog's buttons
                    // exist only once the dialog is shown.
                    alertDialog.setOnShowListener { di: DialogInterface -> onDialogShow(alertDialog, di) }
                    alertDialog.show()
                }
            } else {
                openRegisterBorrowedRoom()
                dismiss()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Dismisses only the warning dialog, leaving this sheet open.
     */
    fun onCloseClick(di: DialogInterface, i: Int): Unit {
        di.dismiss()
    }

    fun onDialogShow(
        alertDialog: AlertDialog,
        di: DialogInterface
    ): Unit {
        val btn_positive =
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Falls back to requireContext when context is null, which throws if the fragment is
        // detached.
        btn_positive.setTextColor(ContextCompat.getColor(context ?: requireContext(), R.color.colorRed))
    }
}
