/*
 * Screen contract of the diligence detail: it receives the loaded response, or one of the outcomes
 * for no data, a server message or a failure.
 */
package studentdiligence;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentDiligenceDetailResponse;

public interface StudentDiligenceDetailView extends LoadingView {
    void showDiligenceDetail(GetStudentDiligenceDetailResponse response);
    void showNoData();
    void showException();
    void showError (String mess);
    void showLoadError();
}
