/*
 * Declares the requests the borrow screen makes of its presenter; each one hands back its result
 * through a callback lambda rather than a return value.
 */
package app.borrowdevice

import java.util.ArrayList
import app.base.Presenter
import vn.com.cyretro.sisap.enties.GetAllEquipmentRoomParam
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.GetAllSessionParam
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.reponse.CreateBillResponse
import vn.com.cyretro.sisap.enties.reponse.RoomDetail

interface BorrowedView : Presenter {
    /**
     * Takes separate success and error callbacks, and the error callback receives no details.
     */
    fun loadSubjects(onSuccess: (List<Subject>) -> Unit, onError: () -> Unit)

    fun loadSessions(getAllSessionParam: GetAllSessionParam, callback: (List<SessionResponse>) -> Unit)

    fun loadClassRooms(subjectParam: GetClassRoomParam, callback: (List<GradeAndClassTeacher>) -> Unit)

    /**
     * Unlike the other loaders, this one hands back a mutable ArrayList of rooms.
     */
    fun loadEquipmentRooms(param: GetAllEquipmentRoomParam, callback: (ArrayList<RoomDetail>) -> Unit)

    fun loadEmployees(callback: (List<Employee>) -> Unit)

    /**
     * Sends the whole device list as one bill, and the success callback may receive null, so
     * callers must handle a missing response.
     */
    fun createBorrowBill(data: ArrayList<BorrowedDevice>, autoApprove: Boolean, onSuccess: (CreateBillResponse?) -> Unit, onError: () -> Unit)

    fun clearSelection()

    fun showTeacherHistory(historyTeacherParam: HistoryTeacherParam)

    fun deleteBill(bill: BorrowedDevice, onSuccess: () -> Unit, onError: () -> Unit)
}
