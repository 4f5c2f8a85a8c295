/*
 * Supplies a ViewPager with fragments registered through addFragment, in the order they were
 * added. The first two pages get titles from string resources in upper case, and any later page
 * has an empty title. The page count is always the current size of the list.
 */
package equipment.rounding;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

public class SetupPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The order of addFragment calls is the page order; getItem indexes this list directly.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;

    public SetupPagerAdapter(FragmentManager manager, Context context) {
        super(manager);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // -2 reports every item as changed so pages are rebuilt on each data change.
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.setup_device).toUpperCase();
            case 1:
                return context.getString(R.string.manager_device).toUpperCase();
            default:
                // Positions beyond 1 have no title resource, so the tab shows an empty title.
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

}
