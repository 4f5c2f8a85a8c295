/*
 * Binds the twelve view fields of SearchAdvanceActivity to views found by id in the source, and
 * clears them again on unbind. Each lookup goes through findRequiredView, which fails with the
 * quoted field description when a view is missing, so the activity's layout must contain every id
 * listed here.
 */
package vn.com.cyretro.sisap.view.searchadvance;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SearchAdvanceActivity$$ViewBinder<T extends SearchAdvanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
        // castView converts the found View to the field's declared type, here EditText, and uses
        // the id and description in its error message.
        target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.ivChooseCity, "field 'ivChooseCity'");
        target.ivChooseCity = finder.castView(view, R.id.ivChooseCity, "field 'ivChooseCity'");
        // The three line fields are typed as plain View, so they are assigned directly with no
        // cast.
        target.vCityLine = finder.findRequiredView(source, R.id.vCityLine, "field 'vCityLine'");
        view = finder.findRequiredView(source, R.id.tvDistrict, "field 'tvDistrict'");
        target.tvDistrict = finder.castView(view, R.id.tvDistrict, "field 'tvDistrict'");
        view = finder.findRequiredView(source, R.id.ivChooseDistrict, "field 'ivChooseDistrict'");
        target.ivChooseDistrict = finder.castView(view, R.id.ivChooseDistrict, "field 'ivChooseDistrict'");
        target.vDistrictLine = finder.findRequiredView(source, R.id.vDistrictLine, "field 'vDistrictLine'");
        view = finder.findRequiredView(source, R.id.edtSchoolName, "field 'edtSchoolName'");
        target.edtSchoolName = finder.castView(view, R.id.edtSchoolName, "field 'edtSchoolName'");
        target.vSchoolLine = finder.findRequiredView(source, R.id.vSchoolLine, "field 'vSchoolLine'");
        view = finder.findRequiredView(source, R.id.tvAgree, "field 'tvAgree'");
        target.tvAgree = finder.castView(view, R.id.tvAgree, "field 'tvAgree'");
        view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'");
        target.rlRoot = finder.castView(view, R.id.rlRoot, "field 'rlRoot'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        // rvData is cast to the custom RecycleviewPopup type, so the layout must use that class
        // for this id.
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the views, so the target holds no references to them after
        // unbinding.
        target.tvCity = null;
        target.ivChooseCity = null;
        target.vCityLine = null;
        target.tvDistrict = null;
        target.ivChooseDistrict = null;
        target.vDistrictLine = null;
        target.edtSchoolName = null;
        target.vSchoolLine = null;
        target.tvAgree = null;
        target.llContent = null;
        target.rlRoot = null;
        target.rvData = null;
    }
}
