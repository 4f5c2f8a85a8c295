/*
 * Lists the image files in the app's external Pictures folder as a three-column grid, flags each
 * one as sent when a Realm SaveLink has the same path, and opens other screens to view, send or
 * take photos or a dialog to delete them. setupEvents is the one rebuild path: it rereads the
 * folder, rebuilds images and items, and selects the first image again; deleting a file and the
 * SentImageEvent and DeleteImageEvent handlers all call it again. The activity registers on
 * EventBus in initViews and unregisters in onDestroy, and an EventBackCamera event closes it. The
 * choose flags in images drive both the grid and the send action.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.libraryphoto

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import app.ui.DeleteImageEvent
import app.ui.EventBackCamera
import app.ui.SentImageEvent
import app.ui.disableTemporarily
import db.RealmController
import feedback.presenter.FeedBackImagePresenter
import feedback.presenter.FeedBackImageView
import photolibrary.PhotoLibraryAdapter
import java.io.File
import kotlinx.android.synthetic.main.activity_photo_library.*
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.enties.studentcheck.SaveInfoFileImage
import vn.com.cyretro.sisap.enties.studentcheck.SaveLink
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.camera2.CameraV2Activity
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.libraryphoto.dialogdelete.DeleteImageDialog
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.sentimageparent.SentImageParentActivity
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.viewimage.ViewImageTakeShortActivity
import vn.com.cyretro.sisapteacher.R

/**
 * Thu vien anh
 */
class PhotoLibraryActivity : BaseListActivity<FeedBackImagePresenter>(), FeedBackImageView {
    /**
     * Backing list for the grid; null until setupEvents first runs, which is why the click
     * handlers use safe calls on it.
     */
    private var images: MutableList<SaveInfoFileImage>? = null
    private var pictureDir: File? = null
    private var date: String? = null
    /**
     * Snapshot of the stored SaveLink rows, reread on each setupEvents call and matched against
     * file paths to set sentImage.
     */
    private var sentLinks: List<SaveLink>? = null

    /**
     * Starts one SentImageParentActivity for each image whose choose flag is set, passing its
     * path, its name and the screen's date.
     */
    private fun onSendImagesClick(view: View) {
        view.disableTemporarily()
        images?.forEach {
            if (it.choose) {
                val intent = Intent(this, SentImageParentActivity::class.java)
                intent.putExtra("KEY_LINK_FILE", it.link)
                intent.putExtra("KEY_NAME_IMAGE", it.nameImage)
                intent.putExtra("KEY_DATE", date)
                startActivity(intent)
            }
        }
    }

    private fun onCameraClick(view: View) {
        view.disableTemporarily()
        val intent = Intent(this, CameraV2Activity::class.java)
        intent.putExtra("KEY_DATE", date)
        startActivity(intent)
    }

    override fun initViews() {
        EventBus.getDefault().register(this)
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setBackground(resources.getColor(R.color.colorPrimary))
        toolbar.setCameraAndListImageVisible(true)
        toolbar.setListImageDrawable(this, R.drawable.ic_sent_image_v6)
        MISACommon.setFullStatusBar(this)
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.let {
            // One PhotoLibraryAdapter renders every SaveInfoFileImage row and reports taps, long
            // taps and selections through this callback.
            adapter.register(SaveInfoFileImage::class.java, PhotoLibraryAdapter(object : PhotoLibraryAdapter.PhotoCallBack {
                override fun onImageClick(item: SaveInfoFileImage) {
                    val intent = Intent(this@PhotoLibraryActivity, ViewImageTakeShortActivity::class.java)
                    intent.putExtra("KEY_LINK_FILE", item.link)
                    intent.putExtra("KEY_NAME_IMAGE", item.nameImage)
                    intent.putExtra("KEY_DATE", date)
                    startActivity(intent)
                }

                override fun onImageLongClick(item: SaveInfoFileImage) {
                    // The file is only deleted after the dialog's listener fires, and that
                    // listener hands the dialog over so it can be dismissed.
                    DeleteImageDialog().apply {
                        setListener {
                            deleteImageFile(this@PhotoLibraryActivity, item, this)
                        }
                    }.showDialog(supportFragmentManager)
                }

                private fun deleteImageFile(
                    activity: PhotoLibraryActivity,
                    item: SaveInfoFileImage,
                    dialog: DeleteImageDialog
                ) {
                    // Matches by absolute path, because setupEvents stores each file's
                    // absolutePath in link.
                    val externalFiles = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    if (null != externalFiles) {
                        if (externalFiles.exists()) {
                            val files = externalFiles.listFiles()
                            for (file in files) {
                                if (file.absolutePath == item.link) {
                                    file.delete()
                                }
                            }
                        }
                    }

                    dialog.dismiss()
                    MISACommon.showToastSuccessful(activity, "X\u00f3a h\u00ecnh \u1ea3nh b\u00e9 th\u00e0nh c\u00f4ng.")
                    // Rebuilds the grid from the folder, so the deleted file disappears and the
                    // first remaining image becomes selected.
                    activity.setupEvents()
                }

                // Keeps a single selection: every image whose link equals the tapped one is marked
                // chosen and all others are cleared.
                override fun onImageChosen(item: SaveInfoFileImage) {
                    images?.forEach { image ->
                        image.choose = image.link == item.link
                    }

                    this@PhotoLibraryActivity.adapter.notifyDataSetChanged()
                }
            }))
        }
    }

