/*
 * Abstract base for a popup list that picks a City or District and reports the choice through
 * SelectionListener. show inflates the layout from getLayoutResId, wraps it in a PopupWindow sized
 * by the width and height set beforehand, then calls createPresenter, bindViews and initViews in
 * that order. displayMode decides when loadItems first runs: at show time for mode 1, or on each
 * showAsDropDown for modes 2 and 3.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import vn.com.cyretro.sisap.enties.District;
import vn.com.cyretro.sisap.enties.reponse.City;

public abstract class DropDownPopup<P extends Presenter> {

    /**
     * Modes 2 and 3 make showAsDropDown reload items with an empty filter every time the popup is
     * anchored; other modes skip that reload.
     */
    public static final int SELECTED_CITY_DISPLAY_MODE = 2;
    public static final int DISTRICT_DISPLAY_MODE = 3;
    public int displayMode;
    public Context context;
    public View contentView;
    public PopupWindow popupWindow;
    public int width;
    public int height;
    public SelectionListener listener;
    public P presenter;

    public DropDownPopup(Context context) {
        this.context = context;
    }

    private View createContentView() {
        contentView = LayoutInflater.from(context).inflate(getLayoutResId(), null, true);
        return contentView;
    }

    public abstract void bindViews(View contentView);

    public abstract P createPresenter();

    public abstract int getLayoutResId();

    public abstract void initViews();

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public void show() {
        if (createContentView() != null) {
            // Width and height must be set before show, because the PopupWindow takes them only
            // when it is created; if left unset, both are 0.
            popupWindow = new PopupWindow(createContentView(), getWidth(), getHeight());
            presenter = createPresenter();
            bindViews(contentView);
            initViews();
            // Only mode 1 loads at show time, as a non-refresh load with an empty filter.
            if (displayMode == 1) {
                loadItems(false, "");
            }
        }
    }

    public abstract void loadItems(boolean isRefresh, String filterText);

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showAsDropDown(View anchor) {
        // Does nothing until show has created the popup window.
        if (popupWindow != null) {
            if (displayMode == DISTRICT_DISPLAY_MODE || displayMode == SELECTED_CITY_DISPLAY_MODE) {
                loadItems(false, "");
            }
            popupWindow.showAsDropDown(anchor);
        }
    }

    public interface SelectionListener {
        void onCitySelected(City city);

        void onDistrictSelected(District district);
    }
}
