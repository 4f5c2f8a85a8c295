package vn.com.cyretro.sisap.view.changeprofile.editchangeprofile.itembinder;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * The constructor passes the row's item view to RecyclerView.ViewHolder; the three fields get
 * values only through the paired view binder.
 */
public class ItemEditHeaderInforProfileBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.etNameParent)
    public EditText etNameParent;
    @Bind(R.id.etPhone)
    public EditText etPhone;
    @Bind(R.id.etEmail)
    public EditText etEmail;

    protected ItemEditHeaderInforProfileBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}
