/*
 * Shows the text of a received push notification and lets the teacher request an updated
 * evaluation for that notification's semester. initViews reads the notification from the intent
 * extras, keeps its semester, renders its content and wires the two click handlers, while initData
 * binds the view fields and sets the full status bar. Pressing update builds a homeroom-class
 * request for the presenter. The view callbacks then chain into a subject request, show toasts on
 * errors, or replace this screen with the synthetic evaluation screen carrying the same
 * notification.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.updateevaluate;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import app.base.PermissionActivity2;
import updateevaluate.UpdateEvaluatePresenter;
import updateevaluate.UpdateEvaluateView;

import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.ListStudentEvaluateParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.PullSubjectForTeacherRoleParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.SyntheticEvaluateActivity;
import vn.com.cyretro.sisapteacher.R;

public class UpdateEvaluateActivity extends PermissionActivity2<UpdateEvaluatePresenter> implements UpdateEvaluateView {
    @Bind(R.id.tvContent)
    public TextView  tvContent;
    @Bind(R.id.tvUpdate)
    public TextView  tvUpdate;
    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;

    /**
     * Notification taken from the intent, kept so it can be forwarded unchanged to the synthetic
     * evaluation screen.
     */
    public FirebaseNotifyRecive  notification;
    /**
     * Semester read from the notification, sent with both the evaluation and the subject requests;
     * it stays 0 when no notification extra was present.
     */
    public int                  semester;
    /**
     * Account captured in initViews and read later for the school year of the subject request.
     */
    public TeacherLinkAccount teacherLinkAccount;

    @Override
    public UpdateEvaluatePresenter createPresenter() {
        return new UpdateEvaluatePresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_evaluate;
    }

    @Override
    public void initViews() {
        try {
            Intent intent = getIntent();
            // Intent and extras are both null-checked, so opening the screen without a
            // notification leaves the content empty instead of failing.
            if (intent != null) {
                if (intent.getExtras() != null) {
                    notification = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                    if (notification != null) {
                        semester = notification.getSemester();
                        // The content is parsed as HTML, so its markup renders as formatting
                        // rather than as raw tags.
                        tvContent.setText(Html.fromHtml(notification.getContent()));
                    }
                }
            }
            teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();

            tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A failure while building the request is passed to the common handler instead
                    // of escaping the click.
                    try {
                        sendEvaluateRequest();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

            // Tapping the outer layout closes the screen without sending any request.
            lnOutside.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(UpdateEvaluateActivity.this);
    }

    /**
     * Requests the student evaluation list of the homeroom class for the current semester.
     */
    public final void sendEvaluateRequest() {
        // A fresh account is read here rather than the cached field; with no account, nothing is
        // sent.
        TeacherLinkAccount teacherAccount = MISACommon.getTeacherLinkAccountObject();
        if (teacherAccount != null) {
            ListStudentEvaluateParam param = new ListStudentEvaluateParam();
            List<ClassTeaching> listClass = teacherAccount.getListClassTeachingAssignment();
            if (listClass != null && listClass.size() > 0) {
                // Only the first class flagged as homeroom is used; if none is flagged or the list
                // is empty, the class ID stays unset on the param.
                for (ClassTeaching ele : listClass) {
                    if (ele.isHomeRoomTeacher()) {
                        param.setClassID(ele.getClassID());
                        break;
                    }
                }
          }
            param.setSchoolYear(teacherAccount.getSchoolYear());
            param.setSemester(semester);
            presenter.getListStudentEvaluate(param);
        }
    }

    @Override
    public void onStudentEvaluateLoaded(List<StudentEvaluate> data) {
        // Chains a subject request after the evaluation list arrives; the class ID comes from
        // MISACommon rather than from the homeroom search, and a null cached account ends in the
        // catch.
        try {
            PullSubjectForTeacherRoleParam param = new PullSubjectForTeacherRoleParam();
            param.setClassID(MISACommon.getClassIDForTeacher());
            param.setSchoolYear(teacherLinkAccount.getSchoolYear());
            param.setSemester(semester);
            presenter.getSubjectForTeacherRole(param);
        } catch (Exception ae) {
            MISACommon.handleException(ae);
        }
    }

    /**
     * Load and update failures both show the same generic error string.
     */
    @Override
    public void showLoadError() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showUpdateError() {
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showMessage(String message) {
        try {
            MISACommon.showToastError(UpdateEvaluateActivity.this,message);
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    @Override
    public void navigateToSyntheticEvaluate() {
        // finish() only schedules closing, so this activity can still start the next one, which
        // replaces it on the back stack.
        finish();
        Intent evaluate = new Intent(UpdateEvaluateActivity.this, SyntheticEvaluateActivity.class);
        // Forwarding the same notification gives the next screen the same semester and content.
        evaluate.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, notification);
        startActivity(evaluate);
    }

    /**
     * Shows the server update message instead of the generic error used by the other error
     * callbacks.
     */
    @Override
    public void showException() {
        try {
            MISACommon.showToastError(UpdateEvaluateActivity.this,getString(R.string.server_update));
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }
}
