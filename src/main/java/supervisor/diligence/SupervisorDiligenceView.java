/*
 * Callbacks for supervisor attendance: the parsed class list, an empty state, a server message, or
 * a server or load error.
 */
package supervisor.diligence;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.supervisor.InfoListClass;

public interface SupervisorDiligenceView extends LoadingView {

    void showClassList(List<InfoListClass> infoListClasses);

    void showServerError();

    void showMessage(String message);

    void showLoadError();

    void showEmptyState();

}
