/*
 * Builds and runs a bottom-sheet form where a teacher writes one day's comments for one or more
 * children, then saves the same text for all of them. onViewCreated first reads the cached comment
 * settings and adds one editor per comment side (general, meals, sleep, toilet) into a shared
 * container. It records each editor and its TextWatcher in two maps keyed by the same integer.
 * Later steps use those maps to prefill a single child's saved text, to build the save request in
 * submitComments and to copy the saved text back into the children in onComplete. Each watcher
 * asks the presenter for up to five matching comment templates and shows them as tappable
 * suggestions under its editor.
 */
package comment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpBottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.comment.UpdateCommentStudent
import vn.com.cyretro.sisap.enties.evaluatepreschool.CommentDefault
import vn.com.cyretro.sisap.enties.evaluatepreschool.SettingCommentRes
import vn.com.cyretro.sisap.enties.evaluatepreschool.Settings
import vn.com.cyretro.sisap.enties.studentcommnet.CancelComment
import vn.com.cyretro.sisap.enties.studentcommnet.CommentParam
import vn.com.cyretro.sisap.enties.studentcommnet.MealSetting
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetCommentTemplateParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment.CommentStudentAdapter
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment.CommentStudentPresenter
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment.CommentSuggestAdapter
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.customcomment.CustomCommentActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

/**
 * Acts as the view for CommentStudentPresenter and as the removal listener for the horizontal list
 * of selected children. It reports results to other screens through EventBus rather than return
 * values.
 */
