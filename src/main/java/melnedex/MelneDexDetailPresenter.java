package melnedex;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.teacher.supervior.GetMelneDexDetailParam;

public interface MelneDexDetailPresenter extends Presenter {
    /**
     * Fetches one student's diligence detail and reports the result to the view.
     */
    void loadDiligenceDetail(GetMelneDexDetailParam param);
}
