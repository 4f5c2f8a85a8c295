/*
 * Shows one list of a group's people, chosen by memberType: either the management list (the admin
 * plus members holding role 1) or the plain member list (members whose only role is 2).
 * setupListeners fills members, the full list, and the inherited items, the list the adapter
 * shows; a ChangeText event on the default EventBus refilters items from members by name. Tapping
 * a row opens a DetailsInfoGroupDialog (or, for a teacher's own row, the profile page), and its
 * remove and manage actions go through GroupMemberPresenter. The presenter's callbacks show toasts
 * and, on success, post ReloadDetailInfoGroup. The bus registration made in initViews is undone in
 * onDestroy.
 */
package ui.groupmember;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListFragment2;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.group.AddOrRemoveManagementParam;
import vn.com.cyretro.sisap.enties.group.ChangeText;
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.ReloadDetailInfoGroup;
import vn.com.cyretro.sisap.enties.group.UpdateNumberAdmin;
import vn.com.cyretro.sisap.enties.group.UpdateNumberMember;
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberadmin.memberingroup.itembinder.ItemMemberInGroupBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.DetailsInfoGroupDialog;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.profile.PageProfileActivity;
import vn.com.cyretro.sisapteacher.R;

public class GroupMemberFragment extends BaseListFragment2<GroupMemberPresenter> implements GroupMemberView {


    /**
     * Source of both lists, and of the group id sent with every request; it is dereferenced
     * without a null check when a row is tapped or a request is built.
     */
    public GroupDataDetail groupDetail;
    /**
     * Compared with the Admin and Member values of CommonEnum.TypeMember; any other value leaves
     * the list empty and posts no count.
     */
    public int memberType;
    /**
     * Unfiltered list built by setupListeners; search results are drawn from it, and in the admin
     * list its size decides whether removal is offered.
     */
    public List<MemberParam> members;
    /**
     * From the checks below: 0 may manage both lists, 1 only the member list, and any other value
     * neither.
     */
    public int userRole;

    /**
     * The three values are written straight into fields; the arguments bundle stays empty.
     */
    public static GroupMemberFragment newInstance(GroupDataDetail groupDetail, int type, int userRole) {
        Bundle args = new Bundle();
        GroupMemberFragment fragment = new GroupMemberFragment();
        fragment.setArguments(args);
        fragment.groupDetail = groupDetail;
        fragment.memberType = type;
        fragment.userRole = userRole;
        return fragment;
    }

