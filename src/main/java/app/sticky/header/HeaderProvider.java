package app.sticky.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies one measured header view per header id, so items sharing an id share a single view.
 */
public interface HeaderProvider {

    //---------------------------------------------------------------------------------------------------
    // phương thức xử lý header
    //---------------------------------------------------------------------------------------------------

    // lấy headerview theo position
    //position vị trí dữ liệu
    //trả về View header đã hoặc được tạo
    View getHeaderView(RecyclerView parent, int position);

    // clear all cached header view
    void clearCache();
}
