/*
 * Shows a post with three images: one wide tile on top and two half-width tiles below a 6 px
 * spacer. The holder sets these sizes once from the cached screen width. Each bind fills the tiles
 * from the item's uploaded media links first and its local file paths after. It also wires a tap
 * that, when editable is set, opens EditImageActivity with both lists under InfoTwoImage.
 * Exceptions in each step go to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.group.shareiamge.ThreeImageSelect;
import vn.com.cyretro.sisap.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed_v2.editpost.editimage.EditImageActivity;
import vn.com.cyretro.sisapteacher.R;

public class ThreeImageBinder extends BaseAdapter2<ThreeImageSelect, ThreeImageBinder.ImageShareHolder> {
    public boolean editable;
    public Context context;

    public ThreeImageBinder(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    public void bindViewHolder(final ImageShareHolder holder, ThreeImageSelect item) {
        try {
            holder.showImages(item);
            // editable is read inside the listener, so its value at tap time decides whether the
            // editor opens.
            holder.itemView.setOnClickListener(view -> {
                if (editable) {
                    MISACommon.disableView(view);
                    // A TwoImageSelect carries the lists here too, so the editor reads the same
                    // extra whether the post has one, three or many images.
                    Intent intent = new Intent(holder.itemView.getContext(), EditImageActivity.class);
                    TwoImageSelect twoImageSelect = new TwoImageSelect();
                    twoImageSelect.setImagelist(item.getImagelist());
                    twoImageSelect.setMedia(item.getMedia());
                    intent.putExtra("InfoTwoImage", twoImageSelect);
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public ImageShareHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {

        return new ImageShareHolder(inflater.inflate(R.layout.item_photo_three, parent, false));
    }


    public static class ImageShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        public ImageView iv1;
        @Bind(R.id.iv2)
        public ImageView iv2;
        @Bind(R.id.iv3)
        public ImageView iv3;
        @Bind(R.id.viewSpace)
        public View viewSpace;

        public ImageShareHolder(View itemView) {
            super(itemView);
            // Bind before the layout code, which uses the bound fields.
            ButterKnife.bind(this, itemView);
            try {
                // For a cached width of 1080, iv1 is 1080 by 540, the spacer 1080 by 6, and iv2
                // and iv3 are 537 by 540 each, leaving a 6 px gap between them.
                int width = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);
                RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams
                        (width , width / 2);
                p3.addRule(RelativeLayout.BELOW, itemView.getId());
                iv1.setLayoutParams(p3);
                RelativeLayout.LayoutParams p4 = new RelativeLayout.LayoutParams
                        (width , 6);
                p4.addRule(RelativeLayout.BELOW, iv1.getId());
                viewSpace.setLayoutParams(p4);
                RelativeLayout.LayoutParams p5 = new RelativeLayout.LayoutParams
                        ((width / 2)-3, width / 2);
                // iv2 and iv3 are both placed below the spacer, one to the left and one aligned to
                // the parent's right edge.
                p5.addRule(RelativeLayout.BELOW, viewSpace.getId());
                p5.addRule(RelativeLayout.LEFT_OF, itemView.getId());
                iv2.setLayoutParams(p5);
                RelativeLayout.LayoutParams p6 = new RelativeLayout.LayoutParams
                        ((width / 2)-3, width / 2);
                p6.addRule(RelativeLayout.BELOW, viewSpace.getId());
                p6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
                iv3.setLayoutParams(p6);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        public void showImages(ThreeImageSelect data) {
            try {
                // With m media entries (1 to 3), the first m tiles load links and the remaining 3
                // - m tiles decode paths from the start of imagelist; for example, 2 media entries
                // use imagelist index 0 for iv3.
                if (data.getMedia() != null && data.getMedia().size() > 0) {
                    if (data.getMedia().size() == 1) {
                        ViewUtils.setImageUrl(iv1, data.getMedia().get(0).getLink());
                        iv2.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(0)));
                        iv3.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(1)));
                    } else if (data.getMedia().size() == 2) {
                        ViewUtils.setImageUrl(iv1, data.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, data.getMedia().get(1).getLink());
                        iv3.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(0)));
                    } else if (data.getMedia().size() == 3) {
                        ViewUtils.setImageUrl(iv1, data.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, data.getMedia().get(1).getLink());
                        ViewUtils.setImageUrl(iv3, data.getMedia().get(2).getLink());
                    }
                } else {
                    // With no media, all three tiles are decoded from local paths, so imagelist
                    // needs at least three entries; fewer throws and is handled below.
                    iv1.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(0)));
                    iv2.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(1)));
                    iv3.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(2)));
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
