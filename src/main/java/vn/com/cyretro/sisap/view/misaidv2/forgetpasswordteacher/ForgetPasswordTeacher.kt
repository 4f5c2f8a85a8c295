/*
 * Runs the teacher forgot-password screen: the user picks a location and a company from two search
 * spinners, types a phone number or username, and taps continue to send a ForgotTeacherParam
 * through the LocationPresenterApi presenter. Location and company searches also go through the
 * presenter, and their results come back through the LocationView callbacks that fill the spinner
 * lists. State shared across these steps lives in fields: selectedLocation scopes company
 * searches, forgotParam collects the company code and user name, and two flags either skip one
 * search after a pick or keep the company code while a search settles. A successful or failed
 * request opens ConfirmOTPPasswordTeacherActivity with the response, while the other error
 * callbacks only show a toast.
 */
package vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.appbar.CollapsingToolbarLayout

import app.base.PermissionActivity2
import app.ids.ViewIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import widget.LoadingDialog

import location.LocationPresenter
import location.LocationPresenterApi
import location.LocationView

import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearch
import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearchV2
import vn.com.cyretro.sisap.enties.EventMessageAuthenticator
import vn.com.cyretro.sisap.enties.LocationItem
import vn.com.cyretro.sisap.enties.School
import vn.com.cyretro.sisap.enties.param.EventBack
import vn.com.cyretro.sisap.enties.param.ForgotTeacherParam
import vn.com.cyretro.sisap.enties.param.ForgotTeacherResponse
import vn.com.cyretro.sisap.enties.param.GetCompanyByLocationIDParam
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher.confirmotppasswordteacher.ConfirmOTPPasswordTeacherActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Looks its views up through findCachedView and is registered with the default EventBus from
 * initData until onDestroy, so it can react to EventBack and EventMessageAuthenticator.
 */
