/*
 * Binds TitleComment items in a MultiType list to a fixed title row inflated from
 * item_title_comment_daily_activities; the item's data is never read.
 */
package app.news.titlecomment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.news.TitleComment;
import vn.com.cyretro.sisapteacher.R;

public class TitleCommentAdapter extends ItemViewBinder<TitleComment, TitleCommentAdapter.TitleCommentViewHolder> {

    @Override
    protected TitleCommentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot leaves the row unattached, so RecyclerView can add it to
        // the parent itself.
        return new TitleCommentViewHolder(inflater.inflate(R.layout.item_title_comment_daily_activities, parent, false));
    }

    @Override
    protected void onBindViewHolder(TitleCommentViewHolder holder, TitleComment titleComment) {
        // The title row is static, so there is nothing to bind.
    }

    public static class TitleCommentViewHolder extends RecyclerView.ViewHolder {

        public TitleCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
