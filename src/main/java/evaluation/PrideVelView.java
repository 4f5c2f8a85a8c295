package evaluation;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.PrideVelBySubject;

/**
 * Every callback runs on the main thread, because the presenter observes on MainScheduler.
 */
public interface PrideVelView extends LoadingView {
    void showError(String message);

    void showException();

    void showEmpty();

    void showEvaluateList(List<PrideVelBySubject> data);
}
