/*
 * Serves a list of fragments, filled through addFragment, to a view pager as state-saving pages,
 * with uppercase titles for the first two tabs.
 */
package pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;

    public TabPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the first label and position 1 the second, both uppercased; any later
        // position gets an empty title.
        return position != 0 ? position != 1 ? "" : context.getString(R.string.label_second).toUpperCase()
                : context.getString(R.string.label_first).toUpperCase();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions index the list directly, so fragments must be added in tab order before the
        // pager reads the count.
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    // POSITION_NONE: pages are recreated on every data set change
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }
}
