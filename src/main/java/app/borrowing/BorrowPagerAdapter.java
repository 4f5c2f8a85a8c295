/*
 * Serves ViewPager pages from a fragment list that callers fill through addFragment, with titles
 * for the first three positions read from string resources. The page count follows the list size,
 * so fragments must be added before the pager asks for pages.
 */
package app.borrowing;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

public class BorrowPagerAdapter extends FragmentStatePagerAdapter {

    public Context context;
    public final List<Fragment> fragments = new ArrayList<>();

    public BorrowPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond 2 get an empty title instead of failing.
        switch (position) {
            case 0:
                return context.getString(R.string.borrowed_v2);
            case 1:
                return context.getString(R.string.plan_borrowed);
            case 2:
                return context.getString(R.string.pay_back);
            default:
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

    /**
     * POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged and
     * rebuild each one from the list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
