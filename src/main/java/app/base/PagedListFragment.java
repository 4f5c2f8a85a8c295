/*
 * Abstract fragment that shows a paged, pull-to-refresh list through a MultiTypeAdapter backed by
 * the shared items list. onCreateView finds the rvData, mSwipe and viewNoData views, and
 * onViewCreated wires the adapter and listeners and starts the first loadData. loadData asks
 * requestData for PAGE_SIZE rows from offset on the IO scheduler. On the main thread,
 * handleResponse then clears or extends items, lets processData append rows, and toggles the empty
 * view. The loading flag, offset and a single loading item tie together refresh, scroll-triggered
 * load-more and responses.
 */
package app.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import mainthread.MainScheduler;
import me.drakeet.multitype.MultiTypeAdapter;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Base class cho các màn có: danh sách phân trang + tìm kiếm + SwipeRefresh + EmptyState.
 *
 * <p>Subclass cần implement:</p>
 * <ul>
 *     <li>{@link #createPresenter()} - khởi tạo Presenter</li>
 *     <li>{@link #requestData(int, int, String)} - trả về Observable&lt;T&gt; cho một trang</li>
 *     <li>{@link #processData(Object)} - xử lý data và thêm vào items</li>
 *     <li>{@link #createLoadingItem()} - tạo LoadingMoreItem</li>
 *     <li>{@link #createLayoutManager()} - tạo LayoutManager cho RecyclerView</li>
 *     <li>{@link #bindAdapter(MultiTypeAdapter)} - cấu hình adapter</li>
 *     <li>{@link #setupContent(View)}, {@link #initViews()} - bind và khởi tạo view</li>
 *     <li>{@link #getLayoutResId()} - R.layout.xxx</li>
 * </ul>
 *
 * @param <T> Kiểu data paging
 */
public abstract class PagedListFragment<P extends Presenter, T> extends BaseFragment implements View.OnClickListener {

    /**
     * Rows asked for per request; offset grows by this amount after each non-null response, so
     * pages start at 0, 20, 40.
     */
    protected static final int PAGE_SIZE = 20;
    /**
     * A maxCount of -1 turns off the load-more stop in loadData, and since offset < -1 is never
     * true, handleResponse then never appends the loading item.
     */
    protected static final int MAX_COUNT = -1;

    public P presenter;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    /**
     * The same list instance is given to the adapter, so processData and the base logic edit it in
     * place and then notify the adapter.
     */
    public List<Object> items = new ArrayList<>();
    public String keyword = "";
    /**
     * True from the start of loadData until a response or an early return; the scroll listener
     * starts no other load while it is set.
     */
    public boolean loading;
    public int maxCount = MAX_COUNT;
    /**
     * Created once by getLoadingItem; reusing one instance lets indexOf find and remove it before
     * the next page is added.
     */
    public Object loadingItem;
    /**
     * Start index for the next request: reset to 0 on refresh and advanced by PAGE_SIZE on each
     * response with data.
     */
    public int offset = 0;
    /**
     * Holds each request subscription so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // ==================== Abstract ====================

    public abstract P createPresenter();

    /**
     * Lấy một trang dữ liệu. Trả về Observable&lt;T&gt;.
     * Subclass KHÔNG cần xử lý loading/error - base class lo hết.
     */
    public abstract Observable<T> requestData(int size, int offset, String keyword);

    /**
     * Xử lý data - subclass thêm phần tử vào items.
     * Base class sẽ cập nhật adapter sau.
     */
    public abstract void processData(T data);

    /** Tạo LoadingMoreItem cho pagination indicator */
    public abstract Object createLoadingItem();

    /** Tạo LinearLayoutManager hoặc GridLayoutManager */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /** Bind adapter click listeners + register view types. Base đã tạo adapter, items được gán sau đó. */
    public abstract void bindAdapter(MultiTypeAdapter adapter);

    @Override
    public abstract int getLayoutResId();

    /** Bind các view riêng của subclass; gọi đầu {@code onCreateView}. */
    @Override
    public abstract void setupContent(View view);

    /**
     * Called in onViewCreated after the adapter and listeners are set and before the first load.
     */
    public abstract void initViews();

    /**
     * Lắng nghe SwipeRefresh + scroll để load more.
     */
    private void bindListeners() {
        try {
            if (swipeRefresh != null) {
                // Pull-to-refresh starts a fresh load from offset 0 with the current keyword.
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            loadData(false);
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                });
            }

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                        int totalItemCount = layoutManager.getItemCount();
                        int visibleItemCount = layoutManager.getChildCount();
                        // The layout manager must be a LinearLayoutManager or a subclass such as
                        // GridLayoutManager; any other type throws here and the exception is
                        // handled, so load-more never fires.
                        int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                        Log.d("AAAAAAAAAAAAAA", "visibleItemCount: " + visibleItemCount + "\n"
                                + "firstVisibleItem: " + firstVisibleItem + "\n"
                                + "lastVisibleItem: " + lastVisibleItem + "\n"
                                + "totalItemCount: " + totalItemCount + "\n");
                        // Loads the next page once the last item is in view: with 20 items, 8
                        // visible and the first visible at 12, 8 + 12 >= 20 starts loadData(true).
                        if (!loading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            loadData(true);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before the try so the view is still returned if a setup step throws.
        View v = inflater.inflate(getLayoutResId(), container, false);
        try {
            // Subclass views are bound before the base looks up its own. rvData must exist in the
            // layout, since later code uses recyclerView without a null check; mSwipe and
            // viewNoData may be absent.
            setupContent(v);
            recyclerView = v.findViewById(R.id.rvData);
            swipeRefresh = v.findViewById(R.id.mSwipe);
            if (swipeRefresh != null) {
                swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            }
            emptyView = v.findViewById(R.id.viewNoData);
            presenter = createPresenter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // clear disposes the pending requests, so a response arriving after destruction does
            // not reach handleResponse.
            disposables.clear();
            if (presenter != null) {
                presenter.detach();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // ==================== Base logic ====================

    /**
     * Lifecycle: onViewCreated → setup RecyclerView + adapter → loadData nếu cần.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // bindAdapter registers view types before items is attached and before the
            // RecyclerView gets its adapter.
            recyclerView.setLayoutManager(createLayoutManager());
            adapter = new MultiTypeAdapter();
            bindAdapter(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            bindListeners();
            initViews();

            // When isLoginParent holds and isChoseStudent does not, the list is emptied and the
            // empty view shown, and afterViewCreated and the first load are skipped.
            if (MISACommon.isLoginParent() && !MISACommon.isChoseStudent()) {
                showEmptyView2();
                items.clear();
                adapter.notifyDataSetChanged();
                return;
            }
            afterViewCreated();
            loadData(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Load data - gọi API, xử lý pagination, loading state, error.
     */
    public void loadData(boolean isLoadMore) {
        try {
            // The flag is set before the network check and reset on every early return, so a
            // failed check does not block later scroll loads.
            loading = true;
            // With no network this stops the refresh spinner and returns without touching the list.
            if (!MISACommon.checkNetwork(getContext())) {
                loading = false;
                if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
                return;
            }
            if (isLoadMore) {
                // Stops paging once offset passes a set maxCount: with maxCount 40 and offset 60,
                // no request is made and only the loading item is removed.
                if (maxCount != -1 && offset > maxCount) {
                    loading = false;
                    int position = items.indexOf(loadingItem);
                    if (position > -1) {
                        items.remove(position);
                        recyclerView.stopScroll();
                        adapter.notifyItemRemoved(position);
                    }
                    return;
                }
            } else {
                offset = 0;
            }
            // The request runs on the IO scheduler and results return on the main thread, where
            // the list and adapter are changed.
            requestData(PAGE_SIZE, offset, keyword)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new Observer<T>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(T data) {
                            handleResponse(data, isLoadMore);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed refresh empties the list and shows the empty state; a
                            // failed load-more keeps the loaded rows and drops the loading item.
                            handleResponse(null, isLoadMore);
                            if (!isLoadMore) {
                                showEmptyView2();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // A failure while building the request is handled like an empty response, which resets
            // loading and the refresh spinner.
            MISACommon.handleException(e);
            handleResponse(null, isLoadMore);
        }
    }

    /**
     * Xử lý response trả về.
     */
    private void handleResponse(T data, boolean isLoadMore) {
        try {
            loading = false;
            if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
            // Load-more keeps the loaded rows and only removes the loading item; a refresh empties
            // the list before new rows arrive.
            if (isLoadMore) {
                int loadingItemPos = items.indexOf(loadingItem);
                if (loadingItemPos > -1) {
                    items.remove(loadingItemPos);
                    recyclerView.stopScroll();
                    adapter.notifyItemRemoved(loadingItemPos);
                }
            } else {
                items.clear();
            }

            // offset advances before processData runs, so the maxCount check below sees the next
            // start index; after the first page, offset is 20.
            if (data != null) {
                offset += PAGE_SIZE;
            }

            if (data != null) {
                // beforeSize is taken after the loading item is removed, so the inserted range
                // covers only new rows: 20 rows before and 20 appended gives a range from 20 of
                // length 20, plus one if a loading item is added.
                int beforeSize = items.size();
                processData(data);
                // An empty result hides the empty view when there is no network and shows it
                // otherwise.
                if (items.size() == 0) {
                    if (!MISACommon.checkNetwork(getContext())) {
                        hideErrorView();
                    } else {
                        showEmptyView2();
                    }
                } else {
                    hideEmptyView();
                }
                // A loading item is added only while offset is below maxCount and some rows exist:
                // with maxCount 100 and offset 40, one is appended.
                if (offset < maxCount && items.size() > 0) {
                    items.add(getLoadingItem());
                }
                recyclerView.stopScroll();
                if (isLoadMore) {
                    adapter.notifyItemRangeInserted(beforeSize, items.size() - beforeSize);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Null data hides the empty view and redraws the list; for a failed refresh
                // reported through onError, the empty view is shown right after.
                hideErrorView();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            hideErrorView();
        }
    }

    /**
     * Lấy LoadingMoreItem - đảm bảo trả về cùng 1 instance.
     */
    private Object getLoadingItem() {
        // Built on first use; later calls return the same object.
        if (loadingItem == null) {
            loadingItem = createLoadingItem();
        }
        return loadingItem;
    }

    /**
     * Hides viewNoData, the same effect as hideEmptyView; does nothing when the layout has no such
     * view.
     */
    public void hideErrorView() {
        try {
            if (this.emptyView != null) {
                this.emptyView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void showEmptyView2() {
        try {
            if (this.emptyView != null) {
                this.emptyView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void hideEmptyView() {
        try {
            if (this.emptyView != null) {
                this.emptyView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Đặt mốc tối đa cho phân trang.
     */
    public void setMaxCount(int max) {
        this.maxCount = max;
    }

    @Override
    public void onClick(View v) {
        try {
            // Clicking tvCommonError reloads from the first page; other ids are ignored.
            MISACommon.disableView(v);
            switch (v.getId()) {
                case R.id.tvCommonError:
                    try {
                        loadData(false);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
