/*
 * Shows one semester's learning outcome tables for the student held in MISACommon, as
 * TableNotifyScore rows in a list. The semester comes from create, which stores it in a field and
 * in the arguments; initViews restores it from the arguments after recreation. loadData builds the
 * request and hands it to LearningOutcomePresenter, which calls back showScores to fill the list
 * and toggle the no-data panel.
 */
package parent.learningoutcome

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

class LearningOutcomeDetailFragment :
    BaseListFragment2<LearningOutcomePresenter>(),
    LearningOutcomeView {
    /**
     * Stays null until setSemester or initViews supplies a value; loadData sends whatever it
     * holds.
     */
    private var semester: Int? = null

    companion object Factory {
        /**
         * The semester is kept in a field and in the fragment arguments, which initViews reads
         * back when the fragment is recreated.
         */
        fun create(semester: Int): LearningOutcomeDetailFragment {
            val fragment = LearningOutcomeDetailFragment()
            fragment.setSemester(semester)
            fragment.arguments = Bundle().apply { putInt("semester", semester) }
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_see_detail_study
    }

    override fun setAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(TableNotifyScore::class.java,ItemSeeDetailStudyBinder())
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createPresenter(): LearningOutcomePresenter {
        return LearningOutcomePresenter(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun initViews(view: View) {
        // A value already set is kept; otherwise Bundle.getInt gives the stored semester, or 0 if
        // the key is missing, and the field stays null only when there are no arguments.
        semester = semester ?: arguments?.getInt("semester")
    }

    override fun setupListeners() {

    }

    override fun loadData() {
        try {
            val student = MISACommon.getStudentInfor()
            val param = GetLearningOutcomesDetailParentParam()
            // classID is converted to Int only when present, so a student without one sends a null
            // classID.
            param.classID =  student?.classID?.let { student.classID?.toInt() }
            param.schoolYear = student?.schoolYear
            param.semester = semester
            // With no student info, the !! throws, the catch below handles it, and no request is
            // sent.
            param.studentID = student!!.studentID
            presenter.loadLearningOutcomes(param)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun setupEvents() {
    }

    /**
     * The error and empty callbacks and setLoading have empty bodies, so these presenter outcomes
     * change nothing on screen.
     */
    override fun showError() {

    }

    override fun showEmpty() {

    }

    override fun setLoading(loading: Boolean) {

    }

    override fun showScores(response: ArrayList<TableNotifyScore>) {
        try{
            // A non-empty response replaces the list and hides the no-data panel; an empty one
            // leaves the current items in place and shows the panel.
            if (response.size>0) {
                items.clear()
                items.addAll(response)
                requireView().findViewById<RelativeLayout>(ViewIds.rlNoData).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(ViewIds.rlNoData).visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        }
        catch (ex: Exception){
            MISACommon.handleException(ex)
        }
    }

    fun setSemester(semester: Int?) {
        this.semester = semester
    }

}
