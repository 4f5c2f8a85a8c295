/*
 * Fragment base for a RecyclerView list with optional pull-to-refresh. onCreateView inflates the
 * layout, runs initViews, looks up rvData and swipeRefresh, and creates the presenter.
 * onViewCreated then builds the adapter and layout manager, wires up refresh, and calls
 * prepareData, initListeners and loadData in that order. A pull on the refresh layout calls
 * loadData again, and the presenter is detached in onDestroy.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * fragment chứa data dạng list, sử dụng recyclerview và adapter
 *
 */
public abstract class BaseListFragment<K, P extends Presenter> extends LicenseAwareFragment
{
	public RecyclerView recyclerView;
	public SwipeRefreshLayout swipeRefresh;
	public BaseRecyclerAdapter<K, ?> adapter;
	public List<K> items;
	public P presenter;

	public abstract int getLayoutResId();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		try
		{
			// A new empty items list is made each time the view is created; createAdapter runs
			// after it so the subclass can hand that list to its adapter.
			items = new ArrayList<>();
			adapter = createAdapter();
			recyclerView.setLayoutManager(createLayoutManager());
			recyclerView.setAdapter(adapter);
			setupSwipeRefresh();
			prepareData();
			initListeners();
			loadData();
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(getLayoutResId(), container, false);

		try
		{
			// initViews runs before recyclerView, swipeRefresh and presenter are assigned, so
			// those fields are still unset inside it.
			initViews(view);
			recyclerView = (RecyclerView) view.findViewById(R.id.rvData);
			swipeRefresh = view.findViewById(R.id.swipeRefresh);
			// Without a swipeRefresh view in the layout, both the colouring and the refresh
			// listener are skipped.
			if (getContext() != null && swipeRefresh != null)
			{
				swipeRefresh.setColorSchemeColors(getContext().getResources().getColor(R.color.colorPrimaryDark));
			}
			presenter = createPresenter();
		}
		catch (
			Exception e
			)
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
			presenter.detach();
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}

	public abstract void initViews(View view);

	public abstract void prepareData();

	public abstract RecyclerView.LayoutManager createLayoutManager();

	public abstract BaseRecyclerAdapter createAdapter();

	public abstract P createPresenter();

	public abstract void initListeners();

	public abstract void loadData();

	private void setupSwipeRefresh()
	{
		try
		{
			if (swipeRefresh != null)
			{
				swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
				{
					@Override
					public void onRefresh()
					{
						try
						{
							loadData();
						}
						catch (Exception e)
						{
							MISACommon.handleException(e);
						}

					}
				});
			}
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}

}
