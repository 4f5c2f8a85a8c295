package app.tabs2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.fragment.app.w_2;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

/**
 * Pager adapter over a list of fragments. The page order is the order of the addFragment calls.
 */
public class TabPagerAdapter extends w_2 {

    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;
    public TabPagerAdapter(n_2 fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment t(int position) {
        // Throws if position is outside the list of added fragments.
        return fragments.get(position);
    }

    @Override
    public int d() {
        return fragments.size();
    }

    /**
     * Add fragments before the adapter is attached. Nothing here tells the pager that the list has
     * changed.
     */
    public void addFragment(Fragment fragment){
        fragments.add(fragment);
    }

    @Override
    public CharSequence f(int position) {
        // Only the first two pages have titles: parent, then teacher. Any later page gets an empty
        // title.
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
