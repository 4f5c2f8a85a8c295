/*
 * Pages through a list of MediaData and builds a new ImageFragment for each page the pager asks
 * for, passing it the media item and the shared context. The page count is the list size, so
 * mediaList must not be null.
 */
package imageviewer;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    public List<MediaData> mediaList;
    public Context context;

    public ImagePagerAdapter(FragmentManager fm, List<MediaData> mediaList, Context context) {
        super(fm);
        this.mediaList = mediaList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(mediaList.get(position), context);
    }
}
