/*
 * Shows a teacher's school fee payment statistics for one class across all periods in two
 * swipeable tabs. initViews parses the filter passed as JSON in the intent and asks the presenter
 * for data. The presenter answers through the IStatisticPaymentView callbacks, and showStatistics
 * then fills the ViewPager with two fragments that share the same result list and wires up the tab
 * labels. The two labels and the pager are kept in step: a tap moves the pager, and a page change
 * restyles the labels.
 */
package vn.com.cyretro.sisap.view.teacher.common.detailstatisticschoolfee.alldetailstatisticschoolfee

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.PermissionActivity2
import app.tabs.IStatisticPaymentView
import app.tabs.IStatisticPaymentPresenter
import app.tabs.StatisticPaymentPresenter
import app.tabs.TabPagerAdapter
import app.widget.Loading
import app.schoolfee.NotEnoughSchoolFeeFragment
import com.google.gson.reflect.TypeToken
import statisticpaymentallperiod.StatisticPaymentFragment
import kotlinx.android.synthetic.main.activity_detail_statistic_schoofee.*
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticSchoolFee
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherAllPeriod
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class AllDetailStatisticSchoolFeeActivity : PermissionActivity2<IStatisticPaymentPresenter>(),
    IStatisticPaymentView {
    /**
     * A named TypeToken subclass keeps the generic type at runtime so Gson can deserialize the
     * intent JSON into ChartStatisticSchoolFee.
     */
    class ChartStatisticSchoolFeeTypeToken : TypeToken<ChartStatisticSchoolFee>()
    /***
     * read filter from intent and request statistic data
     */
    override fun initViews() {
        /**
         * Without extras no request is made from here, so showStatistics is not reached through
         * this path.
         */
        if (null != intent && null != intent.extras) {
            val extras: Bundle? = intent.extras
            val data = extras?.getString("DATA_SELSANIX")
            val chartStatisticSchoolFeeTypeToken = ChartStatisticSchoolFeeTypeToken().type
            val fromJson: ChartStatisticSchoolFee =
                GsonHelper.getInstance().fromJson<ChartStatisticSchoolFee>(data, chartStatisticSchoolFeeTypeToken)
            // A category type of -1 means no specific category, so the selected period's id is
            // sent instead. If that id is null, the string "-1" goes out, because the category
            // type is then -1.
            if (fromJson.selectFilterFeeCategory.type == -1){
                presenter.getStatisticPayment(
                    GetDetailStatisticPaymentOfStudentForTeacherAllPeriod(
                        fromJson.classSelect.type,
                        fromJson.selectFilterFeePeriod.id ?: fromJson.selectFilterFeeCategory.type.toString(),
                        fromJson.isUseFeeV2,
                        -1
                    )
                )
            }else{
                // Otherwise the category type itself is sent as text, so type 3 becomes "3", and
                // the period filter is not used in this branch.
                presenter.getStatisticPayment(
                    GetDetailStatisticPaymentOfStudentForTeacherAllPeriod(
                        fromJson.classSelect.type,
                        fromJson.selectFilterFeeCategory.type.toString(),
                        fromJson.isUseFeeV2,
                        -1
                    )
                )
            }

        }
    }

    /***
     * set up status bar and toolbar
     */
    override fun initData() {
        MISACommon.setFullStatusBar(this)
        setupToolbar()
    }

    fun setupToolbar() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setBackground(0)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_detail_statistic_schoofee
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading overlay is only shown on Lollipop and later, so on older versions the screen
        // loads without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Loading.show(this)
        }
    }

    /***
     * Create presenter to call api
     */
    override fun createPresenter(): IStatisticPaymentPresenter {
        return StatisticPaymentPresenter(this, this)
    }

    override fun showException() {
    }

    override fun showEmpty() {

    }

    override fun showError(path: String) {

    }

    /**
     * The presenter calls this with the fetched rows. Both fragments get the same list,
     * StatisticPaymentFragment at page 0 and NotEnoughSchoolFeeFragment at page 1, and the tab
     * handlers below address pages by these indexes.
     */
    override fun showStatistics(listData: ArrayList<GetDetailStatisticPaymentOfStudentForTeacherResponse>) {
        val pagerAdapter = TabPagerAdapter(supportFragmentManager, this)
        pagerAdapter.addFragment(
            StatisticPaymentFragment.newInstance(
               listData
            )
        )
        pagerAdapter.addFragment(
            NotEnoughSchoolFeeFragment.newInstance(
               listData
            )
        )
        // Keeping as many offscreen pages as there are pages (two here) stops the pager from
        // destroying either fragment when the user switches tabs.
        vpData.offscreenPageLimit = pagerAdapter.count
        vpData.adapter = pagerAdapter
        // Listeners are attached only after the adapter exists, so a tab tap always finds a pager
        // that has pages.
        setupListeners()
    }
    fun setupListeners(){
        tvNotEnough.setOnClickListener {
            onNotEnoughTabClick(it)
        }
        tvMoneyPaid.setOnClickListener {
            onMoneyPaidTabClick(it)
        }
        // Each call to setupListeners adds one more page change listener, and the click listeners
        // replace any earlier ones.
        vpData.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // This repeats the styling of the tab click handlers, so a swipe leaves the labels
                // looking the same as a tap would. Position 0 highlights tvNotEnough with the left
                // rounded background, and any other position highlights tvMoneyPaid with the right
                // one.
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
                MISACommon.hideKeyBoard(this@AllDetailStatisticSchoolFeeActivity)
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(position: Int) {
            }
        })
    }
    /**
     * bắt sự kiện khi click tab chưa nộp đủ
     */
    private fun onNotEnoughTabClick(it: View) {
        tvNotEnough.setTextColor(resources.getColor(R.color.white))
        tvNotEnough.background = resources.getDrawable(R.drawable.radius_left_blue)
        tvMoneyPaid.setTextColor(resources.getColor(R.color.colorText))
        tvMoneyPaid.background = null
        // When the page actually changes, this also fires onPageSelected, which applies the same
        // styling again and hides the keyboard.
        vpData.currentItem = 0
    }

    /**
     * bắt sự kiện khi click tab đã nộp
     */
    private fun onMoneyPaidTabClick(it: View) {
        tvNotEnough.setTextColor(resources.getColor(R.color.colorText))
        tvNotEnough.background = null
        tvMoneyPaid.setTextColor(resources.getColor(R.color.white))
        tvMoneyPaid.background = resources.getDrawable(R.drawable.radius_right_blue)
        // Page 1 is the second fragment added in showStatistics.
        vpData.currentItem = 1
    }

}
