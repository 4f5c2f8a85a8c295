/*
 * Posted on a Handler to show the server's update tooltip later, on the callback's dialog and
 * anchored to the row of the callback's holder.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import vn.com.cyretro.sisap.enties.achievedpoints.UpdatePointResult;

public class ShowUpdateTooltipTask implements Runnable {
    private final UpdatePointResult result;
    private final UpdatePointCallback callback;

    public ShowUpdateTooltipTask(UpdatePointCallback callback, UpdatePointResult result) {
        this.callback = callback;
        this.result=result;
    }

    @Override
    public void run() {
        callback.dialog.showUpdateTooltip(result, callback.holder);
    }
}
