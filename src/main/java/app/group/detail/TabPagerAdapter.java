/*
 * Pager adapter that serves fragments in the order they were added and gives the first three pages
 * titles from string resources.
 */
package app.group.detail;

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

    public TabPagerAdapter(FragmentManager fm, Context pContext) {
        super(fm);
        this.context = pContext;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on the index, not on the fragment: positions 0, 1 and 2 map to three
        // resources, and any other position gets an empty title.
        switch (position) {
            case 0:
                return context.getString(R.string.dashboarh);
            case 1:
                return context.getString(R.string.image);
            case 2:
                return context.getString(R.string.introduce);
        }
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment pFragment) {
        fragments.add(pFragment);
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on each notifyDataSetChanged,
        // so the pages are rebuilt from the list.
        return POSITION_NONE;
    }
}
