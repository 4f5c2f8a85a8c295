// Stand-in for the iSMAC library's MISAISMACCommon (vn.com.cyretro.ismaclibrary, a module the
// project cannot have): empty-text check, network check through the platform's connectivity, and
// the local broadcast that tells listeners the unread count changed.
package vn.com.cyretro.ismaclibrary;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MISAISMACCommon {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean checkNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void raiseLocalBroadcast_CountNotifycation(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("CountNotifycationChanged"));
    }
}
