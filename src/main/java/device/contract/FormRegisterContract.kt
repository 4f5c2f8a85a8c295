package device.contract

import app.base.Presenter
import vn.com.cyretro.sisap.enties.GetFormRegisterEquipmentDetailParam
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.Subject

/**
 * Contract for the register form screen, which can submit one slip or a batch of slips.
 */
interface FormRegisterContract : Presenter {

    fun refreshData()

    fun loadFormDetail(getFormDetailParam: GetFormRegisterEquipmentDetailParam)
    fun submitBorrowed(bilSlip: BorrowedDevice, success: () -> Unit, error: () -> Unit)

    fun getEmployees(success: (data: MutableList<Employee>) -> Unit)
    fun getSubjects(
        success: (data: MutableList<Subject>) -> Unit,
        error: () -> Unit,
    )

    /**
     * Batch variant of submitBorrowed; success and error are called once for the whole list, not
     * once per slip.
     */
    fun submitBorrowSlips(bilSlip: ArrayList<BorrowedDevice>, success: () -> Unit, error: () -> Unit)

}
