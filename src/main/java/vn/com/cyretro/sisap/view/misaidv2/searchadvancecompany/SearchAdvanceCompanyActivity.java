/*
 * Lets the user pick a location from a filterable spinner, type a name, and page through matching
 * School records returned by SisapApiService.searchSchool, shown in a RecyclerView with a loading
 * placeholder row and a no-data row. setupEvents asks the presenter for locations, which reach the
 * spinner through showLocations; the chosen entry is kept in selectedLocation for later searches.
 * Text changes reset paging and schedule searchCompany after a delay, and scrolling to the end
 * calls it again in load-more mode. applySearchResult then updates items, skip and
 * lastLoadedCount. Tapping a row posts the School on the default EventBus and closes the screen.
 */
package vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.BaseListActivity;
import app.shimmer.ShimmerNewsAdapter;
import app.location.LocationSearchPresenter;
import app.location.LocationSearchView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;
import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.enties.SchoolResult;
import vn.com.cyretro.sisap.enties.news.NoData;
import vn.com.cyretro.sisap.enties.param.SearchSchoolParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.teacher.searchadvancecompany.EventGetCompanyByProvineDistrict;
import vn.com.cyretro.sisap.enties.teacher.searchadvancecompany.SelectLocationInfoByLocaionNameParam;
import vn.com.cyretro.sisap.enties.teacher.searchadvancecompany.SelectLocationInfoByLocaionNameResponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder.ItemCompanyBinder;
import vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder.ItemNoDataSearchCompany;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * màn hình search cty
 */
public class SearchAdvanceCompanyActivity extends BaseListActivity<LocationSearchPresenter> implements LocationSearchView, ItemCompanyBinder.OnCompanyClickListener {
    @Bind(vn.com.cyretro.sisapteacher.R.id.rvData)
    public RecyclerView rvData;
    @Bind(vn.com.cyretro.sisapteacher.R.id.toolbar)
    public Toolbar toolbar;
    @Bind(vn.com.cyretro.sisapteacher.R.id.imbCompanyClear)
    public ImageView imbCompanyClear;
    @Bind(vn.com.cyretro.sisapteacher.R.id.vSeparate)
    public View vSeparate;
    @Bind(vn.com.cyretro.sisapteacher.R.id.ivBackArow)
    public ImageView ivBackArow;
    @Bind(vn.com.cyretro.sisapteacher.R.id.edUnit)
    public EditText edUnit;
    @Bind(vn.com.cyretro.sisapteacher.R.id.ivClearUnit)
    public ImageView ivClearUnit;

    @Bind(vn.com.cyretro.sisapteacher.R.id.lnClearUnit)
    public LinearLayout lnClearUnit;
    @Bind(vn.com.cyretro.sisapteacher.R.id.ivDropdown)
    public ImageView ivDropdown;
    @Bind(vn.com.cyretro.sisapteacher.R.id.lnUnit)
    public LinearLayout lnUnit;

    /**
     * Found with findViewById in initViews rather than through the binder, so ButterKnife.unbind
     * does not clear it.
     */
    public MISASpinnerFilterSearch<SelectLocationInfoByLocaionNameResponse> spinnerCompany;
    /**
     * True while a search request is outstanding, and the scroll listener starts no load-more
     * while it is set. Every exit of searchCompany and applySearchResult except a caught exception
     * clears it.
     */
    public boolean isLoading;
    /**
     * Sent as take; a page that comes back shorter than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Set when a spinner entry is picked, so the next filterItems call closes the popup once and
     * clears the flag again.
     */
    public boolean locationSelected = false;

    /**
     * Offset of the next page. It is 0 for a new search and rises by PAGE_SIZE after each non-null
     * result, so the third page of a keyword is requested with skip 40.
     */
    public int skip = 0;

    /**
     * Number of schools in the last page applied. It is -1 until a page has been applied since the
     * last reset and 0 when a result had no schools. Load-more stops once it lies between 0 and
     * PAGE_SIZE - 1.
     */
    public int lastLoadedCount = -1;
    public boolean isLoadMore;

    /**
     * Starts as an empty object, so searches made before any spinner selection still pass its
     * district and province values to the request.
     */
    public SelectLocationInfoByLocaionNameResponse selectedLocation = new SelectLocationInfoByLocaionNameResponse();
    /**
     * Single footer placeholder, created lazily by getLoadMoreItem. It is found again with
     * items.indexOf, so the same object must be reused.
     */
    public Object loadMoreItem;

