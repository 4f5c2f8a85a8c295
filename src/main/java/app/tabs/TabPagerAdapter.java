/*
 * Pager adapter that serves fragments from a list filled by addFragment. position indexes that
 * list, so getItem must get 0 to size minus 1.
 */
package app.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public final List<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adding a fragment after the pager is attached needs notifyDataSetChanged, because ViewPager
     * expects the count to change only then.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
