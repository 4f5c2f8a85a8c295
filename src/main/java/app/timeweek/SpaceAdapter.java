/*
 * Renders each HeaderItem as an empty spacer row inflated from item_view_space. The item carries
 * no data, so binding does nothing and the holder keeps no views.
 */
package app.timeweek;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisapteacher.R;

public class SpaceAdapter extends ItemViewBinder<HeaderItem, SpaceAdapter.SpaceHolder> {

    @Override
    public void onBindViewHolder(SpaceHolder holder, HeaderItem headerItem) {

    }

    @Override
    public SpaceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        return new SpaceHolder(inflater.inflate(R.layout.item_view_space, parent, false));
    }

    public static class SpaceHolder extends RecyclerView.ViewHolder {
        public SpaceHolder(View itemView) {
            super(itemView);
        }
    }
}
