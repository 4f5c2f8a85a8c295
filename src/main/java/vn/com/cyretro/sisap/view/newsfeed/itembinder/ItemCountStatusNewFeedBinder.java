/*
 * Renders a news-feed post's like, comment and share counts and buttons in a list row, and handles
 * taps on them. bindViewHolder fills the count line through updateCountStatus, sets the like
 * button from the stored state and installs the click handlers. A like tap runs toggleLike, which
 * flips the like state and count on the post's CountStatus in place and redraws the row. It then
 * writes the post back to the Realm cache, sends the like to the server and tells the
 * LikeListener. The share and long-press taps only show a toast, and a tap on the like count posts
 * a ListLike event on the default EventBus.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.api2.SocialApi;
import org.greenrobot.eventbus.EventBus;
import db.RealmController;
import adapter.BaseAdapter2;
import observer.ResultObserver;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.customview.shinebutton.ShineButton;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.newsfeed.CountStatus;
import vn.com.cyretro.sisap.enties.newsfeed.ListLike;
import vn.com.cyretro.sisap.enties.newsfeed.NewsFeedDB;
import vn.com.cyretro.sisap.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.sisap.enties.newsfeed.UpdateLike;
import vn.com.cyretro.sisap.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemCountStatusNewFeedBinder extends BaseAdapter2<StatusNewsFeed, ItemCountStatusNewFeedBinder.StatusHolder> {

    /**
     * Optional callback told after each like toggle; toggleLike checks it for null, so the binder
     * can be built without one.
     */
    public LikeListener likeListener;



    public ItemCountStatusNewFeedBinder( LikeListener likeListener) {

        this.likeListener = likeListener;
    }

    /**
     * Order matters. updateLikeState flips isLike first, and updateLikeCount then reads the new
     * value to add or remove one like; updateCountStatus then redraws the whole line from the
     * changed item. Example: a post not liked with 3 likes becomes liked with 4, and the text
     * shows the count_like string filled with 4. Any exception stops the remaining steps, so a
     * failure while saving skips the server call and the listener, and it is passed to
     * MISACommon.handleException.
     */
    private void toggleLike(CountStatus item, StatusHolder holder, StatusNewsFeed statusNewsFeed, View view) {
        try {
            updateLikeState(item, holder);
            updateLikeCount(item, holder);
            updateCountStatus(holder, item);
            // The changed CountStatus is attached to the post before the post is copied into its
            // cached NewsFeedDB record and saved, so the cache holds the new like state.
            statusNewsFeed.setCountStatus(item);
            NewsFeedDB db = RealmController.getInstance().getNewsFeed(statusNewsFeed.getId());
            db.setStatusNewsFeed(statusNewsFeed);
            RealmController.getInstance().saveNewsFeed(db);
            likePost(item);

            // Notify listener that like status is updated
            if (likeListener != null) {
                // The position is read from the holder at tap time, not captured when the row was
                // bound.
                UpdateLike updateLike = new UpdateLike(db, holder.getAdapterPosition());
                likeListener.onLikeUpdated(updateLike);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ItemCountStatusNewFeedBinder");
        }
    }

    /**
     * Shows the skill_improving text as a long toast and returns false, so the long press is not
     * reported as consumed.
     */
    public static boolean onLikeLongClick(StatusHolder holder, View view) {
        Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
        return false;
    }

    public static void onShareClick(StatusHolder holder, View view) {
        Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
    }

    public static void onCommentClick(View view) {
    }

    /**
     * Posts a ListLike wrapping the post on the default EventBus; any subscriber to that event
     * type handles it.
     */
    public static void onLikeCountClick(StatusNewsFeed status, View view) {
        EventBus.getDefault().post(new  ListLike(status));
    }

    /**
     * Hides the whole count line when likes, comments and shares are all zero or less. Otherwise
     * it shows the line and shows each count only when it is above zero, filling its format string
     * with the number as text. The icon iv1 is shown and hidden together with the like count.
     * Example: 0 likes, 2 comments and 0 shares show only tvCountComment.
     */
    public final void updateCountStatus(StatusHolder holder, CountStatus item) {
        try {
            if (item.getCountLike() <= 0 && item.getCountComment() <= 0 && item.getCountShare() <= 0) {
                holder.viewCountStatus.setVisibility(View.GONE);
            } else {
                holder.viewCountStatus.setVisibility(View.VISIBLE);
                if (item.getCountLike() > 0) {
                    holder.tvCountLike.setText(String.format(holder.itemView.getContext().getString(R.string.count_like), String.valueOf(item.getCountLike())));
                    holder.tvCountLike.setVisibility(View.VISIBLE);
                    holder.iv1.setVisibility(View.VISIBLE);


                } else {
                    holder.tvCountLike.setVisibility(View.GONE);
                    holder.iv1.setVisibility(View.GONE);
                }
                if (item.getCountComment() > 0) {
                    holder.tvCountComment.setText(String.format(holder.itemView.getContext().getString(R.string.count_comment), String.valueOf(item.getCountComment())));
                    holder.tvCountComment.setVisibility(View.VISIBLE);
                } else
                    holder.tvCountComment.setVisibility(View.GONE);

                if (item.getCountShare() > 0) {
                    holder.tvCountShare.setText(String.format(holder.itemView.getContext().getString(R.string.count_share), String.valueOf(item.getCountShare())));
                    holder.tvCountShare.setVisibility(View.VISIBLE);
                } else
                    holder.tvCountShare.setVisibility(View.GONE);

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ItemCountStatusNewFeedBinder updateCountStatus");
        }
    }

    /**
     * Sends the post's current like state to the server. The user id and name come from the
     * student's parent fields and stay unset when there is no student info; the company code is
     * read from MISACache. The request runs on the IO scheduler and its result arrives on the main
     * thread. The outcome is only logged, so the state already changed in the row and the cache is
     * kept either way.
     */
    public final void likePost(CountStatus countStatus) {
        try {
            LikePostParam likePostParam = new LikePostParam();
            likePostParam.setLike(countStatus.isLike());
            likePostParam.setLikeType("like");
            Student student = MISACommon.getStudentInfor();
            if (student != null) {
                likePostParam.setUserID(student.getParentID());
                likePostParam.setUserName(student.getParentFullName());
            }
            likePostParam.setPostID(countStatus.getId());
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SocialApi.getInstance().likePost(likePostParam, companyCode).subscribeOn(IoScheduler.io()).observeOn(mainthread.MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable ex1) {
                    Log.d("Like", "Fail");
                }

                @Override
                public void onNext(ServiceResult result) {
                    try {
                        if (result.isStatus()) {
                            Log.d("Like", "Success");
                        } else
                            Log.d("Like", "Fail");
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " SelsaNixPresenter onNext");
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ItemCountStatusNewFeedBinder likePost");
        }
    }

    @Override
    public void bindViewHolder(StatusHolder holder, StatusNewsFeed statusNewsFeed) {
        try {
            CountStatus item = statusNewsFeed.getCountStatus();

            updateCountStatus(holder, item);


                // Sets the button and label from the stored flag; playAnimation is called only on
                // a tap, through updateLikeState.
                if (item.isLike()) {
                    holder.ivLike.setChecked(true);
                    holder.tvLike.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorLikeButton));
                } else
                    {
                        holder.ivLike.setChecked(false);
                        holder.tvLike.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
                    }

            holder.viewLike.setOnClickListener((view) -> toggleLike(item, holder, statusNewsFeed, view));

            holder.viewLike.setOnLongClickListener((view) -> onLikeLongClick(holder, view));

            holder.viewShare.setOnClickListener((view) -> onShareClick(holder, view));

            holder.viewComment.setOnClickListener((view) -> onCommentClick(view));

            holder.vLike.setOnClickListener((view) -> onLikeCountClick(statusNewsFeed, view));

        } catch (Exception e) {
            MISACommon.handleException(e, "ItemCountStatusNewFeedBinder");
        }
    }

    @Override
    public StatusHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StatusHolder(inflater.inflate(R.layout.item_count_status_new_feed, parent, false));
    }


    /**
     * ButterKnife.bind fills these fields in the constructor from the item view, so they are
     * usable as soon as the holder exists.
     */
    public static class StatusHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.viewLike)
        public View viewLike;
        @Bind(R.id.viewComment)
        public View viewComment;
        @Bind(R.id.viewShare)
        public View viewShare;
        @Bind(R.id.ivLike)
        public ShineButton ivLike;
        @Bind(R.id.tvLike)
        public TextView tvLike;

        @Bind(R.id.ivComment)
        public ImageView ivComment;
        @Bind(R.id.tvComment)
        public TextView tvComment;
        @Bind(R.id.ivShare)
        public ImageView ivShare;
        @Bind(R.id.tvShare)
        public TextView tvShare;
        @Bind(R.id.viewDivider2)
        public View viewDivider2;
        @Bind(R.id.vLike)
        public View vLike;

        @Bind(R.id.iv1)
        public ImageView iv1;

        @Bind(R.id.tvCountLike)
        public TextView tvCountLike;

        @Bind(R.id.tvCountComment)
        public TextView tvCountComment;

        @Bind(R.id.tvCountShare)
        public TextView tvCountShare;


        @Bind(R.id.viewCountStatus)
        public ConstraintLayout viewCountStatus;


        public StatusHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Flips the like state, plays the matching button animation and recolors the label
    public final void updateLikeState(CountStatus item, StatusHolder holder) {
            // Branches on the state before the flip: an unlike cancels the animation and turns the
            // label black, while a like plays the animation and uses the like color. This method
            // has no catch of its own, so an exception reaches toggleLike's handler.
            if (item.isLike() ) {
                holder.ivLike.cancelAnimation();
                holder.tvLike.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));

            } else {
                holder.ivLike.playAnimation();
                holder.tvLike.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorLikeButton));
            }

        // Both lines invert the old flag, so setChecked must run before setLike, which is the call
        // that changes it.
        holder.ivLike.setChecked(!item.isLike() );
        item.setLike(!item.isLike() );
    }

    /**
     * Must run after updateLikeState, since it treats isLike as the new state: liked adds one and
     * unliked removes one. Example: unliking at 1 like gives 0, which hides the like count and
     * iv1. updateCountStatus then also hides the whole line if comments and shares are zero too.
     */
    public final void updateLikeCount(CountStatus item, StatusHolder holder) {
        try {
            int totalLike = 0;
            if (item.isLike()) {
                totalLike = item.getCountLike() + 1;
                holder.tvCountLike.setText(String.format(holder.itemView.getContext().getString(R.string.count_like), String.valueOf(totalLike)));
                holder.tvCountLike.setVisibility(View.VISIBLE);
                holder.iv1.setVisibility(View.VISIBLE);
            } else {
                totalLike = item.getCountLike() - 1;
                if (totalLike > 0) {
                    holder.tvCountLike.setText(String.format(holder.itemView.getContext().getString(R.string.count_like), String.valueOf(totalLike)));
                    holder.tvCountLike.setVisibility(View.VISIBLE);
                    holder.iv1.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCountLike.setVisibility(View.GONE);
                    holder.iv1.setVisibility(View.GONE);
                }
            }
            // The stored count is updated even when it is hidden, so updateCountStatus and later
            // binds see the new total.
            item.setCountLike(totalLike);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ItemStatusBinder updateCountLike");
        }
    }

    // Interface cho callbacks
    public interface LikeListener {
        /**
         * Receives the saved NewsFeedDB record and the row's adapter position after a like toggle.
         */
        void onLikeUpdated(UpdateLike updateLike);
    }

}
