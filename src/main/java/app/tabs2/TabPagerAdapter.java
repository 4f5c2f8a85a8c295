/*
 * Pager adapter that serves fragments in the order they were added through addFragment, and titles
 * the first two pages with the parent and teacher labels.
 */
package app.tabs2;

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
    public TabPagerAdapter(FragmentManager fm, Context context) {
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

    /**
     * Appends only; the pager is not notified, so add fragments before attaching the adapter or
     * call notifyDataSetChanged afterwards.
     */
    public void addFragment(Fragment fragment){
        fragments.add(fragment);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow position, not the fragment: 0 is the parent label, 1 the teacher label and
        // any other position is empty, so the fragments must be added in that order.
        switch (position) {
            case 0:
                return context.getString(R.string.label_parent);
            case 1:
                return context.getString(R.string.label_teacher);
            default:
                return "";
        }
    }
}
