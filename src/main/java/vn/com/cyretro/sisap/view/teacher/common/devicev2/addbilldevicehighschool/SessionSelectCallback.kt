/*
 * Receives the morning and afternoon session lists picked for one borrowed device, stores the
 * non-null ones on the device, and rebuilds the device's session label from whichever half-days
 * have a chosen item. The label is built with the activity's getSessionCodes, written to
 * device.session, and only the adapter row at the position given at construction is redrawn.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse

internal class SessionSelectCallback(
    private val device: BorrowedDevice,
    private val activity: AddBillDeviceActivity,
    private val adapter: MultiTypeAdapter,
    private val position: Int
) : (ArrayList<SessionResponse>?, ArrayList<SessionResponse>?) -> Unit {

    override fun invoke(
        listItemMorning: ArrayList<SessionResponse>?,
        listItemAfternoon: ArrayList<SessionResponse>?
    ) = updateSessions(listItemMorning, listItemAfternoon)

    private fun updateSessions(
        listItemMorning: ArrayList<SessionResponse>?,
        listItemAfternoon: ArrayList<SessionResponse>?
    ) {
        if (listItemMorning != null) {
            device.listSessionMorning = listItemMorning
        }
        if (listItemAfternoon != null) {
            device.listSessionAfternoon = listItemAfternoon
        }
        // If neither stored list has a chosen item, this builder stays empty and the session label
        // becomes an empty string.
        var sessionName = StringBuilder()
        // The text is built from the stored lists, so a half-day passed as null keeps its earlier
        // choice, as the null checks above keep it on the device.
        if (device.listSessionMorning.any { it.isChoose }) {
            // With both halves chosen, morning codes M and afternoon codes A give the label "M
            // Sáng - A Chiều", and the early return skips the single-half branches below.
            if (device.listSessionAfternoon.any { it.isChoose }) {
                sessionName = activity.getSessionCodes(device.listSessionMorning)
                sessionName.append(" Sáng - ")
                sessionName.append(activity.getSessionCodes(device.listSessionAfternoon))
                sessionName.append(" Chiều")
                device.session = sessionName.toString()
                adapter.notifyItemChanged(position)
                return
            }
        }
        if (device.listSessionMorning.any { it.isChoose }) {
            sessionName = activity.getSessionCodes(device.listSessionMorning)
            sessionName.append(" Sáng")
        }
        // At most one of these two branches can run here, because the case with both halves chosen
        // has already returned.
        if (device.listSessionAfternoon.any { it.isChoose }) {
            sessionName = activity.getSessionCodes(device.listSessionAfternoon)
            sessionName.append(" Chiều")
        }
        device.session = sessionName.toString()
        adapter.notifyItemChanged(position)
    }
}
