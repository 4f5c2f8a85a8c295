/*
 * Runs the screen where a teacher writes comments for a lecture. The lecture comes from the intent
 * extra COMMENT_FOR_STUDENT. The screen has a general comment, a student comment with mentions,
 * and a rank picked from a horizontal list of FilterLearning chips. initViews asks the presenter
 * for the chips. onFilterLearningLoaded attaches the chip images, then requests class data and the
 * saved daily record. onDailyRecordingBookLoaded fills both text fields and preselects the saved
 * rank. Tapping tvDone builds a CommentParamTeacher and saves it through the presenter, and
 * onSaveSuccess closes the screen. Load outcomes dismiss the loading dialog, while save failures
 * only show a toast.
 */
package vn.com.cyretro.sisap.view.commentteacher;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.PermissionActivity2;
import app.learning.filter.FilterLearningTypeAdapter;
import app.spans.CallbackLinkSpan;
import me.drakeet.multitype.MultiTypeAdapter;
import widget.LoadingDialog;
import teachercomment.DetailLecturePresenter;
import teachercomment.DetailLectureView;
import teachercomment.MentionWatcher;

import vn.com.cyretro.sisap.enties.SessionName;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.commentteacher.CommentFromStudent;
import vn.com.cyretro.sisap.enties.commentteacher.CommentMentionEntity;
import vn.com.cyretro.sisap.enties.commentteacher.CommentParamTeacher;
import vn.com.cyretro.sisap.enties.commentteacher.FilterLearning;
import vn.com.cyretro.sisap.enties.commentteacher.ImageTypeLearning;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.reponse.DailyRecordingBook;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class CommentTeacherActivity extends PermissionActivity2<DetailLecturePresenter> implements DetailLectureView, View.OnClickListener, FilterLearningTypeAdapter.OnTypeSelectedListener {
    @Bind(R.id.rvData)
    public ChipFilterView rvData;
    @Bind(R.id.edtInputCommentStudent)
    public EditText edtInputCommentStudent;
    @Bind(R.id.edtInputCommentAll)
    public EditText edtInputCommentAll;
    @Bind(R.id.ivBack)
    public ImageView ivBack;
    @Bind(R.id.viewRoot)
    public RelativeLayout viewRoot;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.rvDataLearning)
    public RecyclerView rvDataLearning;

    /**
     * Holds the FilterLearning chips. Every item is read back as FilterLearning, since that is its
     * only registered type.
     */
    public MultiTypeAdapter learningAdapter;
    public MentionWatcher mentionWatcher;
    /**
     * Five selected/unselected icon pairs, handed out by position to the loaded chips.
     */
    public List<ImageTypeLearning> imageTypes = null;
    public LoadingDialog progressDialog6;
    /**
     * Chosen SchoolHourRankID, or null. It is set by a chip tap or by the loaded record and sent
     * unchanged on save.
     */
    public Integer rank = null;

    /**
     * The watcher is created only when the intent carries a lecture. It needs the class ID and
     * both the mention list and the student input field.
     */
    public final void initMentionWatcher() {
        try {
            Lecture lecture = getLecture();
            if (lecture != null) {
                mentionWatcher = new MentionWatcher(this, rvData, edtInputCommentStudent, lecture.getClassID());
                edtInputCommentStudent.addTextChangedListener(mentionWatcher);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void submitComment() {
        try {
            if (presenter != null) {
                CommentParamTeacher commentParamTeacher = new CommentParamTeacher();
                // The employee ID is read from the cache under the current-login key, not from the
                // lecture.
                commentParamTeacher.setEmployeeID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                Lecture lecture = getLecture();
                // Without a lecture, the class, section, time, date and session name stay unset,
                // but the request is still built.
                if (lecture != null) {
                    commentParamTeacher.setClassID(lecture.getClassID());
                    commentParamTeacher.setSection(lecture.getSection());
                    commentParamTeacher.setTime(lecture.getTime());
                    commentParamTeacher.setTeachingDate(lecture.getDate());
                    SessionName sessionName = new SessionName();
                    sessionName.setSectionInSubjectProgram(lecture.getSectionInSubjectProgram());
                    sessionName.setSubjectName(lecture.getSubjectName());
                    TeacherLinkAccount taecherSubAccount = MISACommon.getTeacherLinkAccountObject();
                    if (taecherSubAccount != null) {
                        sessionName.setTeacherName(taecherSubAccount.getFullName());
                        sessionName.setGender(taecherSubAccount.getGender());
                    }
                    // The session name is sent as a JSON string built from SessionName. Teacher
                    // name and gender are included only when a linked teacher account is found.
                    commentParamTeacher.setSessionName(GsonHelper.getInstance().toJson(sessionName));
                }

                commentParamTeacher.setRank(rank);
                commentParamTeacher.setComment(edtInputCommentAll.getText().toString());
                List<CommentMentionEntity> mentions = mentionWatcher.getMentions();
                // The save request is sent only from this branch. The comment detail is a JSON
                // CommentFromStudent with the student text, and with the mention list only when it
                // is non-empty.
                if (mentionWatcher != null) {
                    CommentFromStudent commentFromStudent = new CommentFromStudent();
                    commentFromStudent.setComment(edtInputCommentStudent.getText().toString());
                    if (mentions != null && mentions.size() > 0) {
                        commentFromStudent.setListMentionTemp(mentions);
                    }
                    commentParamTeacher.setCommentDetail(GsonHelper.getInstance().toJson(commentFromStudent));
                    presenter.saveTeacherComment(commentParamTeacher);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onSaveSuccess() {
        try {
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onTypeSelected(FilterLearning item) {
        try {
            // Only the rank is stored here; it is submitted later when tvDone is tapped.
            rank = item.getSchoolHourRankID();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onLoadFailed() {
        try {
            if (progressDialog6 != null)
                progressDialog6.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onNoDataFound() {
        try {
            if (progressDialog6 != null)
                progressDialog6.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onSaveFailed() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onDailyRecordingBookLoaded(DailyRecordingBook daily) {
        try {
            if (daily != null) {
                this.rank = daily.getRank();
                String commentDetail = daily.getTeacherComment();
                edtInputCommentAll.setText(commentDetail);
                String comment = daily.getTeacherCommentMobile();
                CommentFromStudent commentFromStudent = GsonHelper.getInstance().fromJson(comment, CommentFromStudent.class);
                // The watcher receives the saved mentions so they are tracked again after
                // reloading.
                if (mentionWatcher != null && commentFromStudent != null && commentFromStudent.getListMentionTemp() != null) {
                    mentionWatcher.setMentions(commentFromStudent.getListMentionTemp());
                }
                if (commentFromStudent != null && !MISACommon.isNullOrEmpty(commentFromStudent.getComment())) {
                    if (commentFromStudent.getListMentionTemp() != null && commentFromStudent.getListMentionTemp().size() > 0) {
                        // Rebuild the text, turning each mentioned student into a link span
                        int k = 0;
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
                        for (CommentMentionEntity mention : commentFromStudent.getListMentionTemp()) {
                            // Worked example: for "Hi @An and @Binh" with mentions (3, 3) and (11,
                            // 5), this appends "Hi ", links "@An", appends " and ", links "@Binh",
                            // and ends with k = 16. A mention starting at or beyond the text
                            // length is skipped.
                            if (mention.getStartPosition() < commentFromStudent.getComment().length()) {
                                stringBuilder.append(commentFromStudent.getComment().substring(k, mention.getStartPosition()));
                                k = mention.getStartPosition();
                                try {
                                    CallbackLinkSpan.appendLink(this, stringBuilder, stringBuilder.length(),
                                            commentFromStudent.getComment().substring(k, k + mention.getLength()), mention.getStudentID(), null);
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                    // If a link cannot be built, the loop stops with k at that
                                    // mention's start. The tail append below then adds the rest of
                                    // the comment as plain text.
                                    break;
                                }
                                k = k + mention.getLength();
                            }
                        }

                        stringBuilder.append(commentFromStudent.getComment().substring(k, commentFromStudent.getComment().length()));

                        edtInputCommentStudent.setText(stringBuilder);
                        // Puts the cursor at the end of the restored text.
                        edtInputCommentStudent.setSelection(edtInputCommentStudent.getText().length());
                    } else {
                        edtInputCommentStudent.setText(commentFromStudent.getComment());

                    }
                }
                if (daily.getRank() != null) {
                    // The items are already present, because the daily record is only requested
                    // after setItems in onFilterLearningLoaded.
                    List mListData = learningAdapter.getItems();
                    if (mListData.size() > 0) {
                        for (int i = 0; i < mListData.size(); i++) {
                            FilterLearning filterLearning = (FilterLearning) mListData.get(i);
                            if (filterLearning != null && filterLearning.getSchoolHourRankID() != null && rank != null) {
                                // intValue compares the numbers themselves rather than Integer
                                // object identity. Only the first matching chip is marked, and the
                                // other chips' flags are not cleared here.
                                if (filterLearning.getSchoolHourRankID().intValue() == rank.intValue()) {
                                    filterLearning.setSelect(true);
                                    mListData.set(i, filterLearning);
                                    learningAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }

                }


            }
            // The dialog is dismissed even when the record is null, but not when an exception
            // reaches the handler below.
            if (progressDialog6 != null)
                progressDialog6.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onServerError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
        if (progressDialog6 != null)
            progressDialog6.dismiss();
    }

    @Override
    public void onErrorMessage(String message) {
        MISACommon.showToastError(this, message);
        if (progressDialog6 != null)
            progressDialog6.dismiss();
    }

    @Override
    public DetailLecturePresenter createPresenter() {
        return new DetailLecturePresenter(this);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivBack:
                    // Back first closes an open student list; only a second press leaves the
                    // screen.
                    if (rvData.isShowing()) {
                        rvData.hide();
                    } else {
                        finish();
                    }
                    break;
                case R.id.tvDone:
                    submitComment();
                    break;
                case R.id.viewRoot:
                    // A tap on the root layout hides the student list but never finishes the
                    // screen.
                    if (rvData.isShowing()) {
                        rvData.hide();
                    }
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_comment_teacher;
    }

    @Override
    public void initViews() {
        try {
            progressDialog6 = new LoadingDialog(this);
            if (presenter != null) {
                presenter.loadFilterLearning();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        // Binding must come first, because the following lines and initMentionWatcher use the
        // bound views.
        ButterKnife.bind(this);
        rvDataLearning.setNestedScrollingEnabled(false);
        MISACommon.setFullStatusBar(this);
        try {
            imageTypes = new ArrayList<>(5);
            imageTypes.add(new ImageTypeLearning(R.drawable.ic_type_1_selected, R.drawable.ic_type_1_unselected));
            imageTypes.add(new ImageTypeLearning(R.drawable.ic_type_2_selected, R.drawable.ic_type_2_unselected));
            imageTypes.add(new ImageTypeLearning(R.drawable.ic_type_3_selected, R.drawable.ic_type_3_unselected));
            imageTypes.add(new ImageTypeLearning(R.drawable.ic_type_4_selected, R.drawable.ic_type_4_unselected));
            imageTypes.add(new ImageTypeLearning(R.drawable.ic_type_5_selected, R.drawable.ic_type_5_unselected));

            rvDataLearning.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            learningAdapter = new MultiTypeAdapter();
            // Passes this activity as the listener, so chip taps reach onTypeSelected.
            learningAdapter.register(FilterLearning.class, new FilterLearningTypeAdapter(this, this));
            ivBack.setOnClickListener(this);
            viewRoot.setOnClickListener(this);
            tvDone.setOnClickListener(this);
            initMentionWatcher();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onFilterLearningLoaded(List<FilterLearning> filterLearnings) {
        try {
            // Images are given out by position only when there are at most five chips. For
            // example, three chips get pairs 1 to 3, while six or more get none.
            if (filterLearnings.size() <= imageTypes.size()) {
                for (int i = 0; i < filterLearnings.size(); i++) {
                    FilterLearning f = filterLearnings.get(i);
                    ImageTypeLearning imageTypeLearning = imageTypes.get(i);
                    if (f != null) {
                        f.setImageType(imageTypeLearning);
                    }
                }
            }

            if (learningAdapter != null) {
                learningAdapter.setItems(filterLearnings);
                rvDataLearning.setAdapter(learningAdapter);
                learningAdapter.notifyDataSetChanged();
            }
            // The class data and the daily record are requested only after the chips are in the
            // adapter, so the saved rank can be matched against them.
            Lecture lecture = getLecture();
            if (lecture != null) {
                if (presenter != null) {
                    presenter.loadClassSchool(lecture.getClassID());
                    presenter.loadDailyRecordingBook(lecture);
                }
            }


        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Rereads the intent extras on every call. Returns null when there are no extras, no lecture
     * under COMMENT_FOR_STUDENT, or an exception.
     */
    public final Lecture getLecture() {
        try {
            Lecture lecture = null;
            if (getIntent() != null && getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    lecture = bundle.getParcelable("COMMENT_FOR_STUDENT");
                }
            }
            return lecture;

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }
}
