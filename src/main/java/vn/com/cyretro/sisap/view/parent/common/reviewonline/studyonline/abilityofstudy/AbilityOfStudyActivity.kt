/*
 * Shows one student's correct-answer results over a recent time window, in a list with three
 * sortable columns. initData reads the student from the intent, fills the header and time spinner,
 * builds the adapter and list, and wires the sort clicks. initViews sets the default sort and
 * starts a load. Every reload goes through loadAbilityData, which passes the student id, date
 * range, sort JSON and company code to the presenter. The presenter reports back through
 * showLoading, hideLoading, showError, showRanking or hideList.
 */
package vn.com.cyretro.sisap.view.parent.common.reviewonline.studyonline.abilityofstudy

import studyonline.AbilityOfStudyAdapter
import app.timeweek.SpaceAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.PermissionActivity2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.timeweek.HeaderItem
import app.data.PagedRequest
import app.data.UserAccount
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_ability_of_study.*
import me.drakeet.multitype.MultiTypeAdapter
import app.ranking.StudentRankingPresenter
import app.ranking.StudentRankingView
import html.HtmlTextConverter
import vn.com.cyretro.sisap.customview.MISASpinner
import vn.com.cyretro.sisap.enties.ObjSort
import vn.com.cyretro.sisap.enties.StudentRankingAverage
import vn.com.cyretro.sisap.enties.statistical.ItemFilter
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

