/*
 * Shows one "see more" row for ViewMore items in a multi-type recycler list and passes taps on to
 * a listener. onCreateViewHolder inflates the row layout, and the holder binds its text view when
 * it is constructed. onBindViewHolder then sets the click handler and the older-comments label
 * each time a row is bound. A tap first disables the tapped view through MISACommon and then calls
 * the listener's onMoreClick.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.inforstudent.ViewMore;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemViewMoreBinder extends ItemViewBinder<ViewMore,ItemViewMoreBinder.CommentParentHolder> {

    public static class CommentParentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvSeeMore)
        public TextView tvSeeMore;


        public CommentParentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives onMoreClick for every tapped row; it is set once in the constructor and shared by
     * all rows this binder binds.
     */
    public OnMoreClickListener listener;
    public ItemViewMoreBinder(OnMoreClickListener onMoreClickListener) {
        this.listener = onMoreClickListener;
    }

    @Override
    public void onBindViewHolder(CommentParentHolder commentParentHolder, ViewMore viewMore) {
        try {
            commentParentHolder.itemView.setOnClickListener(this::onViewMoreClick);
            commentParentHolder.tvSeeMore.setText(commentParentHolder.itemView.getContext().getString(R.string.see_more_comment_old));
        } catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public CommentParentHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new CommentParentHolder(layoutInflater.inflate(R.layout.item_view_more, viewGroup, false));
    }

    private void onViewMoreClick(View v) {
        MISACommon.disableView(v);
        listener.onMoreClick();
    }

    public interface OnMoreClickListener{
        void onMoreClick();
    }
}
