/*
 * Shows the news-feed option entries as list rows and routes a tap on each by its type.
 * bindViewHolder styles the row, highlighting the NewsFeed option with a blue border and a white
 * icon, and sets the click handler. onOptionClick then opens the group, page or saved-post screen,
 * or calls the OptionClickListener for NewsFeed. For the group option it first checks the linked
 * teacher account's roles.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.annotation.SuppressLint;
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

import java.util.List;

import adapter.BaseAdapter2;
import newsfeed.TeacherLinkView;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.newsfeedv2.OptionNewFeed;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroupv2.LisGroupFollowAndDiscoveryActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.listpage.ListPageFollowAndDiscoveryActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.savepost.SavePostActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemOptionNewFeedBinder extends BaseAdapter2<OptionNewFeed, ItemOptionNewFeedBinder.ViewHolder> {
    /**
     * Given the linked teacher account when the user holds the Principal or AdminSystem role and
     * taps the group option.
     */
    public TeacherLinkView accountCallback;

    public interface OptionClickListener {
        void onNewsFeedSelected();
    }

    public ItemOptionNewFeedBinder(TeacherLinkView accountCallback, OptionClickListener listener) {
        this.accountCallback = accountCallback;
        this.newsFeedListener = listener;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void bindViewHolder(ViewHolder holder, OptionNewFeed optionNewFeed) {
        try {
            // Only the NewsFeed type uses a fixed white icon; every other type takes its icon
            // resource from the option itself.
            if (optionNewFeed.getType() == CommonEnum.TypeOptionNewFeed.NewsFeed.getValue()) {
                holder.lnView.setBackgroundResource(R.drawable.background_border_blue);
                holder.ivImage.setBackgroundResource(R.drawable.ic_new_feed_white);
                holder.tvLabel.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));

            } else {
                holder.lnView.setBackgroundResource(R.drawable.selected_click_button_new_feed);
                holder.tvLabel.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_text_view_v3));
                holder.ivImage.setBackgroundResource(optionNewFeed.getIcon());
            }

            holder.tvLabel.setText(optionNewFeed.getName());

            // Set on every bind so a recycled row routes by its current option.
            holder.itemView.setOnClickListener((view) -> onOptionClick(optionNewFeed, holder, view));


        } catch (Exception ex) {
            MISACommon.handleException(ex, "ItemOptionNewFeedBinder");
        }
    }


    @Override
    public ItemOptionNewFeedBinder.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_option_new_feed, parent, false));
    }

    /**
     * Called only for the NewsFeed option; the constructor sets it.
     */
    public OptionClickListener newsFeedListener;

    private void onOptionClick(OptionNewFeed optionNewFeed, ViewHolder viewHolder, View view) {

        MISACommon.disableView(view);
        // Types other than Group, NewsFeed, Page and SavePost match no branch, so nothing runs
        // after the disableView call.
        if (optionNewFeed.getType() == CommonEnum.TypeOptionNewFeed.Group.getValue()) {
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                List<Integer> listRole = MISACommon.getListRoleDictionaryKey(teacherLinkAccount.getRoleDictionaryKey());
                boolean isHasRole = false;
                // A null or empty role list leaves isHasRole false, and the loop stops at the
                // first Principal or AdminSystem role. Example: in a list whose second entry
                // equals the Principal value, the flag turns true on that entry and the loop ends.
                if (listRole != null && listRole.size() > 0) {
                    for (Integer role : listRole) {
                        if (role == CommonEnum.PositionTeacher.Principal.getValue()
                                || role == CommonEnum.PositionTeacher.AdminSystem.getValue()) {
                            isHasRole = true;
                            break;
                        }
                    }
                }
                if (isHasRole) {
                    accountCallback.showTeacherLinkAccount(teacherLinkAccount);
                }
            }
            // The group list opens whether or not an account was found or a role matched; the role
            // check decides only the extra callback.
            Intent intent = new Intent(viewHolder.itemView.getContext(), LisGroupFollowAndDiscoveryActivity.class);
            viewHolder.itemView.getContext().startActivity(intent);
        } else if (optionNewFeed.getType() == CommonEnum.TypeOptionNewFeed.NewsFeed.getValue()) {
            newsFeedListener.onNewsFeedSelected(); // thông báo chọn News Feed

        } else if (optionNewFeed.getType() == CommonEnum.TypeOptionNewFeed.Page.getValue()) {
            Intent intent = new Intent(viewHolder.itemView.getContext(), ListPageFollowAndDiscoveryActivity.class);
            viewHolder.itemView.getContext().startActivity(intent);
        } else if (optionNewFeed.getType() == CommonEnum.TypeOptionNewFeed.SavePost.getValue()) {
            Intent intent = new Intent(viewHolder.itemView.getContext(), SavePostActivity.class);
            viewHolder.itemView.getContext().startActivity(intent);
        }
    }


    /**
     * ButterKnife.bind fills its fields in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivImage)
        public ImageView ivImage;

        @Bind(R.id.tvLabel)
        public TextView tvLabel;

        @Bind(R.id.lnView)
        public LinearLayout lnView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
