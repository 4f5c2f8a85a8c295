package homework

import app.base.Presenter
import vn.com.cyretro.sisap.enties.HomeWork

/**
 * Presenter contract for the homework detail screen.
 */
interface HomeWorkDetailContract : Presenter {
    /**
     * Mô tả: load thông tin chi tiết bài tập về nhà
     */
    fun loadDetail(homeWork: HomeWork?)
}
