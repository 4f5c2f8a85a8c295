/*
 * Pager adapter for two tabs, check and bill management, whose fragments the caller appends
 * through addFragment. Titles come from string resources by position, so fragments must be added
 * in that order for each title to match its page.
 */
package app.check.bill;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

public class CheckPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page order is insertion order; getItem and getCount read this list directly, so a position
     * at or beyond its size throws.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;
    public CheckPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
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
        switch (position) {
            case 0:
                return context.getString(R.string.label_check);
            case 1:
                return context.getString(R.string.label_manager_bill);
            // Any page past the second gets an empty title.
            default:
                return "";
        }
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
