/*
 * Screen contract for group details: one method per load outcome, plus hiding the loader.
 */
package groupdetail;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.group.GroupDataDetail;

public interface GroupInfoView extends LoadingView {

    void showGroupInfo(GroupDataDetail data);


    void showNoData();

    void showServerError();

    void showMessage(String message);

    void hideLoading();
}
