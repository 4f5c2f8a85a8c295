/*
 * Declares the requests the comment screen's presenter must support: loading student comments,
 * holidays and classes for a school year, updating good-baby status, and saving the comment
 * setting. Results come back through the view, not through return values.
 */
package app.comment;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentCommentParameter;
import vn.com.cyretro.sisap.enties.studentcommnet.UpdatelsGoodBabyParameter;

public interface StudentCommentPresenter extends Presenter {
    void getStudentComments(StudentCommentParameter param, String companyCode);

    void getHolidays(SchoolYearParameter schoolYearParameter);

    void updateGoodBaby(UpdatelsGoodBabyParameter param, String companyCode);

    void getClassesBySchoolYear(ClassBySchoolYearParameters param);

    void saveCommentSetting(StudentCommentParameter param);
}
