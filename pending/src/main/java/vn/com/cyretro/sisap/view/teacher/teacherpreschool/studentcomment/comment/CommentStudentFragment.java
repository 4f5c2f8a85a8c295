/*
 * Shows a full-screen dialog where one comment is written for one or several students and saved to
 * the server under the signed-in teacher account. The caller fills students, selectedIds,
 * commentDate and callback before setupData runs. For more than one student, setupData shows a
 * horizontal list of removable student entries; otherwise it shows a single avatar with any
 * existing comment. It then wires the listeners in addEvent. Done and Delete both lead to
 * sendComment, which posts the text for every student in the list. On a true status it dismisses,
 * writes the text back into each StudentComment and hands the list to callback.onCommentSaved.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.List;

import app.api.SisapApiService;
import app.base.BaseDialogFragment;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;
import widget.LoadingDialog;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.studentcommnet.CommentParam;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Acts as the adapter's StudentRemoveListener, so the close icon on each list entry calls back
 * into onRemoveStudent here.
 */
public class CommentStudentFragment extends BaseDialogFragment implements CommentStudentAdapter.StudentRemoveListener {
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
     * Created only in the multi-student branch of setupData. onRemoveStudent calls refresh on it,
     * and that method is reached only from this adapter's close icons.
     */
    public CommentStudentAdapter adapter;


    /**
     * Must be set by the caller before Cancel is tapped or a save succeeds, since both paths call
     * it directly.
     */
    public CommentCallback callback;
    /**
     * Must be non-empty before setupData runs: its size picks the layout, and the single-student
     * branch reads index 0. sendComment joins its IDs, and onRemoveStudent shrinks it in place.
     */
    public List<StudentComment> students;
    /**
     * Never read or changed here; it is passed back unchanged through onCommentSaved.
     */
    public List<Integer> selectedIds;
    /**
     * Copied into the request by sendComment; the caller sets it.
     */
    public Date commentDate;
    public LoadingDialog progressDialog;


    public interface CommentCallback {
        void onCommentSaved(List<StudentComment> students,  List<Integer> selectedId);
        void onDismissRequested();
    }

