/*
 * A bottom-sheet screen where a teacher writes one day's comments (general, sleep, toilet and
 * per-meal) for one or several students and saves them through the presenter. initViews builds one
 * editor row per comment kind from the cached comment settings and registers each EditText and its
 * TextWatcher in two maps, keyed by comment side or by meal id. It then reads the date and the
 * student list from the intent and, for a single student, fills the editors with that student's
 * saved text. Typing in an editor asks loadCommentTemplates for matching suggestions. Done or
 * Delete runs submitComments, which copies every editor's text into one CommentParam; onComplete
 * copies the same text into each StudentComment, posts them on EventBus and closes the screen.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.PermissionActivity2;
import comment.CommentStudentView;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import widget.LoadingDialog;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.comment.UpdateCommentStudent;
import vn.com.cyretro.sisap.enties.evaluatepreschool.CommentDefault;
import vn.com.cyretro.sisap.enties.evaluatepreschool.SettingCommentRes;
import vn.com.cyretro.sisap.enties.evaluatepreschool.Settings;
import vn.com.cyretro.sisap.enties.studentcommnet.CancelComment;
import vn.com.cyretro.sisap.enties.studentcommnet.CommentParam;
import vn.com.cyretro.sisap.enties.studentcommnet.MealSetting;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetCommentTemplateParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Also acts as the multi-student adapter's remove listener, so removing a student from the
 * horizontal strip calls onRemoveStudent here.
 */
