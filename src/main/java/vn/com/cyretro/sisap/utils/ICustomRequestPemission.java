/*
 * Describes one permission request and what to run once it is handled.
 */
package vn.com.cyretro.sisap.utils;

public interface ICustomRequestPemission {
    String[] getPermission();
    String getPermissionNotifyString();
    int getRequestCode();
    void onContinueAfterRequest();

}
