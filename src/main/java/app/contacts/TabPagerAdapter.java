package app.contacts;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

/**
 * Adapter của viewpager tab danh bạ
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page order is the order addFragment was called; the titles from getPageTitle assume the teacher page is
     * added first and the parent page second.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;

    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past 1 get an empty title, so a third page would show no tab label.
        switch (position) {
            case 0:
                return context.getString(R.string.label_teacher);
            case 1:
                return context.getString(R.string.label_parent);
            default:
                return "";
        }
    }
}
