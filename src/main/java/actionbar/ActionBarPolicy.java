package actionbar;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

import androidx.appcompat.R;

/**
 * Provides display policies for the action bar, derived from the context's
 * configuration and resources.
 */
public class ActionBarPolicy {

    public Context context;

    public ActionBarPolicy(Context context) {
        this.context = context;
    }

    /**
     * Gets an instance of {@link ActionBarPolicy}.
     */
    public static ActionBarPolicy from(Context context) {
        return new ActionBarPolicy(context);
    }

    /**
     * Returns whether the application's target SDK version is below 14.
     */
    public boolean isTargetSdkBefore14() {
        // This is the app's declared target SDK, not the API level of the device.
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        return targetSdk < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * Gets the half the screen width.
     */
    public int getHalfScreenWidth() {
        // Integer division truncates, so a width of 1081 px gives 540.
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Gets the number of actionBar buttons that should be permitted to be visible at a given
     * screen condition.
     */
    public int getMaxActionButtons() {
        final Configuration config = context.getResources().getConfiguration();
        final int width = config.screenWidthDp;
        final int height = config.screenHeightDp;
        final int smallest = config.smallestScreenWidthDp;
        // All values are in dp. A 411x731 phone (smallest 411) gets 3 buttons, a 320-wide screen
        // gets 2, and any screen whose smallest width is over 600 gets 5.
        if (smallest > 600 || width > 600 || (width > 960 && height > 720)
                || (width > 720 && height > 960)) {
            return 5;
        } else if (width >= 500 || (width > 640 && height > 480)
                || (width > 480 && height > 640)) {
            return 4;
        } else if (width >= 360) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Gets the stacked tab's max width.
     */
    public int getStackedTabMaxWidth() {
        return context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    /**
     * Gets the height of the ActionBar from its style. When tabs are not embedded, the height is
     * capped at the dimension <code>abc_action_bar_stacked_max_height</code>.
     */
    public int getActionBarHeight() {
        // The attributes are resolved from the theme's actionBarStyle with no AttributeSet and no
        // default style resource.
        TypedArray a = context.obtainStyledAttributes(null,
                R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        // If the style defines no height, this is 0, and the stacked cap below leaves it 0.
        int height = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources r = context.getResources();
        if (!hasEmbeddedTabs()) {
            // Stacked tabs; limit the height
            height = Math.min(height, r.getDimensionPixelSize(
                    R.dimen.abc_action_bar_stacked_max_height));
        }
        // The array goes back to the pool only after the last read, and it must not be touched
        // afterwards.
        a.recycle();
        return height;
    }

    /**
     * Returns whether action bar tabs are embedded.
     */
    public boolean hasEmbeddedTabs() {
        return context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public boolean showsOverflowButton() {
        // From API 19 the overflow button is always shown, whether or not there is a hardware menu
        // key.
        if (Build.VERSION.SDK_INT >= 19) return true;
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }
}
