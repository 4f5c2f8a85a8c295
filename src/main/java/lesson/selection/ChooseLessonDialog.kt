/*
 * Shows a bottom sheet that lists practice lessons fetched from SisapApiService twenty at a time.
 * The user can filter them by typing, then pick either a listed lesson or the typed text itself.
 * The caller builds it with create() and the chained setters before showing it. onCreateView then
 * wires the adapter, pre-fills the search box, starts the first load and hooks up the text
 * watcher. Every load goes through loadLessons, and its answer reaches handleResult and
 * appendLessons on the main thread, which all edit the one items list the adapter draws from.
 */
package lesson.selection

import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import app.api.SisapApiService
import kotlinx.android.synthetic.main.fragment_choose_lesson_program_distribution.*
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.drakeet.multitype.MultiTypeAdapter
import shimmer.ShimmerPlaceholder
import app.shimmer.likes.ShimmerUserLikeAdapter
import lessonofpractice.LessonOfPracticeAdapter
import lessonofpractice.KeySearchLessonAdapter
import vn.com.cyretro.sisap.enties.GetLessonOfPracticePagingParam
import vn.com.cyretro.sisap.enties.GetLessonOfPracticePagingResponse
import vn.com.cyretro.sisap.enties.KeySearchLesson
import vn.com.cyretro.sisap.enties.LessonOfPractice
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommon.isNullOrEmpty
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class ChooseLessonDialog : BottomSheetDialogFragment() {


    companion object Factory {
        /**
         * The arguments bundle is empty. Subject, grade, selected lesson and callback come only
         * through the setters and live in fields, so they are not part of the fragment's
         * arguments.
         */
        fun create(): ChooseLessonDialog {
            val args = Bundle()
            val fragment = ChooseLessonDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initParam and reused for every request. loadLessons overwrites its subject,
     * keyword, skip, take and grade each time, so it must exist before the first load.
     */
    var pagingParam: GetLessonOfPracticePagingParam? = null
    private var subject: Subject? = null
    private var selectedLesson: LessonOfPractice? = null
    private var adapter: MultiTypeAdapter? = null
    internal var recyclerView: RecyclerView? = null
    private var isLoading: Boolean = false
    /**
     * Offset of the next page. It is reset to 0 for a fresh load and raised by 20 after each
     * answered request.
     */
    private var skip: Int = 0
    /**
     * Stays -1 until the first answer. After that it holds the size of the last page appended, or
     * 0 when an answer carried no page; a value below 20 ends paging.
     */
    private var lastPageSize: Int = -1
    private var companyCode: String? = null
    private var searchInput: EditText? = null
    private var onLessonSelected: ((LessonOfPractice?) -> Unit)? = null
    /**
     * The single placeholder row shown at the end while more pages may exist. It is kept so it can
     * be found with indexOf and removed.
     */
    private var loadingItem: Any? = null
    /**
     * Holds the latest request. onSubscribe replaces it, so each new load cancels the previous
     * one, and onDestroyView disposes it.
     */
    private var lessonsDisposable: Disposable? = null

    private var isRefreshing: Boolean = false
    /**
     * Lowercased, trimmed search text sent to the server. searchLesson.keySearch keeps the typed
     * case for the keyword row.
     */
    private var keyword = ""
    /**
     * Sent as gradeID on every request; it stays -1 unless setGradeId is called.
     */
    private var gradeId: Int = -1

    /**
     * Handed to the adapter through setItems, so every change here must be followed by a notify
     * call on adapter.
     */
    val items: MutableList<Any?> = mutableListOf()
    /**
     * The one keyword row object. It is added to or removed from items, and its keySearch and
     * isChoose are edited in place.
     */
    var searchLesson = KeySearchLesson()

    fun setSubject(subject: Subject?): ChooseLessonDialog {
        this.subject = subject
        return this
    }

    fun setGradeId(gradeId: Int): ChooseLessonDialog {
        this.gradeId = gradeId
        return this
    }

    fun setSelectedLesson(lesson: LessonOfPractice?): ChooseLessonDialog {
        this.selectedLesson = lesson
        return this
    }

    fun setOnLessonSelected(callback: ((LessonOfPractice?) -> Unit)?): ChooseLessonDialog {
        this.onLessonSelected = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_choose_lesson_program_distribution, container, false)
        try {
            ButterKnife.bind(this, view)
            recyclerView = view.findViewById(R.id.rvDataLesson)
            searchInput = view.findViewById(R.id.etSearchLesson)
            initAdapter()
            // A selected lesson without an ID is one picked from the keyword row, so its name goes
            // back into the search box and the first load filters by it. For example, "Unit 3 "
            // gives keyword "unit 3" and keySearch "Unit 3". setText runs before setupViews adds
            // the TextWatcher, so it starts no load by itself.
            if (selectedLesson != null && selectedLesson?.lessonOfPracticeID == null) {
                searchInput?.setText(selectedLesson?.lessonOfPracticeName ?: "")
                keyword = (selectedLesson?.lessonOfPracticeName ?: "").toLowerCase().trim()
                searchLesson.keySearch = (selectedLesson?.lessonOfPracticeName ?: "").trim()
            }
            setupViews()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView();
        // Cancels any pending request so its answer never reaches handleResult after the views are
        // gone.
        lessonsDisposable?.dispose()
        ButterKnife.unbind(this);
    }

    private fun setupViews() {
        try {
            // Order matters here. The placeholders fill the list until the first answer clears it,
            // and initParam must create pagingParam before loadLessons reads it.
            addShimmerPlaceholders()
            initParam()
            addScrollListener()
            loadLessons(false)

            searchInput?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Taken before items changes, so a removal is notified at the position the row
                    // had.
                    val searchLessonIndex = indexOfSearchLesson()
                    if (!isNullOrEmpty(s.toString())) {
                        keyword = s.toString().toLowerCase().trim()
                        searchLesson.keySearch = s.toString().trim()
                        // Redraws the row with the new text. If the row is not shown yet,
                        // handleResult adds it when the reload answers.
                        if (searchLessonIndex >= 0) {
                            adapter?.notifyItemChanged(searchLessonIndex)
                        }
                        loadLessons(false)
                    } else {
                        searchLesson.keySearch = ""
                        items.remove(searchLesson)
                        // Runs only when a keyword row was shown.
                        if (searchLessonIndex >= 0) {
                            adapter?.notifyItemRemoved(searchLessonIndex)
                        }
                        loadLessons(false)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Returns the position of the first keyword row in items, or -1 when there is none.
     */
    private fun indexOfSearchLesson(): Int {
        var index = 0
        for (obj in items) {
            if (obj is KeySearchLesson) {
                return index
            }
            index++
        }
        return -1
    }

    private fun initAdapter() {
        try {
            recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = MultiTypeAdapter()
            adapter?.register(ShimmerPlaceholder::class.java, ShimmerUserLikeAdapter())
            adapter?.register(
                LessonOfPractice::class.java,
                LessonOfPracticeAdapter { lesson ->
                    dismiss()
                    // Flips the chosen flag on the list's own object before passing it to the
                    // callback.
                    lesson?.isChoose = lesson?.isChoose != true
                    onLessonSelected?.invoke(lesson)
                }
            )
            adapter?.register(
                KeySearchLesson::class.java,
                KeySearchLessonAdapter { lesson ->
                    dismissAllowingStateLoss()
                    // Turns the typed text into a LessonOfPractice that has only a name and a
                    // chosen flag, with no ID. onCreateView and handleResult rely on that missing
                    // ID to recognise it when the dialog opens again.
                    val keySearchLesson = LessonOfPractice()
                    lesson?.isChoose = lesson?.isChoose != true
                    keySearchLesson.lessonOfPracticeName = lesson?.keySearch
                    keySearchLesson.isChoose = lesson?.isChoose
                    onLessonSelected?.invoke(keySearchLesson)
                }
            )

            adapter?.setItems(items)
            recyclerView?.adapter = adapter
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " ListLikeFragment initControl")
        }
    }

    private fun addScrollListener() {
        try {
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        // Loads the next page once the last item is on screen. With 41 items, 8
                        // children and the first visible at 33, 8 + 33 >= 41 calls
                        // loadLessons(true). isLoading keeps repeated scroll events from starting
                        // parallel loads.
                        val itemCount = recyclerView.layoutManager?.itemCount ?: 0
                        val childCount = recyclerView.layoutManager?.childCount ?: 0
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: 0
                        if (!isLoading && childCount + firstVisibleItemPosition >= itemCount) {
                            loadLessons(true)
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }

                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * The count fills the screen below a 150 dp band. For example, 1470 px left and a 200 px row
     * height give round(7.35) + 1 = 8 placeholders.
     */
    private fun addShimmerPlaceholders() {
        // Calculate how many shimmer items needed based on screen height
        val itemCount = Math.round((MISACommon.getScreenHeight(activity) - MISACommon.convertDpToPixel(150f)) /
                resources.getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1

        // Add shimmer placeholders
        for (i in 0 until itemCount) {
            // The first handleResult(false) clears items and so wipes these placeholders.
            items.add(ShimmerPlaceholder())
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * true appends the next page at skip; false restarts from skip 0 and replaces the list.
     * Without network it only clears isLoading and leaves the list as it is.
     */
    fun loadLessons(isRefresh: Boolean) {
        try {
            isLoading = true
            if (MISACommon.checkNetwork(context)) {
                isRefreshing = isRefresh
                if (isRefresh) {
                    // Ends paging once a page came back short. After a 13-row page lastPageSize is
                    // 13, so no request is sent and any placeholder row is removed.
                    if (lastPageSize != -1 && lastPageSize < 20) {
                        isLoading = false
                        val loadingIndex = items.indexOf(loadingItem)
                        if (loadingIndex > -1) {
                            items.removeAt(loadingIndex)
                            recyclerView?.stopScroll()
                            adapter?.notifyItemRemoved(loadingIndex)
                        }
                        return
                    }
                } else {
                    skip = 0
                }

                pagingParam?.let { param ->
                    if (subject != null) {
                        if (subject?.isChoose == true) {
                            param.subjectID = subject?.subjectID
                        } else {
                            param.subjectID = 0
                        }
                    } else {
                        param.subjectID = 0
                    }
                    param.keyword = keyword
                    param.skip = skip
                    // The page size of 20 must match the step added to skip in handleResult and
                    // the full-page test on lastPageSize.
                    param.take = 20
                    param.gradeID = gradeId
                    SisapApiService.getInstance().getLessonOfPracticePaging(param, companyCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ServiceResult> {
                            override fun onNext(serviceResult: ServiceResult) {
                                handleResult(serviceResult, isRefresh)
                            }

                            // A failed request is handled as a null answer: isLoading is
                            // cleared so scrolling can load again, and a failed first page drops
                            // the shimmer rows.
                            override fun onError(e: Throwable) {
                                handleResult(null, isRefresh)
                            }

                            override fun onSubscribe(d: Disposable) {
                                // Disposing the previous subscription here means fast typing keeps
                                // only the answer for the latest keyword.
                                lessonsDisposable?.dispose()
                                lessonsDisposable = d
                            }

                            override fun onComplete() {

                            }
                        })
                }
            } else {
                isLoading = false
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Clears isLoading first. When appending, it strips the placeholder row; on a fresh load, it
     * empties the list and puts the keyword row back on top. Only then is the page added.
     */
    private fun handleResult(serviceResult: ServiceResult?, isRefresh: Boolean) {
        try {
            isLoading = false
            if (isRefresh) {
                val loadingIndex = items.indexOf(loadingItem)
                if (loadingIndex > -1) {
                    items.removeAt(loadingIndex)
                    recyclerView?.stopScroll()
                    adapter?.notifyItemRemoved(loadingIndex)
                }
            } else {
                items.clear()
                if (!isNullOrEmpty(searchLesson.keySearch)) {
                    items.add(searchLesson)
                    if (selectedLesson?.lessonOfPracticeID == null) {
                        // For a typed-text selection, the keyword row shows as chosen only while
                        // the search text equals the selected name exactly, case included.
                        searchLesson.isChoose = searchLesson.keySearch == selectedLesson?.lessonOfPracticeName
                    }
                }
            }
            if (serviceResult != null) {
                // Any answer advances skip, even one with no rows. lastPageSize starts at 0 so
                // that an answer without pageData ends paging, and appendLessons replaces it with
                // the real count.
                skip += 20
                lastPageSize = 0
            }
            // Marks where new rows begin for the insert notice on append. For example, 40 lessons
            // remain after the placeholder is removed, then 20 lessons and a new placeholder are
            // added, giving range (40, 21).
            val startIndex = items.size
            if (serviceResult != null && !isNullOrEmpty(serviceResult.data)) {
                val response = GsonHelper.getInstance().fromJson(serviceResult.data, GetLessonOfPracticePagingResponse::class.java)
                if (response.pageData != null && response.pageData!!.size > 0) {
                    lnNoDataLesson.visibility = View.GONE
                    appendLessons(response.pageData)

                } else if (!isNullOrEmpty(searchLesson.keySearch)) {
                    // With a keyword row present, the empty-state panel stays hidden so the typed
                    // text can still be chosen.
                    lnNoDataLesson.visibility = View.GONE
                } else {
                    lnNoDataLesson.visibility = View.VISIBLE
                }
            }
            // A placeholder is added only after a full page, showing that more may follow.
            if (lastPageSize >= 20 && items.size > 0) {
                items.add(getLoadingItem())
            }
            recyclerView?.stopScroll()
            if (isRefresh) {
                adapter?.notifyItemRangeInserted(startIndex, items.size - startIndex)
            } else {
                adapter?.notifyDataSetChanged()
            }

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    private fun appendLessons(lessons: ArrayList<LessonOfPractice>?) {
        lessons?.forEach { lesson ->
            if (lesson.lessonOfPracticeID == selectedLesson?.lessonOfPracticeID) {
                lesson.isChoose = true
            }
        }
        this.items.addAll(lessons ?: arrayListOf())
        // Drives the end-of-data check in loadLessons; an empty page leaves it at 0, which stops
        // further paging.
        lastPageSize = lessons?.size ?: 0
        adapter?.notifyDataSetChanged();
    }

    /**
     * Creates one placeholder lazily and returns that same instance every time, which is what lets
     * indexOf find it.
     */
    private fun getLoadingItem(): Any? {
        if (this.loadingItem == null) {
            this.loadingItem = ShimmerPlaceholder()
        }
        return this.loadingItem
    }

    private fun initParam() {
        try {
            // The cached company code is sent with every request.
            this.companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            pagingParam = GetLessonOfPracticePagingParam()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

}
