/*
 * MultiType binder that renders each StatusComment as an item_status_comment row inflated without
 * attaching it to the parent; binding sets nothing, so the row shows only what the layout itself
 * contains.
 */
package comment.status;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.comment.StatusComment;
import vn.com.cyretro.sisapteacher.R;

public class StatusCommentAdapter extends ItemViewBinder<StatusComment, StatusCommentAdapter.StatusCommentViewHolder> {
    @Override
    public StatusCommentViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new StatusCommentViewHolder(layoutInflater.inflate(R.layout.item_status_comment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(StatusCommentViewHolder holder, StatusComment item) {

    }

    public static class StatusCommentViewHolder extends RecyclerView.ViewHolder {

        public StatusCommentViewHolder(View itemView) {
            super(itemView);
        }

    }

}
