/*
 * Shows a single "see other comments" row under a comment thread. onCreateViewHolder inflates the
 * row, and the holder's constructor binds its views. onBindViewHolder then sets the name label's
 * text from the item's count and wires a click on that label to the listener passed in at
 * construction. Errors raised while binding are caught and passed to MISACommon.handleException
 * rather than thrown to the list.
 */
package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.comment.LastChildComment;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemLastChildCommentBinder extends BaseAdapter2<LastChildComment, ItemLastChildCommentBinder.LastChildCommentHolder> {
    /**
     * Called on each click of the name label. It is read at click time, so changing this field
     * affects rows that are already bound.
     */
    public LastChildClickListener listener;

    public ItemLastChildCommentBinder(LastChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LastChildCommentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself; parent is
        // passed only so the row's layout params are resolved.
        return new LastChildCommentHolder(
                inflater.inflate(R.layout.item_last_child_comment, parent, false)
        );
    }

    /**
     * The callback takes no arguments, so the receiver cannot tell which item's row was clicked.
     */
    public interface LastChildClickListener {
        void onClick2();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(LastChildCommentHolder holder, LastChildComment item) {
        try {
            // Example: a count of 5 shows the see_comment_orther text with 4, and a count of 1 or
            // less clears the text.
            if (item.getCount() > 1)
                holder.tvNameUser.setText(String.format(holder.itemView.getContext().getString(R.string.see_comment_orther), String.valueOf(item.getCount() - 1)));
            else
                holder.tvNameUser.setText("");
            // A new listener is set on each bind, replacing the one left from the item this
            // recycled row showed before.
            holder.tvNameUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs with the clicked view before the callback is invoked.
                    MISACommon.disableView(v);
                    // This runs on click, outside the try block, so an exception here, such as one
                    // from a null listener, is not caught by it.
                    listener.onClick2();
                }
            });
        } catch (Exception ex) {
            // When a step above fails, the row keeps whatever was set before the failure.
            MISACommon.handleException(ex);
        }
    }

    public static class LastChildCommentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatarLastComment)
        public ImageView ivAvatarLastComment;
        @Bind(R.id.tvNameUser)
        public TextView tvNameUser;
        @Bind(R.id.tvCountChildComment)
        public TextView tvCountChildComment;

        public LastChildCommentHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder reads tvNameUser; without it that field is null.
            ButterKnife.bind(this, itemView);
        }
    }
}
