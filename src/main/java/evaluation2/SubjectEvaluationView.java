/*
 * The contract that SubjectEvaluationPresenter renders into on the main thread: evaluation and
 * subject-class lists, plus separate no-data, empty, failure, message and unknown-error states.
 */
package evaluation2;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;

public interface SubjectEvaluationView extends LoadingView {

    void showRegisterSuccess();
    void showError(String message);
    void showUnknownError();
    void showFailure();
    void showNoStudentData();
    void showEmpty();
    void showStudentEvaluations(List<StudentEvaluateBySubject> data);

    void showSubjectClasses(List<SubjectClassTeacher> data);
}
