package event2

import app.base.LoadingView

import vn.com.cyretro.sisap.enties.InfoEvent

/**
 * description Interface của EventView
 *
 */
interface EventView : LoadingView {

    /**
     * hiển thị có lỗi mạng
     */
    fun showConnectionError()

    /**
     * hiển thị có lỗi không xác định
     */
    fun showServerError()

    /**
     * Hiển thị thay đổi trạng thái tin thành công
     */
    fun showChangeStatusSuccess()

    /**
     * Hiển thị thay đổi trạng thái tin thất bại
     */
    fun showChangeStatusFailure()

    /**
     * Hiển thị không tìm thấy thông tin sự kiện
     */
    fun showEventNotFound()

    /**
     * Hiển thị các lỗi không xác định
     */
    fun showUnknownError()

    /**
     * Hiển thị đăng ký sự kiện thành công
     */
    fun showRegisterSuccessWithReload()

    /**
     * Hiển thị đăng ký sự kiện thất bại
     */
    fun showRegisterFailure()

    /**
     * Hiển thị đăng ký sự kiện thành công
     */
    fun showRegisterSuccess()

    /**
     * Hiển thị thông tin sự kiện
     * @param info Thông tin của sự kiện
     */
    fun showEventInfo(info: InfoEvent)

    /**
     * Hiển thị xoá sự kiện thất bại
     */
    fun showRemoveFailure()

    /**
     * Hiển thị xoá sự kiện thành công
     */
    fun showRemoveSuccess()

    /**
     * Hiển thị lỗi từ server
     * @param message message lỗi từ server
     */
    fun showErrorMessage(message:String)
}
