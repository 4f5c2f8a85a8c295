/*
 * Shows a pair of images side by side as one list row and, when the adapter is editable, opens the
 * image editor for that pair on tap. onCreateViewHolder inflates the two-photo layout, and the
 * holder sizes both images from the cached screen width. onBindViewHolder then fills the images
 * through bindImages and sets the row's click listener. Images come either from links of already
 * uploaded media or from local file paths decoded to bitmaps. Errors during sizing, binding or
 * listener setup are passed to MISACommon.handleException instead of being thrown.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.sisap.enties.newsfeedv2.ImageViewPhoto;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed_v2.editpost.editimage.EditImageActivity;
import vn.com.cyretro.sisapteacher.R;

public class TwoImageBinder extends BaseAdapter2<TwoImageSelect, TwoImageBinder.ImageShareHolder> {
    public Context context;
    /**
     * Read by openEditImage at tap time, so changing it later also affects rows that are already
     * bound.
     */
    public boolean editable;

    public TwoImageBinder(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    public void onBindViewHolder(ImageShareHolder holder, TwoImageSelect obj) {
        try {
            holder.bindImages(obj);

            holder.itemView.setOnClickListener(v -> openEditImage(holder, obj, v));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public ImageShareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_photo_two, parent, false);
        return new ImageShareHolder(v);
    }

    /**
     * Passes the whole pair to EditImageActivity under the extra InfoTwoImage, using the row's own
     * context; when editable is false the tap does nothing.
     */
    private void openEditImage(ImageShareHolder holder, TwoImageSelect obj, View v) {
        if (editable) {
            Intent intent = new Intent(holder.itemView.getContext(), EditImageActivity.class);
            intent.putExtra("InfoTwoImage", obj);
            holder.itemView.getContext().startActivity(intent);
        }
    }

    public static class ImageShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        public ImageViewPhoto iv1;
        @Bind(R.id.iv2)
        public ImageViewPhoto iv2;

        public ImageShareHolder(final View v) {
            super(v);
            ButterKnife.bind(this, v);
            try {
                // Falls back to 0 when no width is cached. Example: a cached width of 1080 gives
                // each image 537 by 540, so the two images together leave 6 pixels of the width
                // unused.
                int screenWidth = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);

                ConstraintLayout.LayoutParams param = new ConstraintLayout.LayoutParams(screenWidth / 2 - 3, screenWidth / 2);
                param.leftToLeft = v.getLeft();
                iv1.setLayoutParams(param);

                ConstraintLayout.LayoutParams param1 = new ConstraintLayout.LayoutParams(screenWidth / 2 - 3, screenWidth / 2);
                param1.rightToRight = v.getRight();
                iv2.setLayoutParams(param1);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        public void bindImages(TwoImageSelect obj) {
            try {
                // Chooses the source by how many uploaded media items the pair has. With null or
                // no media, the first two local paths are used. With one item, its link goes to
                // iv1 and the first local path to iv2. With two items, both links are used, and
                // with three or more both images stay unchanged. A local list that is too short
                // raises an index error, which ends up in handleException.
                if (obj.getMedia() != null && obj.getMedia().size() > 0) {
                    if (obj.getMedia().size() == 1) {
                        // One already uploaded image and one local file
                        ViewUtils.setImageUrl(iv1, obj.getMedia().get(0).getLink());
                        iv2.setImageBitmap(BitmapFactory.decodeFile(obj.getImagelist().get(0)));
                    } else if (obj.getMedia().size() == 2) {
                        ViewUtils.setImageUrl(iv1, obj.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, obj.getMedia().get(1).getLink());
                    }
                } else {
                    iv1.setImageBitmap(BitmapFactory.decodeFile(obj.getImagelist().get(0)));
                    iv2.setImageBitmap(BitmapFactory.decodeFile(obj.getImagelist().get(1)));
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
}
