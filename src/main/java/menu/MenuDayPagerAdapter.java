package menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.MenuDayFragment;

/**
 * Pager thực đơn theo ngày: mỗi ngày trong danh sách là một trang MenuDayFragment, theo đúng thứ tự.
 */
public class MenuDayPagerAdapter extends FragmentStatePagerAdapter {
    public List<MenuDayFragment> fragments = new ArrayList<>();
    public List<MenuDay> menuDays;

    public MenuDayPagerAdapter(FragmentManager fragmentManager, List<MenuDay> days) {
        super(fragmentManager);
        menuDays = days;
        for (int i = 0; i < days.size(); i++) {
            fragments.add(new MenuDayFragment());
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        MenuDayFragment fragment = fragments.get(position);
        fragment.setMenuDay(menuDays.get(position));
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Trang luôn được dựng lại khi notifyDataSetChanged
        return POSITION_NONE;
    }
}
