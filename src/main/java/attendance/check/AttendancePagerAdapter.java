/*
 * Serves a view pager from two parallel lists: addFragment appends a fragment and its title
 * together, so getCount, getItem and getPageTitle can read both back by the same index.
 * getItemPosition returns -2 for every page, so a data-change notice makes the pager rebuild all
 * pages.
 */
package attendance.check;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttendancePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();


    public AttendancePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Pages should be added only through this method, because adding to just one of the public
     * lists breaks the equal lengths that getPageTitle relies on.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // -2 (POSITION_NONE): luôn tạo lại trang khi dữ liệu thay đổi
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }
}