    @Override
    public void onDeleteMemberFail() {
        try {
            MISACommon.showToastError(getActivity(), "Xóa thành viên thất bại. Vui lòng thử lại!");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initViews(View view) {
        // Paired with the unregister in onDestroy; onEvent is the @Subscribe method that makes
        // this registration valid.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // The binder's click callback receives the tapped MemberParam, and all dialog setup below
        // runs inside a single try block.
        adapter.register(MemberParam.class, new ItemMemberInGroupBinder(getContext(), member -> {
            try {
                DetailsInfoGroupDialog detailsInfoGroupDialog = new DetailsInfoGroupDialog();
                // A parent login always gets the details dialog; other logins may be sent to their
                // own profile page instead.
                if (MISACommon.isLoginParent()) {
                    detailsInfoGroupDialog.setMember(member);
                    // Admin list: only userRole 0 may manage; member list: userRole 0 or 1
                    if (memberType == CommonEnum.TypeMember.Admin.getValue()) {
                        if (userRole == 0) {
                            detailsInfoGroupDialog.setIsAdmin(true);
                            // Example: an admin list holding only the admin has size 1, so removal
                            // is disabled for that last entry.
                            if (members.size() > 1) {
                                detailsInfoGroupDialog.setCanRemoveMember(true);
                            } else {
                                detailsInfoGroupDialog.setCanRemoveMember(false);
                            }
                        } else {
                            detailsInfoGroupDialog.setIsAdmin(false);
                            detailsInfoGroupDialog.setCanRemoveMember(false);
                        }
                    } else if (memberType == CommonEnum.TypeMember.Member.getValue()) {
                        if (userRole == 0 || userRole == 1) {
                            detailsInfoGroupDialog.setIsAdmin(true);
                            // Counts the group's whole member list, including people with other
                            // roles, not the filtered members list.
                            if (groupDetail.getMembers().size() > 1) {
                                detailsInfoGroupDialog.setCanRemoveMember(true);
                            } else {
                                detailsInfoGroupDialog.setCanRemoveMember(false);
                            }
                        } else {
                            detailsInfoGroupDialog.setIsAdmin(false);
                            detailsInfoGroupDialog.setCanRemoveMember(false);
                        }
                    }
                    // Assumes the context is a AppCompatActivity; any other host activity throws
                    // ClassCastException, which the catch below swallows.
                    detailsInfoGroupDialog.showDialog(((AppCompatActivity) getContext()).getSupportFragmentManager());
                } else {
                    // The logged-in teacher, used only to tell whether the tapped row is the
                    // viewer's own.
                    TeacherLinkAccount teacher = MISACommon.getTeacherLinkAccountObject();
                    // All four conditions must hold to open the profile; a null teacher or an
                    // empty ID on either side falls through to the dialog.
                    if (teacher != null && !MISACommon.isNullOrEmpty(teacher.getEmployeeID()) && !MISACommon.isNullOrEmpty(member.getEmployeeID()) && member.getEmployeeID().equals(teacher.getEmployeeID())) {
                        Intent intent = new Intent(getContext(), PageProfileActivity.class);
                        // Because putExtra only takes such objects, MemberParam is passed whole as
                        // a Parcelable or Serializable extra under "Key_member".
                        intent.putExtra("Key_member", member);
                        getContext().startActivity(intent);
                    } else {
                        // Same permission rules as the parent branch above.
                        detailsInfoGroupDialog.setMember(member);
                        if (memberType == CommonEnum.TypeMember.Admin.getValue()) {
                            if (userRole == 0) {
                                detailsInfoGroupDialog.setIsAdmin(true);
                                if (members.size() > 1) {
                                    detailsInfoGroupDialog.setCanRemoveMember(true);
                                } else {
                                    detailsInfoGroupDialog.setCanRemoveMember(false);
                                }
                            } else {
                                detailsInfoGroupDialog.setIsAdmin(false);
                                detailsInfoGroupDialog.setCanRemoveMember(false);
                            }
                        } else if (memberType == CommonEnum.TypeMember.Member.getValue()) {
                            if (userRole == 0 || userRole == 1) {
                                detailsInfoGroupDialog.setIsAdmin(true);
                                if (groupDetail.getMembers().size() > 1) {
                                    detailsInfoGroupDialog.setCanRemoveMember(true);
                                } else {
                                    detailsInfoGroupDialog.setCanRemoveMember(false);
                                }
                            } else {
                                detailsInfoGroupDialog.setIsAdmin(false);
                                detailsInfoGroupDialog.setCanRemoveMember(false);
                            }
                        }
                        detailsInfoGroupDialog.showDialog(((AppCompatActivity) getContext()).getSupportFragmentManager());
                    }
                }
                // Attached in both branches, after showDialog has already been called.
                detailsInfoGroupDialog.setListener(new DetailsInfoGroupDialog.OnMemberActionListener() {
                    @Override
                    public void onRemoveMember(MemberParam chosenMember) {
                        try {
                            // getString needs an attached fragment, so a callback arriving after
                            // detach is dropped here.
                            if (getContext() != null) {
                                // Confirmation step: the request is sent only from the positive
                                // button, with the member's name formatted into the message.
                                new AlertDialog.Builder(getContext())
                                        .setTitle(getString(R.string.remove_member))
                                        .setMessage(String.format(getString(R.string.delete_member_notify),chosenMember.getName()))
                                        .setPositiveButton(getString(R.string.agree), (dialog, which) -> onConfirmRemove(chosenMember, dialog, which))
                                        .setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelRemove(dialog, which)).create().show();
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }

                    private void onConfirmRemove(MemberParam chosenMember, DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DeleteMemberGroupParam deleteMemberparam = new DeleteMemberGroupParam();
                        // An empty group id or user id is simply left unset; the request is still
                        // sent.
                        if (!MISACommon.isNullOrEmpty(groupDetail.getId())) {
                            deleteMemberparam.setGroupID(groupDetail.getId());
                        }

                        if (!MISACommon.isNullOrEmpty(chosenMember.getUserID())) {
                            deleteMemberparam.setUserID(chosenMember.getUserID());
                        }

                        // The outcome comes back through onDeleteMemberSuccess,
                        // onDeleteMemberFail, showErrorMessage, onServerUpdateError or
                        // onException.
                        presenter.deleteMember(deleteMemberparam);
                    }

                    private void onCancelRemove(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onChooseAdmin(MemberParam chosenMember) {
                        // Stays false, meaning revoke, when the role list is null or empty.
                        boolean makeManager = false;

                        List<Integer> listRoles = chosenMember.getListRole();
                        // Example: roles [2] give true (grant); [2, 1] set false at the 1 and
                        // stop; an empty list keeps the default false.
                        if (listRoles != null && chosenMember.getListRole().size() > 0) {
                            // Any listed role 1 revokes management; otherwise it is granted
                            for (Integer number : chosenMember.getListRole()) {
                                makeManager = number != 1;
                                if (!makeManager) {
                                    break;
                                }
                            }
                        }

                        // The dialog is passed along so it is dismissed once the request is sent.
                        addOrRemoveManagement(chosenMember, makeManager, detailsInfoGroupDialog);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }));
    }

    @Override
    public void onDeleteMemberSuccess() {
        try {
            MISACommon.showToastSuccessful(getActivity(), "Xóa thành viên thành công");
            // This fragment does not subscribe to ReloadDetailInfoGroup itself; its only
            // @Subscribe method takes ChangeText.
            EventBus.getDefault().post(new ReloadDetailInfoGroup());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Nothing to set up here; the lists are built in setupListeners.
     */
    @Override
    public void setupEvents() {

    }

    /**
     * No separate load: all data arrives in groupDetail through newInstance.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void setupListeners() {
        // members is recreated on each call, while items is only appended to, never cleared here.
        members = new ArrayList<>();
        if (memberType == CommonEnum.TypeMember.Member.getValue()) {
            // With no members in the group, nothing is notified and no UpdateNumberMember count is
            // posted.
            if (groupDetail != null && groupDetail.getMembers() != null && groupDetail.getMembers().size() > 0) {
                // Both members and items get only those with exactly one role equal to 2, so
                // clearing the search shows the same list.
                for (MemberParam item : groupDetail.getMembers()) {
                    // Only members whose single role is 2 are listed
                    if (item.getListRole() != null && item.getListRole().size() == 1) {
                        for (Integer role : item.getListRole()) {
                            if (role == 2) {
                                members.add(item);
                                // Both lists get the same entries, which is why clearing a search
                                // restores exactly this list.
                                items.add(item);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // Reports the shown count so the count display can update.
                EventBus.getDefault().post(new UpdateNumberMember(items.size()));
            }
        } else if (memberType == CommonEnum.TypeMember.Admin.getValue()) {
            if (groupDetail != null) {
                if (groupDetail.getAdmin() != null) {
                    // The admin always comes first in the management list.
                    members.add(groupDetail.getAdmin());
                    items.add(groupDetail.getAdmin());
                }

                if (groupDetail.getMembers() != null && groupDetail.getMembers().size() > 0) {

                    // Members holding role 1 are listed alongside the admin
                    for (MemberParam item : groupDetail.getMembers()) {
                        if (item.getListRole() != null && item.getListRole().size() > 0) {
                            for (Integer role : item.getListRole()) {
                                if (role == 1) {
                                    members.add(item);
                                    // A member is added once per role entry equal to 1, so [1, 1]
                                    // would list them twice.
                                    items.add(item);
                                }
                            }
                        }
                    }
                }
            }
            // Unlike the member branch, this runs even when groupDetail is null, posting a count
            // of 0.
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new UpdateNumberAdmin(items.size()));
        }

    }

    @Override
    public void onServerUpdateError() {
        try {
            // Used when the server reports its Exception error code without a message.
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onSetManagerSuccess() {
        try {
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.decentralization_manager_success));
            // Triggers a reload so the lists reflect the new manager.
            EventBus.getDefault().post(new ReloadDetailInfoGroup());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onRevokeManagerSuccess() {
        try {
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.revoke_premision_manager_success));
            // Same reload as after granting, so the revoked member leaves the management list.
            EventBus.getDefault().post(new ReloadDetailInfoGroup());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        try {
            // Shows the server's own message text as given.
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onException() {
        try {
            // Reached on transport or stream errors from either request.
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onSetManagerFail() {
        try {
            // Warning rather than error toast for a rejected grant.
            MISACommon.showToastWarning(getActivity(), getString(R.string.decentralization_manager_fail));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the default bus would keep a reference to the destroyed fragment and still
        // deliver ChangeText to it.
        EventBus.getDefault().unregister(GroupMemberFragment.this);
    }

    @Subscribe
    public void onEvent(ChangeText event) {
        if (event != null) {
            try {

                // Cleared first so that a non-empty search with no stored members shows nothing.
                items.clear();
                if (!MISACommon.isNullOrEmpty(event.getText())) {
                    if (members != null && members.size() > 0) {
                        for (MemberParam item : members) {
                            // Case-insensitive substring match: both the name and the search text
                            // go through removeVietnameseSign and upper-casing before contains; a
                            // null name throws and is handled below.
                            if (MISACommon.removeVietnameseSign(item.getName()).toUpperCase().
                                    contains(MISACommon.removeVietnameseSign(event.getText().toUpperCase()))) {
                                items.add(item);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Empty or null text restores the full members list.
                    items.clear();
                    items.addAll(members);
                    adapter.notifyDataSetChanged();
                }
                // Covers the branch where members is empty and no notify has run yet.
                adapter.notifyDataSetChanged();

            } catch (Exception ex) {
                // The context tag passed to the handler is fixed text.
                MISACommon.handleException(ex, " MainActivity " + "onEvent");
            }
        }
    }

    @Override
    public void onRevokeManagerFail() {
        try {
            MISACommon.showToastWarning(getActivity(), getString(R.string.revoke_premision_manager_fail));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base list fragment.
        return R.layout.fragment_member_in_group;
    }

    @Override
    public GroupMemberPresenter createPresenter() {
        // The presenter keeps this fragment as its view for all callbacks.
        return new GroupMemberPresenter(this);
    }

    /**
     * Loading state is not shown by this screen.
     */
    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Sends a single grant-or-revoke request: makeManager true asks for management, false removes
     * it.
     */
    public final void addOrRemoveManagement(MemberParam chosenMember, boolean makeManager, DetailsInfoGroupDialog dialog) {
        AddOrRemoveManagementParam param = new AddOrRemoveManagementParam();
        param.setGroupID(groupDetail.getId());
        param.setUserID(chosenMember.getUserID());
        // The presenter later reads this status back to choose the set or revoke callbacks.
        param.setStatus(makeManager);
        presenter.addManager(param);
        // Dismissed right after sending, before any result arrives.
        dialog.dismiss();
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        // Empty adapter; MemberParam rows are registered in setAdapter.
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Vertical list.
        return new LinearLayoutManager(getContext());
    }
}