class AbilityOfStudyActivity : PermissionActivity2<StudentRankingPresenter>(),
    StudentRankingView {

    /**
     * Created in setupAdapter; until then it is null and the ?. calls on it do nothing.
     */
    private var rankingAdapter: MultiTypeAdapter? = null
    private var studyData: UserAccount? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * setupRecyclerView hands this same instance to the adapter, so showRanking clears and refills
     * it in place rather than assigning a new list.
     */
    private var items = ArrayList<Any>()
    /**
     * JSON array of sort entries sent with every load; rebuilt in initViews and on each header
     * click.
     */
    private var sortJson = ""
    /**
     * Start of the date range. initData moves it back 7 days, keeping the current time of day; a
     * spinner choice replaces it with the result of getNumberDay.
     */
    private var startDate = Calendar.getInstance()
    // Sort states (DESC/ASC)
    private var titleSort = CommonEnum.SortType.DESC.value
    /**
     * Each column keeps its own direction, so sorting by one column leaves the other two
     * directions as they were.
     */
    private var percentSort = CommonEnum.SortType.DESC.value
    private var correctSort = CommonEnum.SortType.DESC.value

    /**
     * Gson is set to lenient parsing. If the extra is missing, empty or fails to parse, studyData
     * ends up null, because infoStudyOnline is always null; loadAbilityData then falls back to the
     * logged-in student's homework id.
     */
    private fun readIntentData() {
        try {
            val infoStudyOnline: UserAccount? = null
            val data = intent.getStringExtra("KEY_STUDENT_INFO")
            if (!data.isNullOrEmpty()) {
                try {
                    val gson = GsonBuilder().setLenient().create()
                    val type = object : TypeToken<UserAccount>() {}.getType()
                    studyData = gson.fromJson<UserAccount>(data, type)
                } catch (e: Exception) {
                    studyData = infoStudyOnline
                }
            } else {
                studyData = infoStudyOnline
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The dialog is created hidden and not cancelable, so the user cannot dismiss it during a
     * load; showLoading and hideLoading toggle it.
     */
    private fun initLoading() {
        loadingDialog = LoadingDialog(this)
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.dismiss()
    }
    /**
     * The clicked column's entry comes first and the other two follow, each with its stored
     * direction. For example, CorrectRate with percentSort ASC gives CorrectRate ASC, then Title,
     * then TotalCorrect. Any other enum value yields an empty array.
     */
    private fun buildSortJson(headerPosition: CommonEnum.FilterAbilityOfStudyType): String {
    val listSort = ArrayList<ObjSort>()
    try {
        if (headerPosition == CommonEnum.FilterAbilityOfStudyType.Title) {
            listSort.add(ObjSort(CommonEnum.FilterAbilityOfStudyType.Title.getValue(), titleSort))
            listSort.add(
                ObjSort(
                    CommonEnum.FilterAbilityOfStudyType.CorrectRate.getValue(),
                    percentSort
                )
            )
            listSort.add(
                ObjSort(
                    CommonEnum.FilterAbilityOfStudyType.TotalCorrect.getValue(),
                    correctSort
                )
            )

        } else if (headerPosition == CommonEnum.FilterAbilityOfStudyType.CorrectRate) {
            listSort.add(
                ObjSort(
                    CommonEnum.FilterAbilityOfStudyType.CorrectRate.getValue(),
                    percentSort
                )
            )
            listSort.add(ObjSort(CommonEnum.FilterAbilityOfStudyType.Title.getValue(), titleSort))
            listSort.add(
                ObjSort(
                    CommonEnum.FilterAbilityOfStudyType.TotalCorrect.getValue(),
                    correctSort
                )
            )
        } else if (headerPosition == CommonEnum.FilterAbilityOfStudyType.TotalCorrect) {
            listSort.add(
                ObjSort(
                    CommonEnum.FilterAbilityOfStudyType.TotalCorrect.getValue(),
                    correctSort
                )
            )
            listSort.add(ObjSort(CommonEnum.FilterAbilityOfStudyType.Title.getValue(), titleSort))
            listSort.add(
                ObjSort(
                    CommonEnum.FilterAbilityOfStudyType.CorrectRate.getValue(),
                    percentSort
                )
            )
        }
    } catch (e: Exception) {
        MISACommon.handleException(e)
    }
    // If an exception stops the list partway, the entries added so far are still serialized.
    return Gson().toJson(listSort)
}

private fun bindHeader() {
    try {
        toolBar.setVisibleIconArrowDown(false)
        toolBar.setTitle(getString(vn.com.cyretro.sisapteacher.R.string.ability_of_study))
        tvPercent.text =
            String.format(
                getString(vn.com.cyretro.sisapteacher.R.string.correct_percent_of),
                studyData?.fullName
            )
        tvRight.text =
            HtmlTextConverter.toHtml(
                getString(vn.com.cyretro.sisapteacher.R.string.correct),
                0
            )
    } catch (e: Exception) {
        MISACommon.handleException(e)
    }
}

private fun setupSortClicks() {
    try {

        lnSortByName.onClick {
            // Only ASC switches to DESC with the arrow at 0 degrees; any other value becomes ASC
            // with the arrow turned 180 degrees. The sort JSON is then rebuilt with this column
            // first and the data reloaded.
            if (titleSort == CommonEnum.SortType.ASC.value) {
                titleSort = CommonEnum.SortType.DESC.value
                ivArrowSubject.rotation = 0f
            } else {
                titleSort = CommonEnum.SortType.ASC.value
                ivArrowSubject.rotation = 180f
            }
            sortJson = buildSortJson(
                CommonEnum.FilterAbilityOfStudyType.Title
            )
            loadAbilityData()
        }

        sortByPercent.onClick {
            // Same toggle as the title column, applied to the correct-rate direction and its
            // arrow.
            if (percentSort == CommonEnum.SortType.ASC.value) {
                ivArrowPercent.rotation = 0f
                percentSort = CommonEnum.SortType.DESC.value
            } else {
                percentSort = CommonEnum.SortType.ASC.value
                ivArrowPercent.rotation = 180f
            }
            sortJson = buildSortJson(
                CommonEnum.FilterAbilityOfStudyType.CorrectRate
            )
            loadAbilityData()
        }

        lnSortByCorrectPercent.onClick {
            // Same toggle again, for the total-correct direction and its arrow.
            if (correctSort == CommonEnum.SortType.ASC.value) {
                ivHomework.rotation = 0f
                correctSort = CommonEnum.SortType.DESC.value
            } else {
                correctSort = CommonEnum.SortType.ASC.value
                ivHomework.rotation = 180f
            }
            sortJson = buildSortJson(
                CommonEnum.FilterAbilityOfStudyType.TotalCorrect
            )
            loadAbilityData()
        }
    } catch (e: Exception) {
        MISACommon.handleException(e)
    }
}

    override fun createPresenter(): StudentRankingPresenter = StudentRankingPresenter(this)

    override fun getLayoutResId(): Int = vn.com.cyretro.sisapteacher.R.layout.activity_ability_of_study

    override fun initData() {
        try {
            // Matches the spinner's default choice of 7 days at position 0.
            startDate.add(Calendar.DAY_OF_MONTH, -7)
            initLoading()
            readIntentData()
            bindHeader()
            setupTimeSpinner()
            setupAdapter()
            setupRecyclerView()
            setupSortClicks()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initViews() {
        // The first load sorts by Title first, with all three directions at their DESC defaults.
        sortJson =
            buildSortJson(CommonEnum.FilterAbilityOfStudyType.Title)
        loadAbilityData()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }


    /**
     * @param error l li
     */

    override fun showError(error: String) {
        try {
            if (!MISACommon.isNullOrEmpty(error)) MISACommon.showToastError(this, error)
            else MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * @param list Hin th kt qu x hng hc tp
     */

    override fun showRanking(list: ArrayList<StudentRankingAverage>?) {
        try {
            // A null or empty result shows the no-data panel and leaves the previous rows in items
            // unchanged.
            if (isEmptyList(list)) {
                setNoDataVisible(true)
                return
            }
            setNoDataVisible(false)
            // The left label shows the number of rows returned.
            tvLeft.text = HtmlTextConverter.toHtml(
                String.format(
                    getString(R.string.practise_value_2),
                    list?.size
                ),
                0
            )

            items.clear()
            list?.forEach {
                // Each result becomes one PagedRequest row. The score is shown as
                // "TotalCorrect/totalQuestion", so 8 of 10 displays as "8/10". Both rates go
                // through toInt and become 0 when null.
                items.add(
                    PagedRequest(
                        studyData,
                        it.Title,
                        "${it.TotalCorrect}/${it.totalQuestion}",
                        it.CorrectRate?.toInt() ?: 0,
                        it.classCorrectRate?.toInt() ?: 0
                    )
                )
            }
            rankingAdapter?.notifyDataSetChanged()

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    override fun hideList() {
        setNoDataVisible(true)
    }

    private fun buildTimeFilters(): ArrayList<ItemFilter> {
        val list = ArrayList<ItemFilter>()
        try {
            // Position 0 must stay the 7-day entry, because setupTimeSpinner selects index 0 and
            // initData shifts startDate by 7 days to match.
            list.add(ItemFilter(String.format(getString(R.string.number_day_recent), 7), CommonEnum.TimePeriodFilter.DAY_7.value))
            list.add(ItemFilter(String.format(getString(R.string.number_day_recent), 15), CommonEnum.TimePeriodFilter.DAY_15.value))
            list.add(ItemFilter(String.format(getString(R.string.number_day_recent), 30), CommonEnum.TimePeriodFilter.DAY_30.value))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    private fun setupTimeSpinner() {
        try {
            // Text and position are set here by hand so the spinner matches the 7-day startDate
            // before any selection is made.
            spinnerTimePeriod.setText(String.format(getString(R.string.number_day_recent), 7))

            spinnerTimePeriod.setPositionSelected(0)

            (spinnerTimePeriod as MISASpinner<ItemFilter>).bindItems(buildTimeFilters(), object : MISASpinner.SpinnerListener<ItemFilter> {
                override fun toDisplayText(item: ItemFilter?): String = item?.name ?: ""

                override fun onItemSelected(item: ItemFilter?, position: Int) {
                    try {
                        // A null item falls back to the 7-day value. The new startDate and the
                        // spinner text are updated before reloading, so the load uses the chosen
                        // range.
                        startDate = CommonEnum.TimePeriodFilter.getNumberDay(item?.type ?: CommonEnum.TimePeriodFilter.DAY_7.value)
                        spinnerTimePeriod.setText(item?.name)
                        loadAbilityData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        try {
            rvBarChart.setHasFixedSize(true)
            rvBarChart.layoutManager = LinearLayoutManager(this)
            // The list is attached before the adapter is set. If setupAdapter failed,
            // rankingAdapter is null and the RecyclerView gets no adapter.
            rankingAdapter?.setItems(items)
            rvBarChart.adapter = rankingAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupAdapter() {
        try {
            rankingAdapter = MultiTypeAdapter()
            // PagedRequest rows are drawn by AbilityOfStudyAdapter with an empty click callback;
            // HeaderItem is mapped to SpaceAdapter.
            rankingAdapter?.register(PagedRequest::class.java, AbilityOfStudyAdapter(this) {})
            rankingAdapter?.register(HeaderItem::class.java, SpaceAdapter())
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun loadAbilityData() {
        try {
            val studentInfor = MISACommon.getStudentInfor()
            // The end of the range is the moment of each call, so every reload runs up to now.
            val calendar = Calendar.getInstance()
            // The student from the intent takes precedence; the logged-in student's homework id is
            // used only when studyData or its studentId is null.
            val studentId = studyData?.studentId ?: studentInfor.getHomeworkStudentID()
            // Both dates use the same ISO-style pattern with milliseconds and a zone offset.
            val startDateStr = MISACommon.convertDateToString(startDate.time, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            val endDate = MISACommon.convertDateToString(calendar.time, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            val sortJson = this.sortJson
            // The company code comes from the student info, or from the cached "COMPANY_CODE" when
            // that yields null.
            val companyCode = studentInfor?.getCompanyCode() ?: MISACache.getInstance().getStringValue("COMPANY_CODE")

            presenter.loadRanking(
                studentId,
                startDateStr,
                endDate,
                sortJson,
                companyCode
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * [listStudyRankingWeek] Danh sch kt qu x hng tun
     * @return Kim tra xem tun c kt qu x hng khng
     */

    private fun isEmptyList(listStudyRankingWeek: ArrayList<StudentRankingAverage>?): Boolean {
        // Returns true for null, for an empty list, and also if the check itself throws.
        try {
            return listStudyRankingWeek == null || listStudyRankingWeek.size <= 0
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return true
    }

    /**
     * [isVisible] trng thi mun hin view no data
     * Hin th view khng c d liu
     */
    private fun setNoDataVisible(isVisible: Boolean) {
        // The no-data panel and the scroll view are always shown one at a time, never together.
        if (isVisible) {
            lnNoData.visibility = View.VISIBLE
            scrollView.visibility = View.GONE
        } else {
            lnNoData.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
    }

}
