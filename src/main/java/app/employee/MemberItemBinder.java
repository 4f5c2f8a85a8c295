/*
 * Shows one chat member as a row with a display name and a round avatar that falls back to a
 * default image. The listener passed in at construction is the only link back to the screen, and
 * each bind attaches a fresh click handler to the row.
 */
package app.employee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import app.contacts.ContactSelectListener;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Một thành viên đã chọn trên dải ngang phía trên danh bạ. Nhấn vào thì bỏ chọn thành viên đó:
 * cờ chọn được tắt trước, rồi màn hình được báo như khi bỏ chọn ở danh bạ.
 */
public class MemberItemBinder extends ItemViewBinder<Member, MemberItemBinder.ViewHolder> {
    /**
     * Public and may be null; the click handler checks it before use, so a null listener only
     * disables the callback.
     */
    public ContactSelectListener listener;

    public MemberItemBinder(ContactSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated without attaching it to the parent, since RecyclerView adds the
        // row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_member_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Member member) {
        try {
            holder.tvName.setText(MISACommon.buildNameContact(member, holder.itemView.getContext()));
            ViewUtils.setCircleImage(holder.ivAvatar, member.getAvatar(), R.drawable.ic_avatar_default);
            // The position is read when the click happens, not at bind time, so it follows later
            // inserts and removals; RecyclerView reports -1 if the row has already left the
            // adapter.
            holder.itemView.setOnClickListener(view -> {
                member.setCheck(false);
                if (listener != null) listener.onMemberClicked(member, holder.getAdapterPosition());
            });
        } catch (Exception e) {
            // A failure here is only logged, so the row can stay partly bound.
            MISACommon.handleException(e);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.ivAvatar);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
