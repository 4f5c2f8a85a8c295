/*
 * Binds picture and video entries into cells of a multitype list, with a check mark for selected
 * entries and an mm:ss duration label for videos taken from the file's metadata. Tapping a cell
 * flips the item's check flag and passes the item and its minute count to OnPictureCheckListener.
 * Every video bind overwrites the adapter-wide videoMinutes field, so it holds the most recently
 * bound video rather than the tapped one.
 */
package app.picture;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class PictureAdapter extends ItemViewBinder<ItemPicture, PictureAdapter.PictureViewHolder>  {

    public OnPictureCheckListener listener;

    public PictureAdapter(OnPictureCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Minutes part of the most recently bound video's duration. It is written only when a video's
     * metadata parses and is never reset for pictures.
     */
    public long videoMinutes;

    @Override
    public void onBindViewHolder(PictureViewHolder holder, ItemPicture item) {
        try {
            ViewUtils.setImageFile(holder.imagePicture, item.getPath());
            ViewUtils.setVisibility(holder.imageCheck, item.isCheck());
            holder.setItem(item);
            // Stays 0 for pictures and for videos whose metadata could not be read or parsed.
            long itemMinutes = 0;

            if (item.isVideo()) {
                holder.videoLayout.setVisibility(View.VISIBLE);
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(holder.itemView.getContext(), Uri.parse(item.getPath()));
                    String durationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // A video with no duration metadata makes parseLong throw, which the catch
                    // below handles, so the click listener is still set for that cell.
                    long durationMs = Long.parseLong(durationString);
                    // Keeps only the minutes within the hour. For durationMs 3,725,000 (1 h 2 min
                    // 5 s), toMinutes gives 62 and toHours gives 1, so the result is 62 - 60 = 2.
                    itemMinutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationMs));
                    videoMinutes = itemMinutes;
                    // Hours are dropped from the label too: 3,725,000 ms formats as "02:05", the
                    // same as a 2 min 5 s clip.
                    String durationText = String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(durationMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationMs)),
                            TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs)));
                    // The retriever is released in the finally block, even if anything above
                    // throws.
                    holder.durationText.setText(durationText);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                } finally {
                    mediaMetadataRetriever.release();
                }
            } else {
                // Hiding the video bar for pictures stops a recycled cell from keeping a previous
                // video's duration.
                holder.videoLayout.setVisibility(View.GONE);
            }

            // The lambda needs an effectively final value, and itemMinutes is reassigned above, so
            // it is copied here.
            final long minutes = itemMinutes;
            holder.itemView.setOnClickListener(v -> {
                try {
                    if (listener != null) {
                        // Only the model flag changes here. The check icon follows it once the
                        // cell is bound again, because this handler does not touch imageCheck.
                        item.setCheck(!item.isCheck());
                        // Passes the minutes captured for this item when it was bound.
                        listener.onPictureChecked(item, minutes);
                    }
                } catch (Exception e){
                    MISACommon.handleException(e);
                }
            });

        } catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    @Override
    public PictureViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PictureViewHolder(inflater.inflate(R.layout.item_select_picture_v2, parent, false));
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView imagePicture;
        public ImageView imageCheck;
        public LinearLayout videoLayout;
        public TextView durationText;
        public ItemPicture item;

        public PictureViewHolder(View itemView) {
            super(itemView);
            imagePicture = itemView.findViewById(R.id.imgPicture);
            imageCheck = itemView.findViewById(R.id.imgCheck);
            videoLayout = itemView.findViewById(R.id.lnVideo);
            durationText = itemView.findViewById(R.id.tvDuration);
        }

        public void setItem(ItemPicture item) {
            this.item = item;
        }
    }

    /**
     * For videos, videoTime is the minutes within the hour of the duration. It is 0 for pictures
     * and for videos whose metadata failed to read.
     */
    public interface OnPictureCheckListener {
        void onPictureChecked(ItemPicture item, long videoTime);
    }
}
