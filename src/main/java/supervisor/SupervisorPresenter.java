/*
 * Presenter for a SupervisorView whose initialize method has an empty body.
 */
package supervisor;

import app.base.BasePresenter;

public class SupervisorPresenter extends BasePresenter<SupervisorView> {
    public SupervisorPresenter(SupervisorView view) {
        super(view);
    }

    public void initialize(){

    }
}
