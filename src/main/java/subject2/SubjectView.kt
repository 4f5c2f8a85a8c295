/*
 * Callbacks that SubjectPresenter drives on the main thread. List results arrive null when the
 * data is empty or unparseable, and each request also uses the loading and error hooks.
 */
package subject2

import app.base.LoadingView
import app.data.StudentRankRecord
import java.util.ArrayList
import vn.com.cyretro.sisap.enties.ObjClassSubject
import vn.com.cyretro.sisap.enties.ObjSubject

interface SubjectView:LoadingView {
    fun showClassSubjects(list: ArrayList<ObjClassSubject>?)
    fun showLoadError()
    fun showSubjects(list: ArrayList<ObjSubject>?)
    fun showSubjectsError()
    fun showSubjectItems(records: ArrayList<StudentRankRecord>?)
    fun clearList()
    fun showMessage(message: String)
    fun showLoading()
    fun hideLoading()
}
