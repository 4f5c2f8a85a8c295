/*
 * Fragment base for an endless list loaded in pages of 20 from requestData. loadData(false) resets
 * the offset and replaces the list; loadData(true) appends the next page. Both route the result
 * through handleResponse on the main scheduler. The shared items list holds fixed rows, data rows,
 * shimmer rows and a trailing loading row. handleResponse trims that list, converts the response,
 * and lets showData and addItems fill it before notifying the adapter. The loading flag and limit
 * decide whether scrolling starts another page.
 */
package app.base;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import adapter2.ItemListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import vn.com.cyretro.sisap.enties.BaseShimmer;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.toro_core.widget.Container;
import vn.com.cyretro.sisapteacher.R;
import reactive.DataObserver;

/**
 * Fragment chứa danh sách dữ liệu dạng kéo xuống tải tiếp.
 *
 */
public abstract class BasePagingFragment<P extends Presenter, K, D> extends BaseFragment
{
	public Container listContainer;
	public SwipeRefreshLayout swipeRefresh;
	public ItemListAdapter adapter;
	/**
	 * True from the start of loadData until a response is handled or no network is found; while it
	 * is set, the scroll listener starts no new page.
	 */
	public boolean loading;
	public Object loadingItem;
	public boolean shimmerShown;
	/**
	 * Position of the next page: reset to 0 on refresh and raised by 20 per non-null response,
	 * e.g. 0, 20, 40.
	 */
	public int offset = 0;
	public List<Object> items = new ArrayList<>();
	/**
	 * -1 means unknown. A subclass sets it with setLimit: a value under 20 ends paging, and 20 or
	 * more keeps the loading row. For example, setLimit(7) makes the next append stop.
	 */
	public int limit = -1;
	public P presenter;
	public Disposable request;

	@Override
	public abstract int getLayoutResId();

