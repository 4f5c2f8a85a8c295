/*
 * Shows one captured image whose file path comes from the launching Intent, with back, send and
 * delete actions. Sending passes the path, name and date on to SentImageParentActivity. Deleting
 * removes the matching file from the app's external pictures folder, closes the screen and posts
 * DeleteImageEvent. The screen listens on EventBus from initData until onDestroy, and any
 * SentImageEvent closes it.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.viewimage

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.base.PermissionActivity2
import app.ids.ViewIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.DeleteImageEvent
import app.ui.SentImageEvent
import app.ui.disableTemporarily
import app.view.ViewContract
import app.view.ViewPresenter
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.sentimageparent.SentImageParentActivity
import vn.com.cyretro.sisapteacher.R

class ViewImageTakeShortActivity : PermissionActivity2<ViewPresenter>(), ViewContract {
    private var linkFile: String? = null
    private var date: String? = null
    private var imageName: String? = null
    /**
     * Read from "key_check". It is null only when the Intent has no extras, because getBoolean
     * returns false for a missing key. Only true hides the delete/send bar.
     */
    private var checkFlag: Boolean? = null

    fun onBackClick(v: View) {
        v.disableTemporarily()
        finish()
    }

    fun onSentImageClick(v: View) {
        v.disableTemporarily()
        val intent = Intent(this, SentImageParentActivity::class.java)
        intent.putExtra("KEY_LINK_FILE", linkFile)
        intent.putExtra("KEY_NAME_IMAGE", imageName)
        intent.putExtra("KEY_DATE", date)
        startActivity(intent)
    }

    fun onDeleteClick(v: View) {
        v.disableTemporarily()
        // Only files directly inside the pictures folder are checked, and a file is deleted only
        // when its absolute path equals linkFile exactly. If no path matches, nothing is removed,
        // but the screen still closes and the event is still posted.
        val directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (directory != null && directory.exists()) {
            val files = directory.listFiles()
            for (file in files) {
                if (file.absolutePath == linkFile) {
                    file.delete()
                }
            }
        }
        finish()
        EventBus.getDefault().post(DeleteImageEvent())
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_view_image_take_short
    }

    override fun initViews() {
        linkFile = intent?.extras?.getString("KEY_LINK_FILE")
        imageName = intent?.extras?.getString("KEY_NAME_IMAGE")
        checkFlag = intent?.extras?.getBoolean("key_check")
        date = intent?.extras?.getString("KEY_DATE")
        // The image is loaded only for a non-empty path. Otherwise the view keeps whatever the
        // layout shows.
        if (!MISACommon.isNullOrEmpty(linkFile)) {
            val photoView = findViewById<AppCompatImageView>(ViewIds.photoViewTakeShort)
            ViewUtils.setImageUrl(photoView, linkFile)
        }
        if (checkFlag == true) {
            findViewById<LinearLayout>(ViewIds.lnDeleteAndSentImage).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(ViewIds.lnDeleteAndSentImage).visibility = View.VISIBLE
        }
        setupClickListeners()
    }

    override fun initData() {
        // This is paired with unregister in onDestroy, so the screen receives SentImageEvent only
        // while it is alive.
        EventBus.getDefault().register(this)
    }
    private fun setupClickListeners() {
        findViewById<ImageView>(ViewIds.ivBack).setOnClickListener { onBackClick(it) }
        findViewById<ImageView>(ViewIds.ivSentImage).setOnClickListener { onSentImageClick(it) }
        findViewById<ImageView>(ViewIds.ivDelete).setOnClickListener { onDeleteClick(it) }
    }

    override fun createPresenter(): ViewPresenter {
        return ViewPresenter(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any SentImageEvent posted while this screen is registered closes it.
     */
    @Subscribe
    fun onEvent(eventSentImage: SentImageEvent) {
        finish()
    }
}
