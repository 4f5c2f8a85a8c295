package app.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are served in the order they were added, and the page count always equals the list size.
 */
public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    //danh sách fragments dược thêm vào adapter
    public final List<Fragment> fragments = new ArrayList<>();
    //context dùng nếu cần truy cập vào tài nguyên
    public Context context;

    //hàm khởi tạo của lớp
    public FragmentListPagerAdapter(FragmentManager fm, Context context) {
        // gọi constructor của lớp cha
        super(fm);

        //khởi tạo giá trị cho context
        this.context = context;
    }

    //hàm thiết lập số trang
    @Override
    public int getCount() {
        // trả số lượng fragment đang quản lý
        return fragments.size();
    }

    //hàm thiết lập page ở vị trí position
    @Override
    public Fragment getItem(int position) {
        //trả về fragment ở vị trí position
        return fragments.get(position);
    }

    //hàm thêm fragment
    public void addFragment(Fragment fragment) {
        // them fragement
        fragments.add(fragment);
    }
}
