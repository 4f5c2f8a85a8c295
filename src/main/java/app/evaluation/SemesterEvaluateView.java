/*
 * Callbacks a presenter uses to show semester evaluation results on screen: per-subject student
 * evaluations, semester data and subject-class teachers, or a message, exception, no-data or empty
 * state. Loading callbacks come from LoadingView.
 */
package app.evaluation;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;

public interface SemesterEvaluateView extends LoadingView {
    void showMessage(String msg);

    void showException();

    /**
     * Besides the list, receives the semester, subject index and subject code the list belongs to.
     */
    void showStudentEvaluates(List<StudentEvaluateBySubject> studentEvaluateBySubjects, int semester, int subjectIndex, String subjectCode);

    void showSemesterData(SemesterData semesterData);

    void showNoSemesterData();

    void showSubjectClassTeachers(List<SubjectClassTeacher> subjectClassTeachers);

    void showEmptyData();
}
