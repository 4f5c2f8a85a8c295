/*
 * Maps each decimal digit string, "0" through "9", to a color resource id, filling the map once
 * when the class loads.
 */
package vn.com.cyretro.sisap.enties.stringee;

import java.util.HashMap;
import java.util.Map;

import vn.com.cyretro.sisapteacher.R;

public class AlphaNumberColorUtil {
    /**
     * Keys are single digit strings only, so a lookup such as get("10"), get("a") or get("")
     * returns null. Because the map is public and a plain HashMap, other code can add or replace
     * entries after load.
     */
    public static Map<String, Integer> alphabetBackgroundColorMap = new HashMap<>();
    static {
        alphabetBackgroundColorMap.put("0", R.color.alphabet_g);
        alphabetBackgroundColorMap.put("1", R.color.alphabet_h);
        alphabetBackgroundColorMap.put("2", R.color.alphabet_i);
        alphabetBackgroundColorMap.put("3", R.color.alphabet_j);
        alphabetBackgroundColorMap.put("4", R.color.alphabet_k);
        alphabetBackgroundColorMap.put("5", R.color.alphabet_l);
        alphabetBackgroundColorMap.put("6", R.color.alphabet_m);
        alphabetBackgroundColorMap.put("7", R.color.alphabet_n);
        alphabetBackgroundColorMap.put("8", R.color.alphabet_o);
        alphabetBackgroundColorMap.put("9", R.color.alphabet_p);
    }
}
