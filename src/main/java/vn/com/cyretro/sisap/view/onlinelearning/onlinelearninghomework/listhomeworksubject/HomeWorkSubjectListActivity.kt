/*
 * Shows the homework of one online subject in two tabs, not yet submitted and submitted, each a
 * HomeWorkSubjectFragment built from the SubjectOnline passed in under "data". A search box slides
 * in over the toolbar. Text typed there is debounced and posted on the default EventBus as
 * EventReloadHomeWorkSubject. The searchOpen flag and the visibility of the search views are
 * switched by the open and close animations, and closing clears the query.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.listhomeworksubject

import android.annotation.SuppressLint
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import java.util.concurrent.TimeUnit

import app.base.PermissionActivity
import org.greenrobot.eventbus.EventBus
import app.home.TabFragmentAdapter
import app.homeworksubject.HomeWorkSubjectFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding2.widget.textChanges

import kotlinx.android.synthetic.main.activity_homework_subject_list.*

import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.EventReloadHomeWorkSubject
import vn.com.cyretro.sisap.enties.SubjectOnline
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * All screen setup happens in initData; initViews is left empty.
 */
class HomeWorkSubjectListActivity: PermissionActivity() {
    /**
     * initData
     * khởi tạo cac danh sách
     */
    @SuppressLint("CheckResult")
    override fun initData() {
        // The caller must put a SubjectOnline under "data". A missing or different extra makes
        // this non-null cast throw before any view is set up.
        val subjectOnline = (intent.getSerializableExtra("data")) as SubjectOnline
        MISACommon.setFullStatusBar(this)
        val customView = toolbar as CustomToolbar
        customView.setBackDrawable(this, R.drawable.ic_back_v3_white)
        customView.setTitleColor(this, R.color.white)
        customView.setToolbarBackground(this, R.color.colorPrimary)
        customView.setTitle(subjectOnline.subjectName)
        val adapter = TabFragmentAdapter(supportFragmentManager)
        // The tab order is fixed: index 0 gets the not-submitted status value and index 1 the
        // submitted one, both for the same subject.
        adapter.addFragment(HomeWorkSubjectFragment.newInstance(subjectOnline,CommonEnum.HomeWorkStatus.NONSUBMITTED.value),getString(R.string.non_submitted))
        adapter.addFragment(HomeWorkSubjectFragment.newInstance(subjectOnline,CommonEnum.HomeWorkStatus.SUBMITTED.value),getString(R.string.submitted))
        viewPager.adapter=adapter
        tabLayout.setupWithViewPager(viewPager)

        ivSearch.setOnClickListener {
            MISACommon.disableView(it)
            startSearchAnimation()
        }
        tvCancelSearch.setOnClickListener {
            MISACommon.disableView(it)
            endSearchAnimation()
        }
        ivClear.setOnClickListener {
            etSearch.text.clear()
            ivClear.visibility = View.GONE
        }
        // The text is mapped to a string, repeats are dropped, and a value is emitted only after
        // 500 ms without change. skip(1) drops the first emission, which comes from the current
        // text that RxBinding sends on subscribe, so opening the screen posts nothing. Example:
        // typing "ab" quickly and pausing posts one event with "ab".
        etSearch.textChanges()
            .map { it.toString() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe {
                EventBus.getDefault().post(EventReloadHomeWorkSubject(it))
            }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the clear icon only while the field holds text, so every edit, including a
                // programmatic clear, updates it.
                if (etSearch.text == null || etSearch.text.isEmpty())
                    ivClear.visibility = View.GONE
                else
                    ivClear.visibility = View.VISIBLE

            }
        })
        // This replaces the ivClear listener set above. setText("") triggers onTextChanged, which
        // hides the icon, and after the debounce it posts an empty query.
        ivClear.setOnClickListener {
            etSearch.setText("")
        }
    }

    /**
     * getLayoutId
     * lấy layout id
     * */
    override fun getLayoutId(): Int {
        return R.layout.activity_homework_subject_list
    }


    override fun initViews() {

    }

    // trạng thái ô tìm kiếm đang mở
    var searchOpen = false
    /**
     * Hàm tạo animation mở ô tìm kiếm
     */
    private fun startSearchAnimation() {
        try {
            // searchOpen turns true only in onAnimationEnd, so this guard only blocks a reopen
            // after the slide-in has finished.
            if (!searchOpen) {
                toolbar.backButton.visibility = View.INVISIBLE
                // The bar starts offset right by its own width and slides to 0. For example, 300
                // px wide means it starts at x=300 and ends at 0 after 500 ms. fillAfter keeps the
                // end position.
                val animation = TranslateAnimation(lnSearch.width.toFloat(), 0F, 0F, 0F)
                animation.duration = 500
                animation.fillAfter = true
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // The field and Cancel become visible at the start, so they are seen while
                        // sliding.
                        etSearch.visibility = View.VISIBLE
                        tvCancelSearch.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        searchOpen = true
                        ivSearch.visibility = View.GONE
                        etSearch.requestFocus()
                        MISACommon.showKeyBoard(etSearch, this@HomeWorkSubjectListActivity)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }

                })
                lnSearch.startAnimation(animation)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " AttendanceStudentActivity startAnimationSearch")
        }

    }

    /**
     * Hàm tạo animation đóng ô tìm kiếm
     */
    private fun endSearchAnimation() {
        try {
            // The back button comes back 300 ms into the 500 ms slide-out.
            Handler().postDelayed({
                toolbar.backButton.visibility = View.VISIBLE
            }, 300)
            // This mirrors the opening slide, from 0 out to the bar's width, and the views are
            // hidden when it ends.
            val animation = TranslateAnimation(0F, lnSearch.width.toFloat(), 0F, 0F)
            animation.duration = 500
            animation.fillAfter = true
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    searchOpen = false
                    // Clearing the text feeds the textChanges stream, so an empty query is posted
                    // once the 500 ms debounce has passed.
                    etSearch.text.clear()
                    etSearch.visibility = View.GONE
                    ivClear.visibility = View.GONE
                    tvCancelSearch.visibility = View.GONE
                    ivSearch.visibility = View.VISIBLE
                    MISACommon.hideKeyBoard(etSearch, this@HomeWorkSubjectListActivity)

                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
            lnSearch.startAnimation(animation)
        } catch (e: Exception) {
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch")
        }

    }
}
