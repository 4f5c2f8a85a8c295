/*
 * Shows a student's scores as of a date carried by a notification. setupEvents reads the
 * notification from the intent extras, puts its date in the toolbar title and calls
 * requestScoreList. requestScoreList shows the loading dialog and passes the notification's ID to
 * the presenter. The presenter answers through showScoreNotify, showNoData or showError, and each
 * of these dismisses the dialog. The MultiTypeAdapter draws the rows, with NotifyScoreAdapter
 * binding each TableNotifyScore item. requestScoreList needs initViews to have built the dialog
 * first, because with a null dialog the safe call shows nothing.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.study.tablenotifyscore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import kotlinx.android.synthetic.main.activity_table_notify_score_pri_school.*
import me.drakeet.multitype.MultiTypeAdapter
import notifyscore.NotifyScoreAdapter
import app.scorenotify.ScoreNotifyPresenter
import app.scorenotify.ScoreNotifyView
import vn.com.cyretro.sisap.enties.GetScoreListForScoreNotifyParam
import vn.com.cyretro.sisap.enties.GetScoreListForScoreNotifyResponse
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.enties.study.TableNotifyScore
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

class TableNotifyScorePriSchoolActivity : BaseListActivity<ScoreNotifyPresenter>(),
    ScoreNotifyView {
    private var loadingDialog: LoadingDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_table_notify_score_pri_school
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // registers the item binder for score rows
        adapter?.register(
            TableNotifyScore::class.java,
            NotifyScoreAdapter()
        )
    }

    /**
     * Left empty; loading starts from setupEvents once the notification extra has been read.
     */
    override fun loadData() {

    }

    override fun setupEvents() {
        if (intent.extras != null) {
            // The extra must hold a FirebaseNotifyRecive; the unchecked cast throws if it is
            // absent or of another type.
            val notifyItem: FirebaseNotifyRecive =
                intent?.extras?.getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive
            // toDate is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and then reformatted as
            // dd/MM/yyyy, so the title keeps only the day, month and year and drops the time.
            val toDate = MISACommon.convertStringToDate(
                notifyItem.toDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            val toTitleDate = MISACommon.convertDateToString(toDate, "dd/MM/yyyy")
            toolbar.setTitle("Bảng điểm tính đến ${toTitleDate}")
            requestScoreList(notifyItem)

        }

        // Runs right after the request is sent and before any response arrives, so it only redraws
        // the items already in the list.
        adapter.notifyDataSetChanged()
    }

    override fun initListeners() {

    }

    override fun initViews() {
        try {
            // The dialog is made non-cancelable and dismissed at once, so it starts hidden and the
            // user cannot close it while a request is running.
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setCancelable(false)
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createPresenter(): ScoreNotifyPresenter {
        return ScoreNotifyPresenter(this)
    }

    fun requestScoreList(notifyItem: FirebaseNotifyRecive) {
        loadingDialog?.show()
        val param = GetScoreListForScoreNotifyParam()
        // Only the notification ID is copied into the request; every other field of the param
        // keeps its default.
        param.notifyID = notifyItem.notifyID
        presenter.loadScoreNotify(param)
    }

    override fun showScoreNotify(response: GetScoreListForScoreNotifyResponse) {
        try {
            loadingDialog?.dismiss()
            tvNameStudent.text = response.studentName
            tvNameClass.text = response.className
            // Items are replaced only when dataScore has at least one entry; a null or empty list
            // keeps the rows shown before, although the student and class names are still updated.
            if (response.dataScore != null && response.dataScore?.size?: 0 > 0) {
                items.clear()
                items.addAll(response.dataScore ?: listOf())
            }
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * An empty result shows the same generic error toast as a failure.
     */
    override fun showNoData() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this,getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this,getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
