package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import android.content.Context

import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Hiển thị cảnh báo phòng không có dữ liệu thiết bị + ẩn loading.
 */
class NoRoomDeviceWarningHandler(
    private val activity: RegisterBorrowedRoomActivity,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // The toast is shown before loading is hidden; both always run together.
        MISACommon.showToastWarning(activity, context.getString(R.string.room_device_no_data))
        activity.hideLoading2()
    }
}
