/*
 * Pages through feedback images. Each slide shows one picture loaded from its URL with an
 * "n/total" label, and a tap reports every image URL plus the tapped index to an
 * ImagePagerListener. The adapter reads the list it was given directly, so getCount and the labels
 * follow that list's current size.
 */
package feedback.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBackImage;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ImagePagerAdapter extends PagerAdapter {
    public interface ImagePagerListener {
        void onImageClick(ArrayList<String> list, int index);
    }

    public Context        context;
    public List<FeedBackImage> images;
    public ImagePagerListener  listener;


    public ImagePagerAdapter(Context context, List<FeedBackImage> list, ImagePagerListener listener) {
        this.context = context;
        this.images = list;
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This works because instantiateItem returns the inflated page view itself as the key
        // object.
        return view == o;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View      view    = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_slider_detail_reminder, null);
        ImageView picture = view.findViewById(R.id.ivItemSlider);
        TextView  tvPosition = view.findViewById(R.id.tvPosition);

        ViewUtils.setImageUrl(picture, images.get(position).getPictureURL());
        // The label is 1-based: the third of five images shows 3/5.
        tvPosition.setText((position + 1) + "/" + images.size());
        ((ViewPager) container).addView(view, 0);

        // The full URL list is rebuilt for each page, so the listener always receives every image
        // and not just the tapped one.
        ArrayList<String> listImageURL = new ArrayList<>();
        for (FeedBackImage item : images) {
            listImageURL.add(item.getPictureURL());
        }

        picture.setOnClickListener(v ->
                handleImageClick(listImageURL, position, v));

        return view;
    }

    private void handleImageClick(ArrayList list, int position, View v) {
        MISACommon.disableView(v);
        // The listener from the constructor is called without a null check, so it must be
        // non-null.
        listener.onImageClick(list, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
