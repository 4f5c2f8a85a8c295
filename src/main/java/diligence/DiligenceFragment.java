/*
 * Shows a student's attendance record as a list: a summary row followed by one card per semester,
 * with shimmer placeholders while loading. Data comes from DiligencePresenter, which calls back
 * showDiligence. setupListeners fills the list from the Realm cache when the LISENCE_USER flag is
 * set, or shows a warning and fake data otherwise, and loadData refreshes from the server under
 * the same flag. The fragment registers with the default EventBus in initViews and unregisters in
 * onDestroy, and a ReloadDataDiligence event triggers another server load.
 */
package diligence;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListFragment2;
import app.shimmer.ShimmerNewsAdapter;

import me.drakeet.multitype.MultiTypeAdapter;
import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.enties.diligence.DiligenceResult;
import vn.com.cyretro.sisap.enties.diligence.DiligenceSummary;
import vn.com.cyretro.sisap.enties.news.Diligence;
import vn.com.cyretro.sisap.enties.notification.ReloadDataDiligence;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.hightschool.diligence.attendance.itembinder.ItemDiligenceSummaryBinder;
import vn.com.cyretro.sisap.view.parent.hightschool.diligence.attendance.itembinder.ItemViewDiligenceBinder;
import vn.com.cyretro.sisapteacher.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
public class DiligenceFragment extends BaseListFragment2<DiligencePresenter> implements DiligenceView {

    /**
     * The arguments bundle is empty, so nothing is passed in when the fragment is created.
     */
    public static DiligenceFragment newInstance() {
        Bundle args = new Bundle();
        DiligenceFragment fragment = new DiligenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        try {
            // Registration lets onEvent receive ReloadDataDiligence, and onDestroy undoes it.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Maps each item class the list can hold to its binder: the placeholders from setupEvents,
        // and the Diligence and DiligenceSummary objects put in by showDiligence.
        try {
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            adapter.register(Diligence.class, new ItemViewDiligenceBinder(getContext()));
            adapter.register(DiligenceSummary.class, new ItemDiligenceSummaryBinder(getContext()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendance;
    }

    @Override
    public DiligencePresenter createPresenter() {
        return new DiligencePresenter(this, getContext());
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void showDiligence(DiligenceResult result) {
        try {
            // Clearing first drops any shimmer placeholders and the previous result. When the
            // semester list is empty, the second clear also removes the summary just added, so the
            // list ends up empty rather than showing a summary of zeros.
            items.clear();
            items.add(result.getDiligenceSummary());
            if (result.getDiligenceList().size() > 0) {
                items.addAll(result.getDiligenceList());
            } else {
                items.clear();
            }
            showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_dilegence));
            adapter.notifyDataSetChanged();
            setLoading(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void loadData() {
        try {
            // Without the LISENCE_USER flag no request is made, and the refresh spinner is just
            // stopped.
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (presenter != null) {
                    presenter.loadFromServer();
                }
            } else {
                swipeRefresh.setRefreshing(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setLoading(boolean isloading) {
        try {
            // The null check keeps calls made before swipeRefresh is set from throwing.
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(isloading);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ReloadDataDiligence item) {
        try {
            if (presenter != null) {
                presenter.loadFromServer();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void setupListeners() {

        try {
            // With the LISENCE_USER flag set, the cached result is shown first; otherwise a
            // warning toast appears and fake data built from a string resource is shown.
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (presenter != null) {
                    presenter.loadFromCache();
                }
            } else {
                MISACommon.showToastWarning(getActivity(), getString(R.string.this_is_data_fake));
                if (presenter != null) {
                    presenter.loadFakeData();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setupEvents() {
        try {
            // Enough placeholders to cover the screen below a 150 dp strip. For example, 1000 px
            // of remaining height and a 300 px dimension give 3, plus 1, so 4 placeholders. They
            // stay until showDiligence clears the list.
            int totalAttendanceShimmer = Math.round((MISACommon.getScreenHeight(getActivity())
                    - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;
            for (int i = 0; i < totalAttendanceShimmer; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
