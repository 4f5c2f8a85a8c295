/*
 * Shows a ForImageSelect item as a four-image grid in a multitype list and, when enabled, opens
 * EditImageActivity with the same images on tap. The holder constructor sizes the four image views
 * and a spacer from the cached screen width. bindImages then fills the slots with uploaded media
 * links first and local file paths after them. The click handler copies the image list and media
 * into a TwoImageSelect and passes it under the InfoTwoImage extra.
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

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.sisap.enties.group.shareiamge.ForImageSelect;
import vn.com.cyretro.sisap.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.newsfeed_v2.editpost.editimage.EditImageActivity;
import vn.com.cyretro.sisapteacher.R;

public class ForImageBinder extends ItemViewBinder<ForImageSelect, ForImageBinder.ImageShareHolder> {

    public Context context;
    /**
     * When false, taps on the item do nothing.
     */
    public boolean enabled;

    public ForImageBinder(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }


    @Override
    public void onBindViewHolder(final ImageShareHolder holder, final ForImageSelect info) {
        try {
            holder.bindImages(info);
            // Set on each bind so that the click uses the current info.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(enabled){
                        MISACommon.disableView(v);
                        Intent intent = new Intent(holder.itemView.getContext(), EditImageActivity.class);
                        // Only the image list and media are carried over into the TwoImageSelect
                        // sent to the editor.
                        TwoImageSelect twoImageSelect = new TwoImageSelect();
                        twoImageSelect.setImagelist(info.getImagelist());
                        twoImageSelect.setMedia(info.getMedia());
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
    public ImageShareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The holder's fixed 2x2 sizing below is applied to views of this layout.
        return new ImageShareHolder(inflater.inflate(R.layout.item_photo_four, parent, false));
    }

    public static class ImageShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv1)
        public ImageView iv1;
        @Bind(R.id.iv2)
        public ImageView iv2;
        @Bind(R.id.iv3)
        public ImageView iv3;
        @Bind(R.id.iv4)
        public ImageView iv4;
        @Bind(R.id.viewSpace)
        public View viewSpace;

        public ImageShareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            try {
                // Lay the four images out as a 2x2 grid sized from the screen width
                int screenWidth = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);
                // Each cell is half the screen wide less 3 px and half the screen tall; a width of
                // 1080 gives 537 x 540. The 6 px spacer between rows matches the 2 x 3 px taken
                // off the widths. A missing cache entry falls back to 0.
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(screenWidth / 2 - 3, screenWidth / 2);
                layoutParams1.addRule(RelativeLayout.BELOW, itemView.getId());
                layoutParams1.addRule(RelativeLayout.LEFT_OF, itemView.getId());
                iv1.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(screenWidth / 2 - 3, screenWidth / 2);
                layoutParams2.addRule(RelativeLayout.BELOW, itemView.getId());
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
                iv2.setLayoutParams(layoutParams2);

                // A full-width spacer, 6 px tall and placed below iv1, separates the two rows; iv3
                // and iv4 are placed below it.
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(screenWidth, 6);
                layoutParams3.addRule(RelativeLayout.BELOW, iv1.getId());
                viewSpace.setLayoutParams(layoutParams3);

                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(screenWidth / 2 - 3, screenWidth / 2);
                layoutParams4.addRule(RelativeLayout.BELOW, viewSpace.getId());
                layoutParams4.addRule(RelativeLayout.LEFT_OF, itemView.getId());
                iv3.setLayoutParams(layoutParams4);

                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(screenWidth / 2 - 3, screenWidth / 2);
                layoutParams5.addRule(RelativeLayout.BELOW, viewSpace.getId());
                layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, itemView.getId());
                iv4.setLayoutParams(layoutParams5);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        // Uploaded media fill the first slots, local image files fill the rest
        public void bindImages(ForImageSelect info) {
            try {
                // The media count sets the split: with n uploaded items (0 to 3), slots 1 to n
                // show media links and the remaining 4 - n slots show local files from index 0.
                // For example, 2 media put media 0 and 1 into iv1 and iv2, and files 0 and 1 into
                // iv3 and iv4.
                if (info.getMedia() != null) {
                    if (info.getMedia().size() == 0) {
                        // This branch needs at least four paths; with fewer, get throws, the catch
                        // below absorbs it, and the later slots stay as they were.
                        iv1.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(0)));
                        iv2.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(1)));
                        iv3.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(2)));
                        iv4.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(3)));
                    } else if (info.getMedia().size() == 1) {
                        // Only this branch checks the media entry for null; a null entry leaves
                        // iv1 unchanged.
                        if (info.getMedia().get(0) != null)
                            ViewUtils.setImageUrl(iv1, info.getMedia().get(0).getLink());
                        iv2.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(0)));
                        iv3.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(1)));
                        iv4.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(2)));
                    } else if (info.getMedia().size() == 2) {
                        ViewUtils.setImageUrl(iv1, info.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, info.getMedia().get(1).getLink());
                        iv3.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(0)));
                        iv4.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(1)));
                    } else if (info.getMedia().size() == 3) {
                        ViewUtils.setImageUrl(iv1, info.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, info.getMedia().get(1).getLink());
                        ViewUtils.setImageUrl(iv3, info.getMedia().get(2).getLink());
                        iv4.setImageBitmap(BitmapFactory.decodeFile(info.getImagelist().get(0)));
                    } else {
                        ViewUtils.setImageUrl(iv1, info.getMedia().get(0).getLink());
                        ViewUtils.setImageUrl(iv2, info.getMedia().get(1).getLink());
                        ViewUtils.setImageUrl(iv3, info.getMedia().get(2).getLink());
                        ViewUtils.setImageUrl(iv4, info.getMedia().get(3).getLink());
                    }
                } else {
                    // Without media, the image list entries are loaded through
                    // ViewUtils.setImageUrl instead of being decoded as files.
                    ViewUtils.setImageUrl(iv1, info.getImagelist().get(0));
                    ViewUtils.setImageUrl(iv2, info.getImagelist().get(1));
                    ViewUtils.setImageUrl(iv3, info.getImagelist().get(2));
                    ViewUtils.setImageUrl(iv4, info.getImagelist().get(3));
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    }
}
