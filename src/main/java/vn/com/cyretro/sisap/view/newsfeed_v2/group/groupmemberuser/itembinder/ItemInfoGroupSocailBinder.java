/*
 * Displays group members in a list: each row shows a member's name, an optional subtitle, an
 * avatar chosen by member type, a message icon and an admin star, and tapping the row opens that
 * member's profile page. onCreateViewHolder inflates a row into a ViewHolder, whose constructor
 * fills its view fields through ButterKnife, and onBindViewHolder fills that row from one
 * MemberParam. The context given to the constructor is used both for building the texts and for
 * starting the profile activity.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.itembinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.profile.PageProfileActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemInfoGroupSocailBinder extends BaseAdapter2<MemberParam, ItemInfoGroupSocailBinder.ViewHolder> {
    /**
     * Used to build the name and subtitle texts and to start PageProfileActivity when a row is
     * tapped.
     */
    public Context context;


    public ItemInfoGroupSocailBinder( Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater,
                                            ViewGroup parent) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        return new ViewHolder(
                inflater.inflate(R.layout.item_contact_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder,
                                 final MemberParam member) {
        // Any exception while binding goes to the common handler, so a bad member leaves the row
        // partly filled instead of ending the bind with a thrown error.
        try {

            viewHolder.tvNameContact.setText(MISACommon.buildNameContact(member, context));
            // The subtitle is built twice, once to test it and once to set it; a null or empty
            // result hides the text view with GONE so it takes no space.
            if (!MISACommon.isNullOrEmpty(MISACommon.buildSubTitleConversation(member, context))) {
                viewHolder.tvNameSubject.setText(MISACommon.buildSubTitleConversation(member, context));
                viewHolder.tvNameSubject.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvNameSubject.setVisibility(View.GONE);
            }
            // avatar stays empty when the member type is null or is neither teacher nor parent,
            // which leads to the default image below. Teachers get a URL from their employee id,
            // and parents from their user id with the AvatarNormal type.
            String avatar = "";
            if (member.getMemberType() != null) {
                if (member.getMemberType() == CommonEnum.TypeMemberMXH.TEACHER.getValue())
                    avatar = MISACommon.getURLImageTeacher(member.getEmployeeID());
                else if (member.getMemberType() == (CommonEnum.TypeMemberMXH.PARENT.getValue()))
                avatar = MISACommon.getURLAvatar(member.getUserID(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
            }
            // An empty URL sets the default drawable directly; otherwise the circle image call
            // loads the URL and is given the same drawable as well.
            if (MISACommon.isNullOrEmpty(avatar)) {
                viewHolder.ivAvatar.setImageResource(R.drawable.ic_avatar_default);
            } else {
                ViewUtils.setCircleImage(viewHolder.ivAvatar, avatar, R.drawable.ic_avatar_default);
            }

            // The send icon is hidden only when the user id is non-empty and equals the value
            // cached under KEY_SISAPID, so a member with no user id still shows it; both branches
            // set visibility because rows are recycled.
            if(!MISACommon.isNullOrEmpty(member.getUserID())
                    && member.getUserID().equals(MISACache.getInstance().getStringValue("KEY_SISAPID"))){
                viewHolder.ivSendMessage.setVisibility(View.GONE);
            }else {
                viewHolder.ivSendMessage.setVisibility(View.VISIBLE);
            }

            // A non-null last login, or a notify type equal to ChatNotifyType.USE, gives the chat
            // icon; anything else, including a null notify type, gives the SMS icon.
            if(member.getLastestLogin() != null){
                viewHolder.ivSendMessage.setImageResource(R.drawable.ic_message_for_teacher);
            }else {
                if(member.getNotifyType()!= null && member.getNotifyType() == CommonEnum.ChatNotifyType.USE.getValue()) {
                    viewHolder.ivSendMessage.setImageResource(R.drawable.ic_message_for_teacher);
                }else {
                    viewHolder.ivSendMessage.setImageResource(R.drawable.ic_sms_device);
                }
            }
            viewHolder.ivSendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The lambda captures this bind's member, so each rebind replaces the listener and a
            // recycled row opens the member it currently shows.
            viewHolder.itemView.setOnClickListener(v -> {
                openProfile(member, v);
            });
            // Rows are recycled, so the star is reset when the member is not an admin before the
            // role list is checked.
            if (member.getIsAddMin()) {
                viewHolder.ivStar.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivStar.setVisibility(View.GONE);
                // The first admin role in the list shows the star and ends the scan.
                if (member.getListRole() != null && member.getListRole().size() > 0) {
                    // For roles [3, 1, 2] the loop hides the star at 3, shows it at 1 and stops,
                    // so 2 is never checked.
                    for (Integer role : member.getListRole()) {
                        if (role == 1) {
                            viewHolder.ivStar.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            viewHolder.ivStar.setVisibility(View.GONE);
                        }
                    }
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The member travels as an intent extra under "Key_member", which PageProfileActivity.loadData
     * reads back and casts to MemberParam.
     */
    private void openProfile(MemberParam member, View v) {
        Intent intent = new Intent(context, PageProfileActivity.class);
        intent.putExtra("Key_member", member);
        context.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.ivStar)
        public ImageView ivStar;
        @Bind(R.id.tvNameContact)
        public TextView tvNameContact;
        @Bind(R.id.tvNameSubject)
        public TextView tvNameSubject;
        @Bind(R.id.llContent)
        public LinearLayout llContent;
        @Bind(R.id.ivSendMessage)
        public ImageView ivSendMessage;

    }
}
