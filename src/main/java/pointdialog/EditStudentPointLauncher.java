/*
 * Opens EditStudentPointDialog for one clicked item over the activity given as context.
 */
package pointdialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import vn.com.cyretro.sisap.enties.achievedpoints.DataItemClick;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.achievedpoints.editpointdialog.EditStudentPointDialog;

public class EditStudentPointLauncher {
    public Context context;
    public DataItemClick item;

    public EditStudentPointLauncher(Context context, DataItemClick item) {
        this.context = context;
        this.item = item;
    }

    public void show() {
        try {
            EditStudentPointDialog editStudentPointDialog = new EditStudentPointDialog();
            editStudentPointDialog.setClickItem(item);

            // A non-FragmentActivity context throws ClassCastException, which is caught below, so
            // nothing is shown. A null context passes the cast, and the null check skips the
            // dialog.
            FragmentActivity baseActivity = (FragmentActivity) context;

            if (baseActivity != null) {
                // The tag names the dialog in the fragment manager.
                editStudentPointDialog.show(baseActivity.getSupportFragmentManager(), "EditStudentPointDialog");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
