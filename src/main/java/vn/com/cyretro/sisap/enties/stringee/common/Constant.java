/*
 * Collects shared constants: preference-file and extra-key strings, paging sizes, and spacing
 * sizes converted to pixels. Final values are compile-time constants. The non-final pixel fields
 * are computed by DisplayUtil when Constant is first loaded.
 */
package vn.com.cyretro.sisap.enties.stringee.common;

import vn.com.cyretro.sisap.utils.DisplayUtil;

public class Constant {
    public static final String PREF_BASE = "com.stringee.sample.prefs";
    /**
     * Set once at class initialisation from the dp argument. These fields are not final, so other
     * code could reassign them.
     */
    public static int HORIZONTAL_SPACING = DisplayUtil.dpToPx(5);
    public static int VERTICAL_SPACING = DisplayUtil.dpToPx(8);
    public static final int CONVERSATIONS_COUNT = 20;
    public static final int MESSAGES_COUNT = 100;
    public static int HEIGHT_VIEW_REACTION = DisplayUtil.dpToPx(260);
    /**
     * Top of the 0–255 alpha range, meaning fully opaque.
     */
    public static final int MAX_ALPHA = 255;

    /**
     * Key strings, kept here so writers and readers use identical text.
     */
    public static final String USER_NAME = "username";
    public static final String NAME = "name";
    public static final String ACCESS_TOKEN = "access_token";


    public static final String KEY_DATE = "key date";
    public static final String KEY_START_DATE = "key start date";
    public static final String KEY_END_DATE = "key end date";

    public static final String KEY_INDEX_STATUS_NEWS_FEED = "key index status news feed";
    public static final String KEY_INDEX_STATUS_ITEM = "key status item";


}
