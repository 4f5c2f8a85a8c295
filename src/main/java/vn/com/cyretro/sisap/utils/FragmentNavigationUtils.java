/*
 * Helpers for moving between fragments. One pops from a fragment's own child back stack. The other
 * hands a new fragment to MainActivity, and restarts the app when the activity is not one or the
 * hand-off throws.
 */
package vn.com.cyretro.sisap.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.LicenseAwareFragment;

import vn.com.cyretro.sisap.view.main.MainActivity;

public class FragmentNavigationUtils {
    /**
     * Thực hiện pop fragment
     *
     * @param fragment fragment
     * @return số fragment trong back stack trước khi pop, -1 nếu lỗi
     */
    public static int popFragment(Fragment fragment) {
        if (fragment == null) {
            return -1;
        }
        FragmentManager fragmentManager;
        int backStackCount;
        try {
            // Uses the child manager, so this pops a fragment nested inside the given one, not the
            // activity's stack; popBackStack is queued rather than run at once.
            fragmentManager = fragment.getChildFragmentManager();
            backStackCount = fragmentManager.getBackStackEntryCount();
            if (backStackCount > 0) {
                fragmentManager.popBackStack();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return -1;
        }
        // Count before the pop: 2 means one entry was popped, leaving 1, and 0 means nothing was
        // popped.
        return backStackCount;
    }

    /**
     * Thực hiện push fragment
     *
     * @param fragment      fragment
     * @param isAddToBackStack isAddToBackStack
     */
    public static void pushFragment(Activity context, LicenseAwareFragment fragment, boolean isAddToBackStack, boolean isRefreshCurrent) {
        try {
            if (context instanceof MainActivity) {
                if (isRefreshCurrent) {
                    ((MainActivity) context).refreshCurrentFragment();
                }
                ((MainActivity) context).handleFragmentAction(fragment, isAddToBackStack);
                ((MainActivity) context).onWindowFocusChanged(true);
            } else {
                // A null context also lands here, since instanceof is false for null.
                MISACommon.restartApp();
            }
        } catch (Exception ex) {
            MISACommon.restartApp();
            MISACommon.handleException(ex);
        }
    }

}
