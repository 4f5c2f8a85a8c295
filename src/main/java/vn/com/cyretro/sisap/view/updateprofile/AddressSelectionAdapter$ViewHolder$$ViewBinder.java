/*
 * Generated ButterKnife binder for the address row holder: bind finds tvAddressName and ivSelected
 * by id in the row view and stores them on the holder, and unbind clears both fields again.
 */
package vn.com.cyretro.sisap.view.updateprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class AddressSelectionAdapter$ViewHolder$$ViewBinder<T extends AddressSelectionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the row layout has no view with
        // this id.
        view = finder.findRequiredView(source, R.id.tvAddressName, "field 'tvAddressName'");
        target.tvAddressName = finder.castView(view, R.id.tvAddressName, "field 'tvAddressName'");
        view = finder.findRequiredView(source, R.id.ivSelected, "field 'ivSelected'");
        target.ivSelected = finder.castView(view, R.id.ivSelected, "field 'ivSelected'");
    }

    @Override
    public void unbind(T target) {
        // Afterwards the holder no longer points at the row's views.
        target.tvAddressName = null;
        target.ivSelected = null;
    }
}
