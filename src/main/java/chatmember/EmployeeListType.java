/*
 * Gson type token describing List<EmployeeReponse>; parseMembers creates one to decode the
 * employee JSON array.
 */
package chatmember;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;

public class EmployeeListType extends TypeToken<List<EmployeeReponse>> {

    public final ChatMembersPresenter presenter;

    public EmployeeListType(ChatMembersPresenter presenter) {
        this.presenter = presenter;
    }
}
