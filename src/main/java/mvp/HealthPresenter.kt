package mvp

import app.base.Presenter
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureDetailParam
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureParam
import vn.com.cyretro.sisap.enties.param.PushNotifyAllParam

/**
 * Các việc của màn hình cân đo trẻ mầm non
 */
interface HealthPresenter : Presenter {

    fun getListMNMeasure(param: GetListMNMeasureParam)

    fun getListMNMeasureDetail(param: GetListMNMeasureDetailParam)

    fun pushNotifyAll(param: PushNotifyAllParam)
}
