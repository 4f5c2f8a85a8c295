/*
 * Supplies a pager with fragments in the order they were added. Titles are fixed by position: mid
 * first semester, first semester, mid second semester and whole year.
 */
package app.synthetic.roleaccess;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

public class SemesterPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * List order is page order. getCount and getItem read this list directly, so fragments must be
     * added before the pager is given the adapter.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;

    public SemesterPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 to 3 have titles. A fifth or later page gets an empty title.
        switch (position) {
            case 0:
                return context.getString(R.string.mid_semester_first).toUpperCase();
            case 1:
                return context.getString(R.string.semester_first).toUpperCase();
            case 2:
                return context.getString(R.string.mid_semester_second).toUpperCase();
            case 3:
                return context.getString(R.string.label_all_year).toUpperCase();
        }
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position not backed by an added fragment.
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are recreated whenever the data set changes
        return -2;
    }
}
