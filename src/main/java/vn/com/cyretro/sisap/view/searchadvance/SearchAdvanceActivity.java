/*
 * Lets the user choose a city, a district and a school, and collects the choices into a
 * SearchLogin object. City and district each have a dropdown popup that opens when the user taps
 * the field or its icon. The click listeners share one list of popups, so opening one popup closes
 * the others, and they hide the school list in rvData first. Selections arrive through the
 * SelectionListener and SchoolTransferListener callbacks, which fill searchLogin and lock the
 * field against typing. Agree saves searchLogin and finishes only after a school was picked and
 * its name field is not empty.
 */
package vn.com.cyretro.sisap.view.searchadvance;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.focus.keyboard.KeyboardFocusHelper;

import app.citypopup.CityPopupFragment;

import district.popup.DistrictPopup;

import app.base.DropDownPopup;

import vn.com.cyretro.sisap.enties.District;
import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.enties.SearchLogin;
import vn.com.cyretro.sisap.enties.reponse.City;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.searchadvance.searchpopup.RecycleviewPopup;
import vn.com.cyretro.sisapteacher.R;

public class SearchAdvanceActivity extends BaseActivity implements DropDownPopup.SelectionListener, RecycleviewPopup.SchoolTransferListener {
    @Bind(R.id.tvCity)
    public EditText tvCity;
    @Bind(R.id.ivChooseCity)
    public ImageView ivChooseCity;
    @Bind(R.id.vCityLine)
    public View vCityLine;

    @Bind(R.id.tvDistrict)
    public EditText tvDistrict;
    @Bind(R.id.ivChooseDistrict)
    public ImageView ivChooseDistrict;
    @Bind(R.id.vDistrictLine)
    public View vDistrictLine;

    @Bind(R.id.edtSchoolName)
    public EditText edtSchoolName;
    @Bind(R.id.vSchoolLine)
    public View vSchoolLine;
    @Bind(R.id.tvAgree)
    public TextView tvAgree;
    @Bind(R.id.llContent)
    public ConstraintLayout llContent;
    @Bind(R.id.rlRoot)
    public RelativeLayout rlRoot;
    @Bind(R.id.rvData)
    public RecycleviewPopup rvData;

    /**
     * Filled by the selection callbacks; it is saved after each city or district choice and again
     * when Agree succeeds.
     */
    public SearchLogin searchLogin;

    /**
     * Kept as fields so that the selection callbacks and the posted runnables can reach the
     * popups; both fields are cleared in onDestroy.
     */
    public CityPopupFragment cityPresenter;

