/*
 * Routes the suggestion dialog's two button events back to the owning sheet, each opening the
 * score tooltip with a position value chosen here.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import vn.com.cyretro.sisap.utils.CommonEnum;

public class SuggestDialogCallback implements SuggestPointDialog.SuggestActionListener {
    public final EditPointGeneral owner;

    public SuggestDialogCallback(EditPointGeneral owner) {
        this.owner = owner;
    }

    @Override
    public void onSuggestClick() {
        owner.showPopup(1);
    }

    @Override
    public void onEditClick() {
        // Score-type subjects use position 0, and every other subject type uses 2.
        if (owner.dataItemClick.getTypeSubject() == CommonEnum.TypeSubject.TypeScore.getValue()) {
            owner.showPopup(0);
        } else {
            owner.showPopup(2);
        }
    }
}