class ForgetPasswordTeacher : PermissionActivity2<LocationPresenterApi>(), LocationView {
    private var locationSpinner: MISASpinnerFilterSearch<LocationItem>? = null
    private var companySpinner: MISASpinnerFilterSearchV2<School>? = null
    /**
     * Last location picked, or parsed from the intent; its locationID scopes company searches and
     * is compared on each new pick to decide whether the company must be reset.
     */
    private var selectedLocation: LocationItem? = null
    /**
     * Set to true right after a location pick, so that the next filterItems call returns without
     * searching and sets the flag back to false; only that one call is skipped.
     */
    private var skipLocationSearch = false
    /**
     * True from a company pick until the next showSchools or showNoSchools; while it is true,
     * filter keeps the company code instead of clearing it.
     */
    private var companySelected = false
    /**
     * Loading dialog shown while the forgot request runs; the request's result and error callbacks
     * dismiss it.
     */
    private var progressDialog1: LoadingDialog? = null
    /**
     * Request body built across the screen: companyCode comes from the intent or a company pick,
     * or is reset to empty, and userName is copied from the phone field only on continue.
     */
    private var forgotParam: ForgotTeacherParam = ForgotTeacherParam()
    /**
     * Raw values from the launching intent; initialLocation is expected to hold a LocationItem as
     * JSON, because setupLocationSpinner parses it with Gson.
     */
    private var initialLocation: String? = null
    private var initialCompany: String? = null
    private var initialUsername: String? = null
    private var initialCompanyCode: String? = null
    /**
     * Holds views found by findCachedView, keyed by view id.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutResId(): Int = R.layout.activity_forget_password_teacher

    override fun initViews() {

        // The dialog is created hidden and made non-cancelable, so back press cannot close it
        // while a request is running.
        progressDialog1 = LoadingDialog(this)
        progressDialog1?.setCancelable(false)
        progressDialog1?.dismiss()

        // nhận dữ liệu truyền sang
        initialLocation = intent?.getStringExtra("locaiton")
        initialCompany = intent?.getStringExtra("company")
        initialUsername = intent?.getStringExtra("username")
        initialCompanyCode = intent?.getStringExtra("companyCode")


        // The spinner calls are null-safe, so they do nothing while locationSpinner and
        // companySpinner have not yet been assigned in initData.
        if (!MISACommon.isNullOrEmpty(initialCompany)) {
            companySpinner?.run {
                setText(initialCompany)
            }
            companySpinner?.run {
                setVisibleIconClear(View.VISIBLE)
            }
        } else {
            companySpinner?.run {
                setText("")
            }
            companySpinner?.run {
                setVisibleIconClear(View.GONE)
            }
        }

        // The location spinner first gets the raw extra; setupLocationSpinner then replaces that
        // text with the parsed locationName when the extra is not empty.
        if (!MISACommon.isNullOrEmpty(initialLocation)) {
            locationSpinner?.run {
                setText(initialLocation)
            }
        } else {
            locationSpinner?.run {
                setText("")
            }
        }

        if (!MISACommon.isNullOrEmpty(initialUsername)) {
            (findCachedView(ViewIds.edPhone) as EditText).setText(initialUsername)
            (findCachedView(ViewIds.ivClearPhone) as ImageButton).visibility = View.VISIBLE
        } else {
            (findCachedView(ViewIds.edPhone) as EditText).setText("")
            (findCachedView(ViewIds.ivClearPhone) as ImageButton).visibility = View.GONE
        }

        // A company code from the intent lets continue pass its check without a new company pick,
        // as long as the company text is also filled.
        if (!MISACommon.isNullOrEmpty(initialCompanyCode)) {
            forgotParam?.companyCode = initialCompanyCode
        } else {
            forgotParam?.companyCode = ""
        }

        // Listeners are bound only after the fields are filled, so setting the phone text above
        // does not yet run edPhoneTextWatcher.
        bindListeners()
        setupLocationSpinner(initialLocation ?: "")
        setupCompanySpinner()
    }

    override fun initData() {

        // Paired with the unregister call in onDestroy; while registered, an EventBack from
        // another screen closes this one.
        EventBus.getDefault().register(this)

        locationSpinner = findViewById(R.id.spinnerSearchLocation)
        companySpinner = findViewById(R.id.spinnerSearchCompany)
        (findCachedView(ViewIds.collapseActionView) as CollapsingToolbarLayout).setExpandedTitleColor(resources.getColor(R.color.colorBlack))
        (findCachedView(ViewIds.collapseActionView) as CollapsingToolbarLayout).setCollapsedTitleTextColor(resources.getColor(R.color.colorBlack))
    }

    // ===== Listeners =====
    private val edPhoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Shows the clear button only while the field has text; the phone alert is hidden in both
        // cases, so typing removes any alert left by checkShowHidePhoneAlert.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            try {
                if ((findCachedView(ViewIds.edPhone) as EditText).text != null && (findCachedView(ViewIds.edPhone) as EditText).text.toString().isNotEmpty()) {
                    (findCachedView(ViewIds.ivClearPhone) as ImageButton).visibility = View.VISIBLE
                    (findCachedView(ViewIds.lnPhoneAlert) as LinearLayout).visibility = View.INVISIBLE

                } else {
                    (findCachedView(ViewIds.ivClearPhone) as ImageButton).visibility = View.GONE
                    (findCachedView(ViewIds.lnPhoneAlert) as LinearLayout).visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private val edPhoneFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        onPhoneFocusChanged(v, hasFocus)
    }

    private fun onPhoneFocusChanged(v: View, hasFocus: Boolean) {
        try {
            if (!hasFocus && MISACommon.isNullOrEmpty((findCachedView(ViewIds.edPhone) as EditText).text.toString())) {
                (findCachedView(ViewIds.lnPhoneAlert) as LinearLayout).visibility = View.INVISIBLE
            } else {
                (findCachedView(ViewIds.lnPhoneAlert) as LinearLayout).visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun bindListeners() {
        (findCachedView(ViewIds.edPhone) as EditText).addTextChangedListener(edPhoneTextWatcher)
        (findCachedView(ViewIds.edPhone) as EditText).onFocusChangeListener = edPhoneFocusChangeListener
        (findCachedView(ViewIds.lnContent) as LinearLayout).setOnClickListener { onContentClicked(it) }
        (findCachedView(ViewIds.ivBackArow) as ImageView).setOnClickListener { onBackClicked(it) }
        (findCachedView(ViewIds.ivClearPhone) as ImageButton).setOnClickListener { onClearPhoneClicked(it) }
        (findCachedView(ViewIds.tvContinues) as TextView).setOnClickListener { onContinueClicked(it) }
    }

    /**
     * Tapping the background content closes any open popup of either spinner.
     */
    private fun onContentClicked(view: View) {
        MISACommon.disableView(view)
        locationSpinner?.dismissPopup()
        companySpinner?.dismissPopup()
    }

