/*
 * Shows a message as a short-duration toast; the private constructor leaves only this static
 * helper.
 */
package vn.com.cyretro.sisap.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Thông báo ngắn dạng thông tin.
 */
public final class MISAToastInfo {

    private MISAToastInfo() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