    /**
     * Used only to delay searches after typing; it is created together with the activity.
     */
    private final Handler searchHandler = new Handler();
    /**
     * Handle to the in-flight search request. It is disposed before a new request starts and in
     * onDestroy, so a stale response is not applied.
     */
    private Disposable searchDisposable;


    @Override
    public int getLayoutId() {
        return vn.com.cyretro.sisapteacher.R.layout.activity_search_advance_company_v2;
    }

    @Override
    public void initViews() {
        try {
            // Views must be bound before the setup calls below, which attach listeners to edUnit,
            // lnClearUnit, rvData and ivBackArow.
            ButterKnife.bind(this);
            spinnerCompany = findViewById(vn.com.cyretro.sisapteacher.R.id.spinnerCompany);
            spinnerCompany.setHint(getString(vn.com.cyretro.sisapteacher.R.string.city2));
            setupSearchInput();
            setupRefreshListener();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * No search is started here; results come only from searchCompany, triggered by typing or
     * scrolling.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Each row type placed in items needs a binder: School for result rows, ShimmerPlaceholder
        // for the load-more footer and NoData for the empty-result message.
        adapter.register(School.class, new ItemCompanyBinder(this, this));
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adapter.register(NoData.class, new ItemNoDataSearchCompany());
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public LocationSearchPresenter createPresenter() {
        return new LocationSearchPresenter(this);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Must stay a LinearLayoutManager, because the scroll listener casts the layout manager to
        // that class to read visible positions.
        return new LinearLayoutManager(this);
    }

    @Override
    public void setLoading(boolean isShow) {

    }

    @Override
    public void setupEvents() {
        try {
            // Fetches the location list when events are set up; it reaches the spinner through
            // showLocations.
            requestLocations();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initListeners() {

    }

    public void setupRefreshListener() {
        try {
            ivBackArow.setOnClickListener(this::closeActivity);
            // Further pages are requested only from scroll events, and isLoading keeps repeated
            // events during one request from sending duplicates.
            rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            int totalItemCount = layoutManager.getItemCount();
                            int visibleItemCount = layoutManager.getChildCount();
                            int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                            int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                            Log.d("AAAAAAAAAAAAAA", "visibleItemCount: " + visibleItemCount + "\n" +
                                    "firstVisibleItem: " + firstVisibleItem + "\n" +
                                    "lastVisibleItem: " + lastVisibleItem + "\n" +
                                    "totalItemCount: " + totalItemCount + "\n");
                            // load the next page once the end of the list is visible
                            if (!isLoading) {
                                // With 21 rows, first visible position 15 and 6 rows visible, 15 +
                                // 6 = 21 reaches the total and starts a load-more with the current
                                // edUnit text. An empty list reports first position -1, so 0 + -1
                                // never reaches 0.
                                if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                                    searchCompany(edUnit.getText().toString(), true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Trường hợp img delete được bấm
     */
    private void clearUnitText(View itemView) {
        // Emptying edUnit runs the text watcher's empty branch, which clears the list, hides
        // lnClearUnit and cancels any pending search.
        MISACommon.disableView(itemView);
        edUnit.setText("");
    }

    /**
     * Đóng hoạt dộng
     *
     * @param itemView view
     */
    private void closeActivity(View itemView) {
        // finish only schedules closing, so the view can still be disabled and the keyboard hidden
        // afterwards.
        finish();
        MISACommon.disableView(itemView);
        MISACommon.hideKeyBoard(itemView, SearchAdvanceCompanyActivity.this);
    }

    @Override
    public void showSearchError() {
        try {
            // Shows the same generic error message as showConnectionError; the onError callback in
            // searchCompany also ends here.
            MISACommon.showToastError(SearchAdvanceCompanyActivity.this, getString(vn.com.cyretro.sisapteacher.R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * bấm vào item
     *
     * @param school company
     */
    @Override
    public void onCompanyClick(School school) {
        try {
            // The chosen School goes to whatever subscriber listens for
            // EventGetCompanyByProvineDistrict on the default bus, and the screen closes right
            // after posting.
            EventBus.getDefault().post(new EventGetCompanyByProvineDistrict(school));
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showConnectionError() {
        try {
            MISACommon.showToastError(SearchAdvanceCompanyActivity.this, getString(vn.com.cyretro.sisapteacher.R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showLocations(List<SelectLocationInfoByLocaionNameResponse> locations) {
        try {
            // Enables typing in the spinner and supplies the callbacks that filter, label and
            // select location entries.
            spinnerCompany.setEditTextEnable(true);
            spinnerCompany.setData(locations, new MISASpinnerFilterSearch.SearchSpinnerListener<SelectLocationInfoByLocaionNameResponse>() {
                @Override
                public void filterItems(List<SelectLocationInfoByLocaionNameResponse> items, String keyword) {
                    // Both sides are converted with MISACommon.replaceUnicodeHasCapital and
                    // upper-cased, with the keyword trimmed, before a substring test. For example,
                    // keyword " ha " keeps every entry whose converted name contains "HA". An
                    // empty keyword restores the full list.
                    if (!MISACommon.isNullOrEmpty(keyword)) {
                        List<SelectLocationInfoByLocaionNameResponse> filteredList = new ArrayList<>();
                        for (SelectLocationInfoByLocaionNameResponse item : items) {
                            if (MISACommon.replaceUnicodeHasCapital(item.getLocationNameDetail()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(keyword.trim()).toUpperCase())) {
                                filteredList.add(item);
                            }
                        }
                        spinnerCompany.updateItems(filteredList);
                        // Closes the popup on the first filter call after a selection, then resets
                        // the flag so later calls leave the popup alone.
                        if (locationSelected) {
                            spinnerCompany.dismissPopup();
                            locationSelected = false;
                        }

                    } else {
                        spinnerCompany.updateItems(items);
                        if (locationSelected) {
                            spinnerCompany.dismissPopup();
                            locationSelected = false;
                        }

                    }
                }

                @Override
                public String getDisplayText(SelectLocationInfoByLocaionNameResponse item) {
                    return item.getLocationNameDetail();
                }

                @Override
                public void onItemSelected(SelectLocationInfoByLocaionNameResponse item, int position) {
                    // The selection is only stored here. It applies to the next search request,
                    // not to results already shown.
                    spinnerCompany.setText(item.getLocationNameDetail());
                    selectedLocation = item;
                    spinnerCompany.dismissPopup();
                    locationSelected = true;

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void setupSearchInput() {
        try {
            lnClearUnit.setOnClickListener(this::clearUnitText);
            edUnit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Drops any search still waiting from an earlier keystroke before handling the
                    // new text.
                    searchHandler.removeCallbacksAndMessages(null);
                    if (!MISACommon.isNullOrEmpty(s.toString())) {
                        // A changed keyword restarts paging from the first page; skip 0 and
                        // lastLoadedCount -1 mean nothing has been loaded yet.
                        skip = 0;
                        lastLoadedCount = -1;
                        items.clear();
                        adapter.notifyDataSetChanged();
                        lnClearUnit.setVisibility(View.VISIBLE);
                        // Each keystroke cancels the pending search and posts a new one, so
                        // typing several characters fires one request 800 ms after the last change.
                        searchHandler.postDelayed(() -> {
                            searchAfterDelay(s);
                        }, 800);
                    } else {
                        // With the box emptied no request is posted, and the pending one was
                        // already cancelled above, so the list stays empty.
                        items.clear();
                        adapter.notifyDataSetChanged();
                        lnClearUnit.setVisibility(View.GONE);
                    }
                }

                private void searchAfterDelay(Editable s) {
                    // The Editable is read when the delay ends, so the request uses the text
                    // present at that moment.
                    items.clear();
                    searchCompany(s.toString(), false);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void searchCompany(String keyword, boolean isLoadMore) {
        try {
            // Marked busy before the network check, so a scroll event arriving meanwhile starts no
            // second request. Without a network the call returns quietly and nothing is shown.
            isLoading = true;

            if (!MISACommon.checkNetwork(this)) {
                isLoading = false;
                return;
            }
            this.isLoadMore = isLoadMore;

            if (isLoadMore) {


                // Once a page has come back shorter than PAGE_SIZE, for example 12 of 20 rows,
                // there is nothing more to fetch: the footer placeholder is removed and no request
                // is sent. With lastLoadedCount at -1 the request still goes out.
                if (lastLoadedCount != -1 && lastLoadedCount < PAGE_SIZE) {
                    isLoading = false;
                    int position = items.indexOf(loadMoreItem);
                    if (position > -1) {
                        items.remove(position);
                        rvData.stopScroll();
                        adapter.notifyItemRemoved(position);
                    }
                    return;
                }

            } else {
                // A fresh search always starts at the first page.
                skip = 0;

            }

            SearchSchoolParam searchParam = new SearchSchoolParam();
            // Province and district come from the spinner selection and the name from the keyword;
            // skip selects the page.
            if (selectedLocation != null) {
                searchParam.setDistric(selectedLocation.getDistrict());
                searchParam.setProvine(selectedLocation.getProvine());
            }
            searchParam.setTake(PAGE_SIZE);
            searchParam.setSkip(skip);
            searchParam.setTake(PAGE_SIZE);
            searchParam.setName(keyword);

            // The request runs off the main thread and its result is delivered back on the
            // scheduler passed to observeOn; errors clear isLoading and show an error message.
            if (searchDisposable != null) searchDisposable.dispose();
            // onNext forwards this call's isLoadMore argument, not the field, so each response is
            // applied in the mode it was requested with.
            SisapApiService.getInstance().searchSchool(searchParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceResult>() {

                @Override
                public void onNext(ServiceResult result) {
                    applySearchResult(result, isLoadMore);

                }

                @Override
                public void onError(Throwable e) {
                    isLoading = false;
                    showSearchError();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    searchDisposable = d;
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final Object getLoadMoreItem() {
        if (loadMoreItem == null) {
            loadMoreItem = new ShimmerPlaceholder();
        }
        return loadMoreItem;
    }

    public final void requestLocations() {
        try {


            SelectLocationInfoByLocaionNameParam param = new SelectLocationInfoByLocaionNameParam();
            // Requests locations with an empty name; what the presenter returns for that decides
            // what the spinner offers.
            param.setLocationName("");
            presenter.searchLocationByName(param);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void applySearchResult(ServiceResult result, boolean isLoadMore) {
        try {
            isLoading = false;
            // In load-more mode the footer placeholder is removed before the new page is added;
            // otherwise the list is rebuilt from empty.
            if (isLoadMore) {
                int position = items.indexOf(loadMoreItem);
                if (position > -1) {
                    items.remove(position);
                    rvData.stopScroll();
                    adapter.notifyItemRemoved(position);
                }
            } else {
                items.clear();
            }
            if (result != null) {
                // skip advances for any non-null result, even one without schools, so an empty
                // first page leaves skip at PAGE_SIZE.
                skip += PAGE_SIZE;
            }
            if (result != null) {
                int oldItemCount = items.size();

                // Reset to 0 so a result with no data or no schools counts as a short page and
                // ends load-more. appendSchools overwrites it with the real page size.
                lastLoadedCount = 0;
                if (!MISACommon.isNullOrEmpty(result.getData())) {
                    SchoolResult schoolResult = GsonHelper.a().fromJson(result.getData(), SchoolResult.class);
                    if (schoolResult.getData() != null && schoolResult.getData().size() > 0) {
                        appendSchools(schoolResult.getData());
                    } else {
                        // skip equals PAGE_SIZE only right after the first page of a search. The
                        // no-data row therefore appears only when that first page is empty, not
                        // when a later page runs out.
                        if (skip == PAGE_SIZE) {
                            items.add(new NoData(this.getString(vn.com.cyretro.sisapteacher.R.string.no_data)));
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                // A full page of, for example, 20 schools gets the footer placeholder, signalling
                // that another page may exist; a short page gets none.
                if (lastLoadedCount >= PAGE_SIZE && items.size() > 0) {
                    items.add(getLoadMoreItem());
                }
                rvData.stopScroll();

                if (isLoadMore) {
                    // oldItemCount was taken after the placeholder was removed, so the inserted
                    // range covers the new schools plus any new footer.
                    adapter.notifyItemRangeInserted(oldItemCount, items.size() - oldItemCount);
                } else {
                    adapter.notifyDataSetChanged();
                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void appendSchools(List<School> schools) {
        // Records the page size for the load-more check and refreshes the whole adapter;
        // applySearchResult follows with its own notification.
        items.addAll(schools);
        lastLoadedCount = schools.size();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        // Cancelling the delayed search and the running request before super.onDestroy keeps their
        // callbacks from touching views that unbind then clears.
        searchHandler.removeCallbacksAndMessages(null);
        if (searchDisposable != null) searchDisposable.dispose();
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
