package menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.MenuDayFragment;

/**
 * Các trang thực đơn theo ngày, mỗi ngày một trang MenuDayFragment
 */
public class MenuDayPagerAdapter extends FragmentStatePagerAdapter {
    private final List<MenuDay> menuDays;

    public MenuDayPagerAdapter(FragmentManager fm, List<MenuDay> menuDays) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.menuDays = menuDays != null ? menuDays : new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        MenuDayFragment fragment = new MenuDayFragment();
        fragment.setMenuDay(menuDays.get(position));
        return fragment;
    }

    @Override
    public int getCount() {
        return menuDays.size();
    }
}
