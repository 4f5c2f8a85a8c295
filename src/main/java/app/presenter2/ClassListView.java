/*
 * Declares the callbacks a class-list screen provides on top of LoadingView: loading indicators,
 * classes for a school year, preschool classes, teacher info and detail, an empty-list state,
 * errors and messages.
 */
package app.presenter2;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.DataInforTeacher;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreResponse;

public interface ClassListView extends LoadingView {
    void showLoading();
    void hideLoading();
    void showClassesBySchoolYear(List<ClassBySchoolYearResponse> listClassInfo);
    void showTeacherInfo(DataInforTeacher data);
    void showException();
    void showMessage(String message);
    void showEmptyClasses();
    void showTeacherDetail(DataInforTeacher data);
    void showPreschoolClasses(List<ClassPreResponse> listClassPre);
}
