/*
 * Handles the result of a score update request sent by EditStudentPointDialog. A true status sets
 * the SAVE_POINT cache flag. A false status clears it, parses the data as a list of
 * UpdatePointResult and, if the list is non-empty, shows the first result's tooltip 400 ms later
 * through ShowUpdateTooltipTask. Every path ends by hiding the dialog's loading indicator.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import android.os.Handler;

import java.lang.reflect.Type;
import java.util.List;

import app.editpoint.EditPointAdapter;
import observer.ResultObserver;

import vn.com.cyretro.sisap.enties.achievedpoints.UpdatePointResult;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class UpdatePointCallback extends ResultObserver<ServiceResult> {

    /**
     * ShowUpdateTooltipTask reads both fields when it runs.
     */
    final EditStudentPointDialog dialog;
    final EditPointAdapter.EditPointHolder holder;

    public UpdatePointCallback(EditStudentPointDialog dialog, EditPointAdapter.EditPointHolder holder) {
        this.dialog = dialog;
        this.holder=holder;
    }

    @Override
    public void onError(Throwable e) {
        // A failed request only hides the loading dialog; the SAVE_POINT flag keeps its previous
        // value.
        dialog.getLoadingDialog().dismiss();
    }

    @Override
    public void onSuccess(ServiceResult serviceResultSingle) {
        try {
            if (serviceResultSingle.isStatus()){
                MISACache.getInstance().putBooleanValue("SAVE_POINT", true);
            }else {
                MISACache.getInstance().putBooleanValue("SAVE_POINT", false);
                // The TypeToken subclass carries the generic element type that erasure would
                // otherwise hide from Gson.
                Type listType = new UpdatePointListType(this).getType();
                List<UpdatePointResult> dataResult = GsonHelper.getInstance().fromJson(serviceResultSingle.getData(), listType);
                if (dataResult != null && dataResult.size() > 0) {
                    UpdatePointResult point = dataResult.get(0);
                    new Handler().postDelayed(new ShowUpdateTooltipTask(this,point), 400);
                }
            }
            // Reached on success and after a handled failure; after a parse exception the catch
            // block dismisses the loading dialog instead.
            dialog.getLoadingDialog().dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
            dialog.getLoadingDialog().dismiss();
        }
    }

    @Override
    public void onComplete() {

    }
}
