/*
 * Binds picture items into a RecyclerView list. onCreateViewHolder inflates the row and the holder
 * finds its picture and check-mark views. bind then loads the item's file path into the picture
 * view, sets the check mark's visibility from the item's check flag, and stores the item on the
 * holder. A tap on a row toggles that stored item's check flag and passes it to the listener given
 * at construction. Exceptions from binding or tapping go to MISACommon.handleException instead of
 * propagating.
 */
package app.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Mô tả ảnh item
 */
public class PictureItemBinder extends BaseAdapter2<ItemPicture, PictureItemBinder.PictureViewHolder> {
    public PictureItemListener listener;

    public PictureItemBinder(PictureItemListener hand) {
        listener = hand;
    }

    @Override
    public void bind(PictureViewHolder holder, ItemPicture picture) {
        try {
            ViewUtils.setImageFile(holder.pictureImage, picture.getPath());
            ViewUtils.setVisibility(holder.checkImage, picture.isCheck());
            // Stores the item on the holder so a later tap acts on the item bound last. A recycled
            // holder must not keep pointing at its previous item.
            holder.setPicture(picture);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public PictureViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_select_picture, parent, false);
        return new PictureViewHolder(view);
    }

    public interface PictureItemListener {
        void onPictureSelected(ItemPicture model);
    }

    /**
     * This is an inner class, not a static one, so the click handler reads the enclosing binder's
     * current listener field at tap time.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public ItemPicture picture;
        public ImageView pictureImage;
        public ImageView checkImage;

        public PictureViewHolder(View containerView) {
            super(containerView);
            pictureImage = containerView.findViewById(R.id.imgPicture);
            checkImage = containerView.findViewById(R.id.imgCheck);
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // With no listener, clicks are ignored. getPicture() is null until the
                        // first bind. A tap flips the picture's check before the listener reads it.
                        if (listener != null) {
                            // Only the model changes here; the check mark's visibility catches up
                            // when this item is next bound.
                            getPicture().setCheck(!getPicture().isCheck());
                            listener.onPictureSelected(getPicture());
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        }

        public ItemPicture getPicture() {
            return picture;
        }

        public void setPicture(ItemPicture picture) {
            this.picture = picture;
        }

    }
}
