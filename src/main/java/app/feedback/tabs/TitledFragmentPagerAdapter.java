package app.feedback.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisapteacher.R;

/**
 * Titles exist only for the first three positions. Any later page gets an empty title.
 */
public class TitledFragmentPagerAdapter extends FragmentStatePagerAdapter {

    //danh sách trang
    public final List<Fragment> fragments = new ArrayList<>();
    //context đẻ truy xuất tài nguyên
    public Context context;

    //hàm khỏi tạo
    public TitledFragmentPagerAdapter(FragmentManager fm, Context context) {
        //gọi lại constructor của FragmentStatePagerAdapter
        super(fm);
        //gán contex
        this.context = context;
    }

    //hàm thiết lâp dataPage
    @Override
    public int getCount() {
        //trả về số lượng fragment
        return fragments.size();
    }

    //hàm thiết lập tiêu đề
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.title_all);
            case 1:
                return context.getString(R.string.waiting_feed_back);
            case 2:
                return context.getString(R.string.accept_feed_back);
        }

        return "";
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    /**
     * Returning POSITION_NONE on every call makes the pager recreate all pages whenever the data
     * set changes, instead of reusing the fragments already shown.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE
        return -2;
    }
}
