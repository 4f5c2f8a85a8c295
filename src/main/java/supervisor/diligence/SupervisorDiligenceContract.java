package supervisor.diligence;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.teacher.supervior.GetListMelneDexForSupervisorParam;

/**
 * Presenter operations for the supervisor attendance screen.
 */
public interface SupervisorDiligenceContract extends Presenter {
    void loadMelneDex(GetListMelneDexForSupervisorParam param);



}
