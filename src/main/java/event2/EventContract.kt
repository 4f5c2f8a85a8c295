package event2

import app.base.Presenter

import vn.com.cyretro.sisap.enties.ChangeStatusEventParam
import vn.com.cyretro.sisap.enties.GetEventByIDParam
import vn.com.cyretro.sisap.enties.RegisterEventParam
import vn.com.cyretro.sisap.enties.RemoveEventParam

/**
 * description interface của Event presenter
 *
 */
interface EventContract : Presenter {

    /**
     * Hàm đổi trạng thái sự kiện
     * @param changeStatusEventParam param
     */
    fun changeEventStatus(changeStatusEventParam: ChangeStatusEventParam)

    /**
     * Hàm lấy thông tin sự kiện theo Id
     * @param param param
     */
    fun getEventById(param: GetEventByIDParam)

    /**
     *Hàm đăng ký sự kiện
     */
    fun registerEvent(registerEventParam: RegisterEventParam)

    /**
     * Hàm xoá sự kiện
     * @param param param
     */
    fun removeEvent(param: RemoveEventParam)

}
