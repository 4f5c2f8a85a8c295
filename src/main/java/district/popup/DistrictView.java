/*
 * Callback contract through which DistrictPresenter hands fetched districts to the popup.
 */
package district.popup;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.District;

public interface DistrictView extends LoadingView {
    void showDistricts(List<District> districts);
}
