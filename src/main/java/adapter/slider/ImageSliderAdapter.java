/*
 * Supplies a ViewPager with one page per image. Each page is inflated from item_slider and shows
 * the image, title and content found at the same list index. Pages are added to the pager when
 * created and removed when the pager destroys them.
 */
package adapter.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.base.AppConfig;

import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ImageSliderAdapter extends PagerAdapter {
    // Declare Variables
    public Context context;
    /**
     * The page count comes from this list alone, so titles and contents need at least as many
     * elements or instantiateItem fails with an index error.
     */
    public List<Integer> images;
    public List<String> titles;
    public List<String> contents;

    public ImageSliderAdapter(Context context, List<Integer> images, List<String> titles, List<String> contents) {
        this.context = context;
        this.images = images;
        this.titles = titles;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Declare Variables
        ImageView imgSlider;
        TextView tvTitle;
        TextView tvContent;


        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_slider, null);

        imgSlider = itemView.findViewById(R.id.ivItemSlider);
        tvContent = itemView.findViewById(R.id.tvContent);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        // For the PARENT contact type the image goes through ViewUtils.getImageFromDrawable; any
        // other type sets the resource id directly.
        if (AppConfig.contactType == CommonEnum.EnumContactType.PARENT) {
            ViewUtils.getImageFromDrawable(imgSlider, images.get(position));
        } else
            imgSlider.setImageResource(images.get(position));
        tvContent.setText(contents.get(position));
        tvTitle.setText(titles.get(position));

        // Add the item view to the ViewPager
        ((ViewPager) container).addView(itemView, 0);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the item view from the ViewPager
        ((ViewPager) container).removeView((View) object);
    }
}
