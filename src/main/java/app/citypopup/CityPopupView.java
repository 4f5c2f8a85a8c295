/*
 * Callback contract through which CityPopupPresenter delivers a parsed, non-empty city list to the
 * popup.
 */
package app.citypopup;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.reponse.City;

public interface CityPopupView extends LoadingView {
    void showCities(List<City> cities);
}
