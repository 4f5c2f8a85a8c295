/*
 * Shows a group's members and admins in two tabs, with a search box whose text is broadcast over
 * EventBus to the tab lists. The group and the caller's manager level come from the launching
 * intent, and the activity then asks GroupInfoPresenter for the group. showGroupInfo builds the
 * pager once a non-empty member list arrives. Reload and edit-success events refetch the group,
 * count events rewrite the tab labels, and selectedTab lets a rebuilt pager reopen the tab the
 * user last chose.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberadmin;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import groupdetail.FragmentListPagerAdapter;
import groupdetail.GroupInfoPresenter;
import groupdetail.GroupInfoPresenterImpl;
import groupdetail.GroupInfoView;

import ui.groupmember.GroupMemberFragment;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.CustomViewPager;
import vn.com.cyretro.sisap.enties.group.ChangeText;
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.ReloadDetailInfoGroup;
import vn.com.cyretro.sisap.enties.group.UpdateNumberAdmin;
import vn.com.cyretro.sisap.enties.group.UpdateNumberMember;
import vn.com.cyretro.sisap.enties.group.editgroup.EditGroupSuccess;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.addmember.AddMemberActivity;
import vn.com.cyretro.sisapteacher.R;

public class DetailsInfoGroupAdminActivity extends PermissionActivity2<GroupInfoPresenter> implements GroupInfoView {
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;

    @Bind(R.id.edSearch)
    public EditText edSearch;

    @Bind(R.id.tvMember)
    public TextView tvMember;

    @Bind(R.id.tvAdmin)
    public TextView tvAdmin;

    @Bind(R.id.ivClear)
    public ImageView ivClear;

    @Bind(R.id.vpData)
    public CustomViewPager vpData;

    /**
     * Group passed in under KEY_DATA_GROUP; its id drives every fetch, and its member list is
     * replaced on each load before it is handed to AddMemberActivity.
     */
    public GroupDataDetail groupDetail;

    public GroupMemberFragment memberFragment;

    /**
     * Manager level from KEY_MANAGER; -1 when absent, which hides the add-member button. It is
     * also passed to both tab fragments.
     */
    public int managerType = -1;

    /**
     * Open tab index, 0 for members and 1 for admins, matching the order fragments are added in
     * setupViewPager; it starts at 0.
     */
    public int selectedTab;

    @Override
    public GroupInfoPresenter createPresenter() {
        return new GroupInfoPresenterImpl(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_details_info_group_admin;
    }

    @Override
    public void initViews() {
        // Both extras are read only when the intent carries a bundle; otherwise groupDetail stays
        // null and managerType stays -1.
        if (getIntent() != null && getIntent().getExtras() != null) {
            groupDetail = (GroupDataDetail) getIntent().getExtras().get("KEY_DATA_GROUP");
            managerType = getIntent().getIntExtra("KEY_MANAGER", -1);
        }

        if (groupDetail != null && !MISACommon.isNullOrEmpty(groupDetail.getName()))
            toolbar.setTitle(groupDetail.getName());

        // only manager levels 0 and 1 get the add-member button
        if (managerType != 0 && managerType != 1)
            toolbar.setMoreVisible(false);
        else
            toolbar.setMoreVisible(true);

        // Relies on groupDetail having come from the intent extras, since its id is read to build
        // the request.
        fetchGroupDetail();

        // set selected tab
        tvMember.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvAdmin.setTextColor(getResources().getColor(R.color.black));
        bindListeners();
    }

    @Override
    public void initData() {
        // bind the @Bind views
        ButterKnife.bind(this);
        // start receiving group events
        EventBus.getDefault().register(this);
        toolbar.setMoreDrawable(this, R.drawable.ic_group_add);
    }

    public final void bindListeners() {

        toolbar.setOnclickRightButtonMore(this::openAddMember);
        toolbar.setOnclickLeftButton(this::onBackClicked);
        tvMember.setOnClickListener(this::showMembersTab);
        tvAdmin.setOnClickListener(this::showAdminsTab);

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // hand the search text on to the member lists
                    EventBus.getDefault().post(new ChangeText(edSearch.getText().toString()));
                    // The clear icon shows only while the box has text, e.g. typing "a" shows it
                    // and deleting back to empty hides it.
                    if (!MISACommon.isNullOrEmpty(edSearch.getText().toString())) {
                        ivClear.setVisibility(View.VISIBLE);
                    } else {
                        ivClear.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
        ivClear.setOnClickListener(this::clearSearch);
    }

    public final void fetchGroupDetail() {
        // Builds a request holding only the group id and hands it to the presenter; it runs at
        // start-up and again on ReloadDetailInfoGroup and EditGroupSuccess events.
        GetInforGroupParam param = new GetInforGroupParam();
        param.setGroupID(groupDetail.getId());
        presenter.loadGroupInfo(param);
    }

    @Override
    public void showGroupInfo(GroupDataDetail groupDataDetail) {
        try {
            // Members are copied onto the activity's own groupDetail so the add-member screen
            // receives the latest list, even when it is null or empty and no pager is built.
            groupDetail.setMembers(groupDataDetail.getMembers());
            // The pager is rebuilt only for a non-empty member list; otherwise any pager from an
            // earlier load stays as it was.
            if (groupDataDetail.getMembers() != null && groupDataDetail.getMembers().size() > 0)
                setupViewPager(groupDataDetail);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void setupViewPager(GroupDataDetail groupDataDetail) {
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), this);

        memberFragment = GroupMemberFragment.newInstance(groupDataDetail, CommonEnum.TypeMember.Member.getValue(),
                managerType);

        // Member tab is added first and admin tab second, giving pages 0 and 1, which
        // showMembersTab and showAdminsTab select by index.
        adapter.addFragment(memberFragment);

        adapter.addFragment(GroupMemberFragment.newInstance(groupDataDetail, CommonEnum.TypeMember.Admin.getValue(),
                managerType));

        // The limit equals the page count, 2, so both pages stay created while the user switches
        // tabs.
        vpData.setOffscreenPageLimit(adapter.getCount());
        vpData.setAdapter(adapter);

        // Reopens the tab the user last chose, so a reload while on the admins tab lands on page 1
        // again.
        vpData.setCurrentItem(selectedTab);
    }

    @Override
    public void showNoData() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showServerError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
    }

    @Override
    public void hideLoading() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register call in initData; without it EventBus would keep
        // delivering events to the destroyed activity.
        super.onDestroy();
        // stop receiving group events
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ReloadDetailInfoGroup event) {
        if (event != null)
            try {
                fetchGroupDetail();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
    }

    private void openAddMember(View view) {
        Intent intent = new Intent(this, AddMemberActivity.class);
        // Passes the group with its latest member list under the same key this activity reads,
        // tagged with the EDIT action.
        intent.putExtra("KEY_DATA_GROUP", groupDetail);
        intent.setAction(CommonEnum.ActionGroup.EDIT.getValue());
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Records page 0 in selectedTab so a later pager rebuild keeps the members tab open.
     */
    private void showMembersTab(View view) {
        tvMember.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvAdmin.setTextColor(getResources().getColor(R.color.black));
        vpData.setCurrentItem(0);
        selectedTab = 0;
    }

    private void showAdminsTab(View view) {
        tvAdmin.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvMember.setTextColor(getResources().getColor(R.color.black));
        vpData.setCurrentItem(1);
        selectedTab = 1;
    }

    private void clearSearch(View view) {
        // Clearing the text fires afterTextChanged, which posts an empty ChangeText so the lists
        // receive the empty search and also hides the icon.
        edSearch.getText().clear();
        ivClear.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(UpdateNumberAdmin event) {
        if (event != null) {
            try {
                // A non-zero count is written into the manager format, e.g. 3 gives that string
                // with "3" in place of its placeholder; zero falls back to the plain admin label.
                if (event.getNumber() != 0) {

                    tvAdmin.setText(String.format(getString(R.string.manager), String.valueOf(event.getNumber())));
                } else {
                    tvAdmin.setText(getString(R.string.admin));
                }

            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    }

    @Subscribe
    public void onEvent(UpdateNumberMember event) {
        if (event != null) {
            try {
                if (event.getNumber() != 0) {
                    // Same rule as the admin label: a count such as 12 is formatted into
                    // members_v2, and 0 shows the plain members label.
                    tvMember.setText(String.format(getString(R.string.members_v2), String.valueOf(event.getNumber())));
                } else {
                    tvMember.setText(getString(R.string.members));
                }

            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    }

    @Subscribe
    public void onEvent(EditGroupSuccess event) {
        if (event != null)
            try {
                fetchGroupDetail();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
    }

}
