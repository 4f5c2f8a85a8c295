package updateevaluate;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;

/**
 * Evaluation notice screen as its presenter sees it: the evaluation list is loaded first, then the
 * subjects for the teacher role are pulled and the evaluation screen opens.
 */
public interface UpdateEvaluateView extends LoadingView {

    void onStudentEvaluateLoaded(List<StudentEvaluate> data);

    void navigateToSyntheticEvaluate();

    void showLoadError();

    void showUpdateError();

    void showMessage(String message);

    void showException();
}
