/*
 * Captures List<UpdatePointResult> as a runtime Type, because a subclass keeps its generic
 * superclass; UpdatePointCallback uses it for Gson parsing.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.achievedpoints.UpdatePointResult;

public class UpdatePointListType extends TypeToken<List<UpdatePointResult>> {
    private final UpdatePointCallback callback;

    public UpdatePointListType(UpdatePointCallback callback) {
        this.callback = callback;
    }
}
