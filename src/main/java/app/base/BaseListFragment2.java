/*
 * Gives fragments the same list setup as the list activity, split over two lifecycle steps.
 * onCreateView inflates the layout, binds the common views and creates the presenter, and
 * onViewCreated then builds the RecyclerView adapter on the shared items list, wires refresh,
 * events and listeners, and starts loadData. Subclasses fill items and call showEmptyState to show
 * the result, and the presenter is detached when the fragment is destroyed.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public abstract class BaseListFragment2<P extends Presenter> extends LicenseAwareFragment {

    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefresh;

    public LinearLayout noDataLayout;
    public ImageView noDataImage;
    public TextView noDataText;


    // Data
    public List<Object> items = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public P presenter;

    /**
     * Lớp fragment con trả về layout resource ID
     */
    public abstract int getLayoutId();

    /**
     * Lớp fragment con khởi tạo các view
     */
    public abstract void initViews(View view);

    /**
     * Lớp fragment con cung cấp LayoutManager cho RecyclerView
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Lớp fragment con cấu hình adapter
     */
    public abstract void setAdapter(MultiTypeAdapter adapter);

    /**
     * Its result is given to setAdapter for row registration, and only after that is it bound to
     * the items list and to the RecyclerView.
     */
    public abstract MultiTypeAdapter createAdapter();

    /**
     * Lớp fragment con khởi tạo presenter
     */
    public abstract P createPresenter();

    /**
     * Lớp fragment con thực hiện tải dữ liệu
     */
    public abstract void loadData();

    /**
     * Cấu hình listener
     */
    public abstract void setupListeners();

    /**
     * Runs before setupListeners, which is the reverse of the activity base, so any code that
     * depends on that order must keep it.
     */
    public abstract void setupEvents();

    /**
     * Hiển thị trạng thái không có dữ liệu
     */
    public void showEmptyState(int imageResId, String message) {
        // This image is set but its visibility is never changed here, so it keeps whatever state
        // the layout or an earlier call left.
        try {
            if (items.size() > 0) {
                if (noDataLayout != null) {
                    noDataLayout.setVisibility(View.GONE);
                }
            } else {
                if (noDataLayout != null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                if (noDataImage != null) {
                    noDataImage.setImageResource(imageResId);
                }
                if (noDataText != null) {
                    noDataText.setText(message);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is returned even when the lookups below throw, so the fragment still
        // shows its layout; onViewCreated then meets the same missing views and its own try
        // catches the failure.
        View view = inflater.inflate(getLayoutId(), container, false);
        try {
            // Tìm các view chung
            recyclerView = view.findViewById(R.id.rvData);

            // The refresh layout id here is swipeRefresh, while the activity bases look for
            // mSwipe.
            swipeRefresh = view.findViewById(R.id.swipeRefresh);
            noDataLayout = view.findViewById(R.id.lnNoData);
            noDataImage = view.findViewById(R.id.ivNoData);
            noDataText = view.findViewById(R.id.tvNoData);

            // Cấu hình swipe refresh nếu cần
            if (swipeRefresh != null && getContext() != null) {
                // getContext can be null when the fragment is not attached, so the color is only
                // set after the guard above.
                swipeRefresh.setColorSchemeColors(
                        getContext().getResources().getColor(R.color.colorPrimaryDark)
                );
            }

            // Khởi tạo presenter
            presenter = createPresenter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the views and the presenter already exist when initViews and
        // the hooks below use them.
        super.onViewCreated(view, savedInstanceState);
        try {
            // Điều chỉnh chiều cao status bar
            adjustStatusBarHeight(view);

            // Khởi tạo các view
            initViews(view);

            // Cấu hình RecyclerView
            recyclerView.setLayoutManager(createLayoutManager());
            // items is a field, so a recreated view gets a new adapter over the same list and the
            // rows stay in place.
            adapter = createAdapter();
            setAdapter(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);

            // Cấu hình refresh logic
            setupRefresh();

            // Cấu hình các event
            setupEvents();

            // Thiết lập listeners
            setupListeners();

            // Tải dữ liệu
            loadData();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Cấu hình sự kiện refresh cho SwipeRefreshLayout
     */
    public void setupRefresh() {
        // With no network, the spinner stops, and the toast appears only while an activity is
        // still attached; otherwise loadData runs again.
        try {
            if (swipeRefresh != null) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            if (!MISACommon.checkNetwork(getContext())) {
                                swipeRefresh.setRefreshing(false);
                                if (getActivity() != null) {
                                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                                }
                                return;
                            }
                            loadData();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The presenter is detached only when the fragment itself is destroyed, not when its view is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            presenter.detach();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
