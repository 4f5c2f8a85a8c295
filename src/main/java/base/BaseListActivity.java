package base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.base.Presenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Paged list screen: shimmer rows until the first page arrives, pull-to-refresh reloads it, and
 * scrolling to the end asks for the next page while fewer rows than the total are shown. The
 * subclass asks for one page (take, skip, keyword) and adds the rows of each answer to items.
 *
 * @param <P> presenter
 * @param <T> one answer of the list request
 */
public abstract class BaseListActivity<P extends Presenter, T> extends BaseActivity {

    public static final int PAGE_SIZE = 20;

    public P presenter;
    public List<Object> items = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shown while a further page loads.
     */
    public View loadingView;
    public String keyword = "";
    public int totalCount;
    public boolean loading;
    public Object loadingItem;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(getLayoutId());
            adjustStatusBarHeight();
            recyclerView = findViewById(R.id.rvData);
            swipeRefreshLayout = findViewById(R.id.mSwipe);
            loadingView = findViewById(R.id.progressBar);
            presenter = createPresenter();
            recyclerView.setLayoutManager(createLayoutManager());
            adapter = new MultiTypeAdapter();
            registerViewBinders(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setOnRefreshListener(() -> loadData(false));
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (!loading && dy > 0 && !view.canScrollVertically(1) && items.size() < totalCount) {
                        loadData(true);
                    }
                }
            });
            registerEventBus();
            showShimmerLoading();
            loadData(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Asks for the first page again, or for the page after the rows shown.
     */
    public void loadData(boolean isLoadMore) {
        try {
            loading = true;
            int skip = items.size();
            if (isLoadMore) {
                loadingItem = createShimmerItem();
                items.add(loadingItem);
                adapter.notifyItemInserted(items.size() - 1);
                showLoadingView();
            }
            disposables.add(requestNotificationList(PAGE_SIZE, isLoadMore ? skip : 0, keyword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<T>() {
                        @Override
                        public void onNext(T data) {
                            if (isLoadMore) {
                                items.remove(loadingItem);
                            } else {
                                items.clear();
                            }
                            onNotificationListLoaded(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            finishLoading();
                            items.remove(loadingItem);
                            adapter.notifyDataSetChanged();
                            showError();
                        }

                        @Override
                        public void onComplete() {
                            finishLoading();
                            onDataFinished();
                        }
                    }));
        } catch (Exception e) {
            loading = false;
            MISACommon.handleException(e);
        }
    }

    private void finishLoading() {
        loading = false;
        setRefreshing(false);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The number of rows the server holds, which bounds the pages asked for.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setLoading(boolean isLoading) {
        setRefreshing(isLoading);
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

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void registerViewBinders(MultiTypeAdapter viewBinderRegistry);

    public abstract void registerEventBus();

    /**
     * The row shown at the end of the list while the next page loads.
     */
    public abstract Object createShimmerItem();

    public abstract Observable<T> requestNotificationList(int take, int skip, String keyword);

    /**
     * Adds the rows of one answer to items (cleared before the first page).
     */
    public abstract void onNotificationListLoaded(T data);

    public abstract void onDataFinished();

    public abstract void showLoadingView();

    public abstract void showShimmerLoading();

    public abstract void setRefreshing(boolean isFresh);

    public abstract void showError();
}
