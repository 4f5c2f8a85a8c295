/*
 * Shows chat members in a RecyclerView fed by ChatMembersPresenter. loadData configures the
 * adapter from the "SCREEN_ONCLICK" argument and asks the presenter for a server load, while
 * initListeners asks it to reload cached members. The presenter answers with showMembers or
 * showEmptyState, which refill the inherited items list and switch between the list and the
 * no-data text. Search text arrives through EventBus events, registered in initViews and
 * unregistered in onDestroy, and is run through the adapter's filter. A call action starts a phone
 * call, and a message action opens a CallDialog.
 */
package chatmember;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListFragment;
import app.base.BaseRecyclerAdapter;
import app.contacts.ContactAdapter;
import app.contacts.ContactSelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.chat.SearchChat;
import vn.com.cyretro.sisap.enties.chat.SearchEvent;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.chat.call.profile.CallDialog;
import vn.com.cyretro.sisapteacher.R;

public class ChatMembersFragment
        extends BaseListFragment<Member,ChatMembersPresenter>
        implements ChatMembersView, ContactAdapter.ContactActionListener, Serializable,
        CallDialog.OnCallListener {

    /**
     * Holds, by reference, the list last passed to showMembers; the adapter displays the separate
     * items list instead.
     */
    public List<Member> members = new ArrayList<>();
    /**
     * Looked up from tvNoData in initViews. showMembers and showEmptyState use it, so calling them
     * before initViews throws, and their catch blocks handle that.
     */
    public TextView noDataView;

    /**
     * Stores key under "SCREEN_ONCLICK"; loadData reads it back to set the column count and, for
     * the search-chat screen, the click listener.
     */
    public static ChatMembersFragment newInstance(int key) {
        ChatMembersFragment fragment=new ChatMembersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SCREEN_ONCLICK",key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void prepareData() {

    }

    @Override
    public void onDataAvailable() {

    }

    /**
     * Copies into items rather than replacing that list, because the adapter was built over items.
     * A null list throws at size(), which the catch handles after loading has already been turned
     * off.
     */
    @Override
    public void showMembers(List<Member> members) {
        try {
            setLoading(false);
            this.members = members;
            // The presenter sends empty and null lists to showEmptyState, not here.
            if (members.size() > 0) {
                items.clear();
                items.addAll(members);
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }

    }


    @Override
    public void initViews(View view) {
        try {
            // EventBus throws if the same subscriber registers twice, so this check lets initViews
            // run more than once.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
            noDataView = (TextView) view.findViewById(R.id.tvNoData);
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onCall(Member member) {
        // getContext is null once the fragment is detached, so the call is dropped instead of
        // failing.
        if (getContext()!=null){
            MISACommon.startCallActivity(member.getPhone(),getContext());
        }
    }

    @Override
    public void onSendMessage(Member member) {
        // The dialog is given this fragment as its OnCallListener, so its callbacks come back
        // here.
        CallDialog callDialog = new CallDialog();
        callDialog.setMember(member);
        callDialog.setListener(this);
        callDialog.showDialog(getFragmentManager());
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public int getLayoutResId() {
        // This layout must contain tvNoData, which initViews looks up.
        return R.layout.fragment_call;
    }

    @Override
    public ChatMembersPresenter createPresenter() {
        return new ChatMembersPresenter(this,getContext());
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The adapter wraps the same items list that showMembers clears and refills, so that list
        // instance must not be swapped.
        return new ContactAdapter(getContext(),items,this);
    }



    @Override
    public void loadData() {
        try {
            // Without arguments the adapter keeps its defaults, but members are still loaded.
            if (adapter!=null && getArguments()!=null) {
                int key=getArguments().getInt("SCREEN_ONCLICK");
                // Only the search-chat screen sends item clicks to the host activity. The activity
                // must implement ContactSelectListener, or the cast throws and the catch below
                // handles it.
                if (key==CommonEnum.TypeScreen.SEARCH_CHAT.getValue()){
                    adapter.setClickListener((ContactSelectListener) getActivity());
                }
                // The screen key itself is passed as the column count.
                adapter.setColumnCount(key);
            }
            if (presenter!=null) presenter.loadMembersFromServer();
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void setLoading(boolean value) {
        try {
            // swipeRefresh may still be null before the views exist.
            if (swipeRefresh!=null) swipeRefresh.setRefreshing(value);
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so EventBus stops delivering search events to
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SearchEvent event) {
        try {
            if (adapter != null) {
                // The search text goes through removeVietnameseSign before it reaches the
                // adapter's filter.
                adapter.getFilter().filter(MISACommon.removeVietnameseSign(event.getTextSearch()));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ListInfoStudentActivity onEvent");
        }
    }

    @Override
    public void showEmptyState() {
        // Only stops loading and shows the no-data text. The list's visibility and the items are
        // left as they were.
        try {
            setLoading(false);
            noDataView.setVisibility(View.VISIBLE);
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initListeners() {
        try {
            if (presenter!=null) {
                // The server load started in loadData ends by calling this same reload once it has
                // cached the response, so both paths fill the list from the cache.
                presenter.reloadCachedMembers();
            }
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Subscribe
    public void onEvent(SearchChat event) {
        try {
            if (adapter != null) {
                adapter.getFilter().filter(MISACommon.removeVietnameseSign(event.getTextSearch()));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ListInfoStudentActivity onEvent");
        }
    }

}
