/*
 * Declares, on top of LoadingView, the callbacks the presenter uses to hand job positions and
 * error messages back to the agreement step screen.
 */
package privacy.policy2;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.param.GetJobPositionResponse;

public interface PrivacyPolicyStepOneView extends LoadingView {

    void showJobPositions(List<GetJobPositionResponse> jobPositions);

    void showGeneralError();

    void showServerUpdateError();

    void showError(String error);
}
