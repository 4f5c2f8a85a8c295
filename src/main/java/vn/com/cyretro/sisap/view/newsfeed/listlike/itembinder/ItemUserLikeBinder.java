/*
 * Adapts a list of UserLike entries to rows that show a round avatar and a name, one row per
 * entry. onCreateViewHolder inflates the item_like row and wraps it in a UserLikeHolder, whose
 * constructor binds its two views through ButterKnife. onBindViewHolder then fills those views
 * from each entry.
 */
package vn.com.cyretro.sisap.view.newsfeed.listlike.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.newsfeed.UserLike;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemUserLikeBinder extends BaseAdapter2<UserLike, ItemUserLikeBinder.UserLikeHolder> {
    public Context context;
    public ItemUserLikeBinder(Context context){
        this.context = context;

    }

    @Override
    public void onBindViewHolder(@NonNull UserLikeHolder holder, @NonNull UserLike item) {
        try {
            // The avatar URL is built from the entry's user id and the normal avatar type, and the
            // default avatar drawable is passed as the fallback image.
            String urlAvata = MISACommon.getURLAvatar(item.getUserID(),CommonEnum.ImageAvatarType.AvatarNormal.getValue());
            ViewUtils.setCircleImage(holder.ivAvatar,urlAvata,R.drawable.ic_avatar_default);
            holder.tvName.setText(item.getName());
        } catch (Exception e) {
            MISACommon.handleException(e," ItemSubDiligenceBinder onBindViewHolder");
        }

    }

    @NonNull
    @Override
    public UserLikeHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.item_like, viewGroup, false);
        return new UserLikeHolder(view);
    }

    static public class UserLikeHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvName)
        public TextView tvName;
        public UserLikeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
