/*
 * Fills the three text fields of a school row holder from the row view by id, and clears them
 * again on unbind.
 */
package vn.com.cyretro.sisap.view.connectacount;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SearchSchoolAdapter$ViewHolder$$ViewBinder<T extends SearchSchoolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public SearchSchoolAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup first requires the view, failing with the quoted field name when the id is
        // missing. It then casts the view to the field's declared type, so a wrong view type in
        // the row layout also fails here.
        target.tvNameSchool = finder.castView(finder.findRequiredView(source, R.id.tvNameSchool, "field 'tvNameSchool'"), R.id.tvNameSchool, "field 'tvNameSchool'");
        target.tvNameApplication = finder.castView(finder.findRequiredView(source, R.id.tvNameApplication, "field 'tvNameApplication'"), R.id.tvNameApplication, "field 'tvNameApplication'");
        target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields means the holder no longer references the row's views after
        // unbinding.
        target.tvNameSchool = null;
        target.tvNameApplication = null;
        target.tvAddress = null;
    }
}
