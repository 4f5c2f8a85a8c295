/*
 * Shows the details of one feedback item passed in through the launching intent and lets the
 * teacher mark it as recorded. initViews fills the text, confirm time and image views from that
 * item, while initData prepares the loading dialog and starts Fresco. The thumbnail list and the
 * full-size pager are built over the same FeedBackImage objects. A thumbnail click moves the
 * pager, and a page change re-marks the thumbnails, so the two stay in step. The confirm button
 * sends a request through the presenter, whose outcome arrives in the show callbacks.
 */
package vn.com.cyretro.sisap.view.teacher.common.feedback.detailfeedback

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.google.gson.reflect.TypeToken

import app.base.PermissionActivity2
import app.ui.disableTemporarily
import widget.LoadingDialog

import feedback.ConfirmFeedBackPresenter
import feedback.ConfirmFeedBackView
import feedback.image.FeedBackImageAdapter
import feedback.image.ImagePagerAdapter

import kotlinx.android.synthetic.main.activity_detail_feed_back.*

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.sisap.enties.param.EventReloadFeedBack
import vn.com.cyretro.sisap.enties.teacher.feedback.ConfirmFeedBackParam
import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBack
import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBackImage
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class DetailFeedBackActivity : PermissionActivity2<ConfirmFeedBackPresenter>(), ConfirmFeedBackView,
    ImagePagerAdapter.ImagePagerListener {
    var adapter: MultiTypeAdapter? = null
    /**
     * Receives the same FeedBackImage objects as imageList, so an isSelect change made through
     * imageList also shows in the thumbnail adapter after a refresh.
     */
    private val imageItems = Items()
    private var feedBack: FeedBack? = null
    private var imageList: ArrayList<FeedBackImage>? = null
    var selectedImage: FeedBackImage? = null
    private var loadingDialog: LoadingDialog? = null
    var selectedPosition: Int? = 0

    override fun initViews() {
        if (intent != null) {
            // The extra is cast as nullable, so a missing key leaves feedBack null and the whole
            // block below is skipped; only the confirm click listener is still attached.
            feedBack = intent?.extras?.getSerializable("KEY_DETAIL_FEED_BACK") as FeedBack?
        }

        feedBack?.let { _ ->
            tvContentFeedBack.text = feedBack?.content
            // Reformats the server time, for example 2023-04-05T14:30:00 becomes 14:30,
            // 05/04/2023.
            val dateString = MISACommon.convertDateToString(
                MISACommon.convertStringToDate(feedBack?.confirmTime, "yyyy-MM-dd'T'HH:mm:ss"),
                "HH:mm, dd/MM/yyyy"
            )
            tvDateFeedBack.text = dateString

            // The confirm button is hidden once the feedback already has the confirm status, so it
            // can only be sent again for unconfirmed items.
            if (feedBack?.status == CommonEnum.TypeSuggestionBox.confirm.value) {
                lnRecordFeedBack.visibility = View.GONE
            } else {
                lnRecordFeedBack.visibility = View.VISIBLE
            }

            adapter = MultiTypeAdapter()
            adapter?.apply {
                register(FeedBackImage::class.java, FeedBackImageAdapter(object : FeedBackImageAdapter.ImageClickListener {
                    override fun onImageClick(item: FeedBackImage, position: Int) {
                        selectedImage = item
                        selectedPosition = position
                        viewPagerImageFeedBack.setCurrentItem(selectedPosition ?: 0, true)
                        // Exactly one image, the one whose feedbackPictureID matches the clicked
                        // item, ends up marked, so the highlight follows the click.
                        imageList?.forEach { image ->
                            image.isSelect = item.feedbackPictureID == image.feedbackPictureID
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }))
            }

            // The pictures arrive as a JSON array string. When that string is empty, no image
            // lists are filled and the pager's visibility is left as the layout sets it.
            if (!MISACommon.isNullOrEmpty(feedBack?.feedbackPictureString)) {
                val listType = object : TypeToken<ArrayList<FeedBackImage>>() {}.type
                val listItems: ArrayList<FeedBackImage>? = GsonHelper.getParser()
                    .fromJson(feedBack?.feedbackPictureString, listType)
                if (listItems != null && listItems.size > 0) {
                    // The first image starts selected, matching the pager's initial page 0.
                    listItems.forEachIndexed { index, image ->
                        image.isSelect = index == 0
                    }
                    imageList = arrayListOf()
                    imageList?.addAll(listItems)
                    imageItems.addAll(imageList!!)

                    viewPagerImageFeedBack.visibility = View.VISIBLE
                    viewPagerImageFeedBack.adapter = ImagePagerAdapter(this, imageList, this)
                } else {
                    viewPagerImageFeedBack.visibility = View.GONE
                }
            }

            // Keeps the thumbnail highlight in step when the user swipes the pager, for example
            // swiping to page 2 marks only the third image.
            viewPagerImageFeedBack.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    imageList?.forEachIndexed { index, image ->
                        image.isSelect = index == position
                    }
                    adapter?.notifyDataSetChanged()
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })

            rvImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            rvImage.adapter = adapter
            adapter?.items = imageItems
            adapter?.notifyDataSetChanged()
            // A single image is already shown by the pager, so the thumbnail strip only appears
            // with two or more images.
            if (imageItems.size >= 2) {
                rvImage.visibility = View.VISIBLE
            } else {
                rvImage.visibility = View.GONE
            }
        }
        lnRecordFeedBack.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun initData() {
        // The dialog is created hidden and cannot be cancelled by the user; it is shown only while
        // the confirm request runs.
        loadingDialog = LoadingDialog(this).apply {
            setCancelable(false)
            dismiss()
        }

        val config: ImagePipelineConfig = ImagePipelineConfig.newBuilder(this)
            .setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
            .setResizeAndRotateEnabledForNetwork(true)
            .setDownsampleEnabled(true)
            .build()
        Fresco.initialize(this, config)
    }

    /**
     * The view is briefly disabled so that quick repeated taps do not send duplicate confirm
     * requests.
     */
    private fun onConfirmClick(view: View) {
        view.disableTemporarily()
        loadingDialog?.show()
        val param = ConfirmFeedBackParam().apply {
            this.feedbackID = feedBack?.feedbackID
            this.status = 1
        }
        presenter.confirmFeedBack(param)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_detail_feed_back
    }

    override fun createPresenter(): ConfirmFeedBackPresenter {
        return ConfirmFeedBackPresenter(this)
    }

    /**
     * Every outcome callback dismisses the loading dialog first, so it never stays on screen after
     * a failed request.
     */
    override fun showException() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun showMessage(message: String) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, message)
    }

    override fun showFailure() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * Hides the confirm button so it cannot be sent twice, then posts EventReloadFeedBack on the
     * default EventBus so any subscribers can refresh their feedback lists.
     */
    override fun showSuccess() {
        loadingDialog?.dismiss()
        lnRecordFeedBack.visibility = View.GONE
        MISACommon.showToastSuccessful(this, "Đã ghi nhận góp ý và phản hồi cho phụ huynh")
        EventBus.getDefault().post(EventReloadFeedBack())
    }

    /**
     * Called by ImagePagerAdapter when a page is tapped; it opens the full image viewer at the
     * tapped index.
     */
    override fun onImageClick(listImage: ArrayList<String>, currentIndex: Int) {
        MISACommonV2.showImageFeedBack(listImage, currentIndex, this)
    }
}
