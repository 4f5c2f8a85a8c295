/*
 * Presenter operation that loads the supervisor's student attendance list from a caller-supplied
 * query.
 */
package supervisor.diligence;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.teacher.supervior.GetListStudentDiligenceForSupervisorParam;

public interface SupervisorDiligenceContract extends Presenter {
    void loadStudentDiligence(GetListStudentDiligenceForSupervisorParam param);



}
