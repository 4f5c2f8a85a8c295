/*
 * Declares the one request the group detail presenter exposes.
 */
package app.group.presenter

import app.base.Presenter
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam

interface GroupDetailPresenterContract: Presenter {
    fun getGroupDetail(param: GetInforGroupParam)
}