    /**
     * khoi tạo
     */
    public CommentStudentFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comment_student;
    }

    @Override
    public void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the soft keyboard open when the dialog appears, so the focused comment box can be
        // typed into at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }


    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public void setupData() {
        try {
            // Two or more students use the horizontal list. With one student (size 1), the else
            // branch shows that student's avatar, name and any saved comment.
            if (students.size() > 1) {
                rvData.setVisibility(View.VISIBLE);
                ctOneChildrent.setVisibility(View.GONE);
                // set datasource
                rvData.setHasFixedSize(true);
                rvData.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                adapter = new CommentStudentAdapter(getContext(), this);
                adapter.setItems(students);
                rvData.setAdapter(adapter);
            } else {
                rvData.setVisibility(View.GONE);
                ctOneChildrent.setVisibility(View.VISIBLE);
                ivAvatar.setImageResource(students.get(0).getAvatar());
                tvName.setText(students.get(0).getFullName());

                if (!MISACommon.isNullOrEmpty(students.get(0).getComment())) {
                    edComment.setText(students.get(0).getComment());
                    // Moves the cursor after the prefilled text so typing appends; for example, a
                    // 12-character comment puts the cursor at index 12.
                    edComment.setSelection(edComment.getText().length());
                }
            }
            edComment.requestFocus();
            // Prefilled text shows Delete instead of Done. An empty box shows a gray Done, which
            // onDoneClicked ignores until text is entered.
            if (!MISACommon.isNullOrEmpty(edComment.getText().toString())) {
                tvDelete.setVisibility(View.VISIBLE);
                tvDone.setVisibility(View.GONE);
            } else {
                tvDelete.setVisibility(View.GONE);
                tvDone.setVisibility(View.VISIBLE);
                tvDone.setTextColor(getResources().getColor(R.color.colorGray));
            }

            // Listeners are attached after the prefill, so the setText above does not fire
            // commentWatcher. The Delete/Done state chosen here therefore stays until the user
            // edits.
            addEvent();
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentFragment initData");
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Xử lý sự kiện
     */
    public final void addEvent() {
        try {
            // Tapping lnOutside only dismisses; unlike Cancel, it does not call the callback.
            lnOutside.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            ivMic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getContext(), getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
                }
            });

            tvCancel.setOnClickListener(cancelClickListener);
            tvDone.setOnClickListener(doneClickListener);
            tvDelete.setOnClickListener(clearClickListener);
            edComment.addTextChangedListener(commentWatcher);

        } catch (Exception th) {
            MISACommon.handleException(th, " MorePreSchoolFragment addEvent");

        }
    }

    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onCancelClicked(view);
        }
    };

    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onDoneClicked(view);
        }
    };

    public View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // Clearing the text fires commentWatcher, which already shows a gray Done; the
                // next three lines set the same state explicitly.
                edComment.getText().clear();
                tvDelete.setVisibility(View.GONE);
                tvDone.setVisibility(View.VISIBLE);
                tvDone.setTextColor(getResources().getColor(R.color.colorGray));
                // Sends an empty comment. On success every student's comment becomes an empty
                // string, and onCommentSaved reports that.
                sendComment();

            } catch (Exception ex) {
                MISACommon.handleException(ex, " CommentStudentFragment onClick");
            }
        }
    };

    /**
     * Khi ấn vào nút Đồng ý
     *
     * @param view
     */
    private void onDoneClicked(View view) {
        try {

            // Empty text is ignored here, so an empty comment is sent only through the Delete
            // button.
            if (!MISACommon.isNullOrEmpty(edComment.getText().toString())) {
                sendComment();
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " CommentStudentFragment ");
        }


    }

    /**
     * Khi ấn nút Hủy
     *
     * @param view
     */
    private void onCancelClicked(View view) {
        try {
            // Cancel both dismisses and notifies the caller through onDismissRequested, whereas a
            // successful save calls onCommentSaved instead.
            dismiss();
            callback.onDismissRequested();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " CommentStudentFragment ");
        }
    }


    public void showProgress() {
        // Builds and shows the dialog. hideProgress dismisses it only if it is showing.
        progressDialog = new LoadingDialog(getContext());
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public TextWatcher commentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any edit switches to Done; Delete appears only through setupData with prefilled
            // text. Done turns primary-colored when there is text and gray when empty, matching
            // the empty-text check in onDoneClicked.
            tvDelete.setVisibility(View.GONE);
            tvDone.setVisibility(View.VISIBLE);
            if (!MISACommon.isNullOrEmpty(editable.toString())) {
                tvDone.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvDone.setTextColor(getResources().getColor(R.color.colorGray));
            }
        }
    };

    public final void sendComment() {

        try {
            // The loading dialog shown here is closed in onFailure or onResult.
            showProgress();
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            CommentParam commentParam = new CommentParam();
            commentParam.setEmployeeID(teacherLinkAccount.getEmployeeID());
            // Joins the non-empty student IDs with ';' between entries. For IDs "12", "15" and
            // "20" the loop appends "12;", "15;" and then "20", giving "12;15;20". The class ID
            // comes from the first student only and must parse as an int.
            if (students != null && students.size() > 0) {
                StringBuilder studentIDs = new StringBuilder();
                for (int i = 0; i < students.size(); i++) {
                    if (i != students.size() - 1) {
                        if (!MISACommon.isNullOrEmpty(students.get(i).getStudentID())) {
                            studentIDs.append(students.get(i).getStudentID()).append(";");
                        }

                    } else {
                        if (!MISACommon.isNullOrEmpty(students.get(i).getStudentID())) {
                            studentIDs.append(students.get(i).getStudentID());
                        }

                    }
                }
                commentParam.setClassID(Integer.parseInt(students.get(0).getClassID()));
                commentParam.setStudentID(String.valueOf(studentIDs));

            }

            commentParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            commentParam.setCommentDate(commentDate);
            commentParam.setComment(edComment.getText().toString());

            // Runs the request on the IO scheduler and delivers results on the main thread, so the
            // observer methods below can touch views.
            SisapApiService.getInstance().submitComment(commentParam, teacherLinkAccount.getCompanyCode())
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {
                            //Nothing to do
                        }

                        @Override
                        public void onFailure(Throwable th) {
                            hideProgress();
                            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
                        }

                        @Override
                        public void onResult(ServiceResult serviceResult) {
                            try {
                                hideProgress();
                                // Only a true status counts as saved. The text is copied into each
                                // StudentComment before onCommentSaved, so the caller receives the
                                // list with the new comment. Otherwise an error toast shows and
                                // the dialog stays open.
                                if (serviceResult.isStatus()) {
                                    dismiss();
                                    if (students != null && students.size() > 0) {
                                        for (StudentComment student : students) {
                                            student.setComment(edComment.getText().toString());

                                        }
                                    }
                                    callback.onCommentSaved(students, selectedIds);

                                } else
                                    MISACommon.showToastError(getActivity(), getString(R.string.error_exception));

                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                    });

        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentFragment commentStudent");
        }
    }


    @Override
    public void onRemoveStudent(StudentComment student) {
        try {
            // Removes the first entry whose StudentID equals the removed one, then refreshes the
            // list while any entry remains. Removing the last entry dismisses the dialog without
            // calling the callback.
            if (student != null && students.size() > 0) {
                for (int i = 0; i < students.size(); i++) {
                    if (students.get(i).getStudentID().equals(student.getStudentID())) {
                        students.remove(i);
                        break;
                    }
                }
                if (students.size() > 0) {
                    adapter.refresh();
                } else
                    dismiss();

            }
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentFragment deleteStudent");
        }

    }
}