public class CommentStudentActivity extends PermissionActivity2<CommentStudentPresenter>
        implements CommentStudentView, CommentStudentAdapter.StudentRemoveListener {
    @Bind(R.id.bottomsheet_comment_student)
    public RelativeLayout bottomsheetCommentStudent;
    @Bind(R.id.viewTransparent)
    public View viewTransparent;
    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;
    @Bind(R.id.tvName)
    public TextView tvName;
    @Bind(R.id.ivMic)
    public ImageView ivMic;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.rlChildrent)
    public RelativeLayout rlChildrent;
    @Bind(R.id.scrData)
    public NestedScrollView scrData;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.ctOneChildrent)
    public ConstraintLayout ctOneChildrent;
    @Bind(R.id.ivAddChildrent)
    public ImageView ivAddChildrent;
    @Bind(R.id.ctMutilChildrent)
    public ConstraintLayout ctMutilChildrent;
    @Bind(R.id.tvDelete)
    public TextView tvDelete;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;

    /**
     * Parsed from the STUDENT_COMMENT_LIST extra. The same list instance is handed to
     * commentAdapter, so removals in onRemoveStudent change what the strip shows.
     */
    public List<StudentComment> studentComments;
    public List<MealSetting> mealSettings;

    /**
     * Only created in the multi-student branch of initViews, where it displays studentComments.
     */
    public CommentStudentAdapter commentAdapter;
    /**
     * Set by showLoading. hideLoading works on whichever dialog was created last.
     */
    public LoadingDialog loadingDialog;
    /**
     * Parsed from the SELECT_DATE extra and sent unchanged in CommentParam. It stays null when the
     * extra is missing or empty.
     */
    public Date commentDate;

    // Lưu list edit text để binding data
    public Map<Integer, EditText> editTextsByType = new HashMap<>();

    /**
     * Mục đích: Ghi lại TextWatcher cho từng edit text theo type id
     */
    public Map<Integer, TextWatcher> textWatchersByType = new HashMap<>();

    @Override
    public int getLayoutResId() {
        // Layout that holds the bottom sheet, the two headers, the scroll view and lnContainer.
        return R.layout.activity_comment_student_primary;
    }

    /**
     * Builds every editor first and only then fills them from the intent, because the fill step
     * finds editors through editTextsByType. Any exception skips the rest of the method, including
     * setupClickListeners, and is passed to handleException.
     */
    @Override
    public void initViews() {
        try {
            // lấy dũ liệu từ cache
            String strData = MISACache.getInstance().getSettingComment();
            // The settings JSON is read from MISACache. Its CommentDefault list decides which
            // editor rows exist, and its Settings list decides which meal rows exist.
            SettingCommentRes dataSetting = new Gson().fromJson(strData, SettingCommentRes.class);
            // khởi tạo comment common (comment, vệ sinh...)
            if (dataSetting.getCommentDefault() != null && dataSetting.getCommentDefault().size() > 0) {
                // Nhập comment chung trong ngày
                addSingleCommentView(null, MISACommon.findCommentDefault(dataSetting.getCommentDefault(),
                        CommonEnum.CommentDefaultType.General.getValue()));

                // Comment cho giấc ngủ
                addChildCommentView(null, MISACommon.findCommentDefault(dataSetting.getCommentDefault(),
                        CommonEnum.CommentDefaultType.Sleep.getValue()));

                // Comment cho vệ sinh
                addChildCommentView(null, MISACommon.findCommentDefault(dataSetting.getCommentDefault(),
                        CommonEnum.CommentDefaultType.WC.getValue()));

                // Render comment ăn uống
                for (CommentDefault settingConfig : dataSetting.getCommentDefault()) {
                    // Runs the inner loop once for each defaults entry whose side is Eating. Each
                    // pass adds one editor per meal in getSettings(), titled by the meal name and
                    // keyed by the meal id.
                    if (settingConfig.getCommentSide() == CommonEnum.CommentDefaultType.Eating.getValue()) {
                        // With no Settings list, no meal editors are created, even when an Eating
                        // default exists.
                        if (dataSetting.getSettings() != null) {
                            for (Settings setting : dataSetting.getSettings()) {
                                // Every meal row uses the same Eating default, looked up again on
                                // each pass. Its content pre-fills each meal editor.
                                CommentDefault commentDefault = MISACommon.findCommentDefault(
                                        dataSetting.getCommentDefault(),
                                        CommonEnum.CommentDefaultType.Eating.getValue());
                                if (commentDefault != null)
                                    addChildCommentView(setting, commentDefault);
                            }
                        }
                    }
                }
            }
            // cài đặt bottom sheet
            setupBottomSheet();

            // khởi tạo dữ liệu ( đối với nhiều trẻ hay 1 trẻ)
            if (getIntent() != null) {
                // The three extras are read independently; a missing one leaves only its own field
                // unset.
                String strSelectDate = getIntent().getStringExtra("SELECT_DATE");
                String strDataList = getIntent().getStringExtra("STUDENT_COMMENT_LIST");

                mealSettings = (List<MealSetting>) getIntent()
                        .getSerializableExtra("LIST_SETTING_MEAL");
                if (!MISACommon.isNullOrEmpty(strDataList)) {
                    // The anonymous TypeToken subclass keeps the generic List<StudentComment>
                    // type, so Gson builds StudentComment elements rather than plain maps.
                    Type type = new TypeToken<List<StudentComment>>() {
                    }.getType();
                    studentComments = (List<StudentComment>) GsonHelper.getGson().fromJson(strDataList, type);
                }
                // Parsed with the pattern yyyy-MM-dd'T'HH:mm:ss; a string in another format goes
                // wherever convertStringToDate sends it.
                if (!MISACommon.isNullOrEmpty(strSelectDate))
                    commentDate = MISACommon.convertStringToDate(strSelectDate, "yyyy-MM-dd'T'HH:mm:ss");

                // For a null or empty list neither branch runs, so no header is switched and no
                // editor is filled.
                if (this.studentComments != null) {
                    // Several students: they are listed in a horizontal strip, and the editors
                    // keep the cached defaults instead of any student's saved text, so only Done
                    // is offered.
                    if (this.studentComments.size() > 1) { // trẻ chọn nhiều
                        ctMutilChildrent.setVisibility(View.VISIBLE);
                        ctOneChildrent.setVisibility(View.GONE);
                        // setHasFixedSize tells RecyclerView that adapter changes do not alter its
                        // own size, which saves a layout pass on each change.
                        rvData.setHasFixedSize(true);
                        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

                        commentAdapter = new CommentStudentAdapter(this, this);
                        commentAdapter.setItems(studentComments);
                        rvData.setAdapter(commentAdapter);
                        tvDelete.setVisibility(View.GONE);
                        tvDone.setVisibility(View.VISIBLE);
                    } else if (this.studentComments.size() == 1) { // trẻ chọn 1
                        StudentComment studentComment = this.studentComments.get(0);
                        ctMutilChildrent.setVisibility(View.GONE);
                        ctOneChildrent.setVisibility(View.VISIBLE);

                        tvName.setText(studentComment.getFullName());

                        // Delete is offered only when at least one of the eight saved fields has
                        // text; a student with all eight empty gets Done instead.
                        if (MISACommon.isNullOrEmpty(studentComment.getBreakfast())
                                && MISACommon.isNullOrEmpty(studentComment.getSnacksBreakfast())
                                && MISACommon.isNullOrEmpty(studentComment.getLunch())
                                && MISACommon.isNullOrEmpty(studentComment.getSnacksDinner())
                                && MISACommon.isNullOrEmpty(studentComment.getDinner())
                                && MISACommon.isNullOrEmpty(studentComment.getSleepComment())
                                && MISACommon.isNullOrEmpty(studentComment.getToiletComment())
                                && MISACommon.isNullOrEmpty(studentComment.getComment())) {

                            tvDelete.setVisibility(View.GONE);
                            tvDone.setVisibility(View.VISIBLE);
                        } else {
                            tvDelete.setVisibility(View.VISIBLE);
                            tvDone.setVisibility(View.GONE);
                        }

                        // The avatar URL is built from the child's id.
                        String linkImage = MISACommon.getURLImageStudent(
                                studentComment.getStudentID());
                        // ic_avatar_default is the placeholder for when the image is missing or
                        // fails to load.
                        ViewUtils.setCircleImage(ivAvatar, linkImage, R.drawable.ic_avatar_default);

                        // gán dữ liệu comment cho trẻ
                        if (!MISACommon.isNullOrEmpty(studentComment.getBreakfast())) {
                            // Each field is written with its watcher detached. Otherwise
                            // afterTextChanged would swap Delete back to Done and start a template
                            // request. The key must match a meal id stored by addChildCommentView;
                            // if no meal has that id, the lookup returns null and the field stays
                            // unfilled.
                            EditText editText = editTextsByType.get(CommonEnum.CommentDefaultType.Breakfast.getValue());
                            TextWatcher textWatcher = textWatchersByType
                                    .get(CommonEnum.CommentDefaultType.Breakfast.getValue());
                            if (editText != null) {
                                editText.removeTextChangedListener(textWatcher);
                                editText.setText(studentComment.getBreakfast());
                                editText.addTextChangedListener(textWatcher);
                            }
                        }

                        // The breakfast snack is stored in the student's SnacksBreakfast field and
                        // uses the BreakfastSnack key.
                        if (!MISACommon.isNullOrEmpty(studentComment.getSnacksBreakfast())) {
                            EditText editText = editTextsByType
                                    .get(CommonEnum.CommentDefaultType.BreakfastSnack.getValue());
                            TextWatcher textWatcher = textWatchersByType
                                    .get(CommonEnum.CommentDefaultType.BreakfastSnack.getValue());
                            if (editText != null) {
                                editText.removeTextChangedListener(textWatcher);
                                editText.setText(studentComment.getSnacksBreakfast());
                                editText.addTextChangedListener(textWatcher);
                            }
                        }

                        // Lunch text goes to the editor stored under the Lunch value, with the
                        // same detach-write-reattach order.
                        if (!MISACommon.isNullOrEmpty(studentComment.getLunch())) {
                            EditText editText = editTextsByType.get(CommonEnum.CommentDefaultType.Lunch.getValue());
                            TextWatcher textWatcher = textWatchersByType
                                    .get(CommonEnum.CommentDefaultType.Lunch.getValue());
                            if (editText != null) {
                                editText.removeTextChangedListener(textWatcher);
                                editText.setText(studentComment.getLunch());
                                editText.addTextChangedListener(textWatcher);
                            }

                        }

                        // The afternoon snack is kept in the student's SnacksDinner field.
                        if (!MISACommon.isNullOrEmpty(studentComment.getSnacksDinner())) {
                            EditText editText = editTextsByType
                                    .get(CommonEnum.CommentDefaultType.AfternoonSnack.getValue());
                            TextWatcher textWatcher = textWatchersByType
                                    .get(CommonEnum.CommentDefaultType.AfternoonSnack.getValue());
                            if (editText != null) {
                                editText.removeTextChangedListener(textWatcher);
                                editText.setText(studentComment.getSnacksDinner());
                                editText.addTextChangedListener(textWatcher);
                            }

                        }

                        // The Afternoon key maps to the student's Dinner field, as it does in
                        // onComplete and submitComments.
                        if (!MISACommon.isNullOrEmpty(studentComment.getDinner())) {
                            EditText editText = editTextsByType.get(CommonEnum.CommentDefaultType.Afternoon.getValue());
                            TextWatcher textWatcher = textWatchersByType
                                    .get(CommonEnum.CommentDefaultType.Afternoon.getValue());
                            if (editText != null) {
                                editText.removeTextChangedListener(textWatcher);
                                editText.setText(studentComment.getDinner());
                                editText.addTextChangedListener(textWatcher);
                            }
                        }

                        // General, Sleep and WC editors are keyed by comment side, not by meal id,
                        // so their lookups depend only on the defaults list.
                        if (!MISACommon.isNullOrEmpty(studentComment.getComment())) {
                            EditText editText = editTextsByType.get(CommonEnum.CommentDefaultType.General.getValue());
                            TextWatcher textWatcher = textWatchersByType
                                    .get(CommonEnum.CommentDefaultType.General.getValue());
                            if (editText != null) {
                                editText.removeTextChangedListener(textWatcher);
                                editText.setText(studentComment.getComment());
                                editText.addTextChangedListener(textWatcher);
                            }
                        }

                        // Sleep text fills the editor that addChildCommentView registered for the
                        // Sleep side.
                        if (!MISACommon.isNullOrEmpty(studentComment.getSleepComment())) {
                            EditText editText = editTextsByType.get(CommonEnum.CommentDefaultType.Sleep.getValue());
                            TextWatcher textWatcher = textWatchersByType
                                    .get(CommonEnum.CommentDefaultType.Sleep.getValue());
                            if (editText != null) {
                                editText.removeTextChangedListener(textWatcher);
                                editText.setText(studentComment.getSleepComment());
                                editText.addTextChangedListener(textWatcher);
                            }
                        }

                        // Toilet text fills the WC editor.
                        if (!MISACommon.isNullOrEmpty(studentComment.getToiletComment())) {
                            EditText editText = editTextsByType.get(CommonEnum.CommentDefaultType.WC.getValue());
                            TextWatcher textWatcher = textWatchersByType
                                    .get(CommonEnum.CommentDefaultType.WC.getValue());
                            if (editText != null) {
                                editText.removeTextChangedListener(textWatcher);
                                editText.setText(studentComment.getToiletComment());
                                editText.addTextChangedListener(textWatcher);
                            }
                        }
                    }
                }
            }
            // Listeners are attached only when every step above finished without an exception.
            setupClickListeners();
        } catch (

        Exception e) {
            // Both the settings parsing and the intent parsing end up here on failure.
            MISACommon.handleException(e);
        }

    }

    /**
     * <b>Mục đích: </b> 1. sk click mic 2. click show cmt ngoài 3. click hủy comment
     * 4. click xóa 5. click cập nhật
     */

    public final void setupClickListeners() {
        try {
            // sk click mic
            ivMic.setOnClickListener(v -> Toast
                    .makeText(this, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show());

            // The add-student icon simply closes this screen.
            ivAddChildrent.setOnClickListener(view -> finish());
            // click hủy comment
            tvCancel.setOnClickListener(v -> {
                finish();
                // finish only schedules the close, so this post still runs, after the screen has
                // been asked to close.
                EventBus.getDefault().post(new CancelComment());
            });
            // click xóa
            tvDelete.setOnClickListener(v -> {
                // Without a network, nothing is cleared and no loading dialog is shown.
                if (MISACommon.checkNetwork(this)) {
                    // Loading is shown before the save. onComplete and onRetry hide it.
                    showLoading();
                    // Clearing every editor makes the save send an empty string for each field,
                    // which is how deletion is expressed. Each watcher sees empty text, so it
                    // hides its suggestions without querying, but it also swaps Delete for Done.
                    for (EditText editText : editTextsByType.values()) {
                        if (editText != null)
                            editText.setText(null);
                    }
                    submit(CommentStudentActivity.this);
                } else {
                    MISACommon.showToastError(this, getString(R.string.no_network));
                }
            });
            // click cập nhật
            tvDone.setOnClickListener(v -> {
                if (MISACommon.checkNetwork(this)) {
                    showLoading();
                    // Sends the editors' current text as they are; there is no check that anything
                    // was entered.
                    submit(CommentStudentActivity.this);
                } else {
                    MISACommon.showToastError(this, getString(R.string.no_network));
                }
            });
        } catch (Exception e) {
            // Failures while attaching listeners are logged with this method tag, and the
            // listeners set so far remain in place.
            MISACommon.handleException(e, " CommentStudentActivity addEvent");
        }
    }

    /**
     * Mục đích: Tạo view nhập comment (ngủ, vệ sinh, bữa ăn) và thêm vào lnContainer
     */
    public final void addChildCommentView(Settings setting, CommentDefault commentDefault) {
        // Inflated with a null parent, so the row's root layout params are dropped and lnContainer
        // supplies its own when addView runs.
        View mutiLineComent = LayoutInflater.from(this).inflate(R.layout.view_comment_day_childrent, null);

        TextView tvTitle = mutiLineComent.findViewById(R.id.tvTitle);
        EditText edContent = mutiLineComent.findViewById(R.id.edContent);
        RecyclerView rvContent = mutiLineComent.findViewById(R.id.rvContent);
        ImageView ivClear = mutiLineComent.findViewById(R.id.ivClear);
        LinearLayout lnContent = mutiLineComent.findViewById(R.id.lnContent);

        /**
         * Tạo bộ lắng nghe khi click chọn comment cùng CommentDefault tương ứng
         */
        CommentSuggestAdapter commentSuggestAdapter = new CommentSuggestAdapter(
                this, item -> bindCommentContent(edContent, rvContent, item));
        // Tapping a suggestion calls bindCommentContent. Its setText runs the watcher, which shows
        // the list and queries templates with the chosen text; the list is then hidden again.
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(commentSuggestAdapter);

        // Binding data vào từng view comment trong lnContainer
        if (setting != null) {
            tvTitle.setText(setting.getMNMealName());
            // The same map holds both kinds of key, so a meal id equal to a comment side value
            // replaces that earlier entry.
            editTextsByType.put(setting.getMNMealID(), edContent); // thêm EditText tương ứng vào map
        } else {
            // getStrValue is used as a string resource id; a value of 0 or less leaves the
            // layout's own title in place.
            CommonEnum.CommentDefaultType type = CommonEnum.CommentDefaultType
                    .getValueByType(commentDefault.getCommentSide());
            if (type.getStrValue() > 0)
                tvTitle.setText(type.getStrValue());
            editTextsByType.put(commentDefault.getCommentSide(), edContent);
        }
        // The default text is set before bindChildEditor attaches the watcher, so this prefill
        // starts no template request.
        edContent.setText(commentDefault.getCommentContent());

        bindChildEditor(edContent, rvContent, ivClear, lnContent, setting, commentDefault, commentSuggestAdapter);
        // Rows appear in lnContainer in call order: the general row first, then sleep, toilet and
        // the meals.
        lnContainer.addView(mutiLineComent); // add view vào lnContainer
    }

    /**
     * Wires one child row: a watcher that switches to Done and fetches suggestions, a focus
     * listener that toggles the suggestion list, and the clear icon. The watcher is stored under
     * the same key as the editor, so initViews can detach it while filling saved text.
     */
    public final void bindChildEditor(EditText edContent, RecyclerView rvContent,
            ImageView ivClear, LinearLayout lnContent,
            Settings setting, CommentDefault commentDefault,
            CommentSuggestAdapter adapter) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Any text change, including one made by code while the watcher is attached,
                    // hides Delete and shows Done in the primary color.
                    tvDelete.setVisibility(View.GONE);
                    tvDone.setVisibility(View.VISIBLE);
                    tvDone.setTextColor(getResources().getColor(R.color.colorPrimary));

                    String content = s.toString();
                    if (!MISACommon.isNullOrEmpty(content)) {
                        rvContent.setVisibility(View.VISIBLE);
                        ivClear.setVisibility(View.VISIBLE);
                        // Each non-empty change starts a new template query for this row's comment
                        // side, using the full current text.
                        loadTemplateFor(CommentStudentActivity.this,
                                commentDefault.getCommentSide(), content, adapter, rvContent);
                    } else {
                        rvContent.setVisibility(View.GONE);
                        ivClear.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Failures here are only printed, so typing is never interrupted.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };

        // Add TextWatcher cho mỗi edittext có thể gán data riệng
        // Đối với ăn uống
        if (setting != null)
            textWatchersByType.put(setting.getMNMealID(), watcher);
        else
            textWatchersByType.put(commentDefault.getCommentSide(), watcher);

        // Attached after the prefill in addChildCommentView, so the watcher only sees later
        // changes.
        edContent.addTextChangedListener(watcher);

        // Focus decides the row's background and whether its suggestion list and clear icon are
        // visible.
        edContent.setOnFocusChangeListener((v, hasFocus) -> {
            onEditFocusChangedLayout(lnContent, rvContent, ivClear, v, hasFocus);
        });

        // The clear icon empties the editor and reloads suggestions for an empty query.
        ivClear.setOnClickListener(v -> {
            clearEditText(edContent, rvContent, commentDefault, adapter, v);
        });
    }

    /**
     * On focus, highlights the row, shows suggestions and the clear icon, and scrolls the form
     * toward its end. Losing focus reverses all of this except the scroll.
     */
    private void onEditFocusChangedLayout(LinearLayout lnContent,
            RecyclerView rvContent,
            ImageView ivClear,
            View v,
            boolean hasFocus) {
        if (hasFocus) {
            lnContent.setBackgroundResource(R.drawable.bg_radius_edittext_focus);
            rvContent.setVisibility(View.VISIBLE);
            ivClear.setVisibility(View.VISIBLE);
            // Posting to scrData runs the task after the current layout pass; the task then waits
            // another 200 ms before scrolling.
            scrData.post(new ScrollToBottomOnFocusTask(CommentStudentActivity.this));
        } else {
            lnContent.setBackgroundResource(R.drawable.bg_radius_edittext);
            rvContent.setVisibility(View.GONE);
            ivClear.setVisibility(View.GONE);
        }
    }

    /**
     * setText(null) fires the watcher with empty text, which hides the list and the icon. The list
     * is then shown again and filled with templates for an empty query, while the icon stays
     * hidden.
     */
    private void clearEditText(EditText edContent, RecyclerView rvContent,
            CommentDefault commentDefault,
            CommentSuggestAdapter adapter, View v) {
        edContent.setText(null);
        rvContent.setVisibility(View.VISIBLE);
        loadCommentTemplates(commentDefault.getCommentSide(), "", adapter, rvContent);
    }

    /**
     * Moving the selection to the editor's length puts the cursor after the chosen text.
     */
    public static void bindCommentContent(EditText edContent,
            RecyclerView rvContent,
            CommentDefault item) {
        edContent.setText(item.getCommentContent());
        edContent.setSelection(edContent.length());
        rvContent.setVisibility(View.GONE);
    }

    /**
     * A static bridge so the anonymous watchers can call loadCommentTemplates on the activity.
     */
    public static void loadTemplateFor(CommentStudentActivity host,
            int commentSide,
            String queryText,
            CommentSuggestAdapter adapter,
            RecyclerView rvContent) {
        host.loadCommentTemplates(commentSide, queryText, adapter, rvContent);
    }

    /**
     * Mục đích: Tạo 1 view nhập comment mới (không phải ăn uống)
     * Tham số truyền vào: CommentDefault và Setting.MNmeal
     */
    public final void addSingleCommentView(Settings setting, CommentDefault commentDefault) {
        // Uses a different row layout, with a text Clear button; initViews uses it only for the
        // General comment.
        View singleDeleteLineComment = LayoutInflater.from(this).inflate(R.layout.view_multiple_line_delete, null);

        TextView tvTitle = singleDeleteLineComment.findViewById(R.id.tvTitle);
        EditText edContent = singleDeleteLineComment.findViewById(R.id.edContent);
        RecyclerView rvContent = singleDeleteLineComment.findViewById(R.id.rvContent);
        TextView tvClear = singleDeleteLineComment.findViewById(R.id.tvClear);
        LinearLayout rlContent = singleDeleteLineComment.findViewById(R.id.rlContent);

        CommentSuggestAdapter commentSuggestAdapter = new CommentSuggestAdapter(
                this, item -> bindEditableContent(edContent, rvContent, item));
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(commentSuggestAdapter);

        // The text is set before the key and title, but still before bindSingleEditor attaches the
        // watcher, so it starts no query.
        edContent.setText(commentDefault.getCommentContent());

        if (setting != null) {
            tvTitle.setText(setting.getMNMealName());
            editTextsByType.put(setting.getMNMealID(), edContent); // thêm EditText tương ứng vào map
        } else {
            CommonEnum.CommentDefaultType type = CommonEnum.CommentDefaultType
                    .getValueByType(commentDefault.getCommentSide());
            // Only the General editor asks for focus, with the cursor placed after its default
            // text.
            if (type == CommonEnum.CommentDefaultType.General) {
                edContent.requestFocus();
                edContent.setSelection(edContent.getText().toString().length());
            }
            if (type.getStrValue() > 0)
                tvTitle.setText(type.getStrValue());

            // Registered under the comment side, matching the General lookup in initViews,
            // onComplete and submitComments.
            editTextsByType.put(commentDefault.getCommentSide(), edContent); // thêm EditText tương ứng vào map
        }

        bindSingleEditor(edContent, rvContent, tvClear, rlContent, setting, commentDefault, commentSuggestAdapter);

        lnContainer.addView(singleDeleteLineComment);
    }

    /**
     * Same steps as bindCommentContent: replace the text, put the cursor at the end, hide the
     * suggestions.
     */
    public static void bindEditableContent(EditText edContent, RecyclerView rvContent,
            CommentDefault item) {
        edContent.setText(item.getCommentContent());
        edContent.setSelection(edContent.length());
        rvContent.setVisibility(View.GONE);
    }

    /**
     * Same wiring as bindChildEditor, but the Clear control is a TextView that is hidden with
     * INVISIBLE, so it keeps its space in the row when empty.
     */
    public final void bindSingleEditor(EditText edContent, RecyclerView rvContent,
            TextView tvClear, LinearLayout rlContent,
            Settings setting, CommentDefault commentDefault,
            CommentSuggestAdapter adapter) {

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    tvDelete.setVisibility(View.GONE);
                    tvDone.setVisibility(View.VISIBLE);
                    tvDone.setTextColor(getResources().getColor(R.color.colorPrimary));

                    String content = s.toString();
                    if (!MISACommon.isNullOrEmpty(content)) {
                        rvContent.setVisibility(View.VISIBLE);
                        tvClear.setVisibility(View.VISIBLE);
                        loadTemplateFor(CommentStudentActivity.this,
                                commentDefault.getCommentSide(), content, adapter, rvContent);
                    } else {
                        rvContent.setVisibility(View.GONE);
                        // INVISIBLE rather than GONE keeps the row's layout from shifting while
                        // the user types.
                        tvClear.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };

        // Add TextWatcher cho mỗi edittext có thể gán data riệng
        // Cho bữa ăn
        if (setting != null)
            textWatchersByType.put(setting.getMNMealID(), watcher);
        else
            textWatchersByType.put(commentDefault.getCommentSide(), watcher);

        edContent.addTextChangedListener(watcher);

        edContent.setOnFocusChangeListener((v, hasFocus) -> {
            // Uses onEditFocusChangedText, which differs from the child version only in the scroll
            // task and in how the clear control is hidden.
            onEditFocusChangedText(rlContent, rvContent, tvClear, v, hasFocus);
        });

        tvClear.setOnClickListener(
                v -> {
                    clearEditTextWithTemplates(edContent, rvContent, commentDefault, adapter, v);
                });
    }

    private void onEditFocusChangedText(LinearLayout rlContent,
            RecyclerView rvContent,
            TextView tvClear,
            View v,
            boolean hasFocus) {
        if (hasFocus) {
            rlContent.setBackgroundResource(R.drawable.bg_radius_edittext_focus);
            rvContent.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.VISIBLE);
            // ScrollToBottomTask behaves the same as ScrollToBottomOnFocusTask: 200 ms later, it
            // scrolls scrData to its bottom edge.
            scrData.post(new ScrollToBottomTask(CommentStudentActivity.this));
        } else {
            rlContent.setBackgroundResource(R.drawable.bg_radius_edittext);
            rvContent.setVisibility(View.GONE);
            tvClear.setVisibility(View.INVISIBLE);
        }
    }

    private void clearEditTextWithTemplates(EditText edContent, RecyclerView rvContent,
            CommentDefault commentDefault,
            CommentSuggestAdapter adapter, View v) {
        // As in clearEditText, the watcher hides the list first, and the next two lines bring it
        // back with unfiltered templates.
        edContent.setText(null);
        rvContent.setVisibility(View.VISIBLE);
        loadCommentTemplates(commentDefault.getCommentSide(), "", adapter, rvContent);
    }

    /**
     * Mục đích: Gọi api lấy dữ liệu comment suggest
     */
    public final void loadCommentTemplates(int commentSide, String text,
            CommentSuggestAdapter adapter,
            RecyclerView recyclerView) {
        // Builds a query for the first five templates of this comment side that match the text.
        // The presenter returns the list through the callback, which passes it to applyTemplates
        // for this row's adapter and list.
        try {
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            GetCommentTemplateParam param = new GetCommentTemplateParam();

            param.setCommentSide(commentSide);
            param.setQueryText(text);
            param.setSkip(0);
            // Take 5 caps the result, so applyTemplates sees at most five suggestions.
            param.setTake(5);

            presenter.loadCommentTemplates(param, teacherLinkAccount.getCompanyCode(), comments -> {
                applyTemplates(recyclerView, adapter, comments);
            });
        } catch (Exception e) {
            // Any failure while building or sending the request, for example a missing teacher
            // account, is only printed, and the suggestions keep their last contents.
            e.printStackTrace();
        }
    }

    public static void applyTemplates(RecyclerView recyclerView,
            CommentSuggestAdapter adapter,
            List<CommentDefault> comments) {
        // Up to three suggestions let the list wrap its content. Four or more cap it at 100 dp:
        // with five results, the list is 100 dp tall and scrolls. A null result keeps the current
        // height and is passed to the adapter as it is.
        if (comments != null) {
            if (comments.size() <= 3) {
                // Nếu số lượng phần tử ≤ 3, thì set RecyclerView có chiều cao wrap_content
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        MISACommon.convertDpToPixel(100)));
            }
        }
        // The adapter gets the new list even when it is null, and the full refresh redraws every
        // row.
        adapter.setItems(comments);
        adapter.notifyDataSetChanged();
    }

    /**
     * Mục đích: cài đặt bottom sheet, đóng màn hình khi bottom sheet bị ẩn
     */
    public final void setupBottomSheet() {
        try {
            // BottomSheetBehavior.from requires the view to be a direct child of a
            // CoordinatorLayout with this behavior set; otherwise it throws, and the exception
            // goes to the catch below.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomsheetCommentStudent);

            // The sheet opens fully expanded when the screen starts.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onSlide(@androidx.annotation.NonNull View view, float v) {
                }

                @Override
                public void onStateChanged(@androidx.annotation.NonNull View view, int i) {
                    // Dragging the sheet fully away closes the screen without posting
                    // CancelComment, unlike the Cancel button.
                    if (i == BottomSheetBehavior.STATE_HIDDEN) {
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentActivity setupBottomSheet");
        }
    }

    @Override
    public CommentStudentPresenter createPresenter() {
        // The presenter gets this activity as its view, so it reports back through the
        // CommentStudentView callbacks below.
        return new CommentStudentPresenter(this);
    }

    @Override
    public void initData() {
        // ButterKnife.bind assigns the @Bind fields through CommentStudentActivity$$ViewBinder;
        // any code that reads those fields must run after it.
        ButterKnife.bind(this);
    }

    @Override
    public void onRemoveStudent(StudentComment student) {
        // Removes the first student with the same StudentID from the list shared with
        // commentAdapter. It then refreshes the strip, or closes the screen once no student is
        // left.
        try {
            if (student != null && studentComments.size() > 0) {
                for (int index = 0; index < studentComments.size(); index++) {
                    StudentComment studentComment = studentComments.get(index);
                    if (studentComment.getStudentID().equals(student.getStudentID())) {
                        // The break stops the loop right after the removal, so the shifted
                        // elements are never visited with a stale index.
                        studentComments.remove(index);
                        break;
                    }
                }
                if (studentComments.size() > 0)
                    commentAdapter.notifyDataSetChanged();
                else
                    finish();
            }
            // The given student is posted whether or not a matching entry was found.
            EventBus.getDefault().post(student);
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentActivity deleteStudent");
        }
    }

    /**
     * Runs after a successful save. It writes each editor's current text into every
     * StudentComment, so listeners of UpdateCommentStudent receive the saved values, then closes
     * the screen.
     */
    @Override
    public void onComplete() {
        hideLoading();

        if (studentComments != null && studentComments.size() > 0) {
            for (StudentComment studentComment : studentComments) {

                // Duyệt qua tất cả các loại cmt khác nhau không chỉ ăn uống
                for (Integer typeId : editTextsByType.keySet()) {
                    EditText editText = editTextsByType.get(typeId);

                    if (editText != null) {
                        // typeId is an Integer compared with an int from getValue(), so it is
                        // unboxed and compared by value.
                        if (typeId == CommonEnum.CommentDefaultType.General.getValue())
                            studentComment.setComment(editText.getText().toString());

                        else if (typeId == CommonEnum.CommentDefaultType.Sleep.getValue())
                            studentComment.setSleepComment(editText.getText().toString());
                        else if (typeId == CommonEnum.CommentDefaultType.WC.getValue())
                            studentComment.setToiletComment(editText.getText().toString());
                        else if (typeId == CommonEnum.CommentDefaultType.Breakfast.getValue())
                            studentComment.setBreakfast(editText.getText().toString());
                        else if (typeId == CommonEnum.CommentDefaultType.BreakfastSnack.getValue())
                            studentComment.setSnacksBreakfast(editText.getText().toString());
                        else if (typeId == CommonEnum.CommentDefaultType.Lunch.getValue())
                            studentComment.setLunch(editText.getText().toString());
                        else if (typeId == CommonEnum.CommentDefaultType.AfternoonSnack.getValue())
                            studentComment.setSnacksDinner(editText.getText().toString());
                        else if (typeId == CommonEnum.CommentDefaultType.Afternoon.getValue())
                            studentComment.setDinner(editText.getText().toString());
                    }
                }
            }
        }
        // The whole list is posted, including students whose fields were just overwritten with the
        // shared editor text.
        EventBus.getDefault().post(new UpdateCommentStudent(studentComments));
        finish();
    }

    @Override
    public void onClear() {
        // Only shows the server_update message; the loading dialog is not hidden here.
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void onMessage(String message) {
        // Shows the message as given; the screen stays open and loading is not hidden.
        MISACommon.showToastError(this, message);
    }

    @Override
    public void onRetry() {
        // Hides loading and leaves the screen open, so the teacher can press Done or Delete again.
        hideLoading();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    public void showLoading() {
        // Each call replaces loadingDialog with a new instance, so hideLoading acts only on the
        // newest one.
        this.loadingDialog = new LoadingDialog(CommentStudentActivity.this);
    }

    /**
     * Cập nhật ghi chú nhận xét cho 1 hoặc nhiều trẻ
     */
    public static void submit(CommentStudentActivity host) {
        // A static bridge used by the click lambdas; it only calls submitComments on the given
        // activity.
        host.submitComments();
    }

    public final void submitComments() {
        // Assembles one CommentParam for all selected students. Every student gets the same text,
        // taken from the shared editors.
        try {
            CommentParam param = new CommentParam();
            TeacherLinkAccount teacherAcc = MISACommon.getTeacherLinkAccountObject();
            param.setEmployeeID(teacherAcc.getEmployeeID());

            // Chuẩn bị studentIds + class
            if (studentComments != null && !studentComments.isEmpty()) {
                // Builds a semicolon-separated id list: ids A, B, C give "A;B;C". A blank id is
                // skipped together with its separator, so with A, B and a blank last id the result
                // is "A;B;".
                StringBuilder studentIds = new StringBuilder();
                for (int i = 0; i < studentComments.size(); i++) {
                    if (i != studentComments.size() - 1) {
                        if (!MISACommon.isNullOrEmpty(studentComments.get(i).getStudentID()))
                            studentIds.append(studentComments.get(i).getStudentID()).append(";");
                    } else {
                        if (!MISACommon.isNullOrEmpty(studentComments.get(i).getStudentID()))
                            studentIds.append(studentComments.get(i).getStudentID());
                    }
                }
                // ClassID is taken from the first student only and must parse as an integer;
                // otherwise the exception goes to handleException and nothing is sent.
                param.setClassID(Integer.parseInt(studentComments.get(0).getClassID()));
                param.setStudentID(String.valueOf(studentIds));
            }

            // The school year comes from the teacher's linked account, not from the students.
            param.setSchoolYear(teacherAcc.getSchoolYear());
            param.setCommentDate(commentDate);

            // Duyệt qua tất cả các loại cmt khác nhau không chỉ ăn uống
            for (Integer typeId : editTextsByType.keySet()) {
                EditText editText = editTextsByType.get(typeId);

                if (editText != null) {
                    if (typeId == CommonEnum.CommentDefaultType.General.getValue())
                        param.setComment(editText.getText().toString());
                    else if (typeId == CommonEnum.CommentDefaultType.Sleep.getValue())
                        param.setSleepComment(editText.getText().toString());
                    else if (typeId == CommonEnum.CommentDefaultType.WC.getValue())
                        param.setToiletComment(editText.getText().toString());
                    else if (typeId == CommonEnum.CommentDefaultType.Breakfast.getValue())
                        param.setBreakfast(editText.getText().toString());
                    else if (typeId == CommonEnum.CommentDefaultType.BreakfastSnack.getValue())
                        param.setSnacksBreakfast(editText.getText().toString());
                    else if (typeId == CommonEnum.CommentDefaultType.Lunch.getValue())
                        param.setLunch(editText.getText().toString());
                    else if (typeId == CommonEnum.CommentDefaultType.AfternoonSnack.getValue())
                        param.setSnacksDinner(editText.getText().toString());
                    else if (typeId == CommonEnum.CommentDefaultType.Afternoon.getValue())
                        param.setDinner(editText.getText().toString());
                }
            }
            // Sends the assembled param together with the teacher's company code.
            presenter.saveComment(param, teacherAcc.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void hideLoading() {
        // Hides the dialog rather than dismissing it.
        if (loadingDialog.isShowing())
            loadingDialog.hide();
    }
}
