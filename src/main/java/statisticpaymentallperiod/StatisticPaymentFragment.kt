/*
 * Shows a list of fee-project groups handed in at creation and filters it by student name as the
 * user types. newInstance sets paymentList directly and also stores it as JSON in the arguments,
 * and onCreate decodes that JSON only while the field is still empty. Once the view exists,
 * setupListeners copies paymentList into the base class's items, attaches the search watchers and
 * sets the empty state. Every search rebuilds items from paymentList, so paymentList stays the
 * unfiltered source. The presenter adds no behavior.
 */
package statisticpaymentallperiod

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import app.ids.ViewIds
import app.schoolfee.SchoolFeeGroupAdapter
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class StatisticPaymentFragment : BaseListFragment2<StatisticPaymentPresenter>(),
    StatisticPaymentView {

    /**
     * Full source list for the screen; items holds what is shown, and each search rebuilds items
     * from this list rather than changing it.
     */
    var paymentList: List<GetDetailStatisticPaymentOfStudentForTeacherResponse> = arrayListOf()

    companion object {
        fun newInstance(listData: List<GetDetailStatisticPaymentOfStudentForTeacherResponse>): StatisticPaymentFragment {
            val fragment = StatisticPaymentFragment()
            // Also kept in the arguments bundle, which onCreate reads back when the system
            // recreates the fragment.
            fragment.arguments = Bundle().apply { putString("paymentList", GsonHelper.getInstance().toJson(listData)) }
            fragment.paymentList = listData
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh instance from newInstance already has the field set, so decoding only happens
        // when the field is still empty, as after the system recreates the fragment; an empty list
        // passed to newInstance just decodes back to empty.
        if (paymentList.isEmpty()) {
            arguments?.getString("paymentList")?.let {
                // Gson decodes into an array class and then converts to a list, because a plain
                // List class literal cannot carry the element type.
                paymentList = GsonHelper.getInstance().fromJson(it, Array<GetDetailStatisticPaymentOfStudentForTeacherResponse>::class.java).toList()
            }
        }
    }

    override fun createPresenter(): StatisticPaymentPresenter {
        return StatisticPaymentPresenterImpl(this, activity)
    }

    override fun setAdapter(adapter: MultiTypeAdapter?) {
        // Every entry put into items is a group response, so this one registration covers all
        // rows.
        adapter?.register(GetDetailStatisticPaymentOfStudentForTeacherResponse::class.java, SchoolFeeGroupAdapter())
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    private fun setupSearch() {
        // This watcher only toggles the clear icon; the second watcher added below does the
        // filtering, and both fire on every edit.
        requireView().findViewById<EditText>(ViewIds.edSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (requireView().findViewById<EditText>(ViewIds.edSearch).text.isNullOrEmpty()) {
                    requireView().findViewById<ImageView>(ViewIds.ivDeleteSearch).visibility = View.GONE
                } else {
                    requireView().findViewById<ImageView>(ViewIds.ivDeleteSearch).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Clearing the text through the icon fires both watchers, so the full list is restored by
        // the second one.
        requireView().findViewById<ImageView>(ViewIds.ivDeleteSearch).setOnClickListener { onClearSearchClicked(it) }
        requireView().findViewById<EditText>(ViewIds.edSearch).addTextChangedListener(object : TextWatcher {
            @SuppressLint("DefaultLocale")
            override fun afterTextChanged(s: Editable?) {
                if (requireView().findViewById<EditText>(ViewIds.edSearch).text.isNullOrEmpty()) {
                    // An empty query brings back every group exactly as passed in, including
                    // students whose remaining amount is 0.
                    items.clear()
                    items.addAll(paymentList)
                    adapter.notifyDataSetChanged()
                } else {
                    items.clear()
                    // Match student names without Vietnamese diacritics; only students with a remaining amount are shown
                    val listSearchData = arrayListOf<GetDetailStatisticPaymentOfStudentForTeacherResponse>()
                    paymentList.forEach {
                        // Stays null when the group's listStudent is null, so such a group can
                        // never pass the check below, since null?.any(...) == true is false.
                        var listSearchStudent: ArrayList<DetailStatisticPaymentOfStudentForTeacher>? = null
                        it.listStudent?.let { listStudent ->
                            listSearchStudent = arrayListOf()
                            listStudent.forEach { detailStatisticPaymentOfStudentForTeacher: DetailStatisticPaymentOfStudentForTeacher ->
                                if (MISACommon.removeVietnameseSign(detailStatisticPaymentOfStudentForTeacher.fullName.toUpperCase())
                                        .contains(
                                            MISACommon.removeVietnameseSign(
                                                requireView().findViewById<EditText>(ViewIds.edSearch).text.toString().toUpperCase()
                                            )
                                        )
                                ) {
                                    listSearchStudent?.add(detailStatisticPaymentOfStudentForTeacher)
                                }
                            }
                        }

                        // A group is kept when any student matches by name and has a remaining
                        // amount above 0.
                        if (listSearchStudent?.any { matched -> matched.totalRemainingAmount > 0 } == true) {
                            // A new group object is built instead of trimming the original, so the
                            // groups in paymentList keep their full student lists for later
                            // searches.
                            listSearchData.add(
                                GetDetailStatisticPaymentOfStudentForTeacherResponse().also { getDetailStatisticPaymentOfStudentForTeacherResponse: GetDetailStatisticPaymentOfStudentForTeacherResponse ->
                                    getDetailStatisticPaymentOfStudentForTeacherResponse.feeProjectID = it.feeProjectID
                                    getDetailStatisticPaymentOfStudentForTeacherResponse.feeProjectName = it.feeProjectName
                                    // Only matched students with a remaining amount above 0 are
                                    // kept.
                                    getDetailStatisticPaymentOfStudentForTeacherResponse.listStudent =
                                        (listSearchStudent?.filter { detailStatisticPaymentOfStudentForTeacher ->
                                            detailStatisticPaymentOfStudentForTeacher.totalRemainingAmount > 0
                                        })?.let { it1 -> ArrayList(it1) }
                                }
                            )
                        }
                    }

                    // Groups keep their original order; a group with no qualifying student is left
                    // out entirely.
                    items.addAll(listSearchData)
                    adapter.notifyDataSetChanged()
                }
                // Runs for both branches, so a query that matches nothing switches to the no-data
                // layout.
                updateEmptyState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The resize mode is set on the activity's window, so it applies to the whole activity,
        // not just this fragment.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews(view: View?) {

    }

    override fun setupEvents() {
    }

    /**
     * Items are filled before the search is wired, so the first frame shows the full list;
     * requireView here needs the view to exist already.
     */
    override fun setupListeners() {
        items.addAll(paymentList)
        adapter.notifyDataSetChanged()
        setupSearch()
        updateEmptyState()
    }

    override fun loadData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_not_enough_selsanix
    }

    override fun setLoading(needShow: Boolean) {

    }

    private fun onClearSearchClicked(view: View) {
        // Clearing the text triggers both watchers, which restore the full list and update the
        // empty state.
        requireView().findViewById<EditText>(ViewIds.edSearch).text.clear()
        requireView().findViewById<ImageView>(ViewIds.ivDeleteSearch).visibility = View.GONE
    }

    private fun updateEmptyState() {
        // With 0 items the list is hidden and noDataLayout shown; with 1 or more it is the other
        // way round.
        if (items.size > 0) {
            requireView().findViewById<RecyclerView>(ViewIds.rvData).visibility = View.VISIBLE
            noDataLayout.visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.rvData).visibility = View.GONE
            noDataLayout.visibility = View.VISIBLE
        }
    }
}
