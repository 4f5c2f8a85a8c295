/*
 * Applies morning and afternoon session picks to a borrowed-room row. It first builds the row's
 * session label, then packs the chosen sessions, the selected employee and the registration date
 * into a request param. A device request goes through DevicePresenter only when the row is not in
 * edit mode and an employee is selected. Results go to DeviceListCallback and completion to
 * ResetDeviceCallback; in every other case the adapter is just redrawn.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.GetEquipmentRegistrationBySessionsParam
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.worker.network.GsonHelper
import app.device.presenter.DevicePresenter

internal class SubmitSessions(
    private val device: BorrowedDevice,
    private val activity: RegisterBorrowedRoomActivity,
) : (java.util.ArrayList<SessionResponse>?, java.util.ArrayList<SessionResponse>?) -> Unit {
    override fun invoke(
        morning: java.util.ArrayList<SessionResponse>?,
        afternoon: java.util.ArrayList<SessionResponse>?,
    ) {
        // A null argument keeps the row's earlier list for that half-day, so the steps below still
        // see earlier choices.
        if (morning != null) device.listSessionMorning = morning
        if (afternoon != null) device.listSessionAfternoon = afternoon
        var stringBuilder = StringBuilder()
        val morningChosen = device.listSessionMorning.any { it.isChoose }
        val afternoonChosen = device.listSessionAfternoon.any { it.isChoose }

        // Label of the chosen slots, tagged with morning/afternoon
        if (morningChosen && afternoonChosen) {
            // If joinChosenSessionCodes gives X for the morning and Y for the afternoon, the label
            // becomes "X Sáng - Y Chiều".
            stringBuilder =
                (activity.joinChosenSessionCodes(java.util.ArrayList(device.listSessionMorning)))
            stringBuilder.append(" Sáng - ")
                .append(activity.joinChosenSessionCodes(java.util.ArrayList(device.listSessionAfternoon)))
                .append(" Chiều")
        } else {
            // Not both half-days are chosen here, so at most one branch runs; with neither chosen,
            // the label is an empty string.
            if (morningChosen) {
                stringBuilder =
                    (activity.joinChosenSessionCodes(java.util.ArrayList(device.listSessionMorning)))
                stringBuilder.append(" Sáng")
            }
            if (afternoonChosen) {
                stringBuilder =
                    (activity.joinChosenSessionCodes(java.util.ArrayList(device.listSessionAfternoon)))
                stringBuilder.append(" Chiều")
            }
        }

        device.session = stringBuilder.toString()

        val param = GetEquipmentRegistrationBySessionsParam()
        val selectedEmployee = activity.mEmployeeSelected
        param.employeeID = selectedEmployee?.employeeID
        param.registrationDate = activity.mRegistrationDate

        val sessions = java.util.ArrayList<SessionResponse>()
        sessions.addAll(device.listSessionMorning.filter { it.isChoose })
        sessions.addAll(device.listSessionAfternoon.filter { it.isChoose })

        // The chosen sessions, morning ones first, travel in the param as one JSON string.
        val json = GsonHelper.getGson().toJson(sessions)
        param.sessions = json

        // A row in edit mode keeps its devices, and only its new label is redrawn.
        if (device.isEdit == false) {
            if (activity.mEmployeeSelected != null) {
                (activity.presenter as DevicePresenter).getDevicesBySessions(
                    param,
                    DeviceListCallback(device, activity),
                    ResetDeviceCallback(activity, device)
                )
            } else {
                // No employee is selected, so no request is sent, but the changed label still
                // needs a redraw.
                activity.adapter!!.notifyDataSetChanged()
            }
        } else {
            activity.adapter!!.notifyDataSetChanged()
        }
    }
}
