/*
 * Callbacks the score-input presenter invokes on the main thread to give the screen loaded
 * records, subject lists, option data or management data, or one of several empty and failure
 * states.
 */
package app.scoreinput;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointRecordResult;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponseSecondHightSchool;
import vn.com.cyretro.sisap.enties.teacher.GetInfoDBOptionByMultiOptionIDResponse;

public interface ScoreInputView extends LoadingView {

    /**
     * The three trailing arguments come back unchanged from loadStudentPointRecords, so the screen
     * knows which sheet the records belong to.
     */
    void showPointRecords(StudentPointRecordResult studentPointRecordResult, boolean isTeacher, int positionPointSheetSchedule, boolean isFinishPointSheet);

    void showEmptyPointRecords(boolean isTeacher, int positionPointSheetSchedule, boolean isFinishPointSheet);

    void showErrorMessage(String message);

    void showSubjectsUnavailable();

    void showDbOptions(List<GetInfoDBOptionByMultiOptionIDResponse> data);

    void showSubjectClasses(List<SubjectClassTeacher> data);

    void showAssignmentSubjectClasses(List<SubjectClassTeacher> data);

    void showNoClassSubjects();

    void showNoData();

    void onSystemError();

    void onInputScoreFailed();

    /**
     * False covers both an option value other than "true" and a failed request that carries no
     * message.
     */
    void showScoreInputResult(boolean canInput);

    void showScoreManagementInfo(List<GetScoreManagementInfoResponseSecondHightSchool> data);

    void onUpdateSuccess();

    void onUpdateFailed();

    void onLoadFailed();
}
