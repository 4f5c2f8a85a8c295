/*
 * Pager adapter that builds one zoomable page per MediaData and loads each link with Glide. It
 * reports page image views to an OnImageClickListener so the host can act on the visible image.
 * Each page's root must be a LinearLayout, since destroyItem and isViewFromObject both cast the
 * page object to it.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisapteacher.R;

import com.bumptech.glide.Glide;

public class AlbumPagerAdapter  extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public OnImageClickListener listener;
    public List<MediaData> mediaList;

    public AlbumPagerAdapter(Context context, List<MediaData> imageArrayList, OnImageClickListener listener) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mediaList = imageArrayList;
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = inflater.inflate(R.layout.image_show, container, false);
        // A null entry still gets an inflated, empty page, so positions stay aligned with the
        // list; only non-null entries report their view and start a load.
        if (mediaList != null && mediaList.get(position) != null) {
            MediaData mediaData = mediaList.get(position);
            PhotoView imageView = (PhotoView) itemView.findViewById(R.id.image);
            listener.setupImageView(imageView);
            // The placeholder shows until Glide finishes, and AUTOMATIC lets Glide choose what to
            // cache on disk for the remote link.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_image_default_newfeed).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context).load(mediaData.getLink()).apply(options).into(imageView);
        }



        container.addView(itemView);

        // The inflated view itself is the page key, which isViewFromObject compares by identity.
        return itemView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The page on screen is handed over after its neighbours, so download acts on it.
        if (mediaList != null && mediaList.get(position) != null) {
            listener.setupImageView((ImageView) ((View) object).findViewById(R.id.image));
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }
    public interface OnImageClickListener {
        void setupImageView(ImageView imageView);
    }
}
