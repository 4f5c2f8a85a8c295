/*
 * Feeds a fragment pager from a list that callers fill through addFragment. The page count follows
 * the list size, and only positions 0 and 1 get titles, which are read from string resources
 * through the stored context.
 */
package device.education;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

public class BorrowTabAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;

    public BorrowTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.borrowed_to_day);
            case 1:
                return context.getString(R.string.borrowed_long_term);

            default:
                return "";

        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself. A position at or past the list size throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager
        // rebuild all pages.
        return POSITION_NONE;
    }

}
