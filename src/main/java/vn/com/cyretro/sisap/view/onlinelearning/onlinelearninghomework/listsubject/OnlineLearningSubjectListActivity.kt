package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.listsubject

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseListActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.drakeet.multitype.MultiTypeAdapter
import widget.LoadingDialog
import subject.SubjectPresenter
import subject.SubjectPresenterContract
import subject.SubjectView

import kotlinx.android.synthetic.main.fragment_online_learning_list_subject.*

import vn.com.cyretro.sisap.enties.EventUpload
import vn.com.cyretro.sisap.enties.SubjectOnline
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.binder.ItemSubjectOnlineLearningBinder
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.listhomeworksubject.HomeWorkSubjectListActivity
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule.OnlineLearningScheduleActivity
import vn.com.cyretro.sisapteacher.R

class OnlineLearningSubjectListActivity : BaseListActivity<SubjectPresenterContract>(), SubjectView,
    ItemSubjectOnlineLearningBinder.OnSubjectClickListener {
    private var loadingDialog: LoadingDialog? = null

    override fun initListeners() {

    }

    /**
     * khởi tạo view
     */
    override fun initViews() {
        // Registered here and unregistered in onDestroy, so EventUpload reaches this screen only
        // between those calls.
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(this)
        // Not cancelable, so only hideLoading can close it; dismiss leaves it closed at start.
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
        tvOnlineLearning.setOnClickListener {
            startActivity(Intent(this,OnlineLearningScheduleActivity::class.java))
        }

    }

    /**
     * Ẩn loading nếu không lấy đc danh sách môn học
     */
    override fun hideLoading() {
        // Also stops the swipe spinner, but only when the dialog was showing.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            setLoading(false)
            loadingDialog?.dismiss()
        }
    }

    /**
     * cài đăt 1 layout mẫu cho recyclerView
     */
    override fun setupAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        multiTypeAdapter?.register(
            SubjectOnline::class.java,
            ItemSubjectOnlineLearningBinder(this, this)
        )
    }

    /**
     * Tạo 1 đối tượng chứa dữ liệu
     */
    override fun createPresenter(): SubjectPresenterContract {
        return SubjectPresenter(this)
    }

    /**
     *  show danh sách môn học lên view
     */
    override fun showSubjects(subjectOnlineList: List<SubjectOnline>) {
        // Replaces the whole list instead of appending, so repeated loads never duplicate
        // subjects.
        setLoading(false)
        items.clear()
        items.addAll(subjectOnlineList)
        adapter.notifyDataSetChanged()
    }

    override fun showEmptySubjects() {

    }
    override fun showLoadError() {

    }
    override fun showLoading() {
        // Shows at most one dialog even if loading is asked for twice.
        if (loadingDialog != null && loadingDialog?.isShowing != true) {
            loadingDialog?.show()
        }
    }

    /**
     * hàm bật/tắt swiperefresh
     */
    override fun setLoading(isLoading: Boolean) {
        try {
            // swipeRefresh comes from the synthetic layout binding and is checked for null before
            // use.
            if (swipeRefresh != null)
                swipeRefresh.isRefreshing = isLoading
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * hàm khởi tạo layoutManager cho recyclerView
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(this)
    }

    /**
     * hàm set up các sự kiện cho view
     */
    override fun setupEvents() {
        setLoading(false)
    }

    /**
     * khởi tạo 1 adapter
     */
    override fun createAdapter(): MultiTypeAdapter? {
        return MultiTypeAdapter()
    }
    /**
     * lấy layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_online_learning_list_subject
    }

    /**
     * load data cho view
     */
    override fun loadData() {
        presenter.loadSubjects()
    }

    override fun onSubjectClick(subjectOnline: SubjectOnline) {
        val intent=Intent(this, HomeWorkSubjectListActivity::class.java)
        // SubjectOnline goes in as a Serializable under "data", the key
        // HomeWorkSubjectListActivity reads.
        intent.putExtra("data",subjectOnline)
        startActivity(intent)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Any upload event reloads the subject list.
     */
    @Subscribe
    fun onEvent(eventUpload: EventUpload) {
        loadData()
    }

    /**
     * Reloads every time the screen returns, so counts changed in the homework screen appear; the
     * list is cleared first and the adapter is notified of that at once.
     */
    override fun onResume() {
        super.onResume()
        items.clear()
        adapter.notifyDataSetChanged()
        presenter.loadSubjects()
    }
}