    private fun onBackClicked(view: View) {
        MISACommon.disableView(view)
        finish()
        MISACommon.hideKeyBoard(view, this)

    }

    /**
     * Clearing the text runs edPhoneTextWatcher, which then hides the clear button and the phone
     * alert.
     */
    private fun onClearPhoneClicked(view: View) {
        MISACommon.disableView(view)
        (findCachedView(ViewIds.edPhone) as EditText).setText("")
    }

    private fun onContinueClicked(view: View) {
        MISACommon.disableView(view)
        try {
            // If the company text, the company code or the phone text is empty, the matching alerts
            // are shown and no request is sent.
            if (MISACommon.isNullOrEmpty(companySpinner?.getText()) || MISACommon.isNullOrEmpty(forgotParam?.companyCode) || MISACommon.isNullOrEmpty((findCachedView(ViewIds.edPhone) as EditText).text.toString())) {
                showCompanyAlert()
                checkShowHidePhoneAlert()
                return
            }

            // ẩn cảnh báo
            (findCachedView(ViewIds.lnCompany) as LinearLayout).visibility = View.INVISIBLE
            (findCachedView(ViewIds.lnPhoneAlert) as LinearLayout).visibility = View.INVISIBLE
            // The dialog stays up until a LocationView callback dismisses it; the user name is
            // read from the field at this moment, so later edits do not change the sent param.
            progressDialog1?.show()
            forgotParam?.userName = (findCachedView(ViewIds.edPhone) as EditText).text.toString()
            // gọi api
            presenter.forgotTeacher(forgotParam)

        } catch (e: Exception) {
            MISACommon.handleException(e, " LoginActivity loginAction")
        }
    }