    private fun initToolbar() {
        // The KEY_DATE extra is read as "dd/MM/yyyy hh:mm a" and shown in the subtitle with only
        // its day, month and year.
        toolbar.setSubTitle(
            MISACommon.convertDateToString(
                MISACommon.convertStringToDate(
                    date,
                    "dd/MM/yyyy hh:mm a"
                ), "dd/MM/yyyy"
            )
        )
        toolbar.setSubTitleColor(this, R.color.colorWhite)
        toolbar.setOnClickListImage(View.OnClickListener {
            onSendImagesClick(it)
        })

        toolbar.setOnClickIconCamera(View.OnClickListener {
            onCameraClick(it)
        })
    }

    override fun initListeners() {
    }

    override fun createPresenter(): FeedBackImagePresenter {
        return FeedBackImagePresenter(this)
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(backCamera: EventBackCamera) {
        finish()
    }

    /**
     * setupEvents swaps this for a three-column GridLayoutManager on every rebuild.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun setupEvents() {
        rvData.setHasFixedSize(true)
        rvData.layoutManager = GridLayoutManager(this, 3)
        val extras: Bundle? = this.intent?.extras
        date = extras?.getString("KEY_DATE")
        images = ArrayList()
        pictureDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        sentLinks = RealmController.getInstance().getSaveLinks()
        initToolbar()
        items.clear()
        // An empty or unreadable folder shows the no-data view and drops the cached KEY_SHOW_IMAGE
        // value.
        if (pictureDir?.listFiles() != null && pictureDir?.listFiles()!!.isNotEmpty()) {
            lnNoDataLibrary.visibility = View.GONE
            pictureDir?.listFiles()?.let {
                for (f in it) {
                    val image = SaveInfoFileImage()
                    image.nameImage = f.name
                    image.link = f.absolutePath
                    // An image counts as sent when any stored SaveLink carries exactly the same
                    // path.
                    val link = sentLinks?.find { s ->
                        image.link == s.link
                    }
                    link?.let { _ ->
                        image.sentImage = true
                    } ?: kotlin.run {
                        image.sentImage = false
                    }

                    images?.add(image)
                }
            }
        } else {
            lnNoDataLibrary.visibility = View.VISIBLE
            MISACache.getInstance().clearValue("KEY_SHOW_IMAGE")
        }
        if (images != null && images!!.size > 1) {
            // Sorts by link in descending order, so a path ending IMG_2.jpg comes before one
            // ending IMG_1.jpg.
            images!!.sortWith(LinkComparator())
        }
        // After sorting, only the first image starts out chosen.
        images?.forEachIndexed { index, image ->
            image.choose = index == 0
        }

        items.addAll(images ?: arrayListOf())
        adapter.notifyDataSetChanged()
    }


    /**
     * Reverses the natural order of link by passing linkB first to compareValues, which ranks a
     * null link below any string, so images without a link end up last.
     */
    internal class LinkComparator : Comparator<SaveInfoFileImage> {
        override fun compare(linkA: SaveInfoFileImage, linkB: SaveInfoFileImage): Int {
            return compareValues(linkB.link, linkA.link)
        }
    }

    @Subscribe
    fun onEvent(eventSentImage: SentImageEvent) {
        MISACommon.showToastSuccessful(
            this,
            "\u0110\u00e3 g\u1eedi h\u00ecnh \u1ea3nh c\u1ee7a b\u00e9 t\u1edbi ph\u1ee5 huynh th\u00e0nh c\u00f4ng."
        )
        // Rebuilds the grid so the newly sent image picks up its sent flag from the fresh SaveLink
        // list.
        pictureDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        setupEvents()
    }

    @Subscribe
    fun onEvent(eventDeleteImage: DeleteImageEvent) {
        MISACommon.showToastSuccessful(this, "X\u00f3a h\u00ecnh \u1ea3nh b\u00e9 th\u00e0nh c\u00f4ng.")
        pictureDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        setupEvents()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_library
    }

    override fun loadData() {}
}
