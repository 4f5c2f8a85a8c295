package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * Header holder fields are filled by its view binder from the item view it is built with.
 */
class ItemHeaderBinder$HeaderHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;

    @Bind(R.id.tvLabel)
    public TextView tvLabel;

    @Bind(R.id.ivMore)
    public ImageView ivMore;

    @Bind(R.id.tvTime)
    public TextView tvTime;

    @Bind(R.id.ivNotifyTime)
    public ImageView ivNotifyTime;

    protected ItemHeaderBinder$HeaderHolder(View itemView) {
        super(itemView);
    }
}
