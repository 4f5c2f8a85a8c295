/*
 * Turns the morning and afternoon session picks for one borrowed-room row into that row's session
 * label. A non-null list replaces the one stored on the BorrowedDevice. A null list falls back to
 * the stored one, or to an empty list, so a caller can pass only one half. The chosen sessions of
 * each half are rendered by the activity's buildSessionText and tagged " Sáng" or " Chiều". The
 * label is then written to device.session and the whole adapter is redrawn.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse

class SessionsCallback(private val device: BorrowedDevice,private val activity: RegisterBorrowedRoomPriSchoolActivity,private val adapter: MultiTypeAdapter) : (ArrayList<SessionResponse>?, ArrayList<SessionResponse>?) -> Unit {
    override fun invoke(
        lst1: ArrayList<SessionResponse>?,
        lst2: ArrayList<SessionResponse>?
    ) {
        // The lists are saved before the label is built, so the row keeps them even when nothing
        // in them is chosen.
        lst1?.let { device.listSessionMorning = it}
        lst2?.let { device.listSessionAfternoon = it}
        val lst1 = lst1 ?: device.listSessionMorning ?: ArrayList()
        val lst2 = lst2 ?: device.listSessionAfternoon ?: ArrayList()
        var strSession = StringBuilder()
        // From here on a null list has been replaced by the row's stored sessions.
        if (lst1.any { it.isChoose } && lst2.any { it.isChoose }) {
            strSession = RegisterBorrowedRoomPriSchoolActivity.buildSessionText(activity,lst1)
            strSession.append(" Sáng - ")
            strSession.append(RegisterBorrowedRoomPriSchoolActivity.buildSessionText(activity,lst2))
            strSession.append(" Chiều")
            device.session = strSession.toString()
            adapter.notifyDataSetChanged()
            // Returning here stops the single-half branches below from replacing the combined
            // text.
            return
        }
        if (lst1.any { it.isChoose }) {
            strSession = RegisterBorrowedRoomPriSchoolActivity.buildSessionText(activity,lst1)
            strSession.append(" Sáng")
        }

        // The earlier return means at most one of these two branches can run, so a label such as
        // "... Chiều" is never preceded by a morning part here.
        if (lst2!!.any { it.isChoose }) {
            strSession = RegisterBorrowedRoomPriSchoolActivity.buildSessionText(activity,lst2)
            strSession.append(" Chiều")
        }
        // With nothing chosen in either list the builder is still empty, so the session label
        // becomes an empty string.
        device.session = strSession.toString()
        adapter.notifyDataSetChanged()
    }

}
