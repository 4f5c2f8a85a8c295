/*
 * Shows the online meetings (ZoomEntity) of the day picked in a collapsing calendar. The presenter
 * is given this activity as its ZoomView. Picking a date or refreshing asks it for events between
 * the start and end of that day, and its results arrive through showLoading, hideLoading,
 * showZoomEvents, showEmptyState or showError. Each of those resets the items and adapter
 * inherited from BaseListActivity. Events get background drawables that cycle through a fixed
 * list. Tapping one opens OnlineLearningNotifyActivity, and a today button jumps the calendar back
 * to the current date.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import app.ids.ViewIds
import widget.LoadingDialog
import app.zoom.ZoomPresenter
import app.zoom.ZoomPresenterImpl
import app.zoom.ZoomView
import me.drakeet.multitype.MultiTypeAdapter
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout
import vn.com.cyretro.sisap.enties.ZoomEntity
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule.dialog.OnlineLearningNotifyActivity
import vn.com.cyretro.sisapteacher.R
import zoom.ZoomEventAdapter

class OnlineLearningScheduleActivity : BaseListActivity<ZoomPresenter>(), ZoomView,
    View.OnClickListener, ZoomEventAdapter.ZoomClickListener,
    CollapsingCalendarLayout.OnDateSelectedListener {


    /**
     * Assigned only in showLoading, while hideLoading reads it without an initialization check, so
     * showLoading has to run before hideLoading.
     */
    lateinit var loading: LoadingDialog
    /**
     * Passes the tapped entity under the key "ZoomEntity", which the receiving screen must read
     * with the same key.
     */
    override fun onZoomClick(item: ZoomEntity) {
        var intent = Intent(this, OnlineLearningNotifyActivity::class.java)
        var bundle = Bundle()
        bundle.putSerializable("ZoomEntity", item)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Filled in initViews. showZoomEvents indexes into it modulo its size, so it must be non-empty
     * before any events arrive.
     */
    private var listBackGround: ArrayList<Int>? = null

    // add them danh sach mau
    private fun addBackgroundColors() {
        // list background color
        listBackGround?.add(R.drawable.ic_online_learning_green)
        listBackGround?.add(R.drawable.ic_online_learning_blue)
        listBackGround?.add(R.drawable.ic_online_learning_yellow)
    }


    override fun createPresenter(): ZoomPresenter {
        return ZoomPresenterImpl(this, this)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_online_learning_schedule
    }

    /**
     * The color list is built first because showZoomEvents depends on it.
     */
    override fun initViews() {
        listBackGround = ArrayList()
        addBackgroundColors()
        findViewById<CollapsingCalendarLayout?>(ViewIds.ccvCalendar)?.setFullStatusBar(this)
        findViewById<CollapsingCalendarLayout?>(ViewIds.ccvCalendar)?.configure(0)
        findViewById<CollapsingCalendarLayout?>(ViewIds.ccvCalendar)?.setOnDateSelectedListener(this)
        findViewById<CollapsingCalendarLayout?>(ViewIds.ccvCalendar)?.setTitle(getString(R.string.online_learning_schedule))
        findViewById<TextView?>(ViewIds.btnToday)?.setOnClickListener(this)


    }


    /**
     * Moves the view from 120dp to the right back into place over 400 ms, and makes it VISIBLE
     * only when the animation ends. fillAfter keeps the final position.
     */
    private fun slideInView(view: View?) {
        val slideInAnimation = TranslateAnimation(
            MISACommon.convertDpToPixel(120f), 0f, 0f, 0f
        )
        slideInAnimation.duration = 400
        slideInAnimation.fillAfter = true
        slideInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Xử lý sau khi animation kết thúc
                view?.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        view?.startAnimation(slideInAnimation)
    }

    /**
     * Moves the view 120dp to the right and then sets it GONE. onDateSelected relies on that GONE
     * state to decide whether to slide it back in.
     */
    private fun slideOutView(view: View?) {
        val slideOutAnimation = TranslateAnimation(
            0f, MISACommon.convertDpToPixel(120f), 0f, 0f
        )
        slideOutAnimation.duration = 400
        slideOutAnimation.fillAfter = true // Giữ trạng thái sau khi animation kết thúc
        slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        view?.startAnimation(slideOutAnimation)
    }

    override fun initListeners() {
    }

    override fun setupEvents() {
    }

    /**
     * Shows llEmpty, stops any refresh spinner and empties the list.
     */
    override fun showEmptyState() {
        findViewById<LinearLayout>(ViewIds.llEmpty).visibility = View.VISIBLE
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false)
        items.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Same as showEmptyState, except it reveals tvEmpty instead of llEmpty.
     */
    override fun showError() {
        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false)
        items.clear()
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        // A new dialog is created on each load, replacing the reference hideLoading later
        // dismisses; one still shown from an earlier load is dismissed first.
        if (::loading.isInitialized && loading.isShowing) loading.dismiss()
        loading = LoadingDialog(this)
        loading.show()
    }

    override fun hideLoading() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    /**
     * Hides the empty layout before refilling the list with the new events.
     */
    override fun showZoomEvents(zoomNotifyList: MutableList<ZoomEntity>) {
        findViewById<LinearLayout>(ViewIds.llEmpty).visibility = View.GONE
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false)
        items.clear()
        // Colors cycle by position: with three drawables, events 0 to 4 get green, blue, yellow,
        // green, blue.
        for ((index, item) in zoomNotifyList.withIndex()) {
            item.color = listBackGround?.get(index % listBackGround?.size!!)!!
        }
        items.addAll(zoomNotifyList)
        adapter.notifyDataSetChanged()
    }


    /**
     * The today button is animated only when the current date passes checkDayInSchoolYear. When
     * the picked day matches today it slides out; otherwise it slides in, but only if it is GONE,
     * so repeated picks don't replay the animation.
     */
    override fun onDateSelected(date: Date) {
        val currentDay = Calendar.getInstance()
        currentDay.time = Date()
        val compareDay = Calendar.getInstance()
        compareDay.time = date
        if (MISACommon.checkDayInSchoolYear(currentDay.time)) {
            if (MISACommon.compareDate(currentDay, compareDay)) {
                slideOutView(findViewById(ViewIds.btnToday))
            } else {
                findViewById<TextView?>(ViewIds.btnToday)?.let {
                    if (it.visibility == View.GONE) {
                        slideInView(it)
                    }
                }
            }
        }
        // Events are loaded for every picked date, whatever the school-year check returns. Index 0
        // is the start of the day and index 1 is its end.
        presenter?.loadZoomEvents(
            MISACommon.getStartEndOfDate(date)[0],
            MISACommon.getStartEndOfDate(date)[1]
        )
    }


    /**
     * Registers ZoomEventAdapter for ZoomEntity rows with this activity as the click listener,
     * which is how taps reach onZoomClick.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter) {
        adapter.register(ZoomEntity::class.java, ZoomEventAdapter(this, this))
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()

    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }


    /**
     * The today button sets the calendar's selected date to the current time in milliseconds.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnToday -> {
                findViewById<CollapsingCalendarLayout?>(ViewIds.ccvCalendar)?.setSelectedDate(
                    Date().time
                )
            }
        }
    }

    /**
     * Reloads the calendar's currently selected day, using the same start/end range as
     * onDateSelected but without the button animation.
     */
    override fun loadData() {
        presenter?.loadZoomEvents(
            MISACommon.getStartEndOfDate(findViewById<CollapsingCalendarLayout>(ViewIds.ccvCalendar).getSelectedDate())[0],
            MISACommon.getStartEndOfDate(findViewById<CollapsingCalendarLayout>(ViewIds.ccvCalendar).getSelectedDate())[1]
        )
    }
}
