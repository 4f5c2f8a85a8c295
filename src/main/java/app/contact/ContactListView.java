/*
 * Callbacks driven by the contact list presenter: a non-empty contact list, an empty state, three
 * kinds of failure (server message, exception code, generic), and the first option value.
 */
package app.contact;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.group.GetListOptionValueByOptionIdsResponse;
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;

public interface ContactListView extends LoadingView {
    void showEmptyList();

    void showContacts(List<EmployeeReponse> listContacts);

    void showFailure();

    void showException();

    void showErrorMessage(String message);

    void showOptionValue(GetListOptionValueByOptionIdsResponse optionValue);
}
