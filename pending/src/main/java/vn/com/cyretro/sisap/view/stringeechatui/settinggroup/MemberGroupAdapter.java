/*
 * Fills one row of a chat group's member list from a Member. The row shows the contact name, a
 * subtitle, an admin label and a circular avatar. The holder gets its Context from its adapter
 * field through contextOf. When the network check fails, the avatar is read from Realm instead.
 * Any exception thrown while binding is caught and handed to MISACommon.handleException rather
 * than propagated.
 */
package vn.com.cyretro.sisap.view.stringeechatui.settinggroup;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import app.base.ItemAdapter;
import app.base.ItemViewHolder;

import vn.com.cyretro.sisap.enties.chat.Avatar;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

import db.RealmController;

public class MemberGroupAdapter extends ItemAdapter<Member> {

    public static Context contextOf(MemberGroupAdapter adapter) {
        throw null;
    }

    protected MemberGroupAdapter() {
        super(null);
    }

    public class MemberViewHolder extends ItemViewHolder<Member> implements View.OnCreateContextMenuListener {
        // Khai báo các thành phần giao diện và ràng buộc dữ liệu ở đây
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvNameContact)
        public TextView tvNameContact;
        @Bind(R.id.tvAdmin)
        public TextView tvAdmin;
        @Bind(R.id.tvNameRelationship)
        public TextView tvNameRelationship;
        @Bind(R.id.llContent)
        public LinearLayout llContent;

        /**
         * Used only to obtain a Context through contextOf, so bind depends on it being set before
         * use.
         */
        public MemberGroupAdapter adapter;

        protected MemberViewHolder() {
            super(null);
        }

        @Override
        public void initViews(View itemView) {
        }

        @Override
        public void bind(Member data, int position) {
            try {
                // Name and subtitle are both built by MISACommon from the same Member and Context.
                tvNameContact.setText(MISACommon.buildNameContact(data,contextOf(adapter)));
                String txtSubTitle = MISACommon.buildSubTitleConversation(data,contextOf(adapter));
                tvNameRelationship.setText(txtSubTitle);
                // Runs after the subtitle is set, so for the current user the "me" string
                // overwrites the built subtitle.
                if(data.isMe()){
                    tvNameRelationship.setText(contextOf(adapter).getString(R.string.me));
                }

                // Both branches set visibility, so the label never keeps a state left over from an
                // earlier bind of this holder.
                if(data.isAdminChat()){
                    tvAdmin.setVisibility(View.VISIBLE);
                }else {
                    tvAdmin.setVisibility(View.GONE);
                }

                // Offline, the avatar bytes come from Realm, keyed by the member's avatar value; a
                // missing entry shows the default avatar.
                if (MISACommon.checkNetwork(contextOf(adapter))) {
                    // Check xem có kết nối mạng hay không
                    ViewUtils.setCircleImage(ivAvatar, data.getAvatar(), R.drawable.ic_avatar_default);

                } else {
                    // Load ảnh từ local trong Db lên
                    Avatar avatarByUserId = RealmController.getInstance().getAvatarByUserId(data.getAvatar());
                    if (avatarByUserId != null) {
                        ViewUtils.setCircleImageFromLocal(ivAvatar,avatarByUserId.getBytes(),R.drawable.ic_avatar_default);
                    } else {
                        ivAvatar.setImageResource(R.drawable.ic_avatar_default);
                    }
                }
            } catch (Exception ex) {
                // The tag string is only a label for the logged exception; the row stays as far as
                // it got before the failure.
                MISACommon.handleException(ex, " PaymentViewHolder binData");
            }
        }

        /**
         * Registers no menu items, so a long press shows no member actions.
         */
        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        }
    }

}
