/*
 * Row holder with a single ImageView field; the constructor does not bind it, so ivImageShare
 * stays null until its ViewBinder's bind runs on this holder.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

class ItemImageBinder$ImageShareHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.ivImageShare)
    public ImageView ivImageShare;
    /**
     * Passes the row's item view to the base class.
     */
    protected ItemImageBinder$ImageShareHolder(View itemView) {
        super(itemView);
    }
}
