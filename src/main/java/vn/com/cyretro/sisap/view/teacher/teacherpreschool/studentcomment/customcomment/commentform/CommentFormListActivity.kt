/*
 * Lists the comment templates of one comment side page by page and lets the user add, edit, delete
 * and favourite them. The side comes from a GetFormCommentResponse in the intent extras, read in
 * setupAdapterListeners; requestData sends it with take and skip, and addItems turns each returned
 * page into CommentForm items appended to the shared list. A toolbar action toggles isEditing,
 * which is copied onto every CommentForm and decides whether a row's favourite action deletes.
 * Every change goes through the presenter with the loading dialog shown, and the success callbacks
 * dismiss the dialog and call loadData(false) to reload.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.customcomment.commentform

import android.app.AlertDialog
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.SisapApiService
import app.base.BasePagingActivity
import commenttemplate.CommentTemplateActions
import commenttemplate.CommentTemplatePresenter
import commenttemplate.CommentTemplateView
import app.ids.ViewIds
import app.newsfeed.adapters.ShimmerSavePostAdapter
import app.ui.disableTemporarily
import widget.LoadingDialog
import comment.CommentDialog
import comment2.CommentAdapter
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetCommentTemplateParam
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetFormCommentResponse
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetListCommentTemplateResponse
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.SaveCommentTemplateParam
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.UpdateFavoriteCommentParam
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.CommentForm
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import io.reactivex.Observable
class CommentFormListActivity: BasePagingActivity<CommentTemplateActions, ServiceResult>(), CommentTemplateView {

    /**
     * Built in setupToolbar; shown before each presenter request and dismissed in addItems, the
     * success callbacks and the error callbacks.
     */
    var loadingDialog: LoadingDialog? = null
        private set
    /**
     * Null when the intent carries no extras; its commentSide then falls back to 0 both in
     * requestData and for new inserts.
     */
    var commentTemplate: GetFormCommentResponse? = null
        private set
    /**
     * Only this class writes it; addItems copies it into each new CommentForm, so pages loaded
     * later match the toolbar state.
     */
    var isEditing = false
        private set

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * The keyword argument is not forwarded: queryText is always empty, so only skip, take and the
     * comment side filter the page, with the company code read from the cache.
     */
    override fun requestData(take: Int, skip: Int, keyword: String?): Observable<ServiceResult> {
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val commentTemplateParam = GetCommentTemplateParam()
        commentTemplateParam.skip = skip
        commentTemplateParam.take = take
        commentTemplateParam.queryText = ""
        commentTemplateParam.commentSide = commentTemplate?.commentSide ?: 0
        return SisapApiService.getInstance().getPagingCommentTemplate(commentTemplateParam, companyCode)
    }

    override fun createLoadingItem(): Any {
        return ShimmerSavePostAdapter()
    }

    override fun hideLoadingState() {

    }

    override fun setLoading(isLoading: Boolean) {

    }

    override fun setupViews() {

    }

    override fun setupAdapterListeners() {
        // The extra is cast to GetFormCommentResponse; a missing key gives null, so setTitle
        // receives null and commentSide falls back to 0.
        commentTemplate = if (intent != null && intent.extras != null) {
            intent.extras.getSerializable("KEY_DATA_COMMENT_TEMPLATE") as GetFormCommentResponse?
        } else null


        findViewById<CustomToolbar>(ViewIds.tooBar).setTitle(commentTemplate?.commentContent)
        findViewById<CustomToolbar>(ViewIds.tooBar).setNameDetailTextVisible(true)
        findViewById<CustomToolbar>(ViewIds.tooBar).setNameDetailStudy(getString(R.string.edit))
        findViewById<CustomToolbar>(ViewIds.tooBar).nameDetailView.setTextColor(resources.getColor(R.color.colorPrimary))
        // Each tap flips isEditing and swaps the label between edit and cancel, then marks every
        // CommentForm in items and redraws; other item types are skipped.
        findViewById<CustomToolbar>(ViewIds.tooBar).setOnClickDetailName {
            if(isEditing) {
                isEditing = false
                findViewById<CustomToolbar>(ViewIds.tooBar).setNameDetailStudy(getString(R.string.edit))
            }else{
                isEditing = true
                findViewById<CustomToolbar>(ViewIds.tooBar).setNameDetailStudy(getString(R.string.cancel2))
            }

            if(items.size>0){
                for(i in items) {
                    if(i is CommentForm) {
                        i.isEdits = isEditing
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<LinearLayout>(ViewIds.lnAddComment).setOnClickListener {
            it.disableTemporarily()
            // The dialog opens with setEditMode(false); onSave chooses an update only when the
            // returned item is flagged isEdits, and an insert otherwise.
            val commentDialog = CommentDialog().apply {
                setEditMode(false)
                setCallback(object : CommentDialog.OnSaveCallback {
                    override fun onSave(item: CommentForm?) {
                        loadingDialog?.show()
                        // MISAEntityState: 1 insert, 2 update, 3 delete
                        val saveCommentTemplateParam = SaveCommentTemplateParam().apply {
                            if (item != null && item.isEdits){
                                id = item.idComment
                                misaEntityState = 2
                                commentContent = item.commentName
                            }else{
                                // A null item still produces an insert with null content, tagged
                                // with the current comment side or 0.
                                commentContent = item?.commentName
                                misaEntityState = 1
                                commentSide = commentTemplate?.commentSide ?: 0
                            }
                        }
                        presenter.saveCommentTemplate(saveCommentTemplateParam)
                    }
                })
            }
            commentDialog.show(supportFragmentManager, "")
        }
    }

    override fun setupToolbar() {
        loadingDialog = LoadingDialog(this).apply {
            setCancelable(false)
        }
        loadingDialog?.dismiss()
    }

    override fun setupAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        multiTypeAdapter?.register(CommentForm::class.java, CommentAdapter(object : CommentAdapter.CommentCallback {
            // Editing always sends state 2 with the item's id, or id 0 when the dialog returns
            // null; the dialog opens in edit mode only while isEditing is true.
            override fun onEdit(item: CommentForm, position: Int) {
                val commentDialog = CommentDialog().apply {
                    setCommentForm(item)
                    setEditMode(isEditing)
                    setCallback(object : CommentDialog.OnSaveCallback {
                        override fun onSave(item: CommentForm?) {
                            loadingDialog?.show()
                            val saveCommentTemplateParam = SaveCommentTemplateParam().apply {
                                id = item?.idComment ?: 0
                                misaEntityState = 2
                                commentContent = item?.commentName
                            }
                            presenter.saveCommentTemplate(saveCommentTemplateParam)
                        }
                    })
                }
                commentDialog.show(supportFragmentManager, "")
            }

            override fun onFavourite(item: CommentForm, position: Int) {
                try {
                    // In edit mode this row action deletes after a confirmation, sending only the
                    // id with state 3; outside edit mode it toggles the favourite flag.
                    if(item.isEdits) {
                        AlertDialog.Builder(this@CommentFormListActivity)
                            .setTitle(getString(R.string.notification))
                            .setMessage("Bạn có chắc muốn xóa nhận xét không?")
                            .setPositiveButton(
                                getString(
                                    R.string.Yes)
                            ) { dialog, _ ->
                                dialog.dismiss()
                                loadingDialog?.show()
                                val saveCommentTemplateParam = SaveCommentTemplateParam().apply {
                                    id = item.idComment
                                    misaEntityState = 3
                                }
                                presenter.saveCommentTemplate(saveCommentTemplateParam)
                            }
                            .setNegativeButton(
                                getString(
                                    R.string.cancels)
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }else {
                        loadingDialog?.show()
                        val updateFavoriteCommentParam = UpdateFavoriteCommentParam().apply {
                            id = item.idComment
                            // The flag is inverted: a favourite item sends 0 and a non-favourite
                            // one sends 1.
                            isFavorite = if (item.isFavourite) 0 else 1
                        }
                        presenter.updateFavoriteComment(updateFavoriteCommentParam)
                    }
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
        }))
    }

    /**
     * Reloads so the list shows the new favourite state.
     */
    override fun onUpdateFavoriteSuccess() {
        try {
            loadingDialog?.dismiss()
            loadData(false)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun createPresenter(): CommentTemplateActions {
        return CommentTemplatePresenter(this)
    }

    /**
     * Each page is converted and appended to items; nothing in this method clears the list.
     */
    override fun addItems(result: ServiceResult?) {
        loadingDialog?.dismiss()
        val data = GsonHelper.getGson().fromJson(result?.data, CommentListTypeToken().type) as ArrayList<GetListCommentTemplateResponse>
        // The page size is reported before the empty check, so an empty page still reports 0 to
        // the base class.
        setPageLimit(data.size)
        if (data.isEmpty()) return
        val list = arrayListOf<CommentForm>()
        data.forEach { form ->
            val item = CommentForm().apply {
                this.commentName = form.commentContent
                this.idComment = form.ID
                this.isFavourite = form.isFavorite
                this.commentSide = form.commentSide
                this.misaEntityState = form.misaEntityState
                // Copying isEditing keeps rows loaded after a toggle consistent with rows already
                // shown.
                this.isEdits = isEditing
            }
            list.add(item)
        }
        items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Like the other error callbacks, it dismisses the loading dialog and shows a toast, and any
     * failure while doing so goes to handleException.
     */
    override fun showServerUpdateError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showError(message: String?) {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, message)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showExceptionError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Every successful save leaves edit mode and resets the label, except a delete (state 3),
     * which switches back to edit mode; loadData(false) then rebuilds the rows with that isEditing
     * value, so after a delete the reloaded rows keep their delete action.
     */
    override fun onSaveTemplateSuccess(saveCommentTemplateParam: SaveCommentTemplateParam) {
        try {
            isEditing = false
            findViewById<CustomToolbar>(ViewIds.tooBar).setNameDetailStudy(getString(R.string.edit))
            loadingDialog?.dismiss()
            // 2: update, 3: delete, otherwise insert
            when (saveCommentTemplateParam.misaEntityState) {
                2 -> {
                    MISACommon.showToastSuccessful(this, "Chỉnh sửa nhận xét thành công!")
                }
                3 -> {
                    isEditing = true
                    findViewById<CustomToolbar>(ViewIds.tooBar).setNameDetailStudy(getString(R.string.cancel2))
                    MISACommon.showToastSuccessful(this, "Xóa nhận xét thành công!")
                }
                else -> {
                    MISACommon.showToastSuccessful(this, "Thêm nhận xét thành công!")
                }
            }
            loadData(false)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun getLayoutId(): Int {return R.layout.activity_comment_form_list}

}
