/*
 * Contract through which the presenter hands a finished DiligenceResult to the screen.
 */
package diligence;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.diligence.DiligenceResult;

public interface DiligenceView extends LoadingView {
    void showDiligence(DiligenceResult result);
}
