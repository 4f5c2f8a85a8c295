/*
 * Shows a post's images as a two-by-two grid with a count of the images beyond four.
 * createViewHolder inflates the row, and the holder sizes its tiles from the cached screen width.
 * bindViewHolder has the holder fill the tiles from an item's uploaded media links and local file
 * paths. When editable is set, it also makes a tap open EditImageActivity with both lists. Errors
 * in sizing, filling or wiring go to MISACommon.handleException and are not thrown.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.group.shareiamge.MutilImageSelect;
import vn.com.cyretro.sisap.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.sisap.enties.newsfeedv2.ImageViewPhoto;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed_v2.editpost.editimage.EditImageActivity;
import vn.com.cyretro.sisapteacher.R;

public class MutilImageBinder extends BaseAdapter2<MutilImageSelect, MutilImageBinder.ImageShareHolder> {
    public Context context;
    /**
     * Read when the row is tapped, not when it is bound, so a change takes effect on the next tap.
     */
    public boolean editable;

    public MutilImageBinder(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    public void bindViewHolder(final ImageShareHolder holder, MutilImageSelect item) {
        try {
            holder.showImages(item);
            // The listener captures this item, so a rebind replaces it with one tied to the new
            // item.
            holder.itemView.setOnClickListener(view -> {
                if (editable) {
                    MISACommon.disableView(view);
                    Intent intent = new Intent(holder.itemView.getContext(), EditImageActivity.class);
                    // Both lists of the item go into a TwoImageSelect so EditImageActivity
                    // receives uploaded media and local paths together under the key InfoTwoImage.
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

        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new ImageShareHolder(inflater.inflate(R.layout.item_photo_multi, parent, false));
    }


    /**
     * Holds the four tiles, the 6 px spacer, the overlay on the fourth tile and the counter text.
     */
    public static class ImageShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        public ImageViewPhoto iv1;
        @Bind(R.id.iv2)
        public ImageViewPhoto iv2;
        @Bind(R.id.iv3)
        public ImageViewPhoto iv3;
        @Bind(R.id.iv4)
        public ImageViewPhoto iv4;
        @Bind(R.id.viewSpace)
        public View viewSpace;
        @Bind(R.id.viewTransaction)
        public RelativeLayout viewTransaction;
        @Bind(R.id.tvCountImage)
        public TextView tvCountImage;

        public ImageShareHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the layout code below dereferences the bound
            // fields.
            ButterKnife.bind(this, itemView);
            try {
                // SCREEN_WIDTH falls back to 0 if not cached. For a width of 1080 each tile is 537
                // by 540 and the spacer 1080 by 6, so two tiles plus the 6 px column gap fill the
                // row.
                int width = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams
                        ((width / 2) - 3, width / 2);
                p.addRule(RelativeLayout.BELOW, itemView.getId());
                p.addRule(RelativeLayout.LEFT_OF, itemView.getId());
                iv1.setLayoutParams(p);
                RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams
                        ((width / 2) - 3, width / 2);
                p1.addRule(RelativeLayout.BELOW, itemView.getId());
                p1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
                iv2.setLayoutParams(p1);
                RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams
                        (width, 6);
                // The spacer sits under the first row, and both tiles of the second row are placed
                // below it, giving a 6 px gap between rows as well.
                p2.addRule(RelativeLayout.BELOW, iv1.getId());
                viewSpace.setLayoutParams(p2);
                RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams
                        ((width / 2) - 3, width / 2);
                p3.addRule(RelativeLayout.BELOW, viewSpace.getId());
                p3.addRule(RelativeLayout.LEFT_OF, itemView.getId());
                iv3.setLayoutParams(p3);
                RelativeLayout.LayoutParams p4 = new RelativeLayout.LayoutParams
                        ((width / 2) - 3, width / 2);
                p4.addRule(RelativeLayout.BELOW, viewSpace.getId());
                p4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
                iv4.setLayoutParams(p4);
                // viewTransaction gets the same size and rules as iv4, so it covers the fourth
                // tile.
                RelativeLayout.LayoutParams p5 = new RelativeLayout.LayoutParams
                        ((width / 2) - 3, width / 2);
                p5.addRule(RelativeLayout.BELOW, viewSpace.getId());
                p5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
                viewTransaction.setLayoutParams(p5);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * SetTextI18n is suppressed because the counter text is built by string concatenation.
         */
        @SuppressLint("SetTextI18n")
        public void showImages(MutilImageSelect data) {
            try {
                if (data.getMedia() != null) {
                    if (data.getMedia().size() == 0) {
                        iv1.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(0)));
                        iv2.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(1)));
                        iv3.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(2)));
                        iv4.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(3)));
                        // With no media, all four tiles are local files and the counter is n - 4;
                        // for example, 6 paths show +2.
                        tvCountImage.setText("+" + (data.getImagelist().size() - 4));
                    } else if (data.getMedia().size() == 1) {
                        // Only the next line is guarded; a null first entry leaves iv1 unset while
                        // the other tiles still load.
                        if (data.getMedia().get(0) != null)
                        ViewUtils.setImageUrl(iv1, data.getMedia().get(0).getLink());
                        iv2.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(0)));
                        iv3.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(1)));
                        iv4.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(2)));
                        // m - 4 + n is the count past four tiles; for example, 1 media entry and 5
                        // paths give +2.
                        tvCountImage.setText("+" + Math.abs(data.getMedia().size() - 4 + data.getImagelist().size()));
                    } else if (data.getMedia().size() == 2) {
                        ViewUtils.setImageUrl(iv1, data.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, data.getMedia().get(1).getLink());
                        iv3.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(0)));
                        iv4.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(1)));
                        tvCountImage.setText("+" + Math.abs(data.getMedia().size() - 4 + data.getImagelist().size()));
                    } else if (data.getMedia().size() == 3) {
                        ViewUtils.setImageUrl(iv1, data.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, data.getMedia().get(1).getLink());
                        ViewUtils.setImageUrl(iv3, data.getMedia().get(2).getLink());
                        iv4.setImageBitmap(BitmapFactory.decodeFile(data.getImagelist().get(0)));
                        tvCountImage.setText("+" + Math.abs(data.getMedia().size() - 4 + data.getImagelist().size()));
                    } else {
                        ViewUtils.setImageUrl(iv1, data.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, data.getMedia().get(1).getLink());
                        ViewUtils.setImageUrl(iv3, data.getMedia().get(2).getLink());
                        ViewUtils.setImageUrl(iv4, data.getMedia().get(3).getLink());
                        tvCountImage.setText("+" + Math.abs(data.getMedia().size() - 4 + data.getImagelist().size()));
                    }
                } else {
                    // With no media list, imagelist entries are passed to setImageUrl as links and
                    // are not decoded as files.
                    ViewUtils.setImageUrl(iv1, data.getImagelist().get(0));
                    ViewUtils.setImageUrl(iv2, data.getImagelist().get(1));
                    ViewUtils.setImageUrl(iv3, data.getImagelist().get(2));
                    ViewUtils.setImageUrl(iv4, data.getImagelist().get(3));
                    tvCountImage.setText("+" + Math.abs(data.getImagelist().size() - 4));
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
