/*
 * Shows the files of one homework in three three-column grids, for homework attachments, student
 * submissions and answers, each with its own label and a shared no-data view. The HomeWork handed
 * to newInstance is loaded through the presenter once in initViews and again on every EventUpload.
 * The presenter answers through showHomeWorkFiles, showEmptyState and the loading calls. bindViews
 * must run before results arrive, because it creates the adapters and the dialog; until then the
 * nullable adapters make list updates do nothing.
 */
package app.homework2

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.PresenterFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ids.ViewIds
import homework.adapter.HomeworkDocumentAdapter
import me.drakeet.multitype.MultiTypeAdapter
import widget.LoadingDialog
import vn.com.cyretro.sisap.enties.EventUpload
import vn.com.cyretro.sisap.enties.FileHomeWorkDetail
import vn.com.cyretro.sisap.enties.HomeWork
import vn.com.cyretro.sisap.enties.ListFileHomeWorkDetail
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * @Description: fragment hiển thị file BTVN
 * */
class HomeWorkDocumentFragment : PresenterFragment<HomeWorkDetailContract>(), HomeWorkDetailView,
        HomeworkDocumentAdapter.OnDocumentClickListener {

    /**
     * Dismisses only when the dialog exists and is currently showing, so repeated calls do nothing
     * extra.
     */
    override fun hideLoading() {
        if (progressDialog!= null && progressDialog?.isShowing!!) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Reached from all three grids, since each HomeworkDocumentAdapter gets this fragment as its
     * listener; it opens the file's preview URL inside the app.
     */
    override fun onDocumentClick(document: FileHomeWorkDetail) {
        MISACommon.openUrlInApp(document?.urlPreviewFile, context)
    }

    /**
     * Hides every grid and label so only the no-data view remains; showHomeWorkFiles also calls it
     * when all three lists are empty.
     */
    override fun showEmptyState() {
        requireView().findViewById<RelativeLayout>(ViewIds.viewNoData).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.rcvHomeWorkAttachment).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.labelDocument).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkSubmitAttachment).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.labelStudentAnswer).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkAnswerAttachment).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.labelAnswer).visibility = View.GONE
    }

    override fun showLoading() {
        if (progressDialog!= null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Each section is shown or hidden on its own, and a null fileDetail makes all three checks
     * read as empty. Example: two attachments, an empty submission list and null answers show only
     * the attachment grid and its label, and the empty state is not shown.
     */
    override fun showHomeWorkFiles(fileDetail: ListFileHomeWorkDetail?) {
        requireView().findViewById<RelativeLayout>(ViewIds.viewNoData).visibility = View.GONE
        if (!fileDetail?.fileHomeWorkAttachment.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(ViewIds.rcvHomeWorkAttachment).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.labelDocument).visibility = View.VISIBLE

            // After the non-empty check the list is non-null, so the cast succeeds; the adapter's
            // items are replaced and the whole grid is redrawn.
            homeWorkAttachmentAdapter?.setItems(fileDetail?.fileHomeWorkAttachment as List<FileHomeWorkDetail>)
            homeWorkAttachmentAdapter?.notifyDataSetChanged()
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.rcvHomeWorkAttachment).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.labelDocument).visibility = View.GONE
        }

        if (!fileDetail?.fileHomeWorkSubmitAttachment.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkSubmitAttachment).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.labelStudentAnswer).visibility = View.VISIBLE

            submitAttachmentAdapter?.setItems(fileDetail?.fileHomeWorkSubmitAttachment as List<FileHomeWorkDetail>)
            submitAttachmentAdapter?.notifyDataSetChanged()
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkSubmitAttachment).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.labelStudentAnswer).visibility = View.GONE
        }

        if (!fileDetail?.fileHomeWorkAnswerAttachment.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkAnswerAttachment).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.labelAnswer).visibility = View.VISIBLE

            answerAttachmentAdapter?.setItems(fileDetail?.fileHomeWorkAnswerAttachment as List<FileHomeWorkDetail>)
            answerAttachmentAdapter?.notifyDataSetChanged()
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkAnswerAttachment).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.labelAnswer).visibility = View.GONE
        }

        // This runs after the per-section updates, so the no-data view ends up visible only when
        // no list has any file.
        if (fileDetail?.fileHomeWorkAttachment.isNullOrEmpty() &&
                fileDetail?.fileHomeWorkSubmitAttachment.isNullOrEmpty() &&
                fileDetail?.fileHomeWorkAnswerAttachment.isNullOrEmpty()) {
            showEmptyState()
        }
    }

    /**
     * One adapter per grid, created and attached in bindViews.
     */
    var homeWorkAttachmentAdapter: MultiTypeAdapter? = null
    var submitAttachmentAdapter: MultiTypeAdapter? = null
    var answerAttachmentAdapter: MultiTypeAdapter? = null

    /**
     * Non-cancelable loading dialog created in bindViews and toggled by showLoading and
     * hideLoading.
     */
    var progressDialog: LoadingDialog? = null
    /**
     * Set only by newInstance and passed unchanged, even when null, to every load.
     */
    private var homeWork: HomeWork? = null


    override fun setLoading(isLoading: Boolean) {
    }

    override fun getLayoutResId(): Int  = R.layout.fragment_homework_document



    companion object {
        fun newInstance(homeWork: HomeWork?) : HomeWorkDocumentFragment {
            return HomeWorkDocumentFragment().apply {
                this.homeWork = homeWork
            }
        }
    }

    /**
     * First load of the files; later loads come from onEvent.
     */
    override fun initViews() {
        presenter?.loadHomeWorkFiles(homeWork)
    }

    override fun bindViews(view: View) {
        progressDialog = LoadingDialog(context).apply {
            setCancelable(false)
        }
        progressDialog!!.dismiss()

        // Registered here and unregistered in onDestroyView, so upload events still trigger a reload
        // until the view is destroyed.
        EventBus.getDefault().register(this)
        homeWorkAttachmentAdapter = MultiTypeAdapter()
        submitAttachmentAdapter = MultiTypeAdapter()
        answerAttachmentAdapter = MultiTypeAdapter()
        // Every grid gets its own HomeworkDocumentAdapter for FileHomeWorkDetail items, and all of
        // them report clicks to this fragment.
        homeWorkAttachmentAdapter!!.register(FileHomeWorkDetail::class.java, HomeworkDocumentAdapter(context, this))
        submitAttachmentAdapter!!.register(FileHomeWorkDetail::class.java,HomeworkDocumentAdapter(context,this))
        answerAttachmentAdapter!!.register(FileHomeWorkDetail::class.java,HomeworkDocumentAdapter(context,this))
        requireView().findViewById<RecyclerView>(ViewIds.rcvHomeWorkAttachment).adapter = homeWorkAttachmentAdapter
        requireView().findViewById<RecyclerView>(ViewIds.rcvHomeWorkAttachment).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkSubmitAttachment).adapter = submitAttachmentAdapter
        requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkSubmitAttachment).layoutManager = GridLayoutManager(context,3)
        requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkAnswerAttachment).adapter = answerAttachmentAdapter
        requireView().findViewById<RecyclerView>(ViewIds.rcvFileHomeWorkAnswerAttachment).layoutManager = GridLayoutManager(context,3)
    }

    /**
     * Unregisters after the parent teardown, matching the registration made in bindViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    /*
    * Bắt sự kiện upload file thành công
    * */
    @Subscribe
    fun onEvent(event: EventUpload){
        // Any upload event reloads the whole file set for the same homework; the event's contents
        // are not read.
        presenter?.loadHomeWorkFiles(homeWork)
    }

    /**
     * Supplies the presenter whose loadHomeWorkFiles is called from both initViews and onEvent.
     */
    override fun createPresenter(): HomeWorkDetailContract = HomeWorkDetailPresenter(this)
}
