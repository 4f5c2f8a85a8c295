/*
 * Fetches HTML content through ContentPresenter and shows it in a WebView, sending every link tap
 * outside that WebView. initData styles the toolbar and creates a hidden loading dialog. initViews
 * shows the dialog and asks the presenter for content, and the presenter replies with showContent
 * or showEmptyState, both of which dismiss it. In showContent one exact page URL opens through
 * ACTION_VIEW, using the app link or the web fallback, and every other link goes to
 * MISACommon.openUrlInApp.
 */
package vn.com.cyretro.sisap.view.inforproduct.linkintro

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import app.base.PermissionActivity2
import app.ids.ViewIds
import app.ui.content.ContentPresenter
import app.ui.content.ContentView
import widget.LoadingDialog
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class LinkIntroActivity : PermissionActivity2<app.ui.content.ContentPresenter>(),
    app.ui.content.ContentView {
    override fun getLayoutResId(): Int = R.layout.activity_link_intro

    override fun createPresenter(): app.ui.content.ContentPresenter =
        app.ui.content.ContentPresenter(this)
    /**
     * Null until initData creates it; the `?.` calls skip any show or dismiss made while it is
     * null.
     */
    private var progressDialog8: LoadingDialog? = null

    override fun initData() {
        findViewById<CustomToolbar>(ViewIds.toolbar).setBackDrawable(this, R.drawable.ic_back_v3_white)
        findViewById<CustomToolbar>(ViewIds.toolbar).setTitleColor(this, R.color.white)
        findViewById<CustomToolbar>(ViewIds.toolbar).setToolbarBackground(this, R.color.colorPrimary)
        MISACommon.setFullStatusBar(this)
        progressDialog8 = LoadingDialog(this)
        progressDialog8?.setCancelable(false)
        progressDialog8?.dismiss()
    }

    override fun initViews() {
        progressDialog8?.show()
        presenter.loadContent()
    }

    override fun showEmptyState() {
        progressDialog8?.dismiss()
    }

    // Lấy URL Facebook phù hợp cho từng thiết bị
    private fun getFacebookUrl(): String {
        val packageManager = packageManager
        // The package check only works through its exception: the version value is discarded, so
        // an installed app yields the app link and a missing one yields the https page.
        return try {
            // Throws NameNotFoundException when the Facebook app is not installed
            packageManager?.getPackageInfo("com.facebook.katana", 0)?.versionCode
            "fb://page/1234567890"
        } catch (e: PackageManager.NameNotFoundException) {
            "https://www.facebook.com/example.page/" // Fallback nếu không có Facebook
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showContent(data: String) {
        progressDialog8?.dismiss()
        // Scripts inside the loaded HTML need this to run.
        findViewById<WebView>(ViewIds.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.webView).settings.loadsImagesAutomatically = true

        findViewById<WebView>(ViewIds.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // This is an exact string match without a trailing slash, so the same address
                // ending in "/" goes to the else branch. A null url also compares false and is
                // passed on to openUrlInApp.
                if (url.equals("https://www.facebook.com/example.page")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(getFacebookUrl())
                    startActivity(intent)
                } else {
                    MISACommon.openUrlInApp(url, this@LinkIntroActivity)
                }
                // Returning true means the WebView never navigates by itself, so the loaded
                // content stays on screen after every tap.
                return true
            }
        }
        // With the asset base URL, relative src and href values resolve inside the app's assets
        // folder.
        findViewById<WebView>(ViewIds.webView).loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null)
    }

}
