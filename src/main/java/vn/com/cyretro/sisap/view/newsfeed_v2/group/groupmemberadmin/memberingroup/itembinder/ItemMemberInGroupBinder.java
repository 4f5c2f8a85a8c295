/*
 * Renders group members as rows of a RecyclerView list through the BaseAdapter2 base.
 * onCreateViewHolder inflates the row layout for each holder, and onBindViewHolder fills it from a
 * MemberParam. It also wires the row tap to the caller's OnMemberClickListener and the message
 * icon tap to a phone call. The inner ViewHolder is non-static, so bindMember reads the outer
 * context field to build names, subtitles and calls. The subtitle, star and message icon
 * visibilities are set on every bind, which matters because holders are reused for other members.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberadmin.memberingroup.itembinder;

import android.content.Context;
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

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemMemberInGroupBinder extends BaseAdapter2<MemberParam, ItemMemberInGroupBinder.ViewHolder> {

    /**
     * Read by the inner holder when building the name and subtitle text, and by onCallClick when
     * starting the call.
     */
    public Context context;
    /**
     * Called on every row tap without a null check, so the constructor must receive a non-null
     * listener.
     */
    public OnMemberClickListener listener;

    public interface OnMemberClickListener{
        void onMemberClick(MemberParam item);
    }

    public ItemMemberInGroupBinder(Context context, OnMemberClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; passing true
        // would make inflate attach it and return the parent instead of the row.
        return new ViewHolder(inflater.inflate(R.layout
                .item_contact2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MemberParam item) {
        try {
            holder.bindMember(item);
            // The lambda captures this bind's item, so a reused holder always reports the member
            // it currently shows.
            holder.itemView.setOnClickListener(view -> onItemClick(item, view));
            // bindMember runs first and sets the icon VISIBLE or GONE by login role; this check
            // comes after it and can only hide the icon, so a member without a phone never shows
            // it, whatever the role.
            if (MISACommon.isNullOrEmpty(item.getPhone())) {
                holder.ivSendMessage.setVisibility(View.GONE);
            }
            holder.ivSendMessage.setOnClickListener(view -> onCallClick(item, view));

        } catch (Exception e) {
            // Failures while binding go to handleException instead of reaching RecyclerView, which
            // can leave the row partly filled.
            MISACommon.handleException(e);
        }

    }
    private void onItemClick(MemberParam item, View view) {
        listener.onMemberClick(item);
    }
    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the generated binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindMember(MemberParam item) {
            try {
                tvNameContact.setText(MISACommon.buildNameContact(item, context));
                String subTitle = MISACommon.buildSubTitleConversation(item, context);
                // A null or empty subtitle collapses the line with GONE, so rows without one take
                // no extra space.
                if (!MISACommon.isNullOrEmpty(subTitle)) {
                    tvNameSubject.setVisibility(View.VISIBLE);
                    tvNameSubject.setText(subTitle);
                } else {
                    tvNameSubject.setVisibility(View.GONE);
                }
                // url stays empty for a null member type or any type other than teacher or parent,
                // which falls through to the default avatar below. Teacher avatars are keyed by
                // EmployeeID, parent avatars by UserID.
                String url = "";
                if(item.getMemberType()!=null) {
                    if(item.getMemberType()== CommonEnum.TypeMemberMXH.TEACHER.getValue()){
                        url = MISACommon.getURLImageTeacher(item.getEmployeeID());
                    }else if(item.getMemberType()==CommonEnum.TypeMemberMXH.PARENT.getValue()){
                        url = MISACommon.getURLAvatar(item.getUserID(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                    }
                }

                if (!MISACommon.isNullOrEmpty(url)) {
                    ViewUtils.setCircleImage(ivAvatar, url, R.drawable.ic_avatar_default);
                } else {
                    this.ivAvatar.setImageResource(R.drawable.ic_avatar_default);
                }
                if (MISACommon.isLoginParent()){
                    //neu la phu huynh login
                    if(MISACommon.isNullOrEmpty(item.getUserID())||!item.getUserID().equals(MISACache.getInstance().getStringValue("ParentID"))){
                        ivSendMessage.setVisibility(View.VISIBLE);
                    }else {
                        ivSendMessage.setVisibility(View.GONE);
                    }
                }else {
                    //neu la giao vien login
                    //neu da lien ket thi ko hien nut nhan tin
                    TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                    // The icon is hidden only when all four checks pass. A missing link account,
                    // or an empty EmployeeID on either side, shows it, so only the member whose
                    // EmployeeID equals the linked account's is hidden.
                    if(teacherLinkAccount!=null&&!MISACommon.isNullOrEmpty(teacherLinkAccount.getEmployeeID())&&!MISACommon.isNullOrEmpty(item.getEmployeeID())&&item.getEmployeeID().equals(teacherLinkAccount.getEmployeeID())){
                        ivSendMessage.setVisibility(View.GONE);
                    }else {
                        ivSendMessage.setVisibility(View.VISIBLE);
                    }
                }
                // The last role in the list decides the star: [1, 0] shows it, [0, 1] hides it. A
                // null or empty list hides it.
                if (item.getListRole()!=null&&item.getListRole().size()>0){
                    for (Integer role:item.getListRole()){
                        if(role==0){
                            ivStar.setVisibility(View.VISIBLE);
                        }else {
                            ivStar.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ivStar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    }

    /**
     * Starts a call to the member's phone. Binding hides the icon when the phone is null or empty,
     * so this handler is reached only for rows that have one.
     */
    private void onCallClick(MemberParam item, View view) {
        MISACommon.disableView(view);
        MISACommon.startCallActivity(item.getPhone(),context);
    }
}
