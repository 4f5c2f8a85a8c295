/*
 * Presenter contract of the student diligence detail screen, with one request that loads the
 * detail for the given parameters.
 */
package studentdiligence;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentDiligenceDetailParam;

public interface StudentDiligenceDetailPresenter extends Presenter {
    void loadDiligenceDetail(GetStudentDiligenceDetailParam param);
}
