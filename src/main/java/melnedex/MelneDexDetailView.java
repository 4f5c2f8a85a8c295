package melnedex;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.teacher.supervior.GetMelneDexDetailResponse;

/**
 * Every load ends in exactly one show method, or in none if the view is gone.
 */
public interface MelneDexDetailView extends LoadingView {
    void showDiligenceDetail(GetMelneDexDetailResponse response);
    void showNoData();
    void showException();
    void showError (String mess);
    void showLoadError();
}
