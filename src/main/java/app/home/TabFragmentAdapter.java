/*
 * State-saving pager adapter whose pages and titles are supplied by addFragment, which appends to
 * two parallel lists so each page's title sits at the same index as its fragment.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * These lists are public, so any direct edit must keep fragments and titles the same length,
     * since getPageTitle indexes titles by page position.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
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
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getItemPosition(Object o) {
        // POSITION_NONE marks every existing page as removed on notifyDataSetChanged, so all pages
        // are rebuilt from the lists after a change.
        return POSITION_NONE;
    }
}
