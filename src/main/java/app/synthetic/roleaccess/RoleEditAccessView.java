/*
 * Screen contract for the edit-access request: one method for each outcome the presenter can
 * report.
 */
package app.synthetic.roleaccess;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetRoleEditAccessOfPrimaryTeacherResponse;

public interface RoleEditAccessView extends LoadingView {

    void showMessage(String message);

    void showNetworkError();

    void showNoRoleEditAccess();

    void showRoleEditAccess(GetRoleEditAccessOfPrimaryTeacherResponse response);

    void showException();
}
