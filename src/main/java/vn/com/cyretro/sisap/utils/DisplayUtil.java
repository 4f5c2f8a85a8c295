package vn.com.cyretro.sisap.utils;

import android.content.res.Resources;

/**
 * Đổi đơn vị kích thước hiển thị theo mật độ màn hình.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * Số pixel của kích thước dp (làm tròn)
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
