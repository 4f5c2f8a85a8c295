/*
 * Provides the common setup for screens that show one RecyclerView list backed by a presenter, and
 * leaves layout, presenter, adapter rows and loading to subclass hooks. onCreate inflates the
 * layout, binds the shared views by id, attaches the adapter to the shared items list and ends
 * with loadData, which pull-to-refresh calls again after a network check. Subclasses fill items,
 * notify the adapter, and then call setLoading and showEmptyState or showEmptyMessage to show the
 * outcome. Runtime permissions go through requestPermission, which holds the request in
 * pendingPermission until onRequestPermissionsResult resumes it.
 */
package app.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import pub.devrel.easypermissions.EasyPermissions;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public abstract class BaseListActivity<P extends Presenter> extends BaseActivity {


    /**
     * The same list instance is handed to the adapter in onCreate, so subclasses change this list
     * and then notify the adapter rather than replacing it.
     */
    public List<Object> items = new ArrayList<>();
    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefresh;

    public MultiTypeAdapter adapter;

    public LinearLayout noDataLayout;
    public ImageView noDataImage;
    public TextView noDataText;
    public RelativeLayout errorLayout;
    public Activity activity;

    public P presenter;
    /**
     * Holds the header bar dimension in pixels, since Resources.getDimension converts the dimen to
     * pixels for the current screen density.
     */
    public float headerBarHeight;

    public ICustomRequestPemission pendingPermission;

    /**
     * The whole setup runs in one try, so a failure stops every later step; for example, a layout
     * without rvData fails at setLayoutManager and then no adapter, listeners or first load are
     * set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // setContentView must come first, because every findViewById below searches the view
            // tree that it inflates.
            setContentView(getLayoutId());
            adjustStatusBarHeight();

            activity = this;
            recyclerView = findViewById(R.id.rvData);

            noDataLayout = findViewById(R.id.lnNoData);
            noDataImage = findViewById(R.id.ivNoData);
            noDataText = findViewById(R.id.tvNoData);
            errorLayout = findViewById(R.id.viewCommonError);
            swipeRefresh = findViewById(R.id.mSwipe); // Khởi tạo swipe refresh

            // The refresh layout is optional, so a layout without mSwipe simply has no
            // pull-to-refresh and setLoading does nothing.
            if (swipeRefresh != null) {
                swipeRefresh.setColorSchemeColors(
                        getResources().getColor(R.color.colorPrimaryDark)
                );
            }

            headerBarHeight = getResources().getDimension(R.dimen.header_bar_height);

            initViews();
            presenter = createPresenter();
            // The layout manager is set before the adapter, and loadData runs last, so the first
            // result always finds the adapter and the listeners in place.
            recyclerView.setLayoutManager(createLayoutManager());
            adapter = createAdapter();
            setupAdapter(adapter);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);

            setupRefreshListener();
            initListeners();
            setupEvents();
            loadData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Cấu hình sự kiện refresh cho SwipeRefreshLayout.
     */
    private void setupRefreshListener() {
        // When the network check fails, the spinner is stopped at once and a toast is shown.
        // Otherwise loadData runs and the spinner keeps turning until the subclass calls
        // setLoading(false).
        try {
            if (swipeRefresh != null) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            if (!MISACommon.checkNetwork(MyApplication.getInstance())) {
                                swipeRefresh.setRefreshing(false);
                                MISACommon.showToastError(activity, getString(R.string.no_network));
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
     * Hiển thị trạng thái không có dữ liệu với icon
     */
    public void showEmptyState(int imageResId, String message) {
        // The items list decides the outcome, not the arguments: when it holds rows, the layout is
        // only hidden and the image and message are ignored.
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
                    noDataImage.setVisibility(View.VISIBLE);
                }
                if (noDataText != null) {
                    noDataText.setText(message);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị trạng thái không có dữ liệu
     */
    public void showEmptyMessage(String message) {
        // Unlike showEmptyState, this hides the image and shows only the text.
        try {
            if (items.size() > 0) {
                if (noDataLayout != null) {
                    noDataLayout.setVisibility(View.GONE);
                }
            } else {
                if (noDataImage != null) {
                    noDataImage.setVisibility(View.GONE);
                }
                if (noDataLayout != null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                if (noDataText != null) {
                    noDataText.setText(message);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The request is stored first so that onRequestPermissionsResult can resume it later. When
     * every permission is already held, the callback runs at once and no system dialog appears; an
     * empty notify string falls back to the PermissionMessage resource.
     */
    public void requestPermission(ICustomRequestPemission requestPemission) {
        try {
            pendingPermission = requestPemission;
            String message = requestPemission.getPermissionNotifyString();
            if (MISACommon.isNullOrEmpty(message)) {
                message = getResources().getString(R.string.PermissionMessage);
            }
            String[] permissions = requestPemission.getPermission();
            if (EasyPermissions.hasPermissions(this, permissions)) {
                pendingPermission.onContinueAfterRequest();
            } else {
                EasyPermissions.requestPermissions(BaseListActivity.this,
                        message, requestPemission.getRequestCode(),
                        permissions);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MaintabActivity requestPermissions");
        }
    }

    /**
     * A null background clears the system-bar flag and sets no drawable, while a resource id sets
     * both. In either case the status bar is made transparent, and that color only shows while the
     * flag is set.
     */
    public void setWindowBackground(Integer background) {
        if (background != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setBackgroundDrawableResource(background);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void setLoading(boolean pIsLoading) {
        try {
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(pIsLoading);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Resumes the stored request only when the result code matches it and every one of its
     * permissions is now held, so a partial grant does not run it. A denial leaves
     * pendingPermission in place without calling it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new EasyPermissions.PermissionCallbacks() {
                    @Override
                    public void onPermissionsGranted(int requestCode,
                                                     List<String> grantedPermissions) {
                        try {
                            if (pendingPermission != null &&
                                    requestCode == pendingPermission.getRequestCode() &&
                                    EasyPermissions.hasPermissions(BaseListActivity.this,
                                            pendingPermission.getPermission())) {
                                pendingPermission.onContinueAfterRequest();
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex, "MaintabActivity onPermissionsGranted");
                        }
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode,
                                                    List<String> deniedPermissions) {

                    }

                    @Override
                    public void onRequestPermissionsResult(int requestCode,
                                                           String[] permissions, int[] grantResults) {

                    }
                });
    }

    /**
     * When onCreate failed before createPresenter, presenter is null here, and the resulting
     * exception is caught.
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

    /**
     * onCreate calls these hooks in this order: getLayoutId, initViews, createPresenter,
     * createLayoutManager, createAdapter, setupAdapter, initListeners, setupEvents and loadData; a
     * refresh calls loadData again.
     */
    public abstract int getLayoutId();
    public abstract void initViews();
    public abstract P createPresenter();
    public abstract RecyclerView.LayoutManager createLayoutManager();
    public abstract MultiTypeAdapter createAdapter();
    public abstract void setupAdapter(MultiTypeAdapter adapter);
    public abstract void loadData();
    public abstract void initListeners();

    public abstract void setupEvents();

}
