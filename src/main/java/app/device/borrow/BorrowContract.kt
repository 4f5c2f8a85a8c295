/*
 * Declares the operations a borrow screen asks of its presenter: borrow history, semester dates
 * and names, employees, subjects, and saving a long-term borrow record. Most operations return
 * results through the lambdas passed in, while loadBorrowHistory reports only through the view.
 */
package app.device.borrow

import app.base.Presenter
import vn.com.cyretro.sisap.enties.devicev2.BorrowedLongTerm
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam
import vn.com.cyretro.sisap.enties.reponse.CreateBillResponse
import vn.com.cyretro.sisap.enties.teacher.reminder.GetSemesterDateBySchoolYearParam
import vn.com.cyretro.sisap.enties.teacher.reminder.GetSemesterDateBySchoolYearResponse

interface BorrowContract : Presenter {
    fun loadBorrowHistory(param: HistoryTeacherParam)
    fun getSemesterDate(param: GetSemesterDateBySchoolYearParam, response: (GetSemesterDateBySchoolYearResponse) -> Unit, error: () -> Unit)
    fun getEmployees(listEmployeeSuccess: (List<Employee>) -> Unit)
    fun getSubjects(listSubject: (List<Subject>) -> Unit, getSubjectFail: () -> Unit)
    /**
     * isNew is sent along with the request, and the success lambda may receive a null response.
     */
    fun saveBorrowed(
        borrowed: BorrowedLongTerm, isNew: Boolean,
        insertUpdateSuccess: (CreateBillResponse?) -> Unit,
        insertUpdateFail: () -> Unit
    )
    fun getSemesterNames(param: GetSemesterDateBySchoolYearParam, response: (List<String>) -> Unit, error: () -> Unit)
}
