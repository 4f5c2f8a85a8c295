/*
 * Shows a dropdown of districts in the signed-in user's city and narrows it as the user types into
 * an EditText owned by the caller. loadItems asks DistrictPresenter for the list and shows the
 * spinner. The presenter answers through showDistricts, which hides the spinner, installs a fresh
 * adapter and reapplies whatever text the input already holds. The TextWatcher from initViews
 * refilters the current adapter on each keystroke, a tap on an item is passed to the popup's
 * listener, and a tap on the root layout dismisses the popup.
 */
package district.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.DropDownPopup;

import vn.com.cyretro.sisap.enties.District;
import vn.com.cyretro.sisap.enties.SearchLogin;
import vn.com.cyretro.sisap.enties.param.DistrictParam;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.searchadvance.SearchDistrictAdapter;
import vn.com.cyretro.sisapteacher.R;

public class DistrictPopup extends DropDownPopup<DistrictPresenter> implements DistrictView, SearchDistrictAdapter.SearchDistrictItemClickListener {
    /**
     * Shared by the callers of getInstance that pass the same context.
     */
    public static DistrictPopup instance;
    public ProgressBar loadingView;
    public RecyclerView recyclerView;
    public LinearLayout rootLayout;
    /**
     * Replaced by a new instance on every showDistricts call; the TextWatcher reads this field at
     * each keystroke, so it always filters the latest list.
     */
    public SearchDistrictAdapter districtAdapter;
    public EditText searchInput;
    public boolean loading;
    public List<District> districts = new ArrayList<District>();

    public DistrictPopup(Context context) {
        super(context);
    }

    /**
     * A call with a different context replaces the popup, so it belongs to the latest caller's
     * context.
     */
    public static DistrictPopup getInstance(Context context) {
        if (instance == null || instance.getContext() != context) {
            instance = new DistrictPopup(context);
        }
        return instance;
    }

    @Override
    public void loadItems(boolean loadMore, String keyword) {
        // While no presenter exists or no login object is stored, nothing is requested and the
        // spinner is not shown.
        if (presenter != null) {
            SearchLogin userLinkAccount = MISACommon.getSearLoginObject();
            if (userLinkAccount != null) {
                loadingView.setVisibility(View.VISIBLE);
                DistrictParam param = new DistrictParam(2, userLinkAccount.getCity());
                presenter.loadDistricts(param);
            }
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.popup_district;
    }

    @Override
    public DistrictPresenter createPresenter() {
        return new DistrictPresenter(this);
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showDistricts(List<District> districts) {
        // Clears the loading flag now that the list has arrived; setLoading from the
        // view interface is a no-op.
        this.setLoadingState(false);
        loadingView.setVisibility(View.GONE);
        if (getContext() != null) {
            districtAdapter = new SearchDistrictAdapter(districts);
            districtAdapter.setItemClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(districtAdapter);
            districtAdapter.notifyDataSetChanged();
            //lọc khi nhập keySearch
            if (searchInput != null) {
                // A new adapter starts unfiltered, so without this the text typed before the
                // response arrived would be ignored: with "ha" already in the field, every
                // district would show until the next keystroke. Diacritics are stripped here as in
                // the TextWatcher, so both paths filter on the same form of the text.
                districtAdapter.getFilter().filter(MISACommon.removeVietnameseSign(searchInput.getText().toString()));
            }
        }
    }

    @Override
    public void initViews() {
        // The watcher is attached only if setSearchInput was called before initViews runs; an
        // input set later is still filtered once in showDistricts, but not on each keystroke.
        if (searchInput != null) {
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Typing can start before the first response, when no adapter exists yet;
                    // those keystrokes are dropped here and picked up by the filter call in
                    // showDistricts.
                    if (districtAdapter != null)
                        districtAdapter.getFilter().filter(MISACommon.removeVietnameseSign(charSequence.toString()));
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    @Override
    public void bindViews(View previewView) {
        recyclerView = previewView.findViewById(R.id.rvData);
        loadingView = previewView.findViewById(R.id.viewLoading);
        rootLayout = previewView.findViewById(R.id.viewRoot);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the caller's search field unfocusable as the popup closes, so it cannot
                // take input again until its owner turns focus back on.
                if (searchInput != null) {
                    searchInput.setFocusable(false);
                    searchInput.setFocusableInTouchMode(false);
                }
                DistrictPopup.this.dismiss();

            }
        });

    }

    public void setSearchInput(EditText searchInput) {
        this.searchInput = searchInput;
    }

    public void setLoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onDistrictClicked(District district) {
        // The popup is not dismissed here; with no listener set, a tap on an item has no effect.
        if (this.listener != null) {
            this.listener.onDistrictSelected(district);
        }
    }
}