    public DistrictPopup districtPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_advance);
        ButterKnife.bind(this);
        try {
            // All three inputs start non-focusable, so a tap neither focuses them nor raises the
            // keyboard; the click listeners enable focus only when they open a popup.
            tvCity.setFocusable(false);
            tvCity.setFocusableInTouchMode(false);
            tvDistrict.setFocusable(false);
            tvDistrict.setFocusableInTouchMode(false);
            edtSchoolName.setFocusable(false);
            edtSchoolName.setFocusableInTouchMode(false);
            searchLogin =new SearchLogin();
            // Cached top margin of the keyboard
            int keyboardMarginTop = MISACache.getInstance().getIntValue("KEYBOARD_MARGIN_TOP", 0);

            // Setup dropdown lists
            List<DropDownPopup> renderedPopups = new ArrayList<>();

            // City dropdown (Popup)
            cityPresenter = CityPopupFragment.getInstance(this);
            // The city popup receives tvCity as its search field, is anchored on the line view
            // below it, and reports picks back through onCitySelected.
            cityPresenter.setSearchEditText(tvCity);
            cityPresenter.setAnchorView(vCityLine);
            cityPresenter.setDisplayMode(1);
            cityPresenter.setListener(this);

            // District dropdown (Popup)
            districtPresenter = DistrictPopup.getInstance(this);
            // The district popup gets no anchor here; vDistrictLine is passed as the anchor when
            // the popup is opened with showAsDropDown.
            districtPresenter.setSearchInput(tvDistrict);
            districtPresenter.setDisplayMode(2);
            districtPresenter.setListener(this);


            // Setup popup positions
            positionPopups(keyboardMarginTop);

            // The list holds city before district, and every click and dismiss listener created
            // below shares this one list.
            renderedPopups.add(cityPresenter);
            renderedPopups.add(districtPresenter);

            // Setup click listeners
            setupClickListeners(renderedPopups);
            // rvData shows school results for edtSchoolName and hands the chosen school to
            // onSchoolTransfer.
            rvData.setEditText(edtSchoolName);
            rvData.setiTranferData(this);
            if(getIntent() != null) {
                // A non-empty search text passed in the intent prefills the school field, enables
                // focus on it and puts the caret at the end; for example "abc" leaves the cursor
                // at index 3.
                String textSearch = getIntent().getStringExtra("TEXT_SEARCH_CONTENT");
                if(!MISACommon.isNullOrEmpty(textSearch)) {
                    edtSchoolName.setFocusable(true);
                    edtSchoolName.setFocusableInTouchMode(true);
                    edtSchoolName.requestFocus();
                    edtSchoolName.setText(textSearch);
                    edtSchoolName.setSelection(edtSchoolName.getText().length());
                    rvData.setEditText(edtSchoolName);
                }
            }

        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the presenters nulled, the runnables posted by positionPopups and the selection
        // callbacks skip their work if they run after destruction.
        cityPresenter = null;
        districtPresenter = null;
    }

    /**
     * Each popup is sized inside a runnable posted to its line view, so the line's screen position
     * is read after layout. The height is the space from the line's bottom to the keyboard margin,
     * minus margin_normal. With keyboardMarginTop 1500, a bottom of 400 and a 16-pixel margin, the
     * height is 1500 - 400 - 16 = 1084, and the float result is truncated to int. Without a
     * located rect the height falls back to WRAP_CONTENT; the width is MATCH_PARENT, and the popup
     * is then shown.
     */
    public final void positionPopups(final int keyboardMarginTop) {
        try {
            vCityLine.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (cityPresenter != null) {
                            Rect locateCityRect = MISACommon.locateView(vCityLine);
                            cityPresenter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            if (locateCityRect != null) {
                                cityPresenter.setHeight((int) (keyboardMarginTop - locateCityRect.bottom
                                        - getResources().getDimension(R.dimen.margin_normal)) );
                            }else {
                                cityPresenter.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            cityPresenter.show();
                        }
                    }catch (Exception ex){
                        MISACommon.handleException(ex);
                    }
                }
            });


            // The district popup gets the same sizing, measured from vDistrictLine.
            vDistrictLine.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (districtPresenter != null) {
                            Rect locateDistrictRect = MISACommon.locateView(vDistrictLine);
                            districtPresenter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            if (locateDistrictRect != null) {
                                districtPresenter.setHeight((int) (keyboardMarginTop - locateDistrictRect.bottom
                                        - getResources().getDimension(R.dimen.margin_normal)) );
                            }else {
                                districtPresenter.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            districtPresenter.show();
                        }
                    }catch (Exception ex){
                        MISACommon.handleException(ex);
                    }
                }
            });
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    /**
     * Taps on the content area or on the root close every open popup and hide the keyboard. Each
     * field and its icon get their own listener instance of the same kind, and all of them are
     * built on the shared popup list.
     */
    public final void setupClickListeners(List<DropDownPopup> renderedPopups) {
        try {
            llContent.setOnClickListener(new PopupDismissListener(renderedPopups));
            tvAgree.setOnClickListener(new SaveSchoolListener());
            rlRoot.setOnClickListener(new PopupDismissListener(renderedPopups));


            ivChooseCity.setOnClickListener(new CityPopupClickListener(this,tvCity,renderedPopups));
            tvCity.setOnClickListener(new CityPopupClickListener(this,tvCity,renderedPopups));

            ivChooseDistrict.setOnClickListener(new DistrictPopupClickListener(this,tvDistrict,renderedPopups));
            tvDistrict.setOnClickListener(new DistrictPopupClickListener(this,tvDistrict,renderedPopups));

        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    /**
     * Opens or closes the district popup on a tap, using the inherited editText and keyboard
     * helpers for focus; onFocusChange does nothing.
     */
    public class DistrictPopupClickListener extends KeyboardFocusHelper implements View.OnClickListener, View.OnFocusChangeListener {
        public List<DropDownPopup> popups;

        public DistrictPopupClickListener(Context context, EditText tvDOB, List<DropDownPopup> popups) {
            super(context, tvDOB);
            this.popups = popups;
        }
        @Override
        public void onClick(View v) {
            showDistrictPopup();
        }
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

        }
        /**
         * Hides the school results first, then walks the shared list: the district popup is
         * toggled, and any other popup that is showing is dismissed, so only one stays open.
         */
        public final void showDistrictPopup(){
            try {
                // Menu hide if is visible
                if (rvData.isShowing()) {
                    rvData.hide();
                }

                if (popups != null) {
                    for (DropDownPopup popup : popups) {
                        if (popup instanceof DistrictPopup) {
                            DistrictPopup districtPopup = (DistrictPopup) popup;
                            if (districtPopup.isShowing()) {
                                // When closing, the field loses focus and the keyboard goes down
                                // before the popup is dismissed.
                                clearFocusAndHideKeyboard();
                                districtPopup.dismiss();
                            } else {
                                // When opening, focus must be enabled first, because the field was
                                // made non-focusable in onCreate or after a previous selection;
                                // only then can requestFocus succeed and the keyboard show.
                                editText.setFocusableInTouchMode(true);
                                editText.setFocusable(true);
                                editText.requestFocus();
                                requestFocusAndShowKeyboard();
                                districtPopup.showAsDropDown(vDistrictLine);
                            }
                        } else {
                            if (popup.isShowing()) {
                                popup.dismiss();
                            }
                        }
                    }
                }
            }catch (Exception ex ){
                MISACommon.handleException(ex);
            }
        }
    }

    /**
     * Works like DistrictPopupClickListener, but for the city field and popup, anchored on
     * vCityLine.
     */
    public class CityPopupClickListener extends KeyboardFocusHelper implements View.OnClickListener, View.OnFocusChangeListener {
        public List<DropDownPopup> popups;

        public CityPopupClickListener(Context context, EditText tvDOB, List<DropDownPopup> popups) {
            super(context, tvDOB);
            this.popups = popups;
        }
        @Override
        public void onClick(View v) {
            showCityPopup();
        }
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

        }
        public final void showCityPopup(){
            try {
                // Menu hide if is visible
                if (rvData.isShowing()) {
                    rvData.hide();
                }

                if (popups != null) {
                    for (DropDownPopup popup : popups) {
                        if (popup instanceof CityPopupFragment) {
                            // This local name hides the cityPresenter field; it holds the entry
                            // taken from the shared list.
                            CityPopupFragment cityPresenter = (CityPopupFragment) popup;
                            if (cityPresenter.isShowing()) {
                                clearFocusAndHideKeyboard();
                                cityPresenter.dismiss();
                            } else {
                                editText.setFocusableInTouchMode(true);
                                editText.setFocusable(true);
                                editText.requestFocus();
                                requestFocusAndShowKeyboard();
                                cityPresenter.showAsDropDown(vCityLine);
                            }
                        } else {
                            if (popup.isShowing()) {
                                popup.dismiss();
                            }
                        }
                    }
                }
            }catch (Exception ex ){
                MISACommon.handleException(ex);
            }
        }
    }

    /**
     * Closes every popup in the shared list that is showing and hides the keyboard; a failure
     * while hiding the keyboard is only printed, not passed to handleException.
     */
    public class PopupDismissListener implements View.OnClickListener {

        public List<DropDownPopup> popups;

        public PopupDismissListener(List<DropDownPopup> popups) {
            this.popups = popups;
        }

        @Override
        public void onClick(View v) {
            if (popups != null) {
                for (DropDownPopup popup : popups) {
                    if (popup.isShowing()) {
                        popup.dismiss();
                    }
                }
            }
            try {
                MISACommon.hideKeyBoard(SearchAdvanceActivity.this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Set true only by onSchoolTransfer and not reset anywhere in this class; SaveSchoolListener
     * requires it.
     */
    public boolean schoolSelected=false;
    @Override
    public void onSchoolTransfer(School school) {
        // A null school is ignored. Otherwise the field is locked against further typing, and
        // searchLogin takes the school's code, address, name and URL, plus the text currently in
        // the search field.
        if(school != null) {
            try {
                schoolSelected=true;
                edtSchoolName.setFocusable(false);
                edtSchoolName.setFocusableInTouchMode(false);
                if(searchLogin != null) {
                    searchLogin.setCompanyCode(school.getCompanyCode());
                    searchLogin.setAddress(school.getAddress());
                    searchLogin.setTextSearch(edtSchoolName.getText().toString());
                    searchLogin.setSchool(school.getCompanyName());
                    searchLogin.setApplicationURL(school.getApplicationURL());
                }
                MISACommon.hideKeyBoard(edtSchoolName, SearchAdvanceActivity.this.getApplicationContext());
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }


    @Override
    public void onCitySelected(City item) {
        try {
            // Acts only for a non-null item while cityPresenter is still set, that is, before
            // onDestroy. The chosen name fills tvCity with the caret at its end and goes into
            // searchLogin, which is saved at once, so a city choice persists even if Agree is
            // never pressed. The field is then locked and the keyboard hidden.
            if (item != null) {
                if (cityPresenter != null) {
                    tvCity.setText(item.getLocationName());
                    tvCity.setSelection(tvCity.getText().length());
                    if(searchLogin != null) {
                        searchLogin.setCity(item.getLocationName());
                    }
                    cityPresenter.dismiss();
                    MISACommon.saveSearLoginObject(searchLogin);
                    tvCity.setFocusable(false);
                    tvCity.setFocusableInTouchMode(false);
                    MISACommon.hideKeyBoard(tvCity, SearchAdvanceActivity.this.getApplicationContext());

                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDistrictSelected(District item) {
        try {
            // Follows the same flow as onCitySelected for the district, except that the field is
            // locked before the popup is dismissed and searchLogin is saved.
            if (item != null) {
                if (districtPresenter != null) {
                    tvDistrict.setText(item.getLocationName());
                    tvDistrict.setSelection(tvDistrict.getText().length());
                    if(searchLogin != null) {
                        searchLogin.setDistrict(item.getLocationName());
                    }
                    tvDistrict.setFocusable(false);
                    tvDistrict.setFocusableInTouchMode(false);
                    districtPresenter.dismiss();
                    MISACommon.saveSearLoginObject(searchLogin);
                    MISACommon.hideKeyBoard(tvDistrict, SearchAdvanceActivity.this.getApplicationContext());
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Saves and closes only when the school field has text and a school was picked from the list;
     * an empty field, or text typed without a pick, shows an error toast instead.
     */
    public class SaveSchoolListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            String schoolName = edtSchoolName.getText().toString();
            if(!MISACommon.isNullOrEmpty(schoolName) && schoolSelected){
                if(searchLogin != null){
                    MISACommon.saveSearLoginObject(searchLogin);
                    finish();
                }
            }else{
                MISACommon.showToastError(SearchAdvanceActivity.this,"Vui lòng nhập tên trường");
            }
        }
    }

}
