/*
 * Shows one MediaData image in a zoomable view for an image pager. newInstance stores the media
 * item and a context in fields, onCreateView loads the image link with a default drawable, and
 * photo taps go to the context as a PhotoViewAttacher listener.
 */
package imageviewer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import uk.co.senab.photoview.PhotoViewAttacher;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * class fragment show single image touch
 */
public class ImageFragment extends Fragment implements PhotoViewAttacher.OnPhotoTapListener {

    /**
     * Both fields are set only by newInstance, not through the arguments Bundle, so a fragment
     * made any other way has them null and onCreateView fails on mediaData.
     */
    public MediaData mediaData;
    public Context context;

    /**
     * newInstance
     *
     * @return Fragment
     */
    public static ImageFragment newInstance(MediaData mediaData, Context context) {
        Bundle args = new Bundle();
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        fragment.mediaData = mediaData;
        fragment.context = context;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_image, container, false);
        ImageView iv_shower = (ImageView) view.findViewById(R.id.ivImage);
        ViewUtils.setImageUrl(iv_shower, mediaData.getLink(), R.drawable.ic_image_default_newfeed);
        try {
            PhotoViewAttacher attacher = new PhotoViewAttacher(iv_shower);
            // The context passed to newInstance has to implement PhotoViewAttacher.OnPhotoTapListener; otherwise the cast
            // throws and the catch leaves the image without the attacher.
            attacher.setOnPhotoTapListener(((PhotoViewAttacher.OnPhotoTapListener) context));

        } catch (Exception e) {
            MISACommon.handleException(e, " ImageFragment onCreateView");
        }
        return view;
    }

    @Override
    public void onPhotoTap(View view, float v, float v1) {

    }
}
