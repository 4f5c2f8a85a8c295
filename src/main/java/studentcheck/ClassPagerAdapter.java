/*
 * Serves a caller-supplied list of fragments as pager pages, one per entry in list order; the list
 * is kept by reference, so changing it later changes the count and the pages.
 */
package studentcheck;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ClassPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public ClassPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
