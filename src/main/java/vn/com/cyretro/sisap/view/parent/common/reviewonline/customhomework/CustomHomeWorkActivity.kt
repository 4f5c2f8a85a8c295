/*
 * Lets the user reorder three homework charts by dragging and saves that order. initViews loads
 * the saved list from MISACache, or three default items if nothing is cached, and pushes it into
 * the adapter. initData creates that adapter and attaches an ItemTouchHelper that moves rows
 * through SwipeCallback. If initViews runs while the adapter is still null, the ?. calls skip
 * filling it. The save button writes the adapter's current order to the cache as JSON, posts
 * EventSaveCustomize and closes the screen.
 */
package vn.com.cyretro.sisap.view.parent.common.reviewonline.customhomework

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.PermissionActivity2
import org.greenrobot.eventbus.EventBus
import app.ui.disableTemporarily
import app.ui.swipe.SwipeCallback
import app.ui.swipe.ViewHolderListener
import app.homework3.CustomHomeWorkAdapter
import app.homework3.CustomHomeWorkPresenter
import app.homework3.CustomHomeWorkView
import json.GsonParser
import kotlinx.android.synthetic.main.activity_custom_home_work.*
import vn.com.cyretro.sisap.enties.events.EventSaveCustomize
import vn.com.cyretro.sisap.enties.reviewonline.ItemCustomHomeWork
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class CustomHomeWorkActivity : PermissionActivity2<CustomHomeWorkPresenter>(), CustomHomeWorkView {

    companion object {

        /**
         * This needs a non-null adapter: a null result cannot be cast to ArrayList, and the cast
         * throws.
         */
        fun onSaveClick(activity: CustomHomeWorkActivity, view: View) {
            view.disableTemporarily()

            // The saved order is whatever order the adapter holds after the user's drags.
            activity.homeWorkItems = activity.adapter?.getItems() as ArrayList<ItemCustomHomeWork>
            MISACache.getInstance().saveCacheCustomizeHomework(GsonParser().toJson(activity.homeWorkItems))
            MISACommon.showToastSuccessful(activity, "Lưu thay đổi thành công")
            // The cache is written before the event is posted, so a listener that reads the cache
            // on this event sees the new order.
            EventBus.getDefault().post(EventSaveCustomize())
            activity.finish()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews() {
        val cacheCustomizeHomework = MISACache.getInstance().cacheCustomizeHomework
        homeWorkItems = cacheCustomizeHomework
        // A null or empty cache falls back to three default charts, each tagged with its
        // CommonEnum value.
        if (cacheCustomizeHomework == null || cacheCustomizeHomework.size == 0) {
            homeWorkItems = ArrayList<ItemCustomHomeWork>()
                .apply {
                    add(
                        ItemCustomHomeWork(
                            "Hiệu quả học tập",
                            CommonEnum.MoveCustomHomeWork.LearningEfficiency.value
                        )
                    )
                    add(
                        ItemCustomHomeWork(
                            "Năng lực học tập",
                            CommonEnum.MoveCustomHomeWork.AbilityOfStudy.value
                        )
                    )
                    add(
                        ItemCustomHomeWork(
                            "Kết quả học tập theo chủ đề",
                            CommonEnum.MoveCustomHomeWork.LearningOutcomesByTopic.value
                        )
                    )
                }
        }

        // If homeWorkItems is null, the adapter gets an empty list.
        adapter?.setItems(homeWorkItems ?: ArrayList())
        adapter?.notifyDataSetChanged()

        setupSaveButton()
        setupIntroText()
    }

    override fun initData() {
        adapter = CustomHomeWorkAdapter(
            this,
            object : ViewHolderListener {
                // itemTouchHelper is read when the callback fires, not when it is created, so it
                // uses the helper assigned further down. If that helper is still null, no drag
                // starts.
                override fun onViewHolderReady(holder: RecyclerView.ViewHolder) {
                    itemTouchHelper?.startDrag(holder)

                }
            }
        )
        rvDataCustomHomeWork.invalidateItemDecorations()
        rvDataCustomHomeWork.layoutManager = LinearLayoutManager(this)
        // The touch callback wraps the same adapter that the RecyclerView shows, so drags act on
        // the list that gets saved.
        itemTouchHelper = ItemTouchHelper(SwipeCallback(adapter))
        itemTouchHelper?.attachToRecyclerView(rvDataCustomHomeWork)
        rvDataCustomHomeWork.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun createPresenter(): CustomHomeWorkPresenter = CustomHomeWorkPresenter(this)

    override fun getLayoutResId(): Int = R.layout.activity_custom_home_work

    // private properties
    private var homeWorkItems: ArrayList<ItemCustomHomeWork>? = arrayListOf()
    /**
     * Kept in a field so the adapter callback can start drags on it.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    private var adapter: CustomHomeWorkAdapter? = null

    private fun setupSaveButton() {
        tvSaveEdit.setOnClickListener { view ->
            onSaveClick(this, view)
        }
    }

    private fun setupIntroText() {
        // The "@" is a placeholder that the drag icon replaces. indexOf finds the first "@", and
        // the span covers that one character.
        val spannable = SpannableString("Ấn và giữ @ để sắp xếp các biểu đồ theo thứ tự mong muốn")
        val drawable = resources.getDrawable(R.drawable.ic_move_custom_home_work)
        // The icon is sized to a square one text line high, so it sits inline with the words.
        drawable.setBounds(0, 0, tvIntro.lineHeight, tvIntro.lineHeight)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        spannable.setSpan(
            imageSpan,
            spannable.toString().indexOf("@"),
            spannable.toString().indexOf("@") + 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvIntro.text = spannable
    }

}
