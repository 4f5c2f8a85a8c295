/*
 * Holds the avatar and name views of one user-like row; the matching view binder fills the two
 * fields through their @Bind ids, and the constructor passes the row view on to ItemViewHolder.
 */
package vn.com.cyretro.sisap.view.newsfeed.listlike;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import app.base.ItemViewHolder;

import vn.com.cyretro.sisap.enties.newsfeed.UserLike;

public class ListLikeAdapter$LikeViewHolder extends ItemViewHolder<UserLike> {
    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;

    @Bind(R.id.tvName)
    public TextView tvName;
    @Override
    public void initViews(View view) {

    }

    @Override
    public void bind(UserLike item, int position) {

    }

    protected ListLikeAdapter$LikeViewHolder(View itemView) {
        super(itemView);
    }
}
