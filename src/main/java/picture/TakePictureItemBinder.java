/*
 * A single picture-grid tile that asks the screen to take a new photo. It reuses the picture-item
 * layout, turns its image into a centered camera icon and hides the check mark. A tap is forwarded
 * to the listener given at construction.
 */
package picture;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;
import vn.com.cyretro.sisap.enties.ItemTakePicture;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * The first tile of a picture grid: a camera icon that asks the screen to take a new photo.
 */
public class TakePictureItemBinder extends BaseAdapter2<ItemTakePicture, TakePictureItemBinder.TakePictureViewHolder> {

    public interface TakePictureListener {
        void onTakePictureClick();
    }

    /**
     * May be null; a tap then only reaches MISACommon.disableView and nothing else happens.
     */
    public final TakePictureListener listener;

    public TakePictureItemBinder(TakePictureListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TakePictureViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is the one shared with picture items, so the camera look is applied once here
        // rather than on each bind.
        View view = inflater.inflate(R.layout.item_select_picture, parent, false);
        ImageView picture = view.findViewById(R.id.imgPicture);
        picture.setScaleType(ImageView.ScaleType.CENTER);
        picture.setImageResource(R.drawable.ic_camera);
        view.findViewById(R.id.imgCheck).setVisibility(View.GONE);
        return new TakePictureViewHolder(view);
    }

    @Override
    public void bind(TakePictureViewHolder holder, ItemTakePicture item) {
        // The item argument is never read, so every ItemTakePicture bound here gives the same
        // tile; the click handler is simply set again on each bind.
        holder.itemView.setOnClickListener(v -> {
            MISACommon.disableView(v);
            if (listener != null) {
                listener.onTakePictureClick();
            }
        });
    }

    public static class TakePictureViewHolder extends RecyclerView.ViewHolder {
        public TakePictureViewHolder(View itemView) {
            super(itemView);
        }
    }
}
