/*
 * Keeps an ordered list of fragments and serves them as the pages of a state-saving pager. Pages
 * appear in the order addFragment is called, and both the page count and each page come straight
 * from that list.
 */
package app.scoreinput;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {
    public Context context;
    /**
     * Page position n maps to list index n, so insertion order is display order.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    // -2 is POSITION_NONE: every page is recreated when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
