/*
 * Callbacks for the registration list screen: the cached list, an empty state, deletion success, a
 * server message and three error displays.
 */
package diligence3;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;

public interface DiligenceView extends LoadingView {
    void showEmptyState();

    void showDiligenceList(List<DiligenceDetail> diligenceDetails);

    void showGenericError();

    void showServerError();

    void showMessage(String message);

    void showLoadError();

    void onDeleteSuccess();
}
