/*
 * Renders the general notification list. For each Notification, the bind step parses the item's
 * extra data JSON into ExtraData, shows the HTML content and a formatted creation time, tints the
 * row by read state, then picks the icon and the content's line limit from the notification type,
 * with bindNotificationIcon doing the icon mapping. A click, routed through onNotificationClicked,
 * turns the row to the read background and hands the item to the NotificationListener. Binding and
 * icon mapping each catch their own exceptions and pass them to handleException, so a bad row's
 * exception does not propagate out of binding.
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

import feed.callbacks.NotificationListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dateutil.DateFormatter;

import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.reponse.ExtraData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class NotificationAdapter extends BaseAdapter2<Notification, NotificationAdapter.NotificationViewHolder> {
    /**
     * Used only for DateFormatter.formatTime when showing the creation time.
     */
    public Context context;
    /**
     * May be null; clicks then do nothing, since onNotificationClicked checks it first.
     */
    public NotificationListener listener;
    /**
     * Rebuilt on every bind by onBindViewHolder and filled by initIcons with three drawables.
     */
    public List<Integer> iconResIds;

    public NotificationAdapter(Context context, NotificationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, Notification item) {
        try {
            // Attached first, so an exception later in binding never leaves the previous item's
            // listener on a recycled holder.
            NotificationViewHolder.getContainer(holder).setOnClickListener(view -> onNotificationClicked(holder, item, view));
            // A fresh list each bind keeps it at three entries, because initIcons only appends and
            // would otherwise grow it by three per row bound.
            iconResIds = new ArrayList<>();
            initIcons();
            Notification notification = item;
            // The extra data arrives as a JSON string; malformed JSON throws, and the outer catch
            // then skips the rest of this row's binding, with the click listener already set.
            ExtraData extraData = GsonHelper.getGson().fromJson(notification.getExtraData(), ExtraData.class);
            // Html.fromHtml turns markup in the content into styled text, so tags are rendered
            // instead of shown literally.
            NotificationViewHolder.getContent(holder).setText(Html.fromHtml(notification.getContent()));
            // Parsed with a seconds-precision pattern that has no zone part; the result goes to
            // DateFormatter.formatTime with the adapter's context.
            Date createdDate = MISACommon.convertStringToDate(notification.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss");
            NotificationViewHolder.getTime(holder).setText(DateFormatter.formatTime(context, createdDate));
            // Read rows get the white background and unread rows the other drawable; both branches
            // set it, so the previous row's tint on a recycled holder is replaced.
            if (notification.isRead()) {
                NotificationViewHolder.getContainer(holder).setBackgroundResource(R.drawable.selected_item_notification_white);

            } else {
                NotificationViewHolder.getContainer(holder).setBackgroundResource(R.drawable.selected_item_notification);
            }
            // Without extra data or a type, the row uses the diligence icon, hides the type label
            // and allows 4 lines, the same icon and label state bindNotificationIcon gives a null
            // type.
            if (extraData == null || MISACommon.isNullOrEmpty(extraData.getNotificationType())) {
                NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_diligence_svg_notify);
                NotificationViewHolder.getContent(holder).setMaxLines(4);
            } else {
                // Integer.valueOf throws NumberFormatException on a non-numeric type; the outer
                // catch then stops binding for that row.
                CommonEnum.EnumNotifyType type = CommonEnum.EnumNotifyType.getType(Integer.valueOf(extraData.getNotificationType()));
                // Run before the line limit is set; bindNotificationIcon has its own catch, so an
                // icon failure still lets the line limit below be applied.
                bindNotificationIcon(type, extraData, holder);
                // Payment stop or continue messages get up to 6 lines and every other known type
                // gets 4, as does an unknown type.
                if (type != null) {
                    // For example, a STOP_PAYMENT item gets the school-fee icon from
                    // bindNotificationIcon and up to 6 lines here, while NOTIFCATION_PAYMENT
                    // shares that icon but stays at 4 lines.
                    if (type == CommonEnum.EnumNotifyType.STOP_PAYMENT || type == CommonEnum.EnumNotifyType.CONTINUE_PAYMENT) {
                        NotificationViewHolder.getContent(holder).setMaxLines(6);
                    } else {
                        NotificationViewHolder.getContent(holder).setMaxLines(4);
                    }
                } else {
                    NotificationViewHolder.getContent(holder).setMaxLines(4);
                }


            }
        } catch (Exception exception) {
            // Any failure in parsing or binding is handed to handleException instead of
            // propagating, and the views set before the failure keep their values.
            MISACommon.handleException(exception);
        }

    }

    @Override
    public NotificationViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates item_notification without attaching it to parent; the holder constructor then
        // looks up its views.
        return new NotificationViewHolder(inflater.inflate(R.layout.item_notification, parent, false));
    }

    /**
     * Handles a row click with the holder and item captured at bind time; with no listener nothing
     * happens, not even the event log.
     */
    private void onNotificationClicked(NotificationViewHolder holder, Notification notification, View view) {
        if (listener != null) {
            // Logs an analytics event for opening a device notification before any listener call,
            // so it is recorded even if a listener call throws.
            MISACommon.logEventFirebase(FireBaseCommonEnum.NotificationBusinessType.deviceNoti.getValue(), "", FireBaseCommonEnum.BusinessGroup.Notification.getValue(), "", FireBaseCommonEnum.NotificationBusinessType.deviceNoti.getName());
            // Switches the row to the read background at once; the item's read flag is not changed
            // here, and a later bind draws the background from that flag.
            NotificationViewHolder.getContainer(holder).setBackgroundResource(R.drawable.selected_item_notification_white);
            // onNotification is called for every click, read or not; onNotificationRead follows
            // only for unread items.
            listener.onNotification(notification);
            if (!notification.isRead()) {
                listener.onNotificationRead(notification);
            }
        }
    }

    /**
     * Looks up the row's views once per created holder so binds reuse them; each cast must match
     * the view type in item_notification or construction throws.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public TextView content;
        public TextView typeScore;
        public TextView time;
        public ImageView icon;
        public ConstraintLayout container;

        public NotificationViewHolder(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.tvContentNotification);
            time = (TextView) view.findViewById(R.id.tvTimeNotification);
            typeScore = (TextView) view.findViewById(R.id.tvTypeScore);
            icon = (ImageView) view.findViewById(R.id.ivNotification);
            contentLayout = (LinearLayout) view.findViewById(R.id.llContent);
            container = (ConstraintLayout) view.findViewById(R.id.viewGroup);
        }

        /**
         * These static accessors return the holder's fields directly and are how the adapter
         * reaches each view.
         */
        public static TextView getContent(NotificationViewHolder holder) {
            return holder.content;
        }

        public static TextView getTime(NotificationViewHolder holder) {
            return holder.time;
        }

        public static ConstraintLayout getContainer(NotificationViewHolder holder) {
            return holder.container;
        }


        public static TextView getTypeScore(NotificationViewHolder holder) {
            return holder.typeScore;
        }

        public static ImageView getIcon(NotificationViewHolder holder) {
            return holder.icon;
        }
    }

    /**
     * Maps the notification type to the row icon; every branch, including the default and the
     * null-type branch, hides the type label, so no path through this method shows it.
     */
    public void bindNotificationIcon(CommonEnum.EnumNotifyType type, ExtraData extraData, NotificationViewHolder holder) {
        try {
            if (type != null) {

                switch (type) {
                    case STOP_PAYMENT:
                    case CONTINUE_PAYMENT:
                    case NOTIFCATION_PAYMENT:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_school_fee_svg_notify);
                        break;
                    case SCHEDULE:
                    case NOTIFICATION_TIME_TABLE:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_schedule_svg_notify);
                        break;
                    // These seven types share the diligence icon, which is also the fallback for a
                    // missing or null type.
                    case NOTIFICATION_ACCEPT_DILIGENCE:
                    case NO_DILIGENCE:
                    case YES_DILIGENCE:
                    case LATE_SESSION:
                    case STUDENT_LEAVE:
                    case SKIP_SESSION:
                    case PARENT_APPLY:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_diligence_svg_notify);
                        break;
                    case MN_GOOD_CHILD:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_good_child);
                        break;
                    // Uses ic_svg_diligence_notify, a different drawable from the
                    // ic_diligence_svg_notify used by the diligence group above.
                    case MN_WEEK_COMMENT:
                    case NOTIFICATION_PLAN_ACTIVITY_WEEK:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_svg_diligence_notify);
                        break;
                    case COMMENT_DAY:
                    case MN_DAILY_COMMENT:
                    case TEACHER_COMMENT:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_svg_study_notify);
                        break;
                    case SUMMARY:
                    case NOTIFY_SEMESTER_SUBJECT:
                    case NOTIFY_SUMMARY_TO_HOMEROOM_TEACHER:
                    case NOTIFY_SUMMARY_TO_PARENT:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_artboard_notify);
                        break;
                    case NOTIFICATION_IMPORT_POINT:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notification_time_v2);
                        break;
                    case UNEXPECTED_REWARD://phần thưởng bất ngờ
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_laudatory);
                        break;
                    case DISCIPLINE:// kľ luật
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_discipline);
                        break;
                    case NOTIFY_PARENT_GENERAL:// THÔNG BÁO TỪ TRƯỜNG
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_school_notification);
                        break;
                    case GO_SCHOOL:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notification_went_to_school);
                        break;
                    case NOTIFICATION_ZOOM_SCHEDULE:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notification_calendar);
                        break;
                    case ONLINE_LEARNING_TEACHER_COMMENT:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notification_comment);
                        break;
                    case ONLINE_LEARNING_HOME_WORK:
                    case ONLINE_LEARNING_HOME_WORK_SEND_FROM_APP:
                    case ONLINE_LEARNING_HOME_WORK_SEND_FROM_WEB:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notification_homework);
                        break;
                    case ONLINE_LEARNING_ANSWER:// Gửi trả bài tập
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notification_answer);
                        break;
                    case NOTIFICATION_THE_MEDIA_SCHOOL:// THÔNG BÁO TỪ TRƯỜNG
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notify_the_media);
                        break;
                    case NOTIFICATION_PARENT_SENT_REMINDER:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notification_reminder);
                        break;
                    // Gửi ý tưởng góp ý
                    case NOTIFICATION_PARENT_SENT_FEED_BACK:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notify_feed_back);
                        break;
                    // All five equipment and room types share one icon.
                    case NOTIFICATION_RETURN_EQUIPMENT:
                    case NOTIFICATION_BORROWED_ROOM:
                    case NOTIFICATION_BORROWED_EQUIPMENT:
                    case NOTIFICATION_REGISTER_EQUIPMENT_ROOM:
                    case NOTIFICATION_REGISTER_EQUIPMENT:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notify_equipment_room);
                        break;
                    // Any enum value not listed above falls here and gets the
                    // ic_notity_the_media_school icon.
                    default:
                        NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                        NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_notity_the_media_school);
                        break;
                }
            } else {
                // A null type gets the diligence icon, matching the no-extra-data case in
                // onBindViewHolder.
                NotificationViewHolder.getTypeScore(holder).setVisibility(View.GONE);
                NotificationViewHolder.getIcon(holder).setImageResource(R.drawable.ic_diligence_svg_notify);

            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }

    }

    /**
     * Appends three online-learning drawable ids; iconResIds must already be assigned, as
     * onBindViewHolder does just before calling this.
     */
    public final void initIcons() {
        iconResIds.add(R.drawable.ic_online_learning_green);
        iconResIds.add(R.drawable.ic_online_learning_blue);
        iconResIds.add(R.drawable.ic_online_learning_yellow);
    }
}
