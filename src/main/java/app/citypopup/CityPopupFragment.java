/*
 * Shows a dropdown list of cities next to an anchor view and narrows it as the user types in a
 * search field supplied from outside. loadItems asks CityPopupPresenter to fetch cities, and the
 * presenter calls back showCities, which builds a SearchAdvanceAdapter and attaches it to the
 * RecyclerView. A text watcher on the search field passes each edit through
 * MISACommon.removeVietnameseSign and sends it to the adapter's filter. The result callbacks then
 * show the popup under anchorView or dismiss it. The search field must be set before initViews
 * runs for the watcher to be attached, and the anchor must be set before results arrive.
 */
package app.citypopup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.DropDownPopup;

import vn.com.cyretro.sisap.enties.reponse.City;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.searchadvance.SearchAdvanceAdapter;
import vn.com.cyretro.sisapteacher.R;

public class CityPopupFragment extends DropDownPopup<CityPopupPresenter> implements CityPopupView, SearchAdvanceAdapter.SearchAdvanceItemClickListener, SearchAdvanceAdapter.SearchAdvanceResultListener {
    /**
     * Single shared popup, replaced by getInstance whenever a different Context asks for it.
     */
    public static CityPopupFragment instance;
    public EditText searchEditText;
    public View anchorView;
    public RelativeLayout rootLayout;
    public RecyclerView recyclerView;
    public SearchAdvanceAdapter adapter;

    public CityPopupFragment(Context context) {
        super(context);
    }

    /**
     * Lazily creates one shared popup; a call with a different Context replaces it, so the popup
     * belongs to the latest caller's Context.
     */
    public static CityPopupFragment getInstance(Context context) {
        // Contexts are compared by identity, so each new Context gets a fresh popup and the
        // previous one is dropped from this field.
        if (instance == null || instance.getContext() != context) {
            instance = new CityPopupFragment(context);
        }
        return instance;
    }

    public void setSearchEditText(EditText searchEditText) {
        this.searchEditText = searchEditText;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.popup_city;
    }
    @Override
    public CityPopupPresenter createPresenter() {
        return new CityPopupPresenter(this);
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void bindViews(View view) {
        recyclerView = view.findViewById(R.id.rvData);
        rootLayout = view.findViewById(R.id.viewRoot);
        // Tapping the background makes the search field unfocusable, in touch mode too, before
        // closing the popup.
        rootLayout.setOnClickListener(v -> {
            if (getSearchEditText(CityPopupFragment.this) != null) {
                getSearchEditText(CityPopupFragment.this).setFocusable(false);
                getSearchEditText(CityPopupFragment.this).setFocusableInTouchMode(false);
            }
            dismiss();
        });
    }

    /**
     * These static accessors take the popup itself, and the anonymous listeners below read the
     * current field values through them on every call.
     */
    public static EditText getSearchEditText(CityPopupFragment context) {
        return context.searchEditText;
    }

    public static SearchAdvanceAdapter getAdapter(CityPopupFragment context) {
        return context.adapter;
    }

    @Override
    public void initViews() {
        if (searchEditText != null) {
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // adapter stays null until showCities has run, so text typed before cities
                    // arrive filters nothing.
                    if (getAdapter(CityPopupFragment.this) != null) {
                        getAdapter(CityPopupFragment.this).getFilter().filter(
                                MISACommon.removeVietnameseSign(s.toString())
                        );
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public void loadItems(boolean isLoading, String searchParam) {
        if (presenter != null) {
            presenter.loadCities();
        }
    }

    @Override
    public void onCityClicked(City city) {
        // listener comes from DropDownPopup; when it is null the click is dropped.
        if (listener != null) {
            listener.onCitySelected(city);
        }
    }

    @Override
    public void showCities(List<City> cities) {
        if (getContext() != null) {
            // Each load builds a new adapter, discarding the previous one and any filter applied
            // to it; the text watcher reaches the new one because it reads the field on every
            // change.
            adapter = new SearchAdvanceAdapter(cities);
            adapter.setItemClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResultsFound() {
        // Checked so that repeated results do not show the popup a second time.
        if (!isShowing()) {
            showAsDropDown(anchorView);
        }
    }

    @Override
    public void onNoResults() {
        if (isShowing()) {
            dismiss();
        }
    }
}
