/*
 * MultiType binder that renders each HeaderItem as an item_view_space_normal spacer row; binding
 * does nothing, so every spacer looks the same.
 */
package comment.status;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import app.timeweek.HeaderItem;
import vn.com.cyretro.sisapteacher.R;

public class SpaceCommentAdapter extends ItemViewBinder<HeaderItem, SpaceCommentAdapter.SpaceViewHolder> {

    @Override
    public SpaceViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new SpaceViewHolder(layoutInflater.inflate(R.layout.item_view_space_normal, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SpaceViewHolder holder, HeaderItem item) {

    }

    public static class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
