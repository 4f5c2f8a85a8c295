/*
 * Shows a list of students' payment statistics, handed in by the caller, and lets the user filter
 * it by name. The full list lives in statisticList, and the base class's items list holds what is
 * on screen. setupListeners copies the full list into items. It then adds two watchers to the
 * search field: one shows or hides the clear button, and the other rebuilds items from
 * statisticList on every text change. After each rebuild, either the list or the no-data layout is
 * shown, depending on whether any items remain. The presenter does no work for this screen.
 */
package app.notenoughfee

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import app.ids.ViewIds
import app.schoolfee.StudentSchoolFeeAdapter
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class NotEnoughFeeFragment : BaseListFragment2<NotEnoughFeePresenter>(), NotEnoughFeeView {
    /**
     * The full, unfiltered list; items is rebuilt from it on every search change.
     */
    var statisticList: List<DetailStatisticPaymentOfStudentForTeacher> = ArrayList()

    companion object {
        // The list is set on a field and also kept in the arguments bundle, which onCreate reads
        // back when the system recreates the fragment.
        fun newInstance(listData:List<DetailStatisticPaymentOfStudentForTeacher>): NotEnoughFeeFragment {
            val fragment = NotEnoughFeeFragment()
            fragment.arguments = Bundle().apply { putString("statisticList", GsonHelper.getInstance().toJson(listData)) }
            fragment.statisticList = listData
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an empty field triggers the restore, as after the system recreates the fragment
        // without newInstance. A list that was empty to begin with just parses back to empty.
        if (statisticList.isEmpty()) {
            arguments?.getString("statisticList")?.let {
                // Gson parses the JSON into an array, which is then turned into a read-only list.
                statisticList = GsonHelper.getInstance().fromJson(it, Array<DetailStatisticPaymentOfStudentForTeacher>::class.java).toList()
            }
        }
    }
    /**
     * Nothing is fetched here; all data comes from the list given to newInstance.
     */
    override fun loadData() {
    }

    override fun createPresenter(): NotEnoughFeePresenter {
        // The presenter receives the host activity as its context, which is null while the
        // fragment is detached.
        return NotEnoughFeePresenterImpl(this, activity)
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_not_enough_selsanix
    }

    override fun setAdapter(adapter: MultiTypeAdapter?){
        // Registers StudentSchoolFeeAdapter as the binder for statistic items; without it the
        // adapter has no binder for these items.
        adapter?.register(DetailStatisticPaymentOfStudentForTeacher::class.java, StudentSchoolFeeAdapter(requireContext()))
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(activity)
    }

    override fun setupListeners() {
        // Fills the screen with the full list before any search text exists.
        items.addAll(statisticList)
        adapter.notifyDataSetChanged()

        //search
        requireView().findViewById<EditText>(ViewIds.edSearch).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if(requireView().findViewById<EditText>(ViewIds.edSearch).text==null||requireView().findViewById<EditText>(
                        ViewIds.edSearch).text.length==0){
                    requireView().findViewById<ImageView>(ViewIds.ivDeleteSearch).visibility = View.GONE
                }else{
                    requireView().findViewById<ImageView>(ViewIds.ivDeleteSearch).visibility = View.VISIBLE
                }
            }

        })
        // Clearing the text fires both watchers, so the full list comes back and the button hides.
        requireView().findViewById<ImageView>(ViewIds.ivDeleteSearch).setOnClickListener {
            requireView().findViewById<EditText>(ViewIds.edSearch).text.clear()
            requireView().findViewById<ImageView>(ViewIds.ivDeleteSearch).visibility=View.GONE
        }
        // This second watcher rebuilds items from statisticList after each edit.
        requireView().findViewById<EditText>(ViewIds.edSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (requireView().findViewById<EditText>(ViewIds.edSearch).text != null && requireView().findViewById<EditText>(ViewIds.edSearch).text.length != 0) {
                    items.clear()
                    val arrTemp = arrayListOf<DetailStatisticPaymentOfStudentForTeacher>()
                    for(item in statisticList){
                        // The name and the query are both upper-cased and passed through
                        // removeVietnameseSign, so they are compared in the same form. Example:
                        // the query "an" becomes "AN" and matches "Tran Thi B".
                        var fullName = item.fullName.toUpperCase()
                        fullName = MISACommon.removeVietnameseSign(fullName)
                        var search =
                            requireView().findViewById<EditText>(ViewIds.edSearch).text
                                .toString()
                                .toUpperCase()
                        search = MISACommon.removeVietnameseSign(search)
                        if (fullName.contains(search)) {
                            arrTemp.add(item)
                        }
                    }
                    items.addAll(arrTemp)
                    adapter.notifyDataSetChanged()
                } else {
                    // An empty query restores the full list.
                    items.clear()
                    items.addAll(statisticList)
                    adapter.notifyDataSetChanged()
                }
                // Rechecks after every filter change, since a query may match no one.
                updateEmptyState()

            }

        })

        // Sets the first visibility for the full list.
        updateEmptyState()
    }

    /**
     * Shows the list when items holds anything; otherwise it shows the no-data layout.
     */
    private fun updateEmptyState() {
        if (items.size > 0) {
            requireView().findViewById<RecyclerView>(ViewIds.rvData).visibility = View.VISIBLE
            noDataLayout.visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.rvData).visibility = View.GONE
            noDataLayout.visibility = View.VISIBLE
        }
    }

    override fun setupEvents() {
    }

    override fun initViews(root: View) {
        val window = activity?.window
        // Setting this on the host activity's window makes the window resize for the soft
        // keyboard, for the whole activity.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
