/*
 * Shows a post with one image. The holder sizes its tile from the cached screen width at creation.
 * Each bind shows either the first uploaded media link or the first local file, then sets a tap
 * that, when editable is set, opens EditImageActivity with the item's media and path lists under
 * InfoTwoImage. Failures are passed to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.group.shareiamge.OneImageSelect;
import vn.com.cyretro.sisap.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.sisap.enties.newsfeedv2.ImageViewPhoto;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed_v2.editpost.editimage.EditImageActivity;
import vn.com.cyretro.sisapteacher.R;

public class OneImageBinder extends BaseAdapter2<OneImageSelect, OneImageBinder.ImageShareHolder> {
    public Context context;
    public boolean editable;

    public OneImageBinder(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    public void bindViewHolder(final ImageShareHolder holder, OneImageSelect item) {
        try {
            holder.showImages(item);
            // editable is read at tap time, so changing the field affects taps on rows already
            // bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editable) {
                        Intent intent = new Intent(holder.itemView.getContext(), EditImageActivity.class);
                        TwoImageSelect twoImageSelect = new TwoImageSelect();
                        twoImageSelect.setImagelist(item.getImagelist());
                        twoImageSelect.setMedia(item.getMedia());
                        intent.putExtra("InfoTwoImage", twoImageSelect);
                        holder.itemView.getContext().startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public ImageShareHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ImageShareHolder(inflater.inflate(R.layout.item_photo_one, parent, false));
    }


    public static class ImageShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        public ImageViewPhoto iv1;

        public ImageShareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            try {
                // Full-width tile with a 3:2 ratio: a cached width of 1080 gives 1080 by 720.
                int width = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams
                        (width, width * 2 / 3);
                iv1.setLayoutParams(p);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        public void showImages(OneImageSelect data) {
            try {
                // Media wins over local paths only when the media list is non-empty. Otherwise the
                // first path is decoded, and an empty path list throws and is handled below with
                // the tile left unchanged.
                if (data.getMedia() != null && data.getMedia().size() > 0) {
                    ViewUtils.setImageUrl(iv1, data.getMedia().get(0).getLink());
                } else {
                    iv1.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(0)));
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
