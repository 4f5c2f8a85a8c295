/*
 * Holds process-wide static state: the SharedPreferences that every PrefUtils method reads or
 * writes, plus the conversation id, chat flags and typefaces shared across screens.
 */
package vn.com.cyretro.sisap.enties.stringee.common;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Typeface;

public class Common {

    /**
     * Must be assigned before any PrefUtils call, since each of those methods dereferences it
     * directly.
     */
    public static SharedPreferences preferences;
    @SuppressLint("StaticFieldLeak")
    public static String currentConvId;
    public static boolean isChatting;
    public static boolean isChangeListenerSet;
    public static Typeface normalType, boldType;
    public static Typeface iconTypeface;

}
