/*
 * Supplies a view pager's pages from fragments added with addFragment, so the page count and order
 * follow those calls. The first three pages get fixed titles by position.
 */
package device.education;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

public class TeacherTabAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;

    public TeacherTabAdapter(FragmentManager manager,
                             Context context) {
        super(manager);
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past 2 get an empty title.
        switch (position) {
            case 0:
                return context.getString(R.string.list);
            case 1:
                return context.getString(R.string.other_teacher);
            case 2:
                return context.getString(R.string.pay_back);
        }
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }



    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes the pager rebuild its pages whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }
}
