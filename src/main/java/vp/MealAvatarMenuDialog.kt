/*
 * A bottom sheet for one meal with two actions: open SelectAvatarMenuActivity to change the meal's
 * picture, or browse every meal's picture in a full-screen image viewer that starts at this meal.
 * newInstance fills the fields and also writes the meal, the list and the date into the arguments
 * bundle. onCreate reads them back from that bundle only when the meal field is empty. loadData
 * initializes Fresco and sets up the sheet when the dialog shows, and onViewCreated wires both
 * actions, each of which dismisses the sheet first.
 */
package vp

import org.greenrobot.eventbus.EventBus
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.stfalcon.frescoimageviewer.ImageViewer
import app.preview.ui.MealPreviewOverlayView
import app.ids.ViewIds
import app.base.BaseBottomSheetFragment
import vn.com.cyretro.sisap.enties.preschool.Meal
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisap.view.newsfeed_v2.commonmention.DownLoadImageViewActivity
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.SelectAvatarMenuActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import java.util.Date

class MealAvatarMenuDialog : BaseBottomSheetFragment() {
    private var meal: Meal? = null
    private var meals = listOf<Meal>()
    private var callback: (() -> Unit)? = null
    private var selectedDate: Date? = null

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Looks views up in the fragment's current view, and a miss returns null without being cached.
     * onDestroyView clears the map, so views from a destroyed layout are never returned again.
     */
    fun <T : View> findViewCached(id: Int): T? {
        return viewCache.getOrPut(id) { view?.findViewById<T>(id) ?: return null } as T?
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        fun newInstance(
            item: Meal,
            listMeal: List<Meal>,
            selectedDate: Date,
            callback: (() -> Unit)?,
        ): MealAvatarMenuDialog {
            // The meal, list and date are also kept in the arguments bundle, which onCreate reads
            // back when the system recreates the dialog. The callback is kept only in its field.
            return MealAvatarMenuDialog().apply {
                arguments = Bundle().apply {
                    putString("meal", GsonHelper.getInstance().toJson(item))
                    putString("meals", GsonHelper.getInstance().toJson(listMeal))
                    putSerializable("selectedDate", selectedDate)
                }
                meal = item
                this.callback = callback
                meals = listMeal
                this.selectedDate = selectedDate
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.bottomsheet_menu_avatar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // A non-null meal means newInstance filled the fields on this instance. A recreated
        // fragment has only the bundle, so the meal, list and date are parsed back here, and the
        // callback stays null.
        if (meal == null) {
            arguments?.let {
                meal = GsonHelper.getInstance().fromJson(it.getString("meal"), Meal::class.java)
                meals = GsonHelper.getInstance().fromJson(it.getString("meals"), Array<Meal>::class.java).toList()
                selectedDate = it.getSerializable("selectedDate") as Date?
            }
        }
    }

    override fun initViews(view: View) {

    }

    private fun setupBottomSheet(dialog: DialogInterface) {
        if (dialog is BottomSheetDialog) {
            val parentLayout = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
            // This only runs for a BottomSheetDialog that has a design_bottom_sheet view. The
            // behavior is set to state 3 and given a callback whose methods do nothing.
            BottomSheetBehavior.from(parentLayout).setState(3)
            val behavior = BottomSheetBehavior.from(parentLayout)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun loadData() {
        // Fresco is set up with progressive JPEG, network resize and rotate, and downsampling,
        // before any viewer is opened from this sheet.
        val imagePipelineConfig = ImagePipelineConfig.newBuilder(context)
            .setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
            .setResizeAndRotateEnabledForNetwork(true)
            .setDownsampleEnabled(true)
            .build()
        Fresco.initialize(context, imagePipelineConfig)
        dialog?.setOnShowListener { dialog ->
            setupBottomSheet(dialog)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The meal goes to SelectAvatarMenuActivity as JSON, and the date goes as text in the
            // yyyy-MM-dd'T'HH:mm:ss.SSS pattern. Any failure while building or starting the intent
            // is logged.
            findViewCached<LinearLayout>(ViewIds.lnChangeAvatarMenu)!!.onClick {
                dismissAllowingStateLoss()
                try {
                    MISACommon.disableView(view)
                    val intent = Intent(context, SelectAvatarMenuActivity::class.java).apply {
                        putExtra("EXTRA_MEAL_DATA", GsonHelper.getInstance().toJson(meal))
                        putExtra(
                            "EXTRA_MEAL_DATE", MISACommon.convertDateToString(
                                selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"
                            )
                        )
                    }
                    startActivity(intent)

                } catch (ex: Exception) {
                    MISACommon.handleException(ex);
                }
            }

            findViewCached<LinearLayout>(ViewIds.lnViewAvatarMenu)!!.onClick {
                dismissAllowingStateLoss()
                val images = mutableListOf<String>()
                var index = 0
                // Adds one URL per meal, using an empty string when the URL is missing, so viewer
                // positions match indexes in meals. The start index is the position of the meal
                // whose mealId matches this sheet's meal, or 0 if none matches. For example, three
                // meals where the second matches start the viewer at index 1.
                meals.forEachIndexed { indexItem, meal ->
                    val url = meal.mealPictureURL ?: ""
                    images.add(url)
                    if (this.meal?.mealId == meal.mealId) index = indexItem
                }
                showImageViewer(images, index)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex);
        }
    }

    private fun showImageViewer(images: MutableList<String>, i: Int) {
        try {
            // The overlay is created only when the fragment has a context. Its total is the number
            // of URLs, and bindMealPreview updates it each time the shown image changes.
            val mealPreviewView = context?.let { MealPreviewOverlayView(it) }
            mealPreviewView?.total = images.size
            val hierarchy: GenericDraweeHierarchyBuilder? =
                GenericDraweeHierarchyBuilder.newInstance(context?.resources)

            val viewer = ImageViewer.Builder(context, images)
                .setOverlayView(mealPreviewView)
                .setCustomDraweeHierarchyBuilder(hierarchy)
                .setImageChangeListener {
                    bindMealPreview(mealPreviewView, it)
                }
                .hideStatusBar(false)
                .setStartPosition(i)
                .show()

            // The overlay actions are attached after the viewer is shown. Cancel closes the
            // viewer, download opens DownLoadImageViewActivity with the URL on screen, and share
            // sends that URL as plain text through a chooser.
            mealPreviewView?.onClickCancel = object : MealPreviewOverlayView.MealPreviewListener {
                override fun onClickCancel() {
                    viewer.onDismiss()
                }

                override fun onDownload() {
                    val intent = Intent(context, DownLoadImageViewActivity::class.java)
                    intent.putExtra("url", viewer.getUrl())
                    context?.startActivity(intent)
                }

                override fun onShare() {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, "Ứng dụng SISAP")
                        var content = ""
                        // Each pass assigns the same text, so the shared body holds only the URL
                        // currently shown.
                        images.forEach { s ->
                            content = """
                        ${viewer.getUrl()}
                        
                        
                        """.trimIndent()
                        }
                        putExtra(Intent.EXTRA_TEXT, content)
                    }
                    context?.startActivity(Intent.createChooser(intent, "Chọn một ứng dụng"))
                }

            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun bindMealPreview(mealPreviewView: MealPreviewOverlayView?, pos: Int) {
        // The counter is 1-based, so position 0 shows 1. A position past the end of meals only
        // updates the counter. A meal with a picture clears the no-data view and shows share and
        // download, while a meal without one gets an icon looked up from its mealId and hides
        // both.
        mealPreviewView?.setCount(pos + 1)
        if (pos < meals.size) {
            val meal = meals[pos]

            if (meal.mealPictureURL.isNullOrEmpty().not()) {
                mealPreviewView?.setNoDataView(0)
                mealPreviewView?.setShareVisibility(View.VISIBLE)
                mealPreviewView?.setDownloadVisibility(View.VISIBLE)
            } else {
                mealPreviewView?.setNoDataView(CommonEnum.Meal.valueOf(meal.mealId).icon)
                mealPreviewView?.setShareVisibility(View.GONE)
                mealPreviewView?.setDownloadVisibility(View.GONE)
            }
            mealPreviewView?.setCurrentMeal(meal)
        }
    }
}
