/*
 * Shows a locally held list of per-student payment statistics with a search box that filters it by
 * name; nothing is loaded through the presenter. The list arrives through create, is restored from
 * the arguments in onCreate if empty, is copied into the base class's items in setupListeners, and
 * is then replaced by filtered copies as the search text changes. Every change to items is
 * followed by notifyDataSetChanged and updateEmptyState, which switches between the list and the
 * no-data layout.
 */
package statisticpayment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import kotlinx.android.synthetic.main.fragment_not_enough_selsanix.*
import me.drakeet.multitype.MultiTypeAdapter
import paymentstatus.PaymentStatusAdapter
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class StatisticPaymentFragment : BaseListFragment2<StatisticPaymentPresenter>(), StatisticPaymentView {
    /**
     * Full, unfiltered source list; searching never modifies it, only items.
     */
    var statisticList: List<DetailStatisticPaymentOfStudentForTeacher> = ArrayList()

    companion object Factory {
        // The list is assigned directly and also kept in the arguments bundle, which onCreate
        // reads back when the system recreates the fragment.
        fun create(listData: List<DetailStatisticPaymentOfStudentForTeacher>): StatisticPaymentFragment {
            val fragment = StatisticPaymentFragment()
            fragment.arguments = Bundle().apply { putString("statisticList", GsonHelper.getInstance().toJson(listData)) }
            fragment.statisticList = listData
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores from the arguments only when the list is empty, so a list already set by create
        // on a fresh instance is not parsed again; after recreation the field starts empty and the
        // JSON is read back.
        if (statisticList.isEmpty()) {
            arguments?.getString("statisticList")?.let {
                statisticList = GsonHelper.getInstance().fromJson(it, Array<DetailStatisticPaymentOfStudentForTeacher>::class.java).toList()
            }
        }
    }

    override fun createPresenter(): StatisticPaymentPresenter =StatisticPaymentPresenterImpl(this, activity)
    override fun setAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(DetailStatisticPaymentOfStudentForTeacher::class.java,PaymentStatusAdapter(context))
    }

    override fun createAdapter(): MultiTypeAdapter =  MultiTypeAdapter()

    /**
     * Registers two watchers on edSearch: the first only shows or hides the clear icon, the second
     * refilters items; both run on each edit.
     */
    fun setupSearch() {
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (edSearch.text.isNullOrEmpty()) {
                    ivDeleteSearch.visibility = View.GONE
                } else {
                    ivDeleteSearch.visibility = View.VISIBLE
                }
            }
        })
        ivDeleteSearch.setOnClickListener { view -> clearSearch(view) }
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty text restores the full list and returns early, which is also what
                // clearSearch leads to by clearing the field.
                if (edSearch.text.isNullOrEmpty()) {
                    items.clear()
                    items.addAll(statisticList)
                    adapter.notifyDataSetChanged()
                    updateEmptyState()
                    return
                }

                // Xoá danh sách cũ
                items.clear()
                // Both the name and the query are upper-cased and passed through
                // MISACommon.removeVietnameseSign, so matching is a substring test on the same
                // normalized form; for example, with 5 entries of which 2 names contain the query,
                // items ends with 2 and the list stays visible, while 0 matches shows
                // noDataLayout.
                val filtered = statisticList.filter { item ->
                    val fullName = MISACommon.removeVietnameseSign(item.fullName.toUpperCase())
                    val searchText = MISACommon.removeVietnameseSign(edSearch.text.toString().toUpperCase())
                    fullName.contains(searchText, ignoreCase = false)
                }
                items.addAll(filtered)
                adapter.notifyDataSetChanged() // Cập nhật giao diện
                updateEmptyState()
            }
        })
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager  = LinearLayoutManager(activity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun getLayoutId(): Int = R.layout.fragment_not_enough_selsanix

    override fun setupListeners() {
        // The initial fill of items happens here, before the search watchers are attached.
        items.addAll(statisticList)
        adapter.notifyDataSetChanged()
        setupSearch()
        updateEmptyState()

    }

    override fun initViews(view: View?) {

    }

    override fun loadData() {

    }

    override fun setLoading(isLoading: Boolean) {

    }
    override fun setupEvents() {

    }
    private fun clearSearch(view: View?) {
        // Clearing the text fires both watchers, so the full list is restored; hiding the icon
        // here repeats what the first watcher does.
        edSearch.text.clear()
        ivDeleteSearch.visibility = View.GONE
    }
    private fun updateEmptyState() {
        if (items.size > 0)
        {
            rvData.visibility = View.VISIBLE
            noDataLayout.visibility = View.GONE
        }
        else{
            rvData.visibility = View.GONE
            noDataLayout.visibility = View.VISIBLE
        }
    }

}
