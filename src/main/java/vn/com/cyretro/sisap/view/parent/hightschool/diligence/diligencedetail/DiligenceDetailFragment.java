/*
 * List screen of a user's diligence registrations shown in a MultiTypeAdapter and driven by a
 * DiligencePresenter, which calls back through the DiligenceView methods here. setupEvents fills
 * the list with shimmer placeholders. setupListeners then shows cached data for a licensed user,
 * or fake data with a warning otherwise, and loadData fetches fresh data only for licensed users.
 * Row callbacks open the delete dialog or the edit screen, and the dialog reports back through
 * onDelete, which asks the presenter to delete by register ID. The fragment stays registered with
 * EventBus from initViews until onDestroy, so ManageTab events reload the list.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence.diligencedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.BaseListFragment2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import diligence3.DiligencePresenter;
import diligence3.DiligenceView;

import diligence4.DiligenceDetailAdapter;
import diligence4.DiligenceDetailListener;

import shimmer.ShimmerPlaceholder;

import app.shimmer.ShimmerNewsAdapter;

import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.diligence.ManageTab;
import vn.com.cyretro.sisap.enties.param.DeleteRegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.leaveschool.LeaveSchoolActivity;
import vn.com.cyretro.sisapteacher.R;

public class DiligenceDetailFragment extends BaseListFragment2<DiligencePresenter> implements DiligenceView, DiligenceDetailListener, DeleteDiligenceDialog.DeleteListener {
    public static DiligenceDetailFragment newInstance() {

        Bundle args = new Bundle();
        DiligenceDetailFragment fragment = new DiligenceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        try {
            // Registering a second time throws in EventBus; the catch keeps a repeated initViews
            // from crashing.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diligence_detail;
    }

    @Override
    public void showEmptyState() {
        setLoading(false);
        // Clearing the items also removes any shimmer placeholders still in the list.
        items.clear();
        adapter.notifyDataSetChanged();
        showEmptyState(R.drawable.ic_no_register_leave_school, getString(R.string.no_data_register_leave_school));
    }

    @Override
    public void onDeleteDiligence(DiligenceDetail obj) {
        try {
            // Passes this fragment as the listener field. If the dialog is recreated and loses the
            // field, it searches for a host itself.
            DeleteDiligenceDialog.newInstance(obj, this).showDialog(getFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e, " DiligenceDetailFragment onDeleteLeaveSchool");
        }
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        try {
            // Maps each item class to its row binder: the placeholders added in setupEvents render
            // through ShimmerNewsAdapter, and real rows through DiligenceDetailAdapter with this
            // fragment as the callback for the edit and delete taps.
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            adapter.register(DiligenceDetail.class, new DiligenceDetailAdapter(getContext(), this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onEditDiligence(DiligenceDetail obj) {
        try {

            // Sets the shared cache flag EDIT_ATTENDANCE before the launch, and passes the row
            // itself as the "item" extra.
            MISACache.getInstance().putBooleanValue(MISAConstant.EDIT_ATTENDANCE, true);
            Intent intent = new Intent(getContext(), LeaveSchoolActivity.class);
            intent.putExtra("item", obj);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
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
    public void showDiligenceList(List<DiligenceDetail> list) {
        try {
            // Replaces the whole list, placeholders included; a null or empty list leaves it
            // empty.
            items.clear();
            if (list != null && list.size() > 0)
                items.addAll(list);
            // Called whether or not rows were added, with the same image and text as the no-data
            // state.
            showEmptyState(R.drawable.ic_no_register_leave_school, getString(R.string.no_data_register_leave_school));
            adapter.notifyDataSetChanged();
            setLoading(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showGenericError() {
        setLoading(false);
    }

    @Override
    public void showServerError() {
        setLoading(false);
        MISACommon.showToastError(getActivity(), getString(R.string.server_update));
    }

    @Override
    public void showMessage(String message) {
        setLoading(false);
        MISACommon.showToastError(getActivity(), message);
    }

    @Override
    public void showLoadError() {
        setLoading(false);
    }

    @Override
    public void onDelete(DiligenceDetail item) {
        // Without a network, nothing is sent and the spinner is not started. With one, the spinner
        // stays on until onDeleteSuccess or an error callback turns it off.
        if (MISACommon.checkNetwork(getContext())) {
            setLoading(true);
            DeleteRegisterStudentAttendanceParameter param = new DeleteRegisterStudentAttendanceParameter();
            // Only the register ID of the item is sent to the presenter.
            param.setRegisterID(item.getRegisterID());
            presenter.deleteRegisterStudentAttendance(param);

        } else {
            MISACommon.showToastError(getActivity(), getString(R.string.no_network));
        }
    }

    @Override
    public void loadData() {
        try {
            // Only users with the cached "LISENCE_USER" flag fetch data; for others, the
            // pull-to-refresh spinner is just stopped.
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (presenter != null) {
                    presenter.loadDiligenceList();
                }
            } else {
                swipeRefresh.setRefreshing(false);
            }

        } catch (
                Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void setLoading(boolean isLoading) {
        try {
            // swipeRefresh can still be null when a presenter callback arrives before the view is
            // ready, so the check avoids an exception.
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(isLoading);
            }
        } catch (
                Exception e) {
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
        // Paired with the register in initViews, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ManageTab manageTab) {
        try {
            if (manageTab != null && presenter != null) {
                // Shows the cached list at once, then starts a fresh load that replaces it through
                // showDiligenceList.
                presenter.displayCachedDiligence();
                presenter.loadDiligenceList();

            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ListInfoStudentActivity onEvent");
        }
    }

    @Override
    public void setupListeners() {
        try {
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (presenter != null) {
                    presenter.displayCachedDiligence();
                }
            } else {
                // Unlicensed users get a warning toast and presenter-made fake data in place of
                // cached data.
                MISACommon.showToastWarning(getActivity(), getString(R.string.this_is_data_fake));
                if (presenter != null)
                    presenter.loadFakeData();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Only stops the spinner and shows a success toast; the list itself is not refreshed here.
        setLoading(false);
        MISACommon.showToastSuccessful(getActivity(), "Xóa đơn thành công");
    }

    @Override
    public void setupEvents() {
        try {
            // Fill the visible screen height with shimmer placeholders while loading
            int count = Math.round((MISACommon.getScreenHeight(getActivity()) -
                    MISACommon.convertDpToPixel(150)) /
                    (getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)
                    )) + 1;
            // With a 1950 px screen, 150 dp at 450 px and a 300 px shimmer row, count is 1500 /
            // 300 + 1 = 6 placeholders; these stay in the list until showDiligenceList or
            // showEmptyState clears it.
            for (int i = 0; i < count; i++) {
                items.add(new ShimmerPlaceholder());

            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
