/*
 * Full-screen dialog where a teacher writes one comment for one or more students and saves it to
 * the server. newInstance hands in the date, the student list, their positions and a callback.
 * setupData then shows either one student's avatar, name and existing comment, or a horizontal
 * strip of removable names, and after that it wires the controls. Done sends the typed text, and
 * delete clears the text and sends it empty. A successful reply writes the text into every student
 * object and returns the list and positions to the callback. Removing the last name from the strip
 * closes the dialog without sending anything.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.comment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.List;

import app.api.SisapApiService;
import app.base.BaseDialogFragment;
import widget.LoadingDialog;
import observer.ResultObserver;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.commentteacher.primary.UpdateTHCommentSISAPParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class CommentPrimaryStudentFragment extends BaseDialogFragment implements CommentPrimaryStudentAdapter.DeleteListener {

    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;
    @Bind(R.id.tvName)
    public TextView tvName;
    @Bind(R.id.edComment)
    public EditText edComment;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.ivMic)
    public ImageView ivMic;
    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;
    @Bind(R.id.ctOneChildrent)
    public ConstraintLayout ctOneChildrent;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.rlChildrent)
    public RelativeLayout rlChildrent;
    @Bind(R.id.tvDelete)
    public TextView tvDelete;
    /**
     * The caller's own list object is kept here. Deletions remove from it and a successful save
     * overwrites each entry's comment, so the caller sees both kinds of change in that same list.
     */
    public List<StudentPrimaryComment> students;

    /**
     * Never read or changed here; it is only handed back to the callback with students. Deleting a
     * name touches students alone.
     */
    public List<Integer> positions;
    public CommentPrimaryStudentAdapter adapter;
    public OnCommentUpdatedListener listener;
    /**
     * Replaced on every send, so only the latest loading dialog can be dismissed through this
     * field.
     */
    public LoadingDialog progressDialog;
    /**
     * Used only as the comment date in the update request.
     */
    public Date date;

    /**
     * The bundle carries nothing; all four inputs live only in the fields set here, so an instance
     * made any other way has no students, date or callback.
     */
    public static CommentPrimaryStudentFragment newInstance(Date date, List<StudentPrimaryComment> students, List<Integer> positions, OnCommentUpdatedListener listener) {
        Bundle args = new Bundle();

        CommentPrimaryStudentFragment fragment = new CommentPrimaryStudentFragment();
        fragment.setArguments(args);
        fragment.students = students;
        fragment.positions = positions;
        fragment.listener = listener;
        fragment.date = date;
        return fragment;
    }


    /**
     * Any edit hides delete and shows done. Done turns primary-colored when the text is non-empty
     * and gray when it is empty; for example, typing one letter into an empty box turns it
     * primary, and erasing it turns it gray again.
     */
    public TextWatcher commentTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tvDelete.setVisibility(View.GONE);
            tvDone.setVisibility(View.VISIBLE);
            if (!MISACommon.isNullOrEmpty(s.toString())) {
                tvDone.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvDone.setTextColor(getResources().getColor(R.color.colorGray));
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comment_student;
    }


    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * ẩn dialog
     */
    public void hideProgressDialog() {
        // Checks for both null and showing, so calling it before any send, or twice in a row, does
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A tap on the outside area closes the dialog without saving.
     */
    private void onOutsideClick(View view) {
        dismiss();
    }

    private void onMicClick(View view) {
        // The mic only shows a short toast with the skill_improving string and starts nothing
        // else.
        Toast.makeText(getContext(), getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
    }

    private void onCancelClick(View view) {
        try {
            dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentFragment ");
        }
    }

    private void onDoneClick(View view) {
        try {
            // An empty comment returns early, so tapping done in its gray state sends no request.
            if (MISACommon.isNullOrEmpty(edComment.getText().toString())) {//không nhập gì
                return;
            }
            sendComment();
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentFragment ");
        }
    }

    /**
     * Delete clears the box and saves at once. Clearing fires the watcher, the buttons are then
     * set to the empty state, and sendComment posts an empty description, which is how an existing
     * comment is removed on the server.
     */
    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                edComment.getText().clear();
                tvDelete.setVisibility(View.GONE);
                tvDone.setVisibility(View.VISIBLE);
                tvDone.setTextColor(getResources().getColor(R.color.colorGray));
                triggerSaveComment(CommentPrimaryStudentFragment.this);
            } catch (Exception e) {
                MISACommon.handleException(e, " CommentStudentFragment onClick");
            }
        }
    };

    /**
     * Khai báo các event
     */
    public final void bindEvents() {
        try {
            lnOutside.setOnClickListener(this::onOutsideClick);
            ivMic.setOnClickListener(this::onMicClick);
            tvCancel.setOnClickListener(cancelClickListener);
            tvDone.setOnClickListener(doneClickListener);
            tvDelete.setOnClickListener(deleteClickListener);
            edComment.addTextChangedListener(commentTextWatcher);
        } catch (Exception e) {
            MISACommon.handleException(e, " MorePreSchoolFragment addEvent");
        }
    }

    /**
     * Nhận xét học sinh
     */
    public final void sendComment() {
        try {
            // A new LoadingDialog is shown on each send and kept so the result callbacks can
            // dismiss it.
            createProgressDialog();
            // The linked teacher account supplies the employee id, the school year and the company
            // code for the request.
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            UpdateTHCommentSISAPParameter param = new UpdateTHCommentSISAPParameter();
            param.setEmployeeID(teacherLinkAccount.getEmployeeID());

            // Student ids are joined with ';' in list order and empty ids are skipped; for
            // example, students with ids A, B and C give "A;B;C".
            if (students != null && students.size() > 0) {
                StringBuilder studentID = new StringBuilder();
                for (int i = 0; i < students.size(); i++) {
                    if (i != students.size() - 1) {
                        if (!MISACommon.isNullOrEmpty(students.get(i).getStudentID())) {
                            studentID.append(students.get(i).getStudentID()).append(";");
                        }
                    } else {
                        if (!MISACommon.isNullOrEmpty(students.get(i).getStudentID())) {
                            studentID.append(students.get(i).getStudentID());
                        }
                    }
                }
                // Only the first student's class id is sent, and it is parsed from a string to an
                // int.
                param.setClassId(Integer.parseInt(students.get(0).getClassID()));
                param.setListStudentId(String.valueOf(studentID));
            }
            param.setCommentDate(date);
            // The description is read from the box at send time, so the delete path sends an empty
            // string.
            param.setDescription(edComment.getText().toString());
            param.setSchoolYear(teacherLinkAccount.getSchoolYear());
            // The request runs on the IO scheduler and its callbacks run on the main thread, where
            // views may be touched.
            SisapApiService.getInstance().updateThComment(param, teacherLinkAccount.getCompanyCode())
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {


                        @Override
                        public void onError(Throwable e) {
                            // On any error the loading dialog closes but the comment dialog stays
                            // open, so the teacher can try again.
                            hideProgressDialog();
                            // The dialog may have been closed while the request ran; its strings
                            // can then no longer be read.
                            if (getView() != null) MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                hideProgressDialog();
                                // On success the dialog closes first. Then every student's comment
                                // is set to the box text, and the callback gets the same students
                                // and positions lists.
                                if (serviceResult.isStatus()) {
                                    dismiss();
                                    //cập nhật nhận xét rồi báo lại cho màn hình gọi
                                    if (students != null && students.size() > 0) {
                                        for (StudentPrimaryComment studentPrimaryComment : students) {
                                            studentPrimaryComment.setComment(edComment.getText().toString());
                                        }

                                    }
                                    // The listener is used without a null check, so newInstance
                                    // must be given one.
                                    getListener(CommentPrimaryStudentFragment.this).onCommentUpdated(students, positions);
                                } else if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        showErrorMessage(CommentPrimaryStudentFragment.this, serviceResult.getMessage());
                                    } else {
                                        if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            showServerUpdateErrorFromFragment(CommentPrimaryStudentFragment.this);
                                        } else {
                                            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Errors thrown while handling the reply, including errors from
                                // the listener, go to the common handler and do not escape the
                                // callback.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Covers failures before subscribing, such as a non-numeric class id in parseInt, by
            // closing the loading dialog opened at the start.
            hideProgressDialog();
            MISACommon.handleException(e, " CommentStudentFragment commentStudent");
        }
    }

    /**
     * Field initializers run when the fragment is constructed, so these method references are set
     * before bindEvents attaches them.
     */
    public View.OnClickListener doneClickListener = this::onDoneClick;
    public View.OnClickListener cancelClickListener = this::onCancelClick;

    /**
     * Khởi tạo dữ liệu
     */
    @Override
    public void setupData() {
        try {
            // Two or more students get the horizontal strip of removable names, and one student
            // gets the avatar, name and saved comment. students must be non-null and non-empty,
            // because the single-student branch reads index 0.
            if (students.size() > 1) {
                rvData.setVisibility(View.VISIBLE);
                ctOneChildrent.setVisibility(View.GONE);
                rvData.setHasFixedSize(true);
                rvData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // The fragment itself is the delete listener for each name's close icon.
                adapter = new CommentPrimaryStudentAdapter(getContext(), this);
                adapter.setItems(students);
                rvData.setAdapter(adapter);

            } else {
                // Only the single-student view preloads a saved comment; with several students the
                // box starts empty.
                rvData.setVisibility(View.GONE);
                ctOneChildrent.setVisibility(View.VISIBLE);
                //load image học sinh
                String urlImage = MISACommon.getURLImageStudent(students.get(0).getStudentID());
                ViewUtils.setCircleImage(ivAvatar, urlImage, R.drawable.ic_avatar_default);
                tvName.setText(students.get(0).getFullName());
                //hiển thị comment đã tạo
                if (!MISACommon.isNullOrEmpty(students.get(0).getComment())) {
                    edComment.setText(students.get(0).getComment());
                    // Moves the cursor to the end of the preloaded text.
                    edComment.setSelection(edComment.getText().length());
                }
            }
            edComment.requestFocus();
            // The starting buttons follow the box contents: any text shows delete, and an empty
            // box shows a gray done.
            if (!MISACommon.isNullOrEmpty(edComment.getText().toString())) {
                tvDelete.setVisibility(View.VISIBLE);
                tvDone.setVisibility(View.GONE);
            } else {
                tvDelete.setVisibility(View.GONE);
                tvDone.setVisibility(View.VISIBLE);
                tvDone.setTextColor(getResources().getColor(R.color.colorGray));
            }
            bindEvents();

        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentFragment initData");
        }
    }

    @Override
    public void initViews(View view) {
        // Binds the @Bind fields to this dialog's view; they stay set until onDestroyView unbinds
        // them.
        ButterKnife.bind(this, view);
    }

    /**
     * Used by the delete button; it sends whatever the box holds at call time, which is empty by
     * then.
     */
    public static void triggerSaveComment(CommentPrimaryStudentFragment fragment) {
        fragment.sendComment();
    }


    /**
     * Hiển thị lỗi cập nhật server
     */
    public final void showServerUpdateError() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị lỗi
     */
    public final void showErrorToast(String message) {
        try {
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static void showServerUpdateErrorFromFragment(CommentPrimaryStudentFragment fragment) {
        fragment.showServerUpdateError();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the soft keyboard showing for this dialog's window, so the teacher can type at
        // once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null.
        ButterKnife.unbind(this);
    }

    /**
     * Tạo progress dialog
     */
    public void createProgressDialog() {
        // Each call creates and shows a new loading dialog and drops the reference to any earlier
        // one.
        progressDialog = new LoadingDialog(getContext());
        progressDialog.show();
    }

    public static void showErrorMessage(CommentPrimaryStudentFragment fragment, String message) {
        fragment.showErrorToast(message);
    }

    public static OnCommentUpdatedListener getListener(CommentPrimaryStudentFragment fragment) {
        return fragment.listener;
    }

    @Override
    public void onStudentDelete(StudentPrimaryComment data) {
        try {
            if (data != null && students.size() > 0) {
                for (int i = 0; i < students.size(); i++) {
                    // Matches on student id rather than object identity and stops at the first
                    // match, so each tap removes only one entry with that id.
                    if (students.get(i).getStudentID().equals(data.getStudentID())) {
                        students.remove(i);
                        break;
                    }
                }

                if (students.size() > 0) {
                    // adapter exists only in the multi-student layout, which is the only place a
                    // close icon can call this method.
                    adapter.notifyDataSetChanged();
                } else {
                    // Emptying the strip closes the dialog without sending a comment.
                    dismiss();
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentFragment deleteStudent");
        }
    }

    /**
     * Receives the same students list object with its updated comments, and the positions list
     * exactly as it was given to newInstance.
     */
    public interface OnCommentUpdatedListener {
        void onCommentUpdated(List<StudentPrimaryComment> studentPrimaryComments, List<Integer> positions);
    }


}
