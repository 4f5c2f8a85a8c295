/*
 * Shows a survey page in a WebView and closes when the page or the user dismisses it, reporting
 * cancellations to the server. The URL and id come from intent extras, read before the layout is
 * set. There are four ways to close. The toolbar back button calls updateCancelCount and then
 * finishes. A click on CloseForm calls Android.close, which reports and finishes. A click on
 * closeNPS calls closeSubmit, which only finishes. Any request URL containing UpdateCancelCount or
 * SaveServeyResult also finishes. updateCancelCount sends the survey id and a company code on the
 * io scheduler and leaves the result unused.
 */
package vn.com.cyretro.sisap.view.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import app.api.SisapApiService
import app.ids.ViewIds
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.UpdateCancelCountParam
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class SurveyActivity : AppCompatActivity() {

    /**
     * Defaults to "" when the extra is missing; an empty URL fails isWebUrl, so nothing loads.
     */
    var surveyUrl: String = ""
    var surveyId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        surveyUrl = intent?.getStringExtra("KEY_URL_SURVEY") ?: ""
        surveyId = intent?.getStringExtra("KEY_ID_SURVEY") ?: ""
        setContentView(R.layout.activity_survey)
        setupWebView()
    }

    private fun setupWebView() {
        findViewById<CustomToolbar>(ViewIds.toolbar).backButton
            .setOnClickListener { onCloseClick(this,it) }

        findViewById<WebView>(ViewIds.wvContentDetail).settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.wvContentDetail).settings.domStorageEnabled = true
        findViewById<WebView>(ViewIds.wvContentDetail).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(ViewIds.wvContentDetail).settings.allowFileAccess = false
        findViewById<WebView>(ViewIds.wvContentDetail).settings.allowContentAccess = false
        val surveyPageUrl = surveyUrl.replace(" ", "%20")
        if (isWebUrl(surveyPageUrl)) {
            findViewById<WebView>(ViewIds.wvContentDetail).loadUrl(surveyPageUrl)
        }
        // Exposes JsInterface to page scripts as the global Android, which the scripts added in
        // onPageFinished call.
        findViewById<WebView>(ViewIds.wvContentDetail).addJavascriptInterface(JsInterface(this), "Android")
        findViewById<WebView>(ViewIds.wvContentDetail).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every page load and hooks the two close buttons to the Android
                // bridge; the result callbacks only print a marker.
                view?.evaluateJavascript("document.getElementById('CloseForm').addEventListener('click', function () {Android.close();});") { s -> onCloseFormScript(s) }
                view?.evaluateJavascript("document.getElementById('closeNPS').addEventListener('click', function () {Android.closeSubmit();});") { s -> onNpsCloseScript(s) }
            }

            private fun onCloseFormScript(s: String) {
                System.out.print("closefrom")
            }

            private fun onNpsCloseScript(s: String) {
                System.out.print("nps-close")
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Called for every resource request, on a WebView worker thread. When a request
                // goes to either server call, the activity finishes, yet the request still loads,
                // because super returns null, which means no interception. A null request turns
                // into the string "null" and does not match.
                if(request?.url.toString().contains("UpdateCancelCount") || request?.url.toString().contains("SaveServeyResult")){
                    finish()
                }
                return super.shouldInterceptRequest(view, request)
            }
            // Always returns true: http and https links load in this same WebView, and other
            // schemes are dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (isWebUrl(url)) {
                    view.loadUrl(url)
                }
                return true
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        // For "" or a URL without a scheme, scheme is null; the nullable equals then returns false
        // for both checks.
        val scheme = Uri.parse(url).scheme
        return scheme.equals("https", true) || scheme.equals("http", true)
    }

    companion object {
        fun onCloseClick(activity: SurveyActivity, view: View) {
            activity.updateCancelCount()
            activity.finish()
        }
        /**
         * Only reports the cancel; finishing is left to the caller, JsInterface.close.
         */
        fun closeSurveyFromJs(activity: SurveyActivity) {
            activity.updateCancelCount()
        }
    }

    /**
     * The WebView calls these methods from page script on its own background thread, and every
     * exception is swallowed.
     */
    class JsInterface(val activity: android.app.Activity) {
        @android.webkit.JavascriptInterface
        fun close() {
            try {
                // If the activity is not a SurveyActivity, the cast gives null, so the window
                // still finishes but no cancel is reported.
                val surveyActivity = activity as? SurveyActivity
                surveyActivity?.let { closeSurveyFromJs(it) }
                activity.finish()
            } catch (e: Exception) {
            }
        }

        @android.webkit.JavascriptInterface
        fun closeSubmit(){
            try {
                activity.finish()
            }catch (e:Exception){

            }
        }
    }

    /**
     * The company code comes from the student info when a parent is logged in, and from the
     * teacher's linked account otherwise; applicationUrl is always sent empty.
     */
    fun updateCancelCount() {
        val updateCancelCountParam = UpdateCancelCountParam()
        updateCancelCountParam.surveyID = surveyId
        updateCancelCountParam.applicationUrl = ""
        if (MISACommon.isLoginParent()) {
            updateCancelCountParam.companyCode = MISACommon.getStudentInfor().companyCode
        } else {
            updateCancelCountParam.companyCode = MISACommon.getTeacherLinkAccountObject().companyCode
        }

        // Nothing keeps the subscription, so the call runs on its own after finish, and its result
        // goes to an observer that ignores it.
        SisapApiService.getInstance().updateCancelCount(updateCancelCountParam).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateCancelCountObserver())
    }
}
