/*
 * Shows a "view more" row in a multi-type list and reports taps to a ViewMoreListener given at
 * construction. Each bind sets the row's click handler, which passes the tapped view to
 * disableView and then calls onViewMore on the listener.
 */
package app.viewmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.inforstudent.ViewMoreButton;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * bloc view mỏe
 */

public class ViewMoreAdapter extends ItemViewBinder<ViewMoreButton, ViewMoreAdapter.ViewMoreHolder> {
    /**
     * One listener is shared by every row this binder creates.
     */
    public ViewMoreListener listener;
    public ViewMoreAdapter(ViewMoreListener listener) {
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(ViewMoreHolder holder, ViewMoreButton viewMoreButton) {
        try {
            // Set on each bind, replacing the handler from any earlier bind of the recycled row.
            holder.itemView.setOnClickListener(view -> onViewMoreClicked(view));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public ViewMoreHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewMoreHolder(inflater.inflate(R.layout.item_view_more, parent, false));
    }

    private void onViewMoreClicked(View v) {
        // Runs before the listener is told; if this call throws, onViewMore is not reached.
        MISACommon.disableView(v);
        listener.onViewMore();
    }

    /**
     * sự kiện click vào view more
     */
    public interface ViewMoreListener{
        void onViewMore();
    }

    public static class ViewMoreHolder extends RecyclerView.ViewHolder{

        public ViewMoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