class CommentStudentFragment : BaseMvpBottomSheetDialogFragment<CommentStudentView, CommentStudentPresenter>(),
    CommentStudentView,
    CommentStudentAdapter.StudentRemoveListener {
    /**
     * Day being commented on. It is parsed from dateSelectStr and sent as the comment date; it
     * stays null when no date string was given.
     */
    private var selectedDate: Date? = null
    /**
     * Created only when more than one child is selected; with one child it stays null.
     */
    private var commentAdapter: CommentStudentAdapter? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * The children being commented on, decoded from studentCommentListStr. The same entries are
     * edited in place by onComplete and posted back, and onRemoveStudent removes entries from it.
     */
    private var studentComments: ArrayList<StudentComment> = ArrayList()
    /**
     * Maps a comment side, or a meal ID for meal editors, to its EditText. submitComments and
     * onComplete read text only for keys equal to one of eight CommentDefaultType values; any
     * other key is skipped.
     */
    private val editTextMap = HashMap<Int, EditText>()
    /**
     * Uses the same keys as editTextMap, so a prefill can detach exactly the watcher that belongs
     * to a given editor.
     */
    private val watcherMap = HashMap<Int, TextWatcher>()

    private var dateSelectStr: String = ""
    private var studentCommentListStr: String = ""
    /**
     * Set by newInstance but only held in this field; it is not put into the arguments Bundle.
     */
    private var listSettingMeal: ArrayList<MealSetting> = ArrayList()

    override fun createPresenter(): CommentStudentPresenter {
        return CommentStudentPresenter(this)
    }

    /**
     * The order of steps matters. Editors must exist before the single-child prefill, because the
     * prefill looks them up in editTextMap and watcherMap. The date string must be read from the
     * arguments before addMultiLineEditor, because the general editor's title uses it. Any
     * exception in the whole setup goes to the shared handler, so a failure leaves the sheet
     * partly built rather than crashing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            arguments?.let {
                dateSelectStr = it.getString("SELECT_DATE", "")
                studentCommentListStr = it.getString("STUDENT_COMMENT_LIST", "")
            }
            // Gson returns null for a null cached string, so an absent setting skips all comment
            // editors and only the custom-comment button is added.
            val strSetting: String? = MISACache.getInstance().settingComment
            val settingRes: SettingCommentRes? =
                Gson().fromJson(strSetting, SettingCommentRes::class.java)
            //xây dựng giao diện
            if (settingRes != null && settingRes.commentDefault != null) {
                /**
                 * 1.Xây dựng textbox cho ghi chú chính
                 */
                if (!settingRes.commentDefault.isNullOrEmpty()) {
                    // The general editor is added first, so it sits at the top of lnContainer.
                    val defaultGeneral: CommentDefault = MISACommon.findCommentDefault(
                        settingRes.commentDefault,
                        CommonEnum.CommentDefaultType.General.value
                    )
                    addMultiLineEditor(null, defaultGeneral)
                    // One meal editor is added per entry in settings for each commentDefault entry
                    // whose side is Eating. All meal editors share the Eating default. Their keys
                    // are each setting's MNMealID, so a meal ID only reaches the request if it
                    // equals a meal CommentDefaultType value.
                    for (item in settingRes.commentDefault!!) {
                        if (item.commentSide == CommonEnum.CommentDefaultType.Eating.value && settingRes.settings != null) {
                            // 2. Ghi chú cụ thể trong bữa ăn
                            for (itemChild in settingRes.settings!!) {
                                val defaultChild: CommentDefault? = MISACommon.findCommentDefault(
                                    settingRes.commentDefault,
                                    CommonEnum.CommentDefaultType.Eating.value
                                )
                                if (defaultChild != null) {
                                    addChildEditor(itemChild, defaultChild)
                                }
                            }
                        }
                    }
                    // 3. Ghi chú giấc ngủ
                    val defaultSleep: CommentDefault = MISACommon.findCommentDefault(
                        settingRes.commentDefault,
                        CommonEnum.CommentDefaultType.Sleep.value
                    )
                    // Sleep and toilet editors come after the meal editors, so the container order
                    // is general, meals, sleep, toilet.
                    addChildEditor(null, defaultSleep)
                    // 4. Ghi chú vệ sinh
                    val defaultWC: CommentDefault =
                        MISACommon.findCommentDefault(
                            settingRes.commentDefault,
                            CommonEnum.CommentDefaultType.WC.value
                        )
                    addChildEditor(null, defaultWC)
                }
            }
            // Added after the editors, so the custom-comment entry appears below all of them.
            addCustomCommentButton()
            if (!MISACommon.isNullOrEmpty(studentCommentListStr)) {
                // The TypeToken subclass keeps the generic element type, so Gson builds
                // StudentComment objects rather than untyped maps.
                val listType = StudentCommentListType().type
                studentComments = GsonHelper.getInstance().fromJson(studentCommentListStr, listType)
            }
            if (!MISACommon.isNullOrEmpty(dateSelectStr)) {
                selectedDate = MISACommon.convertStringToDate(dateSelectStr, "yyyy-MM-dd'T'HH:mm:ss")
            }
            // With several children, a horizontal list of them is shown and Done is visible at
            // once. With exactly one child, that child's name, avatar and saved comments are
            // shown. With zero children, neither layout is changed.
            if (studentComments.size > 1) {
                //nếu chọn nhiều hơn 1 trẻ thì hiển thị layout nhháp cho nhiều tré
                requireView().findViewById<ConstraintLayout>(R.id.ctMutilChildrent).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.ctOneChildrent).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvData).setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.rvData).setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
                // Passing this fragment as the listener routes removals from the list to
                // onRemoveStudent.
                commentAdapter = CommentStudentAdapter(activity, this@CommentStudentFragment)
                commentAdapter!!.setItems(studentComments)
                requireView().findViewById<RecyclerView>(R.id.rvData).setAdapter(commentAdapter)
                requireView().findViewById<TextView>(R.id.tvDone).visibility = View.VISIBLE
            } else if (studentComments.size == 1) {
                // nếu chọn 1 trẻ duy nhất thì show layout của trẻ
                val student: StudentComment = studentComments.get(0)
                requireView().findViewById<ConstraintLayout>(R.id.ctMutilChildrent).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.ctOneChildrent).visibility = View.VISIBLE
                // The name string is a format with two placeholders, filled with full name and
                // nickname. Null values become empty strings, and the result is parsed as HTML.
                requireView().findViewById<TextView>(R.id.tvName).text = Html.fromHtml(
                    String.format(
                        getString(R.string.title_name_student_weight),
                        student.fullName ?: "",
                        student.nickName ?: ""
                    )
                )
                // Done is shown at once only when all eight saved fields are empty. If any field
                // has text, Done keeps the visibility the layout gives it until a watcher makes it
                // visible on the first edit.
                if ((MISACommon.isNullOrEmpty(student.breakfast)) && MISACommon.isNullOrEmpty(student.snacksBreakfast) && MISACommon.isNullOrEmpty(
                        student.lunch
                    ) && MISACommon.isNullOrEmpty(student.snacksDinner) && MISACommon.isNullOrEmpty(student.dinner) &&
                    MISACommon.isNullOrEmpty(student.sleepComment) && MISACommon.isNullOrEmpty(student.toiletComment) && MISACommon.isNullOrEmpty(
                        student.comment
                    )
                ) {
                    // trường hợp nhận xét trẻ đó chưa có thì hiển thị nút xong luôn
                    requireView().findViewById<TextView>(R.id.tvDone).visibility = View.VISIBLE
                }
                val id =
                    student.studentID
                val avatar = MISACommon.getURLImageStudent(id)
                ViewUtils.setCircleImage(
                    requireView().findViewById<ImageView>(R.id.ivAvatar),
                    avatar,
                    R.drawable.ic_avatar_default
                )
                // Each saved field is written with its watcher detached. Otherwise setText would
                // run afterTextChanged, which shows Done and starts a template lookup for text the
                // teacher did not type. A missing editor for a side just skips that field.
                if (!MISACommon.isNullOrEmpty(student.breakfast)) {
                    val editText: EditText? = editTextMap[CommonEnum.CommentDefaultType.Breakfast.value]
                    val watcher: TextWatcher? = watcherMap[CommonEnum.CommentDefaultType.Breakfast.value]
                    if (editText != null) {
                        editText.removeTextChangedListener(watcher)
                        editText.setText(student.breakfast)
                        editText.addTextChangedListener(watcher)
                    }
                }
                if (!MISACommon.isNullOrEmpty(student.snacksBreakfast)) {
                    val editText: EditText? =
                        editTextMap[CommonEnum.CommentDefaultType.BreakfastSnack.value]
                    val watcher: TextWatcher? = watcherMap[CommonEnum.CommentDefaultType.BreakfastSnack.value]
                    if (editText != null) {
                        editText.removeTextChangedListener(watcher)
                        editText.setText(student.snacksBreakfast)
                        editText.addTextChangedListener(watcher)
                    }
                }
                if (!MISACommon.isNullOrEmpty(student.lunch)) {
                    val editText: EditText? = editTextMap[CommonEnum.CommentDefaultType.Lunch.value]
                    val watcher: TextWatcher? = watcherMap[CommonEnum.CommentDefaultType.Lunch.value]
                    if (editText != null) {
                        editText.removeTextChangedListener(watcher)
                        editText.setText(student.lunch)
                        editText.addTextChangedListener(watcher)
                    }
                }
                if (!MISACommon.isNullOrEmpty(student.snacksDinner)) {
                    val editText: EditText? =
                        editTextMap[CommonEnum.CommentDefaultType.AfternoonSnack.value]
                    val watcher: TextWatcher? = watcherMap[CommonEnum.CommentDefaultType.AfternoonSnack.value]
                    if (editText != null) {
                        editText.removeTextChangedListener(watcher)
                        editText.setText(student.snacksDinner)
                        editText.addTextChangedListener(watcher)
                    }
                }
                if (!MISACommon.isNullOrEmpty(student.dinner)) {
                    val editText: EditText? = editTextMap[CommonEnum.CommentDefaultType.Afternoon.value]
                    val watcher: TextWatcher? = watcherMap[CommonEnum.CommentDefaultType.Afternoon.value]
                    if (editText != null) {
                        editText.removeTextChangedListener(watcher)
                        editText.setText(student.dinner)
                        editText.addTextChangedListener(watcher)
                    }
                }
                if (!MISACommon.isNullOrEmpty(student.comment)) {
                    val editText: EditText? = editTextMap[CommonEnum.CommentDefaultType.General.value]
                    val watcher: TextWatcher? = watcherMap[CommonEnum.CommentDefaultType.General.value]
                    if (editText != null) {
                        editText.removeTextChangedListener(watcher)
                        editText.setText(student.comment)
                        // Only the general field moves the cursor to the end, because that editor
                        // is the one that requests focus and opens the keyboard.
                        editText.setSelection(student.comment.length)
                        editText.addTextChangedListener(watcher)
                    }
                }
                if (!MISACommon.isNullOrEmpty(student.sleepComment)) {
                    val editText: EditText? = editTextMap[CommonEnum.CommentDefaultType.Sleep.value]
                    val watcher: TextWatcher? = watcherMap[CommonEnum.CommentDefaultType.Sleep.value]
                    if (editText != null) {
                        editText.removeTextChangedListener(watcher)
                        editText.setText(student.sleepComment)
                        editText.addTextChangedListener(watcher)
                    }
                }
                if (!MISACommon.isNullOrEmpty(student.toiletComment)) {
                    val editText: EditText? = editTextMap[CommonEnum.CommentDefaultType.WC.value]
                    val watcher: TextWatcher? = watcherMap[CommonEnum.CommentDefaultType.WC.value]
                    if (editText != null) {
                        editText.removeTextChangedListener(watcher)
                        editText.setText(student.toiletComment)
                        editText.addTextChangedListener(watcher)
                    }
                }
            }
            // Click handlers are bound last, after tvDone has received its final visibility for
            // this setup.
            bindEvents()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The values are stored on the instance fields; the date and student list are also put into the
     * arguments Bundle, which onViewCreated reads back if the system recreates the fragment.
     */
    fun newInstance(dateSelectStr: String,studentCommentListStr: String,listSettingMeal: ArrayList<MealSetting>): CommentStudentFragment {
        // A new fragment is created here, so the instance this is called on is left unchanged. The
        // fields are also assigned directly, which lets the values be used without reading the
        // Bundle.
        val fragment =  CommentStudentFragment()
        fragment.arguments = Bundle().apply {
            putString("SELECT_DATE", dateSelectStr)
            putString("STUDENT_COMMENT_LIST", studentCommentListStr)
        }
        fragment.dateSelectStr = dateSelectStr
        fragment.studentCommentListStr = studentCommentListStr
        fragment.listSettingMeal = listSettingMeal
        return fragment
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_comment_student_primary
    }

    /**
     * Inflated without a parent, so layout params come from lnContainer when the view is added. A
     * tap opens CustomCommentActivity through onCustomCommentClick.
     */
    fun addCustomCommentButton() {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.view_custom_comment, null)
        view.findViewById<LinearLayout>(R.id.lnContent).setOnClickListener(::onCustomCommentClick)
        requireView().findViewById<LinearLayout>(R.id.lnContainer).addView(view)
    }

    /**
     * Builds a multi-line editor with a text "clear" control and a suggestion list. A non-null
     * setting makes it a meal editor titled and keyed by the meal. Otherwise the title and key
     * come from the default's comment side. The view is attached only after bindTextEditor has
     * registered its watcher and listeners.
     */
    fun addMultiLineEditor(setting: Settings?, defaultGeneral: CommentDefault) {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.view_multiple_line_delete, null)
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tvTitle)
        val edContent: EditText = view.findViewById<EditText>(R.id.edContent)
        val rvContent: RecyclerView = view.findViewById(R.id.rvContent)
        val tvClear: TextView = view.findViewById<TextView>(R.id.tvClear)
        val rlContent: LinearLayout = view.findViewById<LinearLayout>(R.id.rlContent)
        // Choosing a suggestion replaces the whole editor text with the template and hides the
        // list.
        val adapter = CommentSuggestAdapter(activity) { data ->
            fillSuggestionWithDelete(edContent, rvContent, data)
        }
        rvContent.setLayoutManager(LinearLayoutManager(activity))
        rvContent.setAdapter(adapter)
        if (setting != null) {
            tvTitle.setText(setting.MNMealName)
            editTextMap[setting.MNMealID] = edContent
        } else {
            val type: CommonEnum.CommentDefaultType =
                CommonEnum.CommentDefaultType.getValueByType(defaultGeneral.commentSide)
            if (type === CommonEnum.CommentDefaultType.General) {
                edContent.requestFocus()
                // The keyboard is shown after a 200 ms delay on a new Handler, which gives the
                // focused editor time to be attached before the request.
                Handler().postDelayed({
                    showKeyboard(edContent)
                }, 200)
                edContent.setSelection(
                    edContent.getText().toString().length
                )
            }
            // A strValue of 0 or less leaves the title as inflated. For General, the label is
            // followed by a space and the date in dd/MM/yyyy form, and a null conversion gives the
            // label plus a trailing space.
            if (type.strValue > 0) {
                if (type === CommonEnum.CommentDefaultType.General) {
                    if (!MISACommon.isNullOrEmpty(dateSelectStr)) {
                        selectedDate = MISACommon.convertStringToDate(dateSelectStr, "yyyy-MM-dd'T'HH:mm:ss")
                    }
                    var titleStr: String? = MISACommon.convertDateToString(selectedDate, "dd/MM/yyyy")
                    if (titleStr == null) {
                        titleStr = ""
                    }
                    tvTitle.setText(getString(type.strValue) + " " + titleStr)
                } else {
                    tvTitle.setText(type.strValue)
                }
            }
            // The key is the comment side. For example, the general editor is stored under
            // CommentDefaultType.General.value, which submitComments later maps to setComment.
            editTextMap[defaultGeneral.commentSide] = edContent
        }
        bindTextEditor(edContent, rvContent, tvClear, rlContent, setting, defaultGeneral, adapter)
        requireView().findViewById<LinearLayout>(R.id.lnContainer).addView(view)
    }

    /**
     * Same structure as addMultiLineEditor, but uses the single-line child layout with an image
     * clear button. It also has no focus or keyboard handling for the general type.
     */
    fun addChildEditor(setting: Settings?, defaultChild: CommentDefault) {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.view_comment_day_childrent, null)
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tvTitle)
        val edContent: EditText = view.findViewById<EditText>(R.id.edContent)
        val rvContent: RecyclerView = view.findViewById(R.id.rvContent)
        val ivClear: ImageView = view.findViewById<ImageView>(R.id.ivClear)
        val lnContent: LinearLayout = view.findViewById<LinearLayout>(R.id.lnContent)
        val adapter = CommentSuggestAdapter(activity) { data ->
            fillSuggestionIntoEdit(edContent, rvContent, data)
        }
        rvContent.setLayoutManager(LinearLayoutManager(activity))
        rvContent.setAdapter(adapter)
        if (setting != null) {
            tvTitle.setText(setting.MNMealName)
            editTextMap[setting.MNMealID] = edContent
        } else {
            val type: CommonEnum.CommentDefaultType =
                CommonEnum.CommentDefaultType.getValueByType(defaultChild.commentSide)
            if (type.strValue > 0) {
                tvTitle.setText(type.strValue)
            }
            editTextMap[defaultChild.commentSide] = edContent
        }
        // Registers the watcher before the view is attached, so the watcher is in watcherMap by
        // the time onViewCreated prefills any text.
        bindTextEditorWithImage(edContent, rvContent, ivClear, lnContent, setting, defaultChild, adapter)
        requireView().findViewById<LinearLayout>(R.id.lnContainer).addView(view)
    }

    /**
     * Wires one image-style editor. Typing starts a template search, focus toggles the suggestion
     * panel, and the clear icon empties the field and reloads templates. The watcher is stored
     * under the same key as the editor in editTextMap.
     */
    fun bindTextEditorWithImage(
        edContent: EditText,
        rvContent: RecyclerView,
        ivClear: ImageView,
        lnContent: LinearLayout,
        setting: Settings?,
        data: CommentDefault,
        adapter: CommentSuggestAdapter
    ) {
        val clearImageView: ImageView = ivClear
        val watcher: TextWatcher = object  : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Any change, including a deletion down to empty, makes Done visible and colors it
            // with the primary color. Only non-empty text triggers a search; empty text hides the
            // suggestions and the clear icon.
            override fun afterTextChanged(editable: Editable) {
                try {
                    val searchText: String = editable.toString()
                    requireView().findViewById<TextView>(R.id.tvDone).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvDone).setTextColor(
                        resources.getColor(R.color.colorPrimary)
                    )
                    if (!MISACommon.isNullOrEmpty(searchText)) {
                        rvContent.visibility = View.VISIBLE
                        clearImageView.visibility = View.VISIBLE
                        // Each keystroke sends its own request with the full current text as the
                        // query.
                        loadCommentTemplates(data.commentSide, searchText, adapter, rvContent)
                    } else {
                        rvContent.visibility = View.GONE
                        clearImageView.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        if (setting != null) {
            watcherMap[setting.MNMealID] = watcher
        } else {
            watcherMap[data.commentSide] = watcher
        }
        edContent.addTextChangedListener(watcher)
        // Replaces any focus listener the layout set, and shows or hides the suggestion panel with
        // focus.
        edContent.onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            onEditFocusChangeImage(lnContent, rvContent, ivClear, view, hasFocus)
        }
        ivClear.setOnClickListener { view ->
            onSuggestionClearClick(edContent, rvContent, data, adapter, view)
        }
    }

    /**
     * On focus the editor border switches to the focused drawable and the suggestions show.
     * Scrolling waits for a post and then a further 200 ms, so it runs after the layout has
     * changed. On focus loss, the suggestions and clear icon are GONE.
     */
    fun onEditFocusChangeImage(
        lnContent: LinearLayout,
        rvContent: RecyclerView,
        ivClear: ImageView,
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            lnContent.setBackgroundResource(R.drawable.bg_radius_edittext_focus)
            rvContent.visibility = View.VISIBLE
            ivClear.visibility = View.VISIBLE
            requireView().findViewById<NestedScrollView>(R.id.scrData).post {
                postScrollToBottom()
            }
        } else {
            lnContent.setBackgroundResource(R.drawable.bg_radius_edittext)
            rvContent.visibility = View.GONE
            ivClear.visibility = View.GONE
        }
    }

    private fun postScrollToBottom() {
        Handler().postDelayed({
            scrollToBottom()
        }, 200)
    }

    /**
     * Scrolls to the scroll view's own bottom coordinate; smoothScrollTo limits the target to the
     * scrollable range.
     */
    private fun scrollToBottom() {
        val nestedScrollView: NestedScrollView = requireView().findViewById<NestedScrollView>(R.id.scrData)
        nestedScrollView.smoothScrollTo(0, nestedScrollView.getBottom())
    }

    fun fillSuggestionIntoEdit(edContent: EditText, rvContent: RecyclerView, data: CommentDefault) {
        edContent.setText(data.commentContent)
        edContent.setSelection(edContent.length())
        rvContent.setVisibility(View.GONE)
    }

    /**
     * Replaces the adapter's items with the latest result and redraws the whole list. Results from
     * an older request that arrive late overwrite newer ones.
     */
    fun bindSuggestions(adapter: CommentSuggestAdapter, result: List<CommentDefault>) {
        adapter.setItems(result)
        adapter.notifyDataSetChanged()
    }

    /**
     * Setting "" runs the watcher first, which hides the list. The list is then made visible again
     * and reloaded with an empty query, so clearing shows templates for that side rather than an
     * empty panel.
     */
    fun onSuggestionClearClick(
        edContent: EditText,
        rvContent: RecyclerView,
        data: CommentDefault,
        adapter: CommentSuggestAdapter,
        view: View?
    ) {
        edContent.setText("")
        rvContent.visibility = View.VISIBLE
        loadCommentTemplates(data.commentSide, "", adapter, rvContent)
    }

    /**
     * Asks for the first page of five templates for one comment side whose text matches content.
     * For example, skip 0 and take 5 return items one to five. Results reach the adapter through
     * the callback. rvContent is passed in but not used here, and failures are only printed.
     */
    fun loadCommentTemplates(
        commentSide: Int,
        content: String,
        adapter: CommentSuggestAdapter,
        rvContent: RecyclerView?
    ) {
        try {
            val teacher = MISACommon.getTeacherLinkAccountObject()
            val param = GetCommentTemplateParam()
            param.setCommentSide(commentSide)
            param.setQueryText(content)
            param.setSkip(0)
            param.setTake(5)
            mPresenter.loadCommentTemplates(
                param,
                teacher.companyCode
            ) { result -> bindSuggestions(adapter, result) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Suggestion handler for multi-line editors; it keeps the editor and the list consistent the
     * same way as fillSuggestionIntoEdit.
     */
    fun fillSuggestionWithDelete(edContent: EditText, rvContent: RecyclerView, data: CommentDefault) {
        edContent.setText(data.commentContent)
        edContent.setSelection(edContent.length())
        rvContent.setVisibility(View.GONE)
    }

    /**
     * Text-button variant of bindTextEditorWithImage. The differences are the focus handler it
     * installs and that the clear control becomes INVISIBLE rather than GONE, so it keeps its
     * space in the row.
     */
    fun bindTextEditor(
        edContent: EditText,
        rvContent: RecyclerView,
        tvClear: TextView,
        lnContent: LinearLayout,
        setting: Settings?,
        data: CommentDefault,
        adapter: CommentSuggestAdapter
    ) {
        val clearTextView: TextView = tvClear
        val watcher: TextWatcher = object  : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Same steps as the image variant: Done is made visible and colored on every change,
            // and templates load only for non-empty text.
            override fun afterTextChanged(editable: Editable) {
                try {
                    val searchText: String = editable.toString()
                    requireView().findViewById<TextView>(R.id.tvDone).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvDone).setTextColor(
                        resources.getColor(R.color.colorPrimary)
                    )
                    if (!MISACommon.isNullOrEmpty(searchText)) {
                        rvContent.visibility = View.VISIBLE
                        clearTextView.visibility = View.VISIBLE
                        loadCommentTemplates(data.commentSide, searchText, adapter, rvContent)
                    } else {
                        rvContent.visibility = View.GONE
                        clearTextView.visibility = View.INVISIBLE
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // A meal setting keys the watcher by MNMealID, matching the editorMap key chosen in
        // addMultiLineEditor.
        if (setting != null) {
            watcherMap[setting.MNMealID] = watcher
        } else {
            watcherMap[data.commentSide] = watcher
        }
        edContent.addTextChangedListener(watcher)
        edContent.onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            onEditFocusChangeText(lnContent, rvContent, clearTextView, view, hasFocus)
        }
        tvClear.setOnClickListener { view ->
            onTextClearClick(edContent, rvContent, data, adapter, view)
        }
    }

    /**
     * On focus loss the clear text is hidden as INVISIBLE, which keeps the title row's layout
     * stable.
     */
    fun onEditFocusChangeText(
        lnContent: LinearLayout,
        rvContent: RecyclerView,
        ivClear: TextView,
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            lnContent.setBackgroundResource(R.drawable.bg_radius_edittext_focus)
            rvContent.visibility = View.VISIBLE
            ivClear.visibility = View.VISIBLE
            requireView().findViewById<NestedScrollView>(R.id.scrData).post {
                postScrollToBottomText()
            }
        } else {
            lnContent.setBackgroundResource(R.drawable.bg_radius_edittext)
            rvContent.visibility = View.GONE
            ivClear.visibility = View.INVISIBLE
        }
    }

    /**
     * Same delay and target as postScrollToBottom, kept separate for the multi-line editors.
     */
    private fun postScrollToBottomText() {
        Handler().postDelayed({
            scrollToBottomDelayed()
        }, 200)
    }

    private fun scrollToBottomDelayed() {
        val nestedScrollView: NestedScrollView = requireView().findViewById<NestedScrollView>(R.id.scrData)
        nestedScrollView.smoothScrollTo(0, nestedScrollView.getBottom())
    }

    /**
     * Clearing runs the watcher with empty text first, then reopens the list and loads templates
     * with an empty query.
     */
    fun onTextClearClick(
        edContent: EditText,
        rvContent: RecyclerView,
        data: CommentDefault,
        adapter: CommentSuggestAdapter,
        view: View?
    ) {
        edContent.setText("")
        rvContent.visibility = View.VISIBLE
        loadCommentTemplates(data.commentSide, "", adapter, rvContent)
    }

    /**
     * Binding failures are reported with a context string instead of being thrown out of
     * onViewCreated.
     */
    fun bindEvents() {
        try {
            requireView().findViewById<ImageView>(R.id.ivMic).setOnClickListener(::onMicClick)
            requireView().findViewById<ImageView>(R.id.ivAddChildrent).setOnClickListener(::onAddChildClick)
            requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(::onCancelClick)
            requireView().findViewById<TextView>(R.id.tvDone).setOnClickListener(::onDoneClick)
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " CommentStudentActivity addEvent")
        }
    }

    fun showKeyboard(edContent: EditText) {
        MISACommon.showKeyBoard(edContent, activity)
    }

    fun onMicClick(view: View) {
        Toast.makeText(activity, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show()
    }

    /**
     * Only closes the sheet; no event is posted, unlike onCancelClick.
     */
    fun onAddChildClick(view: View?) {
        dismissAllowingStateLoss()
    }

    /**
     * Posts CancelComment after dismissing, so subscribers can react to the teacher leaving
     * without saving.
     */
    fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
        EventBus.getDefault().post(CancelComment())
    }

    fun onCustomCommentClick(view: View) {
        view.disableTemporarily()
        startActivity(Intent(context, CustomCommentActivity::class.java))
    }

    /**
     * Without network nothing is sent and the sheet stays open. With network, an analytics event
     * is logged with the date as dd/MM/yyyy, then the request is built and handed to the
     * presenter.
     */
    fun onDoneClick(view: View?) {
        if (MISACommon.checkNetwork(activity)) {
            MISACommon.logEventFirebaseCommentDay(
                MISACommon.convertDateToString(
                    selectedDate,
                    "dd/MM/yyyy"
                )
            )
            showProgress()
            submitComments()
        } else {
            MISACommon.showToastError(activity, getString(R.string.no_network))
        }
    }

    /**
     * Builds one request for all selected children. Student IDs are joined with ";", and each
     * non-empty editor-map entry fills its matching field. The class comes from the first child
     * only, and every child gets the same comment text.
     */
    fun submitComments() {
        try {
            val param = CommentParam()
            val teacher = MISACommon.getTeacherLinkAccountObject()
            param.setEmployeeID(teacher.employeeID)
            if (studentComments.size > 0) {
                val studentIDs: StringBuilder = StringBuilder()
                // A separator follows every ID except the last one, and empty IDs are skipped. For
                // example, IDs A, empty, C give "A;C", and A, B, C give "A;B;C".
                for (i in studentComments.indices) {
                    if (i != studentComments.size - 1) {
                        if (!MISACommon.isNullOrEmpty(studentComments.get(i).studentID)) {
                            studentIDs.append(studentComments.get(i).studentID).append(";")
                        }
                    } else if (!MISACommon.isNullOrEmpty(studentComments.get(i).studentID)) {
                        studentIDs.append(studentComments.get(i).studentID)
                    }
                }
                param.setClassID(studentComments.get(0).classID.toInt())
                param.setStudentID(studentIDs.toString())
            }
            param.setSchoolYear(teacher.schoolYear)
            param.setCommentDate(selectedDate)
            // Editor text is sent even when empty, so an empty editor sends an empty field rather
            // than leaving it out.
            for (key in editTextMap.keys) {
                val edText = editTextMap[key]
                if (edText != null) {
                    when (key) {
                        CommonEnum.CommentDefaultType.General.value ->
                            param.setComment(edText.getText().toString())
                        CommonEnum.CommentDefaultType.Sleep.value ->
                            param.setSleepComment(edText.getText().toString())
                        CommonEnum.CommentDefaultType.WC.value ->
                            param.setToiletComment(edText.getText().toString())
                        CommonEnum.CommentDefaultType.Breakfast.value ->
                            param.setBreakfast(edText.getText().toString())
                        CommonEnum.CommentDefaultType.BreakfastSnack.value ->
                            param.setSnacksBreakfast(edText.getText().toString())
                        CommonEnum.CommentDefaultType.Lunch.value ->
                            param.setLunch(edText.getText().toString())
                        CommonEnum.CommentDefaultType.AfternoonSnack.value ->
                            param.setSnacksDinner(edText.getText().toString())
                        CommonEnum.CommentDefaultType.Afternoon.value ->
                            param.setDinner(edText.getText().toString())
                    }
                }
            }
            // The save result comes back through onComplete, onRetry, onMessage or onClear.
            mPresenter.saveComment(param, teacher.companyCode)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Called by the presenter; it shows the server-update message as an error toast.
     */
    override fun onClear() {
        MISACommon.showToastError(activity, activity?.getString(R.string.server_update))
    }

    /**
     * Hides only a dialog that exists and is showing, so calling it twice or before showProgress
     * does nothing.
     */
    fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing()) progressDialog!!.hide()
    }

    /**
     * Lets the presenter switch the loading state through the view interface.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showProgress() else hideProgress()
    }

    fun showProgress() {
        progressDialog = LoadingDialog(activity)
    }

    /**
     * After a successful save, each child's in-memory comment fields are overwritten with the
     * current editor text. The whole list is then posted as UpdateCommentStudent so the calling
     * screen can refresh without reloading, and the sheet is closed.
     */
    override fun onComplete() {
        hideProgress()
        if (studentComments.size > 0) {
            for (comment in studentComments) {
                for (key in editTextMap.keys) {
                    val edText = editTextMap[key]
                    if (edText != null) {
                        when (key) {
                            CommonEnum.CommentDefaultType.General.value ->
                                comment.comment = edText.text.toString()
                            CommonEnum.CommentDefaultType.Sleep.value ->
                                comment.sleepComment = edText.text.toString()
                            CommonEnum.CommentDefaultType.WC.value ->
                                comment.toiletComment = edText.text.toString()
                            CommonEnum.CommentDefaultType.Breakfast.value ->
                                comment.breakfast = edText.text.toString()
                            CommonEnum.CommentDefaultType.BreakfastSnack.value ->
                                comment.snacksBreakfast = edText.text.toString()
                            CommonEnum.CommentDefaultType.Lunch.value ->
                                comment.lunch = edText.text.toString()
                            CommonEnum.CommentDefaultType.AfternoonSnack.value ->
                                comment.snacksDinner = edText.text.toString()
                            CommonEnum.CommentDefaultType.Afternoon.value ->
                                comment.dinner = edText.text.toString()
                        }
                    }
                }
            }
        }

        EventBus.getDefault().post(UpdateCommentStudent(studentComments))
        dismiss()
    }

    override fun onMessage(message: String?) {
        MISACommon.showToastError(activity, message)
    }

    /**
     * Clears the loading state before the error toast so the teacher can press Done again.
     */
    override fun onRetry() {
        hideProgress()
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    fun onSaveResult(isSuccess: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Removes the first child whose studentID matches; a comment with no match removes nothing.
     * When the last child is removed the sheet closes. The removed comment is posted on EventBus
     * in every case that does not throw.
     */
    override fun onRemoveStudent(comment: StudentComment?) {
        try {
            if (comment != null && studentComments.size > 0) {
                for (i in studentComments.indices) {
                    if (studentComments.get(i).studentID == comment.studentID) {
                        studentComments.removeAt(i)
                        break
                    }
                }
                if (studentComments.size > 0) {
                    commentAdapter?.notifyDataSetChanged()
                } else {
                    dismissAllowingStateLoss()
                }
            }
            EventBus.getDefault().post(comment)
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " CommentStudentActivity deleteStudent")
        }
    }

    /**
     * An anonymous-style subclass keeps List<StudentComment?> available at runtime for Gson.
     */
    internal class StudentCommentListType : TypeToken<List<StudentComment?>?>()
}
