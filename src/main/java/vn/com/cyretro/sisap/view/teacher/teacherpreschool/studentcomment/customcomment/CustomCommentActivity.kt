/*
 * Displays comment forms in a list: setupEvents asks the presenter to load them, and the presenter
 * answers through the CommentTemplateView callbacks. showFormComments reorders the response,
 * putting general comments first and keeping eating comments only when the cached comment settings
 * hold a settings list, then replaces the shared items list and refreshes the adapter. The error
 * callbacks dismiss the loading dialog and show a toast, while showEmptyState reveals the no-data
 * layout and clears the list. Each callback catches its own exceptions and passes them to
 * MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.customcomment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import app.commenttemplate.presenter.CommentTemplatePresenter
import app.commenttemplate.presenter.CommentTemplatePresenterContract
import app.commenttemplate.presenter.CommentTemplateView
import widget.LoadingDialog
import comment.custom.CustomCommentAdapter
import me.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import vn.com.cyretro.sisap.enties.evaluatepreschool.SettingCommentRes
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetFormCommentResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class CustomCommentActivity : BaseListActivity<CommentTemplatePresenterContract>(), CommentTemplateView {

    /**
     * Created in initViews and dismissed there at once; the error callbacks dismiss it again
     * through a null-safe call.
     */
    private var loadingDialog: LoadingDialog? = null
    override fun initViews() {
        loadingDialog = LoadingDialog(this).apply {
            setCancelable(false)
        }
        loadingDialog?.dismiss()
    }

    override fun setupAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        // Every GetFormCommentResponse placed in items is drawn by CustomCommentAdapter; no other
        // item class gets a binder here.
        multiTypeAdapter?.register(GetFormCommentResponse::class.java, CustomCommentAdapter())

    }

    override fun initListeners() {

    }

    override fun loadData() {
    }

    override fun createPresenter(): CommentTemplatePresenterContract {
        return CommentTemplatePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_comment
    }

    /**
     * Example: response [Eating A, Other B, General C] with settings present becomes [C, A, B]; A
     * is appended, B is appended, then C is inserted at index 0. Several general items end up in
     * reverse order, since each one goes to the front.
     */
    override fun showFormComments(response: ArrayList<GetFormCommentResponse>?) {
        try {
            val listComment = ArrayList<GetFormCommentResponse>()
            val settingComment = MISACache.getInstance().settingComment
            // If the cache holds no JSON, Gson returns null, and reaching an eating item then
            // throws; the catch below leaves items as they were.
            val settingCommentRes = Gson().fromJson(settingComment, SettingCommentRes::class.java)
            // A null response returns early, so the current list stays on screen.
            for (item in response ?: return) {
                if (item.commentSide == CommonEnum.CommentDefaultType.Eating.value) {
                    // Chi them nhan xet an uong khi co danh sach settings khong rong
                    if (settingCommentRes.settings != null) {
                        // The loop body runs at most once: an empty settings list adds nothing,
                        // and a non-empty one adds the item once and breaks.
                        for (settings in settingCommentRes.settings!!) {
                            val commentDefault = MISACommon.findCommentDefault(
                                settingCommentRes.commentDefault,
                                CommonEnum.CommentDefaultType.Eating.value
                            )
                            listComment.add(item)
                            break
                        }
                    }
                }
                // Nhan xet chung dua len dau danh sach
                else if (item.commentSide == CommonEnum.CommentDefaultType.General.value) {
                    listComment.add(0, item)
                } else {
                    listComment.add(item)
                }
            }
            // Clearing before adding replaces the list rather than appending to earlier loads.
            items.clear()
            items.addAll(listComment)
            adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showServerError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showErrorMessage(message: String?) {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, message)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showLoadError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showEmptyState() {
        try {
            noDataLayout.visibility = View.VISIBLE
            items.clear()
            adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun setupEvents() {
        presenter.loadFormComments()
    }

}
