/*
 * Pages through fragments supplied by addFragment, in insertion order. The first two pages get
 * upper-cased titles from string resources.
 */
package app.statistic;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

public class StatisticPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;

    public StatisticPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // Position "none": pages are recreated on every data change
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 have titles. Any further fragment gets an empty title.
        switch (position) {
            case 0:
                return context.getString(R.string.by_student).toUpperCase();
            case 1:
                return context.getString(R.string.by_number).toUpperCase();
            default:
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, so each page is the exact fragment that was added at that
        // index.
        return fragments.get(position);
    }

    /**
     * Adding a fragment after the pager already has this adapter needs notifyDataSetChanged before
     * the pager uses the new count.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
