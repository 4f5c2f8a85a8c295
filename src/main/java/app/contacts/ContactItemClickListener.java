/*
 * Handles a tap on a contact row, with the behaviour chosen by the screen type captured at bind
 * time. On the group screen it flips the member's check flag, swaps the row's checked and hide
 * icons in place, and reports the member to the selection listener. On the chat search screen it
 * only reports the member. On any other screen it serialises the member to JSON and opens
 * ContactProfileActivity with that JSON as an extra.
 */
package app.contacts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.chat.call.profile.ContactProfileActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Class xử lý sự kiện click item danh bạ cuộc gọi
 */
public class ContactItemClickListener implements View.OnClickListener {
    public Context context;
    public ContactAdapter.ContactViewHolder holder;
    public Member member;
    public int position;
    public int screenType;
    public ContactSelectListener listener;

    public ContactItemClickListener(Context context,
                                    int screenType,
                                    ContactAdapter.ContactViewHolder holder,
                                    Member member,
                                    int position,
                                    ContactSelectListener listener) {

        this.context = context;
        this.holder = holder;
        this.member = member;
        this.position = position;
        this.screenType = screenType;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The model flag and the holder's icons change together, so the row matches the state
        // without a rebind. The next bindItem reads the same isCheck value.
        if (screenType == CommonEnum.TypeScreen.GROUP.getValue()) {
            if (member.isCheck()) {
                holder.checkedIcon.setVisibility(View.GONE);
                holder.hideIcon.setVisibility(View.VISIBLE);
                member.setCheck(false);
            } else {
                holder.checkedIcon.setVisibility(View.VISIBLE);
                holder.hideIcon.setVisibility(View.GONE);
                member.setCheck(true);
            }
            // The position reported here is the one captured when the row was bound.
            if (listener != null) listener.onMemberClicked(member, position);
        } else if(screenType == CommonEnum.TypeScreen.SEARCH_CHAT.getValue()){
            if (listener != null) listener.onMemberClicked(member, position);
        } else {
            // The profile screen receives the whole member as a JSON string under CONTACT_EXTRA.
            // The context must be able to start an activity.
            String json = GsonHelper.getInstance().toJson(member);
            Intent intent = new Intent(context, ContactProfileActivity.class);
            intent.putExtra(MISAConstant.CONTACT_EXTRA, json);
            context.startActivity(intent);
        }
    }
}
