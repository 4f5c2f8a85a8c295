/*
 * A RecyclerView holder whose two RadioButton fields are filled by its $$ViewBinder class. Its
 * constructor only hands the view to the superclass, so the fields stay null until that binder's
 * bind runs.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import vn.com.cyretro.sisapteacher.R;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemPurposeUsingBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rdUsingOrcher)
    public RadioButton rdUsingOrcher;
    @Bind(R.id.rdUsingTeacher)
    public RadioButton rdUsingTeacher;

    /**
     * Passes the row's item view to the superclass.
     */
    protected ItemPurposeUsingBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}
