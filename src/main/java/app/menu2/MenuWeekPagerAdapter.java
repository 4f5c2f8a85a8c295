/*
 * Pages one MenuWeekFragment per MenuDay. Fragments are created up front in the constructor, and
 * getItem binds the day at the same position before returning the fragment.
 */
package app.menu2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu.MenuWeekFragment;

public class MenuWeekPagerAdapter extends FragmentStatePagerAdapter {
    public List<MenuWeekFragment> fragments = new ArrayList<>();
    public List<MenuDay> menuDays;

    /**
     * The page count is fixed here from days.size(). Later changes to the shared days list do not
     * add or remove pages, and a null list throws.
     */
    public MenuWeekPagerAdapter(FragmentManager fragmentManager, List<MenuDay> days) {
        super(fragmentManager);
        menuDays = days;
        if (days.size() > 0) {
            for (int i = 0; i < days.size(); i++) {
                fragments.add(new MenuWeekFragment());
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        MenuWeekFragment fragment = fragments.get(position);
        fragment.setMenuDay(menuDays.get(position));
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }
}
