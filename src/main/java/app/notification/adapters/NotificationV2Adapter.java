/*
 * Renders the social notification list. Each bind resets the main icon to the default avatar,
 * then, when the item has extra data, sets the event badge through bindIcon and loads the sender's
 * circular avatar parsed from the byUser JSON; the HTML content, formatted time and read-state
 * background follow, and a click listener is attached last. Clicks reach the
 * SocialNotificationListener through getListener, and the whole bind runs inside one catch that
 * passes failures to handleException.
 */
package app.notification.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import com.google.gson.reflect.TypeToken;

import feed.callbacks.SocialNotificationListener;

import java.lang.reflect.Type;
import java.util.Date;

import dateutil.DateFormatter;

import vn.com.cyretro.sisap.enties.ByUserNotification;
import vn.com.cyretro.sisap.enties.SocialNotification;
import vn.com.cyretro.sisap.enties.reponse.ExtraData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class NotificationV2Adapter extends BaseAdapter2<SocialNotification, NotificationV2Adapter.NotificationV2ViewHolder> {
    /**
     * Used only to format the creation time.
     */
    public Context context;
    /**
     * Read at click time through getListener, so replacing it after binding changes what existing
     * rows call; null disables clicks.
     */
    public SocialNotificationListener listener;

    public NotificationV2Adapter(Context context, SocialNotificationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Static accessor for the listener field, used by the click handler.
     */
    public static SocialNotificationListener getListener(NotificationV2Adapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(NotificationV2ViewHolder holder, SocialNotification item) {
        try {
            SocialNotification notification = item;
            // Without extra data the badge is not set; the main icon falls back to the default
            // avatar.
            ExtraData extraData = notification.getExtraDataObj();
            // Reset first so a recycled holder drops the previous row's avatar or media icon;
            // bindIcon and the avatar load below may override it.
            NotificationV2ViewHolder.getIcon(holder).setImageResource(R.drawable.ic_avatar_default);
            if (extraData != null) {
                // A null or non-numeric type yields no type, so no badge is chosen.
                CommonEnum.EnumNotifyType type = parseType(extraData.getNotificationType());
                // Called before the avatar load, so for NOTIFICATION_THE_MEDIA_SCHOOL the media
                // icon set there is followed by the avatar load whenever a user id is present.
                bindIcon(type, extraData, holder);

                // The anonymous TypeToken subclass captures the target type for Gson; byUser is
                // itself a JSON string inside the extra data, and malformed JSON there throws into
                // the outer catch.
                Type objType = new TypeToken<ByUserNotification>() {
                }.getType();
                ByUserNotification byUser = GsonHelper.getGson().fromJson(extraData.getByUser(), objType);
                // The avatar replaces the main icon only when a user id is present; otherwise the
                // icon set by bindIcon, or the default avatar, is kept.
                if (byUser != null && !MISACommon.isNullOrEmpty(byUser.getUserId())) {
                    // The URL comes from the user id and the normal avatar type value; the default
                    // avatar drawable is passed along with it to setCircleImage.
                    String url = MISACommon.getURLAvatar(byUser.getUserId(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                    ViewUtils.setCircleImage(NotificationV2ViewHolder.getIcon(holder), url, R.drawable.ic_avatar_default);
                }
            }


            // Empty content clears the text.
            if (!MISACommon.isNullOrEmpty(notification.getContent())) {
                NotificationV2ViewHolder.getContent(holder).setText(Html.fromHtml(notification.getContent()));
            } else {
                // Clearing matters for recycled holders, which would otherwise keep the previous
                // row's text.
                NotificationV2ViewHolder.getContent(holder).setText("");
            }

            // Same seconds-precision, zone-less pattern as the general notification list; the Date
            // is formatted by DateFormatter.formatTime with the adapter's context.
            Date createdDate = MISACommon.convertStringToDate(notification.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss");
            NotificationV2ViewHolder.getTime(holder).setText(DateFormatter.formatTime(context, createdDate));
            // Both branches set the background, replacing a recycled holder's tint with one chosen
            // from the item's read flag.
            if (notification.isRead()) {
                NotificationV2ViewHolder.getContainer(holder).setBackgroundResource(R.drawable.selected_item_notification_white);

            } else {
                NotificationV2ViewHolder.getContainer(holder).setBackgroundResource(R.drawable.selected_item_notification);
            }

            // Captures this bind's holder and notification; each rebind installs a new listener in
            // its place.
            NotificationV2ViewHolder.getContainer(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Checked at click time, so a null listener makes the click do nothing, not
                    // even the background change.
                    if (NotificationV2Adapter.getListener(NotificationV2Adapter.this) != null) {
                        // The white background appears immediately; the item's read flag is not
                        // changed here, so a later bind goes by the flag again.
                        NotificationV2ViewHolder.getContainer(holder).setBackgroundResource(R.drawable.selected_item_notification_white);
                        // onSocialNotificationRead opens the notification's target on every
                        // click; onSocialNotification, which marks it read on the server, fires
                        // only for an unread notification.
                        NotificationV2Adapter.getListener(NotificationV2Adapter.this).onSocialNotificationRead(notification);
                        if (!notification.isRead()) {
                            NotificationV2Adapter.getListener(NotificationV2Adapter.this).onSocialNotification(notification);
                        }
                    }
                }
            });
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }

    }

    @Override
    public NotificationV2ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new NotificationV2ViewHolder(inflater.inflate(R.layout.item_notification_v2, parent, false));
    }

    /**
     * Holds the row's views, found once when the holder is created; typeIcon is an ImageView found
     * under the tvTypeScore id, so that id must be an image view in item_notification_v2.
     */
    public static class NotificationV2ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public TextView content;
        public ImageView typeIcon;
        public TextView time;
        public ImageView icon;
        public ConstraintLayout container;

        public NotificationV2ViewHolder(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.tvContentNotification);
            time = (TextView) view.findViewById(R.id.tvTimeNotification);
            typeIcon = (ImageView) view.findViewById(R.id.tvTypeScore);
            icon = (ImageView) view.findViewById(R.id.ivNotification);
            contentLayout = (LinearLayout) view.findViewById(R.id.llContent);
            container = (ConstraintLayout) view.findViewById(R.id.viewGroup);
        }

        public static ImageView getIcon(NotificationV2ViewHolder holder) {
            return holder.icon;
        }

        public static TextView getContent(NotificationV2ViewHolder holder) {
            return holder.content;
        }

        public static TextView getTime(NotificationV2ViewHolder holder) {
            return holder.time;
        }

        public static ConstraintLayout getContainer(NotificationV2ViewHolder holder) {
            return holder.container;
        }


        public static ImageView getTypeIcon(NotificationV2ViewHolder holder) {
            return holder.typeIcon;
        }


    }

    /**
     * Sets the badge by event type. Only the media school type hides the badge and swaps the main
     * icon; other types show the badge, and unlisted types leave its image untouched.
     */
    public final void bindIcon(CommonEnum.EnumNotifyType type, ExtraData extraData, NotificationV2ViewHolder holder) {
        // With a null type nothing here runs.
        if (type != null) {
            try {
                // For example, NOTIFICATION_GROUP_NEWFEED_LIKE ends with the badge visible and the
                // like image, while NOTIFICATION_THE_MEDIA_SCHOOL reverses this visibility inside
                // its case.
                NotificationV2ViewHolder.getTypeIcon(holder).setVisibility(View.VISIBLE);
                switch (type) {
                    case NOTIFICATION_INSERT_EVENT://trạng thái sự kiện
                    case NOTIFICATION_EDIT_EVENT:
                    case NOTIFICATION_REMOVE_EVENT:
                    case NOTIFICATION_CANCEL_EVENT:
                        NotificationV2ViewHolder.getTypeIcon(holder).setImageResource(R.drawable.ic_notifi_event);
                        break;
                    case NOTIFICATION_COMMENT_LEVEL_1:
                    case NOTIFICATION_COMMENT_LEVEL_2:
                    case NOTIFICATION_GROUP_NEWFEED_COMMENT:// bình luận
                        NotificationV2ViewHolder.getTypeIcon(holder).setImageResource(R.drawable.ic_notification_comment_v2);
                        break;
                    case NOTIFICATION_GROUP_NEWFEED_LIKE: // like
                        NotificationV2ViewHolder.getTypeIcon(holder).setImageResource(R.drawable.ic_notification_like);
                        break;
                    case NOTIFICATION_GROUP_NEWFEED: // nhóm có bài viết mới
                        NotificationV2ViewHolder.getTypeIcon(holder).setImageResource(R.drawable.ic_notification_new_feed);
                        break;
                    case NOTIFICATION_NEW_GROUP:// tạo nhóm mới
                    case NOTIFICATION_ADD_MANAGER:
                    case NOTIFICATION_AUTO_ADD_MEMBER:
                        NotificationV2ViewHolder.getTypeIcon(holder).setImageResource(R.drawable.ic_notification_new_group);
                        break;
                    case NOTIFICATION_THE_MEDIA_SCHOOL:
                        NotificationV2ViewHolder.getTypeIcon(holder).setVisibility(View.GONE);
                        NotificationV2ViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notify_the_media);
                        break;
                    default:
                        break;
                }
            } catch (Exception exception) {
                // Errors are handed to handleException here so onBindViewHolder still goes on to
                // the avatar, content and click listener.
                MISACommon.handleException(exception);
            }
        }
    }

    /**
     * Only NumberFormatException is caught; for a number getType does not map, the result is
     * whatever getType returns, and bindIcon ignores a null.
     */
    private static CommonEnum.EnumNotifyType parseType(String value) {
        try {
            return CommonEnum.EnumNotifyType.getType(Integer.parseInt(value));
        } catch (NumberFormatException exception) {
            return null;
        }
    }

}
