package app.employee;

import java.util.List;

import app.base.LoadingView;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;

/**
 * Screen fed by EmployeePresenter: the staff list from the service, the chat members read back
 * from the local store, and the ways a load can end without data.
 */
public interface EmployeeView extends LoadingView {

    void showEmployees(List<EmployeeReponse> employees);

    void showMembers(List<Member> members);

    void showNoMembers();

    void showMessage(String message);

    void showException();

    void showNoData();
}
