/*
 * Shows a student's score table for one semester as a list. newInstance stores the semester; when
 * loadData runs, it builds a request from the cached student info and that semester and hands it
 * to SeeDetailStudyPresenter. The presenter answers through showScores, which replaces the list
 * items and shows or hides the no-data view. The failure, error and loading callbacks do nothing.
 */
package app.highschoolstudy.seedetail

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import app.ids.ViewIds
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.GetLearningOutcomesDetailParentParam
import vn.com.cyretro.sisap.enties.study.TableNotifyScore
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.parent.hightschool.study.seedetail.itembinder.ItemSeeDetailStudyBinder
import vn.com.cyretro.sisapteacher.R

class SeeDetailStudyFragment : BaseListFragment2<SeeDetailStudyPresenter>(), ISeeDetailStudyView {
    /**
     * Null until setSemester or initViews gives it a value.
     */
    private var semester: Int? = null

    override fun setAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(
            TableNotifyScore::class.java,
            ItemSeeDetailStudyBinder()
        )
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initViews(view: View) {
        // A value already set is kept. Otherwise it is read from the arguments, where
        // Bundle.getInt returns 0 when the key is absent; without arguments it stays null.
        semester = semester ?: arguments?.getInt("semester")
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getLayoutId(): Int = R.layout.fragment_see_detail_study

    override fun createPresenter(): SeeDetailStudyPresenter = SeeDetailStudyPresenter(this)

    override fun setLoading(isLoading: Boolean) {
    }

    /**
     * newInstance sets this and keeps it in the arguments, which initViews reads back when the
     * fragment is recreated. It stays null otherwise, and loadData then sends a null semester.
     */
    fun setSemester(semester: Int?) {
        this.semester = semester
    }
    override fun loadData() {
        try {
            val student = MISACommon.getStudentInfor()
            var param = GetLearningOutcomesDetailParentParam()
            // Safe calls leave classID and schoolYear null when no student info is cached.
            param.classID = student?.classID?.toInt()
            param.schoolYear = student?.schoolYear
            param.semester = semester
            param.studentID = student.studentID
            // An exception while building the request goes to handleException, and then no request
            // is sent.
            presenter.loadLearningOutcomes(param)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showScores(response: ArrayList<TableNotifyScore>) {
        try {
            // A non-empty response replaces all items; an empty one only shows rlNoData and leaves
            // items as they are.
            if (response.size > 0) {
                requireView().findViewById<RelativeLayout>(ViewIds.rlNoData).visibility = View.GONE
                items.clear()
                items.addAll(response)
            } else {
                requireView().findViewById<RelativeLayout>(ViewIds.rlNoData).visibility = View.VISIBLE
            }
            // Runs in both branches, so the list redraws after either outcome.
            adapter.notifyDataSetChanged()
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showFailure() {
    }

    override fun onError() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupListeners() {
    }

    override fun setupEvents() {
    }

    companion object {
        /**
         * The semester goes into both the field and the arguments, so a recreated fragment gets it
         * back through initViews.
         */
        fun newInstance(semester: Int): SeeDetailStudyFragment {
            return SeeDetailStudyFragment().apply {
                setSemester(semester)
                arguments = Bundle().apply { putInt("semester", semester) }
            }
        }
    }
}
