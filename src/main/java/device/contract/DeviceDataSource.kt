/*
 * Declares the presenter operations for device borrowing: refreshing, loading a teacher's history,
 * submitting one borrow slip, creating a bill from several slips, and fetching lookup lists.
 * Results come back through success lambdas, not return values. Only submitBorrowed, createBill
 * and getSubjects also take an error lambda, so the other lookups declare no failure path.
 */
package device.contract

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

interface DeviceDataSource : Presenter {
    fun refreshData()

    fun loadTeacherHistory(param: HistoryTeacherParam)

    fun submitBorrowed(borrowed: BorrowedDevice, success: () -> Unit, error: () -> Unit)

    /**
     * The CreateBillResponse given to success is nullable, so callers must handle a success call
     * that carries null data.
     */
    fun createBill(
        borrowSlips: ArrayList<BorrowedDevice>,
        isIgnoreWarning: Boolean,
        success: (data: CreateBillResponse?) -> Unit,
        error: () -> Unit,
    )

    fun getEmployees(success: (data: MutableList<Employee>) -> Unit)

    /**
     * Unlike the other lookups, this one and getSessions and getEquipmentRooms take a parameter
     * object that shapes the request.
     */
    fun getGradeAndClassTeachers(
        param: GetClassRoomParam,
        success: (data: List<GradeAndClassTeacher>) -> Unit,
    )

    fun getSubjects(
        success: (data: MutableList<Subject>) -> Unit,
        error: () -> Unit,
    )

    fun getSessions(param: GetAllSessionParam, success: (data: MutableList<SessionResponse>) -> Unit)


    fun getEquipmentRooms(
        param: GetAllEquipmentRoomParam,
        success: (data: ArrayList<RoomDetail>) -> Unit,
    )

}
