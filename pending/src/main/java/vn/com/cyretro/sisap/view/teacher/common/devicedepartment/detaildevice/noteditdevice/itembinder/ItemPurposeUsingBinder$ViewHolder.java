package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Holder whose two radio buttons are set from outside by the matching $$ViewBinder, not by a
 * constructor.
 */
class ItemPurposeUsingBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind
    public RadioButton rdUsingOrcher;
    @Bind
    public RadioButton rdUsingTeacher;

    /**
     * Passes null as the item view, so this holder has no view of its own until something else
     * provides one.
     */
    protected ItemPurposeUsingBinder$ViewHolder() {
        super(null);
    }
}
