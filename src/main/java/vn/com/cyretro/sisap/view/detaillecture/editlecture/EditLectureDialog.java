/*
 * Shows a full-screen dialog for changing a lecture's section number in the subject program.
 * Typing a number asks the server for the lesson name of that section and shows the first match.
 * Done sends the number and the shown name to the server as an update to the daily recording book.
 * The lecture comes from newInstance or, after recreation, from the arguments. setupData fills the
 * fields, loads the teacher account and wires the listeners through addEvent. A successful update
 * passes the new values to the OnSessionUpdateListener and closes the dialog. Views are bound in
 * onCreateView and unbound in onDestroyView, so the lookup and error callbacks check getView
 * before using them.
 */
package vn.com.cyretro.sisap.view.detaillecture.editlecture;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.base.BaseDialogFragment;

import observer.ResultObserver;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.param.LessonByAllocationSectionParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.UpdateDailyRecordingBookParam;
import vn.com.cyretro.sisap.enties.reponse.NameLession;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class EditLectureDialog extends BaseDialogFragment implements View.OnClickListener {
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.tvLabelSessionLecture)
    public TextView tvLabelSessionLecture;
    @Bind(R.id.tvLabelNameLecture)
    public TextView tvLabelNameLecture;
    @Bind(R.id.edSessionLecture)
    public EditText edSessionLecture;
    @Bind(R.id.tvNameLecture)
    public TextView tvNameLecture;
    @Bind(R.id.bottomsheet)
    public ConstraintLayout bottomsheet;
    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;
    /**
     * Loaded in setupData; it supplies the company code for both server requests and the employee
     * id for the update.
     */
    public TeacherLinkAccount teacherAccount;
    /**
     * Receives the saved section number and lesson name; it is set through setListener or taken
     * from the hosting activity.
     */
    public OnSessionUpdateListener listener;
    /**
     * Source of the class, subject, date, time and section values sent to the server; it must be
     * non-null before setupData reads it.
     */
    public Lecture lecture;

    /**
     * The lecture is also kept in the arguments, so a fragment recreated by the system reads it
     * back in setupData.
     */
    public static EditLectureDialog newInstance(Lecture lecture) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_LECTURE", lecture);
        EditLectureDialog fragment = new EditLectureDialog();
        fragment.setArguments(args);
        fragment.lecture = lecture;
        return fragment;
    }

    @Override
    public void setupData() {

        // Runs after the views are bound; a recreated fragment takes the lecture from its arguments
        // and reports to the screen that hosts it.
        if (lecture == null) lecture = getArguments().getParcelable("KEY_LECTURE");
        // An explicit listener from setListener takes precedence; the activity is used only when
        // none was given and it implements the interface.
        if (listener == null && getActivity() instanceof OnSessionUpdateListener) listener = (OnSessionUpdateListener) getActivity();
        tvNameLecture.setText(lecture.getLesson());
        // Shows the current section as plain digits, e.g. 12 becomes "12", so the update can parse
        // it back with Integer.valueOf.
        edSessionLecture.setText(String.valueOf(lecture.getSectionInSubjectProgram()));
        edSessionLecture.requestFocus();
        // Must be loaded before addEvent wires the watcher, because every lookup and the update
        // read the company code from it.
        teacherAccount = MISACommon.getTeacherLinkAccountObject();
        addEvent();

    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_edit_lecture;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        // With MATCH_PARENT for both width and height the dialog covers the screen, and the
        // lnOutside layer takes taps around the sheet.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * hàm hiển thị lỗi chung trong trường handleException
     */
    public final void showServerUpdateError() {
        // getString and showing the toast can fail when the fragment is no longer attached; such
        // exceptions go to handleException instead of escaping the callback.
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hàm hiển thị lỗi chung từ back end trả về
     *
     * @param message:nội dung lỗi trả về
     */
    public final void showErrorToast(String message) {
        try {
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Routes the three clicks to onClick and attaches a watcher that fetches the lesson name for
     * the typed section after a one-second delay; any exception during wiring goes to
     * handleException.
     */
    public final void addEvent() {
        try {
            lnOutside.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
            tvDone.setOnClickListener(this);
            edSessionLecture.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // A cleared field sends no request and keeps the previously shown lesson
                        // name.
                        if (!MISACommon.isNullOrEmpty(s.toString())) {
                            // A Handler built without a looper uses the current thread's looper,
                            // which is the UI thread here because text watchers run on it; each
                            // edit posts its own runnable.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    try {
                                        LessonByAllocationSectionParameter param = new LessonByAllocationSectionParameter();
                                        param.setClassID(lecture.getClassID());
                                        param.setSubjectID(lecture.getSubjectID());
                                        param.setSubSubjectID(lecture.getSubSubjectID());
                                        // The text is read when the runnable runs, one second
                                        // after the edit. Non-numeric text, or a value beyond int
                                        // such as "99999999999", throws NumberFormatException; the
                                        // catch below handles it and no request is sent.
                                        param.setAllocationSection(Integer.valueOf(s.toString()));
                                        // The request runs on the I/O scheduler and the result is
                                        // delivered on the main thread, so onNext may update the
                                        // TextView directly.
                                        SisapApiService.getInstance().getLessonByAllocationSection(param, teacherAccount.getCompanyCode())
                                                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                                                .subscribe(new ResultObserver<ServiceResult>() {
                                                    // Lookup failures are ignored and the shown lesson
                                                    // name stays as it was.
                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onNext(ServiceResult serviceResult) {
                                                        if (!serviceResult.isStatus()) return;
                                                        // The TypeToken keeps the List<NameLession> element
                                                        // type, so Gson builds NameLession objects from the
                                                        // data field instead of untyped maps.
                                                        Type type = new TypeToken<List<NameLession>>() {
                                                        }.getType();
                                                        List<NameLession> result = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                                        // The dialog may have been closed and its views
                                                        // unbound while the request was in flight.
                                                        if (getView() == null) return;
                                                        if (result == null || result.size() <= 0) return;
                                                        // Only the first returned lesson is used, and this
                                                        // name is what Done later sends.
                                                        tvNameLecture.setText(result.get(0).getLesson());
                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });
                                    } catch (Exception ex) {
                                        MISACommon.handleException(ex, " EditLectureDialog run");
                                    }
                                }
                            }, 1000);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " EditLectureDialog afterTextChanged");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " MorePreSchoolFragment addEvent");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the soft keyboard shown when the dialog opens; together with requestFocus in
        // setupData this puts the cursor straight into the section field.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        try {
            // Cancel and taps outside the sheet close the dialog without saving; only Done sends
            // the update.
            switch (v.getId()) {
                case R.id.tvCancel:
                case R.id.lnOutside:
                    dismiss();
                    break;
                case R.id.tvDone:
                    updateDailyRecordingBook();
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " EditLectureDialog onClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and the fields are then bound to it; onDestroyView
        // undoes this binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, which is why the asynchronous callbacks check
        // getView first.
        ButterKnife.unbind(this);
    }

    public void setListener(OnSessionUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Hàm update dữ liệu
     */
    public final void updateDailyRecordingBook() {
        try {
            UpdateDailyRecordingBookParam updateDailyRecordingBookParam = new UpdateDailyRecordingBookParam();
            updateDailyRecordingBookParam.setClassID(lecture.getClassID());
            updateDailyRecordingBookParam.setEmployeeID(teacherAccount.getEmployeeID());
            // The lesson name is whatever the dialog currently shows: the lecture's original
            // lesson, or the last lookup result.
            updateDailyRecordingBookParam.setLesson(tvNameLecture.getText().toString());
            updateDailyRecordingBookParam.setSectionInSubjectProgram(Integer.valueOf(edSessionLecture.getText().toString()));
            // The lecture's date string is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, in which
            // the T is a literal character.
            updateDailyRecordingBookParam.setRecordedDate(MISACommon.convertStringToDate(lecture.getDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            updateDailyRecordingBookParam.setTime(lecture.getTime());
            updateDailyRecordingBookParam.setSection(lecture.getSection());
            updateDailyRecordingBookParam.setSchoolYear(lecture.getSchoolYear());

            SisapApiService.getInstance().updateDailyRecordingBook(updateDailyRecordingBookParam, teacherAccount.getCompanyCode())
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    // The dialog may have been closed while the request ran; its strings can then
                    // no longer be read.
                    if (getView() != null) Toast.makeText(getActivity(), getString(R.string.error_exception), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(ServiceResult result) {
                    try {
                        // Replies are handled in this order: success notifies the listener and
                        // closes the dialog; otherwise a server message is shown if present;
                        // otherwise the Exception error code shows the server-update text;
                        // anything else shows the generic error.
                        if (result.isStatus()) {
                            // The field is parsed again, so the listener receives the same number
                            // that was sent, provided the text has not changed since Done.
                            listener.onSessionUpdated(Integer.valueOf(edSessionLecture.getText().toString()), tvNameLecture.getText().toString());
                            dismiss();
                        } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                            showErrorToast(result.getMessage());
                        } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                            showServerUpdateError();
                        } else
                            Toast.makeText(getActivity(), getString(R.string.error_exception), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        MISACommon.handleException(e, " EditLectureDialog onNext");
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " EditLectureDialog updateDailyRecordingBook");
        }
    }

    /**
     * Implemented by the screen that shows the dialog, so it can show the new section number and
     * lesson name without reloading.
     */
    public interface OnSessionUpdateListener {
        void onSessionUpdated(int sessionNumber, String lesson);
    }
}
