/*
 * Shows a parent contact list under section headers, loaded by MemberListPresenter and filtered by
 * search text that arrives over EventBus. newInstance stores a screen key. loadData reads that key
 * to set up the adapter, turns on the refresh indicator and asks the presenter to load. The
 * presenter then calls back showMembers or showEmptyState. The section decoration asks
 * getSectionAt and isSectionStart about the adapter's shown list, which after a filter can differ
 * from items. The fragment registers with EventBus in initViews and unregisters in onDestroy.
 */
package chat.member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.base.BaseListFragment;
import app.base.BaseRecyclerAdapter;
import app.contacts.ContactAdapter;
import app.contacts.ContactSelectListener;
import app.contacts.SectionHeaderDecoration;
import app.contacts.SectionItem;
import chatmember.ChatMembersView;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.chat.SearchChat;
import vn.com.cyretro.sisap.enties.chat.SearchEvent;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Danh bạ phụ huynh (tab thứ hai của danh bạ, và danh sách của màn hình tìm liên hệ), chia mục
 * theo lớp; gọi điện hoặc nhắn tin như tab giáo viên.
 */
public class MemberListFragment extends BaseListFragment<Member, MemberListPresenter>
        implements ChatMembersView, ContactAdapter.ContactActionListener, SectionHeaderDecoration.SectionHeaderProvider {

    /**
     * Shown by showEmptyState and onDataEmpty, hidden by showMembers and onDataAvailable.
     */
    public TextView noDataView;

    public static MemberListFragment newInstance(int key) {
        MemberListFragment fragment = new MemberListFragment();
        Bundle bundle = new Bundle();
        // loadData reads this key back; without arguments the adapter setup there is skipped.
        bundle.putInt("SCREEN_ONCLICK", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_call;
    }

    @Override
    public void initViews(View view) {
        // The fragment is unregistered only in onDestroy, so initViews can run again while it is
        // still registered; EventBus throws on a second register, which this check avoids.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        noDataView = view.findViewById(R.id.tvNoData);
    }

    @Override
    public void prepareData() {
        // Header height is 32 dp in pixels; at density 2.0 that is 64 px.
        recyclerView.addItemDecoration(new SectionHeaderDecoration(
                (int) (32 * getResources().getDisplayMetrics().density), true, this));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new ContactAdapter(getContext(), items, this);
    }

    @Override
    public MemberListPresenter createPresenter() {
        return new MemberListPresenter(this, getContext());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void loadData() {
        if (adapter != null && getArguments() != null) {
            int key = getArguments().getInt("SCREEN_ONCLICK");
            // A tap is routed to the activity only on the search-chat screen, and only if the
            // activity implements ContactSelectListener.
            if (key == CommonEnum.TypeScreen.SEARCH_CHAT.getValue() && getActivity() instanceof ContactSelectListener) {
                adapter.setClickListener((ContactSelectListener) getActivity());
            }
            adapter.setColumnCount(key);
        }
        // The refresh indicator stays on until showMembers, showEmptyState or the presenter clears
        // it.
        setLoading(true);
        presenter.loadParents();
    }

    @Override
    public void showMembers(List<Member> members) {
        setLoading(false);
        // The adapter was built on this same items list, so it is refilled in place rather than
        // replaced.
        items.clear();
        items.addAll(members);
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        setLoading(false);
        recyclerView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoading(boolean value) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(value);
        }
    }

    @Override
    public SectionItem getSectionAt(int adapterPosition) {
        // Positions index the adapter's list from getItems2, not items, so headers follow the
        // filtered rows.
        List<Member> shown = adapter.getItems2();
        return new SectionItem(adapterPosition, shown.get(adapterPosition).getSectionHeader());
    }

    @Override
    public boolean isSectionStart(int adapterPosition) {
        List<Member> shown = adapter.getItems2();
        // && binds tighter than ||, so row 0 always starts a section. Any other row starts one
        // only if its header is non-empty and differs from the row above. With headers 1A, 1A, 1B,
        // rows 0 and 2 start sections.
        return adapterPosition == 0 || !MISACommon.isNullOrEmpty(shown.get(adapterPosition).getSectionHeader())
                && !shown.get(adapterPosition).getSectionHeader().equals(shown.get(adapterPosition - 1).getSectionHeader());
    }

    @Override
    public void onDataAvailable() {
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void onDataEmpty() {
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSendMessage(Member member) {
        // Without an attached context nothing happens.
        if (getContext() != null) {
            MISACommon.startCallActivity(member.getPhone(), getContext());
        }
    }

    @Subscribe
    public void onEvent(SearchEvent event) {
        if (adapter != null) {
            // The search text goes through removeVietnameseSign before the adapter filter; a null
            // adapter drops the event.
            adapter.getFilter().filter(MISACommon.removeVietnameseSign(event.getTextSearch()));
        }
    }

    @Subscribe
    public void onEvent(SearchChat event) {
        if (adapter != null) {
            // Handled exactly like SearchEvent, so either event filters the list.
            adapter.getFilter().filter(MISACommon.removeVietnameseSign(event.getTextSearch()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