	@Override
	public abstract void setupContent(View view);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(getLayoutResId(), container, false);
		try
		{
			setupContent(view);
			listContainer = view.findViewById(R.id.rvData);
			swipeRefresh = view.findViewById(R.id.mSwipe);
			if (swipeRefresh != null) swipeRefresh.setColorSchemeColors(
					getResources().getColor(R.color.colorPrimaryDark));
			presenter = createPresenter();
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
		return view;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		try
		{
			if (presenter != null) presenter.detach();
			if (request != null) request.dispose();
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		try
		{
			listContainer.setLayoutManager(createLayoutManager());
			adapter = new ItemListAdapter();
			// The adapter also serves as the container's cache manager, and items is handed over
			// before setAdapter so the first layout sees it.
			listContainer.setCacheManager(adapter);
			bindAdapter(adapter);
			adapter.setItems(items);
			listContainer.setAdapter(adapter);
			setupScrollListener();
			setupEvents();
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}

	public abstract boolean isAnimationEnabled();

	public void cancelAnimation()
	{
		try
		{
			listContainer.clearAnimation();
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}

	public void setupScrollListener()
	{
		try
		{
			listContainer.addOnScrollListener(new RecyclerView.OnScrollListener()
			{
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy)
				{
					try
					{
						RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
						if (layoutManager != null)
						{
							int visible = layoutManager.getChildCount();
							int total = layoutManager.getItemCount();
							int firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
							// A page is requested when the last row is on screen, e.g. 6 visible
							// rows from position 14 of 20 gives 20 >= 20; the cast needs
							// createLayoutManager to return a LinearLayoutManager.
							if (!isLoading(BasePagingFragment.this) && (visible + firstVisible) >= total)
							{
								loadData(true);
							}
						}
					}
					catch (Exception e)
					{
						MISACommon.handleException(e);
					}
				}
			});
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}

	public abstract void setupEvents();

	public abstract Observable<K> requestData(int limit, int offset, String query);

	public abstract void bindAdapter(ItemListAdapter adapter);

	/**
	 * Tạo dữ liệu của adapter nếu cần thiết.
	 */
	public abstract void addItems(D data, boolean isAppend);

	/**
	 * Chuyển phản hồi từ server sang dữ liệu cần thiết.
	 *
	 * @param response Dữ liệu thô.
	 * @return Dữ liệu đã được lọc.
	 */
	public abstract D convertResponse(K response, boolean isAppend);

	public abstract D getCachedData();

	public abstract void showData(D data);

	/**
	 * Tạo P để gọi lên server.
	 */
	public abstract P createPresenter();

	/**
	 * Tạo item đại diện cho loading.
	 */
	public abstract Object createLoadingItem();

	/**
	 * Tạo LayoutManager quản lý cách hiển thị danh sách từ trên xuống hay trái sang phải.
	 *
	 * @return The manager.
	 */
	public abstract RecyclerView.LayoutManager createLayoutManager();

	private Object getLoadingItem()
	{
		if (loadingItem == null) loadingItem = createLoadingItem();
		return loadingItem;
	}

	public abstract int getLastItemIndex();

	public abstract void onLoadFailed();

	private void handleResponse(K response, boolean isAppend)
	{
		try
		{
			loading = false;
			if (isAppend)
			{
				if (isAnimationEnabled())
					cancelAnimation();
				// Appending removes only the trailing loading row and notifies that single
				// removal, so the existing rows stay in place.
				int index = items.indexOf(loadingItem);
				if (index > -1)
				{
					items.remove(index);
					listContainer.stopScroll();
					adapter.notifyItemRemoved(index);
				}
			}
			else
			{
				if (isAnimationEnabled() && !shimmerShown)
				{
					playLayoutAnimation();
				}
				// A refresh instead clears everything from the first BaseShimmer onward.
				removeLoadingItem();
			}
			if (response != null) offset += 20;
			// Danh sách có thể rỗng, để null thì là lỗi.
			D data = convertResponse(response, isAppend);
			if (!isAppend)
			{
				// Xóa tất cả item sau vị trí cuối.
				int lastItemIndex = getLastItemIndex();
				// On refresh, everything after the subclass's last fixed row is dropped, e.g.
				// index 2 keeps rows 0 to 2; -1 drops all rows.
				items.subList(lastItemIndex + 1, items.size()).clear();
			}
			// Null data means failure: onLoadFailed runs and the adapter is not notified.
			if (data == null)
			{
				onLoadFailed();
				return;
			}
			// start is taken before showData and addItems so the inserted range is exact; 20 rows
			// plus 20 new rows and a loading row give notifyItemRangeInserted(20, 21).
			final int start = items.size();
			showData(data);
			addItems(data, isAppend);
			// The loading row returns only while a full page is possible and the list is not
			// empty.
			if (limit >= 20 && items.size() > 0)
				items.add(getLoadingItem());
			listContainer.stopScroll();
			final int size = items.size();
			if (isAppend) adapter.notifyItemRangeInserted(start, size - start);
			else adapter.notifyDataSetChanged();
			if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}

	public static boolean isLoading(BasePagingFragment basePagingFragment)
	{
		return basePagingFragment.loading;
	}

	public static void deliverResponse(BasePagingFragment pagingFragment,
		Object response, boolean isAppend)
	{
		pagingFragment.handleResponse(response, isAppend);
	}

	public void loadData(final boolean isAppend)
	{
		try
		{
			loading = true;
			if (getContext() != null && MISACommon.checkNetwork(getContext()))
			{
				if (isAppend)
				{
					// Once limit shows the last page was short, no request is made: the flag is
					// cleared and the loading row is removed.
					if (limit != -1 && limit < 20)
					{
						//nếu k đủ data để load more thì set false để k hiện loading item
						loading = false;
						final int index = items.indexOf(loadingItem);
						if (index > -1)
						{
							items.remove(index);
							listContainer.stopScroll();
							adapter.notifyItemRemoved(index);
						}
						return;
					}
				}
				else offset = 0;

				// Pages are always 20 items. The request runs on the IO scheduler and is observed
				// on the main one, and the Disposable is kept so onDestroy can dispose it.
				requestData(20, offset, Uri.encode("")).
						subscribeOn(IoScheduler.get())
						.observeOn(MainScheduler.get())
						.subscribe(new DataObserver<K>()
						{
							@Override
							public void onSubscribe(Disposable d)
							{
								request = d;
							}

							@Override
							public void onNext(K response)
							{
								deliverResponse(BasePagingFragment.this, response, isAppend);
							}

							@Override
							public void onError(Throwable e)
							{
								onLoadFailed();
							}

							@Override
							public void onComplete()
							{
							}
						});
			}
			else
			{
				// With no network or no context, nothing is requested and both the refresh spinner
				// and the loading flag are reset.
				if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
				loading = false;
			}
		}
		catch (
			Exception e
			)
		{
			onLoadFailed();
			MISACommon.handleException(e);
		}
	}

	public void refreshData()
	{
		try
		{
			// When offline, cached data is shown after the shimmer rows are cleared, and no
			// request is made; otherwise this is a full reload from offset 0.
			if (getContext() != null && !MISACommon.checkNetwork(getContext()))
			{
				D data = getCachedData();
				removeLoadingItem();
				showData(data);
			}
			else
			{
				loadData(false);
			}
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}

	public final void removeLoadingItem()
	{
		try
		{
			if (items != null && items.size() > 0)
			{
				// Everything from the first BaseShimmer to the end is dropped, so A, B, shimmer,
				// shimmer leaves A and B; the adapter is refreshed even when nothing was removed.
				for (int i = 0; i < items.size(); i++)
				{
					if (items.get(i) instanceof BaseShimmer)
					{
						// Xóa tất cả item sau shimmer.
						items.subList(i, items.size()).clear();
						break;
					}
				}
			}

			if (adapter != null) adapter.notifyDataSetChanged();
		}
		catch (
			Exception e
			)
		{
			MISACommon.handleException(e);
		}
	}

	public void playLayoutAnimation()
	{
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
				listContainer.getContext(),
				R.anim.layout_animation_fall_down);

		listContainer.setLayoutAnimation(controller);
		if (listContainer.getAdapter() != null)
			listContainer.getAdapter().notifyDataSetChanged();
		listContainer.scheduleLayoutAnimation();
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}
}
