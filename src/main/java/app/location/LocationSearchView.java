/*
 * Callbacks the location search presenter uses to show found locations, a failed search, or a
 * connection error.
 */
package app.location;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.teacher.searchadvancecompany.SelectLocationInfoByLocaionNameResponse;

public interface LocationSearchView extends LoadingView {
    void showSearchError();

    void showLocations(List<SelectLocationInfoByLocaionNameResponse> locations);

    void showConnectionError();
}
