/*
 * Drives a paged RecyclerView list: each request asks requestData for 20 rows at currentOffset,
 * and handleData adds the result through addItems and moves the offset on. A first load or a
 * refresh starts again at offset 0 and clears the list, while scrolling to the end asks for the
 * next page and adds a shared loading row that marks more data. The loading flag blocks
 * overlapping requests from being sent until handleData runs, and pageLimit sets where paging
 * stops. Subscriptions are collected so that onDestroy can dispose them together with the
 * presenter.
 */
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

import me.drakeet.multitype.MultiTypeAdapter;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import mainthread.MainScheduler;
import reactive.DataObserver;
import schedulers.IoScheduler;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public abstract class BasePagingActivity<P extends Presenter, K> extends BaseActivity implements View.OnClickListener {

    /**
     * Counts rows requested so far. handleData adds 20 for every non-null response, whatever its
     * size, and a refresh resets it to 0.
     */
    public int currentOffset = 0;
    /**
     * -1 means no limit is known: the limit check in loadData is skipped and handleData never adds
     * a loading row, because no offset is below -1.
     */
    public int pageLimit = -1;
    /**
     * Passed unchanged to every requestData call, including paging requests, so a new keyword
     * should be followed by loadData(false).
     */
    public String keyword = "";
    public List<Object> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public MultiTypeAdapter adapter;
    public RelativeLayout noDataLayout;
    public Activity activity;
    /**
     * Set in loadData and cleared in handleData, or in loadData when the request is not sent, so
     * the scroll listener starts one request at a time.
     */
    public boolean loading;
    public P presenter;
    /**
     * One shared instance, so indexOf can find and remove the marker row by identity.
     */
    public Object loadingItem;
    /**
     * Collects every subscription passed to onSubscribe so that onDestroy can dispose all of them,
     * and disposed requests no longer call handleData.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(getLayoutId());
            setupToolbar();
            adjustStatusBarHeight();
            activity = this;
            recyclerView = findViewById(R.id.rvData);
            swipeRefresh = findViewById(R.id.mSwipe);

            if (swipeRefresh != null) {
                swipeRefresh.setColorSchemeColors(
                        getResources().getColor(R.color.colorPrimaryDark)
                );
            }

            noDataLayout = findViewById(R.id.viewNoData);
            presenter = createPresenter();
            recyclerView.setLayoutManager(createLayoutManager());
            // Unlike the list bases, this one always uses a plain MultiTypeAdapter. setupAdapter is
            // where subclasses register their row types.
            adapter = new MultiTypeAdapter();
            // Row types must be registered before the adapter is bound, because the first load
            // below may fill items at once.
            setupAdapter(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);

            setupListeners();
            setupViews();
            setupAdapterListeners();
            loadData(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Cấu hình Swipe Refresh và RecyclerView Scroll để thực hiện Paging.
     */
    private void setupListeners() {
        // The scroll listener casts to LinearLayoutManager, so createLayoutManager must return a
        // LinearLayoutManager or one of its subclasses, or every scroll ends in the catch block.
        try {
            if (swipeRefresh != null) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            if (!MISACommon.checkNetwork(getApplicationContext())) {
                                if (swipeRefresh != null) {
                                    swipeRefresh.setRefreshing(false);
                                }
                                MISACommon.showToastError(
                                        activity,
                                        getString(R.string.no_network)
                                );
                                return;
                            }
                            loadData(false);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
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
                        int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                        // Triggers when the last row is reached: with 40 rows, 8 children on
                        // screen and the first visible at 32, 8 + 32 >= 40 loads the next page.
                        if (!loading && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                            loadData(true);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sinh đối tượng item Loading (dùng để điền vào dòng cuối).
     */
    private Object getLoadingItem() {
        // Created once, on the first page that has more data to show, and then reused for every
        // later page.
        if (loadingItem == null) {
            loadingItem = createLoadingItem();
        }
        return loadingItem;
    }

    public void hideNoData() {
        try {
            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * final, so every response path and its offset bookkeeping stay the same in all subclasses.
     */
    public final void handleData(K data, boolean loadMore) {
        try {
            loading = false;
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }

            // A paging response first removes the old loading row, so the new rows follow the real
            // data; a refresh drops everything instead.
            if (loadMore) {
                // Xóa phần tử loading cũ nếu có
                int indexOfLoading = items.indexOf(loadingItem);
                if (indexOfLoading > -1) {
                    items.remove(indexOfLoading);
                    recyclerView.stopScroll();
                    adapter.notifyItemRemoved(indexOfLoading);
                }
            } else {
                // Làm mới danh sách
                items.clear();
            }

            // Nếu data != null, tăng currentOffset
            if (data != null) {
                // Must match take in loadData, or later pages would skip or repeat rows.
                currentOffset += 20; // Tùy theo số items mỗi lần
            }

            if (data != null) {
                // Taken after the loading row is removed. Example: 21 rows become 20, addItems
                // adds 20, a new loading row makes 41, and rows 20 to 40 are reported as inserted.
                int oldItemCount = items.size();
                addItems(data); // Hàm con phải tự đổ data vào items

                // An empty result with no network notifies the adapter of the cleared list, shows
                // the toast and returns.
                if (items.size() == 0) {
                    if (!MISACommon.checkNetwork(this)) {
                        adapter.notifyDataSetChanged();
                        showNoNetwork();
                        return;
                    } else {
                        hideLoadingState();
                    }
                } else {
                    hideNoData();
                }

                // Nếu còn trang tiếp, thêm item loading
                if (currentOffset < pageLimit && items.size() > 0) {
                    // Example with pageLimit 45: offsets run 20, 40, 60, so a loading row follows
                    // the first two pages but not the third.
                    items.add(getLoadingItem());
                }

                if (recyclerView != null) {
                    recyclerView.stopScroll();
                }

                if (loadMore) {
                    // The second argument is the number of inserted rows, including a new loading
                    // row.
                    adapter.notifyItemRangeInserted(oldItemCount, items.size() - oldItemCount);
                } else {
                    // A refresh has replaced the whole list, so it reports a full change rather
                    // than a range.
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Reached on onError and on a failure inside loadData. On a refresh the list was
                // already cleared above, so the screen shows no rows.
                hideLoadingState();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // Exceptions here clear the loading flag, since it was reset at the top of this
            // method, but they skip the adapter notification.
            hideLoadingState();
        }
    }

    public void setPageLimit(int limit) {
        this.pageLimit = limit;
    }

    public void showNoNetwork() {
        try {
            MISACommon.showToastError(activity, getString(R.string.no_network));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only the common error view, tvCommonError, is handled; it reloads from offset 0.
     */
    @Override
    public void onClick(View view) {
        try {
            MISACommon.disableView(view);
            int viewId = view.getId();
            if (viewId == R.id.tvCommonError) {
                try {
                    loadData(false);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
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

    /**
     * Without network nothing is requested and loading is cleared, so a later scroll or refresh
     * can retry.
     */
    public void loadData(boolean loadMore) {
        try {
            loading = true;
            // Fixed page size; handleData moves currentOffset by the same 20.
            int take = 20;
            if (MISACommon.checkNetwork(this)) {
                if (loadMore) {
                    // Stops paging only once the offset is past the limit. With pageLimit 45 and
                    // offset 60 the stale loading row is removed and no request is sent.
                    if (pageLimit != -1 && currentOffset > pageLimit) {
                        loading = false;
                        int indexOf = items.indexOf(loadingItem);
                        if (indexOf > -1) {
                            items.remove(indexOf);
                            recyclerView.stopScroll();
                            adapter.notifyItemRemoved(indexOf);
                        }
                        return;
                    }
                } else {
                    // A first load or a refresh restarts at offset 0, and handleData then clears
                    // the list.
                    currentOffset = 0;
                }

                requestData(take, currentOffset, keyword)
                        .subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribe(new DataObserver<K>() {
                            @Override
                            public void onNext(K dataResponse) {
                                // onError goes through the null-data path, which resets loading
                                // and the spinner.
                                handleData(dataResponse, loadMore);
                            }

                            @Override
                            public void onError(Throwable e) {
                                MISACommon.handleException(e);
                                // Null takes the error branch in handleData, which resets loading
                                // and the spinner.
                                handleData(null, loadMore);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                loading = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            handleData(null, loadMore);
        }
    }

    /**
     * onCreate calls these in this order: getLayoutId, setupToolbar, createPresenter,
     * createLayoutManager, setupAdapter, setupViews, setupAdapterListeners, and then the first
     * load.
     */
    public abstract int getLayoutId();
    public abstract RecyclerView.LayoutManager createLayoutManager();
    public abstract Object createLoadingItem();
    public abstract void setupAdapterListeners();
    public abstract void hideLoadingState();
    public abstract void setupViews();
    public abstract void setupToolbar();
    public abstract void setupAdapter(MultiTypeAdapter adapter);
    public abstract void addItems(K data);
    public abstract P createPresenter();
    public abstract Observable<K> requestData(int take, int currentOffset, String keyword);
}