    /**
     * Shows the empty-information alert under the phone field only when the field is empty, and
     * hides it otherwise.
     */
    private fun checkShowHidePhoneAlert() {
        try {
            if (!MISACommon.isNullOrEmpty((findCachedView(ViewIds.edPhone) as EditText).text.toString())) {

                (findCachedView(ViewIds.lnPhoneAlert) as LinearLayout).visibility = View.INVISIBLE

            } else {
                (findCachedView(ViewIds.tvPhoneAlert) as TextView).text =
                    resources.getString(R.string.empty_infor_alert)
                (findCachedView(ViewIds.lnPhoneAlert) as LinearLayout).visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            MISACommon.handleException(e, " RegisterActivity checkShowHidePhoneAlert")
        }
    }

    // ===== Presenter =====
    override fun createPresenter(): LocationPresenterApi = LocationPresenter(this)

    // ===== Spinner setup =====
    private fun setupLocationSpinner(initialLocation: String) {
        locationSpinner?.setHint(getString(R.string.label_hint_search_location_login))

        // The extra is parsed as LocationItem JSON; a non-empty value that Gson cannot parse makes
        // it throw out of this method, which has no try block.
        if (!MISACommon.isNullOrEmpty(initialLocation)) {
            selectedLocation = GsonHelper.getInstance().fromJson(initialLocation, LocationItem::class.java)
            locationSpinner?.setText(selectedLocation?.locationName)
        }

        // The spinner starts with an empty list; items arrive only through showProvinces after
        // presenter.searchProvinces.
        locationSpinner?.setData(arrayListOf<LocationItem>(), object : MISASpinnerFilterSearch.SearchSpinnerListener<LocationItem> {
            override fun getDisplayText(item: LocationItem): String? = item.locationName
            override fun filterItems(list: List<LocationItem>, textChange: String) {
                // One call is skipped after a pick, for the case where setting the picked name as
                // text triggers a search.
                if (skipLocationSearch) {
                    skipLocationSearch = false
                    return
                }
                // Non-empty text queries provinces; empty text clears the list instead of
                // querying.
                if (!MISACommon.isNullOrEmpty(textChange)) {
                    presenter.searchProvinces(textChange)
                } else {
                    locationSpinner?.updateItems(arrayListOf())
                }
            }

            override fun onItemSelected(item: LocationItem, position: Int) {

                locationSpinner?.setText(item.locationName)
                locationSpinner?.setPositionSelected(position)
                // chọn địa phương khác địa phương đang chọn thì reset thông tin công ty
                if (selectedLocation != null && !TextUtils.equals(item.locationID, selectedLocation?.locationID)) {
                    companySpinner?.setText("")
                    companySpinner?.updateItems(arrayListOf())
                    forgotParam?.companyCode = ""
                }
                selectedLocation = item
                skipLocationSearch = true
            }
        })
    }

    private fun setupCompanySpinner() {
        companySpinner?.setHint(getString(R.string.company))
        companySpinner?.setupSearch(arrayListOf(), object : MISASpinnerFilterSearchV2.SearchItemCallbacks<School> {
            // Example: budgetCode 123 and companyCode abc give "123 - abc.portal.example"; with
            // only companyCode the result starts with " - ", and with neither it is empty.
            override fun getBudgetCode(item: School): String {
                var result = ""
                if (!MISACommon.isNullOrEmpty(item.budgetCode)) {
                    result = "${item.budgetCode}"
                }
                if (!MISACommon.isNullOrEmpty(item.companyCode)) {
                    result += " - ${item.companyCode}.portal.example"
                }
                return result
            }

            // Builds district and province text: district D1 and provine P give "D1, P"; only the
            // district gives "D1, ", and only provine gives "P".
            override fun getCompanyUrl(item: School): String {
                var shortName = ""
                if (!MISACommon.isNullOrEmpty(item.district)) {
                    shortName = "${item.district}, "
                }
                if (!MISACommon.isNullOrEmpty(item.provine)) {
                    shortName += item.provine
                }
                return shortName
            }

            // Returns the company code as text, or an empty string when it is null or empty.
            override fun getCompanyCode(item: School): String {
                var shortName = ""
                if (!MISACommon.isNullOrEmpty(item.companyCode)) {
                    shortName = item.companyCode.toString()
                }
                return shortName
            }

            override fun getContent(item: School): String = item.companyName
            // companySelected stays true until search results arrive, so filter calls in between
            // keep the company code stored below.
            override fun onItemSelected(item: School, position: Int) {
                companySpinner?.setText(item.companyName)
                companySpinner?.dismissPopup()
                companySelected = true
                // tu dong check clear
                (findCachedView(ViewIds.lnCompany) as LinearLayout).visibility = View.INVISIBLE
                forgotParam?.companyCode = item.companyCode
            }

            override fun filter(list: List<School>, textChange: String) {
                // The cached company name and the company code are cleared whenever the user types
                // without having just picked a company.
                if (!companySelected) {
                    MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN")
                    forgotParam?.companyCode = ""
                }
                // Non-empty text searches companies in the selected location; empty text clears
                // the list.
                if (!MISACommon.isNullOrEmpty(textChange)) {

                    searchCompanies(textChange)
                } else {
                    companySpinner?.updateItems(arrayListOf())
                }
            }
        })
    }

    /**
     * Asks for the first page of up to 30 matches for keySearch; locationID is set only when a
     * location is selected, otherwise the param leaves it unset.
     */
    private fun searchCompanies(keySearch: String) {
        if (MISACommon.checkNetwork(this)) {
            val param = GetCompanyByLocationIDParam()
            param.skip = 0
            param.take = 30
            param.keySearch = keySearch
            selectedLocation?.let { loc ->
                param.locationID = loc.locationID
            }
            presenter.loadSchoolsByLocation(param)
        } else {
            // Without a network connection no request is made and only an error toast is shown.
            MISACommon.showToastError(
                this,
                getString(R.string.no_network)
            )

        }
    }

    // ===== Callbacks from LocationView =====
    override fun showProvinces(provinces: List<LocationItem>) {
        try {
            locationSpinner?.updateItems(provinces)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * After a pick, the refreshed list's popup is closed and companySelected is cleared, so later
     * typing resets the company code again.
     */
    override fun showSchools(schools: List<School>) {
        try {
            companySpinner?.updateItems(schools)
            if (companySelected) {
                companySpinner?.dismissPopup()
                companySelected = false
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Same as showSchools but with an empty list, so a pick still ends with the popup closed and
     * the flag cleared.
     */
    override fun showNoSchools() {
        try {
            companySpinner?.updateItems(arrayListOf())
            if (companySelected) {
                companySpinner?.dismissPopup()
                companySelected = false
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Dismisses the loading dialog and shows the generic error toast; showLoadError and
     * showGenericError do the same inside a try block.
     */
    override fun showEmptyError() {
        progressDialog1?.dismiss()
        MISACommon.showToastError(
            this,
            getString(R.string.error_exception)
        )

    }

    /**
     * Logs a success event to Firebase, then opens the OTP screen with the response and the
     * company code that was sent.
     */
    override fun showForgotTeacherSuccess(response: ForgotTeacherResponse) {
        progressDialog1?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.forgotPass.value,
            FireBaseCommonEnum.ActionType.success.value,
            FireBaseCommonEnum.BusinessGroup.Login.value,
            FireBaseCommonEnum.LogFirebaseDescription.ForgotTeacher.value,
            FireBaseCommonEnum.LoginBusinessType.forgotPass.name

        )
        val intent = Intent(this@ForgetPasswordTeacher, ConfirmOTPPasswordTeacherActivity::class.java)
        intent.putExtra("key_forgot_misa_id", response)
        intent.putExtra("companycode", forgotParam?.companyCode)
        startActivity(intent)
    }

    /**
     * Opens the same OTP screen with the same extras as on success, but logs no Firebase event.
     */
    override fun showForgotTeacherFailure(response: ForgotTeacherResponse) {

        progressDialog1?.dismiss()
        val intent = Intent(this@ForgetPasswordTeacher, ConfirmOTPPasswordTeacherActivity::class.java)
        intent.putExtra("key_forgot_misa_id", response)
        intent.putExtra("companycode", forgotParam?.companyCode)
        startActivity(intent)
    }

    override fun showLoadError() {
        try {
            progressDialog1?.dismiss()
            MISACommon.showToastError(
                this,
                getString(R.string.error_exception)
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showGenericError() {
        try {
            progressDialog1?.dismiss()
            MISACommon.showToastError(
                this,
                getString(R.string.error_exception)
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Logs a failed event to Firebase and shows the message exactly as received.
     */
    override fun showMessage(message: String) {
        progressDialog1?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.forgotPass.value,
            FireBaseCommonEnum.ActionType.failed.value,
            FireBaseCommonEnum.BusinessGroup.Login.value,
            FireBaseCommonEnum.LogFirebaseDescription.ForgotTeacher.value,
            FireBaseCommonEnum.LoginBusinessType.forgotPass.name
        )
        MISACommon.showToastError(this, message)
    }

    /**
     * Example: a company name typed but not picked from the list leaves companyCode empty, so the
     * alert still shows.
     */
    private fun showCompanyAlert() {
        if (MISACommon.isNullOrEmpty(companySpinner?.getText()) || MISACommon.isNullOrEmpty(forgotParam?.companyCode)) {
            (findCachedView(ViewIds.tvCompanyAlert) as TextView).text = getString(R.string.empty_infor_alert)
            (findCachedView(ViewIds.lnCompany) as LinearLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Unregistering stops EventBus from holding a reference to this destroyed activity and
     * delivering events to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // This call is paired with the q(this) call in initData. Both use the same EventBus.getDefault()
        // instance.
        EventBus.getDefault().unregister(this)
    }

    /**
     * An EventBack posted on the default bus closes this screen.
     */
    @Subscribe
    fun onEvent(eventBack: EventBack) {
        finish()
    }

    @Subscribe
    fun onEvent(eventMessageAuthenticator: EventMessageAuthenticator) {
        // Shows the authenticator message toast whenever an EventMessageAuthenticator is posted on
        // the default bus.
        MISACommon.showToastError(this, getString(R.string.message_authenticator_v2))
    }

    // tìm view theo id, có lưu lại để lần sau không phải tìm lại
    fun findCachedView(id: Int): View? {
        // Only views that are found get cached; an id with no view is searched again on every
        // call, and the null it returns makes the casts at the call sites throw.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
