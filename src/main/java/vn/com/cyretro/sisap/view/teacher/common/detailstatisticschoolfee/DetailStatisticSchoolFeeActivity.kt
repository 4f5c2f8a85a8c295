/*
 * Shows a class's fee payments per student on two pager pages, with two text tabs above them.
 * initViews parses the selection passed as JSON under DATA_SELSANIX and asks the presenter for the
 * statistics. The answer arrives in showStatistics, which splits the students by remaining amount,
 * builds one fragment per group, installs the pager adapter and only then wires the tabs through
 * setupEvents. Tapping a tab moves the pager, and swiping restyles the tabs, so both always point
 * at the same page. The empty, system-error and error callbacks do nothing, and initData styles
 * the status bar and toolbar.
 */
package vn.com.cyretro.sisap.view.teacher.common.detailstatisticschoolfee

import android.os.Build
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.base.PermissionActivity2
import kotlinx.android.synthetic.main.activity_detail_statistic_schoofee.*
import app.pager.FragmentListPagerAdapter
import app.pager.StatisticPaymentView
import app.pager.StatisticSchoolFeePresenter
import app.pager.StatisticSchoolFeeView
import statisticpayment.StatisticPaymentFragment
import app.notenoughfee.NotEnoughFeeFragment
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticSchoolFee
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherParam
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class DetailStatisticSchoolFeeActivity :
    PermissionActivity2<StatisticSchoolFeeView>(),
    StatisticPaymentView {
    /**
     * create presenter
     *
     */
    override fun createPresenter(): StatisticSchoolFeeView {
        return StatisticSchoolFeePresenter(this, this)
    }

    /**
     * setupEvents
     *
     */
    fun setupEvents() {
        // Tapping the first tab gives it white text on the left-rounded blue background, resets
        // the second tab and moves to page 0; the page listener below then applies the same
        // styling again.
        tvNotEnough.setOnClickListener {
            tvNotEnough.setTextColor(resources.getColor(R.color.white))
            tvNotEnough.background = resources.getDrawable(R.drawable.radius_left_blue)
            tvMoneyPaid.setTextColor(resources.getColor(R.color.colorText))
            tvMoneyPaid.background = null
            vpData.currentItem = 0
        }
        // Mirror of the first tab for page 1, using the right-rounded background.
        tvMoneyPaid.setOnClickListener {
            tvNotEnough.setTextColor(resources.getColor(R.color.colorText))
            tvNotEnough.background = null
            tvMoneyPaid.setTextColor(resources.getColor(R.color.white))
            tvMoneyPaid.background = resources.getDrawable(R.drawable.radius_right_blue)
            vpData.currentItem = 1
        }
        // Keeps the tabs in step when the user swipes instead of tapping, and hides the soft
        // keyboard on every page change.
        vpData.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only page 0 gets the first-tab style; any other index, which with two pages
                // means page 1, gets the second-tab style.
                if (position == 0) {
                    tvNotEnough.setTextColor(resources.getColor(R.color.white))
                    tvNotEnough.background = resources.getDrawable(R.drawable.radius_left_blue)
                    tvMoneyPaid.setTextColor(resources.getColor(R.color.colorText))
                    tvMoneyPaid.background = null
                } else {
                    tvNotEnough.setTextColor(resources.getColor(R.color.colorText))
                    tvNotEnough.background = null
                    tvMoneyPaid.setTextColor(resources.getColor(R.color.white))
                    tvMoneyPaid.background = resources.getDrawable(R.drawable.radius_right_blue)
                }
                MISACommon.hideKeyBoard(this@DetailStatisticSchoolFeeActivity)
            }
        })
    }

    override fun showStatistics(listData: ArrayList<DetailStatisticPaymentOfStudentForTeacher>) {
        val adapterViewPage = FragmentListPagerAdapter(supportFragmentManager, this)
        // Students are split on totalRemainingAmount. A remaining amount of 50000 puts a student
        // in hasRemaining, while 0 or a negative amount puts them in noneRemaining, so every
        // student lands in exactly one list.
        val hasRemaining = listData.filter { it.totalRemainingAmount > 0 } as Collection<DetailStatisticPaymentOfStudentForTeacher>
        val noneRemaining = listData.filter { it.totalRemainingAmount <= 0 } as Collection<DetailStatisticPaymentOfStudentForTeacher>

        // Page order fixes the tab mapping: page 0 is StatisticPaymentFragment with the students
        // who still owe, and page 1 is NotEnoughFeeFragment with those who owe nothing.
        adapterViewPage.addFragment(StatisticPaymentFragment.create(hasRemaining as ArrayList<DetailStatisticPaymentOfStudentForTeacher>))
        adapterViewPage.addFragment(NotEnoughFeeFragment.newInstance(noneRemaining as ArrayList<DetailStatisticPaymentOfStudentForTeacher>))

        // The limit equals the page count, two, so both fragments stay alive and are not rebuilt
        // when the user switches pages.
        vpData.offscreenPageLimit = adapterViewPage.count
        vpData.adapter = adapterViewPage
        // The tab listeners are attached only here, after data arrives, so the tabs do nothing
        // before the first response, and each further call adds another page-change listener.
        setupEvents()
    }

    /**
     * setup tool bar
     *
     */
    fun setupToolbar() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setBackground(0)
    }

    /**
     * onCreate
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here the layout is drawn under the status bar only on Lollipop and later, but initData
        // calls the same helper without a version check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MISACommon.setFullStatusBar(this)
        }
    }

    /**
     * initViews
     *
     */
    override fun initViews() {
        // Without extras no request is made, so the pager stays empty and setupEvents never runs.
        if(intent != null && intent.extras != null){
            val dataString = intent.extras?.getString("DATA_SELSANIX")
            // An anonymous subclass captures the generic type for Gson, so the JSON in
            // DATA_SELSANIX is parsed as ChartStatisticSchoolFee.
            val type: Type = object : TypeToken<ChartStatisticSchoolFee>() {}.type
            val dataChartStatistic = GsonHelper.getInstance().fromJson<ChartStatisticSchoolFee>(dataString, type)
            // A missing DATA_SELSANIX string or any null selection inside it throws here; the
            // last argument is always -1.
            presenter.loadStatisticPayment(GetDetailStatisticPaymentOfStudentForTeacherParam(
                dataChartStatistic.classSelect.type,
                dataChartStatistic.selectFilterFeePeriod.id,
                dataChartStatistic.selectFilterFeeCategory.type,
                dataChartStatistic.isUseFeeV2,-1))
        }
    }


    /**
     * on Load Started
     *
     */
    override fun showEmpty() {

    }

    /**
     * on Load Success
     *
     */
    override fun showSystemError() {
    }

    /**
     * on Load Failed
     *
     */
    override fun showError(msg: String?) {
    }

    /**
     * initData
     *
     */
    override fun initData() {
        // Styles the status bar and toolbar only; the data request itself starts in initViews.
        MISACommon.setFullStatusBar(this)
        setupToolbar()
    }

    /**
     * getLayoutResId
     *
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_detail_statistic_schoofee
    }


}
