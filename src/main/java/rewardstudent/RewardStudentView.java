package rewardstudent;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;

/**
 * Screen contract of the reward list: the loaded students, or the end of a load that brought none.
 */
public interface RewardStudentView extends LoadingView {

    void onStudentsLoaded(List<StudentEvaluate> studentEvaluates);

    void onLoadComplete();
}
