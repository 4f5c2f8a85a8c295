/*
 * Operations LocationPresenter implements: province search by keyword, loading schools for a
 * location, and the forgot-teacher request.
 */
package location

import app.base.Presenter
import vn.com.cyretro.sisap.enties.param.ForgotTeacherParam
import vn.com.cyretro.sisap.enties.param.GetCompanyByLocationIDParam

interface LocationPresenterApi : Presenter {
    fun searchProvinces(keySearch: String)
    fun loadSchoolsByLocation(param: GetCompanyByLocationIDParam)
    fun forgotTeacher(forgotTeacherParam: ForgotTeacherParam?)
}
