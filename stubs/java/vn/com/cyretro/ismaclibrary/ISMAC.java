// Stand-in for the iSMAC library's ISMAC (vn.com.cyretro.ismaclibrary, a module the project cannot
// have): keeps the notification body handed to the detail screen and the count of unread
// notifications in the library's preferences.
package vn.com.cyretro.ismaclibrary;

import android.content.Context;
import android.content.SharedPreferences;

public class ISMAC {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("ISMAC", Context.MODE_PRIVATE);
    }

    public static String GetContentDetail(Context context) {
        return preferences(context).getString("ContentDetail", "");
    }

    public static void SetContentDetail(Context context, String contentDetail) {
        preferences(context).edit().putString("ContentDetail", contentDetail).apply();
    }

    public static int GetTotalNotification(Context context) {
        return preferences(context).getInt("TotalNotification", 0);
    }

    public static void SetTotalNotification(Context context, int total) {
        preferences(context).edit().putInt("TotalNotification", total).apply();
    }
}
