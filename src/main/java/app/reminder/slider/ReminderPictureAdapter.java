/*
 * Pages a ViewPager through reminder pictures. Each page loads one image from its URL and shows a
 * position label such as "2/5". Pages are added to and removed from the ViewPager container
 * directly, and the inflated root view doubles as the page key checked by isViewFromObject.
 * Tapping an image hands the full list of picture URLs and the tapped index to the listener.
 */
package app.reminder.slider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import vn.com.cyretro.sisap.enties.teacher.reminder.MessagePictureReminder;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ReminderPictureAdapter extends PagerAdapter {

    public List<MessagePictureReminder> pictures;
    public Context context;
    public OnPictureSelectedListener listener;

    public ReminderPictureAdapter(Context context, List<MessagePictureReminder> pictures,
                                  OnPictureSelectedListener listener) {
        this.context = context;
        this.pictures = pictures;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The page count is read live from the list on every call.
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent, then attached to the container below at index
        // 0.
        View imageLayout = inflater.inflate(R.layout.item_slider_detail_reminder, null);
        ImageView imageView = imageLayout.findViewById(R.id.ivItemSlider);
        TextView tvPosition = imageLayout.findViewById(R.id.tvPosition);
        ViewUtils.setImageUrl(imageView, pictures.get(position).getPictureURL());
        // Position is zero-based, so the first of three pictures reads "1/3".
        tvPosition.setText((position + 1) + "" + "/" + pictures.size());
        // This cast requires the adapter to be attached to a ViewPager.
        final ViewPager viewPager = (ViewPager) container;
        viewPager.addView(imageLayout, 0);
        // This local pictures list holds only URL strings, in field order, and is rebuilt for
        // every page instantiated.
        ArrayList<String> pictures = new ArrayList<>();
        for (MessagePictureReminder pic : this.pictures) {
            pictures.add(pic.getPictureURL());
        }
        imageView.setOnClickListener(view -> onPictureClick(pictures, position, view));
        return imageLayout;
    }

    private void onPictureClick(ArrayList list, int position, View view) {
        MISACommon.disableView(view);
        // The listener receives every picture URL plus this page's zero-based position, not only
        // the tapped URL.
        listener.onPictureSelected(list, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public interface OnPictureSelectedListener {
        void onPictureSelected(ArrayList<String> listPicture, int position);
    }
}
