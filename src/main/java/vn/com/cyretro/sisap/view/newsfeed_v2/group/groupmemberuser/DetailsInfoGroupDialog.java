/*
 * Shows an action sheet for one group member, built on BaseDialogFragment, with rows for viewing
 * the profile, removing the member, changing the manager role and closing. The caller sets member,
 * isAdmin, canRemoveMember and listener through the setters before the views are set up, because
 * initViews reads canRemoveMember and setupData reads isAdmin and member. Removal and role changes
 * are not carried out here; they go back to the caller through OnMemberActionListener. Opening the
 * profile is handled directly by starting PageProfileActivity.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.profile.PageProfileActivity;
import vn.com.cyretro.sisapteacher.R;

public class DetailsInfoGroupDialog extends BaseDialogFragment {
    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;
    @Bind(R.id.lnProfile)
    public LinearLayout lnProfile;
    @Bind(R.id.llRemoveMember)
    public LinearLayout llRemoveMember;
    @Bind(R.id.cvCall)
    public CardView cvCall;
    @Bind(R.id.cvCancel)
    public CardView cvCancel;
    @Bind(R.id.tvChooseAdmin)
    public TextView tvChooseAdmin;
    @Bind(R.id.lnChooseAdmin)
    public LinearLayout lnChooseAdmin;
    /**
     * Called without a null check by the remove and choose-admin rows, so it must be set before
     * either row is tapped.
     */
    public OnMemberActionListener listener;
    public MemberParam member;
    /**
     * Read only in initViews, so setting it after that has run leaves the remove row as it was.
     */
    public boolean canRemoveMember;
    /**
     * Decides only whether the manager-role row may appear; when false, setupData hides it without
     * reading member.
     */
    public boolean isAdmin;
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_details_info_group;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        // -1 is the value Android uses for ViewGroup.LayoutParams.MATCH_PARENT; getDialogHeight
        // returns the same.
        return -1;
    }

    @Override
    public int getDialogHeight() {
        return -1;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }
    public void setCanRemoveMember(boolean canRemoveMember) {
        this.canRemoveMember = canRemoveMember;
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        if(canRemoveMember){
            llRemoveMember.setVisibility(View.VISIBLE);
        }else {
            llRemoveMember.setVisibility(View.GONE);
        }
    }

    public void setMember(MemberParam member) {
        this.member = member;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field through the generated unbind, so code running after the
        // view is destroyed sees null fields.
        ButterKnife.unbind(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setupData() {
        // addEvents runs first, whatever isAdmin is. member is dereferenced only on the admin
        // branch, where it must be non-null.
        addEvents();
        // Only admins see the manager-role action; a role 1 in the list, else the last role, sets
        // its text and visibility.
        if(isAdmin){
            // With a null or empty role list the row keeps whatever visibility the layout or an
            // earlier setupData gave it. Example: roles [0, 2] end with the row shown and the
            // choose text; roles [2, 1] stop at 1 with the revoke text.
            if(member.getListRole()!=null&&member.getListRole().size()>0){
             for(int item:member.getListRole()){
                 if(item==1){
                     tvChooseAdmin.setText(getString(R.string.revoke_premision_manager));
                     lnChooseAdmin.setVisibility(View.VISIBLE);
                     break;
                 }else if(item==0){
                     lnChooseAdmin.setVisibility(View.GONE);
                 }else {
                     tvChooseAdmin.setText(getString(R.string.choose_premision_manager));
                     lnChooseAdmin.setVisibility(View.VISIBLE);
                 }
             }
            }
        }else{
            lnChooseAdmin.setVisibility(View.GONE);
        }



    }

    /**
     * Method su dung de them su kien
     */
    public final void addEvents() {
        // An exception while wiring, such as an unbound null view, goes to handleException, and
        // every listener after the failing one stays unattached.
        try {
            lnOutside.setOnClickListener(this::onOutsideClick);
            cvCancel.setOnClickListener(this::onCancelClick);
            lnProfile.setOnClickListener(this::onProfileClick);
            llRemoveMember.setOnClickListener(this::onRemoveClick);
            lnChooseAdmin.setOnClickListener(this::onChooseAdminClick);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " PaymentDialog addEvent");
        }
    }


    private void onOutsideClick(View view) {
        MISACommon.disableView(view);
        this.dismiss();
    }
    private void onCancelClick(View view) {
        MISACommon.disableView(view);
        this.dismiss();
    }
    private void onProfileClick(View view) {
        MISACommon.disableView(view);
        // The member travels as the "Key_member" extra, which Intent accepts only for Serializable
        // or Parcelable values; the dialog closes after starting the activity.
        Intent iProFile = new Intent(getContext(), PageProfileActivity.class);
        iProFile.putExtra("Key_member",member);
        startActivity(iProFile);
        this.dismiss();
    }

    private void onRemoveClick(View view) {
        MISACommon.disableView(view);
        // The listener is notified before the dialog closes, and the removal itself is left to it.
        listener.onRemoveMember(member);
        this.dismiss();
    }
    private void onChooseAdminClick(View view) {
        MISACommon.disableView(view);
        // Unlike the other actions this one does not dismiss, so the dialog stays open while the
        // listener handles the role change.
        listener.onChooseAdmin(member);
    }

    public void setListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the host carry out removal and manager-role changes; both methods receive the dialog's
     * member field.
     */
    public interface OnMemberActionListener {
        void onRemoveMember(MemberParam parent);
        void onChooseAdmin(MemberParam member);
    }
}
