/*
 * Opens EditPointSubjectCommentDialog for one clicked item over the activity given as context.
 */
package pointdialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import vn.com.cyretro.sisap.enties.achievedpoints.DataItemClick;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.achievedpoints.editpointdialog.EditPointSubjectCommentDialog;

public class EditPointSubjectCommentLauncher {
    public Context context;
    public DataItemClick item;

    public EditPointSubjectCommentLauncher(Context context, DataItemClick item) {
        this.context = context;
        this.item = item;
    }

    public void show() {
        try {
            EditPointSubjectCommentDialog editPointSubjectCommentDialog = new EditPointSubjectCommentDialog();
            editPointSubjectCommentDialog.setClickItem(item);

            // A context that is not a FragmentActivity throws ClassCastException here, which is
            // caught below, so no dialog appears. A null context passes the cast and is stopped by
            // the null check.
            FragmentActivity baseActivity = (FragmentActivity) context;

            if (baseActivity != null) {
                // The tag names the dialog in the fragment manager.
                editPointSubjectCommentDialog.show(baseActivity.getSupportFragmentManager(), "EditPointSubjectCommentDialog");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
