/*
 * Binds Member rows into contact list items, showing the name, a subtitle with an optional
 * nickname appended, the avatar, and icons chosen by the screen-type value held in columnCount.
 * Row taps go to ContactItemClickListener, and the send-message button calls the
 * ContactActionListener. Search uses a ContactSearchFilter created once over the current items.
 * When it publishes results, it swaps the shown list through setFilteredItems and reports empty or
 * non-empty results back through getListener.
 */
package app.contacts;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseRecyclerAdapter;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Adapter của fragment danh bạ cuộc gọi
 */
public class ContactAdapter extends BaseRecyclerAdapter<Member, ContactAdapter.ContactViewHolder> {
    public Context context;
    /**
     * Taken once from the list given to the constructor, and not updated when filtered results
     * replace the items.
     */
    public int memberCount;
    public ContactActionListener listener;
    /**
     * Cached by createFilter so that every search reuses the same filter instance.
     */
    public BaseFilter filter;

    public interface ContactActionListener {
        /**
         * Khi có dữ liệu
         */
        void onDataAvailable();

        void onSendMessage(Member member);

        /**
         * Khi không có dữ liệu
         */
        void onDataEmpty();
    }

    public ContactAdapter(Context context, List<Member> members, ContactActionListener listener) {
        super(members);
        this.context = context;
        // The members list must be non-null, since its size is read here.
        memberCount = members.size();
        this.listener = listener;
    }

    public void setFilteredItems(List<Member> filteredItems) {
        // Replaces the list reference only and does not notify the view; the search filter calls
        // notifyDataSetChanged itself after setting the results.
        items = filteredItems;
    }

    public List<Member> getItems() {
        return items;
    }

    public ContactActionListener getListener() {
        return listener;
    }

    @Override
    public BaseFilter createFilter() {
        // The filter is built at the first call over the items list as it stands then, and the
        // same instance is returned afterwards.
        if (filter == null) {
            filter = new ContactSearchFilter(this, items);
        }
        return filter;
    }

    @Override
    public ContactViewHolder createViewHolder(View view, int viewType) {
        return new ContactViewHolder(view);
    }

    @Override
    public void bindItem(ContactViewHolder holder, Member obj, int position) {
        try {
            holder.nameText.setText(MISACommon.buildNameContact(obj, context));
            String subtitle = MISACommon.buildSubTitleConversation(obj, context);
            boolean isNullOrEmpty = MISACommon.isNullOrEmpty(subtitle);
            // With a subtitle "Class 5A" and nickname "Bo", the text becomes "Class 5A", the space
            // string resource and "Bo". With no subtitle the whole line is removed, even when a
            // nickname exists.
            if (!isNullOrEmpty) {
                holder.subtitleText.setVisibility(View.VISIBLE);
                if (!MISACommon.isNullOrEmpty(obj.getNickName())) {
                    subtitle += holder.itemView.getContext().getString(R.string.space) + obj.getNickName();
                    holder.subtitleText.setText(subtitle);
                } else {
                    holder.subtitleText.setText(subtitle);
                }
            } else {
                holder.subtitleText.setVisibility(View.GONE);
            }
            ViewUtils.setCircleImage(holder.avatarImage, obj.getAvatar(), R.drawable.ic_avatar_default);
            // Every branch sets the icon visibilities explicitly so that recycled holders don't
            // keep a previous row's state. CALL hides both selection icons. GROUP shows the
            // checked or hide icon from the member's isCheck flag. Any other screen type makes
            // them INVISIBLE, which keeps their space in the layout.
            if (columnCount == CommonEnum.TypeScreen.CALL.getValue()) {
                holder.hideIcon.setVisibility(View.GONE);
                holder.checkedIcon.setVisibility(View.GONE);
            } else if (columnCount == CommonEnum.TypeScreen.GROUP.getValue()) {
                holder.checkedIcon.setVisibility(View.GONE);
                holder.hideIcon.setVisibility(View.VISIBLE);
                holder.sendMessageButton.setVisibility(View.GONE);
                if (obj.isCheck()) {
                    holder.checkedIcon.setVisibility(View.VISIBLE);
                    holder.hideIcon.setVisibility(View.GONE);
                } else {
                    holder.checkedIcon.setVisibility(View.GONE);
                    holder.hideIcon.setVisibility(View.VISIBLE);
                }
            } else {
                holder.sendMessageButton.setVisibility(View.INVISIBLE);
                holder.hideIcon.setVisibility(View.INVISIBLE);
                holder.checkedIcon.setVisibility(View.INVISIBLE);
            }
            // This runs after the screen-type branches and overrides the button visibility they
            // set, so the button shows on any screen whenever the member has a phone.
            if (!MISACommon.isNullOrEmpty(obj.getPhone())) {
                holder.sendMessageButton.setVisibility(View.VISIBLE);
            } else {
                holder.sendMessageButton.setVisibility(View.GONE);
            }
            // A new listener is made on each bind, so it captures this holder, member and
            // position, along with the inherited clickListener.
            holder.itemView.setOnClickListener(new ContactItemClickListener(context, columnCount, holder, obj, position, clickListener));
            holder.sendMessageButton.setOnClickListener(view -> onSendMessageClicked(obj, view));
        } catch (Exception e) {
            // If a step throws, the rest of the binding is skipped, and the row may keep values
            // from its previous item.
            MISACommon.handleException(e);
        }
    }

    /**
     * Xử lý sự kiện click vào nút gửi tin nhắn
     */
    private void onSendMessageClicked(Member obj, View view) {
        MISACommon.disableView(view);
        // The listener is called without a null check, so the adapter needs a non-null listener
        // whenever a send button can be tapped.
        listener.onSendMessage(obj);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_contact;
    }

    /**
     * Viewholder của danh bạ cuộc gọi
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImage;
        public ImageView sendMessageButton;
        public TextView nameText;
        public TextView subtitleText;
        public ImageView checkedIcon;
        public ImageView hideIcon;
        public RelativeLayout checkLayout;

        public ContactViewHolder(View view) {
            super(view);
            avatarImage = view.findViewById(R.id.ivAvatar);
            sendMessageButton = view.findViewById(R.id.ivSendMessage);
            nameText = view.findViewById(R.id.tvNameContact);
            subtitleText = view.findViewById(R.id.tvNameSubject);
            checkLayout = view.findViewById(R.id.ivCheck);
            checkedIcon = view.findViewById(R.id.ivChoseContact);
            hideIcon = view.findViewById(R.id.ivHide);
        }
    }
}
