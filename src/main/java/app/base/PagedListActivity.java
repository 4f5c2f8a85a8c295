package app.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
 * Base class cho các màn danh sách phân trang + tìm kiếm + SwipeRefresh.
 *
 * <p>Subclass cần implement các method abstract:</p>
 * <ul>
 *     <li>{@link #createPresenter()} - khởi tạo Presenter</li>
 *     <li>{@link #requestData(int, int, String)} - trả về Observable&lt;T&gt; cho một trang</li>
 *     <li>{@link #processData(Object)} - xử lý data và thêm vào items</li>
 *     <li>{@link #createLoadingItem()} - tạo LoadingMoreItem</li>
 *     <li>{@link #getLayoutResId()} - R.layout.xxx</li>
 *     <li>{@link #createLayoutManager()} - tạo LayoutManager</li>
 *     <li>{@link #initToolbar()}, {@link #initData()}, {@link #initViews()} - lifecycle hooks</li>
 *     <li>{@link #showErrorView()} - hiện UI lỗi</li>
 * </ul>
 *
 * @param <P> Kiểu Presenter
 * @param <T> Kiểu data list
 */
public abstract class PagedListActivity<P extends Presenter, T> extends BaseActivity implements View.OnClickListener {

    /**
     * Every request asks for this many rows, and offset grows by it once per response: 0, 20, 40.
     */
    protected static final int PAGE_SIZE = 20;

    public P presenter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public MultiTypeAdapter adapter;
    public List<Object> items = new ArrayList<>();
    /**
     * This is set in onCreate before the listeners are attached; toasts use it as their context.
     */
    public Activity activity;
    public boolean loading;
    public String keyword = "";
    public RelativeLayout noDataLayout;
    /**
     * -1 means unbounded: the load-more guard is skipped and no loading item is ever appended.
     */
    public int maxCount = -1;
    public Object loadingItem;
    public int offset = 0;
    private final CompositeDisposable disposables = new CompositeDisposable();

    // ==================== Abstract ====================

    public abstract P createPresenter();

    /**
     * Lấy một trang dữ liệu. Trả về Observable&lt;T&gt;.
     * Subclass KHÔNG cần xử lý loading - base class lo.
     */
    public abstract Observable<T> requestData(int size, int offset, String keyword);

    /**
     * Xử lý data - subclass thêm phần tử vào items.
     * Base class sẽ cập nhật adapter sau.
     */
    public abstract void processData(T data);

    /** Tạo LoadingMoreItem cho pagination indicator */
    public abstract Object createLoadingItem();

    /** Bind adapter click listeners + register view types. Base đã tạo adapter, items được gán sau đó. */
    public abstract void bindAdapter(MultiTypeAdapter adapter);

    /** Hiện UI lỗi */
    public abstract void showErrorView();

    public abstract int getLayoutResId();

    /**
     * Tạo LayoutManager cho RecyclerView.
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Gọi trong {@code onCreate} ngay sau {@code setContentView}.
     */
    public abstract void initToolbar();

    /**
     * Gọi trong {@code onCreate} sau khi gắn adapter và listener. Để init data, filter request.
     */
    public abstract void initData();

    /**
     * Gọi trong {@code onCreate} sau {@code initData}. Để init views còn lại (listener, UI).
     */
    public abstract void initViews();

    /**
     * Lắng nghe sự kiện SwipeRefresh + scroll để load more.
     */
    private void setupListeners() {
        try {
            if (swipeRefresh != null) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            // Network is checked here because loadData returns on no network
                            // without stopping the spinner. This path stops the spinner and shows
                            // a toast instead.
                            if (!MISACommon.checkNetwork(getApplicationContext())) {
                                if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
                                MISACommon.showToastError(activity, getString(R.string.no_network));
                                return;
                            }
                            loadData(false, keyword);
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
                        Log.d("AAAAAAA", "Scroll");
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                        int totalItemCount = layoutManager.getItemCount();
                        int visibleItemCount = layoutManager.getChildCount();
                        // The cast requires a LinearLayoutManager or a subclass such as
                        // GridLayoutManager. Any other type throws on every scroll.
                        int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                        // This fires once the last row is in view, e.g. 8 visible + first 12 >= 20
                        // rows. Only the loading flag stops repeated calls.
                        if (!loading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            loadData(true, keyword);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The content view comes first because initToolbar and the findViewById calls below
            // need the inflated layout. rvData is required; mSwipe and viewNoData may be absent.
            setContentView(getLayoutResId());
            initToolbar();
            adjustStatusBarHeight();
            // This is assigned before any listener or toast can use it.
            activity = this;

            recyclerView = findViewById(R.id.rvData);
            swipeRefresh = findViewById(R.id.mSwipe);
            if (swipeRefresh != null) {
                swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            }
            noDataLayout = findViewById(R.id.viewNoData);
            presenter = createPresenter();

            recyclerView.setLayoutManager(createLayoutManager());

            adapter = new MultiTypeAdapter();
            bindAdapter(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            setupListeners();
            // initData runs after the adapter and listeners are set but before the first load, so
            // the keyword and filters it sets apply to page one.
            initData();
            initViews();
            loadData(false, keyword);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            disposables.dispose();
            if (presenter != null) {
                presenter.detach();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // ==================== Base logic ====================

    /**
     * Load data - gọi API, xử lý pagination, loading state.
     */
    public void loadData(boolean isLoadMore, String keyword) {
        try {
            // The flag is set before the network check so scrolling cannot start a second load.
            // Every early return clears it again.
            loading = true;
            if (!MISACommon.checkNetwork(this)) {
                loading = false;
                return;
            }
            if (isLoadMore) {
                // Once past the bound, the trailing loading item is dropped and loading stops.
                // With maxCount 50, offsets 0, 20 and 40 load, and at 60 this returns.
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
                // A refresh restarts from the first page; the old rows stay until the response
                // clears them.
                offset = 0;
            }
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
                            MISACommon.handleException(e);
                            handleResponse(null, isLoadMore);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
            // Passing null clears loading, stops the spinner and shows the error view after a
            // thrown exception.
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

            if (isLoadMore) {
                // The loading item is removed before processData, and beforeSize is taken after
                // that, so the appended range starts where the loading item was.
                int loadingItemPos = items.indexOf(loadingItem);
                if (loadingItemPos > -1) {
                    items.remove(loadingItemPos);
                    recyclerView.stopScroll();
                    adapter.notifyItemRemoved(loadingItemPos);
                }
            } else {
                items.clear();
            }

            if (data != null) {
                // Offset advances once per response, not per row, so an empty page still moves it
                // by 20.
                offset += PAGE_SIZE;
            }

            if (data != null) {
                int beforeSize = items.size();
                processData(data);
                // For an empty result with no network, only the toast is shown. The return skips
                // the loading item and adapter steps below.
                if (items.size() == 0) {
                    if (!MISACommon.checkNetwork(this)) {
                        showNoNetworkToast();
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    showErrorView();
                } else {
                    hideEmptyView();
                }
                // The shared loading item is appended only while more pages may exist and the list
                // is not empty.
                if (offset < maxCount && items.size() > 0) {
                    items.add(getLoadingItem());
                }
                if (recyclerView != null) {
                    recyclerView.stopScroll();
                }

                if (isLoadMore) {
                    adapter.notifyItemRangeInserted(beforeSize, items.size() - beforeSize);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                showErrorView();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            showErrorView();
        }
    }

    /**
     * Lấy LoadingMoreItem - đảm bảo trả về cùng 1 instance.
     */
    private Object getLoadingItem() {
        // The item is created once and reused so indexOf finds this same instance when it has to
        // be removed.
        if (loadingItem == null) {
            loadingItem = createLoadingItem();
        }
        return loadingItem;
    }

    /** Ẩn noDataLayout. */
    public void hideEmptyView() {
        try {
            if (noDataLayout != null) noDataLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /** Hiện toast báo không có mạng. */
    public void showNoNetworkToast() {
        try {
            MISACommon.showToastError(activity, getString(R.string.no_network));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /** Set mốc max cho pagination. Mặc định -1 (không giới hạn). */
    public void setMaxCount(int max) {
        // This is compared with offset, which grows by 20 per response. Set it before the first
        // response for the loading item to appear.
        this.maxCount = max;
    }

    /** Xử lý click cho retry button. Gọi loadData(false, keyword). */
    @Override
    public void onClick(View v) {
        try {
            MISACommon.disableView(v);
            switch (v.getId()) {
                case R.id.tvCommonError:
                    try {
                        // Retry restarts from the first page with the current keyword.
                        loadData(false, keyword);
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
