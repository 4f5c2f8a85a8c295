/*
 * A list view that searches schools by typed name and shows them page by page, 15 at a time.
 * setEditText wires the input: typing schedules requestSchools after a pause, and scrolling to the
 * end asks for the next page. The API call runs in fetchSchools, and the response flows through
 * handleResult and appendResult into items, which the MultiTypeAdapter displays. offset,
 * totalCount, loading and the single loadingItem footer are shared by these steps. Taps on a
 * school update its chosen flag and are passed on to transferListener.
 */
package vn.com.cyretro.sisap.view.searchadvance.searchpopup;




import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.LoadingView;

import me.drakeet.multitype.MultiTypeAdapter;
import shimmer.ShimmerPlaceholder;
import school.shimmer.SchoolShimmerAdapter;

import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.enties.SchoolResult;
import vn.com.cyretro.sisap.enties.SearchLogin;
import vn.com.cyretro.sisap.enties.param.SearchSchoolParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class RecycleviewPopup extends RecyclerView implements LoadingView, SchoolAdapter.SchoolClickListener {
    /**
     * Skip value for the next request. A new search resets it to 0, and each handled page raises
     * it by 15.
     */
    public int offset = 0;
    /**
     * True while a request is pending, so the scroll listener does not ask for the same page
     * twice.
     */
    public boolean loading;
    /**
     * The one placeholder instance used as the load-more footer; it is located and removed again
     * through indexOf.
     */
    public Object loadingItem = new ShimmerPlaceholder();
    /**
     * Match count from the last response. It stays -1 until one arrives, which turns off the
     * end-of-list check in requestSchools.
     */
    public int totalCount = -1;
    /**
     * Holds ShimmerPlaceholder and School objects. It is the list handed to schoolAdapter in init,
     * and each change here is followed by a notify call on that adapter.
     */
    public List<Object> items = new ArrayList();
    public Context context;
    public MultiTypeAdapter schoolAdapter;
    public EditText editText;
    public SchoolTransferListener transferListener;
    /**
     * Bound to the constructing thread's Looper and used only to delay and cancel the debounced
     * search.
     */
    private final Handler searchHandler = new Handler();
    /**
     * The request in flight. It is disposed before each new one, so a late answer for an old query
     * is dropped.
     */
    private Disposable searchDisposable;

    public RecycleviewPopup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.schoolAdapter = new MultiTypeAdapter();
        this.context = context;
        init();
    }

    /**
     * Placeholders are added first, then one binder is registered per item class, so shimmer rows
     * and schools can be drawn from the same list.
     */
    public final void init() {
        try {
            addPlaceholders();
            schoolAdapter.register(ShimmerPlaceholder.class, new SchoolShimmerAdapter());
            schoolAdapter.register(School.class, new SchoolAdapter(context, this));
            setLayoutManager(new LinearLayoutManager(context));
            schoolAdapter.setItems(this.items);
            setAdapter(this.schoolAdapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void attachScrollListener() {

        try {

            addOnScrollListener(
                    new OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            try {
                                LayoutManager layoutManager = recyclerView.getLayoutManager();
                                int i = layoutManager.getItemCount();
                                int visibleCount = layoutManager.getChildCount();
                                // A load starts once the last row is on screen: with 20 rows and 8
                                // visible from position 12, 8 + 12 = 20 reaches the count. The
                                // cast relies on the LinearLayoutManager set in init.
                                int firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                                //Nếu số lượng item còn lại < số lượng visible item, gọi loadmore
                                if (!loading && visibleCount + firstVisible >= i) {
                                    if (RecycleviewPopup.this.editText != null) {
                                        RecycleviewPopup.this.requestSchools(true, RecycleviewPopup.this.editText.getText().toString());
                                        return;
                                    }
                                }
                            } catch (Exception exception) {
                                MISACommon.handleException(exception);
                                return;
                            }
                        }
                    }
            );
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    public final void addPlaceholders() {
        try {
            // The context must be an Activity. Otherwise the cast throws, the exception is handled
            // and no placeholders appear.
            int deviceHeight = MISACommon.getScreenHeight((Activity) getContext());
            // Enough shimmer rows to fill the screen minus 150 dp, plus one. For a 1890 px screen
            // where 150 dp is 450 px and the dimension is 240 px, 1440 / 240 = 6 gives 7 rows.
            int size = Math.round((float) ((deviceHeight - MISACommon.convertDpToPixel(150))/getContext().getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width))) + 1;
            for (int i = 0; i < size; i++) {
                this.items.add(new ShimmerPlaceholder());
            }
            this.schoolAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void hide() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    public void show() {
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSchoolClicked(School school, int oldPosition, int newPosition) {
        if (transferListener != null) {
            if (oldPosition != -1){
                School oldSchool = (School) this.items.get(oldPosition);
                if (oldSchool != null) {
                    // When a different row was tapped, the old one is unmarked. Tapping the same
                    // row keeps it marked, because SchoolAdapter has just toggled its flag.
                    if (oldPosition != newPosition) {
                        oldSchool.setChose(false);
                    } else {
                        oldSchool.setChose(true);
                    }
                    this.items.set(oldPosition, oldSchool);
                    schoolAdapter.notifyItemChanged(oldPosition);
                }
            }
            transferListener.onSchoolTransfer(school);
        }
    }


    public interface SchoolTransferListener {
        void onSchoolTransfer(School school);
    }

    public void fetchSchools(boolean isLoadMore, String text) {
        try {
            // With offset 30 the request carries skip 30, take 15 and the typed name. The saved
            // city and district are added when a search login is stored.
            SearchSchoolParam searchSchoolParam = new SearchSchoolParam();
            SearchLogin searchLogin = MISACommon.getSearLoginObject();
            searchSchoolParam.setSkip(offset);
            searchSchoolParam.setTake(15);
            searchSchoolParam.setName(text);
            if (searchLogin != null) {
                searchSchoolParam.setProvine(searchLogin.getCity());
                searchSchoolParam.setDistric(searchLogin.getDistrict());
            }

            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            // The call runs on the io scheduler, and its callbacks arrive on the main thread,
            // where items and the adapter are touched.
            searchDisposable = SisapApiService.getInstance()
                    .searchSchool(searchSchoolParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                    new DisposableObserver<ServiceResult>() {
                        // A failed request never calls handleResult, so the loading flag is
                        // cleared here to let scrolling ask again.
                        @Override
                        public void onError(Throwable t) {
                            RecycleviewPopup.this.loading = false;
                        }
                        @Override
                        public void onNext(ServiceResult data) {
                            try {
                                // Only a successful status with a non-empty payload is parsed. The
                                // payload is a JSON string that is turned into a SchoolResult.
                                if (data.isStatus() && !MISACommon.isNullOrEmpty(data.getData())) {
                                    SchoolResult schoolResult = GsonHelper.getGson().fromJson(data.getData(), SchoolResult.class);
                                    if (schoolResult != null && schoolResult.getData() != null) {
                                        RecycleviewPopup.this.totalCount = schoolResult.getTotalData();
                                        handleResult(schoolResult, isLoadMore);
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    }
            );
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    public void requestSchools(boolean isLoadMore, String text) {
        try {
            // Set first, so a scroll event during this call cannot start a second request.
            this.loading = true;
            if (MISACommon.checkNetwork(getContext())) {
                if (isLoadMore) {
                    // Paging stops once offset passes the known total. With 40 matches, offsets go
                    // 0, 15, 30, 45, and at 45 no request is sent; any footer still listed is
                    // removed.
                    if (this.totalCount != -1 && this.offset > this.totalCount) {
                        this.loading = false;
                        int pos = this.items.indexOf(this.loadingItem);
                        if (pos > -1) {
                            this.items.remove(pos);
                            stopScroll();
                            this.schoolAdapter.notifyItemRemoved(pos);
                            return;
                        }
                        return;
                    }
                } else {
                    this.offset = 0;
                }

                fetchSchools(isLoadMore, text);
                return;
            }
            // Without a network the flag is cleared again and nothing is fetched.
            this.loading = false;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void handleResult(SchoolResult result, boolean isLoadMore) {
        try {
            this.loading = false;
            // A next page replaces the footer, while a new search drops every row, including the
            // initial placeholders.
            if (isLoadMore) {
                int index = this.items.indexOf(this.loadingItem);
                if (index > -1) {
                    this.items.remove(index);
                    stopScroll();
                }
            } else {
                this.items.clear();
            }
            if (result != null) {
                // offset moves by the full page size even when the page holds fewer than 15
                // schools.
                this.offset += 15;
            }
            if (result != null) {
                int count = this.items.size();
                appendResult(result);
                // Second page of 40 matches: removing the footer leaves 15 rows, appending brings
                // it to 30, and 30 < 40 adds the footer. The notify then reports 16 rows inserted
                // from position 15.
                if (this.offset < this.totalCount && this.items.size() > 0) {
                    this.items.add(this.loadingItem);
                }
                stopScroll();
                if (isLoadMore) {
                    this.schoolAdapter.notifyItemRangeInserted(count, this.items.size() - count);
                } else {
                    this.schoolAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void appendResult(SchoolResult result) {

        try {
            // Also makes the view visible, so the first page of results opens the list.
            items.addAll(result.getData());
            schoolAdapter.notifyDataSetChanged();
            show();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        // Each call adds another text watcher and scroll listener without removing earlier ones.
        this.editText = editText;

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecycleviewPopup.this.editText.setFocusable(true);
                    RecycleviewPopup.this.editText.setFocusableInTouchMode(true);
                    RecycleviewPopup.this.editText.setEnabled(true);
                    RecycleviewPopup.this.editText.requestFocus();
                    MISACommon.showKeyBoard(RecycleviewPopup.this.editText, context);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });

        if (this.editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    // Each change cancels the pending search and posts its own 600ms later, so
                    // fast typing sends one search; clearing the text sends none.
                    searchHandler.removeCallbacksAndMessages(null);
                    if (!MISACommon.isNullOrEmpty(text.toString())) {
                        searchHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    requestSchools(false, text.toString());
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex);
                                }
                            }
                        }, 600);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        // The scroll listener is attached only here, so paging by scroll starts once a field is
        // set.
        attachScrollListener();
    }

    public SchoolTransferListener getiTranferData() {
        return transferListener;
    }

    public void setiTranferData(SchoolTransferListener iTranferData) {
        this.transferListener = iTranferData;
    }
}
