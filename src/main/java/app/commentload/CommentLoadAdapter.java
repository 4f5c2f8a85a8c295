/*
 * Binds each CommentLoadMode's title into an inflated row and turns taps on that title into a
 * position callback. The listener gets only the index and has to look up the item itself.
 */
package app.commentload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.commentloadmode.CommentLoadMode;
import vn.com.cyretro.sisapteacher.R;

/**
 * Shows CommentLoadMode titles and reports clicks by adapter position through OnTitleClickListener.
 */
public class CommentLoadAdapter extends BaseAdapter2<CommentLoadMode, CommentLoadAdapter.TitleViewHolder> {

    public OnTitleClickListener listener;


    public CommentLoadAdapter(OnTitleClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void bindItem(TitleViewHolder viewHolder, CommentLoadMode object) {
        viewHolder.getTitleView().setText(object.getTitle());
        // The click handler is replaced on every bind, so a recycled holder never reports for the
        // item it showed before.
        viewHolder.getTitleView().setOnClickListener(v -> handleClick(viewHolder, v));
    }

    private void handleClick(TitleViewHolder viewHolder, View v) {
        // The position is read at click time rather than captured at bind, so it stays correct
        // after moves. RecyclerView gives NO_POSITION (-1) while the holder's position is pending.
        listener.onTitleClick(viewHolder.getAdapterPosition());
    }

    @Override
    public TitleViewHolder createItem(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_title_load, parent, false);
        return new TitleViewHolder(view);
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    public interface OnTitleClickListener {
        void onTitleClick(int position);
    }
}
