/*
 * Presenter contract with one call that starts loading group details.
 */
package groupdetail;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.group.GetInforGroupParam;

public interface GroupInfoPresenter extends Presenter {
    void loadGroupInfo(GetInforGroupParam getInforGroupParam);
}
